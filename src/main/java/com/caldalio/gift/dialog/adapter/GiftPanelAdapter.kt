/*
 * Binds a list of GiftBean items into grid cells and picks one of three cell layouts by runtime
 * type: cars, bag items (PropsData or GiftData), or plain gifts. Selection is kept in
 * currentSelectedGiftBean and currentPosition. A tap goes through itemClick, which reads the
 * position that onBindViewHolder stored in the item view's tag, then calls refreshCurrent, which
 * rebinds the old and new rows and fires callback. Each bind ends in focused, which starts the
 * icon and overlay animations for the row at currentPosition and stops them for any other row.
 * Image loads are skipped when a view's tag already holds the same resource, so rebinding the same
 * data does not reload it.
 */
package com.caldalio.gift.dialog.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.interfaces.DraweeController
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.widget.GiftPanelView
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.YzImageView
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.image.widget.WebpAnimationView2
import com.caldalio.resource.entity.GiftBean
import com.caldalio.span.html.Html2
import com.live.common.ui.widget.RichWidget
import com.live.common.ui.widget.YzTextView
import com.live.common.util.ResourceUtils
import com.taltarex.bag.CarData
import com.taltarex.bag.GiftData
import com.taltarex.bag.ISettingBag
import com.taltarex.bag.PropsData

/**
 * Callers set giftList, giftPanelType, loadingWebpGift and isRecCaller from outside, then request
 * a refresh. Binding reads the last three, while isRecCaller is read only when a holder is
 * created.
 */
class GiftPanelAdapter : RecyclerView.Adapter<GiftPanelAdapter.MyHolder>() {

    /**
     * 礼物列表
     */
    var giftList: MutableList<GiftBean>? = null
    /**
     * In GIFT_PANEL_TYPE_NORMAL the cell shows the price with a currency icon. Any other type
     * shows a count such as "x3" and hides the icon.
     */
    var giftPanelType: GiftPanelView.GiftPanelType = GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL

    /**
     * 礼物贴纸是否正在下载
     */
    var loadingWebpGift = false
    /**
     * 接收方不存在不参与选择
     */
    var isRecCaller = false
    /**
     * 是否为专属礼物
     */
    var isZhuanshuGift: Boolean = false
    /**
     * 当前选中的礼物
     */
    var currentSelectedGiftBean: GiftBean? = null
    /**
     * 当前选中的位置
     */
    var currentPosition = -1

    /**
     * Receives the newly selected bean from refreshCurrent. setOnGiftSelectedCallback replaces any
     * earlier value.
     */
    var callback: ((GiftBean) -> Unit)? = null

    var controller: DraweeController? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gift_panel, parent, false)
        // Every item view shares the single itemClick lambda. The position comes from the tag
        // written in onBindViewHolder, so a view must be bound before a click can resolve.
        view.setOnClickListener(itemClick)
        // Checked only when a holder is created, so holders created earlier keep their enabled
        // state. Each new holder created while this is true also clears the selected gift.
        if (isRecCaller) {
            //不存在排除在外
            view.isEnabled = false
            view.isSelected = false
            currentSelectedGiftBean = null
        }
        return MyHolder(view)
    }

    /**
     * 切换当前选择礼物
     */
    fun refreshCurrent(position: Int, bean: GiftBean?) {
        currentSelectedGiftBean = bean
        // Rebinding the previous row first clears its selected look and stops its animations
        // through focused. A value of -1 means nothing was selected before.
        if (currentPosition != -1) {
            notifyItemChanged(currentPosition)
        }
        currentPosition = position
        notifyItemChanged(position)
        // Fires after both rows are queued for rebind. The bean must be non-null here because of
        // the !! on it.
        callback?.invoke(bean!!)
    }

    fun setOnGiftSelectedCallback(callback: (giftItemBean: GiftBean) -> Unit) {
        this.callback = callback
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return giftList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        var giftItemBean: GiftBean? = null
        var fivGiftIcon: FrescoImageView? = null
        var ytvGiftName: TextView? = null
        giftList?.let {
            giftItemBean = it[position]
        }
        // itemClick reads this position back, so the tag must always be an Int.
        holder.itemView.tag = position
        giftItemBean?.let { giftItemBean ->
            isZhuanshuGift = giftItemBean.exclusive != null
            // An exclusive entry without a face image counts as not exclusive. The shared
            // isZhuanshuGift field is overwritten on every bind, so it reflects only the most
            // recently bound item.
            if (giftItemBean.exclusive != null && giftItemBean.exclusive.face == null) {
                isZhuanshuGift = false
            }
            if (giftItemBean is CarData) {
                val carItemData: CarData = giftItemBean
                if (carItemData.status == 1) {
                    holder.carStatus.visibility = View.VISIBLE
                } else {
                    holder.carStatus.visibility = View.GONE
                }
                holder.propContainer.visibility = View.GONE
                // Cars count as selected when their mid matches the selected bean's mid, and a
                // null mid never matches. Other kinds compare whole beans with ==, which matches
                // the checks in itemClick.
                holder.itemView.isSelected = currentSelectedGiftBean != null && currentSelectedGiftBean?.mid != null && currentSelectedGiftBean?.mid == carItemData.mid
                holder.carContainer.visibility = View.VISIBLE
                fivGiftIcon = holder.fivCarIcon
                holder.fivGiftIcon.visibility = View.GONE
                ytvGiftName = holder.ytvCarName
                // Makes the panel square by copying its layout-param width into its height. For
                // example, a width of 96 gives a height of 96.
                holder.giftPanel.layoutParams.height = holder.giftPanel.layoutParams.width
                // The tag under carCornResourceId caches the last corner resource, so the image
                // reloads only when the tag value changes.
                if (giftItemBean!!.tag != holder.carCorner.getTag(R.id.carCornResourceId)) {
                    FrescoImageLoader.loadImageWidthWrap(holder.carCorner, ResourceUrlGetter.getSrcPic(giftItemBean!!.tag))
                    holder.carCorner.setTag(R.id.carCornResourceId, giftItemBean!!.tag)
                }
            } else if (giftItemBean is PropsData || giftItemBean is GiftData) {
                holder.propContainer.visibility = View.VISIBLE
                // Both bag types are read through ISettingBag, and the expiry value is rendered as
                // HTML text in the prop strip.
                holder.tvProp.text = Html2.fromHtml(holder.tvProp, (giftItemBean as ISettingBag).lastExpirTime.toString(), null, null)
                fivGiftIcon = holder.fivGiftIcon
                holder.fivGiftIcon.visibility = View.VISIBLE
                ytvGiftName = holder.ytvGiftName
                holder.carContainer.visibility = View.GONE
                holder.itemView.isSelected = currentSelectedGiftBean == giftItemBean
            } else {
                holder.propContainer.visibility = View.GONE
                fivGiftIcon = holder.fivGiftIcon
                holder.fivGiftIcon.visibility = View.VISIBLE
                ytvGiftName = holder.ytvGiftName
                holder.carContainer.visibility = View.GONE
                holder.itemView.isSelected = currentSelectedGiftBean == giftItemBean
            }
            // fivGiftIcon is the car icon or the gift icon, depending on the branch above. The
            // giftResourceId tag stops a recycled view that already shows this resource from
            // loading it again.
            if (giftItemBean!!.resource != fivGiftIcon!!.getTag(R.id.giftResourceId)) {
                FrescoImageLoader.showImageWithAttribute(fivGiftIcon, ResourceUrlGetter.getResourceUrl(giftItemBean!!.resource))
                fivGiftIcon!!.setTag(R.id.giftResourceId, giftItemBean!!.resource)
            }

            // Exclusive gifts show the owner's avatar and nickname and hide the price. The name
            // background differs when the owner is the current account.
            if (isZhuanshuGift) {
                FrescoImageLoader.showImageWithAttribute(holder.headView, ResourceUrlGetter.getResourceUrl(giftItemBean!!.exclusive.face))
                holder.richBgWithIconView.setRichLevel(0)
                holder.tvzhuanshuName.text = giftItemBean!!.exclusive.nickname
                if (giftItemBean!!.exclusive.userId == AccountInfoUtils.getCurrentUid()) {
                    holder.ivZhuanShuNameBg.background = ResourceUtils.getDrawable(R.mipmap.icon_my_zhuanshu_gift)
                } else {
                    holder.ivZhuanShuNameBg.background = ResourceUtils.getDrawable(R.mipmap.icon_other_zhuanshu_gift)
                }
                holder.headView.visibility = View.VISIBLE
                holder.tvzhuanshuName.visibility = View.VISIBLE
                holder.ivZhuanShuNameBg.visibility = View.VISIBLE
                holder.llPriceContainer.visibility = View.GONE
            } else {
                holder.richBgWithIconView.visibility = View.GONE
                holder.headView.visibility = View.GONE
                holder.tvzhuanshuName.visibility = View.GONE
                holder.ivZhuanShuNameBg.visibility = View.GONE
                // Cars never show a price. Other kinds show it only when the gift is not
                // exclusive.
                if (giftItemBean is CarData) {
                    holder.llPriceContainer.visibility = View.GONE
                } else {
                    holder.llPriceContainer.visibility = View.VISIBLE
                }
            }

            // Props draw their sub-image from tag into a separate view. Every other kind uses
            // subimg.
            if (giftItemBean is PropsData) {
                FrescoImageLoader.showImageWithAttribute(holder.ivSubImgProps, ResourceUrlGetter.getResourceUrl(giftItemBean!!.tag))
            } else {
                FrescoImageLoader.showImageWithAttribute(holder.ivSubimg, ResourceUrlGetter.getResourceUrl(giftItemBean!!.subimg))
            }
            ytvGiftName!!.text = giftItemBean!!.name

            if (giftPanelType == GiftPanelView.GiftPanelType.GIFT_PANEL_TYPE_NORMAL) {
                // A currency value of 6 leaves the price text empty while the currency icon is
                // still shown.
                if (giftItemBean!!.currency == 6) {
                    holder.tvPrice.text = ""
                } else {
                    holder.tvPrice.text = giftItemBean!!.price.toString()
                }
                // Chip-currency prices get their own text colour, and every other currency uses
                // the default colour.
                if (giftItemBean!!.currency == GiftBean.CURRENCY_CHIP) {
                    holder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.chip_gift_price))
                } else {
                    holder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.firefly_text_color))
                }
                holder.ivPriceIcon.visibility = View.VISIBLE
                holder.ivPriceIcon.setImageResource(giftItemBean!!.currencyDrawable())
            } else {
                // For example, a total of 5 renders as "x5".
                holder.tvPrice.text = "x" + giftItemBean!!.total
                if (giftItemBean is PropsData) {
                    holder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.firefly_text_color))
                } else {
                    holder.tvPrice.setTextColor(ResourceUtils.getColor(R.color.white))
                }
                holder.ivPriceIcon.visibility = View.GONE
            }
            // The loading icon's drawable is used as a frame animation and is started or stopped
            // to match the download state.
            val animationDrawable = holder.ivGiftLoading.drawable as AnimationDrawable
            // An item shows the spinner and is dimmed to 0.6 alpha only while a sticker download
            // is running, the item is flagged isAResource, and its resource has not yet
            // downloaded. Otherwise alpha is reset, because recycled views may still carry the
            // dimmed state.
            if (loadingWebpGift && !giftItemBean!!.isHasSuccessDownloadResource && giftItemBean!!.isAResource) {
                holder.ivGiftLoading.visibility = View.VISIBLE
                holder.itemView.alpha = 0.6f
                animationDrawable.start()
            } else {
                holder.itemView.alpha = 1.0f
                animationDrawable.stop()
                holder.ivGiftLoading.visibility = View.GONE
            }
        }

        /**当前选中位置的界面获得焦点*/
        var needFocus = false
        // Only the row at currentPosition gets the focus animations.
        if (position == currentPosition) {
            needFocus = true
        }
        // Called on every bind so a recycled view does not keep animations started for another
        // row.
        focused(fivGiftIcon!!, holder, needFocus)
    }

    /**
     * A tap on an already selected item does nothing. Cars are compared by mid, so a different car
     * object with the same mid also counts as already selected, while other kinds use equals on
     * the whole bean.
     */
    private val itemClick: (View) -> Unit = {
        val position = it.tag as Int
        val giftBean = giftList?.get(position)
        if (giftBean is CarData) {
            val carItemData: CarData = giftBean
            if (!carItemData.mid.equals(currentSelectedGiftBean?.mid)) {
                refreshCurrent(position, giftBean)
            }
        } else if (giftBean != currentSelectedGiftBean) {
            refreshCurrent(position, giftBean)
        }
    }

    /**
     * Starts or stops the icon's animated image, if its controller exposes an animatable. It also
     * shows and starts the selection overlay, or hides and stops it.
     */
    fun focused(fitGiftIcon: FrescoImageView, holder: MyHolder, isCur: Boolean) {
        //当前获得焦点的礼物
        if (isCur) {
            val controlle = fitGiftIcon.controller
            if (controlle != null && controlle.animatable != null) {
                controlle.animatable!!.start()
            }
            holder.webpGiftSelected.visibility = View.VISIBLE
            // The overlay asset is set again before each start, so a recycled holder always plays
            // the selection animation.
            holder.webpGiftSelected.setAssetName("gift_panel_selected")
            holder.webpGiftSelected.startAnimation()
        } else {
            val controlle = fitGiftIcon.controller
            if (controlle != null && controlle.animatable != null) {
                controlle.animatable!!.stop()
            }
            holder.webpGiftSelected.visibility = View.GONE
            holder.webpGiftSelected.stopAnimation()
        }
    }

    /**
     * Each view is looked up on first access and cached for the holder's lifetime. The !! throws
     * if the inflated layout lacks that id.
     */
    inner class MyHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

        val giftPanel: ConstraintLayout by lazy { itemView.findViewById<ConstraintLayout>(R.id.gift_panel)!! }
        val fivGiftIcon: FrescoImageView by lazy { itemView.findViewById<FrescoImageView>(R.id.fivGiftIcon)!! }
        val fivCarIcon: FrescoImageView by lazy { itemView.findViewById<FrescoImageView>(R.id.fivCarIcon)!! }
        val ytvCarName: TextView by lazy { itemView.findViewById<TextView>(R.id.ytv_car_name)!! }
        val carStatus: YzImageView by lazy { itemView.findViewById<YzImageView>(R.id.car_status)!! }
        val webpGiftSelected: WebpAnimationView2 by lazy { itemView.findViewById<WebpAnimationView2>(R.id.webp_gift_selected)!! }
        val ivSubimg: FrescoImageView by lazy { itemView.findViewById<FrescoImageView>(R.id.iv_subimg)!! }
        val ivSubImgProps: FrescoImageView by lazy { itemView.findViewById<FrescoImageView>(R.id.iv_subimg_props)!! }
        val ytvGiftName: TextView by lazy { itemView.findViewById<TextView>(R.id.ytv_gift_name)!! }
        val tvPrice: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_price)!! }
        val ivPriceIcon: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_price_icon)!! }
        val llPriceContainer: LinearLayout by lazy { itemView.findViewById<LinearLayout>(R.id.ll_price_container)!! }
        val carContainer: ConstraintLayout by lazy { itemView.findViewById<ConstraintLayout>(R.id.car_container)!! }
        val carCorner: FrescoImageView by lazy { itemView.findViewById<FrescoImageView>(R.id.car_corner)!! }
        val ivGiftLoading: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_gift_loading)!! }
        val richBgWithIconView: RichWidget by lazy { itemView.findViewById<RichWidget>(R.id.rich_bg_with_icon)!! }
        val headView: FrescoImageView by lazy { itemView.findViewById<FrescoImageView>(R.id.head_view)!! }
        val tvzhuanshuName: TextView by lazy { itemView.findViewById<TextView>(R.id.tv_zhuanshu_name)!! }
        val ivZhuanShuNameBg: ImageView by lazy { itemView.findViewById<ImageView>(R.id.iv_zhuanshu_name_bg)!! }
        val propContainer: ConstraintLayout by lazy { itemView.findViewById<ConstraintLayout>(R.id.prop_container)!! }
        val tvProp: YzTextView by lazy { itemView.findViewById<YzTextView>(R.id.tv_prop)!! }
    }

}

/*
 * Renders the signed-in user's VIP card: avatar and nickname from the current account, level
 * icons, a card background, validity text, a level progress bar and an upgrade hint. The data
 * binding is inflated lazily and attached to this view, so the first call that touches it builds
 * the layout. refreshData fills every part from one VipInfoEntity. setIsShowDot and hideDot only
 * toggle the dot. The level is mapped to a pair of colours that style the progress bar, and RTL
 * layouts flip the bar's fill direction and split the hint across two text views.
 */
package com.live.fusi.ui.biz.vip.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.hot.data.LevelHotDataUiUpdateUtils
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.span.html.Html2
import com.caldalio.utils.StringUtils
import com.live.common.base.BaseApplication
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderHotData
import com.live.common.util.ResourceUtils
import com.live.common.util.TimeUtils
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.databinding.AdapterNewVipLayoutBinding
import com.live.fusi.entity.vip.VipInfoEntity

class NewVipCardUserView : ConstraintLayout {

    /**
     * Inflated with attachToRoot true on first access, so the layout becomes this view's child
     * exactly once.
     */
    private val adapterNewVipLayoutBinding: AdapterNewVipLayoutBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adapter_new_vip_layout, this, true)
    }

    constructor(context: Context) : super(context){}

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * GONE also removes the dot's space from the layout, unlike INVISIBLE.
     */
    fun setIsShowDot(isShow: Boolean){
        if(isShow){
            adapterNewVipLayoutBinding.dot.visibility = View.VISIBLE
        }else{
            adapterNewVipLayoutBinding.dot.visibility = View.GONE
        }
    }

    /**
     * Reads avatar and nickname from the current account, not from info; everything else comes
     * from info.vipInfo.
     */
    fun refreshData(info: VipInfoEntity){
        ImageLoaderHelper.getInstance().showSmallImage(
            UiTool.getSrcPic(AccountInfoUtils.getCurrentUser().face),
            adapterNewVipLayoutBinding.vipHead
        )
        adapterNewVipLayoutBinding.vipName.text = AccountInfoUtils.getCurrentUser().nickname

        adapterNewVipLayoutBinding.levelDesc.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)

        adapterNewVipLayoutBinding.levelDescTwo.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)

        // Level 0 hides the icon. If the provider singleton is missing, the safe call skips the
        // update.
        if(info.vipInfo.level != 0){

            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.updateLevelUiIcon(info.vipInfo.level, adapterNewVipLayoutBinding.meLevel)
        }else{
            adapterNewVipLayoutBinding.meLevel.visibility = View.GONE
        }

        // Uses the last privileges entry as the key for getCurrentVipBg. An empty list gives index
        // -1 and the lookup throws, so privileges must be non-empty.
        adapterNewVipLayoutBinding.cardBgImg.background = ResourceUtils.getDrawable(getCurrentVipBg(info.vipInfo.privileges[info.vipInfo.privileges.lastIndex]))
        adapterNewVipLayoutBinding.cardBgImg.requestLayout()
        adapterNewVipLayoutBinding.cardBgImg.setSupportRTL(true)

        // For VIPs, shows the formatted expiry date. The lambda handed to Html2.fromHtml hides the
        // dot.
        if(info.vipInfo.isVip == 1){
            adapterNewVipLayoutBinding.ableVipLevel.visibility = View.VISIBLE
            adapterNewVipLayoutBinding.ableVipLevel.text = Html2.fromHtml(
                adapterNewVipLayoutBinding.ableVipLevel,
                String.format(ResourceUtils.getString(R.string.vipyouxiaoqizhi), TimeUtils.timeParseYearMonthDay(info.vipInfo.failureTime)),
                null
            ){
                adapterNewVipLayoutBinding.dot.visibility = View.GONE
            }
            adapterNewVipLayoutBinding.nonVip.visibility = View.GONE
        }else{
            adapterNewVipLayoutBinding.ableVipLevel.visibility = View.GONE
            adapterNewVipLayoutBinding.nonVip.visibility = View.VISIBLE
        }
        // The rich-level widget is only updated for VIPs; for others it keeps whatever it showed
        // before.
        if(info.vipInfo.isVip == 1){
            adapterNewVipLayoutBinding.richWidget.setRichLevel(info.vipInfo.level)
        }

        //当前等级logo
        if(info.vipInfo.level != 0){
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.getLevelIconByLevelInLocal(info.vipInfo.level)?.let {
                adapterNewVipLayoutBinding.lowLevel.setBackgroundResource(
                    it
                )
            }

        }

        //等级+1logo
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.getLevelIconByLevelInLocal(info.vipInfo.level+1)?.let {
            // Shows the icon for the next level, level + 1, whatever the current level is. If no
            // icon is found, the view is left unchanged.
            adapterNewVipLayoutBinding.highLevel.setBackgroundResource(
                it
            )
        }

        // A max of 100 makes progress a percentage.
        adapterNewVipLayoutBinding.vipLevelLine.max = 100

        // The filled part of the bar uses the lighter colour for the level.
        val progressDraw = GradientDrawable()
        progressDraw.cornerRadius = 30f
        progressDraw.setColor(Color.parseColor(getCurrentLeftColor(info.vipInfo.level)))


        // ProgressBar sets the ClipDrawable's level from progress. Gravity END makes the fill grow
        // from the right in RTL layouts; START makes it grow from the left otherwise.
        if(UiTool.isRTL(BaseApplication.appContext)){
            val clipDrawable = ClipDrawable(progressDraw, Gravity.END, ClipDrawable.HORIZONTAL)
            adapterNewVipLayoutBinding.vipLevelLine.progressDrawable = clipDrawable
        }else{
            val clipDrawable = ClipDrawable(progressDraw, Gravity.START, ClipDrawable.HORIZONTAL)
            adapterNewVipLayoutBinding.vipLevelLine.progressDrawable = clipDrawable
        }

        // The track behind the fill uses the darker colour for the same level.
        val defaultDrawable = GradientDrawable()
        defaultDrawable.cornerRadius = 30f
        defaultDrawable.setColor(Color.parseColor(getCurrentRightColor(info.vipInfo.level)))
        adapterNewVipLayoutBinding.vipLevelLine.background = defaultDrawable

        //进度条
        if(info.vipInfo.isVip == 0){
            adapterNewVipLayoutBinding.vipLevelLine.progress = 0
        }else{

            // progress = currentLevelExp / (currentLevelExp + nextLevelExp) × 100. For example,
            // 300 and 700 give 300 / 1000 = 0.3, which becomes 30. If both are 0, 0/0f is NaN and
            // toInt() yields 0.
            val current = info.vipInfo.currentLevelExp + info.vipInfo.nextLevelExp

            val currentProgress = (info.vipInfo.currentLevelExp / current.toFloat())
            adapterNewVipLayoutBinding.vipLevelLine.progress = (currentProgress*100).toInt()
        }


        val value = info.vipInfo.nextLevelExp

        val upgrateLevelDesc = info.vipInfo.nextLevelExp - info.vipInfo.currentLevelExp

        val myLevelDesc = info.vipInfo.exp - info.vipInfo.currentLevelExp

        // Below level 52, LTR shows one string built from level, nextLevelExp and the target
        // level. For level 10, the target is 11. RTL splits the same information into desc_one and
        // desc_two and reveals levelDescTwo.
        if(info.vipInfo.level < 52){
            if(!UiTool.isRTL(context)){
                adapterNewVipLayoutBinding.levelDesc.text = StringUtils.formatHttp(context, R.string.new_vip_desc, info.vipInfo.level, info.vipInfo.nextLevelExp, info.vipInfo.level.plus(1))
            }else{
                adapterNewVipLayoutBinding.levelDesc.text = StringUtils.formatHttp(context, R.string.desc_one, info.vipInfo.level, info.vipInfo.nextLevelExp)
                adapterNewVipLayoutBinding.levelDescTwo.text = StringUtils.formatHttp(context, R.string.desc_two, info.vipInfo.nextLevelExp)
                adapterNewVipLayoutBinding.levelDescTwo.visibility = View.VISIBLE
            }

        }
        // At level 52 the remaining amount is shown as 0 and the target stays 52. Levels above 52
        // match neither branch and leave the text as it was.
        if(info.vipInfo.level == 52){
            if(!UiTool.isRTL(context)){
                adapterNewVipLayoutBinding.levelDesc.text = StringUtils.formatHttp(context, R.string.new_vip_desc, info.vipInfo.level, 0, 52)
            }else{
                adapterNewVipLayoutBinding.levelDesc.text = StringUtils.formatHttp(context, R.string.desc_one, info.vipInfo.level, 0)
                adapterNewVipLayoutBinding.levelDescTwo.text = StringUtils.formatHttp(context, R.string.desc_two, 52)
                adapterNewVipLayoutBinding.levelDescTwo.visibility = View.VISIBLE
            }

        }
    }

    /**
     * toHexString of an opaque ARGB colour gives eight digits, so 0xFF112233 becomes "#ff112233".
     * The result is passed with the formatted date into vip_failure_time.
     */
    private fun vipTime(level: Int, time: Long): Spanned{

        val color = "#" + Integer.toHexString(
            LevelHotDataUiUpdateUtils.getInstance().getColorByLevel(level, false)
        )

        return StringUtils.formatHttp(context, R.string.vip_failure_time, TimeUtils.timeParseYearMonthDay(time), color)
    }

    /**
     * Fill colour by level range. For example, 45 maps to "#A15117" and 46 to "#771F1A". Levels
     * below -1 or above 52 fall through to the same grey as -1..10.
     */
    private fun getCurrentLeftColor(level: Int): String{
        if(level in -1..10){
            return "#777C7C"
        }else if(level in 11..20){
            return "#298180"
        }else if(level in 21..30){
            return "#286EB5"
        }else if(level in 31..40){
            return "#96298A"
        }else if(level in 41..45){
            return "#A15117"
        }else if(level in 46..50){
            return "#771F1A"
        }else if(level == 51){
            return "#682070"
        }else if(level == 52){
            return "#8A6F3B"
        }
        return "#777C7C"
    }

    /**
     * Track colour, using the same ranges as getCurrentLeftColor with a darker shade for each.
     * Out-of-range levels also get the grey of -1..10.
     */
    private fun getCurrentRightColor(level: Int): String{
        if(level in -1..10){
            return "#4E4F4F"
        }else if(level in 11..20){
            return "#034342"
        }else if(level in 21..30){
            return "#13215A"
        }else if(level in 31..40){
            return "#411C49"
        }else if(level in 41..45){
            return "#4C2101"
        }else if(level in 46..50){
            return "#511212"
        }else if(level == 51){
            return "#460A4D"
        }else if(level == 52){
            return "#433B2B"
        }
        return "#4E4F4F"
    }

    /**
     * Maps a privilege value from 1 to 8 to a card image. Any other value gets the grey card, the
     * same as 1.
     */
    private fun getCurrentVipBg(level: Int): Int{
        return when(level){
            1 -> R.mipmap.icon_vip_card_gray
            2 -> R.mipmap.icon_vip_card_blue
            3 -> R.mipmap.icon_vip_card_green
            4 -> R.mipmap.icon_vip_card_gold_red
            5 -> R.mipmap.icon_vip_card_user_orange
            6 -> R.mipmap.icno_vip_card_user_red
            7 -> R.mipmap.icon_vip_card_user_porple
            8 -> R.mipmap.icon_vip_card_gold
            else -> R.mipmap.icon_vip_card_gray
        }
    }


    /**
     * Same effect as setIsShowDot(false).
     */
    fun hideDot(){
        adapterNewVipLayoutBinding.dot.setVisibility(View.GONE)
    }

}

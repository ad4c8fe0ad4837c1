/*
 * Shows tickets in a RecyclerView and turns taps into either a selection request or a download. A
 * tap reads the row position that binding wrote into the view tag. Tickets already on the device
 * go to the registered callback. Other tickets start the row's loading animation and are queued
 * with the download manager. itemClickSuccess commits a selection and redraws the old and new
 * rows, and cancelGiftSelected clears it. Binding recomputes the selection, lock and download
 * state from each TicketBean every time a row is shown.
 */
package com.caldalio.gift.dialog.adapter

import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.interfaces.DraweeController
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.gift.dialog.entity.TicketBean
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.widget.FrescoImageView
import com.caldalio.resource.download.TicketZipDownloadManager

class TicketsPanelAdapter : RecyclerView.Adapter<TicketsPanelAdapter.MyHolder>() {

    /**
     * Source of the rows; a null list or a null dataList gives an item count of zero.
     */
    private var giftList: RespTicketsBean? = null

    private var currentSelectedGiftBean: TicketBean? = null

    /**
     * Adapter position of the committed selection, or -1 when nothing is selected;
     * cancelGiftSelected does nothing at -1.
     */
    private var currentPosition = -1

    /**
     * Position of the last row committed by itemClickSuccess. The next commit uses it to redraw
     * that row so it loses its highlight. It is -1 until the first commit.
     */
    private var previewPosisiton = -1

    private var callback: ((TicketBean, Int) -> Unit)? = null

    private var controller: DraweeController? = null

    /**
     * Loading indicator of the most recently tapped row that needed a download; each such tap
     * replaces it.
     */
    private var ivGiftLoading: ImageView? = null


    fun getGiftList(): RespTicketsBean? {
        return giftList
    }

    fun setGiftList(giftList: RespTicketsBean?) {
        this.giftList = giftList
    }

    fun getCurrentSelectedGiftBean(): TicketBean? {
        return currentSelectedGiftBean
    }

    fun setCurrentSelectedGiftBean(currentSelectedGiftBean: TicketBean?) {
        this.currentSelectedGiftBean = currentSelectedGiftBean
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
    }

    fun getCallback(): ((TicketBean, Int) -> Unit)? {
        return callback
    }

    fun setCallback(callback: ((TicketBean, Int) -> Unit)?) {
        this.callback = callback
    }

    fun getController(): DraweeController? {
        return controller
    }

    fun setController(controller: DraweeController?) {
        this.controller = controller
    }

    fun getPreviewPosisiton(): Int {
        return previewPosisiton
    }

    fun setPreviewPosisiton(previewPosisiton: Int) {
        this.previewPosisiton = previewPosisiton
    }


    fun getIvGiftLoading(): ImageView? {
        return ivGiftLoading
    }

    fun setIvGiftLoading(ivGiftLoading: ImageView?) {
        this.ivGiftLoading = ivGiftLoading
    }

    /**
     * Shared click handler for every row. Because the tag holds the bound position, a tap on the
     * ticket that is already selected does nothing.
     */
    private val itemClick: (View) -> Unit = {
        val tag = it.tag as Int
        val positon = tag
        val bean = giftList?.dataList?.get(positon)
        if (bean != currentSelectedGiftBean) {
            // Only tickets whose resource is already on the device are passed on for selection;
            // the others are queued for download instead.
            if (bean!!.isHasSuccessDownloadResource) {
                callback?.invoke(bean, positon)
            } else {
                // The indicator is found inside the tapped row view, and its frame animation
                // starts before the download is queued.
                ivGiftLoading = it.findViewById(R.id.iv_gift_loading)
                ivGiftLoading?.visibility = View.VISIBLE
                (ivGiftLoading?.drawable as AnimationDrawable).start()
                TicketZipDownloadManager.submitDownloadItem(bean!!)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tickets_panel, parent, false)
        // The listener is set once per created view, so recycled views keep it; which row was
        // tapped comes from the tag set in onBindViewHolder.
        itemView.setOnClickListener(itemClick)
        return MyHolder(itemView)
    }

    /**
     * Commits a selection only for tickets whose inLock is 1; locked tickets leave all state
     * untouched. For example, committing position 4 after position 2 redraws row 4, redraws row 2
     * to drop its highlight, and records 4.
     */
    fun itemClickSuccess(currentSelectedGiftBean: TicketBean, position: Int) {
        if (currentSelectedGiftBean.inLock == 1) {
            this.currentSelectedGiftBean = currentSelectedGiftBean
            this.currentPosition = position
            notifyItemChanged(position)
            // The old row is not redrawn on the first commit (-1) or when the same row is
            // committed again, because the notify above already covers it.
            if (previewPosisiton != -1) {
                if (previewPosisiton != currentPosition) {
                    notifyItemChanged(previewPosisiton)
                }
            }
            previewPosisiton = position
        }
    }

    /**
     * The bean is nulled before the redraw so that the rebound row no longer matches;
     * previewPosisiton keeps its value.
     */
    fun cancelGiftSelected() {
        if (currentPosition != -1) {
            currentSelectedGiftBean = null
            notifyItemChanged(currentPosition)
            currentPosition = -1
        }
    }

    fun setOnGiftSelectedCallback(callback: (TicketBean, Int) -> Unit) {
        this.callback = callback
    }

    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val fivGiftIcon: FrescoImageView by lazy {
            itemView.findViewById<FrescoImageView>(R.id.fivGiftIcon)!!
        }
        val ivTicketsState: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.iv_tickets_state)!!
        }

        val ytvGiftName: TextView by lazy {
            itemView.findViewById<TextView>(R.id.ytv_gift_name)!!
        }
        val ivGiftLoading: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.iv_gift_loading)!!
        }
    }

    override fun getItemCount(): Int {
        return giftList?.dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val giftBean = giftList?.dataList?.get(position)
        // The position is written into the view tag on every bind, and itemClick reads it back.
        holder.itemView.tag = position
        if (giftBean != null) {
            holder.itemView.isSelected = currentSelectedGiftBean == giftBean
            // The icon is reloaded only when the stored tag differs from the ticket's resUrl, so
            // rebinding the same ticket into the same view makes no new image request.
            if (giftBean.resUrl != holder.fivGiftIcon.getTag(R.id.giftResourceId)) {
                FrescoImageLoader.showImageWithAttribute(
                    holder.fivGiftIcon, ResourceUrlGetter.getResourceUrl(giftBean.url)
                )
                holder.fivGiftIcon.setTag(R.id.giftResourceId, giftBean.resUrl)
            }
            // inLock equal to 1 hides the state icon; any other value shows the lock image.
            if (giftBean.inLock == 1) {//已经解锁
                holder.ivTicketsState.visibility = View.GONE
            } else {
                holder.ivTicketsState.setImageResource(R.mipmap.ticket_lock)
                holder.ivTicketsState.visibility = View.VISIBLE
            }

            holder.ytvGiftName.text = giftBean.name

            val animationDrawable = holder.ivGiftLoading.drawable as AnimationDrawable?
            giftBean.checkGiftIsDownloadSuccess()
            // Download state is checked after lock state, so a ticket that is both locked and not
            // downloaded shows the download image instead of the lock.
            if (!giftBean.isHasSuccessDownloadResource) {//未下载
                holder.ivTicketsState.visibility = View.VISIBLE
                holder.ivTicketsState.setImageResource(R.mipmap.ticket_download)
            } else {
                // Once the ticket is downloaded, the row is made fully opaque and any loading
                // animation left from an earlier tap is stopped and hidden.
                holder.itemView.alpha = 1f
                animationDrawable?.stop()
                holder.ivGiftLoading.visibility = View.GONE
            }

        }
    }
}

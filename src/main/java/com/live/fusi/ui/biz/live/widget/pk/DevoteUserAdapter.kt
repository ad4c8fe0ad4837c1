/*
 * Lists PK contributors by point, highest first, and binds each row of layout_devote_user with the
 * item, the shared PkHelper, the side flag, the position and a bang-animation flag. At most 51
 * rows are shown. showBangWebp sets that flag from the view model's showpkAnim value. When that
 * value is 1, it schedules a coroutine that clears the flag after ten seconds, and detaching from
 * the RecyclerView cancels the job.
 */
package com.live.fusi.ui.biz.live.widget.pk

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.lib.ui.adapter.RemoveDuplicateBindingAdapter
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.entity.net.pk.PkDevoteUser
import com.live.fusi.helper.live.PkHelper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The comparator passes o2 before o1, so larger points sort first; a null item counts as 0.0.
 */
class DevoteUserAdapter :
    RemoveDuplicateBindingAdapter<PkDevoteUser>(true, comparator = { o1, o2 ->
        java.lang.Double.compare(
            o2?.point ?: 0.00,
            o1?.point ?: 0.00
        )
    }) {
    // Every row reads isBlue, so each assignment rebinds all rows.
    var isBlue = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var pkHelper: PkHelper? = null
    private var showBangWebp = false
    private var webpJob: Job? = null

    override fun onBindingView(binding: ViewDataBinding, position: Int, item: PkDevoteUser) {
        binding.setVariable(BR.bean, item)
        binding.setVariable(BR.pkHelper, pkHelper)
        binding.setVariable(BR.isBlue, isBlue)
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.showBangWebp, showBangWebp)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        webpJob?.cancel()
        webpJob = null
    }

    fun showBangWebp(scope: CoroutineScope) {
        // A value of 0 cancels any pending hide and clears the flag at once. Any other value shows
        // the flag; if it is already shown, the old timer is cancelled so it can be replaced.
        if (pkHelper?.pkViewModel?.showpkAnim?.value == 0) {
            webpJob?.cancel()
            showBangWebp = false
            notifyDataSetChanged()
        } else {
            if (showBangWebp) {
                webpJob?.cancel()
            } else {
                showBangWebp = true
                notifyDataSetChanged()
            }
        }
        // Only a value of 1 starts the hide timer, and each call overwrites webpJob, so repeated
        // calls restart the ten-second countdown.
        if (pkHelper?.pkViewModel?.showpkAnim?.value == 1) {
            webpJob = scope.launch {
                // Cancellation is caught, so a cancelled timer ends without clearing the flag or
                // rebinding.
                try {
                    delay(10000)
                    showBangWebp = false
                    notifyDataSetChanged()
                } catch (_: CancellationException) {
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Caps the rows at 51: with 60 items the list shows 51, and with 10 items it shows 10.
        return if (super.getItemCount() <= 51) super.getItemCount() else 51
    }

    override fun getItemTypeLayout(position: Int): Int {
        return R.layout.layout_devote_user
    }
}

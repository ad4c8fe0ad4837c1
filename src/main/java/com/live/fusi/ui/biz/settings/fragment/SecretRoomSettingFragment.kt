/*
 * Shows the secret room's prices as one data-bound row per server entry under a title bar, and
 * sets the chosen one. loadPrices fetches the list in the lifecycle scope and rebuilds the rows.
 * setPrice looks up the clicked pid among those rows' beans, sends it, and on success marks that
 * row alone as selected. The rows list is the only record of which prices are on screen, so
 * setPrice ignores a pid that was not loaded.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import com.caldalio.entity.setting.Price
import com.caldalio.entity.setting.TimeIncome
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.caldalio.net.HttpUtils
import com.live.common.base.BaseFragment
import com.live.common.ui.widget.YZTitleBar
import com.live.fusi.R
import com.live.fusi.databinding.FragmentSecretRoomBinding
import com.live.fusi.databinding.ItemSecretPriceBinding
import com.live.fusi.ui.biz.settings.model.SecretRoomModel
import com.live.fusi.ui.biz.settings.presenter.SecretRoomPresenter
import com.live.fusi.util.YzToastUtils
import kotlinx.coroutines.launch

/**
 * The secret room's price: the prices the server offers, one row each; a click on an open price
 * makes it the anchor's price.
 */
class SecretRoomSettingFragment : BaseFragment<FragmentSecretRoomBinding, SecretRoomModel, SecretRoomPresenter>() {
    /**
     * Holds the bindings of the rows now in the root, in server order; the list is emptied and
     * refilled on each load and never holds the title bar.
     */
    private val rows = ArrayList<ItemSecretPriceBinding>()

    override fun getLayoutId(): Int = R.layout.fragment_secret_room

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        (binding.root as ViewGroup).addView(YZTitleBar(requireContext()).apply { setTitleText(getString(R.string.secret_room_price)) }, 0)
        loadPrices()
    }

    private fun loadPrices() {
        lifecycleScope.launch {
            val result = HttpUtils.getPriceList()
            val bean = if (result is HttpResult.Success) result.data else null
            // A failed request, an unsuccessful answer or a missing list ends here and leaves the
            // rows as they were.
            val list = bean?.takeIf { it.httpRequestSuccess() }?.list ?: return@launch
            val root = binding.root as ViewGroup
            // The old rows go first, so loading again replaces them instead of adding a second
            // set.
            rows.forEach { root.removeView(it.root) }
            rows.clear()
            for (price in list) {
                // With attachToRoot set to true, the row is appended to the root at once.
                val row = ItemSecretPriceBinding.inflate(LayoutInflater.from(requireContext()), root, true)
                row.view = this@SecretRoomSettingFragment
                row.bean = price
                row.needComplete = false
                rows.add(row)
            }
        }
    }

    /** The row's title: the gems a viewer pays for the span of time. */
    fun getPriceTitleText(bean: Price?, textView: TextView): Spanned {
        // A null bean or income falls back to an empty TimeIncome, so the title string still
        // formats.
        val income = bean?.income ?: TimeIncome()
        return HtmlCompat.fromHtml(textView.context.getString(R.string.secret_price_title, income.price, income.time),
            HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** Makes the price [pid] the anchor's; a locked price (status 0) is not taken. */
    fun setPrice(pid: Int?, income: TimeIncome?) {
        val id = pid ?: return
        val picked = rows.mapNotNull { it.bean }.firstOrNull { it.pid == id } ?: return
        if (picked.status == 0) return
        lifecycleScope.launch {
            val result = HttpUtils.setSecretPrice(id)
            val bean = if (result is HttpResult.Success) result.data else null
            if (bean != null && bean.httpRequestSuccess()) {
                rows.forEach { row ->
                    row.bean?.select = row.bean?.pid == id
                    row.bean = row.bean
                }
                YzToastUtils.show(getString(R.string.secret_price_saved))
            } else {
                // A request that failed outright has no bean and shows nothing.
                bean?.toastDetail(requireContext())
            }
        }
    }
}

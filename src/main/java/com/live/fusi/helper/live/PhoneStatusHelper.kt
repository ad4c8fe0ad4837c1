/*
 * Follows the anchor's stream network state and battery temperature during a live and publishes
 * both as LiveData for the status panel, plus the icon of the small top-bar view.
 * onJoinRoomSuccess registers a battery receiver once and onExitRoom unregisters it; the
 * streamer's reports arrive through updateNetworkUi. Both paths store their value and then call
 * updateSmallIcon, which reads both, so the icon reflects whichever last changed. Values are
 * posted, so callers need not be on the main thread.
 */
package com.live.fusi.helper.live

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.view.LayoutInflater
import android.widget.TextView
import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewPhoneStatusBinding
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.ui.biz.live.contract.AnchorContract

/**
 * The anchor's phone while live: the stream's network state (0 disconnected, 1 poor, 2 fair,
 * 3 good, as the streamer reports it) and the battery temperature. The small icon in the room's
 * top bar (phoneStatus) follows the worse of the two; the status panel (view_phone_status) binds the values.
 */
class PhoneStatusHelper(
    private val present: AnchorContract.AnchorPresent<*, *>,
    private val phoneStatus: TextView?
) {
    /**
     * These start values match NETWORK_GOOD, the start of networkState, so a panel opened before
     * any report shows a good network.
     */
    val networkStateText = InitMutableLiveData(ResourceUtils.getString(R.string.phone_status_net_good))
    val networkStateTextDesc = InitMutableLiveData(ResourceUtils.getString(R.string.phone_status_net_desc_good))
    val networkStateIconBig = InitMutableLiveData(R.drawable.ic_phone_status_net_good)
    val liveQualityText = InitMutableLiveData(
        ResourceUtils.getString(R.string.phone_status_quality, ResourceUtils.getString(R.string.phone_status_quality_good))
    )
    /**
     * True only from TEMP_HIGH (40) on; below that the panel hides the temperature row.
     */
    val showTempUi = InitMutableLiveData(false)
    val tempStateText = InitMutableLiveData("")
    val tempStateTextDesc = InitMutableLiveData("")
    val tempStateIcon = InitMutableLiveData(R.drawable.ic_phone_status_temp_normal)

    private var networkState = NETWORK_GOOD
    /**
     * Stays 0 until the first battery reading, which is below TEMP_HIGH, so heat cannot pick the
     * small icon before then.
     */
    private var temperature = 0
    /**
     * Non-null exactly while batteryReceiver is registered; it holds the application context that
     * the receiver was registered on.
     */
    private var context: Context? = null

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // EXTRA_TEMPERATURE is in tenths of a degree and the division truncates: 447 becomes
            // 44, which is high but not overheating.
            updateTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10)
        }
    }

    /** Starts following the battery temperature for the live. */
    fun onJoinRoomSuccess(bean: RespJoinRoom) {
        // A second join while registered returns here, so the receiver is never registered twice.
        if (context != null) return
        val ctx = present.view.context?.applicationContext ?: return
        context = ctx
        // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last broadcast and the
        // temperature shows at once rather than at the next change.
        ctx.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let {
            updateTemperature(it.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10)
        }
    }

    fun onExitRoom() {
        // runCatching absorbs the exception unregisterReceiver throws for a receiver that is not
        // registered; clearing context lets a later join register again.
        context?.let { runCatching { it.unregisterReceiver(batteryReceiver) } }
        context = null
    }

    fun updateNetworkUi(networkState: Int) {
        this.networkState = networkState
        // Any value other than 1, 2 or 3, 0 included, takes the no-network strings and icon.
        val (text, desc, icon) = when (networkState) {
            NETWORK_GOOD -> Triple(R.string.phone_status_net_good, R.string.phone_status_net_desc_good, R.drawable.ic_phone_status_net_good)
            NETWORK_FAIR -> Triple(R.string.phone_status_net_fair, R.string.phone_status_net_desc_bad, R.drawable.ic_phone_status_net_fair)
            NETWORK_POOR -> Triple(R.string.phone_status_net_poor, R.string.phone_status_net_desc_bad, R.drawable.ic_phone_status_net_poor)
            else -> Triple(R.string.phone_status_net_none, R.string.phone_status_net_desc_none, R.drawable.ic_phone_status_net_none)
        }
        networkStateText.postValue(ResourceUtils.getString(text))
        networkStateTextDesc.postValue(ResourceUtils.getString(desc))
        networkStateIconBig.postValue(icon)
        // Poor, disconnected and any unknown state all read as poor quality.
        val quality = when (networkState) {
            NETWORK_GOOD -> R.string.phone_status_quality_good
            NETWORK_FAIR -> R.string.phone_status_quality_fair
            else -> R.string.phone_status_quality_poor
        }
        liveQualityText.postValue(ResourceUtils.getString(R.string.phone_status_quality, ResourceUtils.getString(quality)))
        updateSmallIcon()
    }

    /** Below 40°C the temperature is not shown; from 45°C on the phone counts as overheating. */
    private fun updateTemperature(celsius: Int) {
        temperature = celsius
        val high = celsius >= TEMP_HIGH
        showTempUi.postValue(high)
        tempStateText.postValue(ResourceUtils.getString(R.string.phone_status_temp, celsius))
        // TEMP_OVER is tested before the high branch because every overheating value is also high:
        // at 46 the over text and icon win.
        if (celsius >= TEMP_OVER) {
            tempStateTextDesc.postValue(ResourceUtils.getString(R.string.phone_status_temp_over_desc))
            tempStateIcon.postValue(R.drawable.ic_phone_status_temp_over)
        } else if (high) {
            tempStateTextDesc.postValue(ResourceUtils.getString(R.string.phone_status_temp_high_desc))
            tempStateIcon.postValue(R.drawable.ic_phone_status_temp_high)
        } else {
            tempStateTextDesc.postValue("")
            tempStateIcon.postValue(R.drawable.ic_phone_status_temp_normal)
        }
        updateSmallIcon()
    }

    private fun updateSmallIcon() {
        // A network problem outranks heat: FAIR at 46°C still shows the fair-network icon;
        // temperature chooses only while the network is good.
        val icon = when {
            networkState != NETWORK_GOOD -> when (networkState) {
                NETWORK_FAIR -> R.drawable.ic_phone_status_net_fair
                NETWORK_POOR -> R.drawable.ic_phone_status_net_poor
                else -> R.drawable.ic_phone_status_net_none
            }
            temperature >= TEMP_OVER -> R.drawable.ic_phone_status_temp_over
            temperature >= TEMP_HIGH -> R.drawable.ic_phone_status_temp_high
            else -> R.drawable.ic_phone_status_net_good
        }
        // The drawable is set in a posted task, so the view is changed on its own thread whoever
        // called.
        phoneStatus?.post { phoneStatus.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0) }
    }

    /** The status panel, bound to this helper. */
    fun showPhoneStatusDialog() {
        val ctx = present.view.context ?: return
        val binding = ViewPhoneStatusBinding.inflate(LayoutInflater.from(ctx))
        binding.helper = this
        // Without a lifecycle owner the bound views do not follow later LiveData posts.
        binding.lifecycleOwner = present.view as? androidx.lifecycle.LifecycleOwner
        BaseFireflyDialog(ctx).apply { setContentView(binding.root) }.show()
    }

    /** The panel's definition row opens the stream definition choice. */
    fun showDefinitionDialog() {
        present.view.showDefinitionDialog()
    }

    companion object {
        const val NETWORK_POOR = 1
        const val NETWORK_FAIR = 2
        const val NETWORK_GOOD = 3
        private const val TEMP_HIGH = 40
        private const val TEMP_OVER = 45
    }
}

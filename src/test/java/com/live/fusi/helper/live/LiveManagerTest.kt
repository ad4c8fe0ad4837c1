package com.live.fusi.helper.live

import android.app.Application
import com.caldalio.entity.hotdata.entity.BitrateOptions
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.utils.SharedPrefUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The live state's rules: which stream options the anchor goes live with, and each room's kept password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveManagerTest {
    @Test
    fun thePickedStreamOptionHoldsWhileTheConfigOffersIt() {
        SharedPrefUtils.init(RuntimeEnvironment.getApplication())
        val low = BitrateOptions(bid = 1)
        val high = BitrateOptions(bid = 2)
        val config = RespAllData().apply { bitrateOptionsList = listOf(low, high) }
        assertNull(LiveManager.getStreamConfig(RespAllData()))
        assertEquals(low, LiveManager.getStreamConfig(config))
        LiveManager.selectBitrateOption(high)
        assertEquals(high, LiveManager.getStreamConfig(config))
        // An option the config no longer offers falls back to the first one.
        assertEquals(low, LiveManager.getStreamConfig(RespAllData().apply { bitrateOptionsList = listOf(low) }))

        LiveManager.savePasswordLocal("7", "1234")
        assertEquals("1234", LiveManager.getLivePasswordLocal("7"))
        assertEquals("", LiveManager.getLivePasswordLocal("8"))
    }
}

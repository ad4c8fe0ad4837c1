package com.live.fusi

import android.app.Application
import com.live.common.base.BaseApplication
import com.live.common.entity.medal.entity.CarActiveCallBack
import com.live.common.entity.medal.entity.RespPropsUse
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderApp
import com.live.fusi.v2.AnchorBackend
import localbackend.LocalBackend
import localbackend.ZoneRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A mount of the bag is put in use through the app's provider; one the user does not hold is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppProviderTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = AnchorBackend.start()
        BaseApplication.setContext(RuntimeEnvironment.getApplication())
        AnchorBackend.signIn(backend.addUser(1, "t1", "Ann"))
        ZoneRoutes.of(backend).addToBag(1, 2001, 1)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aMountOfTheBagIsPutInUse() {
        val app = YzRouter.get(IProviderApp::class.java)!!
        var used = 0
        val callBack = object : CarActiveCallBack {
            override fun success() {
                used++
            }

            override fun successUseProps(props: RespPropsUse) {}
        }
        app.startActiveCar("2002", callBack)
        waitFor { ShadowToast.shownToastCount() > 0 }
        assertEquals(0, used)
        assertNull(ZoneRoutes.of(backend).activeCar[1L])

        app.startActiveCar("2001", callBack)
        waitFor { used > 0 }
        assertEquals(1, used)
        assertEquals(2001, ZoneRoutes.of(backend).activeCar[1L])
    }

    private fun waitFor(done: () -> Boolean) = com.live.fusi.waitFor { done().takeIf { it } }
}

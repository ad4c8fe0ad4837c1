package com.live.fusi.v2.features.paylive.net

import android.app.Application
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.fusi.v2.AnchorBackend
import kotlinx.coroutines.runBlocking
import localbackend.AnchorRoutes
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J34: a viewer's trial and payment in a paid room, through PayLiveApi against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayLiveTest {
    private lateinit var backend: LocalBackend
    private lateinit var viewer: LocalBackend.User

    @Before
    fun setUp() {
        backend = AnchorBackend.start()
        viewer = backend.addUser(2, "t2", "Viewer").apply { diamond = 15 }
        AnchorBackend.signIn(viewer)
        backend.anchor.paidRooms["100"] = AnchorRoutes.PaidRoom()
    }

    @After
    fun tearDown() = backend.close()

    private fun <T : BaseBean> HttpResult<T>.body(): T = (this as HttpResult.Success).data

    @Test
    fun trialOnceThenPayUntilTheGemsRunOut() = runBlocking {
        val trial = PayLiveApi.trialLive("100", "9", "1", 1).body()
        assertTrue(trial.httpRequestSuccess())
        assertTrue(trial.userData!!.pullUrl.endsWith("/live/100.flv"))
        // The trial is given once.
        assertEquals("trial ended", PayLiveApi.trialLive("100", "9", "1", 1).body().msg)

        val paid = PayLiveApi.payLive("100", "9", "1").body()
        assertEquals(600, paid.companionData!!.companionTime)
        assertEquals(0, paid.companionData!!.isEnough)
        assertEquals(5L, viewer.diamond)
        // The anchor's status card figures.
        val card = PayLiveApi.refreshAnchorPaidLiveInfo("100", "9", "1").body()
        assertEquals(1, card.payViewingData!!.payViewingNum)
        assertEquals(10, card.incomeData!!.income)
        // Renewal with 5 gems left: refused, nothing taken.
        assertEquals(-100, PayLiveApi.reneWalViewIng("100", "9", "1").body().code)
        assertEquals(5L, viewer.diamond)
    }

    @Test
    fun theAnchorRetitlesTheLive() = runBlocking {
        assertTrue(PayLiveApi.updateLiveThemeTitle("100", "9", "Night songs").body().httpRequestSuccess())
        assertEquals("Night songs", backend.anchor.liveTitles["100"])
    }
}

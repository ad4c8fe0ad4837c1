package com.live.fusi.v2.features.paylive.net

import android.app.Application
import android.view.View
import com.caldalio.base.BaseBean
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import com.live.fusi.v2.AnchorBackend
import com.live.fusi.v2.features.paylive.ui.FoldThemeDisplay
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The anchor of a paid room retitles its live, through PayLiveApi against the stand-in backend (the paid room's viewer side: PaidRoomFromHomeTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayLiveTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = AnchorBackend.start()
        AnchorBackend.signIn(backend.addUser(2, "t2", "Anchor"))
    }

    @After
    fun tearDown() = backend.close()

    private fun <T : BaseBean> HttpResult<T>.body(): T = (this as HttpResult.Success).data

    @Test
    fun theAnchorRetitlesTheLive() = runBlocking {
        assertTrue(PayLiveApi.updateLiveThemeTitle("100", "9", "Night songs").body().httpRequestSuccess())
        assertEquals("Night songs", backend.anchor.liveTitles["100"])
    }

    /** The live's title shows in the room until the room asks to hide it (as a time-limited show does); it stays hidden after the keyboard closes. */
    @Test
    fun theTitleStaysHiddenWhenTheRoomHidesIt() {
        val theme = FoldThemeDisplay(RuntimeEnvironment.getApplication())
        theme.updateThemeState("Night songs")
        theme.onKeyboardChange(true)
        theme.onKeyboardChange(false)
        assertEquals(View.VISIBLE, theme.visibility)
        theme.updateThemeState(isShow = false)
        assertEquals(View.GONE, theme.visibility)
        theme.onKeyboardChange(true)
        theme.onKeyboardChange(false)
        assertEquals(View.GONE, theme.visibility)
    }
}

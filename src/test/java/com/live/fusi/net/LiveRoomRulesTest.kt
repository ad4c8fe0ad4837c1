/*
 * Checks the viewer room's permissions against a LocalBackend with anchor 7 and users 8 and 9,
 * sending the app's own HttpUtils, HttpUtilsKt and YzNetUtils requests. As in setUp's proxy, uid
 * and token come from AccountInfoUtils, so signIn sets who each following request is. Each test
 * first calls openRoom, which leaves the room's vdoid in channel. enter then signs a user in and
 * joins that room, returning the server's answer whether it admits or refuses.
 */
package com.live.fusi.net

import android.app.Application
import com.caldalio.Basic
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.Account
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtilsKt.HttpResult
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The viewer room's rules against the local backend, through the app's own requests: password, gag, kick, managers, mic. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveRoomRulesTest {
    private lateinit var backend: LocalBackend
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Set by openRoom; enter and the mic requests read it, so openRoom must run first.
     */
    private lateinit var channel: String

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        AccountInfoUtils.initApplication(app)
        HostManager.getInstance().initHostManager(app)
        val params = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseNetParamCallback::class.java)) { _, method, _ ->
            when (method.name) {
                "getUid" -> AccountInfoUtils.getCurrentUid()
                "getToken" -> AccountInfoUtils.getCurrentToken()
                else -> ""
            }
        } as BaseNetParamCallback
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", params)
        backend.addUser(7, "t7", "Anchor")
        backend.addUser(8, "t8", "Viewer")
        // A third user, so one viewer can be gagged or kicked while another acts.
        backend.addUser(9, "t9", "Other")
    }

    @After
    fun tearDown() {
        backend.close()
        AccountInfoUtils.setCurrentAccount(null)
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    private fun signIn(uid: Long) = AccountInfoUtils.setCurrentAccount(Account().apply { this.uid = "$uid"; token = "t$uid" })

    private fun <T : BaseBean?> HttpResult<T>?.data(): T = (this as HttpResult.Success<T>).data

    /** Anchor 7 opens a room and reports its stream up with the password given (empty: public). */
    private fun openRoom(password: String) {
        signIn(7)
        channel = HttpUtils.requestCreateLive("hello", 0, null, null).observable.blockingFirst().vdoid
        // The int passed beside the password is 0 when the password is empty and 1 otherwise.
        HttpUtils.requestLiveSuccess(7, password, if (password.isEmpty()) 0 else 1, channel, false, 0).observable.blockingFirst()
    }

    private fun enter(uid: Long, password: String?): BaseBean {
        signIn(uid)
        // Returns the join answer even when the server refuses, so callers check
        // httpRequestSuccess or msg.
        return runBlocking { HttpUtilsKt.requestJoinRoom(7, channel, password) }.data()
    }

    @Test
    fun aPasswordRoomLetsInOnlyWithItsPassword() {
        openRoom("1234")
        signIn(8)
        // Pre-join tells the viewer that a password is needed before entering.
        assertTrue(runBlocking { HttpUtilsKt.requestPreJoinRoom(7) }.data()!!.isPassword)
        assertFalse(runBlocking { HttpUtilsKt.requestVerifyLivePassword(7, "0000") }.data()!!.httpRequestSuccess())
        assertTrue(runBlocking { HttpUtilsKt.requestVerifyLivePassword(7, "1234") }.data()!!.httpRequestSuccess())
        // A wrong password is refused with the server's message; the right one gets in.
        assertEquals("wrong password", enter(8, "0000").msg)
        assertTrue(enter(8, "1234").httpRequestSuccess())
        // The anchor needs no password for the own room.
        assertTrue(enter(7, null).httpRequestSuccess())
    }

    @Test
    fun onlyTheAnchorOrAManagerGagsAndKicks() {
        openRoom("")
        // Both viewers enter the public room without a password.
        assertTrue(enter(8, null).httpRequestSuccess())
        assertTrue(enter(9, null).httpRequestSuccess())

        // A plain viewer may not gag another.
        assertFalse(HttpUtils.requestGag(7, 8).observable.blockingFirst().httpRequestSuccess())
        signIn(7)
        assertTrue(HttpUtils.requestGag(7, 8).observable.blockingFirst().httpRequestSuccess())
        signIn(8)
        // Gagged 8 is refused when sending a room message.
        assertFalse(HttpUtils.requestSendMsg(7, 0, "hi", null, 0, 0).observable.blockingFirst().httpRequestSuccess())

        // The anchor makes 8 a manager, who may then kick 9, who can't come back.
        signIn(7)
        // Once the anchor makes 8 a manager, 8 may kick 9.
        assertTrue(HttpUtils.requestSetRoomManager(7, 8).observable.blockingFirst().httpRequestSuccess())
        signIn(8)
        assertTrue(HttpUtils.requestKitUser(7, 9).observable.blockingFirst().httpRequestSuccess())
        // Kicked 9 is refused when entering again.
        assertFalse(enter(9, null).httpRequestSuccess())

        // The manager pages list whom they may take back; letting 9 back in opens the room to it again.
        signIn(8)
        // Manager 8 sees 9 on the kick list.
        assertEquals(listOf(9), HttpUtils.requestRoomUsers(7, "kick").observable.blockingFirst().dataList.map { it.uid })
        assertTrue(HttpUtils.requestCancelKick(7, 9).observable.blockingFirst().httpRequestSuccess())
        // Lifting the kick lets 9 enter again.
        assertTrue(enter(9, null).httpRequestSuccess())
        signIn(7)
        // 8 stays on the gag list after becoming a manager.
        assertEquals(listOf(8), HttpUtils.requestRoomUsers(7, "gag").observable.blockingFirst().dataList.map { it.uid })
        assertTrue(HttpUtils.requestCancalManager(7, listOf(8)).observable.blockingFirst().httpRequestSuccess())
        // After the cancel, no manager is left.
        assertEquals(emptyList<Int>(), HttpUtils.requestRoomUsers(7, "manager").observable.blockingFirst().dataList.map { it.uid })
    }

    @Test
    fun theAnchorTakesOnlyApplicantsOntoTheMic() {
        openRoom("")
        assertTrue(enter(8, null).httpRequestSuccess())
        signIn(7)
        // Nobody has applied: taking 8 onto the mic is refused.
        assertFalse(HttpUtils.ruqestAcceptGetMic("7", channel, 8, true).observable.blockingFirst().httpRequestSuccess())

        // 8 applies as MicConnectionHelper does (HttpUtils.viewerGetMic, type 1), and shows in the anchor's list.
        signIn(8)
        val apply = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_USER_GET_MIC).add("roomId", 7).add("type", 1)
        // The application goes out as a raw request to URL_USER_GET_MIC with roomId 7 and type 1,
        // and the answer is read as a plain BaseBean.
        assertTrue(YzNetUtils.submitRequest(apply, BaseBean::class.java).observable.blockingFirst().httpRequestSuccess())
        signIn(7)
        val applicants = HttpUtils.getMicApplyUsers("7", channel).observable.blockingFirst()
        // One applicant, 8, and a total of 1, compared as a pair so that a failure shows both.
        assertEquals(listOf("8") to 1, applicants.list.map { it.uid } to applicants.applyTotal)
        assertTrue(HttpUtils.ruqestAcceptGetMic("7", channel, 8, true).observable.blockingFirst().httpRequestSuccess())
        // Accepting 8 takes it off the list, so the total drops to 0.
        assertEquals(0, HttpUtils.getMicApplyUsers("7", channel).observable.blockingFirst().applyTotal)
    }
}

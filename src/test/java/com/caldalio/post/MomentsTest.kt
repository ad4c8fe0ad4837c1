/*
 * Runs the moment request helpers directly against a LocalBackend, with no activity, on a plain
 * Application set by @Config. setUp starts the backend, then initialises Basic, HostManager and
 * YzHttpConnection in that order. YzHttpConnection gets a Params whose uid and token read the
 * mutable signedIn field on each call, so setting signedIn switches which user the next request
 * acts for. The tests check round trips (post, detail, comment, reply, like, notify) and the codes
 * returned for refused requests.
 */
package com.caldalio.post

import android.app.Application
import com.caldalio.Basic
import com.caldalio.ObfuseTableBase64
import com.caldalio.base.BaseBean
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.http.BaseNetParamCallback
import com.caldalio.entity.moments.PostDynamicsBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.YzHttpConnection
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.post.helper.HttpUtils
import com.caldalio.post.helper.MomentHelper
import com.caldalio.rx.ObservableWrapper
import com.caldalio.utils.JsonUtils
import java.io.File
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Moments against the local backend: the requests and content handling the moment screens run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentsTest {
    private lateinit var backend: LocalBackend
    /**
     * Read when the test instance is built, before setUp changes it. tearDown writes it back, or
     * an empty string if there was none.
     */
    private val setting = System.getProperty(HostManager.HOST_PROPERTY)
    /**
     * Starts as Ann, "1", whose token "t1" matches the addUser call in setUp.
     */
    private var signedIn = "1"

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        Basic.init(app)
        HostManager.getInstance().initHostManager(app)
        // Params is passed here, so every request made after this reads its uid and token from
        // signedIn.
        YzHttpConnection.getInstance().init(app, File(app.cacheDir, "http").path, 1L shl 20, "network error", Params())
        backend.addUser(1, "t1", "Ann").diamond = 30
        backend.addUser(2, "t2", "Bob")
    }

    @After
    fun tearDown() {
        backend.close()
        System.setProperty(HostManager.HOST_PROPERTY, setting ?: "")
    }

    @Test
    fun momentIsReadCommentedRepliedAndLiked() {
        signedIn = "2"
        val topicId = post("Sunset", 0)
        signedIn = "1"
        // Ann reads Bob's moment; the title comes back through parserContent.
        val detail = HttpUtils.requestMomentDetail(topicId).get()
        assertEquals("Sunset", MomentHelper.parserContent(detail.topic.content)!!.title)

        // The comment is sent as Ann, and list[0] of the answer is the new comment.
        val comment = HttpUtils.requestSendComment(topicId, "Nice", null, null, null, 0, 0).get().list[0]
        signedIn = "2"
        // Bob replies to Ann's comment, passing its commentId in both id slots. toNickname is
        // "Ann" because she wrote the comment being replied to.
        val reply = HttpUtils.requestSendComment(topicId, "Thanks", comment.commentId, comment.commentId, null, 0, 0).get().dataVo
        assertEquals("Ann", reply.toNickname)
        // Bob likes the moment; he is the only liker, as the like-users check below shows.
        HttpUtils.requestLikeMoment(topicId, false).get()

        signedIn = "1"
        val thread = HttpUtils.requestMomentList(topicId, 1).get().comments.single()
        assertEquals(listOf("Thanks"), thread.replies.map { it.content })
        assertEquals("Nice", MomentHelper.parserContent(thread.content)!!.text)
        val notified = HttpUtils.requestNotifyComment(topicId, reply.commentId).get()
        // assertSame checks that findComment returns the same object held at
        // commentResult.replies[0], not an equal copy.
        assertSame(notified.commentResult.replies[0], notified.findComment(reply.commentId))
        assertEquals(listOf("Bob"), HttpUtils.requestMomentLikeUsers(topicId, 1).get().upUserList.map { it.nickname })
        val liked = HttpUtils.requestMomentDetail(topicId).get().topic
        // The totals are 1 like and 1 comment: the reply is not counted as a comment.
        assertEquals(1L to 1L, liked.up to liked.comment)
    }

    @Test
    fun lockedDeletedAndEmptyAreRefused() {
        signedIn = "2"
        val topicId = post("Paid", 20)
        signedIn = "1"
        val locked = HttpUtils.requestMomentDetail(topicId).get()
        // Ann has not paid for Bob's moment priced at 20, so the detail is refused with -6024 and
        // reports the price 20.
        assertEquals(-6024 to 20L, locked.code to locked.price)
        // Text that is only a space is refused with -1.
        assertEquals(-1, HttpUtils.requestSendComment(topicId, " ", null, null, null, 0, 0).get().code)
        // Ann is not the author, so her delete is refused with -1.
        assertEquals(-1, HttpUtils.requestDeleteMoment(topicId).get().code)

        signedIn = "2"
        // Bob, the author, can delete; code 1 is success. After that, both comment and detail get
        // -6015.
        assertEquals(1, HttpUtils.requestDeleteMoment(topicId).get().code)
        assertEquals(-6015, HttpUtils.requestSendComment(topicId, "Late", null, null, null, 0, 0).get().code)
        assertEquals(-6015, HttpUtils.requestMomentDetail(topicId).get().code)
    }

    private fun post(title: String, price: Long): String {
        val params = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_POST_DYNAMICS)
        params.add("type", 1).add("price", price)
        params.add("content", ObfuseTableBase64.encode(JsonUtils.formatToJson(PostDynamicsBean().apply { this.title = title })))
        return YzNetUtils.submitRequest(params, Posted::class.java).get().topicId
    }

    /**
     * Blocks for the first value, so each request completes before the next line runs.
     */
    private fun <T> ObservableWrapper<T>.get(): T = observable.blockingFirst()

    /**
     * Holds the topicId the post request returns; MainScreenMomentsTest reuses it for its own post
     * helper.
     */
    class Posted : BaseBean() {
        var topicId = ""
    }

    /**
     * Inner, so getUid and getToken can read signedIn.
     */
    private inner class Params : BaseNetParamCallback {
        override fun getOs() = "android"
        override fun getCid() = "c1"
        override fun getImsi() = ""
        override fun getDriverid() = "d1"
        override fun getAppversion() = "1.0"
        override fun getCert() = ""
        override fun localecode() = "en"
        override fun getPkg() = "android.footseen"
        override fun getImei() = ""
        override fun getAdvertisingId() = ""
        override fun getModel() = "m"
        override fun getDevice() = "d"
        override fun getBrand() = "b"
        override fun getBootloader() = ""
        override fun getManufactruer() = ""
        override fun getPrchannel() = ""
        override fun getUid(): String = signedIn
        override fun getToken(): String = "t$signedIn"
        override fun currentLanguage() = "en"
        override fun getCurrentLarea() = ""
        override fun getOsVersion() = "15"
    }
}

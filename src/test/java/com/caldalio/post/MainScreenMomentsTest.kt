package com.caldalio.post

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.caldalio.ObfuseTableBase64
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.Account
import com.caldalio.entity.main.RespDynamicBean
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.PostDynamicsBean
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.main.dynamic.adaper.DynamicItemAdapter
import com.caldalio.main.dynamic.fragment.DynamicSquareFragment
import com.caldalio.main.homepage.fragment.BaseHomepageListFragment
import com.caldalio.main.homepage.fragment.MainFragment2
import com.caldalio.post.adapter.MomentDetailAdapter
import com.caldalio.post.fragment.MomentDetailFragment
import com.caldalio.post.fragment.PostDynamicsFragment
import com.caldalio.post.helper.HttpUtils
import com.caldalio.post.helper.MomentHelper
import com.caldalio.utils.JsonUtils
import com.caldalio.webview.helper.WebViewRPC
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderMoment
import com.live.common.ui.dialog.LiveTermDialog
import com.live.fusi.TestHost
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.waitFor
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J47 and J48 from the main screen: a text moment is posted, and a moment is commented on and liked. */
@RunWith(RobolectricTestRunner::class)
class MainScreenMomentsTest {
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        TestHost.prepare()
        backend = LocalBackend.start()
        backend.addUser(1001, "t1001", "Ann")
        backend.addUser(1002, "t1002", "Bob")
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        signIn(1001)
    }

    @After
    fun tearDown() {
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    /** J47: the main screen's moment menu opens the post screen; the moment sent there is stored and the square shows it. */
    @Test
    fun aTextMomentPostedFromTheMainScreenShowsInTheSquare() {
        val main = start()
        YzRouter.get(IProviderMoment::class.java)!!.showMomentMenu(waitFor { main.topFragment as? MainFragment2 })
        val menu = waitFor { ShadowDialog.getLatestDialog() as? ListPopDialog }
        (textView(menu.window!!.decorView, main.getString(R.string.post_menu_text))!!.parent as View).performClick()
        val screen = waitFor { main.topFragment as? PostDynamicsFragment }
        val editor = waitFor { screen.binding?.postContent }
        screen.binding.postTitle.setText("Sunset by the sea")
        // The editor is a web page, which Robolectric does not run: the test answers for it, through its bridges.
        val bridge = shadowOf(editor).getJavascriptInterface("richBridge")
        bridge.javaClass.getDeclaredMethod("onTextChange", String::class.java).apply { isAccessible = true }.invoke(bridge, "Golden light")
        waitFor { screen.binding.titlePost.takeIf { it.isEnabled } }.performClick()
        waitFor { ShadowDialog.getLatestDialog() as? LiveTermDialog }.apply { checkItem1(); checkItem2(); shareOrLive() }
        val page = shadowOf(editor).getJavascriptInterface("live") as WebViewRPC
        page.appCollaboration("""{"cid":1001,"data":[]}""")
        page.appCollaboration("""{"cid":1002,"data":[]}""")
        page.appCollaboration("""{"cid":1003,"data":"Golden light"}""")
        waitFor { (main.topFragment as? MainFragment2) }

        val shown = waitFor { square(main).firstOrNull { it.topicId.isNotEmpty() } }
        val content = MomentHelper.parserContent(shown.content)!!
        assertEquals(listOf("1001", "Sunset by the sea", "Golden light"), listOf(shown.uid, content.title, content.text))
    }

    /** J48: a moment opened from the main screen takes a comment, which is listed and stored, and a like, which is stored. */
    @Test
    fun aMomentIsCommentedOnAndLiked() {
        signIn(1002)
        val topicId = post("Sunset")
        signIn(1001)
        val main = start()
        waitFor { main.topFragment as? MainFragment2 }
        main.startFragment(YzRouter.get(IProviderMoment::class.java)!!.getMomentDetailFragmentIntent(topicId, false)!!)
        val screen = waitFor { main.topFragment as? MomentDetailFragment }
        val adapter = waitFor { screen.recyclerView.adapter as? MomentDetailAdapter }

        val bar = screen.binding.bottomMomentEditFunction
        bar.edtComment.setText("Lovely")
        waitFor { bar.tvCommentSend.takeIf { it.isEnabled } }.performClick()
        val listed = waitFor { adapter.getmData().filterIsInstance<Comment>().singleOrNull() }
        assertEquals("Lovely", listed.textContent?.text)
        assertEquals(1L, screen.allReplyCount.value)
        val stored = HttpUtils.requestMomentList(topicId, 1).observable.blockingFirst().comments.single()
        assertEquals(listOf("Ann", "Lovely"), listOf(stored.nickname, stored.content))

        bar.likeDewView.performClick()
        waitFor { HttpUtils.requestMomentDetail(topicId).observable.blockingFirst().topic.takeIf { it.selfUp == 1 && it.up == 1L } }
    }

    private fun signIn(uid: Long) = AccountInfoUtils.setCurrentAccount(
        Gson().fromJson("""{"uid":"$uid","token":"t$uid","syncMeResp":{"user":{"uid":"$uid","face":"a.png","nickname":"U$uid"}}}""", Account::class.java))

    private fun post(title: String): String {
        val params = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_POST_DYNAMICS)
        params.add("type", 1).add("content", ObfuseTableBase64.encode(JsonUtils.formatToJson(PostDynamicsBean().apply { this.title = title })))
        return YzNetUtils.submitRequest(params, MomentsTest.Posted::class.java).observable.blockingFirst().topicId
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()

    /** Opens the moments square from the home list and answers what it lists once loaded. */
    private fun square(main: MainActivity): List<RespDynamicBean> {
        waitFor { main.topFragment?.let { childOf(it, BaseHomepageListFragment::class.java) } }.goMomentSquare()
        val square = waitFor { main.topFragment as? DynamicSquareFragment }
        return waitFor { (square.binding.dynamicRecycler.adapter as DynamicItemAdapter).getmData().map { it as RespDynamicBean }.takeIf { it.size > 1 } }
    }

    private fun <T> childOf(fragment: Fragment, type: Class<T>): T? = fragment.childFragmentManager.fragments
        .firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else childOf(it, type) }

    private fun textView(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }
}

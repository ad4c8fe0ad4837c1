/*
 * Drives the app's moment screens end to end under Robolectric against a LocalBackend. setUp
 * starts the backend, points HostManager at it and signs in account 1001. Each test then seeds
 * data through the app's own request helpers, such as post and HttpUtils calls, which act for
 * whichever account signIn last set. It then starts MainActivity and walks the UI by clicks,
 * checking results both on screen and by reading the backend back. Every wait goes through
 * waitFor, whose block yields null until the awaited state holds; its result is then used as a
 * non-null value. The childOf, textView and laidOut helpers search fragment and view trees and
 * force layout so list rows exist as views.
 */
package com.caldalio.post

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.caldalio.ObfuseTableBase64
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.HttpUrls
import com.caldalio.entity.Account
import com.caldalio.entity.main.RespDynamicBean
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.PostDynamicsBean
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.hostmanager.HostManager
import com.caldalio.http.connection.net.YzNetUtils
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.caldalio.main.dynamic.adaper.DynamicItemAdapter
import com.caldalio.main.dynamic.fragment.DynamicSquareFragment
import com.caldalio.main.homepage.fragment.BaseHomepageListFragment
import com.caldalio.main.homepage.fragment.MainFragment2
import com.caldalio.post.adapter.MomentDetailAdapter
import com.caldalio.post.dialog.AtSearchDialog
import com.caldalio.post.fragment.MomentDetailFragment
import com.caldalio.post.fragment.MomentLikeUsersFragment
import com.caldalio.post.fragment.PostDynamicsFragment
import com.caldalio.post.helper.HttpUtils
import com.caldalio.post.helper.MomentHelper
import com.caldalio.post.widget.CommentDetailView
import com.caldalio.post.widget.LikeUserRecyclerView
import com.caldalio.utils.JsonUtils
import com.caldalio.webview.helper.WebViewRPC
import com.caldalio.zone.fragment.ZoneFragment
import com.live.common.entity.dynamic.AtSearchListBean
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderMoment
import com.live.common.provider.IProviderZone
import com.live.common.ui.dialog.LiveTermDialog
import com.live.fusi.TestHost
import com.live.fusi.find
import com.live.fusi.settleRequests
import com.live.fusi.ui.biz.main.activity.MainActivity
import com.live.fusi.waitFor
import localbackend.LocalBackend
import localbackend.MomentsRoutes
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

/** Moments from the main screen: a text moment is posted, and a moment is commented on, replied to, liked, reported and unlocked. */
@RunWith(RobolectricTestRunner::class)
class MainScreenMomentsTest {
    /**
     * Started fresh for each test in setUp and closed in tearDown, so no posts, likes or users
     * carry over between tests.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // Runs before the backend starts and before any account or host is set.
        TestHost.prepare()
        backend = LocalBackend.start()
        // Each user's token is "t" plus the uid, the same form signIn puts into the account; 1001
        // gets token "t1001", so the app's requests match the backend's user.
        backend.addUser(1001, "t1001", "Ann")
        backend.addUser(1002, "t1002", "Bob")
        // Moments are on: the home list's square entry, the zones' moment tabs and posting from a zone.
        backend.common.switches.putAll(mapOf("dynamicSendShowSwitch" to 1, "dynamicEntranceShowSwitch" to 1))
        // The app keeps the switches once it has them; an earlier test's answer would stand for these.
        (SingletonDataHelper::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The property is set before initHostManager is called, so the host manager is initialised
        // while it names this backend's URL; tearDown clears it again.
        System.setProperty(HostManager.HOST_PROPERTY, backend.baseUrl())
        HostManager.getInstance().initHostManager(RuntimeEnvironment.getApplication())
        // Ann (1001) is the default account. Tests that need Bob as author sign in as 1002, post,
        // and then sign back in as 1001.
        signIn(1001)
    }

    @After
    fun tearDown() {
        // Closed before the host property is cleared, so the next test's setUp starts from no
        // backend and no host setting.
        backend.close()
        System.clearProperty(HostManager.HOST_PROPERTY)
    }

    /** The main screen's moment menu opens the post screen; the moment sent there is stored and the square shows it. */
    @Test
    fun aTextMomentPostedFromTheMainScreenShowsInTheSquare() {
        val main = start()
        // The menu is given the home fragment, which is awaited until it is the top fragment.
        YzRouter.get(IProviderMoment::class.java)!!.showMomentMenu(waitFor { main.topFragment as? MainFragment2 })
        // The menu item is found by its text, and its parent is clicked because the row, not the
        // TextView, takes the tap.
        val menu = waitFor { ShadowDialog.getLatestDialog() as? ListPopDialog }
        (textView(menu.window!!.decorView, main.getString(R.string.post_menu_text))!!.parent as View).performClick()
        val screen = waitFor { main.topFragment as? PostDynamicsFragment }
        // Awaited because the binding and its editor exist only once the post screen has built its
        // view.
        val editor = waitFor { screen.binding?.postContent }
        // The title is set straight on its field; only the body goes through the web editor.
        screen.binding.postTitle.setText("Sunset by the sea")
        // The editor is a web page, which Robolectric does not run: the test answers for it, through its bridges.
        val bridge = shadowOf(editor).getJavascriptInterface("richBridge")
        // Calls the bridge's onTextChange by reflection with "Golden light", as the page would on
        // typing. The send button, titlePost, is then awaited until it is enabled.
        bridge.javaClass.getDeclaredMethod("onTextChange", String::class.java).apply { isAccessible = true }.invoke(bridge, "Golden light")
        waitFor { screen.binding.titlePost.takeIf { it.isEnabled } }.performClick()
        // Both terms items are checked before shareOrLive, so the dialog lets the send go on.
        waitFor { ShadowDialog.getLatestDialog() as? LiveTermDialog }.apply { checkItem1(); checkItem2(); shareOrLive() }
        // The rest of the send is answered on the page's side: three appCollaboration messages
        // with cid 1001, 1002 and 1003. Only the last carries the body text.
        val page = shadowOf(editor).getJavascriptInterface("live") as WebViewRPC
        page.appCollaboration("""{"cid":1001,"data":[]}""")
        page.appCollaboration("""{"cid":1002,"data":[]}""")
        page.appCollaboration("""{"cid":1003,"data":"Golden light"}""")
        // After the send, the post screen closes and the home fragment is on top again.
        waitFor { (main.topFragment as? MainFragment2) }

        // Square entries without a topicId are skipped; the first one that has a topicId is the
        // moment just posted.
        val shown = waitFor { square(main).firstOrNull { it.topicId.isNotEmpty() } }
        // parserContent turns the stored content back into the title and text that were sent.
        val content = MomentHelper.parserContent(shown.content)!!
        assertEquals(listOf("1001", "Sunset by the sea", "Golden light"), listOf(shown.uid, content.title, content.text))
    }

    /** A moment opened from the main screen takes a comment, which is listed and stored, a like, which asks first (it costs dew) and is stored, and a follow of its author. */
    @Test
    fun aMomentIsCommentedOnAndLiked() {
        signIn(1002)
        // Bob is the author, so the later Follow button refers to someone Ann does not yet follow.
        val topicId = post("Sunset")
        signIn(1001)
        val main = start()
        waitFor { main.topFragment as? MainFragment2 }
        // The detail screen is opened by the provider's intent for the topic, rather than through
        // the square.
        main.startFragment(YzRouter.get(IProviderMoment::class.java)!!.getMomentDetailFragmentIntent(topicId, false)!!)
        val screen = waitFor { main.topFragment as? MomentDetailFragment }
        // The adapter is awaited because it is set only after the detail screen loads.
        val adapter = waitFor { screen.recyclerView.adapter as? MomentDetailAdapter }

        val bar = screen.binding.bottomMomentEditFunction
        bar.edtComment.setText("Lovely")
        // The send button is tapped only once the typed text has enabled it.
        waitFor { bar.tvCommentSend.takeIf { it.isEnabled } }.performClick()
        // singleOrNull keeps waiting until exactly one Comment is listed, so a second copy of the
        // comment would never satisfy the wait.
        val listed = waitFor { adapter.getmData().filterIsInstance<Comment>().singleOrNull() }
        assertEquals("Lovely", listed.textContent?.text)
        // The screen's reply count follows the sent comment, from 0 to 1.
        assertEquals(1L, screen.allReplyCount.value)
        // Read back from the server's first page. The nickname is "Ann", the backend's name for
        // 1001, even though signIn stores "U1001" in the local account.
        val stored = HttpUtils.requestMomentList(topicId, 1).observable.blockingFirst().comments.single()
        assertEquals(listOf("Ann", "Lovely"), listOf(stored.nickname, stored.content))

        // Tapping like on the bottom bar.
        bar.likeDewView.performClick()
        // A like costs dew: the first asks first.
        waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.custom_dialog_button2).performClick()
        // The server shows the like both as Ann's own (selfUp 1) and in the moment's total (up 1).
        waitFor { HttpUtils.requestMomentDetail(topicId).observable.blockingFirst().topic.takeIf { it.selfUp == 1 && it.up == 1L } }

        // The author is not followed yet: Follow shows beside the title bar, follows them and goes away.
        waitFor { screen.binding.tvFollow.takeIf { it.isShown } }.performClick()
        // Follow hides itself once the follow has gone through, and the server then reports
        // isFollow 1 for the topic.
        waitFor { screen.binding.tvFollow.takeIf { it.visibility == View.GONE } }
        assertEquals(1, HttpUtils.requestMomentDetail(topicId).observable.blockingFirst().topic.isFollow)
    }

    /** My zone's "add moment" opens the moment menu once the server allows posting; the editor's @ finds a user. */
    @Test
    fun myZoneOpensTheMomentMenuAndTheEditorFindsAUserToMention() {
        val main = start()
        // Opens Ann's own zone, 1001, which is where the add-moment button shows.
        YzRouter.get(IProviderZone::class.java)!!.goZonePage(waitFor { main.topFragment as? MainFragment2 }, "1001")
        val zone = waitFor { main.topFragment as? ZoneFragment }
        // The button is tapped only once it has a click listener, so the tap never lands on a
        // button that does nothing yet.
        waitFor { zone.binding.tvAddDynamic.takeIf { it.hasOnClickListeners() } }.performClick()
        val menu = waitFor { ShadowDialog.getLatestDialog() as? ListPopDialog }
        (textView(menu.window!!.decorView, main.getString(R.string.post_menu_text))!!.parent as View).performClick()

        val screen = waitFor { main.topFragment as? PostDynamicsFragment }
        // The @ button on the post screen opens the mention search dialog.
        screen.requireView().findViewById<View>(R.id.post_at).performClick()
        val at = waitFor { ShadowDialog.getLatestDialog() as? AtSearchDialog }
        // "bo" is typed as a search; the list is then awaited until exactly one entry has the
        // nickname "Bob".
        at.findViewById<EditText>(R.id.at_search_text).setText("bo")
        val found = at.findViewById<ListView>(android.R.id.list)
        waitFor { (0 until found.adapter.count).map { found.adapter.getItem(it) }.filterIsInstance<AtSearchListBean.DataBean>().singleOrNull { it.nickname == "Bob" } }
    }

    /** A paid moment opened from the main screen asks to unlock it; yes pays its price and shows it. */
    @Test
    fun aLockedMomentIsUnlockedForItsPrice() {
        signIn(1002)
        // Bob posts a moment priced at 10.
        val topicId = post("Sunset", 10)
        // Ann is given 50 diamonds, enough to pay the price.
        backend.users[1001L]!!.diamond = 50
        signIn(1001)
        val main = start()
        waitFor { main.topFragment as? MainFragment2 }
        main.startFragment(YzRouter.get(IProviderMoment::class.java)!!.getMomentDetailFragmentIntent(topicId, false)!!)
        val ask = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // custom_dialog_button2 is the yes button of the ask dialog.
        ask.findViewById<View>(R.id.custom_dialog_button2).performClick()
        // The unlock is paid from Ann's diamonds on the backend: 50 - 10 = 40.
        waitFor { backend.users[1001L]!!.diamond.takeIf { it == 40L } }
        val screen = waitFor { main.topFragment as? MomentDetailFragment }
        // The detail list gets its first item only after the unlock, which shows the moment is now
        // readable.
        waitFor { (screen.recyclerView.adapter as? MomentDetailAdapter)?.getmData()?.firstOrNull() }
    }

    /** A tapped comment opens its replies, where a reply is written and stored; a report of the moment is stored. */
    @Test
    fun aTappedCommentTakesAReplyAndTheMomentIsReported() {
        signIn(1002)
        val topicId = post("Sunset")
        signIn(1001)
        val main = start()
        waitFor { main.topFragment as? MainFragment2 }
        // Ann's comment is stored through HttpUtils before the screen opens, so the detail screen
        // loads it as existing data.
        HttpUtils.requestSendComment(topicId, "Lovely", null, null, null, null, null).observable.blockingFirst()
        main.startFragment(YzRouter.get(IProviderMoment::class.java)!!.getMomentDetailFragmentIntent(topicId, false)!!)
        val screen = waitFor { main.topFragment as? MomentDetailFragment }
        // The list is laid out on each try, so its rows exist as views that find can search for
        // "Lovely".
        val row = waitFor { runCatching { find(laidOut(screen.recyclerView), "Lovely") }.getOrNull() }
        // Climbs from the matched text to its first ancestor with a click listener, which is the
        // comment row, and taps it.
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The reply view is added inside the screen's clRoot, so it is searched for among the
        // views there.
        val replies = waitFor { childOf(screen.binding.clRoot, CommentDetailView::class.java) }
        replies.findViewById<EditText>(R.id.edt_comment).setText("Thanks")
        waitFor { replies.findViewById<View>(R.id.tv_comment_send).takeIf { it.isEnabled } }.performClick()
        // The server keeps the reply under the single comment, in that comment's replies list.
        waitFor { HttpUtils.requestMomentList(topicId, 1).observable.blockingFirst().comments.single().replies.firstOrNull()?.content?.takeIf { it == "Thanks" } }
        // The reply shows in the thread under the comment and its box is emptied; the moment's comment count stays.
        waitFor { replies.replyCount.value?.takeIf { it == 1 && replies.findViewById<EditText>(R.id.edt_comment).text.isEmpty() } }
        val thread = replies.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { laidOut(thread).takeIf { runCatching { find(it, "Lovely"); find(it, "Thanks") }.isSuccess } }
        // The moment's count stays 1: a reply to a comment does not raise it.
        assertEquals(1L, screen.allReplyCount.value)

        // Closes the reply view first, so the title bar is reachable again.
        replies.onBackKeyPress()
        // The title bar's right view opens a menu dialog holding the report item.
        screen.binding.titlebar.rightView.performClick()
        // The report item is found by its text in the latest dialog and tapped.
        find(waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.window!!.decorView, screen.getString(R.string.report)).performClick()
        // Tapping report opens a second ListPopDialog, listing the reasons.
        val reasons = waitFor { ShadowDialog.getLatestDialog() as? ListPopDialog }
        (textView(reasons.window!!.decorView, "Abuse")!!.parent as View).performClick()
        // The backend's moment routes record each report; the wait ends when exactly one exists.
        val report = waitFor { MomentsRoutes.of(backend).reports.singleOrNull() }
        // The reporter is "1001", the signed-in Ann.
        assertEquals(listOf(topicId, "1", "2", "1001"), listOf(report["topicId"], report["type"], report["pid"], report["reporter"]))
    }

    /** The moment's likers show under it, with their count when there are more; the count opens the list of who liked it. */
    @Test
    fun whoLikedAMomentIsListed() {
        signIn(1001)
        val topicId = post("Sunset")
        // Users 1002 through 1022 each like the moment, 21 likes in all. Only 1022 is named "Bob",
        // so a single row in the likers list can be checked.
        for (uid in 1002L..1022L) {
            backend.addUser(uid, "t$uid", if (uid == 1022L) "Bob" else "U$uid")
            // Each like is sent as that user, because requests act for the account signIn last
            // set.
            signIn(uid)
            HttpUtils.requestLikeMoment(topicId, false).observable.blockingFirst()
        }
        // Ann, the author, signs back in to view her own moment.
        signIn(1001)
        val main = start()
        waitFor { main.topFragment as? MainFragment2 }
        main.startFragment(YzRouter.get(IProviderMoment::class.java)!!.getMomentDetailFragmentIntent(topicId, false)!!)
        val screen = waitFor { main.topFragment as? MomentDetailFragment }
        // The likers row is searched for inside the laid-out list and awaited until it is visible.
        val likers = waitFor { childOf(laidOut(screen.recyclerView), LikeUserRecyclerView::class.java)?.takeIf { it.visibility == View.VISIBLE } }
        // Ann wrote the moment, so no Follow button shows.
        assertEquals(View.GONE, screen.binding.tvFollow.visibility)
        // The count text "21" is found inside the likers row, and its parent is tapped to open the
        // full list.
        waitFor { laidOut(screen.recyclerView).let { runCatching { find(likers, "21") }.getOrNull() } }.let { it.parent as View }.performClick()
        // The full list is a separate screen, awaited until it is on top and has its recycler
        // view.
        val list = waitFor { (main.topFragment as? MomentLikeUsersFragment)?.view?.findViewById<RecyclerView>(R.id.like_users_recycler) }
        // Bob, the last of the 21 likers, is found in the laid-out list.
        waitFor { runCatching { find(laidOut(list), "Bob") }.getOrNull() }
    }

    /** When I take back the only like of a moment, its row of likers goes away. */
    @Test
    fun takingBackTheOnlyLikeHidesTheLikers() {
        signIn(1002)
        val topicId = post("Sunset")
        signIn(1001)
        // Ann likes the moment before opening it, so her like is the only one.
        HttpUtils.requestLikeMoment(topicId, false).observable.blockingFirst()
        val main = start()
        waitFor { main.topFragment as? MainFragment2 }
        main.startFragment(YzRouter.get(IProviderMoment::class.java)!!.getMomentDetailFragmentIntent(topicId, false)!!)
        val screen = waitFor { main.topFragment as? MomentDetailFragment }
        // The likers row shows first, with Ann's like.
        waitFor { childOf(laidOut(screen.recyclerView), LikeUserRecyclerView::class.java)?.takeIf { it.visibility == View.VISIBLE } }
        // The tap comes once the screen's loads have answered, as a user sees the likers first.
        settleRequests()
        // Tapping like again takes the like back.
        screen.binding.bottomMomentEditFunction.likeDewView.performClick()
        // Both Ann's own mark and the total are back to 0 on the server.
        waitFor { HttpUtils.requestMomentDetail(topicId).observable.blockingFirst().topic.takeIf { it.selfUp == 0 && it.up == 0L } }
        // With no likes left, the likers row is hidden, not removed: it is still found and is
        // GONE.
        waitFor { childOf(laidOut(screen.recyclerView), LikeUserRecyclerView::class.java)?.takeIf { it.visibility == View.GONE } }
    }

    /** A video moment whose content lists no video still opens. */
    @Test
    fun aVideoMomentWithoutItsVideoStillOpens() {
        signIn(1002)
        // Type 3 is posted with content that holds only a title.
        val topicId = post("Clip", type = 3)
        signIn(1001)
        val main = start()
        waitFor { main.topFragment as? MainFragment2 }
        main.startFragment(YzRouter.get(IProviderMoment::class.java)!!.getMomentDetailFragmentIntent(topicId, false)!!)
        val screen = waitFor { main.topFragment as? MomentDetailFragment }
        // The moment's first item is listed, and the likers row is built, even though the content
        // names no video.
        waitFor { (screen.recyclerView.adapter as? MomentDetailAdapter)?.getmData()?.firstOrNull() }
        waitFor { childOf(laidOut(screen.recyclerView), LikeUserRecyclerView::class.java) }
    }

    /** A zone's moment tabs list what its owner shared. */
    @Test
    fun aZoneListsItsOwnersMoments() {
        signIn(1002)
        // Each user posts one moment, so the zone must tell them apart by owner.
        post("Bob's sunset")
        signIn(1001)
        post("Ann's morning")
        val main = start()
        // Opens the zone of 1002, Bob, while Ann is signed in.
        YzRouter.get(IProviderZone::class.java)!!.goZonePage(waitFor { main.topFragment as? MainFragment2 }, "1002")
        val zone = waitFor { main.topFragment as? ZoneFragment }
        // The moment tab is a nested child fragment, awaited until its view exists.
        val shared = waitFor { childOf(zone, DynamicSquareFragment::class.java)?.takeIf { it.view != null } }
        val listed = waitFor { (shared.binding.dynamicRecycler.adapter as DynamicItemAdapter).getmData().filterIsInstance<RespDynamicBean>().takeIf { it.isNotEmpty() } }
        // Only Bob's moment is listed; Ann's post is left out.
        assertEquals(listOf("1002"), listed.map { it.uid })
    }

    /**
     * Sets the current account straight from JSON, with token "t" plus the uid and nickname "U"
     * plus the uid. Later requests act for this account.
     */
    private fun signIn(uid: Long) = AccountInfoUtils.setCurrentAccount(
        Gson().fromJson("""{"uid":"$uid","token":"t$uid","syncMeResp":{"user":{"uid":"$uid","face":"a.png","nickname":"U$uid"}}}""", Account::class.java))

    /**
     * Posts through the app's own request path as the current account. The content is the
     * PostDynamicsBean JSON holding only the title, encoded by ObfuseTableBase64. type defaults to
     * 1 and price to 0, and the returned topicId is read through MomentsTest.Posted.
     */
    private fun post(title: String, price: Long = 0, type: Int = 1): String {
        val params = NetParamHelper.getInstance().getBasicNetParam(0, HttpUrls.URL_POST_DYNAMICS)
        params.add("type", type).add("price", price).add("content", ObfuseTableBase64.encode(JsonUtils.formatToJson(PostDynamicsBean().apply { this.title = title })))
        return YzNetUtils.submitRequest(params, MomentsTest.Posted::class.java).observable.blockingFirst().topicId
    }

    /**
     * Each call builds and sets up a new MainActivity.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java, Intent(MainActivity.ACTION_MAIN)).setup().get()

    /** Opens the moments square from the home list's entry and answers what it lists once loaded. */
    private fun square(main: MainActivity): List<RespDynamicBean> {
        // The home list is a child fragment of the top fragment; its view is awaited until it
        // exists.
        val home = waitFor { main.topFragment?.let { childOf(it, BaseHomepageListFragment::class.java) }?.view }
        // The square entry is tapped only once it is visible, which the setUp switches allow.
        waitFor { runCatching { find(home, main.getString(R.string.home_moment_square)) }.getOrNull()?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val square = waitFor { main.topFragment as? DynamicSquareFragment }
        // Waits until more than one entry is listed; every entry is cast to RespDynamicBean.
        return waitFor { (square.binding.dynamicRecycler.adapter as DynamicItemAdapter).getmData().map { it as RespDynamicBean }.takeIf { it.size > 1 } }
    }

    /**
     * Depth-first over child fragment managers: each fragment is tested before its own children,
     * and the first match wins.
     */
    private fun <T> childOf(fragment: Fragment, type: Class<T>): T? = fragment.childFragmentManager.fragments
        .firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else childOf(it, type) }

    /**
     * Depth-first over the view tree, returning the view itself if it matches, else the first
     * match among its children in order.
     */
    private fun <T> childOf(view: View, type: Class<T>): T? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { childOf(group.getChildAt(it), type) } }

    /** Lays [view] out at a phone's size, so that a list's rows exist as views. */
    private fun <T : View> laidOut(view: T): T = view.apply {
        // EXACTLY 720 by 1280 forces that size whatever the layout params say, so a RecyclerView
        // binds the rows that fit.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    /**
     * Matches only text exactly equal to the given string, searching depth-first and returning the
     * first match.
     */
    private fun textView(view: View, text: String): View? = if (view is TextView && view.text.toString() == text) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }
}

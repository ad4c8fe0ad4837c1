package com.caldalio.post

import android.content.Context
import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.DialogID
import com.caldalio.post.fragment.MomentDetailFragment
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderMoment
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils

/**
 * Moments for the code outside this module: a moment's detail page, and the menu that starts
 * writing one (text, photos or a video, the types of IProviderApp.startPostDynamicFragment).
 */
class MomentProvider : IProviderMoment {

    override fun init(context: Context) = Unit

    /** No page without a moment; a null commentId opens the moment without a comment to show. */
    override fun getMomentDetailFragmentIntent(topicId: String?, showComment: Boolean, commentId: String?): FragmentIntent? =
        topicId?.let { MomentDetailFragment.getFragmentIntent(it, showComment, commentId ?: "") }

    override fun showMomentMenu(baseView: BaseView) {
        val context = baseView.context ?: return
        val items = arrayOf(R.string.post_menu_text, R.string.post_menu_photo, R.string.post_menu_video)
        val listeners = Array(items.size) { index ->
            View.OnClickListener {
                baseView.cancelDialog(DialogID.POST_DYNAMIC_DIALOG)
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.startPostDynamicFragment(baseView, index + 1)
            }
        }
        baseView.showDialog(
            DialogUtils2.getPopListDialog(context, Array(items.size) { ResourceUtils.getString(items[it]) }, listeners),
            DialogID.POST_DYNAMIC_DIALOG
        )
    }
}

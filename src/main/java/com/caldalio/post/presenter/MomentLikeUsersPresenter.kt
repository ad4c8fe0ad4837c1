/*
 * Asks the model for one page of likers for the view's current moment and comment. A page with
 * data goes to the view with its page number; a reply without data toasts its detail, and a failed
 * request toasts a network error.
 */
package com.caldalio.post.presenter

import com.caldalio.entity.moments.RespLikeUserList
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.post.contract.MomentLikeUsersContract
import com.live.common.util.YzToastUtils

/** Loads a page of likers into the view; a refused or failed page is toasted. */
class MomentLikeUsersPresenter : MomentLikeUsersContract.Presenter() {
    override fun loadData(page: Int) {
        request {
            // The comment id may be null or empty, and the model then asks for the moment's
            // likers.
            model.requestLikeUsers(view.getCurrentMomentId(), view.getCurrentCommentId(), page)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespLikeUserList>() {
                    override fun onSuccess(bean: RespLikeUserList) {
                        if (bean.httpRequestHasData()) {
                            view.onDataRequestSuccess(page, bean)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        YzToastUtils.showNetWorkError(e)
                    }
                })
        }
    }
}

/*
 * Defines the custom URI scheme, the host and the query keys that in-app HTML links use to encode
 * a click action, which Html2SpannableHelper.doIntentWithUrl reads back.
 */
package com.live.common.helper.html2

object Html2Constants {
    const val SCHEME = "firefly"
    const val FIREFLY_HOST = "${SCHEME}.live"

    //点击类型参数
    const val CLICK_PARAM = "click_type"

    //用户主页
    const val CLICK_TYPE_ZONE = "1"
    //点击用户信息
    const val CLICK_TYPE_USER_INFORMATION = "2"

    //点击用户政策
    const val CLICK_TYPE_USER_POLICY = "3"
    //点击用户内容政策
    const val CLICK_TYPE_USER_CONTENT_POLICY = "4"

    const val CLICK_TYPE_CHILD_AGREEMENT = "5"
    const val CLICK_UID = "uid"
}

package com.caldalio.entity

/** The rich editor page's report that its text got the focus. */
class WebViewRichEditFocus

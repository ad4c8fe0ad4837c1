/*
 * Every script sent to the page goes through exec, which queues it until the page's first load
 * finishes and then runs the queue in order. Setters such as placeholder, setHtml or the font
 * style can therefore be called right after construction. Changes flow the other way through the
 * richBridge interface: the page's change handler reports its HTML, which updates contents on the
 * UI thread and fires the text listener. Queries that need an answer go out through a WebViewRPC
 * and come back as JSON tagged with a cid.
 */
package com.caldalio.post.helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.caldalio.entity.webview.WebViewBeanShowZuojiaFlash
import com.caldalio.webview.helper.WebViewRPC
import com.live.common.base.IWebView
import org.json.JSONArray
import org.json.JSONObject

/**
 * The moment editor: a WebView running a small contenteditable page ([EDITOR_HTML]). Text, pictures
 * (img) and @mentions (input elements carrying data-uid) are edited there; [html] is the page's
 * content as last reported by its input events. Lists and rewrites the page answers through the
 * "live" bridge of a [WebViewRPC] (its appCollaboration, under this class's own cids); a tapped
 * picture asks for the picture viewer with cid 24.
 */
@SuppressLint("SetJavaScriptEnabled")
open class RichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), IWebView {

    /**
     * Cached HTML, set by setHtml, by replaceImg's answer and by each bridge report.
     */
    private var contents: String? = null
    private var textChangeListener: ((String) -> Unit)? = null
    /**
     * Until onPageFinished sets pageReady, exec holds scripts in pendingScripts; after that it
     * runs them directly.
     */
    private var pageReady = false
    private val pendingScripts = ArrayList<String>()
    /**
     * 0 means no size has been set, so applyStyle leaves the page's own size.
     */
    private var fontSize = 0
    /**
     * null means no colour has been set.
     */
    private var fontColor: Int? = null

    /** The editor's HTML; null until the page reports its first change or [setHtml] is called. */
    val html: String?
        get() = contents

    var placeholder: String = ""
        set(value) {
            field = value
            // JSONObject.quote turns the text into a quoted, escaped JS string literal, so quotes
            // or line breaks can't break the script. Example: He said "hi" becomes "He said
            // \"hi\"".
            exec("RE.setPlaceholder(${JSONObject.quote(value)})")
        }

    /** Marks the page ready and runs the scripts held until then; a client that replaces it calls it. */
    protected lateinit var editorClient: WebViewClient

    init {
        settings.javaScriptEnabled = true
        // This name must match the page's richBridge.onTextChange call.
        addJavascriptInterface(TextBridge(), "richBridge")
        editorClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // pageReady is set first, so applyStyle's exec runs at once rather than joining
                // the queue. The queued scripts then run in the order they were sent, and the
                // queue is emptied. A reload runs this handler again and reapplies the style.
                pageReady = true
                applyStyle()
                pendingScripts.forEach { evaluateJavascript(it, null) }
                pendingScripts.clear()
            }
        }
        webViewClient = editorClient
        // The asset base URL lets relative paths in the page resolve against the app's assets.
        loadDataWithBaseURL(BASE_URL, EDITOR_HTML, "text/html", "utf-8", null)
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }

    fun setHtml(contents: String) {
        this.contents = contents
        // contents changes here at once, and again when the page's RE.setHtml reports back through
        // the bridge.
        exec("RE.setHtml(${JSONObject.quote(contents)})")
    }

    fun setEditorFontSize(size: Int) {
        fontSize = size
        applyStyle()
    }

    fun setEditorFontColor(color: Int) {
        fontColor = color
        applyStyle()
    }

    fun setEditorBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    /** Sets the stored font size and colour on the page now shown. */
    protected fun applyStyle() {
        val script = StringBuilder()
        // Only values that were set are written; with neither set, no script runs.
        if (fontSize > 0) {
            script.append("document.body.style.fontSize='").append(fontSize).append("px';")
        }
        fontColor?.let {
            script.append("document.body.style.color='").append(cssColor(it)).append("';")
        }
        if (script.isNotEmpty()) {
            exec(script.toString())
        }
    }

    fun insertImage(url: String, index: Int, alt: String) {
        // url and alt are HTML-escaped so they stay inside their attributes, and the trailing br
        // starts a new line after the picture.
        val img = "<img src=\"${TextUtils.htmlEncode(url)}\" alt=\"${TextUtils.htmlEncode(alt)}\" data-index=\"$index\"><br>"
        exec("RE.insertHtml(${JSONObject.quote(img)})")
    }

    fun insertAt(nickName: String?, index: Int, uid: Int) {
        val nick = TextUtils.htmlEncode(nickName ?: "")
        // The mention is a readonly button input, so it is edited as one unit and shows "@" plus
        // the nickname; a null nickname shows just "@". data-uid is what getAtList reads back, and
        // the trailing &nbsp; separates the mention from the text that follows.
        val at = "<input type=\"button\" class=\"at\" readonly data-uid=\"$uid\"" +
            " data-nickname=\"$nick\" data-index=\"$index\" value=\"@$nick\">&nbsp;"
        exec("RE.insertHtml(${JSONObject.quote(at)})")
    }

    fun undo() = exec("RE.exec('undo')")

    fun redo() = exec("RE.exec('redo')")

    fun focusEditor() {
        requestFocus()
        exec("RE.focus()")
    }

    fun focusEndEditor() {
        requestFocus()
        exec("RE.focusEnd()")
    }

    fun clearFocusEditor() {
        // The page's editor is blurred before the view itself drops focus.
        exec("RE.blur()")
        clearFocus()
    }

    fun scrollToBottom() = exec("RE.scrollToBottom()")

    /** The page's whole HTML as it is now. */
    fun getAllHtml(callback: (String) -> Unit) {
        // evaluateJavascript answers with a JSON value, so a string arrives quoted and escaped.
        // Wrapping it as [value] lets JSONArray unescape it: "\"<p>x</p>\"" gives <p>x</p>, while
        // null or "null" gives "".
        evaluateJavascript("RE.editor.innerHTML") { value ->
            callback(if (value == null || value == "null") "" else JSONArray("[$value]").getString(0))
        }
    }

    /** The mentions in the text as a JSON array of {uid, nickname}: "[]" for none. */
    fun getAtList(rpc: WebViewRPC?, callback: (String) -> Unit) {
        request(rpc, CID_AT_LIST, "RE.getAtList($CID_AT_LIST)") { callback(it.get("data").toString()) }
    }

    /** The pictures' src as a JSON array, in document order. */
    fun getImgList(rpc: WebViewRPC?, callback: (String) -> Unit) {
        request(rpc, CID_IMG_LIST, "RE.getImgList($CID_IMG_LIST)") { callback(it.get("data").toString()) }
    }

    /**
     * Points the pictures, in document order, at [urls] (null keeps them) and answers the HTML
     * then, as a JSON string.
     */
    fun replaceImg(rpc: WebViewRPC?, urls: List<String>?, callback: (String) -> Unit) {
        // With null, the page gets a literal null, its loop stops at once, and only the current
        // HTML is reported back.
        val list = if (urls == null) "null" else JSONArray(urls).toString()
        request(rpc, CID_REPLACE_IMG, "RE.replaceImg($CID_REPLACE_IMG,$list)") {
            val html = it.optString("data")
            // The answered HTML replaces contents, since the new src values are now in the page.
            contents = html
            callback(JSONObject.quote(html))
        }
    }

    private fun request(rpc: WebViewRPC?, cid: Int, script: String, answer: (JSONObject) -> Unit) {
        // With a null rpc, nothing is requested and the callback is never called.
        rpc?.requestJsFunction(cid, object : WebViewRPC.FunctionCallback {
            override fun callBack(json: String?) {
                answer(JSONObject(json ?: "{}"))
            }
        }, "javascript:$script")
    }

    protected fun exec(script: String) {
        // Scripts sent before the first load wait, in order, until onPageFinished runs them.
        if (pageReady) {
            evaluateJavascript(script, null)
        } else {
            pendingScripts.add(script)
        }
    }

    private inner class TextBridge {
        @JavascriptInterface
        fun onTextChange(text: String?) {
            // JavaScript interface calls arrive on a WebView background thread, so the update and
            // the listener call are posted to the UI thread.
            post {
                contents = text ?: ""
                textChangeListener?.invoke(contents!!)
            }
        }
    }

    override fun reloadWithJS() = reload()

    /**
     * A null url gives "".
     */
    override fun getCurrentUrl(): String = url ?: ""

    override fun getRoomId(): String = ""

    /** The editor shows no animations. */
    override fun showWebpAnimation(webViewBeanShowZuojiaFlash: WebViewBeanShowZuojiaFlash) {}

    override fun getWebView(): View = this

    companion object {
        private const val BASE_URL = "file:///android_asset/"
        /**
         * The editor's own cids, which differ from the 24 the page sends for a tapped picture.
         */
        private const val CID_AT_LIST = 1001
        private const val CID_IMG_LIST = 1002
        private const val CID_REPLACE_IMG = 1003

        /**
         * Alpha is written as a fraction from 0 to 1. Example: 0x80FF0000 gives
         * rgba(255,0,0,0.5019608).
         */
        private fun cssColor(color: Int): String =
            "rgba(${Color.red(color)},${Color.green(color)},${Color.blue(color)},${Color.alpha(color) / 255f})"

        /**
         * In the page, CSS shows the placeholder while the editor is empty. Input, setHtml,
         * insertHtml, exec and replaceImg each call RE.changed, so the bridge gets the whole
         * innerHTML each time. RE.reply wraps a cid and its data into one JSON string, and a
         * picture tap replies with every src and the tapped picture's index.
         */
        private const val EDITOR_HTML = """<!DOCTYPE html><html><head>
<meta name="viewport" content="width=device-width,user-scalable=no">
<style>
body{margin:0;padding:8px;word-wrap:break-word}
#editor{min-height:60px;outline:none}
#editor:empty:before{content:attr(placeholder);color:#9e9e9e}
img{max-width:100%}
input.at{border:none;background:none;padding:0;color:#2a7de1;font-size:inherit}
</style></head><body><div id="editor" contenteditable="true"></div><script>
var RE={editor:document.getElementById('editor')};
RE.changed=function(){richBridge.onTextChange(RE.editor.innerHTML);};
RE.editor.addEventListener('input',RE.changed);
RE.reply=function(cid,data){live.appCollaboration(JSON.stringify({cid:cid,data:data}));};
RE.setHtml=function(h){RE.editor.innerHTML=h;RE.changed();};
RE.setPlaceholder=function(p){RE.editor.setAttribute('placeholder',p);};
RE.insertHtml=function(h){RE.editor.focus();document.execCommand('insertHTML',false,h);RE.changed();};
RE.exec=function(c){document.execCommand(c,false,null);RE.changed();};
RE.focus=function(){RE.editor.focus();};
RE.focusEnd=function(){RE.editor.focus();var r=document.createRange();r.selectNodeContents(RE.editor);r.collapse(false);var s=window.getSelection();s.removeAllRanges();s.addRange(r);};
RE.blur=function(){RE.editor.blur();};
RE.scrollToBottom=function(){window.scrollTo(0,document.body.scrollHeight);};
RE.imgs=function(){return Array.prototype.map.call(RE.editor.getElementsByTagName('img'),function(i){return i.getAttribute('src');});};
RE.getImgList=function(cid){RE.reply(cid,RE.imgs());};
RE.getAtList=function(cid){RE.reply(cid,Array.prototype.map.call(RE.editor.querySelectorAll('input[data-uid]'),function(i){return {uid:i.getAttribute('data-uid'),nickname:i.getAttribute('data-nickname')};}));};
RE.replaceImg=function(cid,urls){var imgs=RE.editor.getElementsByTagName('img');for(var i=0;urls&&i<imgs.length&&i<urls.length;i++){imgs[i].setAttribute('src',urls[i]);}RE.changed();RE.reply(cid,RE.editor.innerHTML);};
RE.editor.addEventListener('click',function(e){if(e.target.tagName=='IMG'){var all=RE.editor.getElementsByTagName('img');RE.reply(24,{imgList:RE.imgs(),index:Array.prototype.indexOf.call(all,e.target)});}});
</script></body></html>"""
    }
}

/*
 * Collects a browser-side device profile by loading a self-contained page into the supplied hidden
 * WebView and reading back the JSON string that page builds. collect schedules the page load on
 * the view's thread, arms a timeout and starts a polling loop. pollCollectResult repeatedly
 * evaluates a short script that returns the page's result string, and buildResult turns that
 * string into the JSONObject handed to the Callback. Each collect call creates one AtomicBoolean
 * that the timeout, the setup failure path and the polling paths all share, so only the first of
 * them to claim it reaches the callback. decodeEvaluateJavascriptResult removes the JSON string
 * quoting that evaluateJavascript puts around returned values.
 */
package com.live.fusi.helper

import android.graphics.Color
import com.caldalio.webview.fragment.YzWebView
import com.live.common.util.LogUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 使用隐藏 WebView 执行真实浏览器环境采样。
 *
 * 注意：这里采样的是 WebView 内核视角下的 UA / Canvas / WebGL / Audio。
 */
class SimulatorWebViewFingerprintCollector(private val webView: YzWebView) {

    /**
     * The embedded page script waits for the window load event, then sets its status to collecting
     * and gathers four things: a hash of a drawn 2D canvas scene, WebGL limits and GPU strings
     * (the unmasked ones when the debug extension exists), an offline audio render, and navigator,
     * screen and timezone fields, where missing numbers become -1. The audio render is 44100
     * frames at 44100 Hz, so one second of one channel, and only samples 4500 to 4999 are used,
     * giving 500 values. The audio step has its own 1800 ms page-side timeout. The Kotlin side
     * reads only the result string and never the status field.
     */
    companion object {
        private const val TAG = "[SimCheck][WebView]"
        /**
         * The first poll runs 250 ms after the page load is requested, which gives the page a
         * short head start before its result is read.
         */
        private const val WEB_VIEW_BOOT_DELAY_MS = 250L
        /**
         * Each later poll is posted this long after the previous evaluation answers, so the real
         * spacing is this delay plus the time the evaluation takes.
         */
        private const val WEB_VIEW_POLL_INTERVAL_MS = 220L
        /**
         * Counted from the moment the load is requested, not from the collect call. Polls are due
         * at 250, 470, 690 ms and so on, so at most 27 fit before 6000 ms (250 + 26 × 220 = 5970),
         * and fewer if evaluations are slow. The page's own 1800 ms audio limit sits well inside
         * this window.
         */
        private const val WEB_VIEW_TIMEOUT_MS = 6000L

        /**
         * 页面采集完成后把结果 JSON 字符串挂到 window.__simCheckResultJson 上。
         */
        private val WEB_FINGERPRINT_HTML = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="utf-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0">
                <title>firefly-device-check</title>
                <script type="text/javascript">
                    window.__simCheckResultJson = '';
                    window.__simCheckStatus = 'booting';
                    window.__simCheckStartAt = Date.now();

                    (function() {
                        function stringValue(value) {
                            return value == null ? '' : String(value);
                        }

                        function arrayValue(value) {
                            return Array.isArray(value) ? value : [];
                        }

                        function boolValue(value) {
                            return !!value;
                        }

                        function numberValue(value, fallback) {
                            return typeof value === 'number' && isFinite(value) ? value : fallback;
                        }

                        function simpleHash(input) {
                            var text = stringValue(input);
                            var hash = 2166136261;
                            for (var index = 0; index < text.length; index++) {
                                hash ^= text.charCodeAt(index);
                                hash += (hash << 1) + (hash << 4) + (hash << 7) + (hash << 8) + (hash << 24);
                            }
                            return ('00000000' + (hash >>> 0).toString(16)).slice(-8);
                        }

                        function numberArrayToHash(values) {
                            if (!values || !values.length) {
                                return '';
                            }
                            var parts = [];
                            for (var index = 0; index < values.length; index++) {
                                var item = values[index];
                                parts.push(Number(item || 0).toFixed(6));
                            }
                            return simpleHash(parts.join(','));
                        }

                        function collectCanvasFingerprint() {
                            try {
                                var canvas = document.createElement('canvas');
                                canvas.width = 320;
                                canvas.height = 160;
                                var context = canvas.getContext('2d');
                                if (!context) {
                                    return {
                                        supported: false,
                                        status: 'context_null'
                                    };
                                }
                                context.textBaseline = 'top';
                                context.font = '16px Arial';
                                context.fillStyle = '#f60';
                                context.fillRect(20, 20, 120, 80);
                                context.fillStyle = '#069';
                                context.fillText('firefly-web-fingerprint', 8, 8);
                                context.fillStyle = 'rgba(102, 204, 0, 0.7)';
                                context.fillText('canvas-2d-check', 12, 42);
                                context.beginPath();
                                context.arc(180, 80, 36, 0, Math.PI * 2, true);
                                context.closePath();
                                context.fillStyle = '#ffcc00';
                                context.fill();
                                context.globalCompositeOperation = 'multiply';
                                var gradient = context.createLinearGradient(0, 0, 320, 0);
                                gradient.addColorStop(0, '#ff0000');
                                gradient.addColorStop(0.5, '#00ff00');
                                gradient.addColorStop(1, '#0000ff');
                                context.fillStyle = gradient;
                                context.fillRect(0, 110, 320, 30);
                                var dataUrl = canvas.toDataURL();
                                return {
                                    supported: true,
                                    status: 'ok',
                                    hash: simpleHash(dataUrl),
                                    dataUrlLength: dataUrl.length
                                };
                            } catch (error) {
                                return {
                                    supported: false,
                                    status: 'exception',
                                    message: String(error)
                                };
                            }
                        }

                        function collectWebGlFingerprint() {
                            try {
                                var canvas = document.createElement('canvas');
                                var gl = canvas.getContext('webgl') || canvas.getContext('experimental-webgl');
                                var webgl2 = null;
                                try {
                                    webgl2 = document.createElement('canvas').getContext('webgl2');
                                } catch (ignore) {
                                    webgl2 = null;
                                }
                                if (!gl) {
                                    return {
                                        supported: false,
                                        status: 'context_null',
                                        webgl2Supported: !!webgl2
                                    };
                                }
                                var debugInfo = gl.getExtension('WEBGL_debug_renderer_info');
                                var vendor = '';
                                var renderer = '';
                                if (debugInfo) {
                                    vendor = gl.getParameter(debugInfo.UNMASKED_VENDOR_WEBGL) || '';
                                    renderer = gl.getParameter(debugInfo.UNMASKED_RENDERER_WEBGL) || '';
                                } else {
                                    vendor = gl.getParameter(gl.VENDOR) || '';
                                    renderer = gl.getParameter(gl.RENDERER) || '';
                                }
                                var extensions = gl.getSupportedExtensions() || [];
                                var maxViewportDims = gl.getParameter(gl.MAX_VIEWPORT_DIMS) || [];
                                var aliasedLineWidthRange = gl.getParameter(gl.ALIASED_LINE_WIDTH_RANGE) || [];
                                var aliasedPointSizeRange = gl.getParameter(gl.ALIASED_POINT_SIZE_RANGE) || [];
                                return {
                                    supported: true,
                                    status: 'ok',
                                    webgl2Supported: !!webgl2,
                                    debugExtensionAvailable: !!debugInfo,
                                    gpuVendor: stringValue(vendor),
                                    gpuRenderer: stringValue(renderer),
                                    glVersion: stringValue(gl.getParameter(gl.VERSION)),
                                    shadingLanguageVersion: stringValue(gl.getParameter(gl.SHADING_LANGUAGE_VERSION)),
                                    maxTextureSize: numberValue(gl.getParameter(gl.MAX_TEXTURE_SIZE), 0),
                                    maxCubeMapTextureSize: numberValue(gl.getParameter(gl.MAX_CUBE_MAP_TEXTURE_SIZE), 0),
                                    maxRenderBufferSize: numberValue(gl.getParameter(gl.MAX_RENDERBUFFER_SIZE), 0),
                                    maxCombinedTextureImageUnits: numberValue(gl.getParameter(gl.MAX_COMBINED_TEXTURE_IMAGE_UNITS), 0),
                                    maxTextureImageUnits: numberValue(gl.getParameter(gl.MAX_TEXTURE_IMAGE_UNITS), 0),
                                    maxVertexAttribs: numberValue(gl.getParameter(gl.MAX_VERTEX_ATTRIBS), 0),
                                    maxVertexTextureImageUnits: numberValue(gl.getParameter(gl.MAX_VERTEX_TEXTURE_IMAGE_UNITS), 0),
                                    maxVaryingVectors: numberValue(gl.getParameter(gl.MAX_VARYING_VECTORS), 0),
                                    maxFragmentUniformVectors: numberValue(gl.getParameter(gl.MAX_FRAGMENT_UNIFORM_VECTORS), 0),
                                    maxVertexUniformVectors: numberValue(gl.getParameter(gl.MAX_VERTEX_UNIFORM_VECTORS), 0),
                                    antialias: !!gl.getContextAttributes() && !!gl.getContextAttributes().antialias,
                                    redBits: numberValue(gl.getParameter(gl.RED_BITS), 0),
                                    greenBits: numberValue(gl.getParameter(gl.GREEN_BITS), 0),
                                    blueBits: numberValue(gl.getParameter(gl.BLUE_BITS), 0),
                                    alphaBits: numberValue(gl.getParameter(gl.ALPHA_BITS), 0),
                                    depthBits: numberValue(gl.getParameter(gl.DEPTH_BITS), 0),
                                    stencilBits: numberValue(gl.getParameter(gl.STENCIL_BITS), 0),
                                    maxViewportDims: Array.prototype.slice.call(maxViewportDims),
                                    aliasedLineWidthRange: Array.prototype.slice.call(aliasedLineWidthRange),
                                    aliasedPointSizeRange: Array.prototype.slice.call(aliasedPointSizeRange),
                                    extensionCount: extensions.length,
                                    extensions: extensions,
                                    extensionsHash: simpleHash(extensions.join(','))
                                };
                            } catch (error) {
                                return {
                                    supported: false,
                                    status: 'exception',
                                    message: String(error)
                                };
                            }
                        }

                        function collectAudioFingerprint() {
                            return new Promise(function(resolve) {
                                try {
                                    var AudioContextClass = window.OfflineAudioContext || window.webkitOfflineAudioContext;
                                    if (!AudioContextClass) {
                                        resolve({
                                            supported: false,
                                            status: 'unsupported'
                                        });
                                        return;
                                    }
                                    var context = new AudioContextClass(1, 44100, 44100);
                                    var oscillator = context.createOscillator();
                                    var compressor = context.createDynamicsCompressor();
                                    var gainNode = context.createGain();

                                    compressor.threshold.value = -50;
                                    compressor.knee.value = 40;
                                    compressor.ratio.value = 12;
                                    compressor.attack.value = 0;
                                    compressor.release.value = 0.25;

                                    oscillator.type = 'triangle';
                                    oscillator.frequency.value = 10000;
                                    gainNode.gain.value = 0.15;

                                    oscillator.connect(compressor);
                                    compressor.connect(gainNode);
                                    gainNode.connect(context.destination);

                                    var finished = false;
                                    function finish(result) {
                                        if (finished) {
                                            return;
                                        }
                                        finished = true;
                                        resolve(result);
                                    }

                                    context.oncomplete = function(event) {
                                        try {
                                            var channelData = event.renderedBuffer.getChannelData(0);
                                            var samples = [];
                                            var sum = 0;
                                            var absSum = 0;
                                            var maxValue = 0;
                                            for (var index = 4500; index < 5000 && index < channelData.length; index++) {
                                                var sample = channelData[index] || 0;
                                                samples.push(sample);
                                                sum += sample;
                                                absSum += Math.abs(sample);
                                                maxValue = Math.max(maxValue, Math.abs(sample));
                                            }
                                            finish({
                                                supported: true,
                                                status: 'ok',
                                                sampleHash: numberArrayToHash(samples),
                                                sampleMean: samples.length ? Number((sum / samples.length).toFixed(8)) : 0,
                                                absMean: samples.length ? Number((absSum / samples.length).toFixed(8)) : 0,
                                                maxAbsValue: Number(maxValue.toFixed(8)),
                                                sampleCount: samples.length
                                            });
                                        } catch (error) {
                                            finish({
                                                supported: true,
                                                status: 'parse_error',
                                                message: String(error)
                                            });
                                        }
                                    };

                                    oscillator.start(0);
                                    context.startRendering();
                                    setTimeout(function() {
                                        finish({
                                            supported: true,
                                            status: 'timeout'
                                        });
                                    }, 1800);
                                } catch (error) {
                                    resolve({
                                        supported: false,
                                        status: 'exception',
                                        message: String(error)
                                    });
                                }
                            });
                        }

                        async function collectAllFingerprints() {
                            var canvas2d = collectCanvasFingerprint();
                            var webgl = collectWebGlFingerprint();
                            var audio = await collectAudioFingerprint();
                            var timezone = '';
                            try {
                                timezone = Intl.DateTimeFormat().resolvedOptions().timeZone || '';
                            } catch (ignore) {
                                timezone = '';
                            }

                            var userAgentDataBrands = [];
                            try {
                                if (navigator.userAgentData && Array.isArray(navigator.userAgentData.brands)) {
                                    userAgentDataBrands = navigator.userAgentData.brands;
                                }
                            } catch (ignoreBrand) {
                                userAgentDataBrands = [];
                            }

                            return {
                                status: 'ok',
                                userAgent: stringValue(navigator.userAgent),
                                platform: stringValue(navigator.platform),
                                vendor: stringValue(navigator.vendor),
                                language: stringValue(navigator.language),
                                languages: arrayValue(navigator.languages),
                                hardwareConcurrency: numberValue(navigator.hardwareConcurrency, -1),
                                deviceMemory: numberValue(navigator.deviceMemory, -1),
                                maxTouchPoints: numberValue(navigator.maxTouchPoints, -1),
                                webdriver: boolValue(navigator.webdriver),
                                cookieEnabled: boolValue(navigator.cookieEnabled),
                                onLine: boolValue(navigator.onLine),
                                pdfViewerEnabled: boolValue(navigator.pdfViewerEnabled),
                                doNotTrack: stringValue(navigator.doNotTrack),
                                javaEnabled: navigator.javaEnabled ? boolValue(navigator.javaEnabled()) : false,
                                hasChromeObject: !!window.chrome,
                                hasIndexedDb: !!window.indexedDB,
                                hasSessionStorage: !!window.sessionStorage,
                                hasLocalStorage: !!window.localStorage,
                                hasWebAssembly: typeof WebAssembly !== 'undefined',
                                timezone: timezone,
                                timezoneOffsetMinutes: new Date().getTimezoneOffset(),
                                colorDepth: numberValue(window.screen && window.screen.colorDepth, -1),
                                pixelDepth: numberValue(window.screen && window.screen.pixelDepth, -1),
                                screen: {
                                    width: numberValue(window.screen && window.screen.width, -1),
                                    height: numberValue(window.screen && window.screen.height, -1),
                                    availWidth: numberValue(window.screen && window.screen.availWidth, -1),
                                    availHeight: numberValue(window.screen && window.screen.availHeight, -1),
                                    devicePixelRatio: numberValue(window.devicePixelRatio, -1)
                                },
                                userAgentDataMobile: !!(navigator.userAgentData && navigator.userAgentData.mobile),
                                userAgentDataBrands: userAgentDataBrands,
                                canvas2d: canvas2d,
                                webglSupported: !!webgl.supported,
                                gpuVendor: stringValue(webgl.gpuVendor),
                                gpuRenderer: stringValue(webgl.gpuRenderer),
                                glVersion: stringValue(webgl.glVersion),
                                shadingLanguageVersion: stringValue(webgl.shadingLanguageVersion),
                                maxTextureSize: numberValue(webgl.maxTextureSize, 0),
                                webglDetail: webgl,
                                audioFingerprint: audio
                            };
                        }

                        window.addEventListener('load', function() {
                            window.__simCheckStatus = 'collecting';
                            collectAllFingerprints().then(function(result) {
                                window.__simCheckResultJson = JSON.stringify(result);
                                window.__simCheckStatus = 'done';
                            }).catch(function(error) {
                                window.__simCheckResultJson = JSON.stringify({
                                    status: 'exception',
                                    message: String(error)
                                });
                                window.__simCheckStatus = 'error';
                            });
                        });
                    })();
                </script>
            </head>
            <body></body>
            </html>
        """

        /**
         * 读取 window 上挂载的结果字符串，尚未完成时返回空串。
         */
        private val WEB_RESULT_EVAL_JS = "(function(){return window.__simCheckResultJson || '';})();"
    }

    /**
     * onResult is called at most once per collect call. It runs from a task posted to the view or
     * from an evaluateJavascript callback, so it runs on the thread that handles the view's posts.
     * The JSONObject always has a status key, and its value is one of timeout, exception, error or
     * ok.
     */
    interface Callback {
        fun onResult(resultJson: JSONObject)
    }

    /**
     * Returns at once. All work happens in tasks posted to the view, so the callback arrives later
     * and never inside this call.
     */
    fun collect(callback: Callback) {
        /*
         * 结果只回调一次：超时、初始化失败、轮询成功三者谁先到谁生效。
         */
        val resultReturned = AtomicBoolean(false)
        // Does anything only if no other path has claimed the flag first. It reports status
        // timeout with the message webview_collect_timeout, and that message is the same whatever
        // the page was doing at the time.
        val timeoutRunnable = Runnable {
            if (!resultReturned.compareAndSet(false, true)) {
                return@Runnable
            }
            LogUtils.i("$TAG 采集超时，返回 timeout 结果")
            callback.onResult(
                JSONObject().put("status", "timeout").put("message", "webview_collect_timeout")
            )
        }

        // WebView methods must be called on the UI thread. Posting to the view moves the whole
        // setup there, even when collect is called from another thread.
        webView.post {
            try {
                LogUtils.i("$TAG 开始初始化隐藏 WebView 环境")
                webView.setBackgroundColor(Color.TRANSPARENT)
                /*
                 * 直接加载一段自包含 HTML。
                 */
                webView.loadDataWithBaseURL(
                    "https://local.device-check.example/",
                    WEB_FINGERPRINT_HTML,
                    "text/html",
                    "utf-8",
                    null
                )
                // Removes any pending copy of this runnable before scheduling it, so only one
                // timeout is pending for this call.
                webView.removeCallbacks(timeoutRunnable)
                // The timeout is armed only after the load call returns. If loadDataWithBaseURL
                // throws, control goes to the catch below and no timeout is pending.
                webView.postDelayed(timeoutRunnable, WEB_VIEW_TIMEOUT_MS)
                // Starts the polling chain with pollCount 0. Each later step is scheduled by the
                // previous evaluation's callback, not here.
                webView.postDelayed(
                    { pollCollectResult(resultReturned, timeoutRunnable, callback) },
                    WEB_VIEW_BOOT_DELAY_MS
                )
            } catch (e: Throwable) {
                // A setup failure is reported only if nothing has claimed the flag yet. Otherwise
                // the throw is dropped without a second callback.
                if (!resultReturned.compareAndSet(false, true)) {
                    return@post
                }
                // If the throw came after the timeout was scheduled, this cancels that timeout so
                // it cannot fire later.
                webView.removeCallbacks(timeoutRunnable)
                // Only the class name goes into the result; the message is written to the log
                // only.
                LogUtils.e("$TAG 初始化失败：${e.message}")
                callback.onResult(
                    JSONObject()
                        .put("status", "exception")
                        .put("message", e.javaClass.simpleName)
                )
            }
        }
    }

    /**
     * 主动轮询页面上挂载的结果字符串。
     */
    private fun pollCollectResult(
        resultReturned: AtomicBoolean,
        timeoutRunnable: Runnable,
        callback: Callback,
        pollCount: Int = 0
    ) {
        // The catch below covers only exceptions thrown while evaluateJavascript is being called.
        // The lambda runs later, outside this try.
        try {
            // Once any path has claimed the flag, a poll that was already scheduled ends here and
            // schedules nothing more. This is how the chain stops after a timeout.
            if (resultReturned.get()) {
                return
            }
            // The callback receives the expression's value encoded as JSON. While the page is
            // still working the script returns an empty JS string, so the callback gets the
            // two-character text "".
            webView.evaluateJavascript(WEB_RESULT_EVAL_JS) { raw ->
                if (resultReturned.get()) {
                    // Checked again because the timeout can fire between scheduling the evaluation
                    // and its answer arriving.
                    return@evaluateJavascript
                }
                // A null raw value is treated like an empty result, so polling goes on.
                val decoded = decodeEvaluateJavascriptResult(raw ?: "")
                // A non-empty decoded string means the page has finished, either with its full
                // result or with its own exception object. Both cases are passed on.
                if (decoded.isNotEmpty()) {
                    // The compareAndSet is the real claim. The earlier get() only avoids doing
                    // work when the flag is already taken.
                    if (!resultReturned.compareAndSet(false, true)) {
                        return@evaluateJavascript
                    }
                    // After winning, the timeout is cancelled so it cannot fire later.
                    webView.removeCallbacks(timeoutRunnable)
                    // buildResult receives the raw encoded text rather than the decoded one and
                    // decodes it again itself.
                    callback.onResult(buildResult(raw))
                    return@evaluateJavascript
                }
                // Logs on polls 0, 5, 10 and so on, so a wait near the timeout produces about six
                // log lines instead of twenty-seven.
                if (pollCount % 5 == 0) {
                    LogUtils.i("$TAG 等待页面异步指纹结果，pollCount=$pollCount")
                }
                // The next poll is posted only after this answer arrives, so two evaluations from
                // one collect call are never in flight at once.
                webView.postDelayed(
                    { pollCollectResult(resultReturned, timeoutRunnable, callback, pollCount + 1) },
                    WEB_VIEW_POLL_INTERVAL_MS
                )
            }
        } catch (e: Throwable) {
            // A synchronous failure while starting the evaluation also ends collection, with the
            // exception class prefixed by poll_exception.
            if (!resultReturned.compareAndSet(false, true)) {
                return
            }
            webView.removeCallbacks(timeoutRunnable)
            LogUtils.e("$TAG 轮询 WebView 指纹失败：${e.message}")
            callback.onResult(
                JSONObject()
                    .put("status", "exception")
                    .put("message", "poll_exception:${e.javaClass.simpleName}")
            )
        }
    }

    /**
     * Turns the raw evaluateJavascript text into the result object. Every failure path returns
     * status error with a short message instead of throwing.
     */
    private fun buildResult(rawValue: String?): JSONObject {
        try {
            // evaluateJavascript returns the text null when the expression's value is null or
            // undefined.
            if (rawValue.isNullOrEmpty() || rawValue == "null") {
                LogUtils.e("$TAG JS 返回为空")
                return JSONObject().put("status", "error").put("message", "javascript_empty")
            }
            // Decoding happens again here so that this method can also be handed undecoded text on
            // its own.
            val decoded = decodeEvaluateJavascriptResult(rawValue)
            // An empty JS string reaches this point as the text "", which is neither empty nor
            // null, so only the decoded check catches it.
            if (decoded.isEmpty()) {
                LogUtils.e("$TAG JS 解码后为空")
                return JSONObject().put("status", "error").put("message", "javascript_decoded_empty")
            }
            // JSONObject throws when the decoded text is not a JSON object. The catch below then
            // reports javascript_parse_error with JSONException appended.
            val resultJson = JSONObject(decoded)
            // Whatever object parsed is marked ok here.
            resultJson.put("status", "ok")
            // optString gives an empty string for missing keys, while the ?. chains print null
            // when canvas2d or audioFingerprint is missing.
            LogUtils.i(
                "$TAG 采集成功，renderer=${resultJson.optString("gpuRenderer")} " +
                    "vendor=${resultJson.optString("gpuVendor")} " +
                    "canvasHash=${resultJson.optJSONObject("canvas2d")?.optString("hash")} " +
                    "audioStatus=${resultJson.optJSONObject("audioFingerprint")?.optString("status")}"
            )
            return resultJson
        } catch (e: Throwable) {
            // Catches parse failures and anything else thrown above, and turns them into an error
            // result so that the callback still receives an object.
            LogUtils.e("$TAG 结果解析失败：${e.message}")
            return JSONObject()
                .put("status", "error")
                .put("message", "javascript_parse_error:${e.javaClass.simpleName}")
        }
    }

    /**
     * Wrapping the text in brackets makes it a one-element JSON array, so the JSON parser does the
     * unescaping. For example, the raw text "{\"a\":1}" (outer quotes included) yields {"a":1}. An
     * empty input becomes [], and optString(0) gives an empty string for the missing element. A
     * raw number such as 42 comes back as the text 42.
     */
    private fun decodeEvaluateJavascriptResult(rawValue: String): String {
        return try {
            JSONArray("[$rawValue]").optString(0).orEmpty()
        } catch (_: Throwable) {
            rawValue.removePrefix("\"")
                .removeSuffix("\"")
                .replace("\\\\", "\\")
                .replace("\\\"", "\"")
        }
    }
}

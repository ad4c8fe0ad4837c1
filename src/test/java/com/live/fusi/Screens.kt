package com.live.fusi

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.caldalio.http.connection.net.OkHttpProvider
import com.live.fusi.socket.MySocketService
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * Runs the main looper until [found] gives a value, for at most 30 s; [detail] is added to the failure. The app's own
 * timings can add up past 10 s on a slow machine: a PK's connect stage and then its play, or the room socket's 1.5 s
 * first delay, its retry of the address and its reconnects.
 */
fun <T : Any> waitFor(detail: () -> String = { "" }, found: () -> T?): T {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        found()?.let { return it }
        Thread.sleep(100)
    }
    throw AssertionError("not shown within 30 s" + detail())
}

/**
 * Lets the app's requests still out when a test ends come back (for at most 2 s), and runs what they post: a request
 * refused by a closed stand-in posts a failure toast, which would otherwise run as the next test starts its app.
 */
fun settleRequests() {
    repeat(40) {
        val running = OkHttpProvider.api().dispatcher.runningCallsCount()
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
        if (running == 0) return
    }
}

/** The view, [view] itself or one inside it, whose text is [text]. */
fun find(view: View, text: String): View {
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) runCatching { return find(view.getChildAt(i), text) }
    throw NoSuchElementException(text)
}

/** The texts of the text views in [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Hands [socket] the intents the app started the room socket service with: Robolectric does not deliver them. */
fun deliverSocketIntents(socket: ServiceController<MySocketService>) {
    generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .filter { it.component?.className == MySocketService::class.java.name }
        .forEach { socket.get().onStartCommand(it, 0, 0) }
}

/*
 * Builds GuideTipsView on a plain Application and checks that setIText puts its text into the
 * iv_text view, showing that the layout binds under Robolectric.
 */
package com.live.common.ui.widget.guideTips

import android.app.Application
import android.widget.TextView
import com.live.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The common module's layouts bind: the tips bubble inflates layout_guide_tips through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideTipsViewTest {

    @Test
    fun theTipsBubbleShowsItsText() {
        val view = GuideTipsView(RuntimeEnvironment.getApplication())
        view.setIText("Swipe up for more")
        // The !! fails the test if the inflated layout has no iv_text view.
        assertEquals("Swipe up for more", view.findViewById<TextView>(R.id.iv_text)!!.text.toString())
    }
}

/*
 * Minimal activity that only shows the layout_test layout.
 */
package com.live.fusi

import android.app.Activity
import android.os.Bundle

class TestActivity : Activity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_test)
    }
}

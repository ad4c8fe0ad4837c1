package com.live.fusi

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.live.fusi.databinding.DialogUpdateVersionBinding
import com.live.fusi.entity.net.VersionUpdateRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app module's layouts bind through its mapper, and a variable set on a binding reaches its views. */
@RunWith(RobolectricTestRunner::class)
class AppBindingTest {

    @Test
    fun anUpdateOfferShowsItsTitleAndText() {
        val binding = DataBindingUtil.inflate<DialogUpdateVersionBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.dialog_update_version, null, false)
        binding.setUpdateBean(VersionUpdateRequest().apply {
            result = VersionUpdateRequest.ResultEntity().apply { title = "2.0"; text = "faster rooms" }
        })
        binding.executePendingBindings()
        assertEquals("2.0", binding.tvUpdateTitle.text.toString())
        assertEquals("faster rooms", binding.updateContent.text.toString())
    }
}

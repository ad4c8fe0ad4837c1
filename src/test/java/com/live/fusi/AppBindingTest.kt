package com.live.fusi

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.image.widget.WebpAnimationView2
import com.caldalio.lib.ui.adapter.DataChangeCallback
import com.caldalio.utils.JsonUtils
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.live.common.ui.bindingadapter.ImageViewBindingAdapter
import com.live.common.ui.bindingadapter.RecyclerBindingAdapter
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.fusi.databinding.DialogUpdateVersionBinding
import com.live.fusi.databinding.ItemSinglechatMessagePictureFromBinding
import com.live.fusi.databinding.LayoutInfomationCardTopcontentBinding
import com.live.fusi.entity.biz.im.singlechat.SinglePictureMessage
import com.live.fusi.entity.net.VersionUpdateRequest
import com.live.fusi.entity.net.room.RespUserInformationCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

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

    @Test
    fun aFailedPictureOffersToResendAndASendingOneSpins() {
        val binding = DataBindingUtil.inflate<ItemSinglechatMessagePictureFromBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.item_singlechat_message_picture_from, null, false)
        val message = SinglePictureMessage().apply { sendState = 3 }
        binding.setMessage(message)
        binding.executePendingBindings()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(binding.ivResendIcon.visibility, binding.progressBar.visibility))

        message.sendState = 1
        binding.setMessage(message)
        binding.executePendingBindings()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(binding.ivResendIcon.visibility, binding.progressBar.visibility))
    }

    @Test
    fun aCardOfAUserWithoutWeightHidesHeightAndWeight() {
        val binding = DataBindingUtil.inflate<LayoutInfomationCardTopcontentBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.layout_infomation_card_topcontent, null, false)
        binding.setBean(JsonUtils.getBean(RespUserInformationCard::class.java, """{"user":{"nickname":"Bo","height":"170","weight":null}}"""))
        binding.executePendingBindings()
        assertEquals(listOf(View.GONE, View.GONE), listOf(binding.tvHeight.visibility, binding.tvWeight.visibility))
    }

    @Test
    fun aListBoundWithADataChangeCallbackHearsOfNewRows() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        var changes = 0
        RecyclerViewBindingAdapter.setRecyclerViewLinearManager(list, "vertical", 0f, 0, null, null, R.layout.item_end_live_user, listOf("Bo"),
            object : RecyclerViewBindingAdapter.ViewBinder { override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {} },
            null, null, null, null, null, object : DataChangeCallback { override fun onChange() { changes++ } }, null)
        (list.adapter as RecyclerBindingAdapter<Any>).refresh(mutableListOf("Bo", "Cy"))
        assertTrue(changes > 0)
    }

    @Test
    fun aGridListWithoutAnOrientationSpacesItsRowsDownwardsAndDecoratesOnce() {
        val list = RecyclerView(RuntimeEnvironment.getApplication())
        repeat(2) {
            RecyclerViewBindingAdapter.setRecyclerViewNormalGridLayoutManager(list, 1, 0, 0, null, null)
            RecyclerViewBindingAdapter.setRecyclerViewLinearManager(list, null, 0f, 5, null, null, R.layout.item_end_live_user, listOf("Bo", "Cy"),
                object : RecyclerViewBindingAdapter.ViewBinder { override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {} },
                null, null, null, null, null, null, true)
        }
        assertEquals(3, list.itemDecorationCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(5, list.getChildAt(1).top - list.getChildAt(0).bottom)
    }

    @Test
    fun aLiveStateBackToZeroStopsTheAnimation() {
        val view = WebpAnimationView2(RuntimeEnvironment.getApplication())
        ImageViewBindingAdapter.loadWebpAnimation(view, 1)
        // The animation as Fresco hands it over once decoded: two frames, running.
        val playing = AnimatedDrawable2(object : AnimationBackendDelegate<AnimationBackend>(null) {
            override fun getFrameCount() = 2
        }).apply { start() }
        ReflectionHelpers.setField(view, "animatedDrawable2", playing)
        ImageViewBindingAdapter.loadWebpAnimation(view, 0)
        assertFalse(playing.isRunning)
    }
}

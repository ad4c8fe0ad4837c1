/*
 * Hosts one VChatSurfaceView2 in a plain fragment: once the base fragment has inflated its layout,
 * the surface view is added into the flcontainer frame.
 */
package com.live.fusi.ui.biz.chat.fragment

import android.os.Bundle
import android.view.View
import com.live.common.base.BaseFragment
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.fusi.R
import com.live.fusi.databinding.FragmentTestVideoBinding
import com.live.fusi.helper.beauty.VChatSurfaceView2

class TestVideoFragment : BaseFragment<FragmentTestVideoBinding, NullModel, NullPresenter>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both -1 values equal MATCH_PARENT, so the surface view fills the container in width and
        // height.
        binding.flcontainer.addView(VChatSurfaceView2(context), -1, -1)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_test_video
    }
}

/*
 * Login feedback form. It takes a description (1000 characters at most, with a live counter), an
 * optional contact, a required valid email and at least one photo. Photos are kept in
 * mFilePathList, which is handed to ReportPhotoAdaper. A trailing placeholder with addTag 1 stands
 * for the "add" tile. Camera and album results go to the presenter, which inserts each photo back
 * through addPhoto(position, bean). On submit, the cacheUrl of each non-placeholder item is sent
 * to presenter.feedback. Both back paths post PhoneLoginFeedbackEvent(2).
 */
package com.live.fusi.ui.biz.login.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.entity.eventbus.PhoneLoginFeedbackEvent
import com.caldalio.span.html.Html2
import com.caldalio.utils.JsonUtils
import com.live.common.base.NullModel
import com.live.common.base.YzBaseFragment
import com.live.common.ui.adapter.TextWatcherAdapter
import com.live.common.ui.widget.GridDecoration
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ViewUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentUserLoginFeedbackBinding
import com.live.fusi.entity.biz.ReportPhotoBean
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.login.contract.LoginFeedbackContract
import com.live.fusi.ui.biz.login.presenter.LoginFeedbackPresenter
import com.live.fusi.ui.biz.zone.adapter.ReportPhotoAdaper
import com.live.fusi.ui.biz.zone.fragment.PreviewPhotoFragment
import com.live.fusi.util.Validator
import com.live.fusi.util.YzToastUtils

/**
 * 反馈页面
 */
class UserLoginFeedBackFragment: YzBaseFragment<FragmentUserLoginFeedbackBinding, NullModel, LoginFeedbackPresenter>(), LoginFeedbackContract.View {

    /**
     * Read from the FEEDBACK_LOGIN_TYPE argument when an intent exists, otherwise it stays 0. It
     * is passed unchanged to the presenter.
     */
    var useWay = 0
    companion object {
        const val FEEDBACK_LOGIN_TYPE = "feedback_login_type"
        const val GRID_SPAN_COUNT = 4      //图片显示列数

        const val MAX_PHOTO_COUNT = 6      //最多选择图片的个数

        const val REQUEST_CODE_TAKE_PHOTO = 16
        const val REQUEST_CODE_CHOOSE_PHOTO = 17
        const val REQUEST_CODE_PREVIEW = 18
    }

    /**
     * Holds the chosen photos plus, while there are fewer than MAX_PHOTO_COUNT of them, one
     * trailing placeholder whose addTag is 1.
     */
    private val mFilePathList = ArrayList<ReportPhotoBean>()
    private var mPhotoAdapter: ReportPhotoAdaper? = null
    private var mLayoutManager: GridLayoutManager? = null
    private var mItemDecoration: RecyclerView.ItemDecoration? = null

    override fun getLayoutId(): Int = R.layout.fragment_user_login_feedback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val intent = intent
        if (intent != null) {
            useWay = intent.getInt(FEEDBACK_LOGIN_TYPE)
        }
        binding.tvQuestionDescTitle.text = Html2.fromHtml1(ResourceUtils.getString(R.string.login_feedback_description_title))
        binding.tvFeedbackContactTitleEmail.text = Html2.fromHtml1(ResourceUtils.getString(R.string.login_feedback_contact_way_email))
        ViewUtils.setTextLength(binding.etFeedbackQuestion, 1000)
        binding.etFeedbackQuestion.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Counts the raw, untrimmed characters, so typing "abc" shows "3/1000".
                binding.tvInputNumber.text = "${binding.etFeedbackQuestion.text.toString().length}/1000"
            }
        })
        // The placeholder is added before the adapter is built, so the grid first shows only the
        // add tile.
        setAddEnter() //初始化数据
        mLayoutManager = GridLayoutManager(context, GRID_SPAN_COUNT, GridLayoutManager.VERTICAL, false)  // 设置 recyclerView 布局方式为网格布局，并设置网格所显示的列数
        mItemDecoration = GridDecoration(GRID_SPAN_COUNT, context, R.drawable.item_recyclerview_divider_report_photo_album, true) // 设置分割线，以便区分不同的条目
        mPhotoAdapter = ReportPhotoAdaper(context, mFilePathList
        )

        binding.photoRecyclerView.layoutManager = mLayoutManager
        binding.photoRecyclerView.addItemDecoration(mItemDecoration as GridDecoration)
        binding.photoRecyclerView.adapter = mPhotoAdapter
        mPhotoAdapter?.setOnItemClickListener { position, photoBean ->
            when (mPhotoAdapter?.getItemViewType(position)!!) {
                1 -> { //点击的照片，跳到预览界面
                    PreviewPhotoFragment.launchForResult(this, position, photoBean, REQUEST_CODE_PREVIEW)
                }
                2 -> { //点击添加图片
                    // itemCount includes the add tile. With 5 photos plus the tile, 6 is not
                    // greater than 6, so picking is allowed and addPhoto then replaces the tile.
                    // With 6 photos there is no tile left to click.
                    if (mPhotoAdapter?.itemCount!! > MAX_PHOTO_COUNT) {
                        YzToastUtils.show(getString(R.string.max_pic_cout))
                    } else {
                        presenter.addPhoto()
                    }
                }
            }
        }
        mPhotoAdapter?.setOnItemDeleteListener { position: Int ->
            mFilePathList.removeAt(position)
            // Re-adds the tile only if none is at the end. For example, deleting one of 6 photos
            // leaves 5 with a photo last, so a tile is appended.
            if (mFilePathList.size < MAX_PHOTO_COUNT && mFilePathList.lastOrNull()?.addTag != 1) {
                setAddEnter()
            }
            mPhotoAdapter?.notifyDataSetChanged()
        }

        binding.reportTitleBar.rightView.setText(R.string.zone_report_submit)
        binding.reportTitleBar.rightView.setOnClickListener {
            feedbackQuestion()
        }
        binding.reportTitleBar.setOnBackClickListener {
            EventBus.get().post(PhoneLoginFeedbackEvent(2))
            return@setOnBackClickListener false
        }
    }

    /**
     * Appends unconditionally; callers check the last item first so that two tiles never appear.
     */
    private fun setAddEnter() {
        val addPhotoBean = ReportPhotoBean()
        addPhotoBean.addTag = 1
        mFilePathList.add(addPhotoBean)
    }

    override fun onBackPressed(): Boolean {
        EventBus.get().post(PhoneLoginFeedbackEvent(2))
        return super.onBackPressed()
    }

    private fun feedbackQuestion() {
        val question = binding.etFeedbackQuestion.text.toString().trim()
        val feedContact = binding.etFeedbackContact.text.toString().trim()
        val feedMail = binding.etFeedbackContactMail.text.toString().trim()

        // The checks run in this order: empty description, fewer than 5 trimmed characters, no
        // photo, bad email. The first failure shows its toast and stops; contact is never checked.
        if (question.isEmpty()) {
            ToastUtils.show(ResourceUtils.getString(R.string.login_feedback_description_hint))
            return
        }
        if (question.length < 5) {
            ToastUtils.show(ResourceUtils.getString(R.string.qustion_feedback_short))
            return
        }
        // Because the tile is present whenever there are fewer than 6 photos, a size of 1 means no
        // photo was picked.
        if (mFilePathList.size <= 1) {
            ToastUtils.show(ResourceUtils.getString(R.string.please_pull_picture))
            return
        }

        if (feedMail.isEmpty() || !Validator.isEmail(feedMail)) {
            ToastUtils.show(ResourceUtils.getString(R.string.login_feedback_email_is_right))
            return
        }

        val photos: MutableList<String> = mutableListOf()
        // Leaves out a trailing tile. For example, 3 photos plus the tile gives size 4 and copies
        // indices 0..2; 6 photos with no tile gives lastIndex 6 and copies all of them.
        var lastIndex = mPhotoAdapter?.getmData()?.size!! - 1
        val lastBean = mPhotoAdapter?.getmData()?.last()
        if (mPhotoAdapter == null || mPhotoAdapter?.getmData() == null || lastBean == null || lastBean.addTag != 1) {
            lastIndex = mPhotoAdapter?.getmData()?.size!!
        }

        for (i in 0 until lastIndex) {  //添加图片资源
            val imageUrl = mPhotoAdapter!!.getmData()[i].cacheUrl
            photos.add(imageUrl)
        }

        JsonUtils.formatToJson(photos)

        presenter.feedback(question, feedContact, feedMail, photos.toTypedArray(), useWay)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, intent: FragmentIntent?) {
        super.onFragmentResult(requestCode, resultCode, intent)
        when (requestCode) {
            // Handles a delete from the preview screen. The adapter removes the photo at the
            // returned position, and a tile is re-added on the same condition as an inline delete.
            REQUEST_CODE_PREVIEW -> if (resultCode == PreviewPhotoFragment.RESULT_DELETE && intent != null) {
                val index = intent.getInt("position")
                mPhotoAdapter?.removeDataAt(index)
                val size = mPhotoAdapter?.getmData()?.size ?: 0
                if (size < MAX_PHOTO_COUNT && mPhotoAdapter!!.getmData()[size - 1].addTag != 1) {
                    setAddEnter()
                }
                mPhotoAdapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so cancelled or failed picks are ignored.
        val mResultCode = -1 // 结果码不对，就直接返回
        if (resultCode != mResultCode) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_TAKE_PHOTO -> {
                // For camera shots the list is refreshed here as well; album picks rely on the
                // presenter calling addPhoto.
                presenter.fromCamera(data)
                mPhotoAdapter?.notifyDataSetChanged()
            }
            REQUEST_CODE_CHOOSE_PHOTO -> presenter.fromAlbum(data)
            else -> {}
        }
    }

    override fun addPhoto(position: Int, url: ReportPhotoBean?) {
        // At the limit, the last item, which is the add tile when present, is removed before
        // inserting. For example, 5 photos plus the tile become 6 photos with no tile.
        if ((mPhotoAdapter?.itemCount ?: 0) >= MAX_PHOTO_COUNT) {
            mPhotoAdapter?.removeDataAt(mPhotoAdapter?.itemCount!! - 1)
        }
        mPhotoAdapter?.addData(position, url)
        mPhotoAdapter?.notifyDataSetChanged()
    }
}

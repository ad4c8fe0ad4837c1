/*
 * Shows a bottom dialog for sending a gem box into a room. It builds a top navigator of box types
 * and a horizontal price list from a RespGemBoxTypeBean that must be set before the dialog starts,
 * and it fetches a keyword into the command field. Each onStart flags the last price option of
 * every type, opens on the secret type's tab if there is one, and refreshes the keyword. The tab
 * index, box type and price bean are shared state: the navigator and price callbacks write them,
 * and the send button and sendGemBox read them. The send response code decides which dialogs close
 * and whether top-up, gift sync or the keyboard follow, and rxManage holds every request until
 * cancel.
 */
package com.caldalio.gembox.widget

import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.gembox.RespGemBoxSecretKeyword
import com.caldalio.entity.gembox.RespGemBoxTypeBean
import com.caldalio.gembox.R
import com.caldalio.gembox.adapter.GemBoxPriceAdapter
import com.caldalio.gembox.adapter.SendBoxNavigatorAdapter
import com.caldalio.gembox.databinding.DialogGemBoxSendBinding
import com.caldalio.gembox.net.HttpUtils
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.resource.list.requestor.LiveGiftResourceListRequestor
import com.caldalio.rx.RxManage
import com.caldalio.span.html.Html2
import com.caldalio.webview.helper.WebUrlHelper
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.util.CustomDialogUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ViewUtils
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import java.util.regex.Pattern
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * goTopUp runs only when the send response reports too few diamonds. giftMd5, exGiftKey and
 * exGiftMd5 go into the send request, and each is sent as an empty string when null. The dialog
 * takes its context from baseView, so a null baseView passes a null context to CustomDialog.
 */
class SendGemBoxDialog(

    private val goTopUp: () -> Unit,

    /**
     * 需要传入BaseActivity或BaseFragment
     */
    val baseView: BaseView?,

    val roomId: Int,
    private val giftMd5: String?,
    private val exGiftKey: String?,
    private val exGiftMd5: String?
) : CustomDialog<DialogGemBoxSendBinding>(
    R.layout.dialog_gem_box_send,
    baseView?.context,
    R.style.dialog_animation_from_bottom
) {

    companion object {

        /**
         * Box type codes are compared with GemBoxItemBean.type. Only secret_gem_box_type shows the
         * command field and sends its text as the keyword.
         */
        const val custom_gem_box_type = 101
        const val followed_gem_box_type = 102
        const val secret_gem_box_type = 103

        /**
         * Each of these send response codes has its own branch in sendGemBox. Every other code,
         * apart from the listed five, falls through to the default branch.
         */
        const val send_gem_box_key_diamond_not_enough = -100
        const val send_gem_box_gift_change = -201
        const val send_gem_box_key_contains_sensitive_word = -20074
        const val special_char_control = "[@%'\"]"
    }

    /**
     * 这个不需要我们赋值,由外部调用的节目传入
     */
    var fragmentManager: FragmentManager? = null

    /**
     * Read on every start. When it is null or its result is empty, the navigator has no tabs, the
     * type stays 0 and no price is chosen.
     */
    private var respGemBoxTypeBean: RespGemBoxTypeBean? = null

    /**
     * 被选中的宝箱精灵类型
     */
    private var currentGemBoxType = 0
    private var priceAdapter: GemBoxPriceAdapter? = null
    /**
     * The chosen price option. Its amount fills the confirmation text and its oid goes to the send
     * request, falling back to 0 when this is null.
     */
    private var currentGemBoxPriceBean: RespGemBoxTypeBean.GemBoxPrice? = null


    /**
     * 当前选中的按钮位置
     */
    private var currentSendBoxPoi = 0

    /**
     * Collects the keyword and send subscriptions, so that cancelling the dialog unsubscribes them
     * in one call.
     */
    private val rxManage by lazy {
        RxManage()
    }

    /**
     *顶部导航的宝箱类型数据源
     */
    private val titleList by lazy {
        // Cleared and refilled from respGemBoxTypeBean.result on every initMagicIndicator. The
        // navigator callback and the send button both index into it.
        ArrayList<RespGemBoxTypeBean.GemBoxItemBean>()
    }

    /**
     * Only stores the bean. Nothing is rebuilt until the next onStart runs initData.
     */
    fun setGemTypeBean(gemTypeBean: RespGemBoxTypeBean) {
        this.respGemBoxTypeBean = gemTypeBean
    }

    /**
     * 注册全局监听
     */
    override fun initView() {
        super.initView()
        // Listeners are attached once here, while the data is bound in onStart, so each click
        // reads whatever state the fields hold at that moment.
        initClickEvent()
        //设置输入的个数最大30个字
        ViewUtils.setTextLength(binding.etBoxCommand, 30)

        // Cancel drops pending requests through rxManage and hides any loading that sendGemBox
        // showed.
        setOnCancelListener {
            rxManage.unsubscribe()
            LogUtils.i("SendGemBoxDialog---->OnCancel")
            baseView?.hideLoading()
        }
        binding.etBoxCommand.filters = arrayOf(inputFilter)
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so tabs, prices and the keyword are rebuilt and a new keyword
        // request is made each time the dialog appears.
        initData()
    }

    private fun initData() {
        // Order matters. Options are flagged before the navigator reads them, and
        // currentGemBoxType is set before the send button is enabled.
        initRespBeanSelectPrice()
        initMagicIndicator()
        refreshSecretKeyWord()
        binding.tvSendBox.isEnabled = true
    }

    private fun initRespBeanSelectPrice() {
        // Marks only the last option of each type as selected, so for options [a, b, c] c is
        // flagged. Flags already set on earlier options are not cleared.
        if (respGemBoxTypeBean?.result.isNullOrEmpty()) {
            return
        }
        respGemBoxTypeBean?.result?.forEach {
            it.optionsList?.apply {
                if (this.isNotEmpty()) {
                    last().selected = true
                }
            }
        }
    }

    /**
     * 初始化所有点击事件
     */
    private fun initClickEvent() {
        //1.历史记录
        binding.ivRecorder.setOnClickListener {
            val recorderDialog = GemBoxRecordDialogFragment()
            // Both child pages receive fragmentManager and baseView before they are shown. The
            // caller must have set fragmentManager, or null is passed on.
            recorderDialog.setFragmentManager(fragmentManager)
            recorderDialog.baseView = baseView
            baseView?.showDialog(recorderDialog, DialogID.GEM_BOX_RECORDER_FIRST_PAGE)
            baseView?.resumeOrPauseSingleDialog(true, DialogID.SEND_GEM_BOX_DIALOG)
        }
        //2.帮助
        binding.ivHelp.setOnClickListener {
            //打开另外个DialogFragment,展示help数据
            val gemHelpDialog = GemBoxSecondPageDialogFragment()
            gemHelpDialog.setFragmentManager(fragmentManager)
            gemHelpDialog.baseView = baseView
            gemHelpDialog.webViewBeanUrl = WebUrlHelper.getInstance().getUrl("/Nesting/box/boxExplan.html")
            gemHelpDialog.fromShow = 1
            baseView?.showDialog(gemHelpDialog, DialogID.GEM_BOX_RECORDER_SECOND_PAGE)
            baseView?.resumeOrPauseSingleDialog(true, DialogID.SEND_GEM_BOX_DIALOG)
        }
        //3.刷新keyWord
        binding.ivBoxRefresh.setOnClickListener {
            //刷新keyWord
            refreshSecretKeyWord()
        }

        //4.点击按钮二次确认
        binding.tvSendBox.setOnClickListener {
            // Filled at click time: the amount comes from the current price bean and the name from
            // the tab at currentSendBoxPoi. The result is then parsed as HTML for the title.
            val sendConcernText = String.format(
                ResourceUtils.getString(R.string.gem_box_title_dialog),
                currentGemBoxPriceBean?.amount,
                titleList[currentSendBoxPoi].name,
            )

            /**
             * 精灵宝箱类型
             */
            val subTitle = if (currentGemBoxType == secret_gem_box_type) {
                // Only the secret type echoes the typed keyword in the subtitle. Every other type
                // shows an empty subtitle.
                String.format(
                    ResourceUtils.getString(R.string.gem_box_secret_text),
                    binding.etBoxCommand.text.toString()
                )
            } else {
                ""
            }

            // The confirmation is the only path to sendGemBox, so with a null baseView a tap does
            // nothing.
            if (baseView != null) {
                //二次确认框，展示基本信息
                val secondConcernDialog = CustomDialogUtils.showTitleContentTwoButtonDialog(
                    false,
                    context,
                    Html2.fromHtml(sendConcernText),
                    subTitle,
                    ResourceUtils.getString(R.string.think_again),
                    ResourceUtils.getString(R.string.confirm),
                    { _ ->
                        baseView.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                    },
                    { _ ->
                        //点击发送按钮
                        sendGemBox()
                    },
                    ResourceUtils.getColor(R.color.dialog_back_ok),
                    ResourceUtils.getColor(R.color.dialog_back_ok)
                )

                // Registered under SEND_BOX_SECOND_CONCERN so the branches in sendGemBox can close
                // it by id.
                baseView.showDialog(secondConcernDialog, DialogID.SEND_BOX_SECOND_CONCERN)
            }
        }
    }

    /**
     * 用于限制输入框不能输入[@%'"]
     */
    val pattern: Pattern = Pattern.compile(special_char_control)
    /**
     * An empty result rejects the whole inserted text when it contains any listed character.
     * Pasting "a@b" inserts nothing, while "ab" is returned unchanged and accepted.
     */
    private val inputFilter: InputFilter =
        InputFilter { source, start, end, dest, dstart, dend ->
            Log.i("InputFilter--->", source.toString())
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) "" else source
        }

    /**
     * 更新秘语
     */
    private fun refreshSecretKeyWord() {
        // Only a response that passes httpRequestSuccess touches the field. A null keyword clears
        // it, and the cursor is placed at the end of the new text.
        rxManage.add(
            HttpUtils.getSecretKeyword()
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxSecretKeyword>() {
                    override fun onSuccess(bean: RespGemBoxSecretKeyword) {
                        if (bean.httpRequestSuccess()) {
                            binding.etBoxCommand.setText(bean.keyword ?: "")
                            binding.etBoxCommand.setSelection(((bean.keyword ?: "").length))
                        }
                    }
                })
        )
    }

    /**
     * 发送宝箱的函数
     */
    private fun sendGemBox() {
        // The field text is sent only for the secret type. Other types send an empty keyword even
        // if the field holds text.
        val secretKeyWord =
            if (currentGemBoxType == secret_gem_box_type) binding.etBoxCommand.text.toString() else ""
        // This loading is hidden in onComplete, or by the cancel listener if the dialog is
        // cancelled first.
        baseView?.showLoading()
        rxManage.add(
            HttpUtils.sendRedPacket(
                roomId,
                currentGemBoxType,
                currentGemBoxPriceBean?.oid ?: 0,
                secretKeyWord,
                giftMd5 ?: "",
                exGiftKey ?: "",
                exGiftMd5 ?: ""
            ).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                override fun onSuccess(bean: BaseBean) {
                    // Success, low balance, gift change and unlisted codes close both dialogs. The
                    // sensitive-word code and the five listed codes close only the confirmation,
                    // which leaves this dialog open for another try.
                    when (bean.code) {
                        //发送成功
                        1 -> {
                            baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
                            baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                        }
                        //余额不足，去商城
                        send_gem_box_key_diamond_not_enough -> {
                            // The top-up event is skipped when no IProviderApp singleton is
                            // returned. goTopUp and the dialog closing still run.
                            SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                                ?.logTopUpEvent(
                                    baseView?.context, "live", AccountInfoUtils.getCurrentUid()
                                )
                            //滑动到官方充值界面
                            goTopUp.invoke()
                            baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
                            baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                            //传入统计
                            val reportMap = HashMap<String, String?>()
                            // One map is reused across events. On Google Play builds a second
                            // "officialrecharge" event also carries pkg and source. Other builds
                            // send only the first event name, with gotopage set to
                            // "otherrecharge".
                            reportMap["roomid"] = roomId.toString()
                            reportMap["userid"] = AccountInfoUtils.getCurrentUid()
                            if (BuildConfigUtil.isGooglePlay()) {
                                reportMap["gotopage"] = "officialrecharge"
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    this@SendGemBoxDialog.baseView?.context,
                                    "room_lackgem_officialrecharge",
                                    reportMap
                                )
                                reportMap["pkg"] = "android.footseen"
                                reportMap["source"] = "others"
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    this@SendGemBoxDialog.baseView?.context,
                                    "officialrecharge",
                                    reportMap
                                )
                            } else {
                                reportMap["gotopage"] = "otherrecharge"
                                TalkingDataHelper.getINSTANCE().onEvent(
                                    this@SendGemBoxDialog.baseView?.context,
                                    "room_lackgem_officialrecharge",
                                    reportMap
                                )
                            }
                        }
                        send_gem_box_gift_change -> {
                            ToastUtils.show(R.string.room_gift_updating)
                            // Gift resources are resynced from the network. Both dialogs close
                            // only inside the sync callback, after a toast that reports success or
                            // the server message.
                            LiveGiftResourceListRequestor.startSyncFromNet({ resp, _ ->
                                if (resp != null) {
                                    if (resp.httpRequestSuccess()) {
                                        ToastUtils.show(R.string.room_gift_update_complete)
                                    } else {
                                        ToastUtils.show(resp.msg)
                                    }
                                } else {
                                    ToastUtils.show(resp?.msg)
                                }
                                baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
                                baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                            })
                        }
                        //包含敏感词
                        send_gem_box_key_contains_sensitive_word -> {
                            baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                            ToastUtils.show(bean.msg)
                            // The keyboard request for the command field is posted 100 ms later
                            // instead of being made at once.
                            BaseApplication.getCommonHandler().postDelayed(
                                {
                                    KeyboardUtil.showKeyboard(binding.etBoxCommand)
                                },
                                100
                            )
                        }
                        //这些情况只关闭二次确认框并提示
                        -20076,
                        -20066,
                        -20065,
                        -20064,
                        -20063
                        -> {
                            baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                            ToastUtils.show(bean.msg)
                        }
                        //其他情况,提示并关闭页面
                        else -> {
                            ToastUtils.show(bean.msg)
                            baseView?.cancelDialog(DialogID.SEND_GEM_BOX_DIALOG)
                            baseView?.cancelDialog(DialogID.SEND_BOX_SECOND_CONCERN)
                        }
                    }
                }

                // Hides the loading shown at the top of sendGemBox, since none of the onSuccess
                // branches hides it.
                override fun onComplete() {
                    super.onComplete()
                    baseView?.hideLoading()
                }
            })
        )
    }

    /**
     * 初始化顶部
     */
    private fun initMagicIndicator() {
        //初始一个空的数据源
        titleList.clear()
        //默认选中的宝箱类型下标
        var showType = 0
        // The default tab is the last type whose code is secret_gem_box_type, or index 0
        // otherwise. For example, types [101, 103, 102] give showType 1.
        if (!respGemBoxTypeBean?.result.isNullOrEmpty()) {
            //如果后台有发精灵类型
            respGemBoxTypeBean?.result?.forEachIndexed { index, gemBoxItemBean ->
                if (gemBoxItemBean.type == secret_gem_box_type) {
                    showType = index
                }
            }
            //添加数据源
            titleList.addAll(respGemBoxTypeBean?.result ?: ArrayList())
            // Type, remark and price are set here directly because the navigator callback only
            // acts on an index that differs from currentSendBoxPoi.
            currentGemBoxType = respGemBoxTypeBean?.result?.get(showType)?.type ?: 0
            //默认展示的备注
            if (currentGemBoxType == secret_gem_box_type) {
                binding.groupBoxCommand.visibility = View.VISIBLE
            } else {
                binding.groupBoxCommand.visibility = View.GONE
            }

            binding.tvBoxDescription.text = respGemBoxTypeBean?.result?.get(showType)?.remark
            //下面初始化默认的选中宝箱的金额
            if (!respGemBoxTypeBean?.result?.get(showType)?.optionsList.isNullOrEmpty()) {
                //optionsList
                val selectItem =
                    respGemBoxTypeBean?.result?.get(showType)?.optionsList
                        ?: ArrayList()
                //默认选中最后一个
                currentGemBoxPriceBean = selectItem[selectItem.size - 1]
            }
        }

        val commonNavigator = CommonNavigator(context)
        //（是否伸缩自己适应）
        commonNavigator.isAdjustMode = false
        commonNavigator.isEnablePivotScroll = true
        commonNavigator.isFollowTouch = false
        //初始化适配器,需要传入lambda表达式，拿到导航器选中的位置，让上层对该位置做默认选中处理
        commonNavigator.adapter =
            SendBoxNavigatorAdapter(titleList) {
                // Tapping the current tab again does nothing, so the chosen price is not reset.
                if (it != currentSendBoxPoi) {
                    //关闭键盘
                    KeyboardUtil.hideKeyboard(binding.etBoxCommand)
                    //切换到新类型,记录当前位置
                    currentSendBoxPoi = it
                    currentGemBoxType = titleList[it].type
                    // The price comes from the first flagged option, then the last option, and is
                    // null when the type has no options list.
                    currentGemBoxPriceBean = titleList[it].optionsList?.let { list ->
                        list.firstOrNull { price -> price.selected } ?: list.lastOrNull()
                    }

                    binding.indicatorSendBoxType.onPageSelected(it)
                    binding.tvBoxDescription.text = titleList[it].remark ?: ""
                    //触发更新下面的金额列表
                    priceAdapter?.updatePriceList(titleList[it].optionsList ?: ArrayList())
                    priceAdapter?.notifyDataSetChanged()
                    //关联的动态事件设置
                    when (currentGemBoxType) {
                        custom_gem_box_type, followed_gem_box_type -> {
                            binding.groupBoxCommand.visibility = View.GONE
                        }
                        secret_gem_box_type -> {
                            binding.groupBoxCommand.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.groupBoxCommand.visibility = View.GONE
                        }
                    }
                }
            }
        binding.indicatorSendBoxType.navigator = commonNavigator

        // Must equal showType before initRecyclerPrice, which loads the options at this index into
        // the price adapter.
        currentSendBoxPoi = showType
        initRecyclerPrice()

        binding.indicatorSendBoxType.onPageSelected(showType)
        //这里设置下标
        currentSendBoxPoi = showType

    }


    /**
     * 初始化金额的recyclerView
     */
    private fun initRecyclerPrice() {
        //初始金额的RecyclerView的LayoutManager 和 Adapter

        binding.recyclerBoxPrice.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // A new adapter is created on every start, which drops the previous adapter's click
        // callback.
        priceAdapter = GemBoxPriceAdapter()

        // getOrNull gives an empty list when there are no types, so the list shows no prices.
        priceAdapter?.updatePriceList(
            respGemBoxTypeBean?.result?.getOrNull(currentSendBoxPoi)?.optionsList ?: ArrayList()
        )
        binding.recyclerBoxPrice.adapter = priceAdapter

        // A price tap only replaces currentGemBoxPriceBean. The next tab change overwrites it
        // again from that type's flagged or last option.
        priceAdapter?.setOnItemClickCallBack {
            currentGemBoxPriceBean = it
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }

}

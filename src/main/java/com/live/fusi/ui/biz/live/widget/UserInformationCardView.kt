/*
 * A ConstraintLayout card showing one user in a live room, with the actions a viewer or room
 * manager can take on that user. setData stores the card response, host BaseView, presenter and
 * mic helper, binds the response into the data-binding layout and passes this view to the layout
 * as its view variable. Most actions first close the card dialog (DialogID.ROOM_INFO_NAME_CARD)
 * through baseView, then open a ListPopDialog or confirm dialog, or send a presenter or HttpUtils
 * request whose failed status is shown as a toast. Follow state lives in the followed live data,
 * which drives follow-button visibility and the follow animation observer. setData must run before
 * the view is attached and before any action, because view and respUserInformationCard are
 * lateinit and onAttachedToWindow reads view.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.ChatInfo
import com.caldalio.entity.eventbus.FollowEvent
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.ListPopDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderWebView
import com.live.common.util.CustomDialogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ex.runSuspend
import com.live.fusi.R
import com.live.fusi.databinding.ViewUserInfomationCard2Binding
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.entity.net.room.User
import com.live.fusi.helper.atfunction.AtUser
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.IUserInformationViewController
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.fragment.LiveManagerFragment
import com.live.fusi.ui.biz.vip.fragment.NewVipFragment
import com.live.fusi.ui.biz.zone.fragment.ReportFragment
import com.live.fusi.util.BusinessHelper

class UserInformationCardView : ConstraintLayout, IUserInformationViewController {

  /**
   * Inflated on first access and attached to this view, so the layout's children exist from then
   * on.
   */
  private val binding by lazy { DataBindingUtil.inflate<ViewUserInfomationCard2Binding>(LayoutInflater.from(context), R.layout.view_user_infomation_card2, this, true) }
  private val iProviderApp by lazy { SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) }
  /**
   * Assigned only in setData; reading it earlier throws UninitializedPropertyAccessException.
   */
  private lateinit var view: BaseView
  /** The card's own form of getBaseView(). */
  private val baseView: BaseView
    /**
     * The JVM name keeps this getter from clashing with the getBaseView() override, which a
     * property named baseView would otherwise generate.
     */
    @JvmName("cardBaseView") get() = view
  var liveManagerLevel = 0
  private lateinit var respUserInformationCard: RespUserInformationCard
  var micConnectionHelper: MicConnectionHelper? = null
  override var isSingleChat: Boolean = false
  override var informationCardIsMine: Boolean = false
  var userIsAnchor: Boolean = false
  var presenter: BaseLiveContract.BaseLivePresent<*, *>? = null
  private var roomId: Int = 0
  /**
   * Starts as the card background shape and is exposed as live data.
   */
  val backgroundDrawable = InitMutableLiveData<Drawable>(ResourceUtils.getDrawable(R.drawable.shape_bg_user_infomation_card))
  private var mAnimationDrawable: AnimationDrawable? = null
  /**
   * Seeded in setData from like == 1 and flipped only after a successful follow or unfollow
   * request.
   */
  val followed = InitMutableLiveData(false)
  /**
   * Casts the followAnimation drawable to AnimationDrawable, so any other drawable type there
   * throws ClassCastException; registered in follow().
   */
  private val followObserver = Observer<Boolean> { `is` ->
    if (`is`) {
      (binding.followAnimation.drawable as AnimationDrawable).start()
    } else {
      (binding.followAnimation.drawable as AnimationDrawable).stop()
    }
  }

  /**
   * Becomes empty when setData receives a null channelId.
   */
  private var mChannelId: String = ""

  constructor(context: Context) : super(context)

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  /**
   * Example: level 0 gives false at once; level 2 for another user who is not the anchor gives
   * true.
   */
  override fun ext2MenuShow(): Boolean {
    if (liveManagerLevel == 0)
      return false
    // Compares the card user's realUid with the logged-in account, so managers never get these
    // items on their own card.
    return if (AccountInfoUtils.isMe(respUserInformationCard.user.realUid))
      false
    else if (liveManagerLevel < 1) {
      false
    } else !userIsAnchor
  }

  fun goVip() {
    // Fetches the init data and opens its VIP address in a web page; when the data comes back
    // null, nothing opens.
    view.runSuspend(true) {
        SingletonDataHelper.getInitDataKt(true)?.apply {
          SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.goWebDefault(view, fusiConfig.vipOpenAddress, true, true)
        }
    }
  }

  /**
   * Returns the same result as ext2MenuShow for every level, because level 0 already fails the < 1
   * test.
   */
  fun extMenuShow(): Boolean {
    return if (AccountInfoUtils.isMe(respUserInformationCard.user.realUid))
      false
    else if (liveManagerLevel < 1) {
      false
    } else !userIsAnchor
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Lets data-bound live data such as followed and backgroundDrawable update the layout; the
    // cast throws if the host BaseView is not a LifecycleOwner.
    binding.lifecycleOwner = view as LifecycleOwner
  }

  fun setData(liveManagerLevel: Int, baseView: BaseView, respUserInformationCard: RespUserInformationCard, isSingleChat: Boolean, present: BaseLiveContract.BaseLivePresent<*, *>?, micConnectionHelper: MicConnectionHelper?, channelId: String?) {
    roomId = roomId
    // like == 1 means the viewer already follows this user; any other value counts as not
    // following.
    followed.setValueAndPost(respUserInformationCard.like == 1)
    mChannelId = channelId ?: ""
    this.liveManagerLevel = liveManagerLevel
    this.respUserInformationCard = respUserInformationCard
    this.isSingleChat = isSingleChat
    this.micConnectionHelper = micConnectionHelper
    binding.bean = respUserInformationCard
    view = baseView
    binding.view = this
    presenter = present
    // The card user counts as anchor when their uid equals the room id the presenter reports; the
    // menu checks and the report event depend on this.
    userIsAnchor = present?.roomId() == respUserInformationCard.user.uid
    this.informationCardIsMine = AccountInfoUtils.isMe(respUserInformationCard.user.realUid)
    // A tap on the card area that no child view consumes closes the card dialog.
    setOnClickListener { cancelDialog() }
  }

  override fun getBaseView(): BaseView {
    return view
  }

  override fun showLiveGagDialog(user: User) {
    baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    // The first label reflects the current gag flag: it lifts the gag if one is set and adds one
    // otherwise.
    val ss = arrayOf<String>(ResourceUtils.getString(
            if (respUserInformationCard.gag)
              R.string.cancle_limit_speak
            else
              R.string.limit_speak), ResourceUtils.getString(R.string.gag_user_manager))
    val dialog = ListPopDialog(context = context, listPop = ss)
    dialog.onItemClick = { position ->
      when (position as Int) {
        0 -> {
          baseView.cancelDialog(DialogID.COMMON)
          if (respUserInformationCard.gag) {
            // Lifts the gag for a list holding just this user; onSuccess only checks the response
            // status and toasts its detail on failure.
            HttpUtils.cancelForbidSpeak(presenter!!.roomId(), arrayListOf(user.uid)).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
              override fun onSuccess(bean: BaseBean) {
                if (!bean.httpRequestSuccess())
                  bean.toastDetail(context)
              }
            })
          } else {
            // Adding a gag goes through a confirm dialog and is not sent at once.
            setGag(user)
          }
        }
        1 -> {
          baseView.cancelDialog(DialogID.COMMON)
          (presenter?.view as BaseLiveContract.BaseLiveView?)?.goRoomGagUserManagerSetting()
        }
      }
    }
    baseView.showDialog(dialog, DialogID.COMMON)
  }

  fun showLiveManagerDialog(user: User) {
    baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    // Same two-item pattern as the gag dialog, keyed on liveControl: remove or grant manager
    // rights, then open manager settings.
    val ss = arrayOf<String>(if (respUserInformationCard.liveControl) ResourceUtils.getString(R.string.cancel_be_manager) else ResourceUtils.getString(R.string.set_be_manager), ResourceUtils.getString(R.string.manager_settings))
    val dialog = ListPopDialog(context = context, listPop = ss)
    dialog.onItemClick = { position ->
      when (position as Int) {
        0 -> {
          baseView.cancelDialog(DialogID.COMMON)
          if (respUserInformationCard.liveControl) {
            val list = ArrayList<Int>()
            // realUid is converted with String.toInt, so a non-numeric id throws
            // NumberFormatException here and in the other requests.
            list.add(user.realUid.toInt())
            presenter?.cancelManager(list)?.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
              override fun onSuccess(bean: BaseBean) {
                if (!bean.httpRequestSuccess())
                  bean.toastDetail(context)
              }
            })
          } else {
            presenter?.setBeManager(user.realUid.toInt())?.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
              override fun onSuccess(bean: BaseBean) {
                if (!bean.httpRequestSuccess())
                  bean.toastDetail(context)
              }
            })
          }
        }
        1 -> {
          baseView.cancelDialog(DialogID.COMMON)
          (presenter?.view as BaseLiveContract.BaseLiveView?)?.goRoomManagerSetting()
        }
      }
    }
    baseView.showDialog(dialog, DialogID.COMMON)
  }

  fun goLiveRecord() {
    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
            ?.goIamAnchorFragment(view)
  }

  fun report(user: User) {
    // The analytics event is sent only when the reported user is not the anchor.
    if (!userIsAnchor)
      TalkingDataHelper.getINSTANCE().onEvent(context, "room_viewer_infocard_report")
    val intent = FragmentIntent(ReportFragment::class.java)
    // Title is the localized report word, a space, then the nickname.
    intent.putString("title", baseView.context!!.getString(R.string.report) + " " + user.nickname)
    intent.putString("user_id", user.realUid)
    baseView.startFragment(intent)
  }

  fun goLiveManager(user: User) {
    LiveManagerFragment.start(baseView, user.roomId)
  }

  /**
   * Closes the card, then asks the mic helper to invite the user; without a helper only the close
   * happens.
   */
  fun getMic(user: User) {
    baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    if (micConnectionHelper != null && micConnectionHelper != null) {
      micConnectionHelper!!.inviteUserGetMic(user.realUid)
    }
  }

  /**
   * 是否是自己房间
   */
  private fun iAmAnchor(): Boolean {
    // Returns false when no presenter is set.
    return if (presenter != null) {
      presenter!!.isAnchor()
    } else false
  }

  fun goZone(user: User) {
    baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    BusinessHelper.goZonePageFromWhere(baseView, user.realUid, 3)
  }

  /**
   * The keyboard opens with the mention only when baseView is a BaseLiveView; otherwise the card
   * just closes.
   */
  override fun atUser(user: User) {
    baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    (baseView as? BaseLiveContract.BaseLiveView)?.showKeyboardAndAtUer(AtUser(user.realUid, user.nickname))
  }

  fun chatWith(user: User) {
    cancelDialog()
    // Opens a single chat built from the user's realUid, nickname and face; nothing opens if the
    // app provider is absent.
    iProviderApp?.startSingleChatFragment(baseView, false, ChatInfo.build(user.realUid, user.nickname, user.face, 0), 0)
  }

  private fun cancelDialog() {
    baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
  }

  override fun kickUser(user: RespUserInformationCard) {
    baseView.cancelDialog(DialogID.ROOM_INFO_NAME_CARD)
    // Option 0 hands the whole card response to the host's remove-from-room dialog; option 1 opens
    // the removed-user management settings.
    val ss = arrayOf<String>(ResourceUtils.getString(R.string.remove_live), ResourceUtils.getString(R.string.remove_user_manager))
    val dialog = ListPopDialog(context = context, listPop = ss)
    dialog.onItemClick = { position ->
      when (position as Int) {
        0 -> {
          baseView.cancelDialog(DialogID.COMMON)
          (baseView as? BaseLiveContract.BaseLiveView)?.showRemoveUserFromRoomDialog(user)
        }
        1 -> {
          baseView.cancelDialog(DialogID.COMMON)
          (presenter?.view as BaseLiveContract.BaseLiveView?)?.goRoomRemoveUserManagerSetting()
        }
      }
    }
    baseView.showDialog(dialog, DialogID.COMMON)
    cancelDialog()
  }

  /**
   * 禁言
   */
  private fun setGag(user: User) {
    val string = ResourceUtils.getString(R.string.gag_user_hint)
    // Puts the nickname into the gag hint format for the confirm text.
    val s = String.format(string, user.nickname)
    (baseView as? BaseLiveContract.BaseLiveView)?.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(
            iv = {
              (baseView as? BaseLiveContract.BaseLiveView)?.cancelDialog(DialogID.GAG_USER_FROM_ROOM)
            },
            tv = {
              (baseView as? BaseLiveContract.BaseLiveView)?.cancelDialog(DialogID.GAG_USER_FROM_ROOM)
              presenter?.gag(user.realUid.toInt())?.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                // The gag request is sent only from the confirm button; the left button only
                // closes the dialog.
                override fun onSuccess(bean: BaseBean) {
                  if (!bean.httpRequestSuccess())
                    bean.toastDetail(context)
                }
              })
            },
            e = (baseView as? BaseLiveContract.BaseLiveView)?.baseActivity,
            content = s,
            leftText = ResourceUtils.getString(R.string.cancel),
            rightText = ResourceUtils.getString(R.string.confirm)
    ), DialogID.GAG_USER_FROM_ROOM)
  }


  internal fun showNotGagHighLevelUserDialog(baseLiveView: BaseView, msg: String, purviewLevel: Int) {
    // Its confirm button opens NewVipFragment with purviewLevel under "level"; both buttons first
    // close the REMOVE_USER_FORM_ROOM dialog.
    baseLiveView.showDialog(CustomDialogUtils.showWithOutTitleTwoBtnDialog(
            iv = {
              baseLiveView.cancelDialog(DialogID.REMOVE_USER_FORM_ROOM)
            },
            tv = {
              baseLiveView.cancelDialog(DialogID.REMOVE_USER_FORM_ROOM)
              val intent = FragmentIntent(NewVipFragment::class.java)
              intent.putInt("level", purviewLevel)
              baseLiveView.startFragment(intent)
            },
            e = baseLiveView.baseActivity, content = msg,
            leftText = ResourceUtils.getString(R.string.cancel),
            rightText = ResourceUtils.getString(R.string.get_detail)
    ), DialogID.REMOVE_USER_FORM_ROOM)
  }

  fun startAnim(view: ImageView) {
    // A drawable that is not an AnimationDrawable leaves the field null, so nothing starts.
    mAnimationDrawable = view.drawable as? AnimationDrawable
    mAnimationDrawable?.start()
  }

  fun isFollowVisible(): Int {
    // Example: another user, not followed, not a single chat gives VISIBLE; any one of the three
    // conditions failing gives INVISIBLE, which keeps the button's layout space.
    return if (!informationCardIsMine && !followed.value!! && !isSingleChat) View.VISIBLE else View.INVISIBLE
  }

  fun follow(user: User) {
      // Captured at tap time so the callback can tell which change this request made.
      val wasFollowed = followed.value!!
      val wrapper = if (!wasFollowed) {
        // Following and unfollowing use two different HttpUtils classes: the common helper to
        // follow, this module's net helper to unfollow.
        com.live.common.helper.HttpUtils.followRoom(user.realUid.toInt())
      } else {
        HttpUtils.cancelFollow(user.realUid.toInt())
      }
      // Keeps a single observer that starts or stops followAnimation whenever followed changes
      // while baseView's lifecycle is active.
      followed.removeObserver(followObserver)
      // Observing needs baseView to be a LifecycleOwner; the cast throws otherwise.
      followed.observe(baseView as LifecycleOwner, followObserver)
      wrapper.subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
        override fun onSuccess(bean: BaseBean) {
          if (bean.httpRequestSuccess()) {
            // An earlier request from the same state has already applied this change.
            if (followed.value != wasFollowed) return
            // wasFollowed holds the state from the moment of the tap. So false here means the
            // user has just been followed.
            if (!wasFollowed) {
              // Swaps in the animated follow drawable, broadcasts the follow, starts the animation
              // and raises likeme by one, for example from 10 to 11.
              binding.ivFollow.setImageResource(R.drawable.anim_big_follow_live_car)
              EventBus.get().post(FollowEvent(FollowEvent.STATE_FOLLOWED, user.realUid))
              startAnim(binding.ivFollow)
              respUserInformationCard.likeme = respUserInformationCard.likeme + 1
            } else {
              // Unfollowing broadcasts the change, lowers likeme by one and restores the static
              // follow icon.
              EventBus.get().post(FollowEvent(FollowEvent.STATE_NON_FOLLOW, user.realUid))
              respUserInformationCard.likeme = respUserInformationCard.likeme - 1
              binding.ivFollow.setImageResource(R.mipmap.info_card_icon_follow)
            }
            // Rebinding the bean refreshes the shown likeme count.
            binding.bean = respUserInformationCard
            // The new value is set at once, so a later result from the same state is skipped.
            followed.value = !wasFollowed
          } else
            bean.toastDetail(context)
        }
      })
    }
}

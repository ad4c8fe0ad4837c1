/*
 * Fills a gift-sending bar with the sender's avatar, level icon and nickname, the receiver's name,
 * the gift name and a count, then animates the count. update writes a UserGiftBean into the bound
 * views and stores it in giftBean, which setTips reads back, so update must run first. For counts
 * above one, setGiftNum chains three scale steps on tvNum: a shrink with fade-in, a grow past full
 * size, then a settle to scale 1. Animator sets are cached by their start and end scale.
 * currentAnimator and isCancelling let a new count stop the running chain without its end
 * callbacks starting the next step.
 */
package com.live.fusi.ui.biz.live.widget.gift.giftpopup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import com.caldalio.ext.inflaterBindingView
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.span.BidiFormatterHelper
import com.caldalio.span.html.Html2
import com.caldalio.utils.StringUtils
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderHotData
import com.live.common.util.ResourceUtils
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.databinding.ViewUserBarBinding
import com.live.fusi.entity.biz.UserGiftBean
import com.live.fusi.entity.im.room.PushSendGiftAdapter

import java.util.concurrent.ConcurrentHashMap

@SuppressLint("SetTextI18n")
class GiftUserBarView : LinearLayout {

	private val binding: ViewUserBarBinding = inflaterBindingView(R.layout.view_user_bar, this)
	var giftBean: UserGiftBean? = null

	var isFromLive = false
		/**
		 * The JVM name assignFromLive keeps this setter from clashing with the setFromLive
		 * function below, which would otherwise compile to the same JVM signature.
		 */
		@JvmName("assignFromLive") set

	/** The call form of the isFromLive setter, as the live panel writes it. */
	fun setFromLive(fromLive: Boolean) {
		isFromLive = fromLive
	}
	private val LEVEL_CONTAINER = "#LEVEL"

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

	/**
	 * A count of one or less only updates the views, and setTips then hides tvNum.
	 */
	fun setGiftNum(giftBean: UserGiftBean) {
		update(giftBean)
		if (giftBean.num > 1) {
			// AnimatorSet.cancel reports the end to its listeners during the call. isCancelling
			// stays raised for that call, so each chained listener below returns instead of
			// starting its next step.
			if (currentAnimator != null && currentAnimator!!.isRunning) {
				isCancelling = true
				currentAnimator!!.cancel()
				isCancelling = false
			}
			// Step one scales 1.3 to 0.1 in 125 ms. Its listener sits on the X animator, so step
			// two starts at 125 ms while the 250 ms fade from alpha 0.2 to 1 is still half done.
			firstPlayAniamtor(SCALE_MAX, 0.1f, 125, object : AnimatorListenerAdapter() {
				override fun onAnimationEnd(animation: Animator) {
					if (isCancelling) return
					// Step two grows 0.1 to 1.2 in 125 ms.
					playAnimator(0.1f, 1.2f, 125, object : AnimatorListenerAdapter() {
						override fun onAnimationEnd(animation: Animator) {
							if (isCancelling) return
							// Step three uses count 1, step 0.1 and index 0. It plays one 100 ms
							// settle from 1.2 to 1 and then stops, as traced at playAnimator
							// below.
							playAnimator(1, 0.1f, 0, 1.2f, SCALE_MIN, null)
						}
					})
				}
			})
		}
	}

	fun resetGiftBean() {
		giftBean = null
	}

	/**
	 * The bean is stored first because setTips reads giftBean for hide flags, vip level, avatar
	 * and count. A null argument throws at the assertion on the next line.
	 */
	fun update(giftBean: UserGiftBean?) {
		this.giftBean = giftBean
		giftBean!!
		// When the bean carries no gift, the nickname views keep whatever an earlier update set.
		if (giftBean.giftBean != null) {
			if (giftBean.giftBean.exclusive != null) {
				// An exclusive entry without a face hides both nickname lines. With a face, its
				// nickname is shown.
				if (giftBean.giftBean.exclusive.face == null) {
					binding.userBarNicknameSub.visibility = View.INVISIBLE
					binding.userBarNickname.visibility = View.INVISIBLE
					binding.userBarNicknameSub.visibility = View.INVISIBLE
				} else {
					binding.userBarNickname.visibility = View.VISIBLE
					binding.userBarNickname.text = giftBean.giftBean.exclusive.nickname
					binding.userBarNicknameSub.visibility = View.VISIBLE
				}
			} else {
				binding.userBarNicknameSub.visibility = View.INVISIBLE
				binding.userBarNickname.visibility = View.INVISIBLE
			}
		}

		//首次显示 FIRST TIME
		if (giftBean.isFirstTimeSend == 1) {
			binding.firstTime.visibility = View.VISIBLE
		} else {
			binding.firstTime.visibility = View.GONE
		}

		//全服礼物 流光效果
		if (giftBean.giftBean != null && giftBean.giftBean.radio == GLOBAL_GIFT_RADIO) {
			binding.ivSlipLight.visibility = View.VISIBLE
			playSlipLightAnim()
		} else {
			binding.ivSlipLight.visibility = View.GONE
		}

		// The sender is VIP only when fromPrivilege exists with richPower above zero. A VIP name
		// takes the color for vipLevel, and anyone else gets white.
		val isVip = giftBean.fromPrivilege != null && giftBean.fromPrivilege!!.richPower > 0
		val fromNickNameColor =
			if (isVip) SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)!!.getColorByLevel(
				giftBean.vipLevel,
				false
			) else ResourceUtils.getColor(R.color.white)
		// The tip row is left unchanged when fromNickname is null. Otherwise the first receiver is
		// used, and a null or empty toUserEntities list throws.
		giftBean.fromNickname?.let {
			setTips(
				tvNum = binding.tvNum,
				fromVip = isVip,
				fromNickNameColor = fromNickNameColor,
				fromNickName = it,
				giftName = giftBean.giftBean?.giftName ?: "",
				toUserEntity = giftBean.toUserEntities!![0]
			)
		}
	}

	/**
	 * 拼装送礼提示: 非vip且未隐身时不显示等级图标
	 */
	private fun setTips(
		tvNum: TextView,
		fromVip: Boolean,
		fromNickNameColor: Int,
		fromNickName: String,
		giftName: String,
		toUserEntity: PushSendGiftAdapter.UserEntity
	) {
		//开始拼装
		val limitVipToNickName = StringUtils.getLimitString(
			80f,
			fromNickName,
			binding.tvFromName.paint,
			context
		)
		// The name view's direction follows the layout direction.
		if (UiTool.isRTL(context)) {
			binding.tvFromName.textDirection = View.TEXT_DIRECTION_RTL
		} else {
			binding.tvFromName.textDirection = View.TEXT_DIRECTION_LTR
		}
		var nickNameColor = fromNickNameColor
		var limitVipToLevelIcon: String
		// A hidden sender gets a fixed resource icon and the level -1 color. That color replaces
		// the VIP or white color for both the name and the head background. Otherwise the icon
		// comes from the icon URL for vipLevel.
		if (giftBean!!.isHide == 1) {
			limitVipToLevelIcon = BidiFormatterHelper.getInstance().unicodeWrap(
				"<img src=resource://2131690181 />"
			)
			nickNameColor = SingletonServiceHelper.getInstance()
				.getSingleton(IProviderHotData::class.java)!!.getColorByLevel(-1, false)
		} else {
			limitVipToLevelIcon = BidiFormatterHelper.getInstance()
				.unicodeWrap("<img src=" + SingletonServiceHelper.getInstance()
					.getSingleton(IProviderHotData::class.java)!!.getIconUrlByLevel(giftBean!!.vipLevel) + " />")
		}

		val lastLevelIcon: String
		val lastLevelIconColor: Int
		val llLevelView: View
		//判断收礼人是否隐身了, 如果隐身 强制统一成默认值
		val fromLevel = ResourceUtils.getColor(R.color.white)

		// The receiver follows the same rule: hidden gives the fixed icon and the level -1 color,
		// and visible gives its level icon and white.
		if (toUserEntity.isHide == 1) {
			lastLevelIcon =
				BidiFormatterHelper.getInstance().unicodeWrap("<img src=resource://2131690181 />")
			lastLevelIconColor = SingletonServiceHelper.getInstance()
				.getSingleton(IProviderHotData::class.java)!!.getColorByLevel(-1, false)
		} else {
			lastLevelIcon = BidiFormatterHelper.getInstance().unicodeWrap(
				"<img src=" + SingletonServiceHelper.getInstance()
						.getSingleton(IProviderHotData::class.java)!!.getIconUrlByLevel(toUserEntity.level) + " />"
			)
			lastLevelIconColor = fromLevel
		}

		//头像
		llLevelView = binding.headView
		// The cast throws unless headView's background is a GradientDrawable. mutate gives this
		// view its own drawable state, so setColor does not recolor other views that share the
		// resource.
		val headBg = llLevelView.background as GradientDrawable
		headBg.mutate()
		headBg.setColor(nickNameColor)

		// Only the placeholder differs between the live panel and other hosts. Both load the
		// avatar at 200 by 200.
		if(isFromLive) {
			ImageLoaderHelper.getInstance().showFixImage(
				ResourceUrlGetter.getSrcPic(giftBean!!.fromUserFace),
				binding.ivHead, 200, 200, R.mipmap.circle_holder5_315
			)
		} else {
			ImageLoaderHelper.getInstance().showFixImage(
				ResourceUrlGetter.getSrcPic(giftBean!!.fromUserFace),
				binding.ivHead, 200, 200, R.mipmap.default_place_holder_circle
			)
		}
		// For example, a visible non-VIP sender ends with empty icon text and a white name. A
		// hidden non-VIP sender keeps the fixed icon.
		if (!fromVip && giftBean!!.isHide != 1) {
			limitVipToLevelIcon = ""
		}
		// Names are HTML-escaped before being wrapped in font tags, so markup characters in a
		// nickname show as text and do not break the color span.
		val limitVipText =
			"<font color=" + ResourceUtils.colorIntToHex(nickNameColor) + ">" + TextUtils.htmlEncode(limitVipToNickName.toString()) + "</font>"
		val limitLastText =
			"<font color=" + ResourceUtils.colorIntToHex(lastLevelIconColor) + ">" + TextUtils.htmlEncode(toUserEntity.nickname.toString()) + "</font>"
		binding.fromVipIcon.setText(Html2.fromHtml(binding.fromVipIcon,limitVipToLevelIcon, null))
		binding.tvFromName.text = Html2.fromHtml(binding.tvFromName, limitVipText, null)
		binding.tvToUserName.text = Html2.fromHtml(binding.tvToUserName, limitLastText, null)
		binding.tvGiftName.text = giftName
		// The x sits on the trailing side: a count of 5 reads x5 left to right and 5x right to
		// left.
		if (giftBean!!.num > 1) {
			binding.tvNum.visibility = View.VISIBLE
			if (UiTool.isRTL(context)) {
				binding.tvNum.text = (giftBean!!.num.toString() + "x")
			} else {
				binding.tvNum.text = ("x" + giftBean!!.num)
			}
		} else {
			binding.tvNum.visibility = View.GONE
		}
	}

	/**
	 * Holds one animator set per start-end scale pair, and later calls reuse it.
	 */
	private val animatorMap: MutableMap<String, Animator> = ConcurrentHashMap()
	/**
	 * This is the set that setGiftNum cancels. Earlier sets in a chain have already ended.
	 */
	private var currentAnimator: Animator? = null
	private var isCancelling = false
	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
	}

	/**
	 * Keys such as 1.3-0.1 hold only the two scales. A later call with the same pair but a
	 * different duration restarts the cached set unchanged.
	 */
	private fun getKey(scaleFrom: Float, scaleTo: Float): String {
		return scaleFrom.toString() + "-" + scaleTo
	}

	/**
	 * Scales tvNum on both axes together over the given duration at a linear pace.
	 */
	private fun playAnimator(
		scaleFrom: Float,
		scaleTo: Float,
		duration: Long,
		listener: AnimatorListenerAdapter
	) {
		// On a cache hit the set restarts with the listener it was first built with. The listener
		// passed in on later calls is not added.
		val animator: Animator? = animatorMap[getKey(scaleFrom, scaleTo)]
		if (animator == null) {
			val animatorX = ObjectAnimator.ofFloat(binding.tvNum, "scaleX", scaleFrom, scaleTo)
			val animatorY = ObjectAnimator.ofFloat(binding.tvNum, "scaleY", scaleFrom, scaleTo)
			val animatorList = arrayOf<Animator>(animatorX, animatorY)
			val newOne = AnimatorSet()
			newOne.playTogether(*animatorList)
			newOne.duration = duration
			newOne.interpolator = LinearInterpolator()
			newOne.addListener(listener)
			animatorMap[getKey(scaleFrom, scaleTo)] = newOne
			newOne.start()
			currentAnimator = newOne
		} else {
			animator.start()
			currentAnimator = animator
		}
	}

	/**
	 * Like playAnimator, but it also fades tvNum in, and it sets durations on each child rather
	 * than on the set. X and Y take the given duration, and alpha always takes 250 ms.
	 */
	private fun firstPlayAniamtor(
		scaleFrom: Float,
		scaleTo: Float,
		duration: Long,
		listener: AnimatorListenerAdapter
	) {
		val key = getKey(scaleFrom, scaleTo)
		val animator: Animator? = animatorMap[key]
		if (animator == null) {
			val animatorX = ObjectAnimator.ofFloat(binding.tvNum, "scaleX", scaleFrom, scaleTo)
			val animatorY = ObjectAnimator.ofFloat(binding.tvNum, "scaleY", scaleFrom, scaleTo)
			val animatorA = ObjectAnimator.ofFloat(binding.tvNum, "alpha", 0.2f, 1f)
			val animatorList = arrayOf<Animator>(animatorX, animatorY, animatorA)
			animatorX.duration = duration
			animatorY.duration = duration
			animatorA.duration = 250
			val newOne = AnimatorSet()
			newOne.playTogether(*animatorList)
			newOne.interpolator = LinearInterpolator()
			// The listener is on the X animator, not the set, so it fires when scaling ends rather
			// than when the longer fade ends.
			animatorX.addListener(listener)
			animatorMap[key] = newOne
			newOne.start()
			currentAnimator = newOne
		} else {
			animator.start()
			currentAnimator = animator
		}
	}

	/**
	 * Holds the state of one settle step. scaleFrom is the step's end scale and scaleTo its start
	 * scale, and scaleTo moves by step toward scaleFrom after each run.
	 */
	private inner class OnAnimatorListener(
		private val count: Int,
		private val step: Float,
		private var index: Int,
		private val scaleFrom: Float,
		private var scaleTo: Float,
		private val listener: AnimatorListenerAdapter?
	) : AnimatorListenerAdapter() {
		/**
		 * With start 1.2, end 1 and step 0.1, scaleTo becomes 1.1. Values past the limits are
		 * clamped to SCALE_MIN on this branch and to SCALE_MAX on the other.
		 */
		override fun onAnimationEnd(animation: Animator) {
			if (scaleFrom < scaleTo) {
				scaleTo -= step
				if (scaleTo <= SCALE_MIN) {
					scaleTo = SCALE_MIN
				}
			} else {
				scaleTo += step
				if (scaleTo >= SCALE_MAX) {
					scaleTo = SCALE_MAX
				}
			}
			// Passing scaleFrom as maxScale and scaleTo as minScale puts them back in play order
			// for the next step, with index one higher.
			playAnimator(count, step, ++index, scaleFrom, scaleTo, listener)
		}
	}

	/**
	 * Plays count settle steps from maxScale to minScale, each lasting 100 ms. It then calls
	 * listener with a new empty ObjectAnimator.
	 */
	internal fun playAnimator(
		count: Int,
		step: Float,
		index: Int,
		maxScale: Float,
		minScale: Float,
		listener: AnimatorListenerAdapter?
	) {
		// With setGiftNum's count of 1, the first end arrives here with index 1 and stops, so only
		// the 1.2 to 1 step runs. The listener is null in that case.
		if (index >= count) {
			listener?.onAnimationEnd(ObjectAnimator())
			return
		}
		playAnimator(
			maxScale, minScale, 100,
			OnAnimatorListener(count, step, index, minScale, maxScale, listener)
		)
	}

	/*
		播放 流光动画
	*/
	private fun playSlipLightAnim() {
		// Exits while the view is GONE. Otherwise the cast requires ivSlipLight's drawable to be
		// an AnimationDrawable and throws if it is not.
		if (binding.ivSlipLight.visibility == View.GONE) {
			return
		}
		val animDrawable: Drawable = binding.ivSlipLight.drawable
		(animDrawable as AnimationDrawable).start()
	}

	companion object {
		/**
		 * Resting scale where the settle step ends, and the floor in OnAnimatorListener.
		 */
		private const val SCALE_MIN = 1f
		/**
		 * Start scale of the first shrink step, and the ceiling in OnAnimatorListener.
		 */
		private const val SCALE_MAX = 1.3f
		/**
		 * Value of the gift's radio field that turns on the slip light image.
		 */
		const val GLOBAL_GIFT_RADIO = 1
	}
}

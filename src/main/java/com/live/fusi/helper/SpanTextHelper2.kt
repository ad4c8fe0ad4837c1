package com.live.fusi.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.live.AtWordVoBean
import com.caldalio.span.html.DefaultImageGetter
import com.caldalio.span.html.Html2
import com.caldalio.span.html.Html2Helper
import com.caldalio.utils.CollectionsUtils
import com.live.common.base.BaseApplication
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderHotData
import com.live.common.ui.widget.CommonFansIcon
import com.live.common.ui.widget.TimeLevelWidget
import com.live.common.ui.widget.YzTextView
import com.live.common.util.BitmapUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.helper.live.ChatImageGetter
import com.live.fusi.ui.biz.live.widget.danmaku.DanmakuItemViewFactory
import com.live.fusi.util.RoomMulticontentHelper
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object SpanTextHelper2 {

    /**
     * U+200E and U+200F are the Unicode left-to-right and right-to-left marks. The builders put
     * one between fragments so that bidi layout keeps icons, names and text in the reading order
     * of the view's direction.
     */
    const val ZERO_WIDTH_LTR = "\u200E"
    const val ZERO_WIDTH_RTL = "\u200F"

    /**
     * These values go into the clickType query parameter of generated hrefs, so the click listener
     * can tell a profile-card link ("1") from a go-to-room link ("3").
     */
    const val CLICK_TYPE_INFORMATION_CARD = "1"
    const val CLICK_TYPE_SHOW_GIFT_DIALOG = "2"
    const val CLICK_TYPE_GO_LIVE = "3"

    const val CLICK_TYPE_PAIYIPAI = "1001"

    const val CLICK_TYPE_QUJIEJIU = "1002"

    const val PAIYIPAI_IMG = "firefly://paiyipai"
    const val QUJIEJIU_IMG = "firefly://qujiejiu"

    /**
     * Hidden-user paths pass this -1 as the VIP level to getVipIconHtml and getNicknameHtml.
     * getNicknameHtml singles it out from other non-positive levels.
     */
    const val MYSTERY_USER_VIP_TEMP_LEVEL = -1

    /**
     * 获取VIP html
     *
     * @param vip
     * @return
     */
    fun getVipIconHtml(vip: Int): String {
        // The image getter resolves this custom tag, whose source carries the level as a query
        // parameter. For example, vip 5 gives level=5, and a hidden user gives level=-1.
        return "<fusi_img src=fusi://selvanor.com?level=" + vip + " />"
    }

    /**
     * 获取时间等级html
     *
     * @param timeLv
     * @return
     */
    fun getTimeLvHtml(timeLv: Int): String {
        // Same tag shape as the VIP icon, but the number goes in a timeLevel parameter. For
        // example, timeLv 3 gives timeLevel=3.
        return "<fusi_img src=fusi://selvanor.com?timeLevel=$timeLv />"
    }

    /**
     * 超级用户的徽章
     *
     * @return
     */
    private fun getMedalImageHtml(textRoomMessage: TextRoomMessage): String {
        return ""
    }

    /**
     * 大航海守护的图标
     *
     * @return
     */
    private fun getGuardianIconImageHtml(textRoomMessage: TextRoomMessage): String {
        return ""
    }

    /**
     * new用户 图标
     *
     * @return
     */
    private fun getNewIcon(textRoomMessage: TextRoomMessage): String? {
        val medalImageHtml = getMedalImageHtml(textRoomMessage)
        // The new-user icon appears only when isnew is 1, grade is 0 and the medal HTML is empty.
        // In every other case the result is "".
        return if (textRoomMessage.isnew == 1 && textRoomMessage.grade == 0
            && "" == medalImageHtml
        ) {
            getLocalImageHtml(R.mipmap.icon_new_left_margin, 0, 0, false)
        } else {
            ""
        }
    }

    /**
     * Returns true only for a string of one or more ASCII letters or digits. "abc123" passes,
     * while "" and "ab_1" fail, because the + needs at least one character and nothing else is
     * allowed.
     */
    fun checkText(account: String): Boolean {

        val regex = "^[a-zA-Z0-9]+$" // 正则表达式，表示只允许字母和数字
        val pattern = Pattern.compile(regex)

        return Pattern.matches(regex, account)
    }

    /**

     * 获取ImageGetter
     *
     * @param anchorModel
     * @return
     */
    private fun getDefaultImageGetter(
        anchorModel: Boolean, textView: TextView,
        clickUrlListener: Html2.ClickUrlListener?, html: String
    ): DefaultImageGetter {
        // Every call builds a ChatImageGetter, so callers may cast the result to it. The first
        // argument is the white-background flag, the slot getFullNameSpan fills with whiteBg, and
        // here it is false.
        val imageGetter: DefaultImageGetter = ChatImageGetter(
            false, anchorModel, textView,
            clickUrlListener, html
        )
        return imageGetter
    }

    /**
     * 获取@好友
     *
     * @param atWordVo
     * @return
     */
    private fun getAtVoHtml(atWordVo: AtWordVoBean?): String {
        // The result stays "" unless atWordVo exists, has a positive uid, a non-empty nickname
        // list and a non-empty localized nickname.
        var atHtml = ""
        if (atWordVo != null && atWordVo.uid > 0 && CollectionsUtils.isNotEmpty(
                atWordVo.nickNames
            )
        ) {
            if (!TextUtils.isEmpty(
                    RoomMulticontentHelper.getContentByLanguage(
                        atWordVo.nickNames, ""
                    )
                )
            ) {
                val atNickname = escapeHtmlCharacters(
                    RoomMulticontentHelper.getContentByLanguage(atWordVo.nickNames, "").orEmpty()
                )
                // A mention of the logged-in user is wrapped in a font tag using atWordVo.colour,
                // while other mentions are plain text. For example, a mention of someone else
                // named Tom gives " @Tom ".
                if (atWordVo.uid == AccountInfoUtils.getIntUid()) {
                    atHtml = ("<font color=#" + atWordVo.colour + "> @"
                            + atNickname + " </font>")
                } else {
                    atHtml = (" @" + atNickname
                            + " ")
                }
            }
        }
        return atHtml
    }

    /**
     * 点击弹出资料卡
     *
     * @param clickStr 可点击的内容
     * @param uid      uid
     * @param isHide   是否隐身
     * @return
     */
    private fun getClickShowInformationCardHtml(
        clickStr: String, uid: String,
        isHide: Int
    ): String {

        // The href value is unquoted, so it ends at the first space and style is parsed as its own
        // attribute. clickStr is inserted as is, because callers pass HTML that already holds
        // icons and escaped names. For example, uid "42" with isHide 1 gives
        // clickType=1&uid=42&isHide=1.
        return ("<a href=firefly://firefly.live?clickType="
                + CLICK_TYPE_INFORMATION_CARD + "&uid=" + uid + "&isHide=" + isHide
                + " style=text-decoration: none >" + clickStr + "</a>")
    }

    /**
     * 点击前往直播间
     *
     * @param roomId
     * @return
     */
    private fun getClickGoLiveHtml(
        clickStr: String, roomId: String,
        nickName: String, msgType: Int
    ): String {
        // Builds a go-to-room link with clickType 3. The escaped room nickname travels in the
        // toRoomName query parameter, and the text is underlined both by the u tag and by the
        // style attribute.
        return ("<u>" + "<a href=firefly://firefly.live?clickType="
                + CLICK_TYPE_GO_LIVE + "&toRoomId=" + roomId + "&toRoomName=" + escapeHtmlCharacters(nickName)
                + "&msgType=" + msgType + " style=text-decoration: underline >" + clickStr + "</a>" + "</u>")
    }

    /**
     * 获取来自直播间html
     *
     * @param fromNickName
     * @return
     */
    @JvmStatic
    fun getFromNickName(fromNickName: String): String? {
        var fromLiveHtml: String? = ""
        if ("" != fromNickName) {
            fromLiveHtml = Html2Helper.getImageHtml(
                BaseApplication.appContext,
                "fromNickName://$fromNickName", 0, 0, true
            )
        }
        return fromLiveHtml
    }

    /**
     * 付费用户图标
     *
     * @param iNicknameSpan
     */
    fun getPaidIconHtml(iNicknameSpan: TextRoomMessage): String {
        var paidIconHtml = ""
        // The paid icon is added only when inPay is exactly 1.
        if (iNicknameSpan.inPay == 1) {
            paidIconHtml = getLocalImageHtml(R.mipmap.icon_paid_left_margin, 0, 0, false) ?: ""
        }
        return paidIconHtml
    }

    /**
     * 普通弹幕
     *
     * @param text
     * @param textRoomMessage
     * @param cl
     * @return
     */
    fun getNormalBarrageText(
        text: TextView,
        textRoomMessage: TextRoomMessage,
        cl: Html2.ClickUrlListener?
    ): Spanned {
        // The mark is picked once per call from the view's layout direction and reused for every
        // joint below.
        val ZERO_WIDTH_CHARACTER = if (UiTool.isRTL(text.context)) {
            ZERO_WIDTH_RTL
        } else {
            ZERO_WIDTH_LTR
        }
        val imageHtml: String
        val senderInfoHtml: String
        // Any non-zero isHide takes the hidden path. That path uses level -1, leaves out the time
        // level and badges, and puts realUid with isHide=1 in the profile link.
        if (textRoomMessage.isHide != 0) {
            //隐藏用户
            val levelIconHtml = getVipIconHtml(-1)

            //用户昵称
            val nicknameHtml = getNicknameHtml(
                textRoomMessage.nickname,
                -1, text, textRoomMessage.msgtype
            )

            //判断返回消息内容
            val msg = textRoomMessage.msg
            // When a mention with a positive uid is present, the body comes from getRemoveAtVoMsg,
            // and getAtVoHtml renders the mention separately.
            val content: String = if (textRoomMessage.atWordVo != null && textRoomMessage.atWordVo.uid > 0) {
                textRoomMessage.getRemoveAtVoMsg()
            } else {
                msg
            }

            val atWordHtml = getAtVoHtml(textRoomMessage.atWordVo)
            // The level icon, the name and the mention all sit inside the profile link. The ": "
            // and the body are added after the link closes, so only the sender part can be tapped.
            imageHtml = levelIconHtml + ZERO_WIDTH_CHARACTER + nicknameHtml + ZERO_WIDTH_CHARACTER +
                    ZERO_WIDTH_CHARACTER + atWordHtml + ZERO_WIDTH_CHARACTER

            //点击事件使用realUid
            senderInfoHtml = getClickShowInformationCardHtml(
                imageHtml,
                textRoomMessage.realUid.toString() + "", 1
            ) + ": " + ZERO_WIDTH_CHARACTER + content.replace("<", "(").replace(">", ")") + ZERO_WIDTH_CHARACTER
        } else {
            //普通用户
            //判断用户是否有特权，如果无特权VIP为0
            val level =
                if (textRoomMessage.privilege != null && textRoomMessage.privilege.richPower > 0)
                    // The VIP level shows only when privilege exists and richPower is positive.
                    // For example, level 12 with richPower 0 becomes 0, and the icon tag then
                    // carries level=0.
                    textRoomMessage.level
                else 0

            //VIP等级
            val levelIconHtml = getVipIconHtml(level)
            //用户昵称
            val nicknameHtml =
                getNicknameHtml(textRoomMessage.nickname, level, text, textRoomMessage.msgtype)
            //判断 是否超级用户 徽章
            val mImageHtml = getMedalImageHtml(textRoomMessage)
            //判断 大航海守护的图标
            val mImageHtml2 = getGuardianIconImageHtml(textRoomMessage)
            //判断 是否首充用户
            val firstLoveImgHtml =
                if (textRoomMessage.privilege != null && textRoomMessage.privilege.firstChargePower > 0)
                    // The one-argument overload loads the icon at its original size (0, 0, true).
                    getLocalImageHtml(R.mipmap.icon_first_love_left_margin)
                else
                    ""
            //用户时间等级
            val timeLvHtml = getTimeLvHtml(textRoomMessage.lev)
            val atWordHtml = getAtVoHtml(textRoomMessage.atWordVo)

            //判断返回消息内容
            val msg = textRoomMessage.msg
            val content: String = if (textRoomMessage.atWordVo != null && textRoomMessage.atWordVo.uid > 0) {
                textRoomMessage.getRemoveAtVoMsg()
            } else {
                msg
            }

            // Normal-user order is time level, nickname, VIP icon, first-charge icon, guardian
            // icon, medal, then mention. The ":" sits inside the profile link here, unlike the
            // hidden path.
            imageHtml =
                timeLvHtml + ZERO_WIDTH_CHARACTER + nicknameHtml + ZERO_WIDTH_CHARACTER + levelIconHtml +
                        firstLoveImgHtml + mImageHtml2 + mImageHtml + ZERO_WIDTH_CHARACTER + atWordHtml + ZERO_WIDTH_CHARACTER + ":"
            senderInfoHtml = getClickShowInformationCardHtml(
                imageHtml,
                textRoomMessage.uid.toString() + "", 0
            ) + ZERO_WIDTH_CHARACTER + ZERO_WIDTH_CHARACTER + content.replace("<", "(").replace(">", ")") +
                    ZERO_WIDTH_CHARACTER + ZERO_WIDTH_CHARACTER
        }
        // Logs the full pre-parse HTML at error level on every call.
        LogUtils.e("getLiveMessageSpanned--->$senderInfoHtml")

        //删除 fusi_del 标签及其内容
        val source = senderInfoHtml.removeDelDiv()

        val spanned =
            Html2.fromHtml(
                text, source, getDefaultImageGetter(
                    false, text,
                    cl, source
                ),
                cl
            )
        return spanned
    }

    //全局弹幕
    @JvmStatic
    fun getLiveMessageSpanned(
        anchorModel: Boolean, text: TextView,
        textRoomMessage: TextRoomMessage, cl: Html2.ClickUrlListener?
    ): Spanned {
        val ZERO_WIDTH_CHARACTER = if (UiTool.isRTL(text.context)) ZERO_WIDTH_RTL else ZERO_WIDTH_LTR
        var senderInfoHtml: String
        // The global layout is used only for GLOBAL-type barrage that did not come from the
        // current room. Everything else falls through to the ordinary nickname-and-message format.
        if (textRoomMessage.barrageType == DanmakuItemViewFactory.DanmakuType.GLOBAL.barrageType
            && !textRoomMessage.isOwnRoomMessage()
        ) {
            val imageHtml: String
            // The yellow name is toNickName, escaped. The link below opens the card of toUid, not
            // of the sender uid.
            val sendUserNicknameHtml =
                ZERO_WIDTH_CHARACTER + "<font color=#f9f175 >" + escapeHtmlCharacters(textRoomMessage.toNickName ?: "") + "</font>" + ZERO_WIDTH_CHARACTER
            senderInfoHtml = getClickShowInformationCardHtml(
                sendUserNicknameHtml, textRoomMessage.toUid.toString() + "", 0
            )

            val barrage = (if ((textRoomMessage.atWordVo != null) && (textRoomMessage.atWordVo.uid > 0)) {
                textRoomMessage.getRemoveAtVoMsg()
            } else {
                textRoomMessage.msg
            }).replace("<", "(").replace(">", ")")
            imageHtml =
                ZERO_WIDTH_CHARACTER + getAtVoHtml(textRoomMessage.atWordVo) + ZERO_WIDTH_CHARACTER
            var barrageTypeDesc: String = ZERO_WIDTH_CHARACTER + "," + getClickGoLiveHtml(
                ResourceUtils.getString(R.string.global_danmaku_message_go_live),
                textRoomMessage.toUid.toString() + "", textRoomMessage.toNickName, textRoomMessage.msgtype
            ) + ZERO_WIDTH_CHARACTER
            // The go-to-room suffix is dropped when fromRoom equals the logged-in uid or isJump is
            // 0.
            if (textRoomMessage.fromRoom == AccountInfoUtils.getIntUid() || textRoomMessage.isJump == 0) {
                barrageTypeDesc = ""
            }

            //给开播提示添加点击
            var clickShowInformationCardHtml = ""
            // When toUid is positive, the from-room nickname image becomes a link to that user's
            // card, carrying the message's isHide value.
            if (textRoomMessage.toUid > 0) {
                var nickname =
                    getFromNickName(textRoomMessage.toNickName ?: "")
                nickname = nickname ?: ""
                clickShowInformationCardHtml = getClickShowInformationCardHtml(
                    nickname,
                    textRoomMessage.toUid.toString() + "",
                    textRoomMessage.isHide
                )
            }
            //全局广播什么人在什么直播间发的啥内容
            senderInfoHtml = String.format(
                ResourceUtils.getString(R.string.global_danmaku_message), clickShowInformationCardHtml,
                senderInfoHtml, ZERO_WIDTH_CHARACTER + imageHtml + barrage + ZERO_WIDTH_CHARACTER, barrageTypeDesc
            )
        } else {
            var msg = textRoomMessage.msg
            if (textRoomMessage.atWordVo != null && textRoomMessage.atWordVo.uid > 0) {
                msg = textRoomMessage.getRemoveAtVoMsg()
            }
            var clickShowInformationCardHtml = ""
            if (textRoomMessage.toUid > 0) {
                var nickname =
                    getFromNickName(textRoomMessage.toNickName ?: "")
                nickname = nickname ?: ""
                clickShowInformationCardHtml = getClickShowInformationCardHtml(
                    nickname,
                    textRoomMessage.toUid.toString() + "",
                    textRoomMessage.isHide
                )
            }
            // The non-global line is the full nickname HTML, then the optional from-room link,
            // then ":" and the bracket-safe body.
            senderInfoHtml = getFullNickname(text, textRoomMessage) + clickShowInformationCardHtml +
                    ZERO_WIDTH_CHARACTER + ":" + ZERO_WIDTH_CHARACTER + msg.replace("<", "(").replace(">", ")") +
                    ZERO_WIDTH_CHARACTER + ZERO_WIDTH_CHARACTER
        }
        val imageGetter = getDefaultImageGetter(anchorModel, text, cl, senderInfoHtml)
        // The default getter is always a ChatImageGetter, so this check passes. Setting tipsMsg
        // lets the getter read the message while it resolves images.
        if (imageGetter is ChatImageGetter) {
            imageGetter.tipsMsg = textRoomMessage
        }
        val spannable =
            Html2.fromHtml(text, senderInfoHtml, imageGetter, cl)
        LogUtils.i("getLiveMessageSpanned--->$spannable")
        // The !! throws a NullPointerException if Html2.fromHtml returns null.
        return spannable!!
    }

    fun getFullNameSpan(
        tvDanmuNickname: YzTextView,
        textRoomMessage: TextRoomMessage,
        whiteBg: Boolean = false,
        anchorModel: Boolean = false,
        clickUrlListener: Html2.ClickUrlListener? = null
    ): CharSequence {
        // Only the sender part is rendered here, with no body. The same HTML string is handed to
        // the image getter and to the parser.
        val fullname = getFullNickname(tvDanmuNickname, textRoomMessage)
        val imageGetter = ChatImageGetter(
            whiteBg,
            anchorModel,
            tvDanmuNickname,
            clickUrlListener,
            fullname
        )
        imageGetter.tipsMsg = textRoomMessage
        return Html2.fromHtml(
            tvDanmuNickname,
            fullname,
            imageGetter as Html2.ImageGetter?,
            clickUrlListener
        )
    }

    /**
     * Returns raw HTML, not Spanned, so getFullNameSpan and getLiveMessageSpanned can parse it or
     * join it with other text.
     */
    fun getFullNickname(
        text: TextView,
        textRoomMessage: TextRoomMessage
    ): String {
        val ZERO_WIDTH_CHARACTER = if (UiTool.isRTL(text.context)) ZERO_WIDTH_RTL else ZERO_WIDTH_LTR
        var senderInfoHtml: String
        if (textRoomMessage.isHide != 0) {
            //隐藏用户
            val levelIconHtml = getVipIconHtml(-1)

            //用户昵称
            val nicknameHtml =  getNicknameHtml(
                textRoomMessage.nickname,
                -1, text, textRoomMessage.msgtype
            )
            val atWordHtml = getAtVoHtml(textRoomMessage.atWordVo)

            // Hidden users get the level -1 icon, the name, the possible new-user icon and the
            // mention. The link uses realUid.
            val imageHtml =
                levelIconHtml + ZERO_WIDTH_CHARACTER + nicknameHtml + ZERO_WIDTH_CHARACTER +
                        getNewIcon(textRoomMessage) + ZERO_WIDTH_CHARACTER + atWordHtml + ZERO_WIDTH_CHARACTER

            //点击事件使用realUid
            senderInfoHtml = getClickShowInformationCardHtml(
                imageHtml,
                textRoomMessage.realUid.toString() + "", 1
            )
        } else {
            //普通用户
            //判断用户是否有特权，如果无特权VIP为0
            val level =
                if (textRoomMessage.privilege != null && textRoomMessage.privilege.richPower > 0)
                    textRoomMessage.level
                else 0

            //VIP等级，无等级时不显示
            val levelIconHtml = if (level > 0) getVipIconHtml(level) else ""
            //用户昵称
            val nicknameHtml =
                getNicknameHtml(textRoomMessage.nickname, level, text, textRoomMessage.msgtype)
            //判断 是否超级用户 徽章
            val mImageHtml = getMedalImageHtml(textRoomMessage)
            //判断 大航海守护的图标
            val mImageHtml2 = getGuardianIconImageHtml(textRoomMessage)
            //判断 是否首充用户
            val firstLoveImgHtml =
                if (textRoomMessage.privilege != null && textRoomMessage.privilege.firstChargePower > 0)
                    getLocalImageHtml(R.mipmap.icon_first_love_left_margin, 0, 0, false)
                else
                    ""
            //用户时间等级
            val timeLvHtml = getTimeLvHtml(textRoomMessage.lev)

            //判断 是否充值
            var vipIconHtml = ""
            // Badges fall back in steps: the paid icon only without a VIP icon, and the new icon
            // only without both. For example, level 0 with inPay 1 shows the paid icon and skips
            // the new icon.
            if (levelIconHtml.isEmpty()) {
                vipIconHtml = getPaidIconHtml(textRoomMessage)
            }
            val atWordHtml = getAtVoHtml(textRoomMessage.atWordVo)
            //获取new标识
            val newIconHtml = if (vipIconHtml.isEmpty() && levelIconHtml.isEmpty()) {
                getNewIcon(textRoomMessage)
            } else {
                ""
            }

            senderInfoHtml =
                timeLvHtml + ZERO_WIDTH_CHARACTER + nicknameHtml + ZERO_WIDTH_CHARACTER +
                vipIconHtml +  levelIconHtml + firstLoveImgHtml + mImageHtml2 + mImageHtml +
                newIconHtml + ZERO_WIDTH_CHARACTER + " " + atWordHtml + ZERO_WIDTH_CHARACTER

            // The profile link uses uid with isHide=0, and a direction mark follows the closing
            // tag.
            senderInfoHtml = getClickShowInformationCardHtml(
                    senderInfoHtml,
                    textRoomMessage.uid.toString() + "", 0
                ) + ZERO_WIDTH_CHARACTER
        }
        return senderInfoHtml
    }

    /**
     * span 获取p图片
     *
     * @param context
     * @param res
     * @param width
     * @param height
     * @param selfHeight 是否原始大小
     * @return
     */
    fun getResourceImageHtml(context: Context, res: Int, width: Int, height: Int, selfHeight: Boolean): String? {
        return Html2Helper.getImageHtml(context, "res://$res", 0, 0, true)
    }

    fun String.removeDelDiv(): String {
        return Regex("<fusi_del>.*?</fusi_del>").replace(this, "")
    }

    /**
     * 弹幕内容
     *
     * @param text
     * @param syetemContentType 为1时显示发送者
     * @param textRoomMessage
     * @param cl
     * @return
     */
    fun getDanmuContentSpanned(
        text: TextView,
        syetemContentType: Int,
        textRoomMessage: TextRoomMessage,
        cl: Html2.ClickUrlListener?
    ): Spanned {
        val ZERO_WIDTH_CHARACTER = if (UiTool.isRTL(text.context)) ZERO_WIDTH_RTL else ZERO_WIDTH_LTR
        // The sender prefix (VIP icon and name) appears only when syetemContentType is 1 and the
        // nickname is non-empty.
        val senderHtml = if (!TextUtils.isEmpty(textRoomMessage.nickname) && syetemContentType == 1) {
            //判断用户是否有特权，如果无特权VIP为0
            val level =
                if (textRoomMessage.privilege != null && textRoomMessage.privilege.richPower > 0)
                    textRoomMessage.level
                else 0
            val levelIconHtml = getVipIconHtml(level)
            val nicknameHtml =
                getNicknameHtml(textRoomMessage.nickname, level, text, textRoomMessage.msgtype)
            levelIconHtml + ZERO_WIDTH_CHARACTER + nicknameHtml + ZERO_WIDTH_CHARACTER + " "
        } else {
            ""
        }
        // The body is the localized multiContents text, with defaultMessageContent() as the
        // fallback.
        var contentHtml = ZERO_WIDTH_CHARACTER + senderHtml + RoomMulticontentHelper.getContentByLanguage(
            textRoomMessage.multiContents,
            textRoomMessage.defaultMessageContent()
        ) + ZERO_WIDTH_CHARACTER
        // With a mention present, the localized text is replaced by the mention HTML, ": " and the
        // bracket-safe getRemoveAtVoMsg text.
        if (textRoomMessage.atWordVo != null && textRoomMessage.atWordVo.uid > 0) {
            val removeAtVoMsg = textRoomMessage.getRemoveAtVoMsg().replace("<", "(").replace(">", ")")
            val atWordHtml = ZERO_WIDTH_CHARACTER + getAtVoHtml(textRoomMessage.atWordVo) + ZERO_WIDTH_CHARACTER
            contentHtml = ZERO_WIDTH_CHARACTER + senderHtml + atWordHtml + ": " + removeAtVoMsg + ZERO_WIDTH_CHARACTER
        }
        return Html2.fromHtml(
            text, contentHtml, getDefaultImageGetter(
                false, text,
                cl, contentHtml
            ),
            cl
        )
    }

    /**
     * 获取时间等级icon图片
     *
     * @param timeLev
     * @return
     */
    fun getTimeLevelIconDrawable(context: Context, timeLev: Int, whiteBg: Boolean): Drawable {
        // The widget is drawn off-screen to a bitmap, and the drawable's bounds match that bitmap.
        // The !! throws if the conversion returns null.
        val timeLevelWidget = TimeLevelWidget(context, null, 0, whiteBg)
        timeLevelWidget.setRightPaddingDp(3)
        timeLevelWidget.setNumber(timeLev)
        val bitmap: Bitmap = BitmapUtils.transViewToBitmap(timeLevelWidget)!!
        val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        return drawable
    }

    /**
     * 获取粉丝等级icon图片
     *
     * @param grade        等级数
     * @param fansName     粉丝团名称
     * @param isSuperMedal 是否超级徽章
     * @param styleType    样式类型
     * @return
     */
    @JvmStatic
    fun getFansLevelIconDrawable(grade: Int, fansName: String?, isSuperMedal: Boolean?, styleType: Int): Drawable {
        val commonFansIcon = CommonFansIcon(BaseApplication.appContext)
        // A null fansName or isSuperMedal throws at these !! operators.
        commonFansIcon.setFans(grade, fansName!!, isSuperMedal!!, styleType)

        val bitmap: Bitmap? = BitmapUtils.transViewToBitmap(commonFansIcon)
        val drawable: Drawable = BitmapDrawable(ResourceUtils.getResource(), bitmap)
        // The bounds use the drawable's intrinsic size, which BitmapDrawable takes from the bitmap
        // and the resources' density.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
        return drawable
    }

    /**
     * 获取用户昵称html
     *
     * @param nickName
     * @param vipLv
     * @return
     */
    fun getNicknameHtml(nickName: String, vipLv: Int, textView: TextView?, msgType: Int): String {
        //颜色只做查询，昵称不设置颜色
        if (vipLv <= 0 && vipLv != MYSTERY_USER_VIP_TEMP_LEVEL) {
            ResourceUtils.getColor(R.color.room_message_nickname_rookie)
        } else {
            (SingletonServiceHelper.getInstance()
                .getSingleton(IProviderHotData::class.java) as IProviderHotData).getColorByLevel(
                vipLv, false
            )
        }
        if (msgType == 1) {
            ResourceUtils.getColor(R.color.room_system_nickname)
        }
        // Only the escaped nickname is returned, so vipLv and msgType do not change the string.
        // For example, "A&B" becomes "A&amp;B".
        return escapeHtmlCharacters(nickName)
    }

    private fun escapeHtmlCharacters(input: String): String {
        // The & is replaced first so the entities added later are not escaped again. For example,
        // "<" becomes "&lt;", not "&amp;lt;".
        return input.replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&apos;")
    }


    /**
     *
     * 获取本地图片html（原始大小）
     *
     * @param resouceId
     * @return
     */
    @JvmStatic
    fun getLocalImageHtml(resouceId: Int): String? {
        // Uses width 0, height 0 and selfHeight true, which gives the resource's original size.
        return getLocalImageHtml(resouceId, 0, 0, true)
    }

    /**
     * 获取本地图片
     *
     * @param resouceId to show
     * @param width
     * @param height
     * @param selfHeight
     * @return
     */
    fun getLocalImageHtml(
        resouceId: Int,
        width: Int,
        height: Int,
        selfHeight: Boolean
    ): String? {
        var iconHtml: String? = ""
        if (resouceId > 0) {
            iconHtml = Html2Helper.getImageHtml(
                YzApplication.getAppContext(),
                "resource://$resouceId", width, height, selfHeight
            )
        }
        return iconHtml
    }

}

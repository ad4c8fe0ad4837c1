package com.live.fusi;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps binding resource ids to their bindable property names.
  private static class InnerBrLookup {
    /**
     * The capacity of 200 equals the number of entries below (ids 0 through 199), so the array
     * does not grow while the static block fills it. Adding entries past id 199 still works, but
     * the array then grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(200);

    static {
      // Id 0 is the data binding "_all" id. It signals that every property changed, not one named
      // property, so it must stay at 0 and never name a real field.
      sKeys.put(0, "_all");
      // Keys are put in strictly ascending order, so each SparseArray.put lands at the end and no
      // existing entry is shifted. Because the ids run contiguously from 0, each entry's index
      // also equals its id. Inserting a name out of order still works but moves later entries, and
      // any gap in the ids breaks the index-equals-id match.
      sKeys.put(1, "account");
      sKeys.put(2, "adapter");
      sKeys.put(3, "albumAdapter");
      sKeys.put(4, "alphaSwitcher");
      sKeys.put(5, "anchor");
      sKeys.put(6, "arrowUp");
      sKeys.put(7, "audienceCompanionMinutes");
      sKeys.put(8, "audienceNextBillProgress");
      sKeys.put(9, "audiencePrice");
      sKeys.put(10, "audienceRemainingMinutes");
      sKeys.put(11, "avatar");
      sKeys.put(12, "avatarUrl");
      sKeys.put(13, "avgLevel");
      sKeys.put(14, "background");
      sKeys.put(15, "baseView");
      sKeys.put(16, "bean");
      sKeys.put(17, "bmpAd");
      sKeys.put(18, "bottomLine");
      sKeys.put(19, "bottomView");
      sKeys.put(20, "buyLimitedInfo");
      sKeys.put(21, "cancelText");
      sKeys.put(22, "check");
      sKeys.put(23, "checkIndex");
      sKeys.put(24, "click");
      sKeys.put(25, "clickLeft");
      sKeys.put(26, "clickListener");
      sKeys.put(27, "code");
      sKeys.put(28, "comment");
      sKeys.put(29, "commentDetailView");
      sKeys.put(30, "commentEditorController");
      sKeys.put(31, "companionCount");
      sKeys.put(32, "config");
      sKeys.put(33, "confirm");
      sKeys.put(34, "connectionHelper");
      sKeys.put(35, "content");
      sKeys.put(36, "contentMaxLine");
      sKeys.put(37, "contentText");
      sKeys.put(38, "count");
      sKeys.put(39, "countDownTime");
      sKeys.put(40, "data");
      sKeys.put(41, "dauTotal");
      sKeys.put(42, "desc");
      sKeys.put(43, "dialog");
      sKeys.put(44, "disableRightArrow");
      sKeys.put(45, "displayName");
      sKeys.put(46, "doClick");
      sKeys.put(47, "endHideText");
      sKeys.put(48, "endText");
      sKeys.put(49, "endTextColor");
      sKeys.put(50, "endTextDrawableStart");
      sKeys.put(51, "foldState");
      sKeys.put(52, "followUser");
      sKeys.put(53, "fragment");
      sKeys.put(54, "fromEdit");
      sKeys.put(55, "giftTopUiBean");
      sKeys.put(56, "height");
      sKeys.put(57, "helper");
      sKeys.put(58, "homepageListView");
      sKeys.put(59, "icon");
      sKeys.put(60, "iconColor");
      sKeys.put(61, "income");
      sKeys.put(62, "info");
      sKeys.put(63, "inviteText");
      sKeys.put(64, "isActive");
      sKeys.put(65, "isAnchor");
      sKeys.put(66, "isAudience");
      sKeys.put(67, "isBalanceInsufficient");
      sKeys.put(68, "isBind");
      sKeys.put(69, "isBlue");
      sKeys.put(70, "isCommentDetailView");
      sKeys.put(71, "isDetail");
      sKeys.put(72, "isEmpty");
      sKeys.put(73, "isExpanded");
      sKeys.put(74, "isFromRegister");
      sKeys.put(75, "isHideEndBack");
      sKeys.put(76, "isHtml");
      sKeys.put(77, "isLastComment");
      sKeys.put(78, "isLastPosition");
      sKeys.put(79, "isLine");
      sKeys.put(80, "isMainDialog");
      sKeys.put(81, "isMine");
      sKeys.put(82, "isMode");
      sKeys.put(83, "isMulti");
      sKeys.put(84, "isSelect");
      sKeys.put(85, "isShowQi");
      sKeys.put(86, "isSuccess");
      sKeys.put(87, "isTop1");
      sKeys.put(88, "isYingxin");
      sKeys.put(89, "item");
      sKeys.put(90, "item_name");
      sKeys.put(91, "json");
      sKeys.put(92, "layoutId");
      sKeys.put(93, "leftPink");
      sKeys.put(94, "likeUser");
      sKeys.put(95, "likeUserView");
      sKeys.put(96, "listAdapter");
      sKeys.put(97, "liveScore");
      sKeys.put(98, "localBean");
      sKeys.put(99, "mPhoneBind");
      sKeys.put(100, "marginBottom");
      sKeys.put(101, "menuIcon");
      sKeys.put(102, "message");
      sKeys.put(103, "micUser");
      sKeys.put(104, "mineInfo");
      sKeys.put(105, "moment");
      sKeys.put(106, "momentDetailView");
      sKeys.put(107, "moreMenuHelper");
      sKeys.put(108, "myInfoContentView");
      sKeys.put(109, "name");
      sKeys.put(110, "needComplete");
      sKeys.put(111, "nickname");
      sKeys.put(112, "numberText");
      sKeys.put(113, "onClick");
      sKeys.put(114, "option");
      sKeys.put(115, "parentComment");
      sKeys.put(116, "password");
      sKeys.put(117, "peopleCount");
      sKeys.put(118, "phoneStatusHelper");
      sKeys.put(119, "photosAdapter");
      sKeys.put(120, "photosAdapters");
      sKeys.put(121, "pkHelper");
      sKeys.put(122, "pkview");
      sKeys.put(123, "position");
      sKeys.put(124, "presenter");
      sKeys.put(125, "previewCount");
      sKeys.put(126, "privilege");
      sKeys.put(127, "qrCodeSize");
      sKeys.put(128, "qrText");
      sKeys.put(129, "qualityBean");
      sKeys.put(130, "refreshView");
      sKeys.put(131, "refreshViewmodel");
      sKeys.put(132, "refuseBtnStr");
      sKeys.put(133, "registerBean");
      sKeys.put(134, "remainTicketHtml");
      sKeys.put(135, "replyId");
      sKeys.put(136, "respDetail");
      sKeys.put(137, "respSyncMe");
      sKeys.put(138, "result");
      sKeys.put(139, "resultText");
      sKeys.put(140, "room");
      sKeys.put(141, "roomId");
      sKeys.put(142, "roomUser");
      sKeys.put(143, "selectView");
      sKeys.put(144, "service");
      sKeys.put(145, "setAlpha");
      sKeys.put(146, "settingBagView");
      sKeys.put(147, "settingItem");
      sKeys.put(148, "settingThemeView");
      sKeys.put(149, "shareType");
      sKeys.put(150, "shizheText");
      sKeys.put(151, "showAvatar");
      sKeys.put(152, "showBangWebp");
      sKeys.put(153, "showBottomLine");
      sKeys.put(154, "showDot");
      sKeys.put(155, "showManagerButton");
      sKeys.put(156, "showRedDot");
      sKeys.put(157, "showRightArrow");
      sKeys.put(158, "showSlideBar");
      sKeys.put(159, "showTextCount");
      sKeys.put(160, "showTitle");
      sKeys.put(161, "startLiveView");
      sKeys.put(162, "state");
      sKeys.put(163, "step");
      sKeys.put(164, "style");
      sKeys.put(165, "subIcon");
      sKeys.put(166, "subName");
      sKeys.put(167, "subNameHtml");
      sKeys.put(168, "subTextColor");
      sKeys.put(169, "subTitle");
      sKeys.put(170, "subTitleText");
      sKeys.put(171, "switchClick");
      sKeys.put(172, "switcher");
      sKeys.put(173, "taskNumView");
      sKeys.put(174, "text");
      sKeys.put(175, "textColor");
      // Names are case-sensitive. "viewmodel" here and "viewModel" at id 188 are separate
      // properties with separate ids, as are "photosAdapter" (119) and "photosAdapters" (120).
      sKeys.put(176, "textRoomMessage");
      sKeys.put(177, "tips");
      sKeys.put(178, "title");
      sKeys.put(179, "titleInText");
      sKeys.put(180, "titleText");
      sKeys.put(181, "transparentBg");
      sKeys.put(182, "type");
      sKeys.put(183, "uid");
      sKeys.put(184, "updateBean");
      sKeys.put(185, "user");
      sKeys.put(186, "view");
      sKeys.put(187, "viewHeader");
      sKeys.put(188, "viewModel");
      sKeys.put(189, "viewer");
      sKeys.put(190, "viewmodel");
      sKeys.put(191, "vipLevel");
      sKeys.put(192, "vm");
      sKeys.put(193, "webView");
      sKeys.put(194, "webViewFragment");
      sKeys.put(195, "winTotal");
      sKeys.put(196, "yearMonthDay");
      sKeys.put(197, "zuojiaBean");
      sKeys.put(198, "zuojiaWarehousePresenter");
      sKeys.put(199, "zurenText");
    }
  }
}

/*
 * Integer ids for the names that layouts and observable objects bind to, as used by Android data
 * binding's setVariable and notifyPropertyChanged. The ids run from 0 to 199, one per name, in
 * case-sensitive ASCII order of the names, so each value is its name's position in that order.
 */
package com.caldalio.post;

/**
 * Every field is a static final int constant, so Java copies the value into any class compiled
 * against it; code built against other values keeps them until it is rebuilt.
 */
public class BR {
  /**
   * Id 0 is the library's all-properties id: notifyPropertyChanged(0) tells listeners that every
   * property changed. It sorts first because the underscore, 0x5F, is below every lowercase
   * letter.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int adapter = 2;

  public static final int albumAdapter = 3;

  public static final int alphaSwitcher = 4;

  public static final int anchor = 5;

  public static final int arrowUp = 6;

  /**
   * The four audience names share a prefix and are ordered by the next letter, C, N, P, then R,
   * which gives 7 to 10.
   */
  public static final int audienceCompanionMinutes = 7;

  public static final int audienceNextBillProgress = 8;

  public static final int audiencePrice = 9;

  public static final int audienceRemainingMinutes = 10;

  public static final int avatar = 11;

  public static final int avatarUrl = 12;

  public static final int avgLevel = 13;

  public static final int background = 14;

  public static final int baseView = 15;

  public static final int bean = 16;

  public static final int bmpAd = 17;

  public static final int bottomLine = 18;

  public static final int bottomView = 19;

  public static final int buyLimitedInfo = 20;

  public static final int cancelText = 21;

  public static final int check = 22;

  public static final int checkIndex = 23;

  public static final int click = 24;

  /**
   * clickLeft (25) precedes clickListener (26) because at the first difference 'e' comes before
   * 'i'.
   */
  public static final int clickLeft = 25;

  public static final int clickListener = 26;

  public static final int code = 27;

  public static final int comment = 28;

  public static final int commentDetailView = 29;

  public static final int commentEditorController = 30;

  public static final int companionCount = 31;

  /**
   * config (32) comes before confirm (33) since 'g' < 'r' after the shared "conf".
   */
  public static final int config = 32;

  public static final int confirm = 33;

  public static final int connectionHelper = 34;

  public static final int content = 35;

  public static final int contentMaxLine = 36;

  public static final int contentText = 37;

  public static final int count = 38;

  public static final int countDownTime = 39;

  public static final int data = 40;

  /**
   * dauTotal is 41, right after data (40), since "du" follows "da".
   */
  public static final int dauTotal = 41;

  public static final int desc = 42;

  public static final int dialog = 43;

  public static final int disableRightArrow = 44;

  public static final int displayName = 45;

  public static final int doClick = 46;

  public static final int endHideText = 47;

  public static final int endText = 48;

  public static final int endTextColor = 49;

  public static final int endTextDrawableStart = 50;

  public static final int foldState = 51;

  public static final int followUser = 52;

  public static final int fragment = 53;

  public static final int fromEdit = 54;

  public static final int giftTopUiBean = 55;

  public static final int height = 56;

  public static final int helper = 57;

  public static final int homepageListView = 58;

  public static final int icon = 59;

  public static final int iconColor = 60;

  public static final int income = 61;

  public static final int info = 62;

  public static final int inviteText = 63;

  public static final int isActive = 64;

  public static final int isAnchor = 65;

  public static final int isAudience = 66;

  /**
   * isBalanceInsufficient, isBind and isBlue (67 to 69) are ordered by their letter after "isB":
   * a, i, then l.
   */
  public static final int isBalanceInsufficient = 67;

  public static final int isBind = 68;

  public static final int isBlue = 69;

  public static final int isCommentDetailView = 70;

  public static final int isDetail = 71;

  public static final int isEmpty = 72;

  public static final int isExpanded = 73;

  public static final int isFromRegister = 74;

  public static final int isHideEndBack = 75;

  public static final int isHtml = 76;

  public static final int isLastComment = 77;

  public static final int isLastPosition = 78;

  public static final int isLine = 79;

  public static final int isMainDialog = 80;

  public static final int isMine = 81;

  public static final int isMode = 82;

  public static final int isMulti = 83;

  public static final int isSelect = 84;

  public static final int isShowQi = 85;

  public static final int isSuccess = 86;

  /**
   * isTop1 (87) keeps its digit, though 'T' alone already places it before isYingxin.
   */
  public static final int isTop1 = 87;

  public static final int isYingxin = 88;

  public static final int item = 89;

  /**
   * A name that is a prefix of another sorts first, so item is 89 and item_name is 90.
   */
  public static final int item_name = 90;

  public static final int json = 91;

  public static final int layoutId = 92;

  public static final int leftPink = 93;

  public static final int likeUser = 94;

  public static final int likeUserView = 95;

  public static final int listAdapter = 96;

  public static final int liveScore = 97;

  public static final int localBean = 98;

  /**
   * mPhoneBind (99) sits before marginBottom (100) because uppercase 'P' is 0x50 and lowercase 'a'
   * is 0x61, so the case-sensitive order puts capitals first.
   */
  public static final int mPhoneBind = 99;

  public static final int marginBottom = 100;

  public static final int menuIcon = 101;

  public static final int message = 102;

  public static final int micUser = 103;

  public static final int mineInfo = 104;

  public static final int moment = 105;

  public static final int momentDetailView = 106;

  public static final int moreMenuHelper = 107;

  public static final int myInfoContentView = 108;

  public static final int name = 109;

  /**
   * needComplete (110) follows name (109) because 'e' comes after 'a', and nickname (111) follows
   * it because 'i' comes after 'e'.
   */
  public static final int needComplete = 110;

  public static final int nickname = 111;

  public static final int numberText = 112;

  public static final int onClick = 113;

  public static final int option = 114;

  public static final int parentComment = 115;

  public static final int password = 116;

  public static final int peopleCount = 117;

  public static final int phoneStatusHelper = 118;

  public static final int photosAdapter = 119;

  /**
   * photosAdapter (119) and photosAdapters (120) are separate ids, so a binding expression must
   * use the exact name.
   */
  public static final int photosAdapters = 120;

  public static final int pkHelper = 121;

  public static final int pkview = 122;

  public static final int position = 123;

  public static final int presenter = 124;

  public static final int previewCount = 125;

  public static final int privilege = 126;

  /**
   * qrCodeSize and qrText (127, 128) come before qualityBean (129) because 'r' is below 'u'.
   */
  public static final int qrCodeSize = 127;

  public static final int qrText = 128;

  public static final int qualityBean = 129;

  public static final int refreshView = 130;

  /**
   * refreshView and refreshViewmodel are 130 and 131, with the shorter name sorting first.
   */
  public static final int refreshViewmodel = 131;

  public static final int refuseBtnStr = 132;

  public static final int registerBean = 133;

  public static final int remainTicketHtml = 134;

  public static final int replyId = 135;

  public static final int respDetail = 136;

  public static final int respSyncMe = 137;

  public static final int result = 138;

  public static final int resultText = 139;

  public static final int room = 140;

  public static final int roomId = 141;

  public static final int roomUser = 142;

  public static final int selectView = 143;

  public static final int service = 144;

  /**
   * setAlpha (145) precedes settingBagView (146) because 'A' sorts below 't'.
   */
  public static final int setAlpha = 145;

  public static final int settingBagView = 146;

  public static final int settingItem = 147;

  public static final int settingThemeView = 148;

  public static final int shareType = 149;

  /**
   * shizheText (150) sits between shareType and the show names because 'i' falls between 'a' and
   * 'o'.
   */
  public static final int shizheText = 150;

  public static final int showAvatar = 151;

  public static final int showBangWebp = 152;

  public static final int showBottomLine = 153;

  public static final int showDot = 154;

  public static final int showManagerButton = 155;

  public static final int showRedDot = 156;

  public static final int showRightArrow = 157;

  public static final int showSlideBar = 158;

  public static final int showTextCount = 159;

  public static final int showTitle = 160;

  public static final int startLiveView = 161;

  public static final int state = 162;

  public static final int step = 163;

  public static final int style = 164;

  public static final int subIcon = 165;

  public static final int subName = 166;

  public static final int subNameHtml = 167;

  public static final int subTextColor = 168;

  public static final int subTitle = 169;

  public static final int subTitleText = 170;

  public static final int switchClick = 171;

  public static final int switcher = 172;

  public static final int taskNumView = 173;

  public static final int text = 174;

  public static final int textColor = 175;

  public static final int textRoomMessage = 176;

  public static final int tips = 177;

  public static final int title = 178;

  public static final int titleInText = 179;

  /**
   * titleInText (179) comes before titleText (180) because 'I' is below 'T'.
   */
  public static final int titleText = 180;

  public static final int transparentBg = 181;

  public static final int type = 182;

  public static final int uid = 183;

  public static final int updateBean = 184;

  public static final int user = 185;

  public static final int view = 186;

  public static final int viewHeader = 187;

  /**
   * viewModel (188) and viewmodel (190) differ only in case and are two ids; viewer (189) falls
   * between them because 'M' < 'e' < 'm'.
   */
  public static final int viewModel = 188;

  public static final int viewer = 189;

  public static final int viewmodel = 190;

  public static final int vipLevel = 191;

  /**
   * vm (192) follows vipLevel (191) because 'm' comes after 'i'.
   */
  public static final int vm = 192;

  public static final int webView = 193;

  public static final int webViewFragment = 194;

  public static final int winTotal = 195;

  public static final int yearMonthDay = 196;

  public static final int zuojiaBean = 197;

  public static final int zuojiaWarehousePresenter = 198;

  /**
   * zurenText closes the list at 199, so the ids fill 0 to 199 with no gaps.
   */
  public static final int zurenText = 199;
}

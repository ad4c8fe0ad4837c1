/*
 * Maps numeric request ids to server path strings and resolves them on demand. Callers pass an Int
 * constant to findUrl, which looks it up in the urls HashMap and returns the relative path. When
 * CommonConfig.DEBUG_MODE is on, an id with no entry throws instead of returning null. The map is
 * keyed by the constants' values, so the number, not the name, decides which path a request gets.
 * The map is built once, top to bottom, when the object initializes, so any plain val it reads
 * must be declared above it.
 */
package com.caldalio.constants

/**
 * A Kotlin object has a single instance, set up on first use of a non-const member such as urls,
 * findUrl or the plain val fields. The compiler copies each const val into the code that reads it,
 * so reading one does not initialize the object. After a const value changes, callers must be
 * recompiled to see the new number, and urls is then built with it too.
 */
object HttpUrls {

    /**
     * Negative and declared with val, not const val, so it is a real field read through a getter
     * and cannot be used where a compile-time constant is required, such as an annotation
     * argument. urls uses -1 as the key for "/user/extra/info/update". It must stay above urls:
     * object properties initialize top to bottom. If this line moved below the map, the key read
     * while building urls would still be the default 0, and findUrl(-1) would miss.
     */
    val URL_UPDATE_USER_INFO2 = -1
    /**
     * Same kind of plain negative val as the line above, with the same rule that it stays above
     * urls. Through the map, -2 resolves to "/onetoone/call/sync/end/getdata", in the same
     * /onetoone/call/ family as ids 619 to 625 declared further down.
     */
    val URL_VCHAT_SYNC_DATA = -2

    /**
     * Resolves to "/update/yz". Two other ids reach the /update/ prefix: URL_UPDATE_VERSION (320)
     * maps to "/update/version/get" and URL_UPDATE_SERVER (351) to "/update/server.html". The
     * constant a caller passes, not any shared naming, decides which of the three it gets.
     */
    const val URL_CHECK_UPDATE = 141

    /**
     * Despite the GIFT_MSG name, 71 maps to "/withdraw/bonds.html", the same /withdraw/ family as
     * ids 102, 104 and 105 and URL_EXCHANGE_ZHAIBI (103). Go by the mapped path when working out
     * what a request with this id reaches.
     */
    const val URL_GIFT_MSG_LIST = 71



    //首页
    const val REQUEST_HOUSE_LIST_BY_TYPE = 268//获取房子列表
    /**
     * The home-page ids are numbered out of their textual order: 266 is here, 265
     * (CREATE_ROOM_URL) and 267 (COCOS_GET_SMALL_IMAGE) are declared lower, and 268 sits above. A
     * new id must not reuse any of these. hashMapOf keeps the later of two pairs with the same
     * key, so a clash would silently replace one path.
     */
    const val REQUEST_HOMEPAGE_HOUSE = 266// 首页
    const val REQUEST_HOME_LIKE_LIST = 269//快速关注

    /**
     * Ids 270 to 273 form the home-tab run. 270 maps to "/home/vest/room/getlist", while 271 to
     * 273 map to "/home/queryChatRoomList", "/home/queryDynamicList" and "/home/queryUnicastList".
     * 274 is already taken by the user-list group below, so a new tab id cannot simply continue
     * the run.
     */
    const val QUERY_LIVE_ROOM_LIST = 270// 直播
    const val QUERY_CHAT_ROOM_LIST = 271//语音
    const val QUERY_DYNAMIC_LIST = 272 //广场
    const val QUERY_UNICAST_LIST = 273//视频


    //创建房间
    const val CREATE_ROOM_URL = 265//创建房间

    //用户列表
    const val GET_PEOPLE_WHO_CARE_ME = 274

    /**
     * 275 maps to "/room/likelist.html" and 274 above it to "/room/likeme.html". Both paths live
     * under /room/ even though the heading groups them as user lists.
     */
    const val GET_PEOPLE_WHO_CARE_LIST = 275

    //房间相关
    const val REQUEST_ROOM_LIST = 276

    /**
     * 276 resolves to the versioned "/room/v2/queryRoomList" and 277 to "/room/update.html". The
     * v2 segment is part of the stored string, so moving to another version means editing the map
     * entry, not this number.
     */
    const val MODIFY_ROOM_INFO_URL = 277

    /**
     * 278 to 280 are consecutive room lookups. 278 maps to "/room/v2/user.html", 279 to
     * "/room/hideUserInfo.html" and 280 to "/room/info.html".
     */
    const val GET_ROOM_USERINFO = 278
    const val GET_ROOM_HIDEUSERINFO = 279
    const val GET_ROOM_INFO_URL = 280

    /**
     * 281 to 284 map to /task/ paths: "/task/list.html", "/task/share.html", "/task/prize.html"
     * and "/task/doneshare.html". 283 has the same string as URL_ACQUIRE_COIN_GET_AWARD (173). The
     * two stay separate keys, so editing one entry leaves the other path unchanged.
     */
    const val GET_ROOM_TASK = 281
    const val GET_Share_Content = 282//获取分享内容
    const val GET_Share_Prize = 283//领取分享奖励
    const val DONE_Share = 284// 分享完成时发起请求

    /**
     * 610 maps to "/home/vest/follow/getlist", the same path stored for URL_RANK_WATCH (607).
     * Lookup only runs from id to path, so the path alone cannot tell which of the two ids a
     * caller used.
     */
    const val QUERY_LIVE_ROOM_FOLLOW_LIST = 610

    /**
     * 267 maps to "/yzShow/getSmallImage.html", the only /yzShow/ path in urls.
     */
    const val COCOS_GET_SMALL_IMAGE = 267

    /**
     * Although named like a status code, 983 is a urls key resolving to
     * "/user/agent/bindsuccess/get". Its 9xx neighbours URL_BIND_QRCODE (957) and VERIFY_AGENTCODE
     * (979) also map to agent-related paths, "/user/agent/data/bind" and
     * "/account/agentcode/verify".
     */
    const val BIND_SUCCESS_CODE = 983

    /**
     * 171 to 175 plus 197 to 199 form the coin-task group. 171 maps to "/task/info.html", 173 to
     * "/task/prize.html", and 174, 175 and 197 to 199 to /user/award/ paths. 172, in the middle of
     * the run, is not part of this group: it is URL_GET_MANAGER_LIST, declared with the camp ids
     * further down.
     */
    const val URL_ACQUIRE_COIN_TASK_INFO = 171

    const val URL_ACQUIRE_COIN_GET_AWARD = 173

    const val URL_ACQUIRE_COIN_SHARE_LIST = 174

    const val URL_ACQUIRE_COIN_GET_SHARE_AWARD = 175

    /**
     * 197 and 198 map to "/user/award/getdata.html" and "/user/award/getprize.html", and 199 to
     * "/user/award/aklduser.html". 196 just before them is URL_APPLY_JOIN_BAR and 200 after them
     * starts the hot-spot ids.
     */
    const val URL_ACQUIRE_COIN_INVITE_FRIENDS_GET_AWARD_INFO = 197

    const val URL_ACQUIRE_COIN_INVITE_FRIENDS_GET_AWARD = 198

    const val URL_ACQUIRE_COIN_REPAY_FRIEND = 199

    /**
     * 200 resolves to "/bar/getHotSpot.html". The hot-spot ids continue at 201 and 202 below, with
     * 216 declared between them, so neighbours in the text are not neighbours in number.
     */
    const val URL_GET_HOT_TOPIC_LIST = 200

    /**
     * 216 maps to "/bar/campInviteBarList.html". URL_CAMP_INVITE_LIST (182) maps to
     * "/camp/campInviteBarList.html", which differs only in the first segment, so the two ids
     * reach different server paths.
     */
    const val URL_GET_ENTER_ZHAI_LIST = 216

    /**
     * 201 maps to "/bar/setHotSpot.html" and 202 below to "/bar/setHotSpotById.html". Both set the
     * hot spot, and they differ only in the path they reach.
     */
    const val URL_SET_HOT_TOPIC_BY_INPUT = 201

    const val URL_SET_HOT_TOPIC_BY_SELECT = 202

    /**
     * 203 and 204 map to "/bar/newPlayerBonus.html" and "/bar/diamondBonus.html". They are
     * separate from the red-packet ids 1 to 7 and 399 to 401, which use /redPacket/ paths.
     */
    const val URL_NEWER_RED_PACKET = 203

    const val URL_DIAMOND_RED_PACKET = 204

    const val URL_CLOSE_TOPIC = 205

    /**
     * 206 to 211 map, in order, to the bar info, rename, description, welcome, new-user and exit
     * paths under /bar/.
     */
    const val URL_GET_BAR_INFO = 206

    const val URL_MODIFY_BAR_NAME = 207

    const val URL_MODIFY_BAR_DES = 208

    const val URL_MODIFY_BAR_WELCOME = 209

    const val URL_CONTROL_NEWUSER = 210

    const val URL_EXIT_BAR = 211

    /**
     * 212 is grouped with the bar ids but resolves to "/user/userexpose.html", outside /bar/. Any
     * batch change to bar paths must leave this entry alone.
     */
    const val URL_REPORT_BAR = 212

    const val URL_BAR_POST_INDENTITY = 213

    const val URL_UPDATE_BAR_FACE = 214
    /**
     * 214 maps to "/bar/updBarFaceimg.html", but 215 maps to "/room/history.html", not a /bar/
     * path.
     */
    const val URL_GET_MY_ZAHIBAR_HISTORY = 215

    /**
     * 218 maps to "/bar/campInviteAgree.html". 217, between it and 216, is
     * URL_GETTING_IM_IP_AND_PORT, declared in the name-sorted block near the end.
     */
    const val URL_AGREE_ZHAI_INVITE = 218

    /**
     * 219 to 222 cover zone and profile edits. 219 maps to "/motoring/getmotoring.html", 220 to
     * "/user/upuserinfo.html", 221 to "/user/upnickname.html" and 222 to "/user/upsex.html".
     */
    const val URL_ZONE_GET_MOTORING = 219

    const val URL_ZONE_UPDATE_USER_INFO = 220

    /**
     * 221 and URL_MODIFY_NICKNAME (12) both concern the nickname but map to different strings,
     * "/user/upnickname.html" and "/user/update/nickname". The id the caller passes is the only
     * thing that picks between them.
     */
    const val URL_ZONE_UPDATE_USER_NICKNAME = 221

    const val URL_ZONE_UPDATE_USER_SEX = 222

    /**
     * 223 and 224 map to "/chatWith/getUsersComment.html" and "/chatWith/commentLevel.html". The
     * same /chatWith/ prefix is used by single-live ids such as 406 to 421.
     */
    const val URL_ANCHOR_SINGLE_LIVE_COMMENT_RECORD = 223

    const val URL_ANCHOR_SINGLE_LIVE_COMMENT_DETAILS = 224

    const val URL_SCHOOL_SEARCH = 225

    const val URL_UPDATED_USER_INFO = 226

    const val URL_OSS_ZONE_VIDEO_UPLOAD = 227

    /**
     * 228 maps to "/zone/upload/imgOss.html". The zone upload ids 227, 228, 231, 232 and 240 each
     * hold their own key, even where their paths are the same.
     */
    const val URL_OSS_ZONE_IMAGE_UPLOAD = 228

    const val URL_UPDATE_SCHOOL = 229

    /**
     * 230 maps to "/upload/voice.html". The voice-sign ids 11 and 616 map to /userManager/ paths
     * instead.
     */
    const val URL_UPLOAD_VOICE = 230

    /**
     * 231 maps to "/zone/upload/img.html", the same path as URL_ZONE_UPLOAD_PIC (240). The two
     * keys are independent, so editing one entry in urls does not move the other.
     */
    const val URL_ZONE_UPLOAD_PHOTO = 231

    const val URL_EDIT_UPLOAD_PHOTO = 232

    /**
     * 233 maps to "/userManager/changeFace", under /userManager/. The neighbouring ids 231 and 232
     * use /zone/upload/ paths, and 234 maps to "/family/uploadProfile.html".
     */
    const val URL_CHANGE_AVATAR = 233

    const val URL_EDIT_UPLOAD_FAMILY_LOGO = 234

    /**
     * 235 maps to "/friend/upmarkname.html", the same string as URL_MODIFY_MARKNAME (97).
     */
    const val URL_ZONE_UPDATE_REMARK = 235

    /**
     * 236 and 237 map to "/motoring/buy.html" and "/motoring/equip.html". The vehicle ids 336 and
     * 337 use /zone/ paths instead: "/zone/vehicle.html" and "/zone/changevehicle.html".
     */
    const val URL_ZONE_BUY_MOTORING = 236

    const val URL_ZONE_EQUIP_MOTORING = 237

    const val URL_ZONE_PRAISE_LIST = 238

    /**
     * 239 maps to "/zone/my/v1.html", also the path of URL_MY_ZONE (9). URL_OTHER_ZONE (8) maps to
     * "/zone/other/v1.html" and URL_MY_IINFO_PAGE (402) to "/zone/own_v3.html".
     */
    const val URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA = 239

    const val URL_ZONE_UPLOAD_PIC = 240

    const val URL_ZONE_PUBLISH_EMOTION = 241

    const val URL_EXIT = 242

    /**
     * 243 and 244 map to "/gift/getusergift.html" and "/gift/usergift.html", and 245 to
     * "/gift/sell.html". The first two names differ by one word and their paths only by a get
     * prefix, so check the mapped string before swapping them.
     */
    const val URL_ZONE_SELL_GIFT_LIST = 243

    const val URL_ZONE_GET_GIFT_LIST = 244

    const val URL_ZONE_SELL_GIFT = 245

    const val URL_ZONE_PRAISE = 246
    /**
     * 247 and 248 map to "/room/like.html" and "/room/unlike.html". The plural path
     * "/room/likes.html" belongs to URL_MUTILE_CARE_ANCHOR (318).
     */
    const val URL_LIKE_ROOM = 247

    const val URL_UNLIKE_ROOM = 248
    const val URL_ZONE_SET_HEADER_IMAG = 249

    const val URL_ZONE_DELETE_IMAGE = 250
    /**
     * 251 maps to "/friend/black.html", 252 to "/friend/v2/black.html" and 254 to
     * "/friend/cancel/black.html". 253 between them maps to "/friend/delete_v2.html".
     */
    const val URL_ZONE_MARK_BLACK_FRIEND = 251

    const val URL_ZONE_MARK_BLACK_ALL = 252

    const val URL_DELETE_FRIEND = 253
    const val URL_ZONE_CANCEL_MARK_BLACK_FRIEND = 254

    /**
     * 255 and 256 map to "/friend/getblacklist.html" and "/friend/blacklist.html". Their names and
     * paths are close, so the number is what tells them apart.
     */
    const val URL_GET_BLACK_LIST = 255

    const val URL_BLACK_LIST = 256

    const val URL_AWARD_FRIEND_INFO = 257

    /**
     * 258 maps to "/sync/roommsg.html", one of several /sync/ paths alongside ids such as 113, 114
     * and 308.
     */
    const val URL_GET_LATEST_ROOM_MESSAGE = 258

    const val URL_LIKE_BAR_INFO = 259

    const val URL_ZONE_BASE_USER = 260

    /**
     * 261 to 264 map to "/redirect/concat.html", "/redirect/fatigue.html", "/redirect/charm.html"
     * and "/redirect/spread.html". The WEBVIEW prefix is only part of the name: these entries are
     * stored and resolved like any other id. 309 and 310 also map into /redirect/.
     */
    const val WEBVIEW_URL_TO_SERVICE = 261

    const val WEBVIEW_URL_TO_STRENGTH = 262

    const val WEBVIEW_URL_TO_CHARM = 263

    const val WEBVIEW_URL_TO_SPREAD = 264

    /**
     * Ids 10 to 38 form the moment, push and pre-live group. 10 maps to "/zone/getMediaList.html",
     * while URL_GET_ZONE_VIDEO_AUDIO (393) maps to the similar "/zone/getMedias.html".
     */
    const val URL_ZONE_MEDIA = 10

    const val URL_SET_VOICE_SIGN = 11
    const val URL_MODIFY_NICKNAME = 12

    /**
     * 13 maps to "/user/searchmore.html", while URL_SEARCH_INTIMACY_FRIEND (110) maps to
     * "/followFriend/searchmore.html". Only the first segment differs.
     */
    const val URL_SEARCH_MOMENT = 13
    const val URL_GET_POSITION = 14

    const val URL_GET_PRICE_LIST = 15

    const val URL_POST_DYNAMICS = 16

    /**
     * Despite the PRCIE name, 17 maps to "/dynamic/place/set". By path it pairs with
     * URL_GET_POSITION (14) at "/dynamic/place/get.html". The only /dynamic/price/ path belongs to
     * 15.
     */
    const val URL_SET_MOMENT_PRCIE = 17

    const val URL_GET_MOMENT_DETAIL = 18

    const val URL_DELETE_MOMENT = 19
    const val URL_SEND_COMMENT = 20

    /**
     * 21 maps to "/dynamic/comment/list". The recommend and follow list paths under /dynamic/
     * belong to 549 and 554.
     */
    const val URL_MOMENT_LIST = 21

    const val URL_LIKE_COMMENT = 22

    /**
     * 23 maps to "/dynamic/topic/up", the same path as URL_DYNAMIC_TOPIC_UP (558), while 22 maps
     * to "/dynamic/comment/up".
     */
    const val URL_LIKE_MOMENT = 23

    const val URL_DELETE_COMMENT = 24

    /**
     * 25 maps to "/zone/dynamic/setupVideo". It shares the /zone/dynamic/ prefix with the share,
     * album and up list ids 555 to 557.
     */
    const val URL_SET_VIDEO_COVER = 25

    const val URL_MOMENT_SHARE_SUCCEED = 26

    /**
     * 27 maps to "/dynamic/comment/up/getList" and 28 to "/dynamic/up/getList". The paths differ
     * only by the comment segment, so the number decides which list is fetched.
     */
    const val URL_GET_LIKE_USERS = 27

    const val URL_GET_MOMENT_LIKE_USER = 28

    const val URL_GET_REPLY_LIST = 29

    /**
     * 30 maps to "/followFriend/getFollowList.html". 31 next to it maps to "/fingersCompare.html",
     * a path with no group segment.
     */
    const val URL_FOLLOW_LIST = 30

    const val URL_CID_GET = 31

    /**
     * 32 maps to "/userManager/getPushConfig", the same string as URL_GET_PUSH_CONFIG (594). 34
     * maps to "/userManager/changePush", the same as URL_CHANGE_PUSH (595). Either id of a pair
     * reaches the same path.
     */
    const val URL_PUSH_CONFIG = 32

    const val URL_LIVE_STATUS_VERIFY = 33

    const val URL_SET_PUSH_CONFIG = 34

    /**
     * 35 and 36 map to "/userManager/setUserLikePush" and "/userManager/getUserLikePushList". 33
     * between this group and the push config maps to "/room/live/status/verify".
     */
    const val URL_SET_FOLLOW_USER_PUSH = 35
    const val URL_GET_PUSH_FOLLOW_USER = 36
    /**
     * 37 and 38 map to "/setting/start/live/config" and "/live/before/ready". The run continues
     * with 39 (URL_REPORT_DEFINITION) and 40 (URL_LIVE_THEME), declared in the name-sorted block.
     */
    const val URL_START_LIVE_CONFIG = 37

    const val URL_BEFORE_READY = 38

    /**
     * 355 to 364 are live-room ids declared in numeric order. 354 is URL_WEAR_TICKET, declared
     * further down, and 365 is held by URL_EXIT_ROOM in the name-sorted block, where it maps to
     * "/live/exitRoom.html".
     */
    const val URL_LIVE_TRAGGER = 355
    const val URL_GIFT_NEWS = 356
    const val URL_CHANGED_LIVE_SCOPE = 357
    const val URL_ENTER_ROOM = 358
    const val URL_REPORT_WATCH_TIME = 359
    const val URL_LIVE_TICKETS = 360
    /**
     * 361 to 363 map to the list, finish and reset paths under /room/punish/, while 364 maps to
     * "/live/punish/data/sync". The punish ids are split across the /room/ and /live/ prefixes.
     */
    const val URL_LIVE_PUNISH_LIST = 361
    const val URL_LIVE_PUNISH_FINISH = 362
    const val URL_LIVE_PUNISH_RESET = 363
    const val URL_LIVE_SYNC_PUNISH_STATUS = 364


    /**
     * 366 maps to "/live/end", and 367 to 369 map to /live/channel/ lists. 368 and 369 are
     * declared in reverse order, which has no effect: hashMapOf keys entries by value, and order
     * only matters for plain val ids used by urls.
     */
    const val URL_END_LIVE = 366
    const val URL_END_LIVE_YINGHUO_RANK = 367
    const val URL_END_LIVE_NEW_FOLLOWED = 369
    const val URL_END_LIVE_NEW_ZHENAI_MEMEBER = 368

    /**
     * 370 to 377 map to /live/ .html paths for the viewer list, manager invite and cancel, speech,
     * kick, state change, forbid-speech and live-started. The matching cancel ids 532 and 533 sit
     * in the 5xx range.
     */
    const val URL_GET_ALL_VIEWER = 370
    const val URL_SET_ROOM_MANAGER = 371
    const val URL_CANCEL_MANAGER = 372
    const val URL_SEND_MSG = 373
    const val URL_KICK_USER = 374
    const val URL_ANCHOR_STATE_CHANGE = 375
    const val URL_GAG = 376
    const val URL_LIVE_STARTED = 377

    /**
     * 378 maps to "/live/v2/praise/send". It is one of the versioned /live/v2/ paths, along with
     * 358 at "/live/v2/enterRoom".
     */
    const val URL_SEND_LIKE = 378
    const val URL_USER_VERIFY = 379
    /**
     * 380 and 381 map to "/user/getBindCap.html" and "/user/bindPhone.html". The other
     * phone-binding ids, 76, 77 and 134, use /account/ and /withdraw/ paths.
     */
    const val URL_BIND_CODE = 380
    const val URL_BIND_finish = 381
    /**
     * 382 to 385 map, in order, to the list, add, del and upd paths under "/room/quick/chat/".
     */
    const val URL_QIUCK_MESSAGE = 382
    const val URL_ADD_QUICK_MESSAGE = 383
    const val URL_DELETE_QUICK_MESSAGE = 384
    const val URL_UPDATE_QIUCK_MESSAGE = 385
    const val URL_CLOSE_BROADCAST_LOG = 386
    const val URL_USER_NO_COMMUNICATE = 387
    const val URL_APP_DEBUG_LOG_UPLOAD = 388
    /**
     * 389 to 391 map to "/user/checkDataFormat.html", "/user/identityAuth.html" and
     * "/user/checkAuthState.html". These are the same /user/ family as the real-name ids 152 to
     * 155.
     */
    const val URL_IDENTITY_CHECKTYPE = 389
    const val URL_IDENTITYAUTH = 390
    const val URL_CHECKAUTHSTATE = 391
    /**
     * 392 maps to "/upload/video.html" and 394 to "/zone/delMedia.html". 393 between them is
     * URL_GET_ZONE_VIDEO_AUDIO, declared lower down.
     */
    const val URL_ZONE_UPLOAD_VIDE = 392
    const val URL_DELETE_MEDIA_DATA = 394

    const val URL_ZONE_EXTRA_DATA = 395
    /**
     * 396 maps to "/open/init/config". Other /open/ paths belong to 603, 627, 969 and 1025.
     */
    const val URL_INIT_CONFIG = 396
    /**
     * 397 maps to "/captcha/slide/get". By path it pairs with URL_AWW_CHECK (54), which maps to
     * "/captcha/slide/check".
     */
    const val URL_AWW_BG = 397
    const val URL_UPADTE_USER_ZONE_INFO = 398
    /**
     * 399 and 400 map to "/redPacket/send.html" and "/redPacket/receive.html", the same strings as
     * URL_SEND_GEM_BOX (4) and URL_RECEIVE_GEM_BOX (5). 401 maps to "/redPacket/getConfig.html".
     */
    const val URL_SEND_RED_PACKET = 399
    const val URL_GET_RED_PACKET = 400
    const val URL_RED_PACKET_CONFIG = 401
    const val URL_MY_IINFO_PAGE = 402
    /**
     * 433 is declared with the 39x ids but maps to "/chatWith/unicastPriceList.html". The other
     * unicast price id, URL_SET_SINGLE_LIVE_PRICE (413), maps to "/chatWith/setUnicastPrice.html".
     */
    const val URL_PRIVATE_LIVE_PRICES_LIST = 433

    const val URL_AWW_CHECK = 54

    /**
     * 1 to 7 map to /redPacket/ paths ending in .html, and 63 (URL_HOT_DATA_GEM_BOX) maps to
     * "/redPacket/updateRedPacketResource.html". Despite the GEM_BOX names, these keys resolve to
     * red-packet paths.
     */
    const val URL_GEM_BOX_LIST = 1
    const val URL_GET_GEM_BOX_TYPE_LIST = 2
    const val URL_GET_GEM_BOX_KEY_WORD = 3
    const val URL_SEND_GEM_BOX = 4
    const val URL_RECEIVE_GEM_BOX = 5
    const val URL_GEM_BOX_QUALIFICATION = 6
    const val URL_RECEIVE_GEM_BOX_DETAIL = 7
    const val URL_HOT_DATA_GEM_BOX = 63



    /**
     * 978 maps to "/data/appinfo/stat". Other stat-style ids use /stat/ instead, such as 49 at
     * "/stat/behavior/log", 128 at "/stat/pushlive.html" and 981 at
     * "/stat/behavior/externalCall/log".
     */
    const val URL_STAT_ORIGIN = 978
    const val URL_APPLY_OFFICIAL_AUTH = 414
    /**
     * 99 to 140 are declared here in numeric order, except 103, which is URL_EXCHANGE_ZHAIBI in
     * the name-sorted block. 99 maps to "/friend/upgroup.html" and 100 to "/live/theme/update".
     */
    const val URL_CHANGE_GROUP = 99
    const val URL_THEME_UPDATE = 100
    const val URL_GET_USER_CONFIG = 101
    const val URL_EXCHANGE_ZHAIBOND = 102
    const val URL_CONSUME_RECORD = 104
    const val URL_RECHARGE_RECORD = 105
    const val URL_SEARCH_CONTACT = 106
    const val URL_GET_SET_URL = 107
    const val URL_GET_FRIENDS_URL = 108
    const val URL_SEARCH_ADD_FRIEND = 109
    const val URL_SEARCH_INTIMACY_FRIEND = 110
    const val URL_HOT_SEARCH = 111
    const val URL_REFERRER_RECHARGE = 112
    const val URL_SYNC_USER_INFO = 113
    const val URL_SYNC_MY_INFO = 114
    const val URL_REQUEST_MOTORING_RESOURCE = 115
    /**
     * 116 to 121 map to /inventory/backpack/ paths for props, gift, car, edge, the type list and
     * car verification. Inventory ids 450, 451 and 454 use /inventory/ .html paths instead.
     */
    const val URL_BAG_SETTING_PROPS = 116
    const val URL_BAG_SETTING_GIFT = 117
    const val URL_BAG_SETTING_ZUOJIA = 118
    const val URL_BAG_SETTING_ZHOUBIAN = 119
    const val URL_BAG_SETTING_TYPE = 120
    const val URL_BAG_VERIFY_CAR = 121
    const val URL_ASK_FOR_GIFT = 122
    const val URL_UP_LIVE_SPEED_LOG = 123
    const val URL_VIEWER_PLAY_LOG = 124
    /**
     * 125 maps to "/gift/send.html", 126 to "/gift/mic/send" and 127 to "/gift/sendIm.html". The
     * single-live and bag gift sends, 434 and 454, map under /chatWith/ and /inventory/.
     */
    const val URL_SEND_GIFT = 125
    const val URL_SEND_GIFT_MIC = 126
    const val URL_SEND_GIFT_IM = 127
    const val URL_PUSH_LOG = 128
    /**
     * 129 to 133 are login ids. 129 maps to "/user/login.html", 130 to "/account/mobile/v2/login",
     * 131 to "/user/yaboidLogin.html", 132 to "/third/login.html" and 133 to
     * "/third/bindaccount.html". URL_THIRD_PLAT_LOGIN_V2 (431) maps to
     * "/account/third/v1/regLogin".
     */
    const val URL_YAZHAI_LOGIN = 129
    const val URL_YAZHAI_MOBILE_LOGIN = 130
    const val URL_YABO_ID_LOGIN = 131
    const val URL_THIRD_PLAT_LOGIN = 132
    const val URL_BIND_THIRD_LOGIN = 133
    const val URL_BIND_PHONE = 134
    const val URL_GET_THIRD_BIND_INFO = 135
    const val URL_REQUEST_LIVE_GIFT_LIST = 136
    const val URL_REQUEST_SINGLE_CHAT_GIFT_LIST = 137
    /**
     * 138 maps to "/stat/log" and 140 to "/stat/share". 139 between them maps to
     * "/setting/updatespecialresource.html", outside /stat/.
     */
    const val URL_NORMAL_LOG = 138
    const val URL_UPDATE_GIFT_RESOURCE = 139
    const val URL_SHARE_LOG = 140

    /**
     * 142 to 150 map to friend contacts, two /qq/ checks, third-party and direct registration,
     * password change, invite check, city code and live creation. 146 maps to "/user/reg.html",
     * while URL_REGISTER_V2 (429) maps to "/account/phoneRegister.html".
     */
    const val URL_CONTACTS = 142
    const val URL_GET_THIRD_AUTH_CODE = 143
    const val URL_GET_THIRD_CHECK_PWD = 144
    const val URL_THIRD_REGISTER = 145
    const val URL_REGISTER_YAZHAI = 146
    const val URL_MODIFY_PWD = 147
    const val URL_INVITE_CHECK = 148
    const val URL_GET_ADDRESS = 149
    const val URL_CREATE_LIVE = 150

    /**
     * 151 to 155 are the real-name approval ids. 151 maps to "/room/checkAuth.html", and 152 to
     * 155 map to /user/ .html paths.
     */
    const val URL_ROOM_CHECKAUTH_PHONE_AND_REAL_NAME_APPROVE = 151
    const val URL_UPLOAD_REAL_NAME_PHOTO = 152
    const val URL_REAL_NAME_APPROVE_THIRD_TYPE = 153
    const val URL_REAL_NAME_APPROVE_SUBMIT_VERIFY_INFO = 154
    const val URL_REAL_NAME_APPROVE_PHONE_VERIFICATION_CODE = 155
    /**
     * 156 maps to "/bar/barHome.html", the same string held directly by the deprecated
     * URL_BAR_HOME field.
     */
    const val URL_GET_BAR_HOME = 156
    @Deprecated("")
    val URL_RECRUIT_NEW_GUY = "/bar/newUserBarList.html"

    /**
     * 157 maps to "/upload/img.html". That is a different path from URL_CHANGE_AVATAR (233), which
     * maps to "/userManager/changeFace".
     */
    const val URL_UPLOAD_IMG = 157
    /**
     * 158 to 170 are camp ids mapping to /camp/ paths, except 169, which maps to "/room/inv.html".
     */
    const val URL_GET_RECOMMEND_ZHAI_LIST = 158
    const val URL_GET_JOINED_ZHAI_LIST = 159
    const val URL_CREATE_ZHAI = 160
    const val URL_SET_OTHER_BOSS = 161
    const val URL_DELETE_OTHER_BOSS = 162
    const val URL_GET_ZHAI_GOLD_ADD_RECORD = 163
    const val URL_GET_ZHAI_GOLD_DEL_RECORD = 164
    const val URL_GET_ZHAI_GOLD_ALLOCATION = 165
    const val URL_ALLOCATE_ZHAI_GOLD_TO_OTHER_BOSS = 166
    const val URL_INVITE_ZHAI_BAR = 167
    const val URL_INVITE_ROOM_JOIN_ZHAI = 168
    const val URL_INVITE_USER_JOIN_BAR = 169
    const val URL_GET_ZHAI_MEMBER_LIST = 170

    /**
     * 172 is the one id inside the 171 to 175 coin-task run that is declared here. It maps to
     * "/room/getLiveControl.html".
     */
    const val URL_GET_MANAGER_LIST = 172


    /**
     * 62 maps to "/setting/recharge.html", and 186 to 195 map to /setting/ .html resource paths,
     * with 186 at "/setting/settingupdate.html". The ids are declared out of numeric order, but
     * each keys its own entry.
     */
    const val URL_HOT_DATA_RECHARGE = 62

    const val URL_HOT_DATA_MOOD = 188
    const val URL_HOT_DATA_ZUOJIA = 189
    const val URL_HOT_DATA_ACTION = 187
    const val URL_HOT_DATA_UPDATE_CHECKING = 186
    const val URL_HOT_DATA_LEVEL = 195
    const val URL_HOT_DATA_GIFT = 194
    const val URL_HOT_DATA_YAN_WEN_ZI = 193
    const val URL_HOT_DATA_SINGLE_CHAT_GIFT = 192
    const val URL_HOT_DATA_GIFT_COUNT = 191
    const val URL_HOT_DATA_EXPRESSION = 190

    /**
     * 1016 maps to "/vs/punish/select". Its neighbours 1015 and 1017 are URL_PK_VS_PUNISH at
     * "/setting/data/vs/punish/getList" and URL_PK_RENQI_LOG at "/vs/favorlog/getList".
     */
    const val URL_PUNISH_SELECT = 1016


    /**
     * 412 maps to "/chatWith/setUnicastSwitch.html", inside the /chatWith/ settings run 410 to
     * 413.
     */
    const val URL_SET_SINGLE_LIVE_SWITCH = 412

    /**
     * 67 maps to "/personal/getControlConfig.html", and 68 to 70 map to the setMinimizeSwitch,
     * setVirtualSwitch and setStrangerSwitch paths under /personal/. 71, next in number, is
     * URL_GIFT_MSG_LIST.
     */
    const val URL_SET_MINI_LIVE = 68

    const val URL_SET_CHAT_BOTTLE_STATUS = 69
    const val URL_GET_CHAT_BOTTLE_STATUS = 67
    const val URL_SET_STRANGER_MESSAGE = 70

    /**
     * 994 maps to "/vs/config/update". By path its read counterpart is URL_DIALOG_CONFIG_VS_PK_GET
     * (995), which maps to "/vs/config/get".
     */
    const val URL_DIALOG_CONFIG_VS_PK = 994
    /**
     * Despite the CONTROL_CONFIG name, 986 maps to "/personal/screenshotState/switch/set". The
     * getControlConfig path belongs to 67.
     */
    const val URL_UPDATE_CONTROL_CONFIG = 986

    /**
     * The 318 to 345 ids are spread over several places. 319 maps to "/setting/splash.html", 320
     * to "/update/version/get" and 321 to "/user/getGenderList.html", while 322 is
     * URL_HOT_DATA_BANNER in the name-sorted block.
     */
    const val URL_MUTILE_CARE_ANCHOR = 318
    const val URL_ADVERTISE_PIC = 319
    const val URL_UPDATE_VERSION = 320
    const val URL_SEX_CONF = 321
    const val URL_SECOND_DATA_BANNER = 323
    const val URL_NEAR_BY = 339
    const val URL_SHARE_RANK_LIST = 345
    /**
     * 44 maps to "/sync/update/type/get". Around it, 43 and 49 are logging ids, and 41, 42, 45 to
     * 48, 50 and 51 belong to the fans group.
     */
    const val URL_GET_RED_DOT = 44


    const val URL_WEAR_TICKET = 354

    /**
     * 1042 maps to "/payRoom/renewalViewing". It shares the /payRoom/ prefix with 1026 to 1030.
     */
    const val  URL_RENEWAL_VIEWING = 1042

    /**
     * 92 maps to "/mgr/stop.html", the only /mgr/ path in urls.
     */
    const val URL_TEST_XIABO = 92


    /**
     * 41, 42, 45 to 48, 50 and 51 map to /fans/group/ paths for the index, name and sign edits,
     * members, rank, tasks, condition detail and award receipt. 52 (URL_FANS_HOME_GUARDIAN_LIST)
     * maps to "/guard/getGuardList", a path it shares with URL_GET_GURADIAN_LIST (467).
     */
    const val URL_FANS_HOMEPAGE = 41
    const val URL_FANS_EDIT_NAME = 42
    const val URL_FANS_EDIT_DECLARATION = 45
    const val URL_FANS_HOME_MEMBERS = 46
    const val URL_FANS_HOME_RANK_LIST = 47
    const val URL_FANS_TASKS_LIST = 48
    const val URL_FANS_CONDITION_DETAIL = 50
    const val URL_FANS_RECEIVE_AWARD = 51

    /**
     * 309 and 310 map to /redirect/ pages, 311 and 312 to "/rank/ytdcharm.html" and
     * "/rank/richweek.html", and 313 (URL_FANS_LIST_WEEK) to "/rank/followeek.html".
     */
    const val URL_CHARM_LIST_INTRODUCE = 310
    const val URL_CHARM_LIST_YESTERDAY = 311

    const val URL_RICH_LIST_WEEK = 312
    const val URL_RICH_LIST_INTRODUCE = 309

    const val URL_CHARM_RANK_WEEK_LIST = 328
    /**
     * 314 to 317 map to "/data/push.html", "/rank/exp.html", "/rank/expnear.html" and
     * "/room/recommend.html".
     */
    const val URL_PUSH_REACH_STATISTICS = 314
    const val URL_GET_ONLINE_TIME_LEVEL_AND_RANK_LIST = 315
    const val URL_GET_ONLINE_TIME_RANK_LIST = 316
    const val URL_GET_RECONMMEND_ANCHOR = 317
    /**
     * 352 maps to "/live/reconnect.html" and 393 below to "/zone/getMedias.html". 95 maps to
     * "/bar/getBarByHotSpot.html", which ties it by path to the hot-spot ids 200 to 202.
     */
    const val URL_RECONNECT_ROOM = 352
    const val URL_GET_ZONE_VIDEO_AUDIO = 393
    const val URL_GET_BAR_BY_TOPIC_ID = 95



    /**
     * 324 maps to "/setting/banner/dating/getAll" and is one of three /setting/banner/ ids with
     * 322 and 323. 325 maps to "/home/nova/list" and 326 to "/openScreen/getOpenScreen.html".
     */
    const val URL_LIVE_CHAT_BANNER = 324
    const val URL_LIVE_NEW_STAR = 325
    const val URL_OPEN_SCREEN = 326
    const val URL_SINGLE_LIVE_CALL_RECORD_RANK_LIST = 327
    const val URL_GET_ZONE_GIFT_LIST = 332
    /**
     * 331 maps to "/room/isprivatelive.html". By path it is close to
     * URL_CREATE_SINGLE_PRIVATE_LIVE (98) at "/room/privatelive.html".
     */
    const val URL_IS_PRIVATE_LIVE = 331
    const val URL_RICH_RANK_DAY_LIST = 329
    const val URL_RICH_RANK_MONTH_LIST = 330

    /**
     * 351 maps to "/update/server.html" and 335 to "/data/statistics.html". 336 and 337 map to
     * /zone/ vehicle paths, 340 to "/room/getThemeLives.html", and 341, 342 and 344 to /rank/
     * paths.
     */
    const val URL_UPDATE_SERVER = 351
    const val URL_STATTISTICS = 335
    const val URL_ZUOJIA_WAREHOSUE = 336
    const val URL_ZUOJIA_EQUIP = 337
    const val URL_THEME_LIVE_LIST = 340
    const val URL_AREA_RANK_LIST = 341
    const val URL_RANK_LIST_WEEK_STAR = 342
    const val URL_SHARE_SPREAD_NUM = 344

    /**
     * 8 maps to "/zone/other/v1.html". 9, the own-zone id, is URL_MY_ZONE in the name-sorted
     * block.
     */
    const val URL_OTHER_ZONE = 8

    /**
     * 176 to 185 are bar membership ids declared out of numeric order. Each maps to a /bar/ path
     * except 182, which maps to "/camp/campInviteBarList.html".
     */
    const val URL_CAMP_INVITE_LIST = 182
    const val URL_SET_BAR_MEMBER_POST = 181
    const val URL_DELETE_MEMBER_FORM_BAR = 180
    const val URL_GET_ROOM_MEMBER_LIST = 178
    const val URL_GET_ROOM_APPLY_USER_LIST = 179
    const val URL_DISSOLVE_BAR = 185
    const val URL_CREATE_DIRECT_ROOM = 177
    const val URL_CREATE_ROOM = 176
    const val URL_SWITCH_APPLY_FLAG = 183
    const val URL_CHECK_USER_APPLY = 184
    /**
     * 91 maps to "/friendremark/update.html", 96 to "/friend/add.html", 98 to
     * "/room/privatelive.html" and 286 to "/friend/applylist.html".
     */
    const val URL_UPDATE_FRIEND_MARK = 91
    const val URL_HANDLE_FRIEND_APPLY = 96
    const val URL_CREATE_SINGLE_PRIVATE_LIVE = 98
    const val URL_FRIEND_APPLY = 286


    /**
     * 985 and 1043 map to "/live/change/password" and "/live/change/pay". 357 and 599
     * (URL_ROOM_CHAT_SWITCH) also use /live/change/ paths.
     */
    const val URL_SWITCH_LIVE_TO_PASSWORD = 985
    const val URL_SWITCH_LIVE_TO_PAY = 1043
    /**
     * 1044 maps to "/interaction/gift/taskdata/complete". The related task and item lists are 1200
     * and 1201, also under /interaction/gift/.
     */
    const val  URL_GIFT_TASK_COMPLETE = 1044

    /**
     * 1026 maps to "/payRoom/getFrostedGlassData" and 1024 to "/vs/hostdata/reward/batch/get".
     * 1037 maps to "/interaction/gift/manage/updstatus", the fourth of the gift-manage ids 1034 to
     * 1037.
     */
    const val  URL_GET_FROSTED_GLASS_DATA = 1026
    const val  URL_REWARD_BATCH_GET = 1024
    const val  URL_INTERACTION_GIFT_MANAGE_UPDSTATUS = 1037

    /**
     * The PK2 ids 1006 to 1014 map to /vs/ paths, while the PK-named ids between 487 and 512 map
     * to /pk/ paths. 1009 maps to "/vs/v1/stop" and URL_PK_STOP (488) to "/pk/stop.html", so the
     * two stop ids reach different paths.
     */
    const val URL_PK2_STOP = 1009
    const val URL_PK2_CONNECTED = 1006

    const val URL_PK2_AGAIN = 1010

    /**
     * 1014 maps to "/vs/mute/update", the same string as URL_MUTE_UPDATE (999).
     */
    const val URL_PK2_MUTE = 1014
    /**
     * 1004 maps to "/vs/invite/send". URL_REPLAY_INVITE (1000) maps to "/vs/invite/reply" and
     * URL_VS_RANDOM (1005) to "/vs/match/random".
     */
    const val URL_VS_INVITE_SEND = 1004
    const val URL_PK_LIST = 489
    const val URL_PK_TYPE = 512

    /**
     * 465 maps to "/user/getagentinfo.html". URL_BINDAGENT (468) maps to "/user/bindagent.html".
     */
    const val URL_GET_GENTINFO = 465

    const val URL_PERSONAL_GET = 1022


    /**
     * 532 and 533 map to "/live/cancelForbidSpeak.html" and "/live/cancelKickUser.html". The
     * matching list ids are 531 at "/live/getForbidSpeakList.html" and 530 at
     * "/live/getKickUserList.html".
     */
    const val URL_CANCEL_FORBID_SPEAK = 532
    const val URL_CANCEL_KICK_USER = 533

    const val URL_ALL_SWITCH = 563

    /**
     * 517 maps to "/medal/cancelWear.html" and pairs by path with URL_WEAR_MEDAL (516) at
     * "/medal/wear.html". The medal ids run from 513 to 518.
     */
    const val URL_CANEL_WEAR_MEDAL = 517

    const val URL_CHANGE_PUSH = 595

    /**
     * 546 maps to "/imchat/batchSendMsg.html". It is one of the /imchat/ ids from 542 to 548.
     */
    const val URL_SEND_PATCH_MESSAGE = 546

    /**
     * 605 maps to "/home/nova/radio/getAll". 604 maps to "/room/nova/batch/likes" and 325 to
     * "/home/nova/list".
     */
    const val URL_NEW_STAR_BROADCAST = 605

    /**
     * Like URL_RECRUIT_NEW_GUY, this holds a path String and is not a urls key. Its value equals
     * the path stored for URL_GET_BAR_HOME (156), so findUrl(URL_GET_BAR_HOME) returns the same
     * text.
     */
    @Deprecated("")
    val URL_BAR_HOME = "/bar/barHome.html"

    /**
     * 438 maps to "/vip/vipDescription.html". Each VIP id from 436 to 441 maps to a /vip/ path.
     */
    const val URL_VIP_POWER_DESC = 438

    /**
     * 552 maps to "/setting/initData" and 553 to "/setting/data/application/get".
     */
    const val URL_INIT_DATA_AFTER_LOGIN = 552

    /**
     * From here to VERIFY_AGENTCODE the constants are mostly sorted by name, so the numbers jump
     * around. 998 maps to "/vs/config/cmc/update". Before adding an id, search the whole object
     * for the number. hashMapOf keeps the later of two pairs with the same key, so a reused number
     * would make findUrl return the other path without error, even in debug mode.
     */
    const val CMC_UPDATE = 998
    const val RECEIVE_REGISTER_REWARD = 404
    const val RECIVE_CHECKIN_REMIND_SET = 405
    const val REGISTER_CHECKIN_LIST = 403
    const val URL_ACTION_SIGN = 474
    const val URL_ADD_SEND_CHAT = 545
    const val URL_AFTER_REGISTER_MODIFY_INFO = 482
    const val URL_AGENT_PLAY = 993
    const val URL_ALI_LOGIN = 86
    const val URL_ALI_VERIFY = 87
    const val URL_ANCHOR_MUTE_MIC = 493
    const val URL_ANSWER_CALL = 423
    const val URL_APPLY_JOIN_BAR = 196
    const val URL_APP_FOLLOW_ALL_NEW_START = 604
    const val URL_APP_STORE_REVIEW = 477
    const val URL_APP_STYLE = 967
    const val URL_APP_THEME_RESOURCE = 603
    const val URL_AREA_LIST = 343
    const val URL_AlREADY_HAVE_MEDAL = 515
    const val URL_AlREADY_WORN_MEDAL = 514
    const val URL_BARRAGE_CARD_INFO = 534
    const val URL_BEHAVIOR_LOG = 49
    const val URL_BEHAVIOR_LOG_NEW = 981
    const val URL_BE_GUARDIAN = 529
    const val URL_BE_GUARDIAN_INFO = 528
    const val URL_BINDAGENT = 468
    const val URL_BINDINGACCOUNT = 424
    const val URL_BIND_PHONE_V2 = 77
    const val URL_BIND_QRCODE = 957
    const val URL_BUY_TICKET = 1032
    const val URL_BUY_VIP = 440
    const val URL_CALLED_CALL_INFO = 417
    const val URL_CALL_CONSUME = 409
    /**
     * 621 maps to "/onetoone/call/consume", whereas URL_CALL_CONSUME (409) maps to
     * "/chatWith/callConsume.html". The two consume ids reach paths under different prefixes.
     */
    const val URL_CALL_CONSUME2 = 621
    const val URL_CALL_IS_END = 456
    const val URL_CANCEL_MUTE = 587
    const val URL_CANCEL_TURNTABLE_GAME = 499
    const val URL_CHANGE_ZONE_TITLES = 349
    const val URL_CHECK = 480
    const val URL_CHECK_CAN_CALL = 420
    const val URL_CHECK_HOT_FIX_PATCH = 350
    const val URL_CHECK_INVITE_REGISTER_CODE = 968
    const val URL_CHECK_IP = 969
    const val URL_CHECK_PWD = 65
    const val URL_CHECK_USER_WALLET = 408
    const val URL_CHIP_GIFT_BOARDCAST = 462
    const val URL_CLEAR_UNREAD = 612
    const val URL_CLEAR_WATCH_RECORD = 537
    const val URL_CLOSE_BUTEATY_FILTER = 492
    const val URL_COMMON_CONTENT_CONFIG = 569
    const val URL_COMPLETE_REGISTER = 430
    /**
     * 1001 maps to "/vs/devote/getList", the same string as URL_PK2_DEVOTE_USERS (1012). 1002 maps
     * to "/live/pk/devote/getList" and 991 to "/vs/index/devote/getList".
     */
    const val URL_CONTRIBUTION_PK = 1001
    const val URL_CONTRIBUTION_REWARD_LIST = 1002
    const val URL_COUNTRY_SHOW = 523
    const val URL_DELETE_FRIEND_APPLY = 287
    const val URL_DEW_ACCOUNT = 459
    const val URL_DEW_EXCHANGE = 461
    const val URL_DIALOG_CONFIG_VS_PK_GET = 995
    const val URL_DRIVERISREG = 469
    const val URL_DYNAMIC_CHANGE_ICON = 334
    const val URL_DYNAMIC_FOLLOW_LIST = 554
    const val URL_DYNAMIC_LIKE_LIST = 557
    const val URL_DYNAMIC_NOTIFY_COMMENT = 565
    const val URL_DYNAMIC_PHOTO_LIST = 556
    const val URL_DYNAMIC_RECOMMEND_LIST = 549
    const val URL_DYNAMIC_SHARE_LIST = 555
    const val URL_DYNAMIC_TOPIC_BUY = 559
    const val URL_DYNAMIC_TOPIC_UP = 558
    const val URL_END_CALL = 415
    const val URL_END_TURNTABLE_GAME = 504
    const val URL_ENTER_RECHARGE_RECORD = 288
    const val URL_EXCHANGE_GEMSTONE = 444
    const val URL_EXCHANGE_GEMSTONE_PRICE = 443
    const val URL_EXCHANGE_ZHAIBI = 103
    /**
     * 365 sits numerically inside the 355 to 369 live run declared near the top. It maps to
     * "/live/exitRoom.html".
     */
    const val URL_EXIT_ROOM = 365
    const val URL_FANS_HOME_GUARDIAN_LIST = 52
    const val URL_FANS_LIST_WEEK = 313
    const val URL_FEES_RATIO = 418
    const val URL_FIRST_CHARGE = 457
    const val URL_FIRST_CHARGE_ORDER_APPLY = 458
    const val URL_FLOW_DATA = 64
    const val URL_FORGET_VERIFY_SMS_CODE = 73
    const val URL_FRIEND_UPSMS = 90
    const val URL_GAMEPLAY_VS_DIALOG = 996
    const val URL_GAME_ENTRANCE = 520
    const val URL_GAME_TURNTABLE_PRICE_MSG = 503
    /**
     * 217 maps to "/sync/scoket.html". Numerically it sits between the bar ids 216 and 218.
     */
    const val URL_GETTING_IM_IP_AND_PORT = 217
    const val URL_GET_ALIPAY_CONFIG = 61
    const val URL_GET_BIND_SMS_CODE = 76
    const val URL_GET_CHAT_ODER_RESULT = 548
    const val URL_GET_COUNTRYCODE = 79
    const val URL_GET_FANS_LIST = 466
    const val URL_GET_FIND_PWD_SMS_CODE = 53
    const val URL_GET_FOLLOW_SHARE_LIST = 598
    const val URL_GET_FORBID_SPEAK_LIST = 531
    const val URL_GET_GAME_PRICE_LIST = 496
    const val URL_GET_GURADIAN_LIST = 467
    const val URL_GET_GURADS_LIST = 333
    const val URL_GET_INTIMACY = 544
    const val URL_GET_INTIMACY_SHARE_LIST = 597
    const val URL_GET_KICKUSER_LIST = 530
    const val URL_GET_MEDAL_DETAIL = 518
    const val URL_GET_MSG_CODE2 = 74
    const val URL_GET_PUSH_CONFIG = 594
    const val URL_GET_ROOMS_BY_COUNTRY = 524
    const val URL_GET_ROOM_GUARDIAN = 527
    const val URL_GET_SINGLE_LIVE_SUER_SETTING_DATA = 410
    const val URL_GET_SMS_CODE = 75
    const val URL_GET_SMS_CODE_V2 = 428
    const val URL_GET_TIME_LIMITED_LIVE_INFO = 1031
    const val URL_GET_TOP_ONE = 478
    const val URL_GET_TURNTABLE_PRICE_MSG = 502
    const val URL_GET_USERS_ON_MIC = 584
    const val URL_GET_VIRIFY_STATUS = 541
    const val URL_GET_WECHAT_CONFIG = 82
    const val URL_GET_ZONE_HONOR_TITLE = 348
    const val URL_GIFT_DIVIDE_LIST = 591
    /**
     * 1201 maps to "/interaction/gift/itemdata/list", 1200 to "/interaction/gift/taskdata/list"
     * and 1210 to "/interaction/gift/manage/optionlist". 1033 maps to
     * "/personal/giftinteractionstate/switch/set".
     */
    const val URL_GIFT_INTERACTION_ITEM_LIST = 1201
    const val URL_GIFT_INTERACTION_SWITCH_SET = 1033
    const val URL_GIFT_INTERACTION_TASK_LIST = 1200
    const val URL_GIFT_NEWS_RECORD = 285
    const val URL_GIFT_SEND_NUMBER = 422
    const val URL_GOOGLE_PAY_AUTHEN = 84
    const val URL_GRT_GIFT_BAG_LIST = 450
    const val URL_GRT_GIFT_BAG_LIST_NEW = 451
    const val URL_HOME_BROADERCAST_LIST = 550
    const val URL_HOME_INDICATOR = 606
    const val URL_HOME_PAGE_HOT_SINGLE_LIVE_LIST = 407
    const val URL_HOT_DATA_BANNER = 322
    const val URL_IM_CHAT_NOTIFY = 432
    const val URL_INDEX_START_PAGE = 572
    const val URL_INFO_CHANGED = 486
    const val URL_INIT_DATA_BASE_GET = 553
    /**
     * 1034 to 1037 map to the list, add, del and updstatus paths under
     * "/interaction/gift/manage/".
     */
    const val URL_INTERACTION_GIFT_MANAGE_ADD = 1035
    const val URL_INTERACTION_GIFT_MANAGE_DEL = 1036
    const val URL_INTERACTION_GIFT_MANAGE_LIST = 1034
    const val URL_INTERACTION_GIFT_MANAGE_OPTION_LIST = 1210
    /**
     * 958 to 965 map to /inviteData/ paths, and so do 971 to 977. Between the two runs, 966 maps
     * to "/userlive/assess/quality/reaffirm" and 967 to "/setting/data/template/getList".
     */
    const val URL_INVITATION_AWARD_LIST = 960
    const val URL_INVITATION_BIND_ZUREN = 961
    const val URL_INVITATION_HOMEPAGE_INFO = 965
    const val URL_INVITATION_MINE = 958
    const val URL_INVITATION_MISSION_GET = 962
    const val URL_INVITATION_QRCODE_URL = 963
    const val URL_INVITATION_REWARD_GET = 964
    const val URL_INVITATION_TASK_LIST = 959
    const val URL_INVITEDATE_QRCODE = 972
    /**
     * 505 maps to "/pk/nextstep.html", while URL_PK2_NEXT_STEP (1008) maps to "/vs/nextstep/get".
     */
    const val URL_IN_PK_FINISH = 505
    const val URL_JOINROOM_BEHAVIOR_LOG = 982
    /**
     * 496 to 504 are game ids. Most map to /game/luckyRoulette/, while 499, 500 and 503 map to
     * /game/luckyWheel/.
     */
    const val URL_JOIN_TURNTABLE_ENTRANCE_GAME = 500
    const val URL_JOIN_TURNTABLE_GAME = 498
    const val URL_KEEP_QUIT_ROOM = 600
    const val URL_LIUSHI_INVITE = 974
    const val URL_LIVE_BITRATE_REPORT = 353
    const val URL_LIVE_CONFIG = 66
    const val URL_LIVE_GAME_LIST = 522
    /**
     * 631 maps to "/live/before/getLiveInfo", under the same /live/before/ prefix as
     * URL_BEFORE_READY (38).
     */
    const val URL_LIVE_GASH = 631
    const val URL_LIVE_QUALITY = 628
    const val URL_LIVE_SCORE_HISTORY = 629
    const val URL_LIVE_THEME = 40
    const val URL_LIVE_THEME_TITLE_UPDATE = 1038
    const val URL_LOGIN_FEEDBACK = 568
    const val URL_MANAGER_INVITE_MIC = 580
    const val URL_MANAGER_INVITE_MIC_REPLY = 581
    const val URL_MIC_APPLICATION_USER = 588
    const val URL_MIC_SET = 590
    const val URL_MIC_SETTINGS = 589
    const val URL_MIC_STATE_CHANGE = 583
    const val URL_MODIFY_MARKNAME = 97
    const val URL_MOMENT_POST_ENABLE = 566
    const val URL_MUTE_MIC = 586
    const val URL_MUTE_UPDATE = 999
    const val URL_MY_MEDEL_LIST = 513
    const val URL_MY_ZONE = 9
    const val URL_OBTAIN_LIST_FIRES = 975
    const val URL_OBTAIN_LIST_FIRES_RECEIVE = 971
    const val URL_OPENSCREEN_GET = 1025
    const val URL_OPEN_APP_GET_MOMENT_LIST = 551
    const val URL_OPEN_SCREEN_LOG = 57
    const val URL_OSS_AUTH = 55
    const val URL_OUT_OF_NEARBY = 346
    const val URL_PAT = 448
    const val URL_PAY = 83
    const val URL_PAYPAL_PAY_VERIFY = 81
    const val URL_PAY_LIVE = 1028
    /**
     * 1007, 1008, 1011, 1012 and 1013 complete the PK2 /vs/ run with the pking start, next-step,
     * info, devote list and sync paths. 1019 maps to "/vs/exception/process".
     */
    const val URL_PK2_DEVOTE_USERS = 1012
    const val URL_PK2_EXCEPTION = 1019
    const val URL_PK2_INFO = 1011
    const val URL_PK2_NEXT_STEP = 1008
    const val URL_PK2_ON_START = 1007
    const val URL_PK2_SYNC = 1013
    const val URL_PK_BANNER = 1018
    const val URL_PK_CANCEL_MATCHING = 508
    const val URL_PK_INSTRUCTION = 506
    const val URL_PK_INVITE = 487
    const val URL_PK_ONE_MORE = 509
    const val URL_PK_RANK_LIST = 525
    const val URL_PK_RECORDER = 490
    const val URL_PK_RENQI_LOG = 1017
    const val URL_PK_REPLY = 510
    const val URL_PK_ROOM_INFO = 511
    const val URL_PK_SETTING = 491
    const val URL_PK_SETTING_INFO = 494
    const val URL_PK_START = 495
    const val URL_PK_START_MATCHING = 507
    const val URL_PK_STOP = 488
    const val URL_PK_VS_PUNISH = 1015
    const val URL_PLAY_ZONE_VIDEO_COVER_REPORT = 601
    const val URL_PLAY_ZONE_VIDEO_COVER_VCHAT_REPORT = 602
    const val URL_PRE_JOIN_ROOM = 970
    const val URL_PRE_ORDRDER = 419
    const val URL_PRICE_LIST = 617
    const val URL_QUALIFICATION = 626
    const val URL_QUERY_ORDRDER = 421
    /**
     * The URL_RANK_ ids from 290 to 304 map to /rank/ .html paths. URL_RANK_ ids 607 to 609 and
     * 613 use other paths: 607 maps to "/home/vest/follow/getlist", 608 to
     * "/live/real/users/getList", 609 to "/rank/room/devote/get" and 613 to "/rank/popular/list".
     */
    const val URL_RANK_BAOSHI_HOUR = 300
    const val URL_RANK_CHARM = 298
    const val URL_RANK_CHARM_DAY = 299
    const val URL_RANK_CHARM_MONTH = 303
    const val URL_RANK_GONGXIAN = 609
    const val URL_RANK_HEAT_DEGREE = 295
    const val URL_RANK_LANG = 483
    const val URL_RANK_LANG_NEW = 484
    const val URL_RANK_MY_CHARM = 304
    const val URL_RANK_MY_ONLINE_NEAR = 291
    const val URL_RANK_MY_RICH_NEAR = 293
    const val URL_RANK_MY_WATCH_LIVE = 297
    const val URL_RANK_ONLINE = 290
    const val URL_RANK_PROTECT = 294
    const val URL_RANK_RENQI = 613
    const val URL_RANK_RICH = 292
    const val URL_RANK_VIDEO_MONTH = 301
    const val URL_RANK_VIDEO_WEEK = 302
    const val URL_RANK_VIP = 608
    const val URL_RANK_WATCH = 607
    const val URL_RANK_WATCH_LIVE = 296
    const val URL_RANK_YINGHUO_HOUR = 463
    const val URL_RATING_APP = 614
    const val URL_RATING_STAT = 615
    const val URL_REAFFIRM = 966
    const val URL_RECALL_INFO = 977
    const val URL_RECALL_INVITEDATA_GETLIST = 973
    const val URL_RECALL_RECEIVE = 976
    const val URL_RECEIVER_RECEIPT = 543
    const val URL_RECHARGE_ORDER_QUERY = 80
    const val URL_RECOMMEND_LIST = 574
    const val URL_RECOMMEND_LIVE_LIST = 59
    const val URL_REFRESH_ANCHOR_PAID_LIVE_INFO = 1029
    const val URL_REFRESH_VIEWER_PAID_LIVE_INFO = 1030
    const val URL_REGISTER_PLATFORM = 78
    const val URL_REGISTER_RECOMMEND = 481
    const val URL_REGISTER_V2 = 429
    const val URL_REMINDER_LIST = 632
    /**
     * 585 maps to "/mic/remove.html", the same path as URL_USER_CLOSE (578). URL_CANCEL_MUTE (587)
     * likewise shares "/mic/open.html" with URL_USER_MIC_OPEN (577).
     */
    const val URL_REMOVE_MIC_USER = 585
    const val URL_REPLAY_INVITE = 1000
    const val URL_REPLY_PAT = 449
    const val URL_REPORT_CALL_NOTICE = 485
    const val URL_REPORT_DEFINITION = 39
    const val URL_REPORT_DYNAMIC = 562
    const val URL_REPORT_USER = 561
    const val URL_REQUEST_EXCLUSIVE_GIFT = 446
    const val URL_REQUEST_SINGLE_LIVE_GIFT_LIST = 445
    const val URL_REQUEST_VERIFIED = 540
    const val URL_RESET_PWD = 56
    const val URL_REWARD_RECEIVE = 1003
    const val URL_ROOM_ACTIVITIES = 425
    const val URL_ROOM_CHAT_SWITCH = 599
    const val URL_ROOM_DATA_SHARE = 347
    const val URL_ROOM_GAME = 519
    const val URL_ROOM_TASK = 472
    /**
     * 1020 and 1021 map to "/onetoone/rtcdata/get" and "/live/rtcdata/get".
     */
    const val URL_RTC_INFO_1V1 = 1020
    const val URL_RTC_INFO_LIVE = 1021
    const val URL_SAVE_GIFT_DIVIDE = 592
    const val URL_SECRET_PRICE_SET = 618
    const val URL_SENDER_CALL_INFO = 416
    const val URL_SENDER_RECEIPT = 542
    const val URL_SEND_BAG_GIFT = 454
    const val URL_SEND_FCM_GETUI_LOG = 43
    const val URL_SEND_FRIEND_NEED_GIFT_REQUEST = 94
    const val URL_SEND_FRIEND_REQUEST = 93
    const val URL_SEND_GETUI_CID = 567
    const val URL_SEND_GIFT_SINGLE_LIVE = 434
    const val URL_SEND_MATCH_INVITE = 596
    const val URL_SEND_PROPS_USE = 455
    const val URL_SEND_SINGLE_LIVE_COMMENT = 435
    const val URL_SEND_SMS = 85
    const val URL_SENF_FCM_TOKEN = 427
    const val URL_SET_CHECKIN_STATE = 58
    const val URL_SET_GAME_SWITCH = 521
    const val URL_SET_PRICE_AND_OPEN_GAME = 497
    const val URL_SET_SINGLE_LIVE_CONFIG = 411
    const val URL_SET_SINGLE_LIVE_PRICE = 413
    const val URL_SET_USER_HIDE = 526
    const val URL_SHARE_INVITE_LIST = 593
    const val URL_SHARE_SEND_RESULT = 576
    const val URL_SHENHE_LOG = 627
    const val URL_SIGN_LIST = 473
    const val URL_SIMULATOR_DATA_UPLOAD = 989
    const val URL_SINGLEA_LIVE_GET_DATA_BY_TYPE = 406
    const val URL_SPEED_SURVEY = 573
    const val URL_START_THIS_ROUND_TURNTABLE = 501
    const val URL_STOP_MIC = 582
    const val URL_SUBMIT_LOCATION_INFO = 447
    const val URL_SUCCESS_RECOMMEND_RESULT = 1041
    const val URL_SYNC_COMMON_INFO = 453
    const val URL_SYNC_GIFT_BOMB = 1023
    const val URL_SYNC_LIVE_STATUS = 535
    const val URL_SYNC_LOOP_BROADCAST = 308
    const val URL_TASK_GETLISTS = 470
    const val URL_TASK_NOTICE_STATE = 60
    const val URL_TASK_RECEIVE = 475
    const val URL_TASK_RECEIVE_NEW = 476
    const val URL_TASK_RECEIVE_NEW1 = 980
    const val URL_TASK_RECEIVE_TASK = 471
    const val URL_THEME_RESOURCE_LIST = 452
    const val URL_THIRD_NORMAL_LOG = 426
    const val URL_THIRD_PLAT_LOGIN_V2 = 431
    /**
     * 1202 to 1209 and 1211 map to /ticketshow/ paths. 1210, inside that range, is the interaction
     * gift option list, so the ticket-show ids are not one unbroken block.
     */
    const val URL_TICKET_SHOW_BUY_GET_DATA = 1209
    const val URL_TICKET_SHOW_COLLECT_TICKET_TOGGLE = 1203
    const val URL_TICKET_SHOW_GET_INFO = 1208
    const val URL_TICKET_SHOW_RANK_LIST = 1202
    const val URL_TICKET_SHOW_READY_SHOW_START = 1204
    const val URL_TICKET_SHOW_SHOW_END = 1206
    const val URL_TICKET_SHOW_TOGGLE_TOGGLE = 1205
    const val URL_TICKET_SHOW_USER_BUY = 1207
    const val URL_TICKET_SHOW_VERIFY_BUY_HAS = 1211
    const val URL_TOP_50 = 988
    const val URL_TOP_CHARM = 987
    const val URL_TRAIL_LIVE = 1027
    const val URL_TRANSFERFIREFLY = 460
    const val URL_UNUSUAL_SEND = 547
    const val URL_UPDATELIVECHAT = 464
    const val URL_UPLOAD_AUTHFACE = 539
    const val URL_USER_CLOSE = 578
    const val URL_USER_GET_MIC = 575
    const val URL_USER_GET_MIC_REPLY = 579
    const val URL_USER_INFORM_OPTIONS = 560
    const val URL_USER_LOCATION_STATE = 479
    const val URL_USER_MIC_OPEN = 577
    const val URL_USER_RECHARGER_ELEMENT = 571
    const val URL_USER_REMIND_MESSAGE = 611
    const val URL_USER_RIGHT_INFO = 570
    /**
     * 619 to 625 map to /onetoone/call/ paths for confirm paid, add, consume, connect success,
     * check, type change and over. -2 adds the end-of-sync data path to the same family.
     */
    const val URL_VCHAT_CHECK_ORDER = 623
    const val URL_VCHAT_CONFIRM_PAY = 619
    const val URL_VCHAT_CONNECTED = 622
    const val URL_VCHAT_CREATE_ORDER = 620
    const val URL_VCHAT_HANG_UP = 625
    const val URL_VCHAT_SWITCH_VCHAT_TYPE = 624
    const val URL_VERIFY_LIVE_PASSWORD = 984
    /**
     * 72 maps to "/user/verifyRegcap.html" and 73 to "/user/verifyResetcap.html". The matching
     * request ids are 75 at "/account/regcap/get" and 53 at "/user/getResetcap.html".
     */
    const val URL_VERIFY_SMS_CODE = 72
    const val URL_VIEWER_HEAT_MEMBERS = 630
    const val URL_VIP_CANCLE_MONTH = 441
    const val URL_VIP_INFO = 436
    const val URL_VIP_INIT = 439
    const val URL_VIP_PRICE = 437
    const val URL_VOICE_SIGN = 616
    const val URL_VOICE_SIGN_SUGGESTION = 564
    /**
     * 990 to 997 map to /vs/ paths for the index, devote list, type list, agent play, config and
     * gameplay. 987 and 988 map to "/rank/charm/top50" and "/rank/rich/top50".
     */
    const val URL_VS_DEVOTE_GETLIST = 991
    const val URL_VS_GETLIST_SEARCH = 997
    const val URL_VS_INDEX_GET_INFO = 990
    const val URL_VS_PK_TYPE_LIST = 992
    const val URL_VS_RANDOM = 1005
    const val URL_WATCH_RECORD = 536
    const val URL_WEAR_MEDAL = 516
    const val URL_WITHDRAW_FIREFLY = 442
    const val URL_ZHAIQUAN_EXCHANGE_DIAMOND = 289
    const val URL_ZHIMA_AUTH_CHECK = 89
    const val URL_ZHIMA_URL = 88
    const val URL_ZONE_EDIT_CULTURE_LIST = 538
    const val URL_ZONE_GET_CARE_ROOM_LIST = 307
    const val URL_ZONE_GET_FENSI_LIST = 306
    const val URL_ZONE_GET_USER_FRIEND_LIST = 305
    const val URL_ZUOJIA_STORE = 338
    /**
     * 979 maps to "/account/agentcode/verify". 968 (URL_CHECK_INVITE_REGISTER_CODE) maps to the
     * similar "/account/agentregcode/verify".
     */
    const val VERIFY_AGENTCODE = 979

    /**
     * hashMapOf returns a mutable HashMap, exposed here as a public val: the reference cannot
     * change, but entries can still be added or replaced at runtime. Keys are compared by value,
     * so findUrl(141) finds the URL_CHECK_UPDATE entry whether the caller passed the constant or
     * the literal. Paths are stored without scheme or host. When two pairs share a key, the later
     * one wins. Distinct keys that share a path, such as 32 and 594, are both kept.
     */
    val urls = hashMapOf<Int, String>(
        URL_GIFT_TASK_COMPLETE to "/interaction/gift/taskdata/complete",
        URL_SWITCH_LIVE_TO_PAY to "/live/change/pay",
        URL_RENEWAL_VIEWING to "/payRoom/renewalViewing",
        URL_SUCCESS_RECOMMEND_RESULT to "/index/getSuccessRecommendResult.html",
        URL_INTERACTION_GIFT_MANAGE_ADD to "/interaction/gift/manage/add",
        URL_INTERACTION_GIFT_MANAGE_DEL to "/interaction/gift/manage/del",
        URL_INTERACTION_GIFT_MANAGE_UPDSTATUS to "/interaction/gift/manage/updstatus",
        URL_INTERACTION_GIFT_MANAGE_LIST to "/interaction/gift/manage/list",
        URL_GIFT_INTERACTION_SWITCH_SET to "/personal/giftinteractionstate/switch/set",
        URL_GET_TIME_LIMITED_LIVE_INFO to "live/time_limited/info",
        URL_BUY_TICKET to "/live/time_limited/buy",
        URL_LIVE_THEME_TITLE_UPDATE to "/live/theme/title/upd",
        URL_REFRESH_VIEWER_PAID_LIVE_INFO to "/payRoom/getPayRoomUserList",
        URL_REFRESH_ANCHOR_PAID_LIVE_INFO to "/payRoom/getPayRoomData",
        URL_GET_FROSTED_GLASS_DATA to "/payRoom/getFrostedGlassData",
        URL_TRAIL_LIVE to "/payRoom/preview",
        URL_PAY_LIVE to "/payRoom/payViewing",
        URL_REWARD_BATCH_GET to "/vs/hostdata/reward/batch/get",
        URL_SYNC_GIFT_BOMB to "/vs/giftbomb/info",
        URL_OPENSCREEN_GET to "/open/openScreen/get",
        URL_PERSONAL_GET to "/user/personal/get",
        URL_UPDATE_CONTROL_CONFIG to "/personal/screenshotState/switch/set",
        BIND_SUCCESS_CODE to "/user/agent/bindsuccess/get",
        URL_TASK_RECEIVE_NEW1 to "/task/reward/receive/getBatch",
        URL_BEHAVIOR_LOG_NEW to "/stat/behavior/externalCall/log",
        URL_PK2_EXCEPTION to "/vs/exception/process",
        URL_PK2_CONNECTED to "/vs/connect/start",
        URL_PK2_SYNC to "/vs/sync",
        URL_PK2_ON_START to "/vs/pking/start",
        URL_PK2_AGAIN to "/vs/oncemore",
        URL_PK2_INFO to "/vs/info",
        URL_PK2_MUTE to "/vs/mute/update",
        URL_PK2_DEVOTE_USERS to "/vs/devote/getList",
        URL_PK2_STOP to "/vs/v1/stop",
        URL_PK2_NEXT_STEP to "/vs/nextstep/get",
        URL_PK_BANNER to "/setting/banner/pk/getAll",
        URL_PK_RENQI_LOG to "/vs/favorlog/getList",
        URL_PUNISH_SELECT to "/vs/punish/select",
        URL_REWARD_RECEIVE to "/vs/reward/receive",
        URL_RTC_INFO_1V1 to "/onetoone/rtcdata/get",
        URL_RTC_INFO_LIVE to "/live/rtcdata/get",
        CMC_UPDATE to "/vs/config/cmc/update",
        URL_CONTRIBUTION_REWARD_LIST to "/live/pk/devote/getList",
        URL_CONTRIBUTION_PK to "/vs/devote/getList",
        URL_REPLAY_INVITE to "/vs/invite/reply",
        URL_MUTE_UPDATE to "/vs/mute/update",
        URL_VS_RANDOM to "/vs/match/random",
        URL_VS_INVITE_SEND to "/vs/invite/send",
        URL_VS_GETLIST_SEARCH to "/vs/user/getList",
        URL_GAMEPLAY_VS_DIALOG to "/vs/gameplay/getList",
        URL_DIALOG_CONFIG_VS_PK_GET to "/vs/config/get",
        URL_DIALOG_CONFIG_VS_PK to "/vs/config/update",
        URL_VS_PK_TYPE_LIST to "/vs/type/getList",
        URL_VS_DEVOTE_GETLIST to "/vs/index/devote/getList",
        URL_VS_INDEX_GET_INFO to "/vs/index/getInfo",
        URL_AGENT_PLAY to "/vs/agentplay/get",
        URL_TOP_CHARM to "/rank/charm/top50",
        URL_TOP_50 to "/rank/rich/top50",
        URL_JOINROOM_BEHAVIOR_LOG to "/stat/behavior/joinRoom/log",
        URL_PK_VS_PUNISH to "/setting/data/vs/punish/getList",
        VERIFY_AGENTCODE to "/account/agentcode/verify",
        URL_OBTAIN_LIST_FIRES_RECEIVE to "/inviteData/obtain/bonds/get",
        URL_INVITEDATE_QRCODE to "/inviteData/qrcode/share/get",
        URL_RECALL_INVITEDATA_GETLIST to "/inviteData/task/recall/getList",
        URL_LIUSHI_INVITE to "/inviteData/myself/recall/getList",
        URL_OBTAIN_LIST_FIRES to "/inviteData/obtain/detail/getList",
        URL_RECALL_RECEIVE to "/inviteData/task/recall/receive",
        URL_SWITCH_LIVE_TO_PASSWORD to "/live/change/password",
        URL_VERIFY_LIVE_PASSWORD to "/live/password/verify",
        URL_PRE_JOIN_ROOM to "/room/predata/get",
        URL_REMINDER_LIST to "/setting/data/room/reminder/getList",
        URL_CHECK_INVITE_REGISTER_CODE to "/account/agentregcode/verify",
        URL_CHECK_IP to "/open/check/ipaddr",
        URL_SIMULATOR_DATA_UPLOAD to "/stat/data/simulator",
        URL_INVITATION_HOMEPAGE_INFO to "/inviteData/index/getInfo",
        URL_APP_STYLE to "/setting/data/template/getList",
        URL_RECALL_INFO to "/inviteData/recall/getInfo",
        URL_STAT_ORIGIN to "/data/appinfo/stat",
        URL_REAFFIRM to "/userlive/assess/quality/reaffirm",
        URL_INVITATION_AWARD_LIST to "/inviteData/award/getList",
        URL_INVITATION_BIND_ZUREN to "/inviteData/myself/dau/getList",
        URL_INVITATION_MISSION_GET to "/inviteData/task/receive",
        URL_INVITATION_QRCODE_URL to "/inviteData/qrcode/get",
        URL_INVITATION_TASK_LIST to "/inviteData/task/getList",
        URL_INVITATION_REWARD_GET to "/inviteData/award/receive",
        URL_INVITATION_MINE to "/inviteData/myself/getInfo",
        URL_BIND_QRCODE to "/user/agent/data/bind",
        URL_LIVE_GASH to "/live/before/getLiveInfo",
        URL_LIVE_SCORE_HISTORY to "/userlive/assess/history/getList",
        URL_VIEWER_HEAT_MEMBERS to "/live/popularity/devote/getList",
        URL_LIVE_QUALITY to "/userlive/assess/quality/info",
        URL_USER_REMIND_MESSAGE to "/user/trade/remind/get",
        URL_CLEAR_UNREAD to "/user/trade/remind/read",
        URL_VCHAT_CREATE_ORDER to "/onetoone/call/add",
        URL_QUALIFICATION to "/onetoone/check/qualification",
        URL_CALL_CONSUME2 to "/onetoone/call/consume",
        URL_VCHAT_CONNECTED to "/onetoone/call/connect/success",
        URL_VCHAT_CHECK_ORDER to "/onetoone/call/check",
        URL_VCHAT_SWITCH_VCHAT_TYPE to "/onetoone/call/type/change",
        URL_VCHAT_HANG_UP to "/onetoone/call/over",
        URL_SHENHE_LOG to "/open/android/collect/data",
        URL_RANK_RENQI to "/rank/popular/list",
        URL_GEM_BOX_LIST to "/redPacket/getList.html",
        URL_APP_FOLLOW_ALL_NEW_START to "/room/nova/batch/likes",
        URL_NEW_STAR_BROADCAST to "/home/nova/radio/getAll",
        URL_VCHAT_CONFIRM_PAY to "/onetoone/call/confirm/paid",
        URL_GET_GEM_BOX_TYPE_LIST to "/redPacket/getTypeList.html",
        URL_GET_GEM_BOX_KEY_WORD to "/redPacket/getSecretKeyword.html",
        URL_SEND_GEM_BOX to "/redPacket/send.html",
        URL_RECEIVE_GEM_BOX to "/redPacket/receive.html",
        URL_GEM_BOX_QUALIFICATION to "/redPacket/getQualifications.html",
        URL_RECEIVE_GEM_BOX_DETAIL to "/redPacket/getReceiveList.html",
        URL_OTHER_ZONE to "/zone/other/v1.html",
        URL_MY_ZONE to "/zone/my/v1.html",
        URL_ZONE_MEDIA to "/zone/getMediaList.html",
        URL_SET_VOICE_SIGN to "/userManager/changeVoiceSign",
        URL_MODIFY_NICKNAME to "/user/update/nickname",
        URL_SEARCH_MOMENT to "/user/searchmore.html",
        URL_GET_POSITION to "/dynamic/place/get.html",
        URL_GET_PRICE_LIST to "/dynamic/price/get.html",
        URL_POST_DYNAMICS to "/dynamic/topic/send.html",
        URL_SET_MOMENT_PRCIE to "/dynamic/place/set",
        URL_GET_MOMENT_DETAIL to "/dynamic/topic/info",
        URL_DELETE_MOMENT to "/dynamic/topic/delete",
        URL_SEND_COMMENT to "/dynamic/comment/send",
        URL_MOMENT_LIST to "/dynamic/comment/list",
        URL_LIKE_COMMENT to "/dynamic/comment/up",
        URL_LIKE_MOMENT to "/dynamic/topic/up",
        URL_DELETE_COMMENT to "/dynamic/comment/del",
        URL_SET_VIDEO_COVER to "/zone/dynamic/setupVideo",
        URL_MOMENT_SHARE_SUCCEED to "/dynamic/share/report",
        URL_GET_LIKE_USERS to "/dynamic/comment/up/getList",
        URL_GET_MOMENT_LIKE_USER to "/dynamic/up/getList",
        URL_GET_REPLY_LIST to "/dynamic/reply/getList",
        URL_FOLLOW_LIST to "/followFriend/getFollowList.html",
        URL_CID_GET to "/fingersCompare.html",
        URL_PUSH_CONFIG to "/userManager/getPushConfig",
        URL_LIVE_STATUS_VERIFY to "/room/live/status/verify",
        URL_SET_PUSH_CONFIG to "/userManager/changePush",
        URL_SET_FOLLOW_USER_PUSH to "/userManager/setUserLikePush",
        URL_GET_PUSH_FOLLOW_USER to "/userManager/getUserLikePushList",
        URL_START_LIVE_CONFIG to "/setting/start/live/config",
        URL_BEFORE_READY to "/live/before/ready",
        URL_REPORT_DEFINITION to "/live/clarity/report",
        URL_LIVE_THEME to "/setting/data/livetheme/getList",
        URL_FANS_HOMEPAGE to "/fans/group/index",
        URL_FANS_EDIT_NAME to "/fans/group/modify/name",
        URL_SEND_FCM_GETUI_LOG to "/stat/clickPushMsg/log",
        URL_GET_RED_DOT to "/sync/update/type/get",
        URL_FANS_EDIT_DECLARATION to "/fans/group/modify/sign",
        URL_FANS_HOME_MEMBERS to "/fans/group/member/list",
        URL_FANS_HOME_RANK_LIST to "/fans/group/rank/list",
        URL_FANS_TASKS_LIST to "/fans/group/task/list",
        URL_BEHAVIOR_LOG to "/stat/behavior/log",
        URL_FANS_CONDITION_DETAIL to "/fans/group/task/condition/detail",
        URL_FANS_RECEIVE_AWARD to "/fans/group/task/award/receive",
        URL_FANS_HOME_GUARDIAN_LIST to "/guard/getGuardList",
        URL_GET_FIND_PWD_SMS_CODE to "/user/getResetcap.html",
        URL_AWW_CHECK to "/captcha/slide/check",
        URL_OSS_AUTH to "/user/getAliSTS.html",
        URL_RESET_PWD to "/user/resetPwd.html",
        URL_OPEN_SCREEN_LOG to "/openScreen/addLog.html",
        URL_SET_CHECKIN_STATE to "/task/setCheckInState.html",
        URL_RECOMMEND_LIVE_LIST to "/room/endRecommendRooms",
        URL_TASK_NOTICE_STATE to "/task/setTaskNoticeState.html",
        URL_GET_ALIPAY_CONFIG to "/pay/conf/alipay.do",
        URL_HOT_DATA_RECHARGE to "/setting/recharge.html",
        URL_HOT_DATA_GEM_BOX to "/redPacket/updateRedPacketResource.html",
        URL_FLOW_DATA to "/data/statFlowData.html",
        URL_CHECK_PWD to "/user/checkPassword.html",
        URL_LIVE_CONFIG to "/setting/getbitrateconfig.html",
        URL_GET_CHAT_BOTTLE_STATUS to "/personal/getControlConfig.html",
        URL_SET_MINI_LIVE to "/personal/setMinimizeSwitch.html",
        URL_SET_CHAT_BOTTLE_STATUS to "/personal/setVirtualSwitch.html",
        URL_SET_STRANGER_MESSAGE to "/personal/setStrangerSwitch.html",
        URL_GIFT_MSG_LIST to "/withdraw/bonds.html",
        URL_VERIFY_SMS_CODE to "/user/verifyRegcap.html",
        URL_FORGET_VERIFY_SMS_CODE to "/user/verifyResetcap.html",
        URL_GET_MSG_CODE2 to "/yzcomm/getpw.do",
        URL_GET_SMS_CODE to "/account/regcap/get",
        URL_GET_BIND_SMS_CODE to "/account/getbindphonecap.html",
        URL_BIND_PHONE_V2 to "/account/bindphone.html",
        URL_REGISTER_PLATFORM to "/yzcomm/reg.do",
        URL_GET_COUNTRYCODE to "/room/getCountryCode.html",
        URL_RECHARGE_ORDER_QUERY to "/order/query.do",
        URL_PAYPAL_PAY_VERIFY to "/payorder/paypal/verify.html",
        URL_GET_WECHAT_CONFIG to "/pay/conf/weixin/yz.do",
        URL_PAY to "/payorder/neworder.html",
        URL_GOOGLE_PAY_AUTHEN to "/payorder/google/notify.html",
        URL_SEND_SMS to "/friend/sendsms.html",
        URL_ALI_LOGIN to "/third/ali/bind/param.html",
        URL_ALI_VERIFY to "/third/ali/bind/result.html",
        URL_ZHIMA_URL to "/third/ali/auth/getAuthUrl.html",
        URL_ZHIMA_AUTH_CHECK to "/third/ali/auth/checkAuth.html",
        URL_FRIEND_UPSMS to "/friend/upsms.html",
        URL_UPDATE_FRIEND_MARK to "/friendremark/update.html",
        URL_TEST_XIABO to "/mgr/stop.html",
        URL_SEND_FRIEND_REQUEST to "/friend/apply.html",
        URL_SEND_FRIEND_NEED_GIFT_REQUEST to "/friend/apply/v2.html",
        URL_GET_BAR_BY_TOPIC_ID to "/bar/getBarByHotSpot.html",
        URL_HANDLE_FRIEND_APPLY to "/friend/add.html",
        URL_MODIFY_MARKNAME to "/friend/upmarkname.html",
        URL_CREATE_SINGLE_PRIVATE_LIVE to "/room/privatelive.html",
        URL_CHANGE_GROUP to "/friend/upgroup.html",
        URL_THEME_UPDATE to "/live/theme/update",
        URL_GET_USER_CONFIG to "/setting/config.html",
        URL_EXCHANGE_ZHAIBOND to "/withdraw/bond.html",
        URL_EXCHANGE_ZHAIBI to "/withdraw/coin.html",
        URL_CONSUME_RECORD to "/withdraw/trade.html",
        URL_RECHARGE_RECORD to "/withdraw/recharge.html",
        URL_SEARCH_CONTACT to "/user/search.html",
        URL_GET_SET_URL to "/friend/set.html",
        URL_GET_FRIENDS_URL to "/sync/friend.html",
        URL_SEARCH_ADD_FRIEND to "/search/v2",
        URL_SEARCH_INTIMACY_FRIEND to "/followFriend/searchmore.html",
        URL_HOT_SEARCH to "/live/getThemeTags.html",
        URL_REFERRER_RECHARGE to "/payorder/recommend.html",
        URL_SYNC_USER_INFO to "/sync/getUser.html",
        URL_SYNC_MY_INFO to "/sync/me.html",
        URL_REQUEST_MOTORING_RESOURCE to "/setting/updateMotoring.html",
        URL_BAG_SETTING_PROPS to "/inventory/backpack/props/get",
        URL_BAG_SETTING_GIFT to "/inventory/backpack/gift/get",
        URL_BAG_SETTING_ZUOJIA to "/inventory/backpack/car/get",
        URL_BAG_SETTING_ZHOUBIAN to "/inventory/backpack/edge/get",
        URL_BAG_SETTING_TYPE to "/inventory/backpack/type/getList",
        URL_BAG_VERIFY_CAR to "/inventory/backpack/verify/car",
        URL_ASK_FOR_GIFT to "/gift/seek.html",
        URL_UP_LIVE_SPEED_LOG to "/stat/pushrate.html",
        URL_VIEWER_PLAY_LOG to "/stat/watchstate.html",
        URL_SEND_GIFT to "/gift/send.html",
        URL_SEND_GIFT_MIC to "/gift/mic/send",
        URL_SEND_GIFT_IM to "/gift/sendIm.html",
        URL_PUSH_LOG to "/stat/pushlive.html",
        URL_YAZHAI_LOGIN to "/user/login.html",
        URL_YAZHAI_MOBILE_LOGIN to "/account/mobile/v2/login",
        URL_YABO_ID_LOGIN to "/user/yaboidLogin.html",
        URL_THIRD_PLAT_LOGIN to "/third/login.html",
        URL_BIND_THIRD_LOGIN to "/third/bindaccount.html",
        URL_BIND_PHONE to "/withdraw/phone/readybind.html?",
        URL_GET_THIRD_BIND_INFO to "/third/getaccount.html",
        URL_REQUEST_LIVE_GIFT_LIST to "/setting/updatelivegift.html",
        URL_REQUEST_SINGLE_CHAT_GIFT_LIST to "/setting/updatechatgift.html",
        URL_NORMAL_LOG to "/stat/log",
        URL_UPDATE_GIFT_RESOURCE to "/setting/updatespecialresource.html",
        URL_SHARE_LOG to "/stat/share",
        URL_CHECK_UPDATE to "/update/yz",
        URL_CONTACTS to "/friend/contacts.html",
        URL_GET_THIRD_AUTH_CODE to "/qq/checkTel.html",
        URL_GET_THIRD_CHECK_PWD to "/qq/checkpwd.html",
        URL_THIRD_REGISTER to "/third/reg.html",
        URL_REGISTER_YAZHAI to "/user/reg.html",
        URL_MODIFY_PWD to "/setting/updatecode.html",
        URL_INVITE_CHECK to "/user/invcheck.html",
        URL_GET_ADDRESS to "/room/getcitycode.html",
        URL_CREATE_LIVE to "/room/createnew.html",
        URL_ROOM_CHECKAUTH_PHONE_AND_REAL_NAME_APPROVE to "/room/checkAuth.html",
        URL_UPLOAD_REAL_NAME_PHOTO to "/user/rnanew.html",
        URL_REAL_NAME_APPROVE_THIRD_TYPE to "/user/checkthirdauth.html",
        URL_REAL_NAME_APPROVE_SUBMIT_VERIFY_INFO to "/user/checksubinfo.html",
        URL_REAL_NAME_APPROVE_PHONE_VERIFICATION_CODE to "/user/obtainauthcode.html",
        URL_GET_BAR_HOME to "/bar/barHome.html",
        URL_UPLOAD_IMG to "/upload/img.html",//上传头像
        URL_GET_RECOMMEND_ZHAI_LIST to "/camp/getCampList.html",
        URL_GET_JOINED_ZHAI_LIST to "/camp/getUserCamp.html",
        URL_CREATE_ZHAI to "/camp/createCamp.html",
        URL_SET_OTHER_BOSS to "/camp/setOtherBoss.html",
        URL_DELETE_OTHER_BOSS to "/camp/delOtherBoss.html",
        URL_GET_ZHAI_GOLD_ADD_RECORD to "/camp/recordAdd.html",
        URL_GET_ZHAI_GOLD_DEL_RECORD to "/camp/recordDel.html",
        URL_GET_ZHAI_GOLD_ALLOCATION to "/camp/allocationList.html",
        URL_ALLOCATE_ZHAI_GOLD_TO_OTHER_BOSS to "/camp/allocat.html",
        URL_INVITE_ZHAI_BAR to "/camp/inviteBarList.html",
        URL_INVITE_ROOM_JOIN_ZHAI to "/camp/inviteBar.html",
        URL_INVITE_USER_JOIN_BAR to "/room/inv.html",
        URL_GET_ZHAI_MEMBER_LIST to "/camp/getCampUserList.html ",
        URL_ACQUIRE_COIN_TASK_INFO to "/task/info.html",
        URL_GET_MANAGER_LIST to "/room/getLiveControl.html",
        URL_ACQUIRE_COIN_GET_AWARD to "/task/prize.html",
        URL_ACQUIRE_COIN_SHARE_LIST to "/user/award/getlist.html",
        URL_ACQUIRE_COIN_GET_SHARE_AWARD to "/user/award/getaward.html",
        URL_CREATE_ROOM to "/bar/createPrivateBar.html",
        URL_CREATE_DIRECT_ROOM to "/bar/createCampBar.html",
        URL_GET_ROOM_MEMBER_LIST to "/bar/getBarUserList.html",
        URL_GET_ROOM_APPLY_USER_LIST to "/bar/getBarApplyUserList.html",
        URL_DELETE_MEMBER_FORM_BAR to "/bar/delBarUser.html",
        URL_SET_BAR_MEMBER_POST to "/bar/setPost.html",
        URL_CAMP_INVITE_LIST to "/camp/campInviteBarList.html",
        URL_SWITCH_APPLY_FLAG to "/bar/isApply.html",
        URL_CHECK_USER_APPLY to "/bar/checkUserApply.html",
        URL_DISSOLVE_BAR to "/bar/disbandBar.html",
        URL_HOT_DATA_UPDATE_CHECKING to "/setting/settingupdate.html",
        URL_HOT_DATA_ACTION to "/setting/action.html",
        URL_HOT_DATA_MOOD to "/setting/mood.html",
        URL_HOT_DATA_ZUOJIA to "/setting/motoring.html",
        URL_HOT_DATA_EXPRESSION to "/setting/expression.html",
        URL_HOT_DATA_GIFT_COUNT to "/setting/giftcount.html",
        URL_HOT_DATA_SINGLE_CHAT_GIFT to "/setting/chatgift.html",
        URL_HOT_DATA_YAN_WEN_ZI to "/setting/emoticon.html",
        URL_HOT_DATA_GIFT to "/setting/gift.html",
        URL_HOT_DATA_LEVEL to "/setting/updateuserlevel.html",
        URL_VCHAT_SYNC_DATA to "/onetoone/call/sync/end/getdata",
        URL_APPLY_JOIN_BAR to "/bar/applyJoinBar.html",
        URL_ACQUIRE_COIN_INVITE_FRIENDS_GET_AWARD_INFO to "/user/award/getdata.html",
        URL_ACQUIRE_COIN_INVITE_FRIENDS_GET_AWARD to "/user/award/getprize.html",
        URL_ACQUIRE_COIN_REPAY_FRIEND to "/user/award/aklduser.html",
        URL_GET_HOT_TOPIC_LIST to "/bar/getHotSpot.html",
        URL_SET_HOT_TOPIC_BY_INPUT to "/bar/setHotSpot.html",
        URL_SET_HOT_TOPIC_BY_SELECT to "/bar/setHotSpotById.html",
        URL_NEWER_RED_PACKET to "/bar/newPlayerBonus.html",
        URL_DIAMOND_RED_PACKET to "/bar/diamondBonus.html",
        URL_CLOSE_TOPIC to "/bar/closeHotSpot.html",
        URL_GET_BAR_INFO to "/bar/getBarInfo.html",
        URL_MODIFY_BAR_NAME to "/bar/updBarName.html",
        URL_MODIFY_BAR_DES to "/bar/updBarDesc.html",
        URL_MODIFY_BAR_WELCOME to "/bar/updBarWelcome.html",
        URL_CONTROL_NEWUSER to "/bar/isNewUser.html",
        URL_EXIT_BAR to "/bar/exitBar.html",
        URL_REPORT_BAR to "/user/userexpose.html",
        URL_BAR_POST_INDENTITY to "/bar/identity.html",
        URL_UPDATE_BAR_FACE to "/bar/updBarFaceimg.html",
        URL_GET_MY_ZAHIBAR_HISTORY to "/room/history.html",
        URL_GET_ENTER_ZHAI_LIST to "/bar/campInviteBarList.html",
        URL_GETTING_IM_IP_AND_PORT to "/sync/scoket.html",
        URL_AGREE_ZHAI_INVITE to "/bar/campInviteAgree.html",
        URL_ZONE_GET_MOTORING to "/motoring/getmotoring.html",
        URL_ZONE_UPDATE_USER_INFO to "/user/upuserinfo.html",
        URL_ZONE_UPDATE_USER_NICKNAME to "/user/upnickname.html",
        URL_ZONE_UPDATE_USER_SEX to "/user/upsex.html",
        URL_ANCHOR_SINGLE_LIVE_COMMENT_RECORD to "/chatWith/getUsersComment.html",
        URL_ANCHOR_SINGLE_LIVE_COMMENT_DETAILS to "/chatWith/commentLevel.html",
        URL_SCHOOL_SEARCH to "/school/search.html",
        URL_UPDATED_USER_INFO to "/user/updateUserData.html",
        URL_OSS_ZONE_VIDEO_UPLOAD to "/upload/videoOss.htmll",
        URL_OSS_ZONE_IMAGE_UPLOAD to "/zone/upload/imgOss.html",
        URL_UPDATE_SCHOOL to "/user/updateschool.html",
        URL_UPLOAD_VOICE to "/upload/voice.html",
        URL_ZONE_UPLOAD_PHOTO to "/zone/upload/img.html",
        URL_EDIT_UPLOAD_PHOTO to "/zone/upload/face.html",
        URL_CHANGE_AVATAR to "/userManager/changeFace",
        URL_EDIT_UPLOAD_FAMILY_LOGO to "/family/uploadProfile.html",
        URL_ZONE_UPDATE_REMARK to "/friend/upmarkname.html",
        URL_ZONE_BUY_MOTORING to "/motoring/buy.html",
        URL_ZONE_EQUIP_MOTORING to "/motoring/equip.html",
        URL_ZONE_PRAISE_LIST to "/zone/praiselist.html",
        URL_ZONE_GET_MY_ZONE_HOME_PAGE_DATA to "/zone/my/v1.html",
        URL_ZONE_UPLOAD_PIC to "/zone/upload/img.html",
        URL_ZONE_PUBLISH_EMOTION to "/zone/setmood.html",
        URL_EXIT to "/user/loginout.html",
        URL_ZONE_SELL_GIFT_LIST to "/gift/getusergift.html",
        URL_ZONE_GET_GIFT_LIST to "/gift/usergift.html",
        URL_ZONE_SELL_GIFT to "/gift/sell.html",
        URL_ZONE_PRAISE to "/zone/praise.html",
        URL_LIKE_ROOM to "/room/like.html",
        URL_UNLIKE_ROOM to "/room/unlike.html",
        URL_ZONE_SET_HEADER_IMAG to "/zone/setting/img/face.html",
        URL_ZONE_DELETE_IMAGE to "/zone/delete/img.html",
        URL_ZONE_MARK_BLACK_FRIEND to "/friend/black.html",
        URL_ZONE_MARK_BLACK_ALL to "/friend/v2/black.html",
        URL_DELETE_FRIEND to "/friend/delete_v2.html",
        URL_ZONE_CANCEL_MARK_BLACK_FRIEND to "/friend/cancel/black.html",
        URL_GET_BLACK_LIST to "/friend/getblacklist.html",
        URL_BLACK_LIST to "/friend/blacklist.html",
        URL_AWARD_FRIEND_INFO to "/user/award/info.html",
        URL_GET_LATEST_ROOM_MESSAGE to "/sync/roommsg.html",
        URL_LIKE_BAR_INFO to "/bar/likeBarInfo.html",
        URL_ZONE_BASE_USER to "/zone/base/user.html",
        WEBVIEW_URL_TO_SERVICE to "/redirect/concat.html",
        WEBVIEW_URL_TO_STRENGTH to "/redirect/fatigue.html",
        WEBVIEW_URL_TO_CHARM to "/redirect/charm.html",
        WEBVIEW_URL_TO_SPREAD to "/redirect/spread.html",
        CREATE_ROOM_URL to "/room/create.html",
        REQUEST_HOMEPAGE_HOUSE to "/room/home.html",
        COCOS_GET_SMALL_IMAGE to "/yzShow/getSmallImage.html",
        REQUEST_HOUSE_LIST_BY_TYPE to "/room/type.html",
        REQUEST_HOME_LIKE_LIST to "/room/getHomeLikeList.html",
        QUERY_LIVE_ROOM_LIST to "/home/vest/room/getlist",
        QUERY_CHAT_ROOM_LIST to "/home/queryChatRoomList",
        QUERY_DYNAMIC_LIST to "/home/queryDynamicList",
        QUERY_UNICAST_LIST to "/home/queryUnicastList",
        GET_PEOPLE_WHO_CARE_ME to "/room/likeme.html",
        GET_PEOPLE_WHO_CARE_LIST to "/room/likelist.html",
        REQUEST_ROOM_LIST to "/room/v2/queryRoomList",
        MODIFY_ROOM_INFO_URL to "/room/update.html",
        GET_ROOM_USERINFO to "/room/v2/user.html",
        GET_ROOM_HIDEUSERINFO to "/room/hideUserInfo.html",
        GET_ROOM_INFO_URL to "/room/info.html",
        GET_ROOM_TASK to "/task/list.html",
        GET_Share_Content to "/task/share.html",
        GET_Share_Prize to "/task/prize.html",
        DONE_Share to "/task/doneshare.html",
        URL_GIFT_NEWS_RECORD to "/gift/giftrecord.html",
        URL_FRIEND_APPLY to "/friend/applylist.html",
        URL_DELETE_FRIEND_APPLY to "/friend/delapply.html",
        URL_ENTER_RECHARGE_RECORD to "/stat/torecharge",
        URL_ZHAIQUAN_EXCHANGE_DIAMOND to "/user/exchangediamond.html",
        URL_RANK_ONLINE to "/rank/online.html",
        URL_RANK_MY_ONLINE_NEAR to "/rank/onlinenear.html",
        URL_RANK_RICH to "/rank/rich.html",
        URL_RANK_MY_RICH_NEAR to "/rank/richnear.html",
        URL_RANK_PROTECT to "/rank/guard.html",
        URL_RANK_HEAT_DEGREE to "/rank/hot.html",
        URL_RANK_WATCH_LIVE to "/rank/see.html",
        URL_RANK_MY_WATCH_LIVE to "/rank/seenear.html ",
        URL_RANK_CHARM to "/rank/charm.html",
        URL_RANK_CHARM_DAY to "/rank/daycharm.html",
        URL_RANK_BAOSHI_HOUR to "/rank/richhour.html",
        URL_RANK_VIDEO_MONTH to "/rank/videomonth.html",
        URL_RANK_VIDEO_WEEK to "/rank/videoweek.html",
        URL_RANK_CHARM_MONTH to "/rank/charmMonth.html",
        URL_RANK_MY_CHARM to "/rank/charmnear.html",
        URL_ZONE_GET_USER_FRIEND_LIST to "/friend/friendlist.html",
        URL_ZONE_GET_FENSI_LIST to "/zone/follow.html",
        URL_ZONE_GET_CARE_ROOM_LIST to "/room/getUserLikeList.html",
        URL_SYNC_LOOP_BROADCAST to "/sync/radio.html",
        URL_RICH_LIST_INTRODUCE to "/redirect/richrank.html",
        URL_CHARM_LIST_INTRODUCE to "/redirect/charmrank.html",
        URL_CHARM_LIST_YESTERDAY to "/rank/ytdcharm.html",
        URL_RICH_LIST_WEEK to "/rank/richweek.html",
        URL_FANS_LIST_WEEK to "/rank/followeek.html",
        URL_PUSH_REACH_STATISTICS to "/data/push.html",
        URL_GET_ONLINE_TIME_LEVEL_AND_RANK_LIST to "/rank/exp.html",
        URL_GET_ONLINE_TIME_RANK_LIST to "/rank/expnear.html",
        URL_GET_RECONMMEND_ANCHOR to "/room/recommend.html",
        URL_MUTILE_CARE_ANCHOR to "/room/likes.html",
        URL_ADVERTISE_PIC to "/setting/splash.html",
        URL_UPDATE_VERSION to "/update/version/get",
        URL_SEX_CONF to "/user/getGenderList.html",
        URL_HOT_DATA_BANNER to "/setting/banner/first/getAll",
        URL_SECOND_DATA_BANNER to "/setting/banner/minor/getAll",
        URL_LIVE_CHAT_BANNER to "/setting/banner/dating/getAll",
        URL_LIVE_NEW_STAR to "/home/nova/list",
        URL_OPEN_SCREEN to "/openScreen/getOpenScreen.html",
        URL_SINGLE_LIVE_CALL_RECORD_RANK_LIST to "/chatWith/getcallrecord.html",
        URL_CHARM_RANK_WEEK_LIST to "/rank/charmweek.html",
        URL_RICH_RANK_DAY_LIST to "/rank/dayrich.html",
        URL_RICH_RANK_MONTH_LIST to "/rank/richMonth.html",
        URL_IS_PRIVATE_LIVE to "/room/isprivatelive.html",
        URL_GET_ZONE_GIFT_LIST to "/zone/showGifts.html",
        URL_GET_GURADS_LIST to "/zone/showGuards.html",
        URL_DYNAMIC_CHANGE_ICON to "/setting/button.html",
        URL_STATTISTICS to "/data/statistics.html",
        URL_ZUOJIA_WAREHOSUE to "/zone/vehicle.html",
        URL_ZUOJIA_EQUIP to "/zone/changevehicle.html",
        URL_ZUOJIA_STORE to "/share/store.html",
        URL_NEAR_BY to "/room/nearby.html",
        URL_THEME_LIVE_LIST to "/room/getThemeLives.html",
        URL_AREA_RANK_LIST to "/rank/area.html",
        URL_RANK_LIST_WEEK_STAR to "/rank/weekstar.html",
        URL_AREA_LIST to "/rank/arealist.html",
        URL_SHARE_SPREAD_NUM to "/rank/sharecount.html",
        URL_SHARE_RANK_LIST to "/rank/share.html",
        URL_OUT_OF_NEARBY to "/user/setShowNearby.html",
        URL_ROOM_DATA_SHARE to "/data/share.html",
        URL_GET_ZONE_HONOR_TITLE to "/zone/titles.html",
        URL_CHANGE_ZONE_TITLES to "/zone/changetitles.html",
        URL_CHECK_HOT_FIX_PATCH to "/share/hotupdate.html",
        URL_UPDATE_SERVER to "/update/server.html",
        URL_RECONNECT_ROOM to "/live/reconnect.html",
        URL_LIVE_BITRATE_REPORT to "/data/reportInternetSpeed",
        URL_WEAR_TICKET to "/live/sticker/wear",
        URL_LIVE_TRAGGER to "/live/trigger/join",
        URL_GIFT_NEWS to "/live/new/gift/get",
        URL_CHANGED_LIVE_SCOPE to "/live/change/liveScope",
        URL_ENTER_ROOM to "/live/v2/enterRoom",
        URL_REPORT_WATCH_TIME to "/live/sync/online/time",
        URL_LIVE_TICKETS to "/live/sticker/list",
        URL_LIVE_PUNISH_LIST to "/room/punish/list",
        URL_LIVE_PUNISH_FINISH to "/room/punish/finish",
        URL_LIVE_PUNISH_RESET to "/room/punish/reset",
        URL_LIVE_SYNC_PUNISH_STATUS to "/live/punish/data/sync",
        URL_EXIT_ROOM to "/live/exitRoom.html",
        URL_END_LIVE to "/live/end",
        URL_END_LIVE_YINGHUO_RANK to "/live/channel/bonds/rank/list",
        URL_END_LIVE_NEW_ZHENAI_MEMEBER to "/live/channel/fansgroup/new/list",
        URL_END_LIVE_NEW_FOLLOWED to "/live/channel/follow/new/list",
        URL_GET_ALL_VIEWER to "/live/getRoomOnlineUser.html",
        URL_SET_ROOM_MANAGER to "/live/inviteControl.html",
        URL_CANCEL_MANAGER to "/live/cancelControl.html",
        URL_SEND_MSG to "/live/sendSpeak.html",
        URL_KICK_USER to "/live/kickUser.html",
        URL_ANCHOR_STATE_CHANGE to "/live/changeLiveState.html",
        URL_GAG to "/live/forbidSpeak.html",
        URL_LIVE_STARTED to "/live/liveStarted.html",
        URL_SEND_LIKE to "/live/v2/praise/send",
        URL_USER_VERIFY to "/user/getUserAuths.html",
        URL_BIND_CODE to "/user/getBindCap.html",
        URL_BIND_finish to "/user/bindPhone.html",
        URL_QIUCK_MESSAGE to "/room/quick/chat/list",
        URL_ADD_QUICK_MESSAGE to "/room/quick/chat/add",
        URL_DELETE_QUICK_MESSAGE to "/room/quick/chat/del",
        URL_UPDATE_QIUCK_MESSAGE to "/room/quick/chat/upd",
        URL_CLOSE_BROADCAST_LOG to "/data/radio/close/stat",
        URL_USER_NO_COMMUNICATE to "/room/live/no/behavior/report",
        URL_APP_DEBUG_LOG_UPLOAD to "/data/app/buginfo/stat",
        URL_IDENTITY_CHECKTYPE to "/user/checkDataFormat.html",
        URL_IDENTITYAUTH to "/user/identityAuth.html",
        URL_CHECKAUTHSTATE to "/user/checkAuthState.html",
        URL_ZONE_UPLOAD_VIDE to "/upload/video.html",
        URL_GET_ZONE_VIDEO_AUDIO to "/zone/getMedias.html",
        URL_DELETE_MEDIA_DATA to "/zone/delMedia.html",
        URL_ZONE_EXTRA_DATA to "/zone/zonedata.html",
        URL_INIT_CONFIG to "/open/init/config",
        URL_AWW_BG to "/captcha/slide/get",
        URL_UPADTE_USER_ZONE_INFO to "/zone/updateinfo.html",
        URL_SEND_RED_PACKET to "/redPacket/send.html",
        URL_GET_RED_PACKET to "/redPacket/receive.html",
        URL_RED_PACKET_CONFIG to "/redPacket/getConfig.html",
        URL_MY_IINFO_PAGE to "/zone/own_v3.html",
        REGISTER_CHECKIN_LIST to "/novice/checkin/list/get",
        RECEIVE_REGISTER_REWARD to "/novice/checkin/reward/get",
        RECIVE_CHECKIN_REMIND_SET to "/novice/checkin/remind/set",
        URL_SINGLEA_LIVE_GET_DATA_BY_TYPE to "/chatWith/getList.html",
        URL_HOME_PAGE_HOT_SINGLE_LIVE_LIST to "/chatWith/getUnicastList.html",
        URL_CHECK_USER_WALLET to "/chatWith/checkCall.html",
        URL_CALL_CONSUME to "/chatWith/callConsume.html",
        URL_GET_SINGLE_LIVE_SUER_SETTING_DATA to "/chatWith/getConfig.html",
        URL_SET_SINGLE_LIVE_CONFIG to "/chatWith/setting.html",
        URL_SET_SINGLE_LIVE_SWITCH to "/chatWith/setUnicastSwitch.html",
        URL_SET_SINGLE_LIVE_PRICE to "/chatWith/setUnicastPrice.html",
        URL_APPLY_OFFICIAL_AUTH to "/chatWith/applyOfficialAuth.html",
        URL_END_CALL to "/chatWith/v2/endCall.html",
        URL_SENDER_CALL_INFO to "/chatWith/getCaller.html",
        URL_CALLED_CALL_INFO to "/chatWith/getCalled.html",
        URL_FEES_RATIO to "/chatWith/feesRatio.html",
        URL_PRE_ORDRDER to "/chatWith/addCallOrder.html",
        URL_CHECK_CAN_CALL to "/chatWith/callQualifications.html",
        URL_QUERY_ORDRDER to "/chatWith/checkIsCall.html",
        URL_GIFT_SEND_NUMBER to "/gift/sendNum.html",
        URL_ANSWER_CALL to "/chatWith/answerCall.html",
        URL_BINDINGACCOUNT to "/third/bindYabo.html",
        URL_ROOM_ACTIVITIES to "/sync/getActives.html",
        URL_THIRD_NORMAL_LOG to "/stat/operateLog.html",
        URL_SENF_FCM_TOKEN to "/user/addUpdateFcmToken.html",
        URL_GET_SMS_CODE_V2 to "/account/getCapCode.html",
        URL_REGISTER_V2 to "/account/phoneRegister.html",
        URL_COMPLETE_REGISTER to "/index/completeRegistration.html",
        URL_THIRD_PLAT_LOGIN_V2 to "/account/third/v1/regLogin",
        URL_IM_CHAT_NOTIFY to "/imchat/sendchat.html",
        URL_PRIVATE_LIVE_PRICES_LIST to "/chatWith/unicastPriceList.html",
        URL_SEND_GIFT_SINGLE_LIVE to "/chatWith/sendgift.html",
        URL_SEND_SINGLE_LIVE_COMMENT to "/chatWith/sendcomment.html",
        URL_VIP_INFO to "/vip/getvipinfo.html",
        URL_VIP_PRICE to "/vip/updateviporder.html",
        URL_VIP_POWER_DESC to "/vip/vipDescription.html",
        URL_VIP_INIT to "/vip/loadVipMsg.html",
        URL_BUY_VIP to "/vip/buyvip.html",
        URL_VIP_CANCLE_MONTH to "/vip/cancelrenewal.html",
        URL_WITHDRAW_FIREFLY to "/user/getuseraccount.html",
        URL_EXCHANGE_GEMSTONE_PRICE to "/setting/updateexchangepoints.html",
        URL_EXCHANGE_GEMSTONE to "/user/exchange.html",
        URL_REQUEST_SINGLE_LIVE_GIFT_LIST to "/setting/updatechatwithgift.html",
        URL_REQUEST_EXCLUSIVE_GIFT to "/live/getGiftList.html",
        URL_SUBMIT_LOCATION_INFO to "/account/updateUserPlace.html",
        URL_PAT to "/live/pat/user",
        URL_REPLY_PAT to "/live/pat/reply",
        URL_GRT_GIFT_BAG_LIST to "/inventory/getgifts.html",
        URL_GRT_GIFT_BAG_LIST_NEW to "/inventory/getBackpack.html",
        URL_THEME_RESOURCE_LIST to "/setting/updatecommonconfig.html",
        URL_SYNC_COMMON_INFO to "/sync/getalldata.html",
        URL_SEND_BAG_GIFT to "/inventory/sendgift.html",
        URL_SEND_PROPS_USE to "/inventory/props/use",
        URL_CALL_IS_END to "/chatWith/checkcallisend.html",
        URL_FIRST_CHARGE to "/firstcharge/info.html",
        URL_FIRST_CHARGE_ORDER_APPLY to "/firstcharge/recharge.html",
        URL_DEW_ACCOUNT to "/setting/updateexchangechip.html",
        URL_TRANSFERFIREFLY to "/user/transfirefly.html",
        URL_DEW_EXCHANGE to "/user/exchangechip.html",
        URL_CHIP_GIFT_BOARDCAST to "/sync/giftradiopanel.html",
        URL_RANK_YINGHUO_HOUR to "/rank/charmhour.html",
        URL_UPDATELIVECHAT to "/setting/updatelivechat.html",
        URL_GET_GENTINFO to "/user/getagentinfo.html",
        URL_GET_FANS_LIST to "/fans/group/join/list",
        URL_GET_GURADIAN_LIST to "/guard/getGuardList",
        URL_BINDAGENT to "/user/bindagent.html",
        URL_DRIVERISREG to "/sync/driverisreg.html",
        URL_TASK_GETLISTS to "/task/getcenter.html",
        URL_TASK_RECEIVE_TASK to "/task/reward/receive/getList",
        URL_ROOM_TASK to "/task/roomTaskList.html",
        URL_SIGN_LIST to "/task/getCheckInData.html",
        URL_ACTION_SIGN to "/task/inReceive.html",
        URL_TASK_RECEIVE to "/task/receive.html",
        URL_TASK_RECEIVE_NEW to "/task/reward/receive/get",
        URL_APP_STORE_REVIEW to "/data/appStoreReview",
        URL_GET_TOP_ONE to "/task/getdata.html",
        URL_USER_LOCATION_STATE to "/user/controllocation.html",
        URL_CHECK to "/setting/check.html",
        URL_REGISTER_RECOMMEND to "/rank/getRecommend.html",
        URL_AFTER_REGISTER_MODIFY_INFO to "/user/modifyInfo.html",
        URL_RANK_LANG to "/rank/getRankLang.html",
        URL_RANK_LANG_NEW to "/rank/i18n/getRankLang.html",
        URL_REPORT_CALL_NOTICE to "/chatWith/reportCallNotice.html",
        URL_INFO_CHANGED to "/user/getInfoChanged.html",
        URL_PK_INVITE to "/pk/invite.html",
        URL_PK_STOP to "/pk/stop.html",
        URL_PK_LIST to "/pk/pklist.html",
        URL_PK_RECORDER to "/pk/history.html",
        URL_PK_SETTING to "/pk/pkconfig.html",
        URL_CLOSE_BUTEATY_FILTER to "/data/live/bitrate/close",
        URL_ANCHOR_MUTE_MIC to "/data/live/mute/close",
        URL_PK_SETTING_INFO to "/pk/pkconfiginfo.html",
        URL_PK_START to "/pk/startpk.html",
        URL_GET_GAME_PRICE_LIST to "/game/luckyRoulette/betTypeList",
        URL_SET_PRICE_AND_OPEN_GAME to "/game/luckyRoulette/startBet",
        URL_JOIN_TURNTABLE_GAME to "/game/luckyRoulette/joinBet",
        URL_CANCEL_TURNTABLE_GAME to "/game/luckyWheel/cancelBet",
        URL_JOIN_TURNTABLE_ENTRANCE_GAME to "/game/luckyWheel/joinBet",
        URL_START_THIS_ROUND_TURNTABLE to "/game/luckyRoulette/startRun",
        URL_GET_TURNTABLE_PRICE_MSG to "/game/luckyRoulette/getStagePool",
        URL_GAME_TURNTABLE_PRICE_MSG to "/game/luckyWheel/getStagePool",
        URL_END_TURNTABLE_GAME to "/game/luckyRoulette/overRun",
        URL_IN_PK_FINISH to "/pk/nextstep.html",
        URL_PK_INSTRUCTION to "/pk/ruleinfo.html",
        URL_PK_START_MATCHING to "/pk/pondpk.html",
        URL_PK_CANCEL_MATCHING to "/pk/cancelpk.html",
        URL_PK_ONE_MORE to "/pk/oncemore.html",
        URL_PK_REPLY to "/pk/pkreply.html",
        URL_PK_ROOM_INFO to "/pk/roompkinfo.html",
        URL_PK_TYPE to "/pk/livetype.html",
        URL_MY_MEDEL_LIST to "/medal/list.html",
        URL_AlREADY_WORN_MEDAL to "/medal/getAlreadyWornList.html",
        URL_AlREADY_HAVE_MEDAL to "/medal/getAlreadyHaveList.html",
        URL_WEAR_MEDAL to "/medal/wear.html",
        URL_CANEL_WEAR_MEDAL to "/medal/cancelWear.html",
        URL_GET_MEDAL_DETAIL to "/medal/inDetail.html",
        URL_ROOM_GAME to "/room/gameType",
        URL_GAME_ENTRANCE to "/room/gameEntrance",
        URL_SET_GAME_SWITCH to "/personal/liveGame/switch/set",
        URL_LIVE_GAME_LIST to "/room/queryInteractGameList",
        URL_COUNTRY_SHOW to "/room/getCountryShow.html",
        URL_GET_ROOMS_BY_COUNTRY to "/room/getRoomsByCountry",
        URL_PK_RANK_LIST to "/rank/pkRank.html",
        URL_SET_USER_HIDE to "/user/setUserHide.html",
        URL_GET_ROOM_GUARDIAN to "/guard/getRoomGuarders.html",
        URL_BE_GUARDIAN_INFO to "/guard/loadGuardMsg.html",
        URL_BE_GUARDIAN to "/guard/openGuard.html",
        URL_GET_KICKUSER_LIST to "/live/getKickUserList.html",
        URL_GET_FORBID_SPEAK_LIST to "/live/getForbidSpeakList.html",
        URL_CANCEL_FORBID_SPEAK to "/live/cancelForbidSpeak.html",
        URL_CANCEL_KICK_USER to "/live/cancelKickUser.html",
        URL_BARRAGE_CARD_INFO to "/live/getBarrageCard.html",
        URL_SYNC_LIVE_STATUS to "/live/syncStatus.html",
        URL_WATCH_RECORD to "/user/getSearchKeyword.html",
        URL_CLEAR_WATCH_RECORD to "/user/clearSearchKeyword.html",
        URL_ZONE_EDIT_CULTURE_LIST to "/user/getCultureList.html",
        URL_UPLOAD_AUTHFACE to "/chatWith/upload/authFace",
        URL_REQUEST_VERIFIED to "/chatWith/applyUnicastAuth.html",
        URL_GET_VIRIFY_STATUS to "/userManager/getFaceAuthStatus.html",
        URL_SENDER_RECEIPT to "/imchat/drivingConfirmSendChat.html",
        URL_RECEIVER_RECEIPT to "/imchat/passiveConfirmSendChat.html",
        URL_GET_INTIMACY to "/imchat/getUnicastIntimacy.html",
        URL_ADD_SEND_CHAT to "/imchat/addSendChat.html",
        URL_SEND_PATCH_MESSAGE to "/imchat/batchSendMsg.html",
        URL_UNUSUAL_SEND to "/imchat/unusualSend.html",
        URL_GET_CHAT_ODER_RESULT to "/imchat/getUnicastOrderResult.html",
        URL_DYNAMIC_RECOMMEND_LIST to "/dynamic/recommend/list",
        URL_HOME_BROADERCAST_LIST to "/rank/getAllRadioBroadcast.html",
        URL_OPEN_APP_GET_MOMENT_LIST to "/dynamic/recommend/topicIds",
        URL_INIT_DATA_AFTER_LOGIN to "/setting/initData",
        URL_INIT_DATA_BASE_GET to "/setting/data/application/get",
        URL_DYNAMIC_FOLLOW_LIST to "/dynamic/follow/list",
        URL_DYNAMIC_SHARE_LIST to "/zone/dynamic/share/getList",
        URL_DYNAMIC_PHOTO_LIST to "/zone/dynamic/album/getList",
        URL_DYNAMIC_LIKE_LIST to "/zone/dynamic/up/getList",
        URL_DYNAMIC_TOPIC_UP to "/dynamic/topic/up",
        URL_DYNAMIC_TOPIC_BUY to "/dynamic/topic/buy",
        URL_USER_INFORM_OPTIONS to "/user/inform/getOptions",
        URL_REPORT_USER to "/user/inform/report",
        URL_REPORT_DYNAMIC to "/dynamic/inform/report",
        URL_ALL_SWITCH to "/setting/switchStint",
        URL_VOICE_SIGN_SUGGESTION to "/setting/updateVoiceChat.html",
        URL_DYNAMIC_NOTIFY_COMMENT to "/dynamic/notify/comment/get",
        URL_MOMENT_POST_ENABLE to "/dynamic/censor/viewPurview",
        URL_SEND_GETUI_CID to "/push/report/pushCid",
        URL_LOGIN_FEEDBACK to "/account/feedback",
        URL_COMMON_CONTENT_CONFIG to "/setting/commonContentConfig",
        URL_USER_RIGHT_INFO to "/live/syncRightResult",
        URL_USER_RECHARGER_ELEMENT to "/userManager/recharge/queryElement",
        URL_INDEX_START_PAGE to "/index/v2/startPage",
        URL_SPEED_SURVEY to "/personal/speedSurvey",
        URL_RECOMMEND_LIST to "/user/recommend/getList",
        URL_USER_GET_MIC to "/mic/applyTake.html",
        URL_SHARE_SEND_RESULT to "/imchat/getInSendChatResult.html",
        URL_USER_MIC_OPEN to "/mic/open.html",
        URL_USER_CLOSE to "/mic/remove.html",
        URL_USER_GET_MIC_REPLY to "/mic/replyApplyTake.html",
        URL_MANAGER_INVITE_MIC to "/mic/invite.html",
        URL_MANAGER_INVITE_MIC_REPLY to "/mic/reply.html",
        URL_STOP_MIC to "/mic/stop.html",
        URL_MIC_STATE_CHANGE to "/mic/start.html",
        URL_GET_USERS_ON_MIC to "/mic/online/list.html",
        URL_REMOVE_MIC_USER to "/mic/remove.html",
        URL_MUTE_MIC to "/mic/mute.html",
        URL_CANCEL_MUTE to "/mic/open.html",
        URL_MIC_APPLICATION_USER to "/mic/wait/list.html",
        URL_MIC_SETTINGS to "/mic/config/getInfo",
        URL_MIC_SET to "/mic/config/setup",
        URL_GIFT_DIVIDE_LIST to "/userManager/getMicDivideOptions",
        URL_SAVE_GIFT_DIVIDE to "/userManager/changeMicDivide",
        URL_SHARE_INVITE_LIST to "/user/getShareInviteList.html",
        URL_GET_PUSH_CONFIG to "/userManager/getPushConfig",
        URL_CHANGE_PUSH to "/userManager/changePush",
        URL_SEND_MATCH_INVITE to "/user/sendShareInvite",
        URL_GET_INTIMACY_SHARE_LIST to "/followFriend/getShareFollowUserList.html",
        URL_GET_FOLLOW_SHARE_LIST to "/followFriend/getShareMutualLikeUserList.html",
        URL_ROOM_CHAT_SWITCH to "/live/change/roomType",
        URL_KEEP_QUIT_ROOM to "/live/keepQuitRoom.html",
        URL_PLAY_ZONE_VIDEO_COVER_REPORT to "/stat/videoSynopsis/enlarge/click",
        URL_PLAY_ZONE_VIDEO_COVER_VCHAT_REPORT to "/stat/dating/initiate/click",
        URL_APP_THEME_RESOURCE to "/open/apptheme/getList",
        URL_UPDATE_USER_INFO2 to "/user/extra/info/update",
        URL_HOME_INDICATOR to "/setting/data/home/language/getlist",
        URL_RANK_WATCH to "/home/vest/follow/getlist",
        URL_RANK_VIP to "/live/real/users/getList",
        URL_RANK_GONGXIAN to "/rank/room/devote/get",
        QUERY_LIVE_ROOM_FOLLOW_LIST to "/home/vest/follow/getlist",
        URL_RATING_APP to "/user/app/market/reviews",
        URL_RATING_STAT to "/data/app/market/reviews/stat",
        URL_VOICE_SIGN to "/userManager/voice/sign/get",
        URL_PRICE_LIST to "/onetoone/price/getList",
        URL_SECRET_PRICE_SET to "/onetoone/price/set",
        URL_GIFT_INTERACTION_TASK_LIST to "/interaction/gift/taskdata/list",
        URL_GIFT_INTERACTION_ITEM_LIST to "/interaction/gift/itemdata/list",
        URL_TICKET_SHOW_RANK_LIST to "/ticketshow/rank/list",
        URL_TICKET_SHOW_COLLECT_TICKET_TOGGLE to "/ticketshow/collectTicket/toggle",
        URL_TICKET_SHOW_READY_SHOW_START to "/ticketshow/readyShow/start",
        URL_TICKET_SHOW_TOGGLE_TOGGLE to "/ticketshow/show/toggle",
        URL_TICKET_SHOW_SHOW_END to "/ticketshow/show/end",
        URL_TICKET_SHOW_USER_BUY to "/ticketshow/user/buy",
        URL_TICKET_SHOW_GET_INFO to "/ticketshow/progress/getinfo",
        URL_TICKET_SHOW_BUY_GET_DATA to "/ticketshow/buy/getdata",
        URL_INTERACTION_GIFT_MANAGE_OPTION_LIST to "/interaction/gift/manage/optionlist",
        URL_TICKET_SHOW_VERIFY_BUY_HAS to "/ticketshow/verify/buy/has"
    )

    /**
     * Resolves an id with a single HashMap lookup. The nullable result matters only when
     * CommonConfig.DEBUG_MODE is off, because in debug mode a miss throws instead. For example,
     * findUrl(URL_CHECK_UPDATE), that is findUrl(141), returns "/update/yz" in either mode, and
     * findUrl(-1) returns "/user/extra/info/update".
     */
    fun findUrl(urlId: Int): String? {
        // The flag only decides how a miss is reported. A key that is present returns the same
        // string either way, so switching modes changes only the failure behaviour.
        return if (CommonConfig.DEBUG_MODE) {
            // urls[urlId] is null for an absent key, and the elvis operator turns that into an
            // IllegalArgumentException whose message includes the id. With the map as built here,
            // findUrl(3000) throws in debug mode and returns null otherwise.
            urls[urlId] ?: throw IllegalArgumentException("这个key找不到对应的URL：urlId：$urlId")
        } else urls[urlId]
    }
}

package com.caldalio.analytics;

/***
 * 埋点字符串
 */
public class BehaviorLogConstants {
    //打开app
    public static final String OPEN_APP = "0_0";
    //退出app
    public static final String EXIT_APP = "0_1";
    //退出app真正时间
    public static final String EXIT_APP_REAL_TIME = "EXIT_APP_REAL_TIME";
    //退出app不包含后台时间
    public static final String EXIT_APP_TIME = "EXIT_APP_TIME";
    //从后台唤醒
    public static final String BACKGROUND_RUN = "0_2";
    //app切前台
    public static final String FRONTEND_RUN = "0_3";
    //广播-停止
    public static final String BROADCAST_STOP = "20_20";
    //用户-停止
    public static final String USER_STOP= "20_21";

    //直播-刷新
    public static final String LIVE_REFRESH = "10_1";
    //直播-上滑
    public static final String LIVE_SLIDOWN = "10_2";
    //直播-进入直播间
    public static final String LIVE_ENTERROOM = "10_3";
    //关注
    public static final String LIVE_FOLLOW = "10_4";
    //已关注直播间
    public static final String LIVE_FOLLOW_ENTERROOM = "10_5";
    //亲密
    public static final String LIVE_INTIMACY = "10_6";
    //已亲密关系直播间
    public static final String LIVE_INTIMACY_ENTERROOM = "10_7";
    //贴文
    public static final String LIVE_POST = "10_8";
    //日期
    public static final String LIVE_DATE = "10_9";
    //我
    public static final String LIVE_ME = "10_10";
    //大厅
    public static final String LIVE_LIST = "10_11";
    //搜索
    public static final String LIVE_SEARCH = "10_12";
    //消息
    public static final String LIVE_MESSAGE = "10_13";
    //直播
    public static final String LIVE_STARTLIVE= "10_14";
    //直播-banner
    public static final String LIVE_BANNER= "10_15";

    //上滑推荐-默认
    public static final String RECFOLLOW= "11_0";
    //上滑推荐-跳过
    public static final String RECFOLLOW_SKIP = "11_3";
    //上滑推荐-取消
    public static final String RECFOLLOW_CANCEL = "11_2";
    //上滑推荐-上滑
    public static final String RECFOLLOW_SLIDOWN = "11_1";
    //上滑推荐-关注
    public static final String RECFOLLOW_FOLLOW = "11_4";

    //房间与付费
    public static final String ROOMPAY= "12_0";
    //进入付费
    public static final String ROOMPAY_PAY = "12_1";
    //退出付费
    public static final String ROOMPAY_EXIT = "12_2";


    //退出直播
    public static final String LIVE = "10_0";
    //结束页-默认
    public static final String LIVEEND = "13_0";
    //结束页-关注
    public static final String LIVEEND_FOLLOW = "13_1";
    //结束页-换一批
    public static final String LIVEEND_SLIDE = "13_2";
    //结束页-返回大厅
    public static final String LIVEEND_RETURN = "13_3";
    //结束页-推荐主播
    public static final String LIVEEN_RECBROADCASTER = "13_4";




    //登录
    public static final String LOGIN = "1_1";
    //登录-手机号
    public static final String LOGIN_PHONE = "1_2";
    //登录-facebook
    public static final String LOGIN_FACEBOOK = "1_3";
    //登录-line
    public static final String LOGIN_LINE = "1_4";
    //登录-谷歌
    public static final String LOGIN_GOOGLE = "1_5";
    //登录-twitter
    public static final String LOGIN_TWITTER = "1_6";
    //登录-微信
    public static final String LOGIN_WECHAT = "1_7";
    //登录-apple
    public static final String LOGIN_APPLE = "1_8";

     //登录-同意协议
     public static final String LOGIN_AGREE_PRIVICY = "1_9";
     //登录-不用协议
     public static final String LOGIN_DISAGREE_PRIVACY = "1_10";
     //登录-使用者条款
     public static final String LOGIN_USER_POLICY = "1_11";
     //登录-隐私协议
     public static final String LOGIN_PRIVACY_POLICY = "1_12";
     //登录-儿童保护政策
     public static final String LOGIN_CHILD_POLICY = "1_13";

    //手机号登录-默认
    public static final String PHONE_LOGIN= "2_0";
    //手机号登录-手机号注册
    public static final String PHONE_LOGIN_PHONE_REGISTER= "2_1";
    //手机号登录-选择国家
    public static final String PHONE_LOGIN_SELECT_CONTRY= "2_2";
    //手机号登录-输入手机号
    public static final String PHONE_LOGIN_INPUT_NUM= "2_3";
    //手机号登录-输入密码
    public static final String PHONE_LOGIN_INPUT_PASSWOORD= "2_4";
    //手机号登录-登录
    public static final String PHONE_LOGIN_LOGIN= "2_5";
    //手机号登录-注册
    public static final String PHONE_LOGIN_REGISTER= "2_6";
    //手机号登录-忘记密码
    public static final String PHONE_FORGET_PASSWORD= "2_7";
    //手机号登录-返回
    public static final String PHONE_LOGIN_BACK= "2_8";
    //手机号登录-facebook
    public static final String PHONENUM_FACEBOOK = "2_9";
    //手机号登录-google
    public static final String PHONENUM_GOOGLE = "2_10";

    //手机号注册-默认
    public static final String PHONE_REGISTER= "3_0";
    //手机号注册-登录
    public static final String PHONE_REGISTER_LOGIN= "3_1";
    //手机号注册-返回
    public static final String PHONE_REGISTER_BACK= "3_2";
    //手机号注册-选择国家
    public static final String PHONE_REGISTER_SELECT_CONTRY= "3_3";
    //手机号注册-输入手机号
    public static final String PHONEREGISTER_PHONENUM = "3_4";
    //手机号注册-发送验证码
    public static final String PHONE_REGISTER_SEND_VERFICATION_CODE = "3_5";
    //手机号注册-输入验证码
    public static final String PHONEREGISTER_VERIFICATIONCODE= "3_6";
    //手机号注册-输入密码
    public static final String PHONEREGISTER_INPUTPASSWORD= "3_7";
    //手机号注册-输入注册码注册
    public static final String PHONEREGISTER_INPUTREGISTERCODE= "3_8";
    //手机号注册-输入邀请码
    public static final String PHONEREGISTER_INPUTINVITECODE= "3_9";
    //手机号注册-注册
    public static final String PHONEREGISTER_REGISTER = "3_10";
    //手机号注册-已有账号弹出
    public static final String PHONE_REGISTER_HAVE_REGISTER_POPUP = "3_11";
    //手机号注册-已有账号弹出登录
    public static final String PHONE_REGISTER_HAVEISTER_POPUP_LOGIN = "3_12";
    //手机号注册-已有账号弹出关闭
    public static final String PHONE_REGISTER_HAVEISTER_POPUP_CLOSE = "3_13";
    //手机号注册-我已经超过18岁
    public static final String PHONEREGISTER_OVER18YEARS = "3_14";
    //手机号注册-facebook注册
    public static final String PHONENUM_FACE_BOOK_REGISTER = "3_15";
    //手机号注册-google注册
    public static final String PHONENUM_GOOGLE_REGISTER = "3_16";
    //手机号注册-返回不注册
    public static final String PHONEREGISTER_BACK_NOREGISTER= "3_17";
    //手机号注册-返回注册
    public static final String PHONEREGISTER_BACK_NOBACK= "3_18";
    //手机号注册-facebook注册续联系弹窗
    public static final String PHONENUM_FACE_BOOK_REGISTER_DIALOG= "3_19";
    //手机号注册-google注册续联系弹窗
    public static final String PHONENUM_GOOGLE_REGISTER_DIALOG= "3_20";
    //手机号注册-http验证需要人机验证
    public static final String PHONEREGISTER_NEEDHUMAN= "3_21";
    //手机号注册-http人机验证
    public static final String PHONEREGISTER_SENDHUMANVIEW= "3_22";
    //手机号注册-http人机验证关闭
    public static final String PHONEREGISTER_CLOSEHUMANVIEW= "3_23";



    //手机号登录-默认
    public static final String PHONENUM= "4_0";
    //手机号登录-更换国家
    public static final String PHONENUM_SELECTCONTRY= "4_1";
    //手机号登录-输入手机号
    public static final String PHONENUM_PHONENUM= "4_2";
    //手机号登录-下一步
    public static final String PHONENUM_NEXT= "4_3";
    //电话号+密钥+登录
    public static final String PHONENUM_NEXT_PHONELOGIN= "4_4";
    //电话号+密钥+注册
    public static final String PHONENUM_NEXT_PHONEREGISTER= "4_5";
    //电话号+返回
    public static final String PHONENUM_BACK= "4_6";
    //Facebook登录/注册+电话号码填写
    public static final String PHONENUM_FACE_BOOK_LOGIN_OR_REGISTER= "4_7";
    //按钮-谷歌登录/注册+电话号码填写
    public static final String PHONENUM_GOOGLE_LOGIN_OR_REGISTER= "4_8";

    //设置昵称-跳过
    public static final String SETNICKNAME_SKIP= "5_1";
    //设置昵称-更换头像
    public static final String SETNICKNAME_AVATAR= "5_2";
    //设置昵称-设置昵称
    public static final String SETNICKNAME_SETNAME= "5_3";
    //设置昵称-我知道了
    public static final String SETNICKNAME_OK= "5_4";
    //默认
    public static final String SETNICKNAME= "5_0";
}

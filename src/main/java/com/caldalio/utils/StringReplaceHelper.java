package com.caldalio.utils;

import com.caldalio.Basic;
import com.caldalio.basic.lib.R;

public class StringReplaceHelper {

    private static String replaceChinese(String chinese) {
        return chinese.replace("戀竹直播", "FusiYa")
                .replace("螢火蟲好友", "朋友")
                .replace("邀請的好友", "親密")
                .replace("螢火蟲直播", "FusiYa")
                .replace("螢火蟲", "FusiYa")
                .replace("寶石", "寶石");
    }

    /**
     * Multi-word phrases come before the single words they contain; otherwise an earlier
     * single-word swap would stop the phrase from matching. Two replacements read strings through
     * Basic.context, which must be set.
     */
    private static String replaceEnglish(String English) {
        return English
                .replace("أصدقاء في Footsee Live", "أصدقاء")
                .replace("Footsee Live", "FusiYa")
                .replace("Firefly friends", Basic.context.getString(R.string.Footseen_friend))
                .replace("FIREFLY APP", "FusiYa APP")
                .replace("Invite friends", Basic.context.getString(R.string.Footseen_close_friend))
                .replace("FIREs", "FEATHERs")
                .replace("FusiYa LIVE", "FusiYa")
                .replace("Firefly Live", "FusiYa")
                .replace("Firefly LIVE", "FusiYa")
                .replace("FusiYa Live", "FusiYa")
                .replace("FIREFLY LIVE", "FusiYa")
                .replace("FIREFLY", "FusiYa")
                .replace("Footseen", "FusiYa")
                .replace("Firefly", "FusiYa");
    }

    /**
     * For example, 31 gives "SVIP", any value from 1 to 30 gives "VIP", and 0 or less gives "".
     */
    public static String replaceVipLevel(int viptype){
        if (viptype > 30){
            return "SVIP";
        }else if(viptype <=0){
            return "";
        }else return "VIP";
    }

    /**
     * 文字资源替换,
     *
     * @param chinese 替换文字
     * @return 替换后的文字
     */
    public static String replaceString(String chinese) {
       // Order applied: image paths, then English names, then Chinese names; a null input throws.
       return replaceChinese(replaceEnglish(replaceImage(chinese)));

    }

    /**
     * 判断图片地址是否为钻石等级图片
     */
    public static boolean isReplaceImage(String url) {
        // Matches the path anywhere in the URL, including inside query strings.
        return url.contains("/level/diamond.png");
    }

    /**
     * 判断图片地址是否为碎片等级图片
     */
    public static boolean isReplaceImageChip(String url) {
        return url.contains("/level/chip.png");
    }

    public static String replaceImage(String url) {
        return url.replace("/level/popular.png", "res:///" + R.mipmap.renqi_blue)
                .replace("/level/bonds.png", "res:///" + R.mipmap.icon_fires_45)
                .replace("/user/boy.png", "res:///" + R.mipmap.square_holder1_1125)
                .replace("/user/girl.png", "res:///" + R.mipmap.square_holder1_1125);
    }
}

/*
 * Describes content to be shared: abstract getters supply the fields in the section marked 中文, and
 * default methods choose between the English link or image and those fields. The choice depends on
 * whether CountryRegionInfoUtils reports a mainland China user.
 */
package com.caldalio.share;

import com.alibaba.android.arouter.utils.TextUtils;
import com.caldalio.utils.CountryRegionInfoUtils;

public interface IShareContent {

    /**
     * 不要轻易修改此接口
     * 非必须实现内容：下面两个方法已经提供默认实现
     * 目前代码可以支持非国内用户
     */
    //--------------------------------------英文链接 英文图片----------------------------------------------

    default String getURL_EN() {
        return "";
    }

    default String getNetImageUrlEN() {
        return "";
    }


    default String getUrlAuto() {

        String url;

        // Mainland users, or an English URL that is empty or null, get getURL. Because
        // "".equals(null) is false, a null English URL reaches the null test and still falls back
        // to getURL.
        if (CountryRegionInfoUtils.INSTANCE.isChineseMainlandUser() || "".equals(getURL_EN()) || getURL_EN() == null) {
            url = getURL();
        } else {
            url = getURL_EN();
        }

        if(TextUtils.isEmpty(url)){
            url = "";
        }

        return url;
    }


    default String getImageUrlAuto() {
        // Makes the same choice as getUrlAuto, but returns the result unchecked, so it is whatever
        // getNetImageUrl returns, including null.
        if (CountryRegionInfoUtils.INSTANCE.isChineseMainlandUser() || "".equals(getNetImageUrlEN()) || getNetImageUrlEN() == null) {
            return getNetImageUrl();
        } else {
            return getNetImageUrlEN();
        }
    }

    /**
     * 必须实现内容，不想实现可以返回null或者空
     */
    //--------------------------------------中文----------------------------------------------
//  标题
    String getTitle();

    //  链接 网页 URL
    String getURL();

    //  描述 内容
    String getContent();

    // 图片 网络
    String getNetImageUrl();

    String getMusicUrl();

    /**
     * 图片
     */
    String getImageUrl();

    int getShareWay();

    String getShareCode();
}

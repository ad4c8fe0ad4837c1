/*
 * Holds one set of server base URLs (API, CDN, web, pay, large-file CDN, open and sub-CDN) and
 * builds fixed release and test sets from HostConstants. Host identity rests on api alone, and the
 * photo, video and key helpers derive their values from the stored URLs.
 */
package com.caldalio.http.connection.hostmanager;

import com.caldalio.utils.MD5Utils;

import java.util.ArrayList;
import java.util.List;

public class HostBean {
    private String api;
    private String cdn;
    private String web;
    private String pay;
    private String bigCdn;
    private String openUrl;
    private String subCdn;
    /**
     * The arguments run api, cdn, web, pay, bigCdn, openUrl, subCdn; all seven are Strings, so a
     * swapped argument in a factory below still compiles.
     */
    public HostBean(String api, String cdn, String web, String pay,String bigCdn,String openUrl,String subCdn) {
        this.api = api;
        this.cdn = cdn;
        this.web = web;
        this.pay = pay;
        this.bigCdn = bigCdn;
        this.openUrl = openUrl;
        this.subCdn = subCdn;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getCdn() {
        return cdn;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public String getWeb() {
        return web;
    }
    public String getOpenUrl() {
        return openUrl;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }
    public void setWeb(String web) {
        this.web = web;
    }

    public String getPay() {
        return pay;
    }

    public void setPay(String pay) {
        this.pay = pay;
    }

    public String getBigCdn() {
        return bigCdn;
    }

    public void setBigCdn(String bigCdn) {
        this.bigCdn = bigCdn;
    }
    public String getSubCdn() {
        return subCdn;
    }

    public void setSubCdn(String subCdn) {
        this.subCdn = subCdn;
    }
    /**
     * The first release CDN fills both cdn and bigCdn, so getPhoto and getVideo return the same
     * URL for this set.
     */
    public static HostBean buildRelease1(){
        return new HostBean(HostConstants.COMMON_RELEASE_API_1,HostConstants.COMMON_RELEASE_CDN_1,
                HostConstants.COMMON_RELEASE_WEB_1,HostConstants.COMMON_RELEASE_PAY_1,
                HostConstants.COMMON_RELEASE_CDN_1,HostConstants.COMMON_RELEASE_AWW,HostConstants.COMMON_RELEASE_SUB_CDN_1);
    }
    public static HostBean buildRelease2(){
        return new HostBean(HostConstants.COMMON_RELEASE_API_2,HostConstants.COMMON_RELEASE_CDN_2,
                HostConstants.COMMON_RELEASE_WEB_2,HostConstants.COMMON_RELEASE_PAY_2,
                HostConstants.COMMON_RELEASE_CDN_2,HostConstants.COMMON_RELEASE_AWW,HostConstants.COMMON_RELEASE_SUB_CDN_2);
    }
    /**
     * The second release set goes into the list before the first, so callers reading the list in
     * order see release 2 first.
     */
    public static List<HostBean> buildReleaseHost(){
        List<HostBean> releaseList = new ArrayList<>();
        releaseList.add(buildRelease2());
        releaseList.add(buildRelease1());
        return releaseList;
    }
    /**
     * Mixes environments: the test API, CDN, sub-CDN and open URL are combined with the first
     * release web and pay URLs.
     */
    public static HostBean buildRelease60(){
        return new HostBean(HostConstants.ICOMMON_RELEASE_TEST_API,HostConstants.COMMON_TEST_CDN,
                HostConstants.COMMON_RELEASE_WEB_1,HostConstants.COMMON_RELEASE_PAY_1,
                HostConstants.COMMON_TEST_CDN,HostConstants.COMMON_TEST_AWW,HostConstants.COMMON_TEST_SUB_CDN);
    }
    public static HostBean buildTest(){
        return new HostBean(HostConstants.COMMON_TEST_API,HostConstants.COMMON_TEST_CDN,
                HostConstants.COMMON_TEST_WEB,HostConstants.COMMON_TEST_PAY,
                HostConstants.COMMON_TEST_BIG_CDN,HostConstants.COMMON_TEST_AWW,HostConstants.COMMON_TEST_SUB_CDN);
    }
    /**
     * Equality compares api only, which matches hashCode, so beans that differ in any other URL
     * are still equal when their api strings match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof HostBean){
            return ((HostBean) obj).api.equals(api);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return api == null ? 0 : api.hashCode();
    }
    public String getPhoto(){
        return cdn+"/comm";
    }
    /**
     * Appending an empty string gives a string equal to cdn, or the text "null" when cdn is null.
     */
    public String getPhotoWithoutComm(){
        return cdn+"";
    }
    public String getVideo(){
        return bigCdn+"/comm";
    }
    public String getVideoWithoutComm(){
        return bigCdn+"";
    }
    /**
     * Hashes api, web, cdn and pay concatenated in that order; bigCdn, openUrl and subCdn do not
     * enter the key, so beans that differ only in those get the same key.
     */
    public String getKey(){
        return MD5Utils.getMD5Str32byte(api+web+cdn+pay);
    }
}

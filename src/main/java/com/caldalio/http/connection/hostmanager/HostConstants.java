/*
 * Supplies the fixed base URLs that HostBean's factory methods combine into release and test host
 * sets. Several constants share a value: both release web URLs are equal, each release pay URL
 * equals the release API URL with the same number, and the first release CDN, its sub-CDN and the
 * test CDN are all the same string.
 */
package com.caldalio.http.connection.hostmanager;

public class HostConstants {
    public static final String COMMON_RELEASE_API_1 = "https://api.host-one.example";
    public static final String COMMON_RELEASE_API_2 = "https://api.host-two.example";
    public static final String COMMON_RELEASE_WEB_1 = "https://web.host-one.example";
    public static final String COMMON_RELEASE_WEB_2 = "https://web.host-one.example";
    public static final String COMMON_RELEASE_PAY_1 = "https://api.host-one.example";
    public static final String COMMON_RELEASE_PAY_2 = "https://api.host-two.example";
    public static final String COMMON_RELEASE_CDN_1 = "https://cdn.host-one.example";
    public static final String COMMON_RELEASE_CDN_2 = "https://cdn.host-two.example";
    public static final String COMMON_RELEASE_SUB_CDN_1 = "https://cdn.host-one.example";
    public static final String COMMON_RELEASE_SUB_CDN_2 = "https://cdn.host-two.example";
    /**
     * Of the shown code, only buildRelease60 uses this; it pairs it with the first release web and
     * pay URLs.
     */
    public static final String ICOMMON_RELEASE_TEST_API ="http://203.0.113.10:8090/apiServer";
    public static final String COMMON_TEST_API = "https://test.host-five.example/apishare/";
    public static final String COMMON_TEST_WEB = "https://test.host-five.example";
    public static final String COMMON_TEST_PAY = "https://pay-test.host-six.example";
    public static final String COMMON_TEST_CDN = "https://cdn.host-one.example";
    public static final String COMMON_TEST_SUB_CDN = "https://demo.host-four.example";
    public static final String COMMON_TEST_BIG_CDN = "https://big.host-seven.example";
    /**
     * Both release factories use this same open URL, so it does not tell the first release set
     * from the second.
     */
    public static final String COMMON_RELEASE_AWW = "https://open.host-three.example";
    public static final String COMMON_TEST_AWW = "https://test.host-three.example";
}

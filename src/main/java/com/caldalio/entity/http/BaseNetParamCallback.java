/*
 * Each method returns one request parameter as a String, covering device, app, user and locale
 * values. An implementation decides where each value comes from; the interface sets no rule for
 * null or empty values.
 */
package com.caldalio.entity.http;

/** The common parameters the app sends with every request (NetParamHelper adds them). */
public interface BaseNetParamCallback {
    String getOs();

    String getCid();

    String getImsi();

    String getDriverid();

    String getAppversion();

    String getCert();

    String localecode();

    String getPkg();

    String getImei();

    String getAdvertisingId();

    String getModel();

    String getDevice();

    String getBrand();

    String getBootloader();

    String getManufactruer();

    String getPrchannel();

    String getUid();

    String getToken();

    String currentLanguage();

    String getCurrentLarea();

    String getOsVersion();
}

package com.live.fusi.entity.biz;

/** The country picked on the phone binding screen: its name and its calling code (such as "+86"). */
public class PhoneBindEntity {
    public String countryName;
    public String countryCode;

    public PhoneBindEntity(String countryName, String countryCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
    }
}

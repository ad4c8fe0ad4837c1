package com.caldalio.entity;

/**
 * One choice of the share sheet: its label, icon and share type (1 Facebook, 2 X, 3 WeChat,
 * 4 WeChat moments, 8 LINE, 9 copy link, 10 WhatsApp, 11 QR code, 12 inside the app, 13 save
 * screenshot).
 */
public class ShareBean {
    public String name;
    public int icon;
    public int shareType;

    public ShareBean(String name, int icon, int shareType) {
        this.name = name;
        this.icon = icon;
        this.shareType = shareType;
    }
}

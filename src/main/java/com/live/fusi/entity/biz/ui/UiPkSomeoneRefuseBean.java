package com.live.fusi.entity.biz.ui;

/**
 * An anchor who refused this anchor's PK invitation, handed to the anchor view's refuse dialog.
 */
public class UiPkSomeoneRefuseBean {
}

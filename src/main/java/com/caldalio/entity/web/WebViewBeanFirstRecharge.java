package com.caldalio.entity.web;

/**
 * A web page's call to buy its first-recharge offer (bridge type 27), handed on as it came.
 */
public class WebViewBeanFirstRecharge {
}

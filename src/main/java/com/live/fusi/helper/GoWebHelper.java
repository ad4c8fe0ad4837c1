package com.live.fusi.helper;

import com.allen.fragmentstack.FragmentIntent;
import com.live.common.base.BaseView;
import com.live.common.helper.SingletonServiceHelper;
import com.live.common.provider.IProviderWebView;

/**
 * Opens web pages from the app's screens through the web module (IProviderWebView). needAuth adds
 * the user's uid and token to the url; a page opened with goWebShare shares from no particular
 * place (from 0). Without a web module nothing opens.
 */
public class GoWebHelper {
    private static final GoWebHelper INSTANCE = new GoWebHelper();

    public static GoWebHelper getInstance() {
        return INSTANCE;
    }

    private IProviderWebView web() {
        return SingletonServiceHelper.getInstance().getSingleton(IProviderWebView.class);
    }

    public void goWebDefault(BaseView baseView, String url, boolean needAuth) {
        IProviderWebView web = web();
        if (web != null) web.goWebDefault(baseView, url, needAuth);
    }

    public void goWebShare(BaseView baseView, String url, boolean needAuth, boolean hideTitle) {
        IProviderWebView web = web();
        if (web != null) web.goWebShare(baseView, url, needAuth, hideTitle, 0);
    }

    public FragmentIntent getDefaultWebViewIntent(String url, boolean needAuth) {
        IProviderWebView web = web();
        return web == null ? null : web.getDefaultWebViewIntent(url, needAuth);
    }
}

package com.live.fusi.ui.biz.chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.caldalio.center.data.AccountInfoUtils;
import com.live.common.base.BaseView;
import com.live.fusi.entity.biz.im.singlechat.BaseSingleMessage;
import com.live.fusi.entity.biz.im.singlechat.SingleTextMessage;

/**
 * What the customer-service chat rows show and do: the user's own face, a link opened in the
 * browser, a text row's content copied on a long press.
 */
public class KefuMessageAdapterViewModel {
    protected final BaseView baseView;

    public KefuMessageAdapterViewModel(BaseView baseView) {
        this.baseView = baseView;
    }

    public String MineFace() {
        return AccountInfoUtils.getCurrentUser() == null ? null : AccountInfoUtils.getCurrentUser().face;
    }

    public void onItemClick(View view, BaseSingleMessage message, int position) {
    }

    public void onLinkClick(View view, String url, int position) {
        if (url != null) {
            baseView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /** Copies a text message's content; other rows are left to the click. */
    public boolean onLongClick(View view, BaseSingleMessage message, int position) {
        if (!(message instanceof SingleTextMessage)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, ((SingleTextMessage) message).content));
        return true;
    }
}

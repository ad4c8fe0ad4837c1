package com.live.common.helper;

import android.content.DialogInterface;
import android.view.View;

import com.caldalio.lib.ui.dialog.YzDialogInterface;
import com.live.common.util.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The dialogs one screen shows, by id: a dialog shown under an id that is already open replaces
 * it; closing a dialog disposes the work bound to it and tells its dismiss listener.
 */
public class DialogManger {
    private final String owner;
    private final Map<Integer, YzDialogInterface> dialogs = new LinkedHashMap<>();

    public DialogManger(String owner) {
        this.owner = owner;
    }

    /**
     * @param hideLower fades the dialogs already open while this one stands above them
     * @param onShown   runs once the dialog is shown; may be null
     */
    public void showDialog(YzDialogInterface dialog, int id, Disposable subscription,
            DialogInterface.OnDismissListener listener, boolean hideLower, Runnable onShown) {
        cancelDialog(id);
        List<View> faded = new ArrayList<>();
        if (hideLower) {
            for (YzDialogInterface lower : dialogs.values()) {
                View root = lower.getAlphaRoot();
                if (root != null) {
                    root.setAlpha(0f);
                    faded.add(root);
                }
            }
        }
        dialogs.put(id, dialog);
        dialog.setOnDismissListener2(d -> {
            if (dialogs.get(id) == dialog) {
                dialogs.remove(id);
            }
            for (View root : faded) {
                root.setAlpha(1f);
            }
            if (subscription != null && !subscription.isDisposed()) {
                subscription.dispose();
            }
            if (listener != null) {
                listener.onDismiss(d);
            }
        });
        LogUtils.i(owner + " showDialog " + id);
        dialog.show();
        if (onShown != null) {
            onShown.run();
        }
    }

    public void cancelDialog(int id) {
        YzDialogInterface dialog = dialogs.remove(id);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void cancelAllDialogs() {
        for (Integer id : new ArrayList<>(dialogs.keySet())) {
            cancelDialog(id);
        }
    }
}

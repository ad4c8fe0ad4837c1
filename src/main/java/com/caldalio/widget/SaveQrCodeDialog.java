/*
 * Builds the dialog's view in code: a vertical column with the picture on top and the save and
 * cancel buttons below. Each button runs only the listener passed in. Nothing here dismisses the
 * dialog, so those listeners must close it when needed.
 */
package com.caldalio.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.fusi.R;

/**
 * Shows a QR code picture (a local file) with a save button and a cancel button; what each
 * button does is the caller's.
 */
public class SaveQrCodeDialog extends Dialog {

    public SaveQrCodeDialog(Context context, String qrCodePath, View.OnClickListener onSave,
                            View.OnClickListener onCancel) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView qrCode = new ImageView(context);
        // decodeFile gives null for a path it cannot read or decode, and the ImageView then shows
        // nothing.
        qrCode.setImageBitmap(BitmapFactory.decodeFile(qrCodePath));
        content.addView(qrCode);
        Button save = new Button(context);
        save.setText(R.string.save_image_to_photo_album_tips);
        save.setOnClickListener(onSave);
        content.addView(save);
        Button cancel = new Button(context);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(onCancel);
        content.addView(cancel);
        setContentView(content);
    }
}

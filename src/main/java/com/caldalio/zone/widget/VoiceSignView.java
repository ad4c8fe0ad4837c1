package com.caldalio.zone.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.live.common.base.BaseView;
import com.live.common.entity.myinfo.VoiceChat;

/**
 * A profile's voice signature: shows its length and plays it on a tap, a second tap stops it.
 * status 2 means under review, 3 approved. userState 2 means the user is in a voice room or
 * live, where nothing plays. A tap that can't play tells the callback why: 1 nothing recorded
 * yet (the owner may record), 2 under review, 4 in a live.
 */
public class VoiceSignView extends FrameLayout {
    public interface ToastOrRecordCallBack {
        void onToastOrRecord(int code);
    }

    private final TextView text;
    private VoiceChat voiceChat;
    private boolean hasVoice;
    private int status;
    private int userState = -1;
    private BaseView data;
    private ToastOrRecordCallBack toastOrRecordCallBack;
    private MediaPlayer player;

    public VoiceSignView(Context context) {
        this(context, null);
    }

    public VoiceSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        setOnClickListener(v -> onTap());
    }

    private void onTap() {
        if (player != null) {
            stopPlayer(false);
        } else if (!hasVoice || voiceChat == null || voiceChat.getUrl().isEmpty()) {
            tell(1);
        } else if (status == 2) {
            tell(2);
        } else if (userState == 2) {
            tell(4);
        } else {
            play(voiceChat.getUrl());
        }
    }

    private void tell(int code) {
        if (toastOrRecordCallBack != null) {
            toastOrRecordCallBack.onToastOrRecord(code);
        }
    }

    private void play(String url) {
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> stopPlayer(false));
        player.setOnErrorListener((mp, what, extra) -> {
            stopPlayer(false);
            return true;
        });
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
            setSelected(true);
        } catch (Exception e) {
            stopPlayer(false);
        }
    }

    /** Stops and releases the playing voice; release also forgets the voice shown. */
    public void stopPlayer(boolean release) {
        if (player != null) {
            player.release();
            player = null;
        }
        setSelected(false);
        if (release) {
            voiceChat = null;
            hasVoice = false;
            showDuration();
        }
    }

    private void showDuration() {
        text.setText(voiceChat == null || !hasVoice ? "" : voiceChat.getDuration() + "\"");
    }

    public VoiceChat getVoiceChat() {
        return voiceChat;
    }

    public void setVoiceChat(VoiceChat voiceChat) {
        this.voiceChat = voiceChat;
        showDuration();
    }

    public boolean getHasVoice() {
        return hasVoice;
    }

    public void setHasVoice(boolean hasVoice) {
        this.hasVoice = hasVoice;
        showDuration();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public BaseView getData() {
        return data;
    }

    /** The screen the view belongs to. */
    public void setData(BaseView data) {
        this.data = data;
    }

    public void setToastOrRecordCallBack(ToastOrRecordCallBack callBack) {
        this.toastOrRecordCallBack = callBack;
    }
}

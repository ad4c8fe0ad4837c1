package com.live.fusi.socket;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * One message of the room socket: a command id, the sender's uid, extend1 (the room id of a room
 * message) and a JSON body.
 * <p>
 * Frame on the wire (the project's own layout; the local backend in stubs/server reads and writes
 * the same): int length of the rest, int cid, long uid, int extend1, then the JSON as UTF-8. All
 * numbers big-endian.
 */
public class YzMessage implements Parcelable {
    /** extend1 of a push meant for every room. */
    public static final int EXTEND1_ROOM_FULL = -100;
    /** Bytes of cid, uid and extend1 before the JSON. */
    public static final int HEAD_LENGTH = 16;

    private int cid;
    private long uid;
    private int extend1;
    private String json = "";

    public int getCid() {
        return cid;
    }

    public long getUid() {
        return uid;
    }

    public int getExtend1() {
        return extend1;
    }

    public void setExtend1(int extend1) {
        this.extend1 = extend1;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    /** The whole frame, length first. */
    public byte[] toBytes() {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(4 + HEAD_LENGTH + body.length).putInt(HEAD_LENGTH + body.length)
                .putInt(cid).putLong(uid).putInt(extend1).put(body).array();
    }

    /** Reads a frame's content (what follows its length). */
    public static YzMessage fromBytes(byte[] content) {
        ByteBuffer buffer = ByteBuffer.wrap(content);
        YzMessage message = new YzMessage();
        message.cid = buffer.getInt();
        message.uid = buffer.getLong();
        message.extend1 = buffer.getInt();
        message.json = new String(content, HEAD_LENGTH, content.length - HEAD_LENGTH, StandardCharsets.UTF_8);
        return message;
    }

    @Override
    public String toString() {
        return "YzMessage{cid=" + cid + ", uid=" + uid + ", extend1=" + extend1 + ", json=" + json + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cid);
        dest.writeLong(uid);
        dest.writeInt(extend1);
        dest.writeString(json);
    }

    public static final Creator<YzMessage> CREATOR = new Creator<YzMessage>() {
        @Override
        public YzMessage createFromParcel(Parcel in) {
            YzMessage message = new YzMessage();
            message.cid = in.readInt();
            message.uid = in.readLong();
            message.extend1 = in.readInt();
            message.json = in.readString();
            return message;
        }

        @Override
        public YzMessage[] newArray(int size) {
            return new YzMessage[size];
        }
    };

    public static class Builder {
        private final YzMessage message = new YzMessage();
        private final JSONObject kv = new JSONObject();
        private String json;

        public Builder setCid(int cid) {
            message.cid = cid;
            return this;
        }

        public Builder setUid(long uid) {
            message.uid = uid;
            return this;
        }

        /** The uid as AccountInfoUtils.getIntUid gives it. */
        public Builder setUid(int uid) {
            return setUid((long) uid);
        }

        public Builder setExtend1(int extend1) {
            message.extend1 = extend1;
            return this;
        }

        /** The body; without it the body is the JSON object of the addKV pairs. */
        public Builder setJson(String json) {
            this.json = json;
            return this;
        }

        public Builder addKV(String key, Object value) {
            try {
                kv.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }

        public YzMessage build() {
            message.json = json != null ? json : kv.toString();
            return message;
        }
    }
}

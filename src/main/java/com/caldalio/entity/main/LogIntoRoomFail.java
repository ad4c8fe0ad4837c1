package com.caldalio.entity.main;

/**
 * The log entry of a room from the home list that could not be entered: as LogIntoRoomSuccess,
 * with the server's code and reason.
 */
public class LogIntoRoomFail {
    private String roomId;
    private int autoPlay;
    private String position;
    private String code;
    private String reason;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "{\"roomId\":\"" + roomId + "\",\"autoPlay\":" + autoPlay + ",\"position\":\"" + position
                + "\",\"code\":\"" + code + "\",\"reason\":\"" + (reason == null ? "" : reason.replace("\"", "\\\"")) + "\"}";
    }
}

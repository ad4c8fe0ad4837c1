package com.caldalio.entity.main;

/**
 * The log entry of a room entered from the home list: the room, whether it played on its own and
 * its list position.
 */
public class LogIntoRoomSuccess {
    private String roomId;
    private int autoPlay;
    private String position;

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    @Override
    public String toString() {
        return "{\"roomId\":\"" + roomId + "\",\"autoPlay\":" + autoPlay + ",\"position\":\"" + position + "\"}";
    }
}

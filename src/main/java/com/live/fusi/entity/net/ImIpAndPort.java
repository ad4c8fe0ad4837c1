package com.live.fusi.entity.net;

import com.caldalio.base.BaseBean;

import java.util.List;

/**
 * The room socket's addresses (answer of /sync/scoket.html), the IM password and the user's
 * language area. {@link #nextIndex} moves to the next address, round the list, before each
 * connection attempt.
 */
public class ImIpAndPort extends BaseBean {
    public List<SocketAddress> socketList;
    public String impwd;
    public String langAreaCountry;
    private transient int index = -1;

    public void nextIndex() {
        index = socketList == null || socketList.isEmpty() ? 0 : (index + 1) % socketList.size();
    }

    public String getCurrentIp() {
        return socketList.get(Math.max(index, 0)).ip;
    }

    public int getCurrentPort() {
        return socketList.get(Math.max(index, 0)).port;
    }

    public static class SocketAddress {
        public String ip;
        public int port;
    }
}

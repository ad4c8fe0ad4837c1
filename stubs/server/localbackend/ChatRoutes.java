package localbackend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Local stand-in of the backend's one-to-one chat (not the real one): the messages users send each
 * other, kept per pair of users in the order they were sent, and the
 * friends list made from them, without the users one blacklisted (ZoneRoutes keeps the blacklists).
 * A message to a user who blacklisted the sender is refused (-3008);
 * one to a user who takes no messages from strangers (setting strangerState 1) and never wrote to
 * the sender is not delivered (toUserIsStrangerMsg 1, followIntimacy 0).
 * <p>
 * The call settings (getConfig) are the user's own: videoSwitch and the price callPrice.
 * One-to-one calls: a call order is refused when the callee has not switched calls on (setting
 * videoSwitch, -3001) or the caller's diamonds do not cover one minute at the callee's price
 * (setting callPrice, 10 unless set; -100). Each charged minute takes the price from the caller,
 * until the order is over.
 */
public final class ChatRoutes {
    public static final class Message {
        public final long msgId;
        public final long fromUid;
        public final long toUid;
        public final int msgType;
        public final String content;
        public final long time;

        public Message(long msgId, long fromUid, long toUid, int msgType, String content, long time) {
            this.msgId = msgId;
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.msgType = msgType;
            this.content = content;
            this.time = time;
        }
    }

    /** The app version this stand-in reports for every recipient (at least 5800: dew orders). */
    static final int RECIPIENT_VERSION = 5800;

    private static final Map<LocalBackend, ChatRoutes> OF = new java.util.WeakHashMap<>();
    private final LocalBackend backend;
    /** The messages sent, in order (read them while holding the list). */
    public final List<Message> messages = new ArrayList<>();
    private final Map<String, long[]> callOrders = new ConcurrentHashMap<>();

    private ChatRoutes(LocalBackend backend) {
        this.backend = backend;
    }

    /** The chat state of the backend. */
    public static ChatRoutes of(LocalBackend b) {
        return OF.get(b);
    }

    static void register(LocalBackend b) {
        ChatRoutes chat = new ChatRoutes(b);
        OF.put(b, chat);
        b.routes.put("/imchat/addSendChat.html", p -> b.withUser(p, user -> chat.send(user, p)));
        b.routes.put("/imchat/getUnicastOrderResult.html", p -> b.withUser(p, user -> chat.orderResult(p)));
        b.routes.put("/followFriend/getFollowList.html", p -> b.withUser(p, chat::friends));
        b.routes.put("/friend/getblacklist.html", p -> b.withUser(p, chat::blacklist));
        b.routes.put("/chatWith/setUnicastSwitch.html", p -> b.withUser(p, user -> {
            user.settings.put("videoSwitch", Integer.parseInt(p.getOrDefault("switchState", "0")));
            return LocalBackend.ok("switchState", user.settings.get("videoSwitch"));
        }));
        b.routes.put("/chatWith/getConfig.html", p -> b.withUser(p, user -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("videoSwitch", user.settings.getOrDefault("videoSwitch", 0));
            result.put("videoPrice", user.settings.getOrDefault("callPrice", 10));
            return LocalBackend.ok("result", result);
        }));
        b.routes.put("/chatWith/callQualifications.html", p -> b.withUser(p, user -> chat.callQualification(user, p)));
        b.routes.put("/onetoone/call/add", p -> b.withUser(p, user -> chat.addCall(user, p)));
        b.routes.put("/onetoone/call/consume", p -> b.withUser(p, user -> chat.consumeCall(user, p.get("callId"))));
        b.routes.put("/onetoone/call/over", p -> b.withUser(p, user -> chat.callOrders.remove(p.getOrDefault("callId", "")) == null
                ? refused(-1, "no such call") : LocalBackend.ok(null, null)));
        b.routes.put("/onetoone/price/getList", p -> b.withUser(p, chat::secretPrices));
        b.routes.put("/onetoone/price/set", p -> b.withUser(p, user -> chat.setSecretPrice(user, p.get("priceId"))));
    }

    /** The secret-room prices: pid, gems a viewer pays, for how many minutes, the level that opens it. */
    static final int[][] SECRET_PRICES = {{1, 20, 1, 1}, {2, 50, 1, 3}, {3, 100, 1, 5}};
    /** The anchor's share of a secret-room price, in percent. */
    static final int SECRET_INCOME_PERCENT = 50;

    /** Every price, open (status 1) once the user's level reaches it; the user's own is selected (the first unless set). */
    private Map<String, Object> secretPrices(LocalBackend.User user) {
        int current = user.settings.getOrDefault("secretPriceId", SECRET_PRICES[0][0]);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] price : SECRET_PRICES) {
            Map<String, Object> income = new LinkedHashMap<>();
            income.put("price", price[1]);
            income.put("time", price[2]);
            income.put("income", price[1] * SECRET_INCOME_PERCENT / 100);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("pid", price[0]);
            item.put("income", income);
            item.put("select", price[0] == current);
            item.put("status", user.level >= price[3] ? 1 : 0);
            item.put("lock", false);
            item.put("nexttips", user.level >= price[3] ? "" : "Opens at level " + price[3]);
            list.add(item);
        }
        return LocalBackend.ok("list", list);
    }

    private Map<String, Object> setSecretPrice(LocalBackend.User user, String priceId) {
        int pid = (int) LocalBackend.parseLong(priceId);
        for (int[] price : SECRET_PRICES) {
            if (price[0] == pid) {
                if (user.level < price[3]) {
                    return refused(-1, "This price opens at level " + price[3]);
                }
                user.settings.put("secretPriceId", pid);
                return LocalBackend.ok("priceId", pid);
            }
        }
        return refused(-1, "no such price");
    }

    private Map<String, Object> send(LocalBackend.User user, Map<String, String> p) {
        long to = LocalBackend.parseLong(p.get("toUid"));
        LocalBackend.User target = backend.users.get(to);
        if (target == null) {
            return refused(-1, "no such user");
        }
        if (blocked(to, user.uid)) {
            return refused(-3008, "blacklisted by the receiver");
        }
        boolean strangerBlocked = target.settings.getOrDefault("strangerState", 0) == 1 && !hasWritten(to, user.uid);
        Map<String, Object> answer = LocalBackend.ok("toUserVersion", RECIPIENT_VERSION);
        answer.put("toUserIsStrangerMsg", strangerBlocked ? 1 : 0);
        answer.put("followIntimacy", strangerBlocked ? 0 : 1);
        if (!strangerBlocked) {
            synchronized (messages) {
                Message message = new Message(messages.size() + 1, user.uid, to, Integer.parseInt(p.getOrDefault("msgType", "1")),
                        p.getOrDefault("content", ""), System.currentTimeMillis());
                messages.add(message);
                answer.put("msgId", message.msgId);
            }
        }
        return answer;
    }

    private boolean hasWritten(long from, long to) {
        synchronized (messages) {
            return messages.stream().anyMatch(m -> m.fromUid == from && m.toUid == to);
        }
    }

    /** The state of each asked message: sendStatus 1 once delivered; orders here never expire. */
    private Map<String, Object> orderResult(Map<String, String> p) {
        List<Map<String, Object>> results = new ArrayList<>();
        for (String id : p.getOrDefault("msgIds", "").split(",")) {
            long msgId = LocalBackend.parseLong(id.trim());
            synchronized (messages) {
                if (msgId > 0 && msgId <= messages.size()) {
                    Map<String, Object> result = new LinkedHashMap<>();
                    result.put("msgId", msgId);
                    result.put("sendStatus", 1);
                    result.put("expiredStatus", 0);
                    results.add(result);
                }
            }
        }
        return LocalBackend.ok("orderResult", results);
    }

    /** The users both sides have written to, the latest chat first, without blacklisted ones. */
    private Map<String, Object> friends(LocalBackend.User user) {
        Map<Long, Long> lastChat = new LinkedHashMap<>();
        synchronized (messages) {
            for (Message m : messages) {
                long other = m.fromUid == user.uid ? m.toUid : m.toUid == user.uid ? m.fromUid : -1;
                if (other > 0 && hasWritten(user.uid, other) && hasWritten(other, user.uid)) {
                    lastChat.put(other, m.time);
                }
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        lastChat.entrySet().stream()
                .filter(e -> !blocked(user.uid, e.getKey()) && backend.users.containsKey(e.getKey()))
                .sorted(Comparator.comparing(Map.Entry<Long, Long>::getValue).reversed())
                .forEach(e -> {
                    Map<String, Object> friend = LocalBackend.userJson(backend.users.get(e.getKey()));
                    friend.put("uid", String.valueOf(e.getKey()));
                    friend.put("lastChatTime", e.getValue());
                    list.add(friend);
                });
        return LocalBackend.ok("followList", list);
    }

    /** Blacklists are the zone's blocks (ZoneRoutes serves /friend/v2/black.html and its cancel). */
    private boolean blocked(long blocker, long blocked) {
        return ZoneRoutes.of(backend).blocks.contains(blocker + ":" + blocked);
    }

    private Map<String, Object> blacklist(LocalBackend.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String pair : ZoneRoutes.of(backend).blocks) {
            if (pair.startsWith(user.uid + ":")) {
                list.add(Map.of("uid", pair.substring(pair.indexOf(':') + 1)));
            }
        }
        return LocalBackend.ok("list", list);
    }

    /** A call order: [caller, callee, price per minute]. */
    /** Whether the caller may call: the same checks as an order, with no order made. */
    private Map<String, Object> callQualification(LocalBackend.User caller, Map<String, String> p) {
        LocalBackend.User callee = backend.users.get(LocalBackend.parseLong(p.get("toUid")));
        if (callee == null) {
            return refused(-1, "no such user");
        }
        if (callee.settings.getOrDefault("videoSwitch", 0) != 1) {
            return refused(-3001, "the callee takes no calls");
        }
        int price = callee.settings.getOrDefault("callPrice", 10);
        if (caller.diamond < price) {
            Map<String, Object> answer = refused(-127, "not enough diamonds");
            answer.put("diamondNum", price);
            return answer;
        }
        return LocalBackend.ok("callPrice", price);
    }

    private Map<String, Object> addCall(LocalBackend.User caller, Map<String, String> p) {
        LocalBackend.User callee = backend.users.get(LocalBackend.parseLong(p.get("toUid")));
        if (callee == null) {
            return refused(-1, "no such user");
        }
        if (callee.settings.getOrDefault("videoSwitch", 0) != 1) {
            return refused(-3001, "the callee takes no calls");
        }
        int price = callee.settings.getOrDefault("callPrice", 10);
        if (caller.diamond < price) {
            return refused(-100, "not enough diamonds");
        }
        String callId = String.valueOf(callOrders.size() + 1) + "-" + System.nanoTime();
        callOrders.put(callId, new long[]{caller.uid, callee.uid, price});
        Map<String, Object> answer = LocalBackend.ok("callId", callId);
        answer.put("callPrice", price);
        answer.put("roomId", callId);
        answer.put("token", "local-" + callId);
        return answer;
    }

    private Map<String, Object> consumeCall(LocalBackend.User caller, String callId) {
        long[] order = callOrders.get(callId == null ? "" : callId);
        if (order == null || order[0] != caller.uid) {
            return refused(-1, "no such call");
        }
        synchronized (caller) {
            if (caller.diamond < order[2]) {
                return refused(-100, "not enough diamonds");
            }
            caller.diamond -= order[2];
        }
        return LocalBackend.ok("diamond", caller.diamond);
    }

    private static Map<String, Object> refused(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}

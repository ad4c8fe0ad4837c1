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
 * The call settings (getConfig) are the user's own: videoSwitch and the prices callPrice (video) and
 * voicePrice, set from the listed prices that the user's level opens; videoAuthState is the user's
 * real-name verification (MomentsRoutes: 0 none, 1 under review).
 * One-to-one calls: a call order is refused when the callee has not switched calls on (setting
 * videoSwitch, -3001) or the caller's diamonds do not cover one minute at the callee's price
 * (10 unless set; -100). Each charged minute takes the price from the caller, until the order is
 * over; the callee checks the order it is rung for, and either side reads an ended call's summary
 * and the list of its calls. Gifts sent in a chat or a call cost diamonds and are chat messages.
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
    /** The push of a call's charged minute to its caller (SinglechatSenderCost). */
    static final int CALL_COST_PUSH = 2030;

    private static final Map<LocalBackend, ChatRoutes> OF = new java.util.WeakHashMap<>();
    private final LocalBackend backend;
    /** The messages sent, in order (read them while holding the list). */
    public final List<Message> messages = new ArrayList<>();
    /** The call orders by their id, the ended ones too (their records). */
    private final Map<String, Call> callOrders = new ConcurrentHashMap<>();

    /** A call order: who calls whom, video (category 2) or voice, its price per minute; when it connected and ended, by whom, and what it cost. */
    static final class Call {
        String id;
        long caller;
        long callee;
        int category;
        int price;
        long created;
        long connected;
        long ended;
        long endedBy;
        long charged;
    }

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
            result.put("audioPrice", user.settings.getOrDefault("voicePrice", 10));
            result.put("videoAuthState", MomentsRoutes.of(b).verification.getOrDefault(user.uid, 0));
            return LocalBackend.ok("result", result);
        }));
        b.routes.put("/chatWith/callQualifications.html", p -> b.withUser(p, user -> chat.callQualification(user, p)));
        b.routes.put("/onetoone/call/add", p -> b.withUser(p, user -> chat.addCall(user, p)));
        b.routes.put("/onetoone/call/consume", p -> b.withUser(p, user -> chat.consumeCall(user, p.get("callId"))));
        b.routes.put("/onetoone/call/over", p -> b.withUser(p, user -> chat.withCall(user, p, call -> {
            if (call.ended == 0) {
                call.ended = System.currentTimeMillis();
                call.endedBy = user.uid;
            }
            return LocalBackend.ok(null, null);
        })));
        b.routes.put("/onetoone/call/check", p -> b.withUser(p, user -> chat.withCall(user, p, call -> call.ended > 0
                ? refused(-1, "the call has ended") : chat.orderJson(user, call, LocalBackend.ok("callId", call.id)))));
        b.routes.put("/onetoone/rtcdata/get", p -> b.withUser(p, user -> LocalBackend.ok("rtcData",
                Map.of("rtcType", 1, "rtcToken", "rtc-" + p.get("toUid") + "-" + user.uid, "expireTime", 24 * 3600 * 1000L))));
        b.routes.put("/onetoone/call/sync/end/getdata", p -> b.withUser(p, user -> chat.withCall(user, p, call -> {
            Map<String, Object> answer = LocalBackend.ok("times", call.connected == 0 ? 0 : (call.ended - call.connected) / 1000);
            answer.put("total", call.charged);
            answer.put("currency", 3);
            return answer;
        })));
        b.routes.put("/chatWith/getcallrecord.html", p -> b.withUser(p, chat::callRecords));
        b.routes.put("/chatWith/unicastPriceList.html", p -> b.withUser(p, chat::callPrices));
        b.routes.put("/chatWith/setUnicastPrice.html", p -> b.withUser(p, user -> chat.setCallPrice(user, p)));
        // The chat's and the call's gift lists are the base list; a gift sent in either costs diamonds and is a message of the chat.
        b.routes.put("/setting/updatechatgift.html", b.routes.get("/setting/updatelivegift.html"));
        b.routes.put("/setting/updatechatwithgift.html", b.routes.get("/setting/updatelivegift.html"));
        b.routes.put("/gift/sendIm.html", p -> b.withUser(p, user -> chat.sendGift(user, p)));
        b.routes.put("/chatWith/sendgift.html", p -> b.withUser(p, user -> chat.sendGift(user, p)));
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
                    Map<String, Object> friend = backend.userJson(backend.users.get(e.getKey()));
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

    /** Whether the caller may call: the same checks as an order, with no order made. */
    private Map<String, Object> callQualification(LocalBackend.User caller, Map<String, String> p) {
        LocalBackend.User callee = backend.users.get(LocalBackend.parseLong(p.get("toUid")));
        if (callee == null) {
            return refused(-1, "no such user");
        }
        if (callee.settings.getOrDefault("videoSwitch", 0) != 1) {
            return refused(-3001, "the callee takes no calls");
        }
        int price = price(callee, p.get("category"));
        if (caller.diamond < price) {
            Map<String, Object> answer = refused(-127, "not enough diamonds");
            answer.put("diamondNum", price);
            return answer;
        }
        return LocalBackend.ok("callPrice", price);
    }

    /** The callee's price per minute of a video call (category 2, the default) or a voice call (1). */
    static int price(LocalBackend.User callee, String category) {
        return "1".equals(category) ? callee.settings.getOrDefault("voicePrice", 10) : callee.settings.getOrDefault("callPrice", 10);
    }

    private Map<String, Object> addCall(LocalBackend.User caller, Map<String, String> p) {
        LocalBackend.User callee = backend.users.get(LocalBackend.parseLong(p.get("toUid")));
        if (callee == null) {
            return refused(-1, "no such user");
        }
        if (callee.settings.getOrDefault("videoSwitch", 0) != 1) {
            return refused(-3001, "the callee takes no calls");
        }
        int price = price(callee, p.get("category"));
        if (caller.diamond < price) {
            return refused(-100, "not enough diamonds");
        }
        Call call = new Call();
        call.id = String.valueOf(callOrders.size() + 1) + "-" + System.nanoTime();
        call.caller = caller.uid;
        call.callee = callee.uid;
        call.category = "1".equals(p.get("category")) ? 1 : 2;
        call.price = price;
        call.created = System.currentTimeMillis();
        callOrders.put(call.id, call);
        Map<String, Object> answer = orderJson(caller, call, LocalBackend.ok("callId", call.id));
        answer.put("roomId", call.id);
        answer.put("token", "local-" + call.id);
        return answer;
    }

    /** What a side of the order is told of it: the price, the income's coin (diamonds), whether it follows the other side. */
    private Map<String, Object> orderJson(LocalBackend.User user, Call call, Map<String, Object> answer) {
        long other = user.uid == call.caller ? call.callee : call.caller;
        answer.put("callPrice", call.price);
        answer.put("callIncome", Map.of("currency", 3));
        answer.put("follow", ZoneRoutes.of(backend).follows.contains(user.uid + ":" + other) ? 1 : 0);
        return answer;
    }

    /** The answer for an open order of which the user is a side; refused when there is none. */
    private Map<String, Object> withCall(LocalBackend.User user, Map<String, String> p, java.util.function.Function<Call, Map<String, Object>> answer) {
        Call call = callOrders.get(p.getOrDefault("callId", ""));
        if (call == null || (call.caller != user.uid && call.callee != user.uid)) {
            return refused(-1, "no such call");
        }
        synchronized (call) {
            return answer.apply(call);
        }
    }

    private Map<String, Object> consumeCall(LocalBackend.User caller, String callId) {
        Call call = callOrders.get(callId == null ? "" : callId);
        if (call == null || call.caller != caller.uid || call.ended > 0) {
            return refused(-1, "no such call");
        }
        synchronized (caller) {
            if (caller.diamond < call.price) {
                return refused(-100, "not enough diamonds");
            }
            caller.diamond -= call.price;
            call.charged += call.price;
            if (call.connected == 0) call.connected = System.currentTimeMillis();
        }
        // The caller is told what the minute took, the call's total so far and whether the balance pays the next one.
        backend.pushToUser(caller.uid, CALL_COST_PUSH, backend.gson.toJson(Map.of("preId", call.id, "diamond", call.price,
                "diamondTotal", call.charged, "againPay", caller.diamond >= call.price ? 1 : 0)));
        return LocalBackend.ok("diamond", caller.diamond);
    }

    /**
     * The user's calls, the latest first: the other side, video or voice, answered (1, with its
     * seconds) or not: hung up by the user (-1), by the other side (-2), not answered (0).
     */
    private Map<String, Object> callRecords(LocalBackend.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        callOrders.values().stream().filter(c -> c.caller == user.uid || c.callee == user.uid)
                .sorted(Comparator.comparingLong((Call c) -> c.created).reversed()).forEach(call -> {
                    Map<String, Object> record = new LinkedHashMap<>();
                    record.put("uid", call.caller == user.uid ? call.callee : call.caller);
                    record.put("category", call.category);
                    record.put("callType", call.category == 2 ? 1 : 2);
                    record.put("state", call.connected > 0 ? 1 : call.endedBy == 0 ? 0 : call.endedBy == user.uid ? -1 : -2);
                    record.put("times", call.connected > 0 && call.ended > 0 ? (call.ended - call.connected) / 1000 : 0);
                    record.put("callTime", call.created);
                    record.put("showType", 1);
                    list.add(record);
                });
        return LocalBackend.ok("callList", list);
    }

    /** The prices a user may ask per minute: id, price; the dearer ones open with the user's level. */
    static final int[][] CALL_PRICES = {{1, 0, 1}, {2, 10, 1}, {3, 30, 1}, {4, 60, 3}, {5, 100, 5}};

    private Map<String, Object> callPrices(LocalBackend.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] price : CALL_PRICES) {
            list.add(Map.of("id", price[0], "price", price[1], "lockState", user.level >= price[2] ? 0 : 1,
                    "remark", user.level >= price[2] ? "" : "Opens at level " + price[2]));
        }
        return LocalBackend.ok("dataList", list);
    }

    /** Sets the video (callType 1) or voice (2) price to a listed price the user's level opens. */
    private Map<String, Object> setCallPrice(LocalBackend.User user, Map<String, String> p) {
        long id = LocalBackend.parseLong(p.get("priceId"));
        for (int[] price : CALL_PRICES) {
            if (price[0] == id) {
                if (user.level < price[2]) {
                    return refused(-1, "This price opens at level " + price[2]);
                }
                user.settings.put("2".equals(p.get("callType")) ? "voicePrice" : "callPrice", price[1]);
                return LocalBackend.ok("price", price[1]);
            }
        }
        return refused(-1, "no such price");
    }

    /** A gift to the user fid, paid in diamonds; the receiver finds it in the chat as a gift message (msgType 12, the gift's name). */
    private Map<String, Object> sendGift(LocalBackend.User user, Map<String, String> p) {
        GiftRoutes gifts = GiftRoutes.of(backend);
        GiftRoutes.Gift gift = gifts.gifts.get((int) LocalBackend.parseLong(p.get("gid")));
        LocalBackend.User target = backend.users.get(LocalBackend.parseLong(p.get("fid")));
        if (gift == null || target == null) {
            return refused(-201, "no such gift or user");
        }
        synchronized (user) {
            if (user.diamond < gift.price) {
                return refused(GiftRoutes.CODE_DIAMOND_NOT_ENOUGH, "not enough diamonds");
            }
            user.diamond -= gift.price;
        }
        GiftRoutes.Sent sent = new GiftRoutes.Sent();
        sent.from = user.uid;
        sent.to = target.uid;
        sent.gid = gift.gid;
        sent.count = 1;
        sent.value = gift.price;
        sent.time = System.currentTimeMillis();
        gifts.sent.add(sent);
        synchronized (messages) {
            messages.add(new Message(messages.size() + 1, user.uid, target.uid, 12, gift.name, sent.time));
        }
        Map<String, Object> answer = LocalBackend.ok("cv", Map.of("lastTime", sent.time, "diamond", user.diamond));
        answer.put("gift", Map.of("gid", gift.gid, "count", 1, "profit", gift.price));
        return answer;
    }

    private static Map<String, Object> refused(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}

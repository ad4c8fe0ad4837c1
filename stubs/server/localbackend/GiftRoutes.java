/*
 * Serves a room's gifts for a LocalBackend, whose single GiftRoutes is kept in a static map:
 * register must run before of finds it, and register both serves stored bytes under /cdn/ (404
 * when a path is unknown) and binds the route handlers. Gift, resource and car lists carry an MD5
 * of their text, and a caller whose md5 matches gets "newest" instead of the list. A paid send
 * checks that md5 and the diamonds, then records one Sent per receiver, passes the value to the
 * anchor's PK, opens tasks for goals reached and pushes to the room; bag sends lower the count
 * held instead. The ranks are summed from the recorded sends. A gem box is split so that each grab
 * gets the remainder divided by the parts left and the last grab takes what is left: 101 diamonds
 * in five parts give 20, 20, 20, 20 and 21.
 */
package localbackend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gift routes of the local stand-in backend (not the real server): the gift catalogue and its
 * categories, each room's exclusive gifts, the users' bags, every gift sent (which the
 * contribution ranks are summed from) and the gem boxes (room red packets) waiting in rooms.
 * A send lowers the sender's diamonds (code -100 when they are too few) and pushes the gift to
 * the room's sockets (cid 10036 for one receiver, 10039 for several; a gem box sent, 10050). A room's anchor is the
 * user whose uid is the room id. The gifts' animation files are served (GET) under /cdn/gift/.
 * Interactive gifts: the anchor's goals that are on (an action asked for giftNum of a gift) are
 * listed to viewers; a send that reaches a goal opens a task for the anchor, listed until the anchor completes it and
 * pushed with the room's open tasks (12002). The cars' entry effects (/setting/updateMotoring.html, the bag's cars) and
 * the anchors' face stickers (/live/sticker/list) are served beside the gifts.
 */
public final class GiftRoutes {
    static final int CODE_DIAMOND_NOT_ENOUGH = -100;
    static final int CODE_GIFT_CHANGED = -201;
    static final int CODE_BAG_NOT_ENOUGH = -202;
    static final int CODE_GEM_BOX_GONE = -20064;
    static final int CODE_GEM_BOX_GRABBED = -20065;
    static final int CODE_GEM_BOX_WRONG_WORD = -20066;
    static final int CODE_GEM_BOX_EMPTY = -20076;
    static final long DAY_MILLIS = 24L * 3600 * 1000;

    public static final class Gift {
        public int gid;
        public String name;
        public long price;
        public int currency = 3;
        int category = 1;
        String resUrl;
        /** The user an exclusive gift belongs to; null for the base gifts. */
        Long owner;
        /** The gift's banner page (url, and high: its height in hundredths of the screen width); null for none. */
        public Map<String, Object> jumpData;
    }

    public static final class Sent {
        public long from;
        public long to;
        public int roomId;
        public int gid;
        public int count;
        public long value;
        public long time;
    }

    public static final class GemBox {
        String rkey;
        int roomId;
        int type;
        long amount;
        int parts;
        String keyword;
        long created;
        /** Who grabbed and how many diamonds, in order. */
        final Map<Long, Long> grabbed = new LinkedHashMap<>();
        long given;
    }

    private static final Map<LocalBackend, GiftRoutes> STATES = new ConcurrentHashMap<>();

    final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    final Map<Integer, String> categories = new LinkedHashMap<>();
    /** Path below /cdn/ to the file's bytes. */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Room id to the gids of its exclusive gifts. */
    final Map<Integer, List<Integer>> exclusive = new ConcurrentHashMap<>();
    /** User to gid to the count held in the bag. */
    public final Map<Long, Map<Integer, Integer>> bags = new ConcurrentHashMap<>();
    public final List<Sent> sent = new CopyOnWriteArrayList<>();
    public final Map<String, GemBox> gemBoxes = new ConcurrentHashMap<>();
    /** Room id to the open tasks that gifts reached (the goals are the anchor's, in AnchorRoutes). */
    public final Map<Integer, List<Map<String, Object>>> interactionTasks = new ConcurrentHashMap<>();
    /** The anchors' face stickers (sid, name, url of its zip, inShow 1 when the panel lists it, inLock). */
    public final List<Map<String, Object>> stickers = new CopyOnWriteArrayList<>();
    /** Gem box kind to the diamonds it can be bought at. */
    final Map<Integer, long[]> gemBoxPrices = new LinkedHashMap<>();
    long gemBoxWaitMillis = 0;
    long gemBoxLifeMillis = 5 * 60 * 1000;
    int gemBoxParts = 5;
    private final LocalBackend backend;

    private GiftRoutes(LocalBackend backend) {
        this.backend = backend;
        gemBoxPrices.put(101, new long[]{100, 500, 1000});
        gemBoxPrices.put(102, new long[]{100, 500, 1000});
        gemBoxPrices.put(103, new long[]{100, 500, 1000});
    }

    public static GiftRoutes of(LocalBackend backend) {
        return STATES.get(backend);
    }

    static void register(LocalBackend b) {
        GiftRoutes g = new GiftRoutes(b);
        STATES.put(b, g);
        b.http.createContext("/cdn/", exchange -> {
            byte[] file = g.files.get(exchange.getRequestURI().getPath().substring("/cdn/".length()));
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
        });
        b.routes.put("/setting/updatelivegift.html", p -> g.giftList(p, null));
        b.routes.put("/setting/updatespecialresource.html", p -> g.resourceList(p));
        b.routes.put("/setting/updateMotoring.html", p -> g.motoringList(p));
        b.routes.put("/live/sticker/list", p -> b.withUser(p, user -> LocalBackend.ok("dataList", g.stickers)));
        b.routes.put("/live/getGiftList.html", p -> g.giftList(p, parseInt(p.get("roomId"))));
        b.routes.put("/gift/send.html", p -> b.withUser(p, user -> g.send(p, user, List.of((long) parseInt(p.get("roomId"))))));
        b.routes.put("/gift/mic/send", p -> b.withUser(p, user -> g.send(p, user, ids(p.get("fid")))));
        b.routes.put("/inventory/sendgift.html", p -> b.withUser(p, user -> g.sendFromBag(p, user)));
        b.routes.put("/rank/room/devote/get", p -> g.contributionRank(p));
        b.routes.put("/live/real/users/getList", p -> g.watchRank(p));
        b.routes.put("/live/popularity/devote/getList", p -> g.heatRank(p));
        b.routes.put("/interaction/gift/itemdata/list", p -> LocalBackend.ok("dataList", g.interactionItems(parseInt(p.get("roomId")))));
        b.routes.put("/interaction/gift/taskdata/list", p -> LocalBackend.ok("dataList", g.interactionTasks.getOrDefault(parseInt(p.get("roomId")), List.of())));
        b.routes.put("/interaction/gift/taskdata/complete", p -> b.withUser(p, user -> g.completeTask(p, user)));
        b.routes.put("/redPacket/getTypeList.html", p -> LocalBackend.ok("result", g.gemBoxTypes()));
        b.routes.put("/redPacket/getSecretKeyword.html", p -> LocalBackend.ok("keyword", "gem" + (1000 + (int) (Math.random() * 9000))));
        b.routes.put("/redPacket/send.html", p -> b.withUser(p, user -> g.sendGemBox(p, user)));
        b.routes.put("/redPacket/getList.html", p -> LocalBackend.ok("list", g.gemBoxList(parseInt(p.get("roomId")))));
        b.routes.put("/redPacket/getQualifications.html", p -> b.withUser(p, user -> g.gemBoxQualification(p, user)));
        b.routes.put("/redPacket/receive.html", p -> b.withUser(p, user -> g.grabGemBox(p, user)));
        b.routes.put("/redPacket/getReceiveList.html", p -> LocalBackend.ok("list", g.gemBoxGrabs(p.getOrDefault("rkey", ""))));
    }

    public Gift addGift(int gid, String name, long price, int category) {
        Gift gift = new Gift();
        gift.gid = gid;
        gift.name = name;
        gift.price = price;
        gift.category = category;
        gift.resUrl = backend.baseUrl() + "/cdn/gift/" + gid + ".mp4";
        files.put("gift/" + gid + ".mp4", ("animation of gift " + gid).getBytes(StandardCharsets.UTF_8));
        gifts.put(gid, gift);
        categories.putIfAbsent(category, "category " + category);
        return gift;
    }

    /** The base list (room null) or a room's exclusive list, answered "newest" when md5 is current. */
    private Map<String, Object> giftList(Map<String, String> p, Integer roomId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gift gift : gifts.values()) {
            boolean isExclusive = gift.owner != null;
            boolean inRoom = roomId != null && exclusive.getOrDefault(roomId, List.of()).contains(gift.gid);
            if (roomId == null ? !isExclusive : inRoom) list.add(giftJson(gift, null));
        }
        List<Map<String, Object>> categoryData = new ArrayList<>();
        categories.forEach((gcid, name) -> categoryData.add(new LinkedHashMap<>(Map.of("gcid", gcid, "gcname", name))));
        String md5 = md5(String.valueOf(list) + categoryData);
        Map<String, Object> answer = LocalBackend.ok("md5", md5);
        if (md5.equals(p.get("md5"))) {
            answer.put("newest", 1);
            return answer;
        }
        answer.put("list", list);
        if (roomId == null) {
            answer.put("categorydata", categoryData);
            answer.put("categorymd5", md5(String.valueOf(categoryData)));
        } else {
            answer.put("giftKey", p.get("giftKey"));
        }
        return answer;
    }

    /** A face sticker the anchors may show; its zip holds one frame. */
    public void addSticker(int sid, String name, boolean shown) {
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new java.util.zip.ZipEntry("0.png"));
            out.write(("frame of sticker " + sid).getBytes(StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        files.put("sticker/" + sid + ".zip", zip.toByteArray());
        stickers.add(Map.of("sid", sid, "name", name, "url", backend.baseUrl() + "/cdn/sticker/" + sid + ".zip", "inShow", shown ? 1 : 0, "inLock", 0));
    }

    /** The entry effect file of a car of the bag (ZoneRoutes.ITEMS). */
    String carUrl(int car) {
        files.putIfAbsent("car/" + car + ".mp4", ("entry effect of car " + car).getBytes(StandardCharsets.UTF_8));
        return backend.baseUrl() + "/cdn/car/" + car + ".mp4";
    }

    /** A picture on the CDN (a car's, a rain's): one solid colour (0xRRGGBB), made the first time it is asked for. */
    public String picture(String path, int rgb) {
        files.computeIfAbsent(path, p -> {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return png.toByteArray();
        });
        return backend.baseUrl() + "/cdn/" + path;
    }

    /** The cars of the bag and their entry effects, answered "newest" when md5 is current. */
    private Map<String, Object> motoringList(Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] item : ZoneRoutes.ITEMS) {
            if ("car".equals(item[1])) list.add(Map.of("mid", String.valueOf(item[0]), "name", item[2], "resUrl", carUrl((int) item[0])));
        }
        return versioned(p, list);
    }

    /** Every gift's animation file, the room's exclusive ones too, answered "newest" when md5 is current. */
    private Map<String, Object> resourceList(Map<String, String> p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gift gift : gifts.values()) list.add(new LinkedHashMap<>(Map.of("gid", gift.gid, "resUrl", gift.resUrl)));
        return versioned(p, list);
    }

    private static Map<String, Object> versioned(Map<String, String> p, List<Map<String, Object>> list) {
        String md5 = md5(String.valueOf(list));
        Map<String, Object> answer = LocalBackend.ok("md5", md5);
        if (md5.equals(p.get("md5"))) answer.put("newest", 1);
        else answer.put("list", list);
        return answer;
    }

    private Map<String, Object> giftJson(Gift gift, Integer total) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("gid", gift.gid);
        json.put("name", gift.name);
        json.put("price", gift.price);
        json.put("currency", gift.currency);
        json.put("category", gift.category);
        json.put("resUrl", gift.resUrl);
        json.put("resource", gift.resUrl);
        if (gift.owner != null) {
            LocalBackend.User owner = backend.users.get(gift.owner);
            json.put("exclusive", Map.of("userId", String.valueOf(gift.owner), "nickname", owner == null ? "" : owner.nickname, "stint", 0));
        }
        if (gift.jumpData != null) json.put("jumpData", gift.jumpData);
        if (total != null) json.put("total", total);
        return json;
    }

    /** A paid send of count gifts to each receiver. */
    private Map<String, Object> send(Map<String, String> p, LocalBackend.User user, List<Long> receivers) {
        Gift gift = gifts.get(parseInt(p.get("gid")));
        String md5 = p.get("md5");
        if (gift == null || (md5 != null && !md5.isEmpty() && !md5.equals(giftList(Map.of(), null).get("md5")))) {
            return refused(CODE_GIFT_CHANGED, "the gift list has changed");
        }
        int count = Math.max(1, parseInt(p.get("count")));
        long cost = gift.price * count * receivers.size();
        if (gift.currency == 3) {
            if (user.diamond < cost) return refused(CODE_DIAMOND_NOT_ENOUGH, "not enough diamonds");
            user.diamond -= cost;
        }
        int roomId = parseInt(p.get("roomId"));
        for (long to : receivers) record(user, to, roomId, gift, count);
        for (long to : receivers) backend.anchor.pkGift(user, to, gift.price * count);
        reachGoals(user, roomId, gift, count);
        push(user, receivers, roomId, gift, count);
        return sendAnswer(user, gift, count);
    }

    /** A send from the bag: paid already, only the count held goes down. */
    private Map<String, Object> sendFromBag(Map<String, String> p, LocalBackend.User user) {
        Gift gift = gifts.get(parseInt(p.get("gid")));
        int count = Math.max(1, parseInt(p.get("count")));
        Map<Integer, Integer> bag = bags.computeIfAbsent(user.uid, u -> new ConcurrentHashMap<>());
        if (gift == null || bag.getOrDefault(gift.gid, 0) < count) {
            return refused(CODE_BAG_NOT_ENOUGH, "not enough of this gift in the bag");
        }
        bag.merge(gift.gid, -count, Integer::sum);
        int roomId = parseInt(p.get("fid"));
        record(user, roomId, roomId, gift, count);
        push(user, List.of((long) roomId), roomId, gift, count);
        Map<String, Object> answer = sendAnswer(user, gift, count);
        answer.put("total", bag.get(gift.gid));
        return answer;
    }

    private void record(LocalBackend.User from, long to, int roomId, Gift gift, int count) {
        Sent s = new Sent();
        s.from = from.uid;
        s.to = to;
        s.roomId = roomId;
        s.gid = gift.gid;
        s.count = count;
        s.value = gift.price * count;
        s.time = System.currentTimeMillis();
        sent.add(s);
    }

    /** The anchor's goals that are on (AnchorRoutes keeps them), none while the room's switch is off. */
    private List<Map<String, Object>> openGoals(int roomId) {
        String room = String.valueOf(roomId);
        if (backend.anchor.giftSwitch.getOrDefault(room, 0) != 1) return List.of();
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> goal : backend.anchor.giftGoals.getOrDefault(room, List.of())) {
            if (Integer.valueOf(1).equals(goal.get("status"))) open.add(goal);
        }
        return open;
    }

    private Gift giftNamed(Object name) {
        return gifts.values().stream().filter(g -> g.name.equals(name)).findFirst().orElse(null);
    }

    private List<Map<String, Object>> interactionItems(int roomId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goal : openGoals(roomId)) {
            Gift gift = giftNamed(goal.get("giftName"));
            list.add(Map.of("sid", goal.get("sid"), "giftId", gift == null ? 0 : gift.gid, "giftNum", goal.get("giftNum"),
                    "name", goal.get("name"), "giftName", goal.get("giftName"), "giftIcon", gift == null ? "" : gift.resUrl));
        }
        return list;
    }

    /** A send of at least a goal's count of its gift opens a task for the anchor. */
    private void reachGoals(LocalBackend.User from, int roomId, Gift gift, int count) {
        for (Map<String, Object> goal : openGoals(roomId)) {
            if (!gift.name.equals(goal.get("giftName")) || count < (int) goal.get("giftNum")) continue;
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("taskId", UUID.randomUUID().toString());
            task.put("action", goal.get("name"));
            task.put("sid", String.valueOf(goal.get("sid")));
            task.put("userId", String.valueOf(from.uid));
            task.put("userNickname", from.nickname);
            task.put("addtime", String.valueOf(System.currentTimeMillis()));
            interactionTasks.computeIfAbsent(roomId, id -> new CopyOnWriteArrayList<>()).add(task);
            // The anchor's list of tasks moves on with it.
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("roomId", roomId);
            push.put("taskId", task.get("taskId"));
            push.put("dataList", interactionTasks.get(roomId));
            backend.pushToRoom(roomId, 12002, new com.google.gson.Gson().toJson(push));
        }
    }

    /** Only the room's anchor completes its tasks. */
    private Map<String, Object> completeTask(Map<String, String> p, LocalBackend.User user) {
        int roomId = parseInt(p.get("roomId"));
        if (user.uid != roomId) return refused(-1, "only the anchor completes a task");
        List<Map<String, Object>> tasks = interactionTasks.get(roomId);
        boolean removed = tasks != null && tasks.removeIf(t -> t.get("taskId").equals(p.get("taskId")));
        return removed ? LocalBackend.ok(null, null) : refused(-1, "no such task");
    }

    private void push(LocalBackend.User from, List<Long> receivers, int roomId, Gift gift, int count) {
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("fromuser", Map.of("uid", from.uid, "realUid", String.valueOf(from.uid), "nickname", from.nickname, "level", from.level));
        List<Map<String, Object>> to = new ArrayList<>();
        receivers.forEach(uid -> {
            LocalBackend.User u = backend.users.get(uid);
            to.add(Map.of("uid", uid, "nickname", u == null ? "" : u.nickname, "level", u == null ? 0 : u.level));
        });
        if (to.size() == 1) push.put("touser", to.get(0)); else push.put("toUserList", to);
        push.put("giftInfo", giftJson(gift, null));
        push.put("count", count);
        push.put("fromRoomId", roomId);
        // The lists' versions, by which the room checks that it knows the gift.
        push.put("giftmd5", giftList(Map.of(), null).get("md5"));
        push.put("giftDataMd5", giftList(Map.of(), roomId).get("md5"));
        push.put("giftDataKey", "");
        backend.pushToRoom(roomId, to.size() == 1 ? 10036 : 10039, new com.google.gson.Gson().toJson(push));
    }

    private Map<String, Object> sendAnswer(LocalBackend.User user, Gift gift, int count) {
        long spent = 0;
        for (Sent s : sent) if (s.from == user.uid) spent += s.value;
        Map<String, Object> changed = new LinkedHashMap<>();
        changed.put("diamond", user.diamond);
        changed.put("level", user.level);
        Map<String, Object> cv = new LinkedHashMap<>();
        cv.put("lastTime", System.currentTimeMillis());
        cv.put("diamond", user.diamond);
        cv.put("changed", changed);
        Map<String, Object> answer = LocalBackend.ok("cv", cv);
        answer.put("rich", spent);
        answer.put("gift", Map.of("gid", gift.gid, "count", count, "profit", gift.price * count));
        return answer;
    }

    /**
     * The senders of a room by the value they sent in the last day (type 0), week (1) or month
     * (2), twenty a page; userRank is the asking user's place (0 when absent), and sendData, unless
     * the user leads, the fewest of the cheapest gift that lifts the user above the one before (gid
     * 0 when no gift is sold).
     */
    private Map<String, Object> contributionRank(Map<String, String> p) {
        int roomId = parseInt(p.get("roomId"));
        int type = parseInt(p.get("type"));
        long since = System.currentTimeMillis() - DAY_MILLIS * (type == 2 ? 30 : type == 1 ? 7 : 1);
        Map<Long, Long> scores = new HashMap<>();
        for (Sent s : sent) {
            if (s.roomId == roomId && s.time >= since) scores.merge(s.from, s.value, Long::sum);
        }
        List<Map.Entry<Long, Long>> order = new ArrayList<>(scores.entrySet());
        order.sort(Map.Entry.<Long, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        int page = Math.max(1, parseInt(p.get("page")));
        List<Map<String, Object>> ranklist = new ArrayList<>();
        for (int i = (page - 1) * 20; i < Math.min(order.size(), page * 20); i++) {
            LocalBackend.User u = backend.users.get(order.get(i).getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rankId", i + 1);
            row.put("uid", String.valueOf(order.get(i).getKey()));
            row.put("nickname", u == null ? "" : u.nickname);
            row.put("lev", u == null ? 0 : u.level);
            row.put("score", String.valueOf(order.get(i).getValue()));
            ranklist.add(row);
        }
        long me = parseInt(p.get("uid"));
        int userRank = 0;
        for (int i = 0; i < order.size(); i++) if (order.get(i).getKey() == me) userRank = i + 1;
        Map<String, Object> answer = LocalBackend.ok("ranklist", ranklist);
        answer.put("userRank", userRank);
        Gift cheapest = gifts.values().stream().filter(g -> g.owner == null && g.price > 0).min(Comparator.comparingLong(g -> g.price)).orElse(null);
        if (userRank != 1) {
            long above = order.isEmpty() ? 0 : userRank == 0 ? order.get(order.size() - 1).getValue() : order.get(userRank - 2).getValue();
            long gap = above - scores.getOrDefault(me, 0L) + 1;
            answer.put("sendData", cheapest == null ? Map.of("gid", 0, "num", 0)
                    : Map.of("gid", cheapest.gid, "icon", cheapest.resUrl, "num", (int) ((gap + cheapest.price - 1) / cheapest.price)));
        }
        return answer;
    }

    /**
     * The users watching a room (its sockets), by what they sent in it, twenty a page; the VIP
     * rank (type 1) lists the VIP watchers, each marked in privilege.vip.
     */
    private Map<String, Object> watchRank(Map<String, String> p) {
        int roomId = parseInt(p.get("roomId"));
        Map<Long, Long> scores = new HashMap<>();
        for (Sent s : sent) if (s.roomId == roomId) scores.merge(s.from, s.value, Long::sum);
        List<LocalBackend.User> watchers = new ArrayList<>();
        for (LocalBackend.Client client : backend.rooms.getOrDefault(roomId, Set.of())) {
            if (client.user != null && !watchers.contains(client.user) && (parseInt(p.get("type")) != 1 || ZoneRoutes.of(backend).isVip(client.user))) watchers.add(client.user);
        }
        watchers.sort(Comparator.comparingLong((LocalBackend.User u) -> -scores.getOrDefault(u.uid, 0L)).thenComparingLong(u -> u.uid));
        int page = Math.max(1, parseInt(p.get("page")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * 20; i < Math.min(watchers.size(), page * 20); i++) {
            LocalBackend.User u = watchers.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("uid", u.uid);
            row.put("nickname", u.nickname);
            row.put("level", u.level);
            row.put("roomId", roomId);
            row.put("privilege", Map.of("vip", ZoneRoutes.of(backend).isVip(u)));
            list.add(row);
        }
        Map<String, Object> answer = LocalBackend.ok("list", list);
        answer.put("users", new ArrayList<>(list));
        answer.put("total", watchers.size());
        return answer;
    }

    /** Who lifted a room's popularity: its senders by what they sent in it, twenty a page; allTotal counts them. */
    private Map<String, Object> heatRank(Map<String, String> p) {
        int roomId = parseInt(p.get("roomId"));
        Map<Long, Long> scores = new HashMap<>();
        for (Sent s : sent) if (s.roomId == roomId) scores.merge(s.from, s.value, Long::sum);
        List<Map.Entry<Long, Long>> order = new ArrayList<>(scores.entrySet());
        order.sort(Map.Entry.<Long, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()));
        int page = Math.max(1, parseInt(p.get("page")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * 20; i < Math.min(order.size(), page * 20); i++) {
            list.add(Map.of("uid", order.get(i).getKey(), "inHide", 0));
        }
        Map<String, Object> answer = LocalBackend.ok("dataList", list);
        answer.put("allTotal", order.size());
        return answer;
    }

    private List<Map<String, Object>> gemBoxTypes() {
        List<Map<String, Object>> result = new ArrayList<>();
        gemBoxPrices.forEach((type, prices) -> {
            List<Map<String, Object>> options = new ArrayList<>();
            for (int i = 0; i < prices.length; i++) options.add(Map.of("oid", type * 10 + i, "amount", prices[i]));
            Map<String, Object> kind = new LinkedHashMap<>();
            kind.put("type", type);
            kind.put("name", type == 101 ? "gem box" : type == 102 ? "followers' gem box" : "secret gem box");
            kind.put("remark", type == 103 ? "say the secret word to grab it" : "grab it in the room");
            kind.put("optionsList", options);
            result.add(kind);
        });
        return result;
    }

    private Map<String, Object> sendGemBox(Map<String, String> p, LocalBackend.User user) {
        int type = parseInt(p.get("type"));
        int oid = parseInt(p.get("oid"));
        long[] prices = gemBoxPrices.get(type);
        if (prices == null || oid / 10 != type || oid % 10 >= prices.length) return refused(-1, "no such gem box");
        String keyword = p.getOrDefault("keyword", "");
        if (type == 103 && keyword.isEmpty()) return refused(-20063, "a secret word is needed");
        long amount = prices[oid % 10];
        if (user.diamond < amount) return refused(CODE_DIAMOND_NOT_ENOUGH, "not enough diamonds");
        user.diamond -= amount;
        GemBox box = new GemBox();
        box.rkey = UUID.randomUUID().toString();
        box.roomId = parseInt(p.get("roomId"));
        box.type = type;
        box.amount = amount;
        box.parts = gemBoxParts;
        box.keyword = keyword;
        box.created = System.currentTimeMillis();
        gemBoxes.put(box.rkey, box);
        backend.pushToRoom(box.roomId, 10050, "{}");
        return LocalBackend.ok("rkey", box.rkey);
    }

    /** The room's boxes still open, oldest first. */
    private List<Map<String, Object>> gemBoxList(int roomId) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> list = new ArrayList<>();
        for (GemBox box : gemBoxes.values().stream().sorted(Comparator.comparingLong(b -> b.created)).toList()) {
            if (box.roomId != roomId || box.created + gemBoxLifeMillis <= now || box.grabbed.size() >= box.parts) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("rkey", box.rkey);
            row.put("zid", String.valueOf(box.type));
            row.put("rtyp", box.type);
            row.put("waittime", Math.max(0, box.created + gemBoxWaitMillis - now));
            row.put("exptime", box.created + gemBoxLifeMillis - now);
            row.put("autoOpen", 0);
            list.add(row);
        }
        return list;
    }

    private Map<String, Object> gemBoxQualification(Map<String, String> p, LocalBackend.User user) {
        GemBox box = gemBoxes.get(p.getOrDefault("rkey", ""));
        if (box == null) return refused(CODE_GEM_BOX_GONE, "the gem box is gone");
        boolean received = box.grabbed.containsKey(user.uid);
        boolean open = System.currentTimeMillis() >= box.created + gemBoxWaitMillis && box.grabbed.size() < box.parts;
        Map<String, Object> answer = LocalBackend.ok("qualified", !received && open ? 1 : 0);
        answer.put("received", received ? 1 : 0);
        answer.put("condition", box.type == 103 ? 2 : 0);
        if (box.type == 103) answer.put("keyword", box.keyword);
        return answer;
    }

    /** A grab: an equal part of what is left, the last part takes the rest. */
    private synchronized Map<String, Object> grabGemBox(Map<String, String> p, LocalBackend.User user) {
        GemBox box = gemBoxes.get(p.getOrDefault("rkey", ""));
        if (box == null || box.created + gemBoxLifeMillis <= System.currentTimeMillis()) return refused(CODE_GEM_BOX_GONE, "the gem box is gone");
        if (box.grabbed.containsKey(user.uid)) return refused(CODE_GEM_BOX_GRABBED, "already grabbed");
        if (box.type == 103 && !box.keyword.equals(p.get("keyword"))) return refused(CODE_GEM_BOX_WRONG_WORD, "wrong secret word");
        if (box.grabbed.size() >= box.parts) return refused(CODE_GEM_BOX_EMPTY, "all grabbed");
        int left = box.parts - box.grabbed.size();
        long share = left == 1 ? box.amount - box.given : (box.amount - box.given) / left;
        box.grabbed.put(user.uid, share);
        box.given += share;
        user.diamond += share;
        return LocalBackend.ok("num", share);
    }

    private List<Map<String, Object>> gemBoxGrabs(String rkey) {
        List<Map<String, Object>> list = new ArrayList<>();
        GemBox box = gemBoxes.get(rkey);
        if (box != null) {
            box.grabbed.forEach((uid, num) -> {
                LocalBackend.User u = backend.users.get(uid);
                list.add(Map.of("uid", uid, "nickname", u == null ? "" : u.nickname, "num", num));
            });
        }
        return list;
    }

    private static Map<String, Object> refused(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<>();
        if (list != null) for (String id : list.split(",")) if (!id.isBlank()) ids.add((long) parseInt(id.trim()));
        return ids;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

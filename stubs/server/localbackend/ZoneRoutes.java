package localbackend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The local backend stand-in's paths for zones, profiles and what hangs off them (part of
 * LocalBackend, not the real server): profiles, photo wall, follows, blocks, reports, nickname
 * changes with rename cards, file storage, bags, invitation rewards and the voice sign's lines to
 * read, all kept here and changed by the requests.
 */
public class ZoneRoutes {
    /** The bag's rename card. */
    public static final int RENAME_CARD = 1001;
    public static final String RENAME_CARD_NAME = "Rename card";
    /** Gems a nickname change costs without a rename card. */
    public static final int RENAME_PRICE = 100;
    public static final int NICKNAME_MAX = 16;
    static final List<Map<String, String>> REPORT_OPTIONS = List.of(Map.of("pid", "1", "name", "Spam"),
            Map.of("pid", "2", "name", "Abuse"), Map.of("pid", "3", "name", "Indecent content"));

    /** The profile fields a zone shows beside LocalBackend.User's. */
    public static class Profile {
        public final Map<String, String> fields = new ConcurrentHashMap<>();
        public int nickChanged;
        public int sexChanged;
        public int birthChanged;
        public int authStatus;
    }

    public final Map<Long, Profile> profiles = new ConcurrentHashMap<>();
    /** "follower:followed" and "blocker:blocked" pairs. */
    public final Set<String> follows = ConcurrentHashMap.newKeySet();
    public final Set<String> blocks = ConcurrentHashMap.newKeySet();
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    /** Each user's photo wall and videos, newest last. */
    public final Map<Long, List<Map<String, Object>>> media = new ConcurrentHashMap<>();
    /** Each user's bag: item id to count. */
    public final Map<Long, Map<Integer, Integer>> bags = new ConcurrentHashMap<>();
    /** The bag's items beside gifts (GiftRoutes keeps those): id, tab ("props", "car", "edge"), name. */
    public static final int BOOST_CARD = 1002;
    static final Object[][] ITEMS = {{RENAME_CARD, "props", RENAME_CARD_NAME}, {BOOST_CARD, "props", "Double card"}, {2001, "car", "Sports car"},
            {2002, "car", "Cabriolet"}, {4001, "edge", "Fan badge"}};
    /** Until when each user's gains are doubled by a boost card (ms). */
    public final Map<Long, Long> boostUntil = new ConcurrentHashMap<>();
    /** Each user's car in use. */
    public final Map<Long, Integer> activeCar = new ConcurrentHashMap<>();
    /** Stored files by path. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Each inviter's fires rewards: sid, fires, status (0 open, 1 received). */
    public final Map<Long, List<Map<String, Object>>> fires = new ConcurrentHashMap<>();
    /** Each inviter's invitees (the renters). A user not seen for LAPSED_AFTER has lapsed; a renter's tie ends TIE_ENDS after it was last seen (ms). */
    public final Map<Long, List<Long>> invitees = new ConcurrentHashMap<>();
    static final long LAPSED_AFTER = 7L * 24 * 3600 * 1000, TIE_ENDS = 30L * 24 * 3600 * 1000;
    /** Each user's task progress: tid to how many times done; and the tids whose reward was received. */
    public final Map<Long, Map<Integer, Integer>> taskProgress = new ConcurrentHashMap<>();
    public final Map<Long, Set<Integer>> tasksReceived = new ConcurrentHashMap<>();
    /** The tasks: tid, group (0 daily, 1 new-user), name, jump target, times needed, gems rewarded. */
    static final Object[][] TASKS = {
            {1, 0, "Follow a user", "yazhai://goHome", 1, 10},
            {2, 0, "Upload a photo to your zone", "yazhai://editInfo", 1, 20},
            {3, 1, "Set your nickname", "yazhai://_user_rename", 1, 50}};
    /** The check-in rewards the start page offers: tid, gems, title, content ({0} is the gems). */
    static final Object[][] CHECK_INS = {{1, 10, "Day 1", "{0} gems"}};
    /** Each user's received check-in tids. */
    public final Map<Long, Set<Integer>> checkedIn = new ConcurrentHashMap<>();
    /** Each user's VIP experience; VIP_LEVELS[n] is the experience level n + 1 starts at. */
    public final Map<Long, Integer> vipExp = new ConcurrentHashMap<>();
    static final int[] VIP_LEVELS = {100, 500, 2000, 5000, 10000, 20000};
    /** The recharge offers: store product id, price, currency, gems. */
    static final Object[][] OFFERS = {{"gems_60", "0.99", "USD", 60}, {"gems_330", "4.99", "USD", 330}, {"gems_700", "9.99", "USD", 700}};
    /** Payment orders by id: uid, product id and state ("unpaid" until the store's purchase is verified). */
    public final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    /** The lines the voice sign's page offers to read aloud; each ask turns them on by one, so the next one leads. */
    public final List<String> voiceLines = new CopyOnWriteArrayList<>(List.of("The best way to predict the future is to create it.",
            "Every day is a new chance to be happy.", "Nice to meet you, let's be friends!", "Music is what feelings sound like."));
    private static final Map<LocalBackend, ZoneRoutes> OF = new java.util.WeakHashMap<>();
    private final AtomicLong ids = new AtomicLong(1);
    private final LocalBackend b;

    private ZoneRoutes(LocalBackend b) {
        this.b = b;
    }

    static void register(LocalBackend b) {
        ZoneRoutes z = new ZoneRoutes(b);
        OF.put(b, z);
        Map<String, java.util.function.Function<Map<String, String>, Map<String, Object>>> r = b.routes;
        r.put("/zone/my/v1.html", p -> b.withUser(p, u -> z.zone(u, u)));
        r.put("/zone/other/v1.html", p -> b.withUser(p, u -> {
            LocalBackend.User owner = b.users.get(LocalBackend.parseLong(p.get("fid")));
            return owner == null ? fail(-1, "no such user") : z.zone(u, owner);
        }));
        r.put("/zone/getMediaList.html", p -> b.withUser(p, u -> LocalBackend.ok("list",
                z.media.getOrDefault(LocalBackend.parseLong(p.get("fid")), List.of()))));
        r.put("/room/like.html", p -> b.withUser(p, u -> z.progress(u, 1, z.relate(z.follows, u, p.get("roomId"), true))));
        r.put("/room/unlike.html", p -> b.withUser(p, u -> z.relate(z.follows, u, p.get("roomId"), false)));
        r.put("/friend/v2/black.html", p -> b.withUser(p, u -> {
            Map<String, Object> answer = z.relate(z.blocks, u, p.get("fid"), true);
            LocalBackend.User other = b.users.get(LocalBackend.parseLong(p.get("fid")));
            if (other != null) {
                z.follows.remove(u.uid + ":" + other.uid);
                answer.put("user", String.valueOf(other.uid));
            }
            return answer;
        }));
        r.put("/friend/cancel/black.html", p -> b.withUser(p, u -> z.relate(z.blocks, u, p.get("fid"), false)));
        r.put("/user/inform/getOptions", p -> LocalBackend.ok("list", REPORT_OPTIONS));
        r.put("/user/inform/report", p -> b.withUser(p, u -> {
            if (!b.users.containsKey(LocalBackend.parseLong(p.get("suspectId")))) return fail(-1, "no such user");
            if (REPORT_OPTIONS.stream().noneMatch(o -> o.get("pid").equals(p.get("pid")))) return fail(-1, "choose a reason");
            Map<String, String> report = new LinkedHashMap<>(p);
            report.put("reporter", String.valueOf(u.uid));
            z.reports.add(report);
            return LocalBackend.ok(null, null);
        }));
        r.put("/user/update/nickname", p -> b.withUser(p, u -> z.progress(u, 3, z.rename(u, p.getOrDefault("nickname", "").trim()))));
        r.put("/task/getcenter.html", p -> b.withUser(p, u -> {
            Map<String, Object> answer = LocalBackend.ok("tasks", List.of(z.taskGroup(u, 0, "Daily tasks"), z.taskGroup(u, 1, "New-user tasks")));
            answer.put("dailyWaitReceiveTotal", z.waiting(u, 0));
            return answer;
        }));
        r.put("/task/reward/receive/getList", p -> b.withUser(p, u -> LocalBackend.ok("tasklist", List.of())));
        r.put("/task/reward/receive/getBatch", p -> b.withUser(p, u -> z.receiveTasks(u, p.getOrDefault("sidList", "[]"))));
        r.put("/index/v2/startPage", p -> b.withUser(p, u -> LocalBackend.ok("result", Map.of("checkInData", z.checkIns(u)))));
        r.put("/task/inReceive.html", p -> b.withUser(p, u -> z.checkIn(u, (int) LocalBackend.parseLong(p.get("tid")))));
        r.put("/user/updateUserData.html", p -> b.withUser(p, u -> z.saveFields(u, p)));
        r.put("/user/extra/info/update", p -> b.withUser(p, u -> z.saveFields(u, p)));
        r.put("/userManager/changeFace", p -> b.withUser(p, u -> {
            u.face = p.getOrDefault("face", "");
            z.profile(u).fields.put("face", u.face);
            return LocalBackend.ok(null, null);
        }));
        r.put("/zone/setting/img/face.html", p -> b.withUser(p, u -> {
            z.profile(u).fields.put("face", p.getOrDefault("resource", ""));
            return LocalBackend.ok(null, null);
        }));
        r.put("/user/getInfoChanged.html", p -> b.withUser(p, u -> {
            Profile profile = z.profile(u);
            Map<String, Object> changed = new LinkedHashMap<>();
            changed.put("changedSex", profile.sexChanged);
            changed.put("changedBirth", profile.birthChanged);
            changed.put("changedNickName", profile.nickChanged);
            return LocalBackend.ok("infoChanged", changed);
        }));
        r.put("/user/getGenderList.html", p -> LocalBackend.ok("list",
                List.of(Map.of("value", 1), Map.of("value", 0), Map.of("value", -1))));
        r.put("/user/getCultureList.html", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            String[] names = {"High school", "College", "Bachelor", "Master", "Doctor"};
            for (int i = 0; i < names.length; i++) list.add(Map.of("id", i + 1, "name", names[i], "value", String.valueOf(i + 1)));
            return LocalBackend.ok("list", list);
        });
        r.put("/userManager/getFaceAuthStatus.html", p -> b.withUser(p, u -> {
            Map<String, Object> answer = LocalBackend.ok("authStatus", z.profile(u).authStatus);
            answer.put("isNewAuth", 1);
            return answer;
        }));
        r.put("/userManager/changeVoiceSign", p -> b.withUser(p, u -> {
            z.profile(u).fields.put("voiceUrl", p.getOrDefault("url", ""));
            z.profile(u).fields.put("voiceDuration", p.getOrDefault("duration", "0"));
            return LocalBackend.ok(null, null);
        }));
        r.put("/setting/updateVoiceChat.html", p -> {
            java.util.Collections.rotate(z.voiceLines, -1);
            return LocalBackend.ok("data", z.voiceLines.stream().map(line -> Map.of("msg", line)).toList());
        });
        r.put("/zone/upload/imgOss.html", p -> b.withUser(p, u -> {
            String path = p.getOrDefault("imgOssUrl", "");
            if (!z.files.containsKey(path)) return fail(-1, "no such file");
            z.addMedia(u, 0, path, path, 0);
            return z.progress(u, 2, LocalBackend.ok("path", path));
        }));
        r.put("/upload/videoOss.htmll", p -> b.withUser(p, u -> {
            String path = p.getOrDefault("mediaOssUrl", "");
            if (!z.files.containsKey(path)) return fail(-1, "no such file");
            z.addMedia(u, 1, path, p.getOrDefault("mediaImgOssUrl", ""), LocalBackend.parseLong(p.get("mediaSize")));
            return LocalBackend.ok("downUrl", path);
        }));
        r.put("/zone/delMedia.html", p -> b.withUser(p, u -> {
            long mid = LocalBackend.parseLong(p.get("mid"));
            boolean removed = z.media.getOrDefault(u.uid, List.of()).removeIf(m -> (long) m.get("mid") == mid);
            return removed ? LocalBackend.ok(null, null) : fail(-1, "no such media");
        }));
        r.put("/zone/delete/img.html", p -> b.withUser(p, u -> {
            String resource = p.getOrDefault("resource", "");
            boolean removed = z.media.getOrDefault(u.uid, List.of()).removeIf(m -> resource.equals(m.get("mediaUrl")));
            return removed ? LocalBackend.ok(null, null) : fail(-1, "no such media");
        }));
        r.put("/user/getAliSTS.html", p -> b.withUser(p, u -> {
            Map<String, Object> answer = LocalBackend.ok("endpoint", b.baseUrl() + "/oss/put");
            answer.put("dir", "user/" + u.uid + "/");
            return answer;
        }));
        r.put("/oss/put", p -> b.withUser(p, u -> {
            String key = p.getOrDefault("key", "");
            if (!key.startsWith("user/" + u.uid + "/")) return fail(-1, "not your folder");
            z.files.put(key, Base64.getDecoder().decode(p.getOrDefault("data", "")));
            return LocalBackend.ok("path", key);
        }));
        r.put("/vip/getvipinfo.html", p -> b.withUser(p, u -> LocalBackend.ok("vipInfo", z.vipInfo(u))));
        r.put("/vip/loadVipMsg.html", p -> {
            List<Map<String, Object>> cards = new ArrayList<>();
            for (int low = 1; low <= VIP_LEVELS.length; low += 3) {
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("lowestLevel", low);
                card.put("highestLevel", Math.min(low + 2, VIP_LEVELS.length));
                card.put("lowestScore", VIP_LEVELS[low - 1]);
                card.put("privilege", low);
                cards.add(card);
            }
            return LocalBackend.ok("result", cards);
        });
        r.put("/setting/recharge.html", p -> {
            List<Map<String, Object>> prices = new ArrayList<>();
            for (Object[] offer : OFFERS) prices.add(Map.of("name", offer[0], "price", offer[1], "currency", offer[2], "gems", offer[3]));
            return LocalBackend.ok("data", Map.of("prices", prices));
        });
        r.put("/payorder/neworder.html", p -> b.withUser(p, u -> {
            String product = p.getOrDefault("productId", "");
            if (java.util.Arrays.stream(OFFERS).noneMatch(o -> o[0].equals(product))) return fail(-1, "no such offer");
            String orderId = "o" + z.ids.getAndIncrement();
            z.orders.put(orderId, new ConcurrentHashMap<>(Map.of("uid", u.uid, "productId", product, "state", "unpaid")));
            return LocalBackend.ok("orderId", orderId);
        }));
        // The store's receipt can't be checked here, so no order is ever paid through this stand-in.
        r.put("/payorder/google/notify.html", p -> b.withUser(p, u -> z.orders.containsKey(p.getOrDefault("orderId", ""))
                ? fail(-1, "purchase not verified") : fail(-1, "no such order")));
        r.put("/inventory/backpack/type/getList", p -> {
            Map<String, Object> answer = LocalBackend.ok("dataList", List.of(Map.of("index", 90001, "title", "Gifts"),
                    Map.of("index", 90002, "title", "Props"), Map.of("index", 90003, "title", "Cars"), Map.of("index", 90004, "title", "Merch")));
            answer.put("dataMd5", "bag-types-1");
            return answer;
        });
        r.put("/inventory/backpack/props/get", p -> b.withUser(p, u -> LocalBackend.ok("propsData", z.bagItems(u, "props"))));
        r.put("/inventory/backpack/edge/get", p -> b.withUser(p, u -> LocalBackend.ok("propsData", z.bagItems(u, "edge"))));
        r.put("/inventory/backpack/car/get", p -> b.withUser(p, u -> LocalBackend.ok("carData", z.bagItems(u, "car"))));
        r.put("/inventory/backpack/gift/get", p -> b.withUser(p, u -> {
            GiftRoutes g = GiftRoutes.of(b);
            List<Map<String, Object>> list = new ArrayList<>();
            g.bags.getOrDefault(u.uid, Map.of()).forEach((gid, count) -> {
                GiftRoutes.Gift gift = g.gifts.get(gid);
                if (count > 0 && gift != null) list.add(Map.of("mid", String.valueOf(gid), "gid", gid, "name", gift.name, "total", count));
            });
            return LocalBackend.ok("giftData", list);
        }));
        r.put("/inventory/backpack/verify/car", p -> b.withUser(p, u -> {
            List<Map<String, Object>> cars = z.bagItems(u, "car");
            Map<String, Object> answer = LocalBackend.ok("qualify", cars.stream().anyMatch(c -> (int) c.get("status") == 0) ? 1 : 0);
            answer.put("gid", cars.isEmpty() ? 0 : cars.get(0).get("gid"));
            return answer;
        }));
        // Using a prop takes it from the bag; a boost card doubles the user's gains for an hour more.
        r.put("/inventory/props/use", p -> b.withUser(p, u -> {
            int gid = (int) LocalBackend.parseLong(p.get("gid"));
            int total = Math.max(1, (int) LocalBackend.parseLong(p.get("total")));
            synchronized (z.bags) {
                if (z.bags.getOrDefault(u.uid, Map.of()).getOrDefault(gid, 0) < total) return fail(-1, "Not enough of this prop in your bag");
                z.addToBag(u.uid, gid, -total);
            }
            long now = System.currentTimeMillis();
            if (gid == BOOST_CARD) z.boostUntil.merge(u.uid, now + 3_600_000L * total, (old, more) -> Math.max(old, now) + more - now);
            Map<String, Object> answer = LocalBackend.ok("multiple", z.boostUntil.getOrDefault(u.uid, 0L) > now ? 2 : 1);
            answer.put("timeDiff", Math.max(0, z.boostUntil.getOrDefault(u.uid, 0L) - now) / 1000);
            return answer;
        }));
        r.put("/zone/changevehicle.html", p -> b.withUser(p, u -> {
            int car = (int) LocalBackend.parseLong(p.get("mid"));
            if (z.bags.getOrDefault(u.uid, Map.of()).getOrDefault(car, 0) <= 0) return fail(-1, "no such car in your bag");
            z.activeCar.put(u.uid, car);
            return LocalBackend.ok(null, null);
        }));
        // A user's fans and follows, newest pair last; the givers to a user, by all they sent, most first (the rank with each one's total).
        r.put("/zone/follow.html", p -> z.userPage(follows(z, p.get("uid"), false), p.get("page")));
        r.put("/room/getUserLikeList.html", p -> z.userPage(follows(z, p.get("uid"), true), p.get("page")));
        r.put("/zone/showGuards.html", p -> z.userPage(z.givers(p.get("uid")), p.get("page")));
        r.put("/live/channel/bonds/rank/list", p -> z.userPage(z.givers(p.get("uid")), p.get("page"), z.given(p.get("uid"))));
        r.put("/inviteData/obtain/detail/getList", p -> b.withUser(p, u -> LocalBackend.ok("dataList",
                z.fires.getOrDefault(u.uid, List.of()))));
        r.put("/inviteData/obtain/bonds/get", p -> b.withUser(p, u -> z.receiveFires(u, p.getOrDefault("sids", "[]"))));
        r.put("/inviteData/recall/getInfo", p -> b.withUser(p, z::backInfo));
    }

    /** This part's state in the backend. */
    public static ZoneRoutes of(LocalBackend b) {
        return OF.get(b);
    }

    Profile profile(LocalBackend.User user) {
        return profiles.computeIfAbsent(user.uid, k -> new Profile());
    }

    /** Gives the user count more of the bag item. */
    public void addToBag(long uid, int item, int count) {
        bags.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(item, count, Integer::sum);
    }

    /** The user's items of one bag tab; a car in use has status and state 1. */
    List<Map<String, Object>> bagItems(LocalBackend.User user, String tab) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<Integer, Integer> bag = bags.getOrDefault(user.uid, Map.of());
        for (Object[] item : ITEMS) {
            int id = (int) item[0];
            if (!item[1].equals(tab) || bag.getOrDefault(id, 0) <= 0) continue;
            int inUse = activeCar.getOrDefault(user.uid, 0) == id ? 1 : 0;
            list.add(Map.of("mid", String.valueOf(id), "gid", id, "name", item[2], "total", bag.get(id), "status", inUse, "state", inUse));
        }
        return list;
    }

    /** The users uid follows (following) or who follow uid. */
    static List<Long> follows(ZoneRoutes z, String uid, boolean following) {
        List<Long> list = new ArrayList<>();
        for (String pair : z.follows) {
            String[] two = pair.split(":");
            if (two[following ? 0 : 1].equals(uid)) list.add(LocalBackend.parseLong(two[following ? 1 : 0]));
        }
        return list;
    }

    /** What each giver sent the user in all. */
    private Map<Long, Long> given(String uid) {
        Map<Long, Long> sum = new java.util.HashMap<>();
        for (GiftRoutes.Sent sent : GiftRoutes.of(b).sent) {
            if (String.valueOf(sent.to).equals(uid)) sum.merge(sent.from, sent.value, Long::sum);
        }
        return sum;
    }

    /** Who sent gifts to uid, the most valued first. */
    private List<Long> givers(String uid) {
        Map<Long, Long> sum = given(uid);
        List<Long> list = new ArrayList<>(sum.keySet());
        list.sort((x, y) -> Long.compare(sum.get(y), sum.get(x)));
        return list;
    }

    private Map<String, Object> userPage(List<Long> uids, String page) {
        return userPage(uids, page, Map.of());
    }

    /** Page (from 1, 20 a page) of the known users among uids, each with his score where scores holds one. */
    private Map<String, Object> userPage(List<Long> uids, String page, Map<Long, Long> scores) {
        int from = (Math.max(1, (int) LocalBackend.parseLong(page)) - 1) * 20;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long uid : uids.subList(Math.min(from, uids.size()), Math.min(from + 20, uids.size()))) {
            LocalBackend.User user = b.users.get(uid);
            if (user == null) continue;
            Map<String, Object> json = b.userJson(user);
            if (scores.containsKey(uid)) json.put("score", String.valueOf(scores.get(uid)));
            list.add(json);
        }
        return LocalBackend.ok("dataList", list);
    }

    /** Adds an open fires reward for the inviter; answers its sid. */
    public long addFires(long uid, int count) {
        Map<String, Object> reward = new ConcurrentHashMap<>();
        long sid = ids.getAndIncrement();
        reward.put("sid", String.valueOf(sid));
        reward.put("fires", count);
        reward.put("status", 0);
        fires.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(reward);
        return sid;
    }

    /** A VIP is a user whose VIP experience reaches the first level. */
    public boolean isVip(LocalBackend.User user) {
        return vipExp.getOrDefault(user.uid, 0) >= VIP_LEVELS[0];
    }

    Map<String, Object> vipInfo(LocalBackend.User user) {
        int exp = vipExp.getOrDefault(user.uid, 0);
        int level = 0;
        while (level < VIP_LEVELS.length && exp >= VIP_LEVELS[level]) level++;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("level", level);
        info.put("exp", exp);
        info.put("currentLevelExp", level == 0 ? 0 : VIP_LEVELS[level - 1]);
        info.put("nextLevelExp", level == VIP_LEVELS.length ? 0 : VIP_LEVELS[level] - exp);
        info.put("isVip", level > 0 ? 1 : 0);
        info.put("failureTime", level > 0 ? System.currentTimeMillis() + 30L * 24 * 3600 * 1000 : 0);
        info.put("privileges", List.of(level));
        return info;
    }

    /** Counts one more doing of the task when the answer is a success; answers it unchanged. */
    private Map<String, Object> progress(LocalBackend.User user, int tid, Map<String, Object> answer) {
        if (Integer.valueOf(1).equals(answer.get("code"))) {
            taskProgress.computeIfAbsent(user.uid, k -> new ConcurrentHashMap<>()).merge(tid, 1, Integer::sum);
        }
        return answer;
    }

    /** 0 in progress, 1 done and waiting to be received, 2 received. */
    private int taskStatus(LocalBackend.User user, Object[] task) {
        int tid = (int) task[0];
        if (tasksReceived.getOrDefault(user.uid, Set.of()).contains(tid)) return 2;
        return taskProgress.getOrDefault(user.uid, Map.of()).getOrDefault(tid, 0) >= (int) task[4] ? 1 : 0;
    }

    private Map<String, Object> taskGroup(LocalBackend.User user, int type, String title) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] task : TASKS) {
            if ((int) task[1] != type) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("tid", task[0]);
            item.put("sid", String.valueOf(task[0]));
            item.put("name", task[2]);
            item.put("jumpurl", task[3]);
            item.put("progress", Math.min(taskProgress.getOrDefault(user.uid, Map.of()).getOrDefault((int) task[0], 0), (int) task[4]));
            item.put("target", task[4]);
            item.put("reward", task[5]);
            item.put("status", taskStatus(user, task));
            list.add(item);
        }
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("type", type);
        group.put("title", title);
        group.put("tasklist", list);
        return group;
    }

    private long waiting(LocalBackend.User user, int type) {
        return java.util.Arrays.stream(TASKS).filter(t -> (int) t[1] == type && taskStatus(user, t) == 1).count();
    }

    /** Receives the rewards of the finished tasks whose sids are in the JSON array; an unfinished one refuses all. */
    private Map<String, Object> receiveTasks(LocalBackend.User user, String sidList) {
        List<Object[]> asked = new ArrayList<>();
        for (Object[] task : TASKS) {
            if (sidList.contains("\"" + task[0] + "\"")) asked.add(task);
        }
        if (asked.isEmpty()) return fail(-1, "no such task");
        for (Object[] task : asked) {
            if (taskStatus(user, task) == 0) return fail(-1, "task not finished");
            if (taskStatus(user, task) == 2) return fail(-1, "reward already received");
        }
        List<Map<String, Object>> granted = new ArrayList<>();
        for (Object[] task : asked) {
            tasksReceived.computeIfAbsent(user.uid, k -> ConcurrentHashMap.newKeySet()).add((int) task[0]);
            user.diamond += (int) task[5];
            granted.add(Map.of("sid", String.valueOf(task[0]), "classify", 4, "name", "Gems", "num", task[5]));
        }
        return LocalBackend.ok("dataList", granted);
    }

    private Map<String, Object> zone(LocalBackend.User viewer, LocalBackend.User owner) {
        Profile profile = profile(owner);
        Map<String, Object> info = new LinkedHashMap<>(profile.fields);
        info.put("uid", owner.uid);
        info.put("nickname", owner.nickname);
        info.put("level", owner.level);
        info.put("lev", owner.level);
        info.putIfAbsent("face", "");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isfollow", follows.contains(viewer.uid + ":" + owner.uid) ? 1 : 0);
        data.put("isblack", blocks.contains(viewer.uid + ":" + owner.uid) ? 1 : 0);
        data.put("isfriend", follows.contains(viewer.uid + ":" + owner.uid)
                && follows.contains(owner.uid + ":" + viewer.uid) ? 1 : 0);
        data.put("myfollow", follows.stream().filter(f -> f.startsWith(owner.uid + ":")).count());
        data.put("followme", follows.stream().filter(f -> f.endsWith(":" + owner.uid)).count());
        data.put("rich", owner.diamond);
        data.put("chatWith", Map.of("videoAuthState", MomentsRoutes.of(b).verification.getOrDefault(owner.uid, 0),
                "videoPrice", ChatRoutes.price(owner, "2"), "audioPrice", ChatRoutes.price(owner, "1")));
        Map<String, Object> answer = LocalBackend.ok("zoneInfo", info);
        answer.put("zoneData", data);
        answer.put("extraData", Map.of("subStat", 0));
        if (viewer.uid == owner.uid) {
            // The same path answers my own page: balances and my mutual follows.
            data.put("followFriend", String.valueOf(follows.stream().filter(f -> f.startsWith(owner.uid + ":")
                    && follows.contains(f.substring(f.indexOf(':') + 1) + ":" + owner.uid)).count()));
            Map<String, Object> mine = new LinkedHashMap<>();
            mine.put("diamond", owner.diamond);
            mine.put("followme", data.get("followme"));
            mine.put("waitReceiveTotal", waiting(owner, 0) + waiting(owner, 1));
            data.put("waitReceiveTotal", mine.get("waitReceiveTotal"));
            answer.put("data", mine);
        }
        return answer;
    }

    /** Adds or removes the viewer's pair with the target in the relation. */
    private Map<String, Object> relate(Set<String> relation, LocalBackend.User user, String target, boolean add) {
        long other = LocalBackend.parseLong(target);
        if (!b.users.containsKey(other) || other == user.uid) return fail(-1, "no such user");
        if (add) relation.add(user.uid + ":" + other); else relation.remove(user.uid + ":" + other);
        return LocalBackend.ok(null, null);
    }

    /**
     * The first change is free; later ones use a rename card from the bag, else RENAME_PRICE gems;
     * with neither the answer is -6002 naming the card. Empty, too long or taken names are refused.
     */
    private Map<String, Object> rename(LocalBackend.User user, String nickname) {
        if (nickname.isEmpty() || nickname.length() > NICKNAME_MAX) return fail(-1, "nickname must be 1 to " + NICKNAME_MAX + " characters");
        for (LocalBackend.User other : b.users.values()) {
            if (other.uid != user.uid && nickname.equalsIgnoreCase(other.nickname)) return fail(-2, "nickname already taken");
        }
        Profile profile = profile(user);
        if (profile.nickChanged == 1) {
            Map<Integer, Integer> bag = bags.computeIfAbsent(user.uid, k -> new ConcurrentHashMap<>());
            if (bag.getOrDefault(RENAME_CARD, 0) > 0) {
                bag.merge(RENAME_CARD, -1, Integer::sum);
            } else if (user.diamond >= RENAME_PRICE) {
                user.diamond -= RENAME_PRICE;
            } else {
                Map<String, Object> answer = fail(-6002, "no rename card");
                answer.put("props", Map.of("gid", RENAME_CARD, "name", RENAME_CARD_NAME, "icon", ""));
                return answer;
            }
        }
        profile.nickChanged = 1;
        user.nickname = nickname;
        return LocalBackend.ok("nickname", nickname);
    }

    /** Stores the sent profile fields; sex and birthday may each be changed once. */
    private Map<String, Object> saveFields(LocalBackend.User user, Map<String, String> p) {
        Profile profile = profile(user);
        if ((p.containsKey("sex") && profile.sexChanged == 1 && !p.get("sex").equals(profile.fields.get("sex")))
                || (p.containsKey("birth") && profile.birthChanged == 1 && !p.get("birth").equals(profile.fields.get("birth")))) {
            return fail(-1, "sex and birthday can be changed once");
        }
        for (String key : new String[]{"sex", "age", "birth", "sign", "addr", "height", "weight", "culture", "work", "constellation"}) {
            String value = p.get(key);
            if (value == null) continue;
            if (key.equals("sex") && profile.fields.containsKey("sex") && !value.equals(profile.fields.get("sex"))) profile.sexChanged = 1;
            if (key.equals("birth") && profile.fields.containsKey("birth") && !value.equals(profile.fields.get("birth"))) profile.birthChanged = 1;
            profile.fields.put(key, value);
        }
        return LocalBackend.ok(null, null);
    }

    private void addMedia(LocalBackend.User user, int type, String url, String cover, long size) {
        Map<String, Object> item = new ConcurrentHashMap<>();
        item.put("mid", ids.getAndIncrement());
        item.put("mediaType", type);
        item.put("mediaUrl", url);
        item.put("mediaCover", cover);
        item.put("mediaSize", size);
        item.put("status", 1);
        media.computeIfAbsent(user.uid, k -> new CopyOnWriteArrayList<>()).add(item);
    }

    /** Receives the open rewards whose sids are in the JSON array; each adds its fires as gems. */
    private Map<String, Object> receiveFires(LocalBackend.User user, String sids) {
        List<Map<String, Object>> granted = new ArrayList<>();
        for (Map<String, Object> reward : fires.getOrDefault(user.uid, List.of())) {
            if ((int) reward.get("status") == 0 && sids.contains("\"" + reward.get("sid") + "\"")) {
                reward.put("status", 1);
                user.diamond += (int) reward.get("fires");
                granted.add(Map.of("sid", reward.get("sid"), "classify", 4, "name", "Fires", "num", reward.get("fires")));
            }
        }
        return granted.isEmpty() ? fail(-1, "nothing to receive") : LocalBackend.ok("dataList", granted);
    }

    /**
     * The call-back page: the inviter's lapsed followers (drainFollow) and lapsed renters (drainMember), the fires
     * still to receive (masterContent), the lapsed renters to call back (memberContent) and the time until the first
     * of their ties ends (overTimes).
     */
    private Map<String, Object> backInfo(LocalBackend.User user) {
        long now = System.currentTimeMillis();
        List<String> lapsed = new ArrayList<>();
        long firstEnd = Long.MAX_VALUE;
        for (long uid : invitees.getOrDefault(user.uid, List.of())) {
            LocalBackend.User renter = b.users.get(uid);
            if (renter == null || now - renter.lastSeen < LAPSED_AFTER) continue;
            lapsed.add(renter.nickname);
            firstEnd = Math.min(firstEnd, renter.lastSeen + TIE_ENDS);
        }
        int open = 0;
        for (Map<String, Object> reward : fires.getOrDefault(user.uid, List.of())) {
            if ((int) reward.get("status") == 0) open += (int) reward.get("fires");
        }
        int lapsedFollowers = 0;
        for (long uid : follows(this, String.valueOf(user.uid), false)) {
            LocalBackend.User follower = b.users.get(uid);
            if (follower != null && now - follower.lastSeen >= LAPSED_AFTER) lapsedFollowers++;
        }
        long left = Math.max(0, firstEnd - now);
        Map<String, Object> answer = LocalBackend.ok("drainFollow", lapsedFollowers);
        answer.put("drainMember", lapsed.size());
        answer.put("masterContent", "Fires to receive from your renters: " + open);
        answer.put("memberContent", lapsed.isEmpty() ? "No renter has lapsed" : "Lapsed renters to call back: " + String.join(", ", lapsed));
        answer.put("overTimes", lapsed.isEmpty() ? "-" : left / (24 * 3600 * 1000) + "d " + left / (3600 * 1000) % 24 + "h");
        return answer;
    }

    /** The check-in rewards the user has not received. */
    private List<Map<String, Object>> checkIns(LocalBackend.User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : CHECK_INS) {
            if (!checkedIn.getOrDefault(user.uid, Set.of()).contains((int) c[0])) {
                list.add(Map.of("tid", c[0], "award", c[1], "title", c[2], "content", c[3], "icon", ""));
            }
        }
        return list;
    }

    /** Receives an open check-in reward: its gems are added. */
    private Map<String, Object> checkIn(LocalBackend.User user, int tid) {
        for (Object[] c : CHECK_INS) {
            if ((int) c[0] == tid && checkedIn.computeIfAbsent(user.uid, k -> ConcurrentHashMap.newKeySet()).add(tid)) {
                user.diamond += (int) c[1];
                return LocalBackend.ok("result", Map.of("classify", 1));
            }
        }
        return fail(-1, "nothing to receive");
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}

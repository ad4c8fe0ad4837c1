package localbackend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stand-in backend's anchor routes (part of the local stand-in server, not the real one): an
 * anchor's interactive gift goals (their switch pushed to the room as cid 20205), the time-limited
 * ticket show (tickets sold for gems, the show's stages, pushed to the room as cid 11038), the paid room (the anchor's switch to it and back,
 * pushed as cid 11036; trial, pay, renewal for gems, its companions and trial viewers), the anchor's assessed live days, a month at a
 * time, and the PK between two live anchors (invite and answer or a random match, both sides
 * connected, its stages and rounds timed here, points from the gifts sent and its gift bomb, the
 * punishments picked, the givers' and popularity lists, the result and once-more; the rooms'
 * viewers' view of it and the reward the winning room's viewers take; the PK dialog's main page:
 * the anchor's record and state, her PKs' givers by day, the PK banners); a live's quality checks and the
 * anchor's request to have a failed live judged again; the anchors' gas station (/live/before/getLiveInfo) and a room's
 * running PK punishment (/live/punish/data/sync).
 */
public final class AnchorRoutes {
    /** Server codes the app reads: not enough gems, ticket already held, no ticket. */
    static final int NOT_ENOUGH_GEMS = -100;
    static final int TICKET_HELD = -20133;
    static final int NO_TICKET = -40013;
    static final int LIMIT_SHOW_DATA_PUSH = 11038;
    static final int PAY_ROOM_DATA_PUSH = 11037;
    static final int SWITCH_PAY_ROOM = 11036;
    /** The anchor's gift goals switched on or off, pushed to the room. */
    static final int GIFT_INTERACTION_STATE_CHANGE = 20205;
    /** PK pushes to the rooms' sockets: an invite, its refusal, its acceptance, both sides connected, a score change. */
    static final int PK_INVITE = 40061;
    static final int PK_INVITE_CONFUSE = 40063;
    static final int PK_INVITE_CONFIRM = 40072;
    static final int PK_CONNECT_SUCCESS = 40064;
    static final int PK_QI_CHANGE = 40060;
    /** The PK's stages as the app reads them: connecting, on, punishment, ended. */
    static final int STAGE_CONNECTING = 3;
    static final int STAGE_ON = 4;
    static final int STAGE_PUNISH = 5;
    static final int STAGE_END = 6;

    /** One room's ticket show round. */
    public static final class Show {
        String roomId;
        String channelId;
        String roundId;
        public int target;
        String theme = "";
        int status = 9999;
        long statusTime;
        /** When the current stage's time runs out (ms): the collection's, then the show's (counted from its readiness). */
        long deadline;
        /** The tickets sold, by buyer; kept when they are refunded, as the end tells how many were. */
        final Map<Long, Integer> tickets = new LinkedHashMap<>();
        /** The last purchase: its buyer and how many tickets. */
        long lastBuyer;
        int lastBuyNum;

        int sold() {
            return tickets.values().stream().mapToInt(Integer::intValue).sum();
        }
    }

    /** A paid room: its round, price per billing period, trial length, who has paid, and for how many minutes in all. */
    public static final class PaidRoom {
        final String roundId;
        int unitPrice = 10;
        int billingTime = 60;
        int previewTime = 30;
        final Map<Long, Long> paidUntil = new ConcurrentHashMap<>();
        final Map<Long, Boolean> trialUsed = new ConcurrentHashMap<>();
        final Map<Long, Integer> paidMinutes = new ConcurrentHashMap<>();
        long income;

        PaidRoom(String roundId) {
            this.roundId = roundId;
        }
    }

    public final Map<String, List<Map<String, Object>>> giftGoals = new ConcurrentHashMap<>();
    public final Map<String, Integer> giftSwitch = new ConcurrentHashMap<>();
    public final Map<String, Show> shows = new ConcurrentHashMap<>();
    public final Map<String, PaidRoom> paidRooms = new ConcurrentHashMap<>();

    /** A PK between two anchors' rooms (the room id is the anchor's uid), from the invite on. */
    public static final class PkMatch {
        public String matchId;
        public long from;
        public long to;
        int type;
        String gameplay = "";
        /** 0 invited, 1 connected, -1 refused, 2 withdrawn, 3 stopped. */
        public int status;
        /** The stage (STAGE_*, 0 before the connection) and when it began. */
        public int stage;
        long stageStart;
        /** The anchors whose side reported the link up. */
        final java.util.Set<Long> connected = ConcurrentHashMap.newKeySet();
        /** Each anchor's points from the gifts sent to the room during the PK. */
        public final Map<Long, Long> points = new ConcurrentHashMap<>();
        /** The winner's uid once the PK is decided, -1 for a draw. */
        public long winner;

        long other(long uid) {
            return uid == from ? to : from;
        }
    }

    /** How long each PK stage lasts (connecting, the PK itself, the punishment, the end), in ms. */
    public long connectMillis = 10_000;
    public long pkMillis = 300_000;
    public long punishMillis = 60_000;
    public long endMillis = 10_000;

    /** One assessed live day: the day (local midnight, ms), seconds lived, gift value taken, popularity, overall score (percent), the live's quality (its sid). */
    public static final class LiveDay {
        public long statdate;
        public int seconds;
        public int gifts;
        public int popular;
        public int overall;
        public String sid = "";
    }

    /** What a day's run time (s), gifts and popularity reach at full level (4); each level is a quarter of it. */
    public int targetSeconds = 7200;
    public int targetGifts = 100;
    public int targetPopular = 100;

    /** The anchors' gas station (boost) as LiveGasStation reads it: its page (gasStationConfig.webUrl) and advert (publicizeConfig); none while null. */
    public Map<String, Object> gasStation;

    /** Each anchor's assessed live days. */
    public final Map<Long, List<LiveDay>> liveDays = new ConcurrentHashMap<>();

    /** Adds a live the anchor ended to his day today: its seconds, the gifts he took, its popularity; the day's overall score is the mean of their shares of their targets. */
    void lived(long uid, long seconds, long gifts, int popular) {
        long today = today();
        List<LiveDay> days = liveDays.computeIfAbsent(uid, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
        LiveDay day = days.stream().filter(d -> d.statdate == today).findFirst().orElseGet(() -> {
            LiveDay first = new LiveDay();
            first.statdate = today;
            days.add(first);
            return first;
        });
        day.seconds += (int) seconds;
        day.gifts += (int) gifts;
        day.popular += popular;
        day.overall = (share(day.seconds, targetSeconds) + share(day.gifts, targetGifts) + share(day.popular, targetPopular)) / 3;
    }

    /** Today's local midnight (ms), the statdate of today's live day. */
    static long today() {
        return java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static int share(int score, int target) {
        return Math.min(100, score * 100 / target);
    }

    /** One quality check of a live: the point checked, its result and the result's description, whether it passed. */
    public static final class QualityCheck {
        public String title = "";
        public String result = "";
        public String desc = "";
        public boolean passed;
    }

    /** A live's quality: its anchor, its checks, and whether the anchor asked for it to be judged again. */
    public static final class LiveQuality {
        public long anchorUid;
        public final List<QualityCheck> checks = new ArrayList<>();
        public boolean reaffirmed;

        /** 0 every check passed, 1 not passed, 2 judging again once the anchor asked. */
        int resultCase() {
            return checks.stream().allMatch(c -> c.passed) ? 0 : reaffirmed ? 2 : 1;
        }
    }

    static final List<String> RESULT_NAMES = List.of("Passed", "Not passed", "Judging again");

    /** Each live's quality, by the live's id (sid). */
    public final Map<String, LiveQuality> qualities = new ConcurrentHashMap<>();

    /** Each anchor's PK settings: takes PK invites (1 unless she turned it off), shares the public chat with the other room (0 unless turned on). */
    public final Map<Long, Integer> pkInvitesOn = new ConcurrentHashMap<>();
    public final Map<Long, Integer> pkSharedChat = new ConcurrentHashMap<>();

    /** Keeps the anchor's new value (the request's status) of one PK setting; the value kept. */
    private static int setting(Map<Long, Integer> settings, long uid, Map<String, String> p) {
        int value = Integer.parseInt(p.getOrDefault("status", "0"));
        settings.put(uid, value);
        return value;
    }

    /** Every PK by match id. */
    public final Map<String, PkMatch> pkMatches = new ConcurrentHashMap<>();
    /** Each room's live title (theme). */
    public final Map<String, String> liveTitles = new ConcurrentHashMap<>();
    /** The price of one ticket, in gems, and the tickets of the "Show strength" tier. */
    public int ticketPrice = 10;
    public int showStrengthNum = 3;
    /** How long tickets are collected, and how long the show runs, in seconds. */
    public int collectSeconds = 600;
    public int showSeconds = 600;
    /** Ids handed out here: gift goals, rounds (RoomRoutes' lives' too). */
    final AtomicLong ids = new AtomicLong(1000);
    private final Gson gson = new Gson();
    private final LocalBackend b;

    private AnchorRoutes(LocalBackend b) {
        this.b = b;
    }

    static void register(LocalBackend b) {
        b.anchor = new AnchorRoutes(b);
        b.routes.put("/userlive/assess/history/getList", p -> b.withUser(p, u -> b.anchor.scoreHistory(u.uid, p.getOrDefault("dateStr", ""))));
        b.routes.put("/live/before/getLiveInfo", p -> b.withUser(p, u -> LocalBackend.ok("liveGasStation", b.anchor.gasStation == null ? Map.of() : b.anchor.gasStation)));
        b.anchor.qualityRoutes();
        b.anchor.giftRoutes();
        b.anchor.ticketShowRoutes();
        b.anchor.paidRoomRoutes();
        b.anchor.pkRoutes();
        b.anchor.randomMatchRoutes();
        b.anchor.pkRoundRoutes();
        b.anchor.pkPunishRoutes();
        b.anchor.pkListRoutes();
        b.anchor.pkViewerRoutes();
        b.anchor.pkHubRoutes();
    }

    // A live's checks: a failed one makes the live case 1 (not passed), which the live room offers to have judged
    // again; once the anchor has asked, case 2 (judging again) until then.
    private void qualityRoutes() {
        b.routes.put("/userlive/assess/quality/info", p -> ownQuality(p, q -> {
            List<Map<String, Object>> points = new ArrayList<>();
            for (QualityCheck c : q.checks) points.add(Map.of("title", c.title, "statusText", c.result, "desc", c.desc, "status", c.passed ? 1 : 0));
            Map<String, Object> answer = LocalBackend.ok("dataList", points);
            answer.put("resultCase", q.resultCase());
            answer.put("resultLevelName", RESULT_NAMES.get(q.resultCase()));
            return answer;
        }));
        b.routes.put("/userlive/assess/quality/reaffirm", p -> ownQuality(p, q -> {
            if (q.reaffirmed || q.checks.stream().allMatch(c -> c.passed)) return refused(-1, "nothing to judge again");
            q.reaffirmed = true;
            return LocalBackend.ok(null, null);
        }));
    }

    /** The signed-in anchor's live named by sid. */
    private Map<String, Object> ownQuality(Map<String, String> p, java.util.function.Function<LiveQuality, Map<String, Object>> answer) {
        return b.withUser(p, u -> {
            LiveQuality q = qualities.get(p.getOrDefault("sid", ""));
            return q == null || q.anchorUid != u.uid ? refused(-1, "no such live") : answer.apply(q);
        });
    }

    private void giftRoutes() {
        b.routes.put("/interaction/gift/manage/list", p -> b.withUser(p, u -> {
            Map<String, Object> answer = LocalBackend.ok("dataList", goals(p));
            answer.put("state", giftSwitch.getOrDefault(p.get("roomId"), 0));
            return answer;
        }));
        b.routes.put("/interaction/gift/manage/add", p -> b.withUser(p, u -> {
            Map<String, Object> goal = new LinkedHashMap<>();
            goal.put("sid", ids.incrementAndGet());
            goal.put("name", p.getOrDefault("name", ""));
            goal.put("giftName", p.getOrDefault("giftName", ""));
            goal.put("giftNum", Integer.parseInt(p.getOrDefault("giftNum", "1")));
            goal.put("status", 1);
            goals(p).add(goal);
            return LocalBackend.ok(null, null);
        }));
        b.routes.put("/interaction/gift/manage/del", p -> b.withUser(p, u ->
                goals(p).removeIf(g -> String.valueOf(g.get("sid")).equals(p.get("sid")))
                        ? LocalBackend.ok(null, null) : refused(-1, "no such goal")));
        b.routes.put("/interaction/gift/manage/updstatus", p -> b.withUser(p, u -> {
            for (Map<String, Object> g : goals(p)) {
                if (String.valueOf(g.get("sid")).equals(p.get("sid"))) {
                    g.put("status", Integer.parseInt(p.getOrDefault("status", "0")));
                    return LocalBackend.ok(null, null);
                }
            }
            return refused(-1, "no such goal");
        }));
        // The gifts a goal may ask for: the base gifts, each with the counts to choose from.
        b.routes.put("/interaction/gift/manage/optionlist", p -> b.withUser(p, u -> {
            List<Map<String, Object>> options = new ArrayList<>();
            for (GiftRoutes.Gift gift : GiftRoutes.of(b).gifts.values()) {
                if (gift.owner != null) continue;
                Map<String, Object> option = new LinkedHashMap<>();
                option.put("giftId", gift.gid);
                option.put("giftName", gift.name);
                option.put("giftIcon", gift.resUrl == null ? "" : gift.resUrl);
                option.put("giftPrice", gift.price);
                option.put("giftNumList", List.of("1", "10", "66"));
                options.add(option);
            }
            return LocalBackend.ok("dataList", options);
        }));
        b.routes.put("/personal/giftinteractionstate/switch/set", p -> b.withUser(p, u -> {
            int state = Integer.parseInt(p.getOrDefault("state", "0"));
            if (state == 1 && goals(p).stream().noneMatch(g -> Integer.valueOf(1).equals(g.get("status")))) {
                return refused(-1, "no goal is on");
            }
            String roomId = p.getOrDefault("roomId", "");
            if (giftSwitch.getOrDefault(roomId, 0) != state) {
                b.pushToRoom((int) LocalBackend.parseLong(roomId), GIFT_INTERACTION_STATE_CHANGE, gson.toJson(Map.of("roomId", LocalBackend.parseLong(roomId), "switchState", state)));
            }
            giftSwitch.put(roomId, state);
            return LocalBackend.ok("state", state);
        }));
    }

    private List<Map<String, Object>> goals(Map<String, String> p) {
        return giftGoals.computeIfAbsent(p.getOrDefault("roomId", ""), id -> new ArrayList<>());
    }

    private void ticketShowRoutes() {
        b.routes.put("/ticketshow/collectTicket/toggle", p -> b.withUser(p, u -> {
            String roomId = p.getOrDefault("roomId", "");
            if (!"1".equals(p.get("toggleType"))) {
                Show show = shows.get(roomId);
                if (show == null || show.status != 0) {
                    return refused(-1, "no ticket collection");
                }
                refundAndEnd(show);
                return info(show, u);
            }
            Show show = new Show();
            show.roomId = roomId;
            show.channelId = p.getOrDefault("channelId", "");
            show.roundId = String.valueOf(ids.incrementAndGet());
            show.target = Integer.parseInt(p.getOrDefault("ticketTargetNum", "1"));
            show.theme = p.getOrDefault("showTheme", "");
            setStatus(show, 0);
            shows.put(roomId, show);
            return info(show, u);
        }));
        b.routes.put("/ticketshow/readyShow/start", p -> inRound(p, (show, u) -> {
            if (show.sold() < show.target) {
                // A collection whose time has run out below its target fails: its tickets are refunded and it ends.
                if (show.status != 0 || System.currentTimeMillis() < show.deadline) {
                    return refused(-1, "not enough tickets");
                }
                refundAndEnd(show);
                return info(show, u);
            }
            setStatus(show, 1);
            return info(show, u);
        }));
        b.routes.put("/ticketshow/show/toggle", p -> inRound(p, (show, u) -> {
            if ("1".equals(p.get("toggleType"))) {
                setStatus(show, 2);
            } else {
                refundAndEnd(show);
            }
            return info(show, u);
        }));
        b.routes.put("/ticketshow/show/end", p -> inRound(p, (show, u) -> {
            setStatus(show, 9999);
            return info(show, u);
        }));
        b.routes.put("/ticketshow/user/buy", p -> inRound(p, (show, u) -> {
            if (show.status == 9999) {
                return refused(-1, "the show has ended");
            }
            // A holder outside the room is let in on his ticket; one in the room buys more, from the buy sheet's tiers.
            RoomRoutes.Room live = room(show);
            if (show.tickets.containsKey(u.uid) && (live == null || !live.viewers.contains(u.uid))) {
                return refused(TICKET_HELD, "ticket already held");
            }
            int num = Math.max(1, Integer.parseInt(p.getOrDefault("num", "1")));
            long cost = (long) num * ticketPrice;
            if (u.diamond < cost) {
                return refused(NOT_ENOUGH_GEMS, "not enough gems");
            }
            u.diamond -= cost;
            show.tickets.merge(u.uid, num, Integer::sum);
            show.lastBuyer = u.uid;
            show.lastBuyNum = num;
            Map<String, Object> push = stage(show);
            push.put("buyNum", num);
            push.put("buyUser", buyUser(u));
            b.pushToRoom(Integer.parseInt(show.roomId), LIMIT_SHOW_DATA_PUSH, gson.toJson(push));
            return LocalBackend.ok("cv", Map.of("diamond", u.diamond));
        }));
        b.routes.put("/ticketshow/progress/getinfo", p -> inRound(p, (show, u) -> info(show, u)));
        b.routes.put("/ticketshow/buy/getdata", p -> inRound(p, (show, u) -> info(show, u)));
        b.routes.put("/ticketshow/rank/list", p -> inRound(p, (show, u) -> {
            List<Map<String, Object>> rank = new ArrayList<>();
            show.tickets.entrySet().stream().sorted(Map.Entry.<Long, Integer>comparingByValue(Comparator.reverseOrder()))
                    .forEach(e -> {
                        LocalBackend.User buyer = b.users.get(e.getKey());
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("uid", String.valueOf(e.getKey()));
                        row.put("nickname", buyer == null ? "" : buyer.nickname);
                        row.put("total", e.getValue());
                        row.put("mvp", rank.isEmpty() ? 1 : 0);
                        rank.add(row);
                    });
            Map<String, Object> answer = LocalBackend.ok("dataList", rank);
            answer.put("allTotal", show.sold());
            return answer;
        }));
        b.routes.put("/ticketshow/verify/buy/has", p -> b.withUser(p, u -> {
            Show show = shows.get(p.getOrDefault("roomId", ""));
            boolean watching = show == null || show.status == 9999 || show.tickets.containsKey(u.uid);
            Map<String, Object> answer = watching ? LocalBackend.ok(null, null) : refused(NO_TICKET, "no ticket");
            answer.put("nexttimes", 30000);
            return answer;
        }));
    }

    /** Ends a room's show still collecting or running (its live has ended): its tickets are refunded. */
    void endShow(String roomId) {
        Show show = shows.get(roomId);
        if (show != null && show.status != 9999) {
            refundAndEnd(show);
        }
    }

    private void refundAndEnd(Show show) {
        show.tickets.forEach((uid, num) -> {
            LocalBackend.User buyer = b.users.get(uid);
            if (buyer != null) {
                buyer.diamond += (long) num * ticketPrice;
            }
        });
        setStatus(show, 9999);
    }

    private void setStatus(Show show, int status) {
        show.status = status;
        show.statusTime = System.currentTimeMillis();
        show.deadline = show.statusTime + 1000L * (status == 0 ? collectSeconds : status == 9999 ? 0 : showSeconds);
        try {
            b.pushToRoom(Integer.parseInt(show.roomId), LIMIT_SHOW_DATA_PUSH, gson.toJson(stage(show)));
        } catch (NumberFormatException ignored) {
        }
    }

    private Map<String, Object> stage(Show show) {
        Map<String, Object> stage = new LinkedHashMap<>();
        stage.put("roomId", show.roomId);
        stage.put("channelId", show.channelId);
        stage.put("roundId", show.roundId);
        stage.put("showStatus", show.status);
        stage.put("showStatusTime", show.statusTime);
        stage.put("remaintime", Math.max(0, show.deadline - System.currentTimeMillis()));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("roundId", show.roundId);
        data.put("targetTicketNum", show.target);
        data.put("finalTicketNum", show.sold());
        data.put("showTheme", show.theme);
        data.put("stageData", stage);
        // The MVP: the top buyer (the first to buy among equals) and his tickets.
        show.tickets.entrySet().stream().max(Map.Entry.comparingByValue()).ifPresent(top -> {
            LocalBackend.User mvp = b.users.get(top.getKey());
            data.put("mvpInfo", Map.of("mvpUserId", top.getKey(), "mvpUserNum", top.getValue(), "mvpUserInfo", Map.of("uid", top.getKey(),
                    "nickname", mvp.nickname, "face", mvp.face == null ? "" : mvp.face, "level", mvp.level)));
        });
        return data;
    }

    private Map<String, Object> info(Show show, LocalBackend.User u) {
        Map<String, Object> answer = LocalBackend.ok(null, null);
        answer.putAll(stage(show));
        answer.put("userBuyNum", show.tickets.getOrDefault(u.uid, 0));
        // The tickets that make this user the MVP: one more than the MVP holds, less his own.
        answer.put("mvpBuyNum", Math.max(1, show.tickets.values().stream().max(Integer::compare).orElse(0) + 1 - show.tickets.getOrDefault(u.uid, 0)));
        answer.put("buyPrice", String.valueOf(ticketPrice));
        answer.put("showStrengthNum", showStrengthNum);
        // "Start at once": the tickets still missing to the target, while they are collected.
        answer.put("directBuyNum", show.status == 0 ? Math.max(0, show.target - show.sold()) : 0);
        // The room's anchor, whose avatar tops the entry dialog and opens his zone.
        RoomRoutes.Room live = room(show);
        if (live != null) {
            answer.put("hostInfo", Map.of("uid", String.valueOf(live.anchor.uid), "face", live.anchor.face == null ? "" : live.anchor.face));
        }
        // The last purchase, which the app's banner shows to a viewer who enters after it (a push tells those inside).
        LocalBackend.User buyer = b.users.get(show.lastBuyer);
        if (buyer != null && show.tickets.containsKey(buyer.uid)) {
            answer.put("lastInfo", Map.of("buyNum", show.lastBuyNum, "buyUser", buyUser(buyer)));
        }
        return answer;
    }

    /** The show's room (its live), if the room is open. */
    private RoomRoutes.Room room(Show show) {
        return RoomRoutes.of(b).rooms.get((int) LocalBackend.parseLong(show.roomId));
    }

    private static Map<String, Object> buyUser(LocalBackend.User u) {
        return Map.of("uid", String.valueOf(u.uid), "nickname", u.nickname);
    }

    private Map<String, Object> inRound(Map<String, String> p, java.util.function.BiFunction<Show, LocalBackend.User, Map<String, Object>> answer) {
        return b.withUser(p, u -> {
            Show show = shows.get(p.getOrDefault("roomId", ""));
            if (show == null || (p.containsKey("roundId") && !show.roundId.equals(p.get("roundId")))) {
                return refused(-1, "no such show");
            }
            return answer.apply(show, u);
        });
    }

    private void paidRoomRoutes() {
        b.routes.put("/payRoom/getFrostedGlassData", p -> b.withUser(p, u -> {
            PaidRoom room = paidRooms.get(p.getOrDefault("roomId", ""));
            if (room == null) {
                return refused(-1, "not a paid room");
            }
            Map<String, Object> answer = LocalBackend.ok("payRoomConfigData", config(room));
            answer.put("userData", userData(room, u));
            // The prompt's card: the anchor, the live's title and time (s), and the viewers paid up now with their faces.
            int roomId = (int) LocalBackend.parseLong(p.get("roomId"));
            RoomRoutes.Room live = RoomRoutes.of(b).rooms.get(roomId);
            LiveRoutes.Room rules = LiveRoutes.rooms(b).get(roomId);
            long now = System.currentTimeMillis();
            List<Map<String, Object>> paying = new ArrayList<>();
            room.paidUntil.forEach((uid, until) -> {
                LocalBackend.User payer = b.users.get(uid);
                if (until > now && payer != null) paying.add(Map.of("face", payer.face == null ? "" : payer.face));
            });
            Map<String, Object> roomData = new LinkedHashMap<>();
            roomData.put("roomId", p.getOrDefault("roomId", ""));
            if (live != null) {
                roomData.put("nickName", live.anchor.nickname);
                roomData.put("face", live.anchor.face);
                roomData.put("liveTime", live.seconds());
            }
            roomData.put("introduce", rules == null ? "" : rules.introduce);
            roomData.put("payViewingNum", paying.size());
            roomData.put("payViewingList", paying);
            answer.put("roomData", roomData);
            return answer;
        }));
        b.routes.put("/payRoom/preview", p -> b.withUser(p, u -> {
            PaidRoom room = paidRooms.get(p.getOrDefault("roomId", ""));
            if (room == null) {
                return refused(-1, "not a paid room");
            }
            // previewType 0: the app tells that the viewer's trial is over.
            if ("0".equals(p.get("previewType"))) {
                return LocalBackend.ok(null, null);
            }
            if (room.trialUsed.putIfAbsent(u.uid, true) != null) {
                return refused(-1, "trial ended");
            }
            pushRoomData(room, p);
            return LocalBackend.ok("userData", Map.of("pullUrl", b.baseUrl() + "/live/" + p.get("roomId") + ".flv"));
        }));
        b.routes.put("/payRoom/payViewing", p -> b.withUser(p, u -> pay(p, u)));
        b.routes.put("/payRoom/getPayRoomData", p -> b.withUser(p, u -> {
            PaidRoom room = paidRooms.get(p.getOrDefault("roomId", ""));
            return room == null ? refused(-1, "not a paid room") : roomData(room, LocalBackend.ok(null, null));
        }));
        // The room's companions (listType 0: paid up now, the longest kept company first, minutes as the score) or its trial viewers (1), 20 a page.
        b.routes.put("/payRoom/getPayRoomUserList", p -> b.withUser(p, u -> {
            PaidRoom room = paidRooms.get(p.getOrDefault("roomId", ""));
            if (room == null) {
                return refused(-1, "not a paid room");
            }
            long now = System.currentTimeMillis();
            List<Long> uids = new ArrayList<>();
            if ("1".equals(p.get("listType"))) {
                uids.addAll(room.trialUsed.keySet());
            } else {
                room.paidUntil.forEach((uid, until) -> { if (until > now) uids.add(uid); });
                uids.sort(Comparator.comparing((Long uid) -> room.paidMinutes.getOrDefault(uid, 0)).reversed());
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Long uid : MomentsRoutes.page(uids, p)) {
                LocalBackend.User user = b.users.get(uid);
                if (user == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", uid);
                row.put("nickeName", LocalBackend.roomName(user));
                row.put("face", user.face == null ? "" : user.face);
                row.put("level", user.level);
                row.put("inHide", LocalBackend.hideStatus(user));
                row.put("devoteScore", room.paidMinutes.getOrDefault(uid, 0));
                list.add(row);
            }
            Map<String, Object> listData = new LinkedHashMap<>();
            listData.put("userList", list);
            listData.put("listTotal", uids.size());
            return LocalBackend.ok("listData", listData);
        }));
        b.routes.put("/live/theme/title/upd", p -> b.withUser(p, u -> {
            liveTitles.put(p.getOrDefault("roomId", ""), p.getOrDefault("content", ""));
            return LocalBackend.ok(null, null);
        }));
        b.routes.put("/payRoom/renewalViewing", p -> b.withUser(p, u -> pay(p, u)));
        // The anchor's live turns paid (cancel 0: a new round, nobody paid yet) or leaves paid mode (cancel 1); the room is told.
        b.routes.put("/live/change/pay", p -> b.withUser(p, u -> {
            RoomRoutes.Room room = RoomRoutes.of(b).rooms.get((int) LocalBackend.parseLong(p.get("fid")));
            if (room == null || room.anchor != u || !room.living) {
                return refused(-1, "not your live");
            }
            boolean toPaid = !"1".equals(p.get("cancel"));
            room.liveScope = toPaid ? 3 : (int) LocalBackend.parseLong(p.get("toLiveScope"));
            String roundId = String.valueOf(ids.incrementAndGet());
            if (toPaid) {
                paidRooms.put(String.valueOf(room.roomId), new PaidRoom(roundId));
            } else {
                paidRooms.remove(String.valueOf(room.roomId));
            }
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("roomId", room.roomId);
            push.put("userId", u.uid);
            push.put("mode", toPaid ? 1 : 0);
            push.put("liveScope", room.liveScope);
            b.pushToRoom(room.roomId, SWITCH_PAY_ROOM, gson.toJson(push));
            return LocalBackend.ok("changePayData", Map.of("roundId", roundId));
        }));
    }

    private Map<String, Object> pay(Map<String, String> p, LocalBackend.User u) {
        PaidRoom room = paidRooms.get(p.getOrDefault("roomId", ""));
        if (room == null) {
            return refused(-1, "not a paid room");
        }
        if (u.diamond < room.unitPrice) {
            return refused(NOT_ENOUGH_GEMS, "not enough gems");
        }
        u.diamond -= room.unitPrice;
        room.income += room.unitPrice;
        long now = System.currentTimeMillis();
        room.paidUntil.merge(u.uid, now + room.billingTime * 1000L, (old, add) -> Math.max(old, now) + room.billingTime * 1000L);
        pushRoomData(room, p);
        Map<String, Object> answer = LocalBackend.ok("payRoomConfigData", config(room));
        Map<String, Object> companion = new LinkedHashMap<>();
        // In minutes, as the viewer's card shows them (billingTime is in seconds).
        companion.put("companionTime", room.paidMinutes.merge(u.uid, room.billingTime / 60, Integer::sum));
        companion.put("canCompanionTime", u.diamond / room.unitPrice * room.billingTime / 60);
        companion.put("isEnough", u.diamond >= room.unitPrice ? 1 : 0);
        answer.put("companionData", companion);
        return answer;
    }

    /** The anchor's figures pushed to the room, after a payment or a trial. */
    private void pushRoomData(PaidRoom room, Map<String, String> p) {
        try {
            int roomId = Integer.parseInt(p.get("roomId"));
            Map<String, Object> push = roomData(room, new LinkedHashMap<>());
            // dataType 1: the anchor's figures (the app passes over a push of no type).
            push.put("dataType", 1);
            push.put("roomId", roomId);
            push.put("roundId", room.roundId);
            b.pushToRoom(roomId, PAY_ROOM_DATA_PUSH, gson.toJson(push));
        } catch (NumberFormatException ignored) {
        }
    }

    /** The anchor's figures: paying viewers, viewers on trial, gems earned. */
    private static Map<String, Object> roomData(PaidRoom room, Map<String, Object> into) {
        long now = System.currentTimeMillis();
        into.put("payViewingData", Map.of("payViewingNum", room.paidUntil.values().stream().filter(t -> t > now).count()));
        into.put("previewData", Map.of("previewNum", room.trialUsed.size()));
        into.put("incomeData", Map.of("income", room.income));
        return into;
    }

    private static Map<String, Object> config(PaidRoom room) {
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("payUnitPrice", room.unitPrice);
        config.put("billingTime", room.billingTime);
        config.put("previewTime", room.previewTime);
        return config;
    }

    private static Map<String, Object> userData(PaidRoom room, LocalBackend.User u) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("canCompanionTime", u.diamond / room.unitPrice * room.billingTime / 60);
        data.put("isDiamondEnough", u.diamond >= room.unitPrice ? 1 : 0);
        return data;
    }

    private void pkRoutes() {
        // Anchors who can be invited: the other live rooms' anchors, each with the state of an invite from this one.
        b.routes.put("/vs/user/getList", p -> b.withUser(p, u -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (LiveRoutes.Room room : LiveRoutes.rooms(b).values()) {
                LocalBackend.User anchor = b.users.get(room.anchorUid);
                if (!room.living || anchor == null || anchor.uid == u.uid) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("uid", String.valueOf(anchor.uid));
                row.put("nickname", anchor.nickname);
                row.put("status", pending(u.uid, anchor.uid) == null ? 0 : 1);
                list.add(row);
            }
            return LocalBackend.ok("dataList", list);
        }));
        b.routes.put("/vs/invite/send", p -> b.withUser(p, u -> {
            long to = LocalBackend.parseLong(p.get("pkUserId"));
            PkMatch open = pending(u.uid, to);
            if ("1".equals(p.get("cancel"))) {
                if (open == null) return refused(-1, "no invite");
                open.status = 2;
                return LocalBackend.ok("matchId", open.matchId);
            }
            LiveRoutes.Room room = LiveRoutes.rooms(b).get((int) to);
            if (room == null || !room.living) return refused(-1, "the anchor is not live");
            if (pkInvitesOn.getOrDefault(to, 1) == 0) return refused(-1, "the anchor takes no PK invites");
            if (open == null) {
                open = new PkMatch();
                open.matchId = String.valueOf(ids.incrementAndGet());
                open.from = u.uid;
                open.to = to;
                open.type = Integer.parseInt(p.getOrDefault("type", "0"));
                open.gameplay = p.getOrDefault("gameplay", "");
                pkMatches.put(open.matchId, open);
            }
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("pkUserId", u.uid);
            push.put("timeout", 60);
            push.put("user", Map.of("uid", String.valueOf(u.uid), "nickname", u.nickname));
            push.put("vsData", vsData(open));
            b.pushToRoom((int) to, PK_INVITE, gson.toJson(push));
            Map<String, Object> answer = LocalBackend.ok("matchId", open.matchId);
            answer.put("pkUserId", String.valueOf(to));
            answer.put("timeout", 60);
            return answer;
        }));
        // The invited anchor answers: status 1 makes the match, told to the inviter; otherwise the inviter hears the refusal.
        b.routes.put("/vs/invite/reply", p -> b.withUser(p, u -> {
            PkMatch match = pkMatches.get(p.getOrDefault("matchId", ""));
            if (match == null || match.to != u.uid || match.status != 0) return refused(-1, "no such invite");
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("oncemore", Integer.parseInt(p.getOrDefault("oncemore", "0")));
            if ("1".equals(p.get("status"))) {
                match.status = 1;
                push.put("vsData", vsData(match));
                push.put("vsTeams", vsTeams(match));
                push.put("timeout", 10);
                push.put("user", pkUser(match.to));
                b.pushToRoom((int) match.from, PK_INVITE_CONFIRM, gson.toJson(push));
                Map<String, Object> answer = new LinkedHashMap<>(push);
                answer.put("user", pkUser(match.from));
                answer.put("code", 1);
                return answer;
            }
            match.status = -1;
            push.put("vsData", vsData(match));
            push.put("status", -1);
            push.put("user", Map.of("nickname", u.nickname));
            b.pushToRoom((int) match.from, PK_INVITE_CONFUSE, gson.toJson(push));
            return LocalBackend.ok("matchId", match.matchId);
        }));
        // The anchor's PK settings: whether she takes invites (status), whether the two rooms share their public chat (cms).
        b.routes.put("/vs/config/get", p -> b.withUser(p, u -> {
            Map<String, Object> answer = LocalBackend.ok("status", pkInvitesOn.getOrDefault(u.uid, 1));
            answer.put("cms", pkSharedChat.getOrDefault(u.uid, 0));
            return answer;
        }));
        b.routes.put("/vs/config/update", p -> b.withUser(p, u -> LocalBackend.ok("status", setting(pkInvitesOn, u.uid, p))));
        b.routes.put("/vs/config/cmc/update", p -> b.withUser(p, u -> LocalBackend.ok("status", setting(pkSharedChat, u.uid, p))));
        b.routes.put("/vs/type/getList", p -> LocalBackend.ok("dataList", List.of(Map.of("type", 101, "name", "Popularity PK"))));
        b.routes.put("/vs/gameplay/getList", p -> LocalBackend.ok("dataList", List.of(Map.of("type", 1, "name", "Classic"))));
        // Each side reports its link up; once both have, both rooms hear that the PK is connected.
        b.routes.put("/vs/connect/start", p -> inMatch(p, (u, match) -> {
            if (match.stage == 0) stage(match, STAGE_CONNECTING);
            if (match.connected.add(u.uid) && match.connected.size() == 2) {
                for (long side : List.of(match.from, match.to)) {
                    Map<String, Object> push = new LinkedHashMap<>();
                    push.put("vsData", vsData(match));
                    push.put("pkUser", pkUser(match.other(side)));
                    push.put("vsTeams", vsTeams(match));
                    push.put("vsMultiRound", Map.of("allTotal", 1, "winTotal", 0, "roundResult", List.of()));
                    b.pushToRoom((int) side, PK_CONNECT_SUCCESS, gson.toJson(push));
                }
            }
            return stageAnswer(match, connectMillis);
        }));
        b.routes.put("/vs/pking/start", p -> inMatch(p, (u, match) -> {
            if (match.stage == STAGE_CONNECTING) stage(match, STAGE_ON);
            return stageAnswer(match, pkMillis);
        }));
        // The stage that follows once the current one's time is up: the PK decided by the points, then its end.
        b.routes.put("/vs/nextstep/get", p -> inMatch(p, (u, match) -> {
            Map<String, Object> answer = stageNow(match);
            roundAnswer(match, u.uid, answer);
            return answer;
        }));
        b.routes.put("/vs/v1/stop", p -> inMatch(p, (u, match) -> {
            match.status = 3;
            return LocalBackend.ok("matchId", match.matchId);
        }));
    }

    private long[] stageLengths() {
        return new long[] {connectMillis, pkMillis, punishMillis, endMillis};
    }

    /** The stage now (moved on once its time is up), its length and time gone, the result and the loser's punishment. */
    private Map<String, Object> stageNow(PkMatch match) {
        int index = advance(match);
        Map<String, Object> answer = stageAnswer(match, stageLengths()[Math.max(0, index)]);
        answer.put("stageStatus", match.stage);
        answer.put("winner", match.winner);
        if (match.winner > 0) answer.put("vsPunish", loserPunishment(match));
        return answer;
    }

    /** The push told to both rooms of the match. */
    private void pushToBoth(PkMatch match, int cid, Map<String, Object> push) {
        for (long side : List.of(match.from, match.to)) b.pushToRoom((int) side, cid, gson.toJson(push));
    }

    /** Once the PK's or the punishment's time is up, the next stage (the PK decided by the points); the stage's index in stageLengths. */
    private synchronized int advance(PkMatch match) {
        int index = match.stage - STAGE_CONNECTING;
        if (index >= 1 && index < 3 && System.currentTimeMillis() - match.stageStart >= stageLengths()[index] - 1000) {
            if (match.stage == STAGE_ON) {
                long mine = match.points.getOrDefault(match.from, 0L), theirs = match.points.getOrDefault(match.to, 0L);
                match.winner = mine == theirs ? -1 : mine > theirs ? match.from : match.to;
                LiveRoutes.Room room = LiveRoutes.rooms(b).get((int) match.winner);
                if (room != null) pkWinViewers.put(match.matchId, java.util.Set.copyOf(room.viewers));
            }
            stage(match, match.stage + 1);
            if (match.stage == STAGE_PUNISH) punishmentStarts(match);
            index++;
        }
        return index;
    }

    // The viewers' side of a PK: their room's PK as they join it or its stage's time runs out, and the reward the
    // winning side's viewers take once.
    /** The reward each viewer of the winning room takes, as PKReward reads it (classify 4: gems, credited on taking). */
    public Map<String, Object> pkReward = Map.of("tid", 1, "num", 10, "name", "Gems", "classify", 4);
    /** Each decided match's winning viewers: the viewers of the winner's room when the PK was decided. */
    final Map<String, java.util.Set<Long>> pkWinViewers = new ConcurrentHashMap<>();
    /** The rewards taken, each as "matchId:uid". */
    public final java.util.Set<String> pkRewardsTaken = ConcurrentHashMap.newKeySet();

    private void pkViewerRoutes() {
        // The room's PK with both camps (their anchors and points) and its stage.
        b.routes.put("/vs/info", p -> b.withUser(p, u -> {
            PkMatch match = roomMatch(p.get("roomId"));
            if (match == null) return refused(-1, "no PK");
            Map<String, Object> answer = viewerStage(match, u.uid);
            List<Map<String, Object>> camps = new ArrayList<>();
            for (long side : List.of(match.from, match.to)) {
                camps.add(Map.of("campId", camps.size() + 1, "point", match.points.getOrDefault(side, 0L), "sideColor", side == match.from ? 1 : 2, "users", List.of(pkUser(side))));
            }
            answer.put("campList", camps);
            return answer;
        }));
        b.routes.put("/vs/sync", p -> b.withUser(p, u -> {
            PkMatch match = roomMatch(p.get("roomId"));
            return match == null ? refused(-1, "no PK") : viewerStage(match, u.uid);
        }));
        // A winning viewer takes the match's reward once: the gems are credited; a second time is refused with -2.
        b.routes.put("/vs/reward/receive", p -> b.withUser(p, u -> {
            String matchId = p.getOrDefault("matchId", "");
            if (!pkWinViewers.getOrDefault(matchId, java.util.Set.of()).contains(u.uid)) return refused(-1, "no reward");
            if (!pkRewardsTaken.add(matchId + ":" + u.uid)) return refused(-2, "reward already received");
            int num = ((Number) pkReward.get("num")).intValue();
            if (((Number) pkReward.get("classify")).intValue() == 4) u.diamond += num;
            return LocalBackend.ok("resultList", List.of(Map.of("itemNum", num, "itemName", pkReward.get("name"), "classify", pkReward.get("classify"))));
        }));
    }

    /** The PK the room's anchor is in (connected or on), none when the anchor is in none. */
    PkMatch roomMatch(String roomId) {
        long anchor = LocalBackend.parseLong(roomId);
        return pkMatches.values().stream().filter(m -> m.status == 1 && m.stage > 0 && (m.from == anchor || m.to == anchor)).findFirst().orElse(null);
    }

    /** The stage as a viewer sees it (moved on once its time is up), with the result and, for a winning viewer, the reward. */
    private Map<String, Object> viewerStage(PkMatch match, long uid) {
        Map<String, Object> answer = stageNow(match);
        answer.put("remaintime", (long) answer.get("timeout") - (long) answer.get("difftime"));
        if (pkWinViewers.getOrDefault(match.matchId, java.util.Set.of()).contains(uid)) {
            answer.put("winItemList", List.of(pkReward));
            answer.put("winUserList", List.of(Map.of("uid", uid, "items", List.of(pkReward.get("tid")))));
        }
        return answer;
    }

    /** PK push: a random match made, told to both rooms. */
    static final int PK_MATCH_RESULT = 40070;
    /** The anchors waiting for a random match, each with the match that waits for its other side. */
    private final Map<Long, PkMatch> randomWaiting = new LinkedHashMap<>();

    // Random match: a live anchor who asks waits until another live anchor asks too; the two make a match (the
    // first one on the pink side), which both rooms hear of and which then connects as an accepted invite does.
    private void randomMatchRoutes() {
        b.routes.put("/vs/match/random", p -> b.withUser(p, u -> {
            synchronized (randomWaiting) {
                randomWaiting.remove(u.uid);
                if ("1".equals(p.get("cancel"))) return LocalBackend.ok(null, null);
                if (!isLive(u.uid)) return refused(-1, "the anchor is not live");
                PkMatch match = randomWaiting.values().stream().filter(m -> isLive(m.from)).findFirst().orElse(null);
                if (match == null) {
                    match = new PkMatch();
                    match.from = u.uid;
                    match.type = Integer.parseInt(p.getOrDefault("type", "0"));
                    match.gameplay = p.getOrDefault("gameplay", "");
                    randomWaiting.put(u.uid, match);
                    return LocalBackend.ok(null, null);
                }
                randomWaiting.remove(match.from);
                match.to = u.uid;
                match.matchId = String.valueOf(ids.incrementAndGet());
                match.status = 1;
                pkMatches.put(match.matchId, match);
                for (long side : List.of(match.from, match.to)) {
                    Map<String, Object> push = new LinkedHashMap<>();
                    push.put("vsData", vsData(match));
                    push.put("pkUser", pkUser(match.other(side)));
                    push.put("vsTeams", vsTeams(match));
                    push.put("timeout", 10);
                    b.pushToRoom((int) side, PK_MATCH_RESULT, gson.toJson(push));
                }
                return LocalBackend.ok(null, null);
            }
        }));
    }

    private boolean isLive(long anchor) {
        LiveRoutes.Room room = LiveRoutes.rooms(b).get((int) anchor);
        return room != null && room.living;
    }

    // PK punishments: the ones the anchors may pick, each anchor's picks for the match, the loser's pick run.
    /** A PK punishment (/setting/data/vs/punish/getList): its kind 1 face sticker, 2 action, 3 voice, 4 picture, and what the loser does. */
    public static final class PkPunishment {
        public final String pid;
        public final int type;
        public final String name;
        public final String desc;
        public final String resourceId;

        public PkPunishment(String pid, int type, String name, String desc, String resourceId) {
            this.pid = pid;
            this.type = type;
            this.name = name;
            this.desc = desc;
            this.resourceId = resourceId;
        }
    }

    /** The punishments' kinds by their number, 1 first. */
    static final List<String> PUNISHMENT_KINDS = List.of("Face sticker", "Action", "Voice", "Picture");

    /** The punishments the anchors pick from; a voice one's id names the voice it makes. */
    public final List<PkPunishment> pkPunishments = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
            new PkPunishment("2100001", 1, "Pig face", "A pig face covers the loser's face", ""),
            new PkPunishment("2200001", 2, "Dance a minute", "The loser dances for a minute", ""),
            new PkPunishment("2300001", 3, "High voice", "The loser speaks in a high voice", "2300001"),
            new PkPunishment("2300002", 3, "Low voice", "The loser speaks in a low voice", "2300002")));
    static final int PK_PUNISH_SELECT = 40069;
    static final int PK_PUNISH_CHANGE = 40075;
    /** Each match's picks: the anchor's uid to the ids of the punishments that anchor takes on losing, in the order picked. */
    public final Map<String, Map<Long, List<String>>> pkPicks = new ConcurrentHashMap<>();

    private void pkPunishRoutes() {
        b.routes.put("/setting/data/vs/punish/getList", p -> b.withUser(p, u -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (PkPunishment punishment : pkPunishments) {
                list.add(Map.of("pid", punishment.pid, "type", punishment.type, "typeName", PUNISHMENT_KINDS.get(punishment.type - 1),
                        "name", punishment.name, "desc", punishment.desc, "resourceId", punishment.resourceId));
            }
            return LocalBackend.ok("dataList", list);
        }));
        // An anchor picks a punishment for this match (cancel 1 takes the pick back); both rooms hear all the picks.
        b.routes.put("/vs/punish/select", p -> inMatch(p, (u, match) -> {
            String pid = p.getOrDefault("punishId", "");
            if (pkPunishments.stream().noneMatch(x -> x.pid.equals(pid))) return refused(-1, "no such punishment");
            Map<Long, List<String>> picks = pkPicks.computeIfAbsent(match.matchId, id -> new ConcurrentHashMap<>());
            List<String> mine = picks.computeIfAbsent(u.uid, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
            if ("1".equals(p.get("cancel"))) {
                if (!mine.remove(pid)) return refused(-1, "not picked");
            } else {
                if (mine.contains(pid) || picks.getOrDefault(match.other(u.uid), List.of()).contains(pid)) return refused(-1, "already picked");
                if (mine.size() >= ((Number) b.common.initData.get("vsPunishMaxLimit")).intValue()) return refused(-1, "too many punishments");
                mine.add(pid);
            }
            List<Map<String, Object>> all = new ArrayList<>();
            picks.forEach((uid, list) -> list.forEach(id -> all.add(Map.of("punishId", id, "roomId", String.valueOf(uid), "status", 0))));
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("vsData", vsData(match));
            push.put("punishList", all);
            pushToBoth(match, PK_PUNISH_SELECT, push);
            Map<String, Object> answer = LocalBackend.ok("vsData", vsData(match));
            answer.put("user", Map.of("punishId", pid, "roomId", String.valueOf(u.uid)));
            return answer;
        }));
        // The room's punishment now: its anchor's pick while the PK she lost is in its punishment stage; none otherwise.
        b.routes.put("/live/punish/data/sync", p -> b.withUser(p, u -> {
            Map<String, Object> answer = LocalBackend.ok(null, null);
            PkMatch match = roomMatch(p.get("roomId"));
            if (match == null) return answer;
            advance(match);
            if (match.stage != STAGE_PUNISH || match.winner <= 0) return answer;
            Map<String, Object> loser = loserPunishment(match);
            if (!loser.get("roomId").equals(p.get("roomId"))) return answer;
            PkPunishment punishment = pkPunishments.stream().filter(x -> x.pid.equals(loser.get("punishId"))).findFirst().orElse(null);
            if (punishment == null) return answer;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("punishId", Integer.parseInt(punishment.pid));
            data.put("type", punishment.type);
            data.put("typeName", PUNISHMENT_KINDS.get(punishment.type - 1));
            data.put("title", punishment.name);
            data.put("describe", punishment.desc);
            data.put("resourceId", punishment.resourceId);
            data.put("progress", Map.of("status", 1, "remainTime", (punishMillis - (System.currentTimeMillis() - match.stageStart)) / 1000));
            answer.put("punishData", data);
            return answer;
        }));
    }

    /** The punishment the loser runs: the first the loser picked (none: an empty id), for the punishment stage's length. */
    private Map<String, Object> loserPunishment(PkMatch match) {
        long loser = match.other(match.winner);
        List<String> picks = pkPicks.getOrDefault(match.matchId, Map.of()).getOrDefault(loser, List.of());
        return Map.of("punishId", picks.isEmpty() ? "" : picks.get(0), "roomId", String.valueOf(loser), "status", 1, "times", punishMillis);
    }

    /** How long after the punishment stage begins (the result shown first) the loser's punishment runs, in ms. */
    public long punishStartMillis = 1000;

    /** The punishment stage begins: a moment later both rooms hear that the loser's pick runs now, and for how long. */
    private void punishmentStarts(PkMatch match) {
        if (match.winner <= 0) return;
        Map<String, Object> punishment = loserPunishment(match);
        if ("".equals(punishment.get("punishId"))) return;
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("vsData", vsData(match));
        push.put("processPunish", punishment);
        push.put("remaintime", punishMillis);
        Thread start = new Thread(() -> {
            try {
                Thread.sleep(punishStartMillis);
            } catch (InterruptedException e) {
                return;
            }
            pushToBoth(match, PK_PUNISH_CHANGE, push);
        }, "local-backend-punishment");
        start.setDaemon(true);
        start.start();
    }

    /** A gift sent in a room whose anchor is in a PK that is on: the points go to that side, and both rooms hear the score. */
    void pkGift(LocalBackend.User from, long anchor, long value) {
        for (PkMatch match : pkMatches.values()) {
            if (match.stage != STAGE_ON || match.status != 1 || (match.from != anchor && match.to != anchor)) continue;
            match.points.merge(anchor, bombed(match, anchor, value), Long::sum);
            pkGifts.add(new PkGift(match.matchId, anchor, from.uid, value));
            List<Map<String, Object>> points = new ArrayList<>();
            for (long side : List.of(match.from, match.to)) {
                long givers = pkGifts.stream().filter(g -> g.matchId.equals(match.matchId) && g.side == side).map(g -> g.uid).distinct().count();
                points.add(Map.of("userId", String.valueOf(side), "point", match.points.getOrDefault(side, 0L), "total", givers));
            }
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("roomId", anchor);
            push.put("incrvalue", value);
            push.put("vsData", vsData(match));
            push.put("vsPoint", Map.of("uid", String.valueOf(from.uid), "nickname", from.nickname, "point", value));
            push.put("vsValue", points);
            pushToBoth(match, PK_QI_CHANGE, push);
        }
    }

    private static void stage(PkMatch match, int stage) {
        match.stage = stage;
        match.stageStart = System.currentTimeMillis();
    }

    /** The match named in the request, with the signed-in anchor on one of its sides. */
    private Map<String, Object> inMatch(Map<String, String> p, java.util.function.BiFunction<LocalBackend.User, PkMatch, Map<String, Object>> answer) {
        return b.withUser(p, u -> {
            PkMatch match = pkMatches.get(p.getOrDefault("matchId", ""));
            // A stopped PK still answers: each side reports its own stop.
            if (match == null || (match.status != 1 && match.status != 3) || (match.from != u.uid && match.to != u.uid)) return refused(-1, "no such PK");
            return answer.apply(u, match);
        });
    }

    /** The stage's length and the time gone, from which the app counts down. */
    private Map<String, Object> stageAnswer(PkMatch match, long length) {
        Map<String, Object> answer = LocalBackend.ok("vsData", vsData(match));
        answer.put("timeout", length);
        answer.put("difftime", System.currentTimeMillis() - match.stageStart);
        answer.put("vsTeams", vsTeams(match));
        GiftBomb bomb = bomb(match);
        if (bomb != null) answer.put("vsGiftBomb", bombData(bomb));
        return answer;
    }

    private Map<String, Object> pkUser(long uid) {
        LocalBackend.User user = b.users.get(uid);
        return Map.of("uid", String.valueOf(uid), "nickname", user == null ? "" : user.nickname);
    }

    /** The inviter plays on the pink side, the invited anchor on the blue one. */
    private static List<Map<String, Object>> vsTeams(PkMatch match) {
        return List.of(Map.of("userId", String.valueOf(match.from), "sideColor", 1), Map.of("userId", String.valueOf(match.to), "sideColor", 2));
    }

    private PkMatch pending(long from, long to) {
        return pkMatches.values().stream().filter(m -> m.from == from && m.to == to && m.status == 0).findFirst().orElse(null);
    }

    private static Map<String, Object> vsData(PkMatch match) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("matchId", match.matchId);
        data.put("status", match.status);
        data.put("type", match.type);
        data.put("gameplay", match.gameplay);
        data.put("vsChannelId", "vs" + match.matchId);
        // The stand-in's PKs are played with punishments, which the anchors pick while connecting.
        data.put("inPunish", 1);
        return data;
    }

    // The PK's gift bomb, its rounds and once-more.

    static final int PK_GIFT_BOMB_CHANGE = 40077;

    /**
     * A PK's gift bomb, as VsGiftBomb reads it (times in seconds from the PK's start): lit once a side's points reach
     * the threshold within its wait window; lit, the gifts of its exec window count [multiple] times.
     */
    public static final class GiftBomb {
        public int threshold;
        public float multiple = 2;
        public long waitStart;
        public long waitEnd;
        public long execStart;
        public long execEnd;
        int compliant;
    }

    /** The bomb each PK starts with (each PK gets a copy), none when null. */
    public GiftBomb pkGiftBomb;
    /** Each PK's bomb by match id. */
    private final Map<String, GiftBomb> bombs = new ConcurrentHashMap<>();
    /** How many rounds a PK is played in, and how long after a round's end the app asks for the next (ms). */
    public int pkRounds = 1;
    public long agentMillis = 1000;

    /** A PK's rounds: the matches played so far, in order. */
    static final class Series {
        int rounds;
        final List<PkMatch> played = new ArrayList<>();
    }

    /** Each match's series by match id. */
    private final Map<String, Series> series = new ConcurrentHashMap<>();

    private void pkRoundRoutes() {
        b.routes.put("/vs/giftbomb/info", p -> inMatch(p, (u, match) -> {
            Map<String, Object> answer = LocalBackend.ok("vsData", vsData(match));
            GiftBomb bomb = bomb(match);
            if (bomb != null) answer.put("vsGiftBomb", bombData(bomb));
            return answer;
        }));
        // Once a round has ended, each side's agent asks for the next: both get the same match, their link kept up.
        b.routes.put("/vs/agentplay/get", p -> inMatch(p, (u, match) -> {
            Series rounds = series(match);
            synchronized (rounds) {
                int index = rounds.played.indexOf(match);
                if (match.stage != STAGE_END || index + 1 >= rounds.rounds) return refused(-1, "no next round");
                if (index + 1 == rounds.played.size()) {
                    PkMatch next = rematch(match, match.from, 1);
                    rounds.played.add(next);
                    series.put(next.matchId, rounds);
                }
                return LocalBackend.ok("vsData", vsData(rounds.played.get(index + 1)));
            }
        }));
        // Once more, from a PK that has ended: the other anchor is invited to a new PK over the same link.
        b.routes.put("/vs/oncemore", p -> inMatch(p, (u, match) -> {
            if (match.stage != STAGE_END) return refused(-1, "the PK has not ended");
            PkMatch again = rematch(match, u.uid, 0);
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("pkUserId", u.uid);
            push.put("timeout", 60);
            push.put("oncemore", 1);
            push.put("user", pkUser(u.uid));
            push.put("vsData", vsData(again));
            b.pushToRoom((int) again.to, PK_INVITE, gson.toJson(push));
            return LocalBackend.ok("matchId", again.matchId);
        }));
    }

    /** A new match between the same anchors, [from] inviting, their link already up. */
    private PkMatch rematch(PkMatch last, long from, int status) {
        PkMatch next = new PkMatch();
        next.matchId = String.valueOf(ids.incrementAndGet());
        next.from = from;
        next.to = last.other(from);
        next.type = last.type;
        next.gameplay = last.gameplay;
        next.status = status;
        next.connected.addAll(last.connected);
        pkMatches.put(next.matchId, next);
        return next;
    }

    private Series series(PkMatch match) {
        return series.computeIfAbsent(match.matchId, id -> {
            Series rounds = new Series();
            rounds.rounds = pkRounds;
            rounds.played.add(match);
            return rounds;
        });
    }

    /**
     * The next step's word on the rounds: their results (in a PK of several rounds) and, at a round's end, whether
     * the agent is to ask for the next round or the PK is over and may be played once more.
     */
    private void roundAnswer(PkMatch match, long uid, Map<String, Object> answer) {
        Series rounds = series(match);
        if (match.stage == STAGE_END) {
            boolean last = rounds.played.indexOf(match) + 1 >= rounds.rounds;
            answer.put("finalResult", last ? 1 : 0);
            if (last) answer.put("isOncemore", 1);
            else answer.put("timeoutAgent", agentMillis);
        }
        if (rounds.rounds <= 1) return;
        List<Map<String, Object>> results = new ArrayList<>();
        int wins = 0;
        for (PkMatch round : rounds.played) {
            if (round.stage < STAGE_PUNISH) continue;
            if (round.winner == uid) wins++;
            results.add(Map.of("mid", round.matchId, "idx", String.valueOf(results.size() + 1), "win", String.valueOf(round.winner)));
        }
        answer.put("vsMultiRound", Map.of("allTotal", rounds.rounds, "winTotal", wins, "roundResult", results));
    }

    /** The PK's bomb once the PK is on, none without a bomb set. */
    private GiftBomb bomb(PkMatch match) {
        GiftBomb template = pkGiftBomb;
        if (template == null || match.stage < STAGE_ON) return null;
        return bombs.computeIfAbsent(match.matchId, id -> {
            GiftBomb bomb = new GiftBomb();
            bomb.threshold = template.threshold;
            bomb.multiple = template.multiple;
            bomb.waitStart = template.waitStart;
            bomb.waitEnd = template.waitEnd;
            bomb.execStart = template.execStart;
            bomb.execEnd = template.execEnd;
            return bomb;
        });
    }

    private Map<String, Object> bombData(GiftBomb bomb) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", 1);
        data.put("compliant", bomb.compliant);
        data.put("multiple", bomb.multiple);
        data.put("threshold", bomb.threshold);
        data.put("waittimestart", bomb.waitStart);
        data.put("waittimeend", bomb.waitEnd);
        data.put("exectimestart", bomb.execStart);
        data.put("exectimeend", bomb.execEnd);
        data.put("inpktime", pkMillis / 1000);
        return data;
    }

    /** A gift's points under the PK's bomb; the one that lights it is told to both rooms. */
    private long bombed(PkMatch match, long anchor, long value) {
        GiftBomb bomb = bomb(match);
        if (bomb == null) return value;
        long second = (System.currentTimeMillis() - match.stageStart) / 1000;
        if (bomb.compliant == 1) return second >= bomb.execStart && second < bomb.execEnd ? (long) (value * bomb.multiple) : value;
        if (second >= bomb.waitStart && second < bomb.waitEnd && match.points.getOrDefault(anchor, 0L) + value >= bomb.threshold) {
            bomb.compliant = 1;
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("vsData", vsData(match));
            push.put("vsGiftBomb", bombData(bomb));
            pushToBoth(match, PK_GIFT_BOMB_CHANGE, push);
        }
        return value;
    }

    /** One gift counted in a PK: its match, the side (anchor) it went to, its sender, its value and when. */
    static final class PkGift {
        final String matchId;
        final long side;
        final long uid;
        final long value;
        final long time = System.currentTimeMillis();

        PkGift(String matchId, long side, long uid, long value) {
            this.matchId = matchId;
            this.side = side;
            this.uid = uid;
            this.value = value;
        }
    }

    /** Every gift counted in a PK, oldest first. */
    public final List<PkGift> pkGifts = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The lists a PK side shows its viewers: who gave most, and each gift it took. */
    private void pkListRoutes() {
        // The side's contribution list: its senders ranked by what they gave during the PK.
        b.routes.put("/vs/devote/getList", p -> b.withUser(p, u -> pkListPage(p, givers(pkGifts(p)))));
        // The side's popularity log: each gift it took, newest first.
        b.routes.put("/vs/favorlog/getList", p -> b.withUser(p, u -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (PkGift gift : pkGifts(p)) rows.add(0, pkListRow(gift.uid, gift.value, gift.time));
            return pkListPage(p, rows);
        }));
    }

    /** The gifts of the match (by its id, or its channel's) that went to the side named by roomId. */
    private List<PkGift> pkGifts(Map<String, String> p) {
        String matchId = p.getOrDefault("matchId", p.getOrDefault("channelId", "").replaceFirst("^vs", ""));
        long side = LocalBackend.parseLong(p.get("roomId"));
        return pkGifts.stream().filter(g -> g.matchId.equals(matchId) && g.side == side).toList();
    }

    /** The senders of [gifts] ranked by what each gave. */
    private List<Map<String, Object>> givers(List<PkGift> gifts) {
        Map<Long, Long> totals = new LinkedHashMap<>();
        for (PkGift gift : gifts) totals.merge(gift.uid, gift.value, Long::sum);
        List<Map<String, Object>> rows = new ArrayList<>();
        totals.entrySet().stream().sorted(Map.Entry.<Long, Long>comparingByValue(Comparator.reverseOrder()))
                .forEach(e -> rows.add(pkListRow(e.getKey(), e.getValue(), 0)));
        return rows;
    }

    private Map<String, Object> pkListRow(long uid, long total, long time) {
        LocalBackend.User user = b.users.get(uid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("uid", String.valueOf(uid));
        row.put("nickname", user == null ? "" : user.nickname);
        row.put("total", total);
        row.put("addtime", time);
        return row;
    }

    /** The page asked for (from 1), 20 rows a page. */
    private static Map<String, Object> pkListPage(Map<String, String> p, List<Map<String, Object>> rows) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int pageSize = 20;
        Map<String, Object> answer = LocalBackend.ok("dataList", rows.subList(Math.min(rows.size(), (page - 1) * pageSize), Math.min(rows.size(), page * pageSize)));
        answer.put("allTotal", rows.size());
        answer.put("page", page);
        answer.put("pageSize", pageSize);
        return answer;
    }

    // The PK dialog's main page: the anchor's PK record and state, the givers of her PKs by day, the PK banners.
    /** The PK banners, as BannerData reads them (opentype 1 a room, 2 a zone, 3 a web page, 4 a moment; url names it). */
    public final List<Map<String, Object>> pkBanners = new java.util.concurrent.CopyOnWriteArrayList<>();

    private void pkHubRoutes() {
        // Her record from the PKs decided (a draw is no win and ends a streak), her points in all, and where she is now:
        // 0 free, 1 waiting for a random match, 2 waiting on an invite's answer, else the stage of the PK she is in.
        b.routes.put("/vs/index/getInfo", p -> b.withUser(p, u -> {
            long anchor = LocalBackend.parseLong(p.get("roomId"));
            List<PkMatch> mine = pkMatches.values().stream().filter(m -> m.from == anchor || m.to == anchor)
                    .sorted(Comparator.comparingLong(m -> Long.parseLong(m.matchId))).toList();
            int shows = 0, wins = 0, streak = 0;
            long points = 0;
            for (PkMatch match : mine) {
                points += match.points.getOrDefault(anchor, 0L);
                if (match.winner == 0) continue;
                shows++;
                streak = match.winner == anchor ? streak + 1 : 0;
                if (match.winner == anchor) wins++;
            }
            Map<String, Object> answer = LocalBackend.ok("showTotal", shows);
            answer.put("winsTotal", wins);
            answer.put("winsRate", shows == 0 ? 0 : wins * 100f / shows);
            answer.put("popularTotal", points);
            answer.put("winStreak", streak);
            answer.put("info", pkUser(anchor));
            PkMatch on = roomMatch(String.valueOf(anchor));
            boolean matching;
            synchronized (randomWaiting) {
                matching = randomWaiting.containsKey(anchor);
            }
            answer.put("stageStatus", on != null ? on.stage : matching ? 1 : pkMatches.values().stream().anyMatch(m -> m.from == anchor && m.status == 0) ? 2 : 0);
            if (on != null) answer.put("stagePkInfo", pkUser(on.other(anchor)));
            return answer;
        }));
        // The givers of the anchor's PKs on the day asked (type 1 today, -1 yesterday), ranked, twenty a page.
        b.routes.put("/vs/index/devote/getList", p -> b.withUser(p, u -> {
            long anchor = LocalBackend.parseLong(p.get("roomId"));
            java.time.LocalDate day = java.time.LocalDate.now().plusDays("-1".equals(p.get("type")) ? -1 : 0);
            return pkListPage(p, givers(pkGifts.stream().filter(g -> g.side == anchor
                    && java.time.Instant.ofEpochMilli(g.time).atZone(java.time.ZoneId.systemDefault()).toLocalDate().equals(day)).toList()));
        }));
        b.routes.put("/setting/banner/pk/getAll", p -> LocalBackend.ok("bannerData", pkBanners));
    }

    /** A month ("yyyy-MM") of the anchor's days, with the month's run time and gift totals ranked among all anchors'. */
    private Map<String, Object> scoreHistory(long uid, String month) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (LiveDay day : month(uid, month)) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("statdate", day.statdate);
            record.put("overall", Map.of("score", day.overall, "level", Math.min(4, day.overall / 25)));
            record.put("runtime", measure(day.seconds, targetSeconds));
            record.put("gift", measure(day.gifts, targetGifts));
            record.put("popular", measure(day.popular, targetPopular));
            LiveQuality q = qualities.get(day.sid);
            if (q != null && q.anchorUid == uid) {
                // The share of its checks the live passed, its result, and the failed checks as the target to reach.
                Map<String, Object> quality = new LinkedHashMap<>();
                quality.put("sid", day.sid);
                quality.put("level", q.checks.isEmpty() ? 4 : (int) (q.checks.stream().filter(c -> c.passed).count() * 4 / q.checks.size()));
                quality.put("formateQualityHtml", RESULT_NAMES.get(q.resultCase()));
                quality.put("targetHtml", String.join("<br>", q.checks.stream().filter(c -> !c.passed).map(c -> c.title + ": " + c.result).toList()));
                record.put("quality", quality);
            }
            days.add(record);
        }
        Map<String, Object> answer = LocalBackend.ok("dataList", days);
        answer.put("livetimeData", monthTotal(uid, month, d -> d.seconds));
        answer.put("livegiftData", monthTotal(uid, month, d -> d.gifts));
        return answer;
    }

    private static Map<String, Object> measure(int score, int target) {
        return Map.of("score", score, "level", Math.min(4, score * 4 / target));
    }

    private List<LiveDay> month(long uid, String month) {
        return liveDays.getOrDefault(uid, List.of()).stream().filter(d -> java.time.Instant.ofEpochMilli(d.statdate)
                .atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString().startsWith(month + "-")).toList();
    }

    /** The anchor's month total and its rank among anchors with days that month (0: none). */
    private Map<String, Object> monthTotal(long uid, String month, java.util.function.ToIntFunction<LiveDay> measure) {
        int mine = month(uid, month).stream().mapToInt(measure).sum();
        int rank = 1;
        for (long other : liveDays.keySet()) {
            if (other != uid && month(other, month).stream().mapToInt(measure).sum() > mine) rank++;
        }
        return Map.of("score", mine, "rank", month(uid, month).isEmpty() ? 0 : rank);
    }

    private static Map<String, Object> refused(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}

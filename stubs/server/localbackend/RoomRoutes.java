package localbackend;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the local backend stand-in (stubs/server): the live rooms. An anchor gets its own live's state (/sync/getalldata.html), asks whether it may go live (/live/before/ready), opens a room
 * (/room/createnew.html; the room id is the anchor's uid, each live gets a new channel) and reports
 * its stream up (/live/liveStarted.html, answered the room's switches as the enter answer is), viewers
 * look at it (/room/predata/get), enter (/live/v2/enterRoom; again on /live/reconnect.html when the socket registers anew) and leave (/live/exitRoom.html), their socket clients joining and leaving the room with them (the anchor's on the start); the anchor leaving ends the live,
 * which counts in the anchor's live day (AnchorRoutes), and is answered its summary, whose new followers (those who followed the anchor during the live) are listed
 * on /live/channel/follow/new/list; a room's RTC engine and token come from /live/rtcdata/get. Entries and exits are
 * pushed to the room socket (10024 entered, with a notice naming the user; 10001 left; 11001 live ended); entering an ended live
 * answers -20036 with the live's summary, as the app expects. The rooms now live,
 * the latest started first, feed MomentsRoutes' home lists (livingCards). A viewer entering in a car in use is pushed as 10044; the enter answer's pkinfo tells whether the anchor is in a PK. The room's rules (password, kicked,
 * gagged and managers, mic seats) live in LiveRoutes.Room, which each room here keeps beside it.
 */
class RoomRoutes {
    static final int ENDED = -20036;

    static class Room {
        final int roomId;
        final LocalBackend.User anchor;
        String channelId;
        /** The live's round, from the room's opening; a live started as paid keeps it as its paid room's round. */
        String roundId = "";
        int liveScope;
        boolean living;
        long startMillis;
        long endMillis;
        int channels;
        /** Viewers now in the room, and how many entered during this live. */
        final Set<Long> viewers = ConcurrentHashMap.newKeySet();
        int lookSum;
        /** Who followed the anchor when this live started. */
        final Set<Long> followersAtStart = ConcurrentHashMap.newKeySet();

        Room(LocalBackend.User anchor) {
            this.anchor = anchor;
            this.roomId = (int) anchor.uid;
        }

        long seconds() {
            return ((living ? System.currentTimeMillis() : endMillis) - startMillis) / 1000;
        }
    }

    private final LocalBackend backend;
    private final Gson gson = new Gson();
    final Map<Integer, Room> rooms = new ConcurrentHashMap<>();

    private static final Map<LocalBackend, RoomRoutes> OF = new java.util.WeakHashMap<>();

    private RoomRoutes(LocalBackend backend) {
        this.backend = backend;
    }

    static synchronized RoomRoutes of(LocalBackend b) {
        return OF.get(b);
    }

    static void register(LocalBackend b) {
        RoomRoutes r = new RoomRoutes(b);
        synchronized (RoomRoutes.class) {
            OF.put(b, r);
        }
        b.routes.put("/sync/getalldata.html", p -> b.withUser(p, r::allData));
        b.routes.put("/live/before/ready", p -> b.withUser(p, r::ready));
        b.routes.put("/room/createnew.html", p -> b.withUser(p, user -> r.create(user, p.getOrDefault("introduce", ""), p.getOrDefault("content", ""))));
        b.routes.put("/room/predata/get", p -> b.withUser(p, user -> r.withRoom(p.get("roomId"), room -> r.preJoin(user, room))));
        b.routes.put("/live/v2/enterRoom", p -> b.withUser(p, user -> r.withRoom(p.get("roomid"), room -> r.enter(user, room, p.get("password")))));
        // The room's state again for a client whose socket registered anew (the viewer's password stands).
        b.routes.put("/live/reconnect.html", p -> b.withUser(p, user -> r.withRoom(p.get("roomId"), room ->
                r.enter(user, room, r.rules(room).viewers.contains(user.uid) ? r.rules(room).password : null))));
        b.routes.put("/live/exitRoom.html", p -> b.withUser(p, user -> r.withRoom(p.get("roomId"), room -> r.exit(user, room, "1".equals(p.get("isAnchor"))))));
        b.routes.put("/live/getRoomOnlineUser.html", p -> b.withUser(p, user -> r.withRoom(p.get("roomId"), r::viewers)));
        b.routes.put("/live/liveStarted.html", p -> b.withUser(p, user -> r.withRoom(p.get("roomId"), room -> r.started(user, room, p.get("liveScope"), p.get("password")))));
        b.routes.put("/live/channel/follow/new/list", p -> b.withUser(p, user -> r.withRoom(p.get("uid"), room ->
                LocalBackend.ok("dataList", room.channelId.equals(p.get("channelId")) && LocalBackend.parseLong(p.get("page")) <= 1
                        ? r.newFollowers(room).stream().map(uid -> b.userJson(b.users.get(uid))).toList() : List.of()))));
        // A room's RTC: its engine (the room's rtcType) and the user's token, for the room id or one of its channels ("roomId-n").
        b.routes.put("/live/rtcdata/get", p -> b.withUser(p, user -> {
            String roomId = p.getOrDefault("roomId", "").split("-")[0];
            LiveRoutes.Room rules = LiveRoutes.rooms(b).get((int) LocalBackend.parseLong(roomId));
            return rules == null ? fail(-1, "no such room") : LocalBackend.ok("rtcData", Map.of("rtcType", rules.rtcType,
                    "rtcToken", "rtc-" + p.get("roomId") + "-" + user.uid, "expireTime", 24 * 3600 * 1000L));
        }));
        // The anchor's room settings: the room's games on or off, screenshots of her lives allowed or not.
        b.routes.put("/personal/liveGame/switch/set", p -> b.withUser(p, user -> {
            LiveRoutes.Room rules = LiveRoutes.rooms(b).get((int) user.uid);
            if (rules == null) {
                return fail(-1, "no room");
            }
            rules.liveGameState = (int) LocalBackend.parseLong(p.get("switchState"));
            return LocalBackend.ok(null, null);
        }));
        b.routes.put("/personal/screenshotState/switch/set", p -> b.withUser(p, user -> {
            user.settings.put("screenshotState", (int) LocalBackend.parseLong(p.get("screenshotState")));
            return LocalBackend.ok(null, null);
        }));
        b.routes.put("/live/syncStatus.html", p -> b.withUser(p, user -> r.withRoom(p.get("roomId"), room -> LocalBackend.ok("isLiving", room.living))));
    }

    /** The common data synced at start: the anchor's own live, still open (livestate 1) when it was cut off. */
    private Map<String, Object> allData(LocalBackend.User anchor) {
        Room room = rooms.get((int) anchor.uid);
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("livestate", room != null && room.living ? 1 : 0);
        if (room != null) {
            live.put("liveScope", room.liveScope);
            live.put("password", rules(room).password);
            live.put("vdoid", room.channelId);
            live.put("url", streamUrl(room));
        }
        Map<String, Object> answer = LocalBackend.ok("livedata", live);
        answer.put("bitrateOptionsList", backend.common.bitrateOptions);
        return answer;
    }

    /** Before going live: no condition stands open; the private-room password is the one the room keeps; a ticket show collects 1 to 99 tickets. */
    private Map<String, Object> ready(LocalBackend.User anchor) {
        Room room = rooms.get((int) anchor.uid);
        Map<String, Object> encryption = new LinkedHashMap<>();
        encryption.put("password", room == null ? "" : rules(room).password);
        encryption.put("liveScopeOpen", 1);
        Map<String, Object> answer = LocalBackend.ok("encryptionData", encryption);
        answer.put("beforeLiveCond", List.of());
        answer.put("ticketShowConfig", Map.of("collectTicketMin", 1, "collectTicketMax", 99, "collectTicketTips", ""));
        return answer;
    }

    /** A new live of the anchor's room, titled introduce; theme is the text of its title theme, kept as the room's live title. */
    private Map<String, Object> create(LocalBackend.User anchor, String introduce, String theme) {
        Room room = rooms.computeIfAbsent((int) anchor.uid, id -> new Room(anchor));
        synchronized (room) {
            room.channels++;
            room.channelId = room.roomId + "-" + room.channels;
            room.roundId = String.valueOf(backend.anchor.ids.incrementAndGet());
            // A new live starts public, without the last live's paid room or a ticket show left from it.
            room.liveScope = 0;
            backend.anchor.paidRooms.remove(String.valueOf(room.roomId));
            backend.anchor.endShow(String.valueOf(room.roomId));
            room.living = true;
            room.startMillis = System.currentTimeMillis();
            room.viewers.clear();
            room.lookSum = 0;
            room.followersAtStart.clear();
            room.followersAtStart.addAll(followers(room));
            LiveRoutes.Room rules = rules(room);
            rules.living = true;
            rules.introduce = introduce;
            backend.anchor.liveTitles.put(String.valueOf(room.roomId), theme);
            rules.password = "";
            rules.viewers.clear();
            rules.micApplicants.clear();
            rules.micUsers.clear();
            rules.micMuted.clear();
        }
        Map<String, Object> answer = LocalBackend.ok("vdoid", room.channelId);
        answer.put("url", streamUrl(room));
        answer.put("urlNew", streamUrl(room));
        return answer;
    }

    /** The cards of the rooms now live, the latest started first (the home lists show them). */
    List<Map<String, Object>> livingCards() {
        List<Room> living = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (room.living) {
                living.add(room);
            }
        }
        living.sort((x, y) -> Long.compare(y.startMillis, x.startMillis));
        List<Map<String, Object>> cards = new ArrayList<>();
        for (Room room : living) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("roomId", room.roomId);
            card.put("uid", room.anchor.uid);
            card.put("nickname", room.anchor.nickname);
            card.put("introduce", rules(room).introduce);
            card.put("visitSum", room.viewers.size());
            card.put("publishUrl", streamUrl(room));
            // 1 while the anchor is in the room: the app lets viewers swipe only between such rooms.
            card.put("haveMC", room.living ? 1 : 0);
            cards.add(card);
        }
        return cards;
    }

    /** The anchor's stream is up: the live's scope is kept and its channel and running time answered. */
    private Map<String, Object> started(LocalBackend.User user, Room room, String liveScope, String password) {
        if (user != room.anchor || !room.living) {
            return fail(-1, "not your live");
        }
        backend.joinRoom(user.uid, room.roomId);
        room.liveScope = liveScope == null ? 0 : Integer.parseInt(liveScope);
        rules(room).password = password == null ? "" : password;
        // A live started as paid (scope 3) is a paid room from its start; a new one's round is the live's.
        AnchorRoutes.PaidRoom paid = room.liveScope != 3 ? null
                : backend.anchor.paidRooms.computeIfAbsent(String.valueOf(room.roomId), id -> new AnchorRoutes.PaidRoom(room.roundId));
        Map<String, Object> answer = LocalBackend.ok("channelId", room.channelId);
        answer.put("liveScope", room.liveScope);
        answer.put("livetime", room.seconds());
        answer.put("roundId", paid == null ? "" : paid.roundId);
        // PK is offered to public lives only.
        answer.put("isShowPk", rules(room).password.isEmpty() ? 1 : 0);
        answer.put("stateSwitch", stateSwitch(room));
        return answer;
    }

    /** The room's switches (gift goals, live game, screenshot notice), as the enter and started answers carry them. */
    private Map<String, Object> stateSwitch(Room room) {
        return Map.of("giftinteractionstate", backend.anchor.giftSwitch.getOrDefault(String.valueOf(room.roomId), 0),
                "liveGameState", rules(room).liveGameState, "screenshotState", room.anchor.settings.getOrDefault("screenshotState", 0));
    }

    private Map<String, Object> preJoin(LocalBackend.User user, Room room) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", room.anchor.uid);
        info.put("nickName", room.anchor.nickname);
        info.put("face", "");
        LiveRoutes.Room rules = rules(room);
        boolean locked = !rules.password.isEmpty() && user != room.anchor && !rules.viewers.contains(user.uid);
        info.put("encryption", locked ? 1 : 0);
        Map<String, Object> answer = LocalBackend.ok("roomInfo", info);
        answer.put("pullUrl", streamUrl(room));
        answer.put("isPassword", locked);
        answer.put("rtcType", rules.rtcType);
        return answer;
    }

    private Map<String, Object> enter(LocalBackend.User user, Room room, String password) {
        boolean isAnchor = user == room.anchor;
        LiveRoutes.Room rules = rules(room);
        boolean entering;
        synchronized (room) {
            if (!room.living && !isAnchor) {
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("uid", String.valueOf(room.anchor.uid));
                result.put("nickname", room.anchor.nickname);
                result.put("times", room.seconds());
                result.put("looknum", room.lookSum);
                Map<String, Object> ended = fail(ENDED, "the live has ended");
                ended.put("result", result);
                return ended;
            }
            if (!isAnchor && rules.kicked.contains(user.uid)) {
                return fail(-1, "you were kicked out of this room");
            }
            if (!isAnchor && !rules.password.isEmpty() && !rules.password.equals(password)) {
                return fail(-1, "wrong password");
            }
            AnchorRoutes.PaidRoom paid = backend.anchor.paidRooms.get(String.valueOf(room.roomId));
            if (!isAnchor && paid != null && paid.paidUntil.getOrDefault(user.uid, 0L) < System.currentTimeMillis()) {
                return fail(-20065, "a paid live: pay to watch");
            }
            AnchorRoutes.Show show = backend.anchor.shows.get(String.valueOf(room.roomId));
            if (!isAnchor && show != null && show.status != 9999 && !show.tickets.containsKey(user.uid)) {
                Map<String, Object> noTicket = fail(AnchorRoutes.NO_TICKET, "a ticket show: buy a ticket to watch");
                noTicket.put("roundId", show.roundId);
                noTicket.put("channelId", show.channelId);
                return noTicket;
            }
            if (!isAnchor) {
                rules.viewers.add(user.uid);
            }
            entering = !isAnchor && room.viewers.add(user.uid);
            if (entering) {
                room.lookSum++;
            }
        }
        Map<String, Object> entered = new LinkedHashMap<>();
        entered.put("user", roomUser(user));
        entered.put("num", room.viewers.size());
        entered.put("tips", Map.of("msg", LocalBackend.roomName(user) + " entered"));
        if (entering) {
            backend.pushToRoom(room.roomId, 10024, gson.toJson(entered));
            carEntry(user, room);
        }
        backend.joinRoom(user.uid, room.roomId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("roomId", room.roomId);
        info.put("uid", room.anchor.uid);
        info.put("nickName", room.anchor.nickname);
        info.put("face", room.anchor.face == null ? "" : room.anchor.face);
        info.put("level", room.anchor.level);
        info.put("channelId", room.channelId);
        // The app reads liveState 1 as the anchor's pause; a live room here is never paused.
        info.put("liveState", 0);
        info.put("liveScope", room.liveScope);
        info.put("introduce", rules(room).introduce);
        info.put("lookSum", room.lookSum);
        info.put("total", room.viewers.size());
        info.put("isLike", 0);
        info.put("privilege", Map.of("vip", ZoneRoutes.of(backend).isVip(room.anchor)));
        // A ticket show in progress: the app then asks for its stage, and its rank list by round.
        AnchorRoutes.Show show = backend.anchor.shows.get(String.valueOf(room.roomId));
        boolean showOn = show != null && show.status != 9999;
        info.put("collectTicket", showOn ? 1 : 0);
        Map<String, Object> answer = LocalBackend.ok("room", info);
        answer.put("channelId", room.channelId);
        answer.put("pullFlowUrl", streamUrl(room));
        answer.put("anchorInRoom", room.living ? 1 : 0);
        answer.put("livetime", room.seconds());
        answer.put("stateSwitch", stateSwitch(room));
        // Else a paid room's round, whose companions the anchor's card opens, else the live's.
        AnchorRoutes.PaidRoom paid = backend.anchor.paidRooms.get(String.valueOf(room.roomId));
        answer.put("roundId", showOn ? show.roundId : paid != null ? paid.roundId : room.roundId);
        // 1 while the room's anchor is in a PK: the viewer then syncs it.
        answer.put("pkinfo", backend.anchor.roomMatch(String.valueOf(room.roomId)) == null ? 0 : 1);
        return answer;
    }

    /** A viewer who has a car in use (ZoneRoutes) enters in it: the room is told (10044) with the car's id and picture. */
    private void carEntry(LocalBackend.User user, Room room) {
        Integer car = ZoneRoutes.of(backend).activeCar.get(user.uid);
        if (car == null) {
            return;
        }
        Object name = java.util.Arrays.stream(ZoneRoutes.ITEMS).filter(item -> car.equals(item[0])).map(item -> item[2]).findFirst().orElse("");
        Map<String, Object> push = new LinkedHashMap<>();
        push.put("user", roomUser(user));
        push.put("tips", Map.of("msg", LocalBackend.roomName(user) + " arrives in the " + name));
        push.put("vehicle", Map.of("mid", car, "resource", GiftRoutes.of(backend).picture("car/" + car + ".png", 0xFF7043)));
        backend.pushToRoom(room.roomId, 10044, gson.toJson(push));
    }

    private Map<String, Object> exit(LocalBackend.User user, Room room, boolean asAnchor) {
        if (asAnchor && user == room.anchor) {
            synchronized (room) {
                if (room.living) {
                    room.living = false;
                    rules(room).living = false;
                    room.endMillis = System.currentTimeMillis();
                    backend.anchor.lived(user.uid, room.seconds(), GiftRoutes.of(backend).sent.stream()
                            .filter(s -> s.to == user.uid && s.roomId == room.roomId && s.time >= room.startMillis).mapToLong(s -> s.value).sum(), room.lookSum);
                }
                room.viewers.clear();
                rules(room).viewers.clear();
            }
            Map<String, Object> end = new LinkedHashMap<>();
            end.put("roomId", room.roomId);
            end.put("nickname", room.anchor.nickname);
            end.put("looknum", room.lookSum);
            end.put("times", room.seconds());
            backend.pushToRoom(room.roomId, 11001, gson.toJson(end));
            backend.leaveRoom(user.uid, room.roomId);
            Map<String, Object> answer = LocalBackend.ok("looknum", room.lookSum);
            answer.put("times", room.seconds() * 1000);
            answer.put("channelId", room.channelId);
            answer.put("popularTotal", room.lookSum);
            answer.put("newLikeTotal", newFollowers(room).size());
            return answer;
        }
        LiveRoutes.Room rules = rules(room);
        rules.viewers.remove(user.uid);
        rules.micUsers.remove(user.uid);
        rules.micApplicants.remove(user.uid);
        backend.leaveRoom(user.uid, room.roomId);
        if (room.viewers.remove(user.uid)) {
            backend.pushToRoom(room.roomId, 10001, gson.toJson(Map.of("num", room.viewers.size())));
        }
        return LocalBackend.ok(null, null);
    }

    /** The anchor's followers now (ZoneRoutes keeps the follows), and those of them who were not at the live's start. */
    private List<Long> followers(Room room) {
        return ZoneRoutes.follows(ZoneRoutes.of(backend), String.valueOf(room.anchor.uid), false);
    }

    private List<Long> newFollowers(Room room) {
        List<Long> uids = new ArrayList<>(followers(room));
        uids.removeAll(room.followersAtStart);
        return uids;
    }

    private Map<String, Object> viewers(Room room) {
        List<Map<String, Object>> users = new ArrayList<>();
        for (long uid : room.viewers) {
            LocalBackend.User viewer = backend.users.get(uid);
            if (viewer != null) {
                users.add(roomUser(viewer));
            }
        }
        return LocalBackend.ok("users", users);
    }

    private Map<String, Object> withRoom(String roomId, java.util.function.Function<Room, Map<String, Object>> answer) {
        Room room = null;
        try {
            room = rooms.get(Integer.parseInt(roomId));
        } catch (RuntimeException ignored) {
        }
        return room == null ? fail(-1, "no such room") : answer.apply(room);
    }

    /** The room's rules, kept by LiveRoutes under the same room id. */
    private LiveRoutes.Room rules(Room room) {
        LiveRoutes.Room rules = LiveRoutes.rooms(backend).get(room.roomId);
        return rules != null ? rules : LiveRoutes.openRoom(backend, room.anchor.uid, "");
    }

    private String streamUrl(Room room) {
        return backend.baseUrl() + "/live/" + room.channelId;
    }

    private static Map<String, Object> roomUser(LocalBackend.User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("realUid", user.uid);
        json.put("level", user.level);
        json.put("realLevel", user.level);
        json.put("isHide", LocalBackend.hideStatus(user));
        json.put("face", "");
        return json;
    }

    private static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}

package localbackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;

/**
 * The rules of the live rooms of the local backend stand-in (not the real server): each room's
 * password (the anchor may change it while live), viewers, managers, gagged and kicked users, voice
 * mic seats, whether the live became a live chat and whether its games are on, the anchor's quick messages
 * (/room/quick/chat/list, add, del, upd); and the games the rooms' game menu lists (/room/queryInteractGameList). RoomRoutes opens,
 * enters and leaves the rooms and keeps these beside them. The manager actions and the mic pushes
 * reach the room's registered sockets with the cids the app's socket service dispatches
 * (10017 gag, 10019 kick, 10041/10043 manager, 11003 like, 11025 pat, 4005 keyword rain, 30001-30011 mic: invite,
 * answers, voice up or failed, leave, mute; 30012 the way viewers take the mic, set in the anchor's mic settings, /mic/config/*).
 * A hidden user's card (/room/hideUserInfo.html) shows the mystery name only. Likes are counted, pats (and their answers: a follow or a gift, /live/pat/reply) and mic invitations kept; the rooms' activity
 * banners (/sync/getActives.html) and rain keywords are the backend's.
 */
public class LiveRoutes {
    public static class Room {
        public int roomId;
        public long anchorUid;
        public boolean living = true;
        public String password = "";
        /** The live's title, given when the room opens. */
        public String introduce = "";
        /** 2 while the anchor has turned the live into a live chat. */
        public int roomType;
        /** The RTC the room's viewers join (pre-join's rtcType): 0 Agora, 2 ByteDance. */
        public int rtcType;
        /** 1 while the anchor has the room's games on (the join's stateSwitch.liveGameState). */
        public int liveGameState;
        public final Set<Long> viewers = new CopyOnWriteArraySet<>();
        public final Set<Long> managers = new CopyOnWriteArraySet<>();
        public final Set<Long> gagged = new CopyOnWriteArraySet<>();
        public final Set<Long> kicked = new CopyOnWriteArraySet<>();
        public final Set<Long> micApplicants = new CopyOnWriteArraySet<>();
        public final Set<Long> micUsers = new CopyOnWriteArraySet<>();
        public final Set<Long> micMuted = new CopyOnWriteArraySet<>();
        /** How viewers take the mic: 0 they apply, 1 freely (the anchor's mic settings). */
        public int micWay;
        /** The anchor's quick messages (sid, msg), offered to the room's viewers; lastQuickSid is the sid given last. */
        public final List<Map<String, String>> quickMessages = new CopyOnWriteArrayList<>();
        public int lastQuickSid;
        /** Users invited to the mic, and who invited each. */
        public final Map<Long, Long> micInvited = new ConcurrentHashMap<>();
        /** The likes tapped in the live (socket 11003), and each viewer's latest count reported over HTTP. */
        public final java.util.concurrent.atomic.AtomicInteger likes = new java.util.concurrent.atomic.AtomicInteger();
        public final Map<Long, Integer> praised = new ConcurrentHashMap<>();
        /** Pats given in the room, "from:to". */
        public final List<String> pats = new CopyOnWriteArrayList<>();
    }

    /** Each backend's rooms by id (the anchor's uid). */
    private static final Map<LocalBackend, Map<Integer, Room>> ROOMS = Collections.synchronizedMap(new WeakHashMap<>());

    public static Map<Integer, Room> rooms(LocalBackend b) {
        return ROOMS.computeIfAbsent(b, backend -> new ConcurrentHashMap<>());
    }

    /** Each backend's games (gameId, gameName, gameIcon), as the rooms' game menu lists them. */
    private static final Map<LocalBackend, List<Map<String, String>>> GAMES = Collections.synchronizedMap(new WeakHashMap<>());

    public static List<Map<String, String>> games(LocalBackend b) {
        return GAMES.computeIfAbsent(b, backend -> new CopyOnWriteArrayList<>());
    }

    /** Each backend's chat keywords that let a picture (its path on the CDN) rain over the room (4005). */
    private static final Map<LocalBackend, Map<String, String>> RAINS = Collections.synchronizedMap(new WeakHashMap<>());

    public static Map<String, String> rains(LocalBackend b) {
        return RAINS.computeIfAbsent(b, backend -> new ConcurrentHashMap<>());
    }

    /** Each backend's activity banners the rooms show (/sync/getActives.html): icon, customTimes, popupStyle. */
    private static final Map<LocalBackend, List<Map<String, Object>>> ACTIVITIES = Collections.synchronizedMap(new WeakHashMap<>());

    public static List<Map<String, Object>> activities(LocalBackend b) {
        return ACTIVITIES.computeIfAbsent(b, backend -> new CopyOnWriteArrayList<>());
    }

    /** Opens a live room for the anchor; an empty password makes it public. */
    public static Room openRoom(LocalBackend b, long anchorUid, String password) {
        Room room = new Room();
        room.roomId = (int) anchorUid;
        room.anchorUid = anchorUid;
        room.password = password == null ? "" : password;
        rooms(b).put(room.roomId, room);
        return room;
    }

    static void register(LocalBackend b) {
        // The anchor's live turns private (cancel 0, with the password) or public again (cancel 1).
        b.routes.put("/live/change/password", p -> inRoom(b, p, "fid", (user, room) -> {
            if (room.anchorUid != user.uid || !room.living) {
                return refused("not your live");
            }
            room.password = "1".equals(p.get("cancel")) ? "" : p.getOrDefault("password", "");
            return LocalBackend.ok(null, null);
        }));
        b.routes.put("/live/change/roomType", p -> inRoom(b, p, "uid", (user, room) -> {
            if (!room.living) {
                return refused("not your live");
            }
            room.roomType = Integer.parseInt(p.getOrDefault("roomType", "0"));
            return LocalBackend.ok(null, null);
        }));
        b.routes.put("/room/queryInteractGameList", p -> b.withUser(p, user -> LocalBackend.ok("gameList", games(b))));
        b.routes.put("/live/password/verify", p -> inRoom(b, p, "fid", (user, room) ->
                room.password.equals(p.get("password")) ? LocalBackend.ok(null, null) : refused("wrong password")));
        Function<Map<String, String>, Map<String, Object>> speak = b.routes.get("/live/sendSpeak.html");
        b.routes.put("/live/sendSpeak.html", p -> {
            Room room = rooms(b).get(parseInt(p.get("roomId")));
            LocalBackend.User user = b.users.get(LocalBackend.parseLong(p.get("uid")));
            if (room != null && user != null && room.gagged.contains(user.uid)) {
                return refused("you are not allowed to speak in this room");
            }
            Map<String, Object> answer = speak.apply(p);
            // A keyword in the line lets its picture rain over the room.
            rains(b).forEach((word, picture) -> {
                if (room != null && p.getOrDefault("msg", "").contains(word)) {
                    b.pushToRoom(room.roomId, 4005, b.gson.toJson(Map.of("showEffects", 1, "effectsImage", picture, "clickType", -1)));
                }
            });
            return answer;
        });
        b.routes.put("/sync/getActives.html", p -> b.withUser(p, user -> LocalBackend.ok("activitys", activities(b))));
        // Likes: each tap over the room socket is counted and told to the room; the HTTP report keeps the viewer's count.
        b.socketRoutes.put(11003, (client, message) -> {
            Room room = rooms(b).get(message.getExtend1());
            if (room != null && room.viewers.contains(client.user.uid)) {
                room.likes.incrementAndGet();
                b.pushToRoom(room.roomId, 11003, b.gson.toJson(Map.of("num", 1, "uid", client.user.uid)));
            }
        });
        b.routes.put("/live/v2/praise/send", p -> inRoom(b, p, "roomId", (user, room) -> {
            room.praised.put(user.uid, parseInt(p.get("times")));
            return LocalBackend.ok("likes", room.likes.get());
        }));
        // The anchor pats a viewer: the viewer is offered to answer with a follow (when not following yet) or a gift.
        b.routes.put("/live/pat/user", p -> inRoom(b, p, "roomId", (user, room) -> {
            long target = target(p, "toUserId");
            if (room.anchorUid != user.uid || !room.viewers.contains(target)) {
                return refused("no such viewer");
            }
            room.pats.add(user.uid + ":" + target);
            List<Map<String, Object>> gifts = new ArrayList<>();
            for (GiftRoutes.Gift gift : GiftRoutes.of(b).gifts.values()) {
                if (gift.owner == null) gifts.add(Map.of("gid", gift.gid, "giftName", gift.name, "giftPrice", gift.price,
                        "giftCurrency", gift.currency, "giftUrl", gift.resUrl, "selected", gifts.isEmpty() ? 1 : 0));
            }
            boolean follows = ZoneRoutes.of(b).follows.contains(target + ":" + user.uid);
            pushToUser(b, room, target, 11025, Map.of("roomId", room.roomId, "userId", user.uid,
                    "patData", Map.of("follow", follows ? 0 : 1, "giftList", gifts)));
            return LocalBackend.ok(null, null);
        }));
        // The patted viewer answers: type 1 follows the anchor, type 2 sends the chosen gift to the room; either answer, once it succeeds, leaves the viewer following the anchor.
        b.routes.put("/live/pat/reply", p -> inRoom(b, p, "roomId", (user, room) -> {
            if (!room.pats.contains(room.anchorUid + ":" + user.uid)) {
                return refused("no pat to answer");
            }
            Map<String, String> send = new java.util.HashMap<>(p);
            send.put("count", "1");
            Map<String, Object> answer = "1".equals(p.get("type")) ? LocalBackend.ok(null, null) : b.routes.get("/gift/send.html").apply(send);
            if (Integer.valueOf(1).equals(answer.get("code"))) ZoneRoutes.of(b).follows.add(user.uid + ":" + room.anchorUid);
            return answer;
        }));
        b.routes.put("/room/v2/user.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            LocalBackend.User target = b.users.get(target(p, "toUid"));
            if (target == null) {
                return refused("no such user");
            }
            Map<String, Object> shown = b.userJson(target);
            shown.put("realUid", String.valueOf(target.uid));
            Map<String, Object> answer = LocalBackend.ok("user", shown);
            answer.put("like", ZoneRoutes.of(b).follows.contains(user.uid + ":" + target.uid) ? 1 : 0);
            answer.put("likeme", ZoneRoutes.follows(ZoneRoutes.of(b), String.valueOf(target.uid), false).size());
            answer.put("gag", room.gagged.contains(target.uid));
            answer.put("liveControl", room.managers.contains(target.uid));
            return answer;
        }));
        // A hidden user's card: the app sends the hidden user's uid in place of the asker's, who is known by the token.
        b.routes.put("/room/hideUserInfo.html", p -> {
            LocalBackend.User target = b.users.get(LocalBackend.parseLong(p.get("uid")));
            boolean asker = b.users.values().stream().anyMatch(u -> u.token.equals(p.get("token")));
            if (!asker || target == null || LocalBackend.hideStatus(target) != 1 || !rooms(b).containsKey(parseInt(p.get("roomId")))) {
                return refused("no such user");
            }
            return LocalBackend.ok("user", Map.of("realUid", String.valueOf(target.uid), "nickname", LocalBackend.roomName(target), "face", ""));
        });
        managerAction(b, "/live/forbidSpeak.html", "gagUid", false, 10017, (room, target) -> room.gagged.add(target));
        managerAction(b, "/live/kickUser.html", "kickUid", false, 10019, (room, target) -> {
            room.kicked.add(target);
            room.viewers.remove(target);
            return true;
        });
        managerAction(b, "/live/inviteControl.html", "managerUid", true, 10041, (room, target) -> room.managers.add(target));
        managerAction(b, "/live/cancelControl.html", "uids", true, 10043, (room, target) -> room.managers.remove(target));
        managerAction(b, "/live/cancelForbidSpeak.html", "gagUid", false, 0, (room, target) -> room.gagged.remove(target));
        managerAction(b, "/live/cancelKickUser.html", "kickUid", false, 0, (room, target) -> room.kicked.remove(target));
        b.routes.put("/room/getLiveControl.html", p -> inRoom(b, p, "roomId", (user, room) ->
                LocalBackend.ok("dataList", usersJson(b, room.managers))));
        b.routes.put("/live/getForbidSpeakList.html", p -> inRoom(b, p, "roomId", (user, room) ->
                LocalBackend.ok("dataList", usersJson(b, room.gagged))));
        b.routes.put("/live/getKickUserList.html", p -> inRoom(b, p, "roomId", (user, room) ->
                LocalBackend.ok("dataList", usersJson(b, room.kicked))));
        b.routes.put("/mic/applyTake.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            if (!room.viewers.contains(user.uid) || room.micUsers.contains(user.uid)) {
                return refused("you can't apply for the mic now");
            }
            boolean apply = !"2".equals(p.get("type"));
            room.micApplicants.remove(user.uid);
            if (apply && room.micWay == 1) {
                // The free way: the viewer is seated at once, told to the room as an accepted application.
                room.micUsers.add(user.uid);
                micPush(b, room, 30005, Map.of("micId", String.valueOf(user.uid), "status", 1));
            } else {
                if (apply) {
                    room.micApplicants.add(user.uid);
                }
                micPush(b, room, apply ? 30008 : 30007, Map.of("user", b.userJson(user), "micId", String.valueOf(user.uid)));
            }
            return LocalBackend.ok("waitNum", room.micApplicants.size());
        }));
        b.routes.put("/mic/wait/list.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            Map<String, Object> answer = LocalBackend.ok("list", usersJson(b, room.micApplicants));
            answer.put("applyTotal", room.micApplicants.size());
            answer.put("micMode", 0);
            return answer;
        }));
        b.routes.put("/mic/config/getInfo", p -> inRoom(b, p, "roomId", (user, room) -> LocalBackend.ok("mode", room.micWay)));
        // The anchor sets how viewers take the mic; the room hears it (30012).
        b.routes.put("/mic/config/setup", p -> anchorsRoom(b, p, room -> {
            room.micWay = parseInt(p.get("micMode")) == 1 ? 1 : 0;
            micPush(b, room, 30012, Map.of("getMicWay", room.micWay));
            return LocalBackend.ok("mode", room.micWay);
        }));
        b.routes.put("/mic/online/list.html", p -> inRoom(b, p, "roomId", (user, room) ->
                LocalBackend.ok("dataList", micList(b, room))));
        // The anchor takes an applicant onto the mic (accept 1) or refuses (accept 0); the room hears the answer and its mic state.
        b.routes.put("/mic/replyApplyTake.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            long target = target(p, "toUserId");
            if (room.anchorUid != user.uid) {
                return refused("no permission");
            }
            if (!room.micApplicants.remove(target)) {
                return refused("nothing to change");
            }
            boolean accept = !"0".equals(p.get("accept"));
            if (accept) {
                room.micUsers.add(target);
            }
            micPush(b, room, 30005, Map.of("micId", String.valueOf(target), "status", accept ? 1 : 2));
            if (!accept) {
                // The app reads a refusal for the refused viewer only: the room hears the application gone and the count left.
                micPush(b, room, 30007, Map.of("micId", String.valueOf(target)));
            }
            return LocalBackend.ok(null, null);
        }));
        // The anchor invites a viewer to the mic; only the invited viewer is told.
        b.routes.put("/mic/invite.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            long target = target(p, "toUserId");
            if (room.anchorUid != user.uid && !room.managers.contains(user.uid)) {
                return refused("no permission");
            }
            if (!room.viewers.contains(target) || room.micUsers.contains(target)) {
                return refused("this user can't be invited now");
            }
            room.micInvited.put(target, user.uid);
            pushToUser(b, room, target, 30001, Map.of("nickname", user.nickname));
            return LocalBackend.ok(null, null);
        }));
        // The invited viewer answers (status 1 takes the mic, 2 refuses); the room hears it with its mic list.
        b.routes.put("/mic/reply.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            Long inviter = room.micInvited.remove(user.uid);
            if (inviter == null) {
                return refused("no invitation");
            }
            boolean accept = "1".equals(p.get("status"));
            if (accept) {
                room.micApplicants.remove(user.uid);
                room.micUsers.add(user.uid);
            }
            micPush(b, room, 30002, Map.of("inviteUserId", String.valueOf(inviter), "status", accept ? 1 : 2));
            return LocalBackend.ok(null, null);
        }));
        // A guest the anchor took reports its voice up (status 1: the room hears it) or failed (2: the seat is freed).
        b.routes.put("/mic/start.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            if (!room.micUsers.contains(user.uid)) {
                return refused("you are not on the mic");
            }
            boolean up = "1".equals(p.get("status"));
            if (!up) {
                room.micUsers.remove(user.uid);
            }
            micPush(b, room, up ? 30006 : 30003, Map.of("micId", String.valueOf(user.uid)));
            return LocalBackend.ok(null, null);
        }));
        // A guest leaves the mic (type 1), or the anchor ends a guest's (userId) or everyone's.
        b.routes.put("/mic/stop.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            boolean anchor = room.anchorUid == user.uid;
            long guest = target(p, "userId");
            List<Long> leaving = new ArrayList<>(!anchor ? List.of(user.uid) : guest > 0 ? List.of(guest) : room.micUsers);
            if (!room.micUsers.containsAll(leaving) || leaving.isEmpty()) {
                return refused("nothing to change");
            }
            for (long uid : leaving) {
                room.micUsers.remove(uid);
                room.micMuted.remove(uid);
                micPush(b, room, 30004, Map.of("micId", String.valueOf(uid)));
            }
            return LocalBackend.ok(null, null);
        }));
        managerAction(b, "/mic/open.html", "toUserId", true, 30010, (room, target) -> room.micMuted.remove(target));
        managerAction(b, "/mic/remove.html", "toUserId", true, 30011, (room, target) -> {
            room.micMuted.remove(target);
            return room.micUsers.remove(target);
        });
        managerAction(b, "/mic/mute.html", "toUserId", true, 30009,
                (room, target) -> room.micUsers.contains(target) && room.micMuted.add(target));
        b.routes.put("/room/quick/chat/list", p -> inRoom(b, p, "roomId", (user, room) -> LocalBackend.ok("resultList", room.quickMessages)));
        b.routes.put("/room/quick/chat/add", p -> anchorsRoom(b, p, room -> {
            Map<String, String> message = new LinkedHashMap<>();
            message.put("sid", String.valueOf(++room.lastQuickSid));
            message.put("msg", p.getOrDefault("msg", ""));
            room.quickMessages.add(message);
            return LocalBackend.ok("sid", message.get("sid"));
        }));
        b.routes.put("/room/quick/chat/del", p -> anchorsRoom(b, p, room ->
                room.quickMessages.removeIf(m -> m.get("sid").equals(p.get("sid"))) ? LocalBackend.ok(null, null) : refused("no such quick message")));
        b.routes.put("/room/quick/chat/upd", p -> anchorsRoom(b, p, room -> {
            for (Map<String, String> message : room.quickMessages) {
                if (message.get("sid").equals(p.get("sid"))) {
                    message.put("msg", p.getOrDefault("msg", ""));
                    return LocalBackend.ok(null, null);
                }
            }
            return refused("no such quick message");
        }));
    }

    interface RoomAnswer {
        Map<String, Object> apply(LocalBackend.User user, Room room);
    }

    interface TargetChange {
        /** Applies the action to the target; false when it changed nothing. */
        boolean apply(Room room, long target);
    }

    /** A signed-in request about an existing room. */
    private static Map<String, Object> inRoom(LocalBackend b, Map<String, String> p, String roomKey, RoomAnswer answer) {
        return b.withUser(p, user -> {
            Room room = rooms(b).get(parseInt(p.get(roomKey)));
            return room == null ? refused("no such room") : answer.apply(user, room);
        });
    }

    /** A change the room's anchor alone may make to the room (roomId); others are refused. */
    private static Map<String, Object> anchorsRoom(LocalBackend b, Map<String, String> p, Function<Room, Map<String, Object>> change) {
        return inRoom(b, p, "roomId", (user, room) -> room.anchorUid == user.uid ? change.apply(room) : refused("no permission"));
    }

    /**
     * An action on another user of the room, allowed to the anchor, and to managers unless
     * anchorOnly; the room is told through its socket when the action has a push cid (not 0).
     */
    private static void managerAction(LocalBackend b, String path, String targetKey, boolean anchorOnly, int cid,
                                      TargetChange change) {
        b.routes.put(path, p -> inRoom(b, p, "roomId", (user, room) -> {
            boolean isAnchor = room.anchorUid == user.uid;
            if (!isAnchor && (anchorOnly || !room.managers.contains(user.uid))) {
                return refused("no permission");
            }
            long target = target(p, targetKey);
            if (target == room.anchorUid || !change.apply(room, target)) {
                return refused("nothing to change");
            }
            if (cid != 0) {
                Map<String, Object> push = new LinkedHashMap<>();
                push.put("uid", target);
                push.put("fromUid", user.uid);
                // The mic pushes name their guest (micId) and carry the room's mic list.
                push.put("micId", String.valueOf(target));
                push.put("operateNickname", user.nickname);
                push.put("list", micList(b, room));
                b.pushToRoom(room.roomId, cid, b.gson.toJson(push));
            }
            return LocalBackend.ok("level", room.managers.contains(target) ? 2 : 0);
        }));
    }

    /** The user a request is about: under the route's own key, or one of the usual ones. */
    private static long target(Map<String, String> p, String key) {
        for (String k : new String[]{key, "toUserId", "toUid", "userId"}) {
            if (p.containsKey(k)) {
                return LocalBackend.parseLong(p.get(k));
            }
        }
        return -1;
    }




    /** The guests on the mic, each with its status (2 while the anchor has muted it, else 1). */
    private static List<Map<String, Object>> micList(LocalBackend b, Room room) {
        List<Map<String, Object>> list = usersJson(b, room.micUsers);
        list.forEach(guest -> guest.put("status", room.micMuted.contains(((Number) guest.get("uid")).longValue()) ? 2 : 1));
        return list;
    }

    /** A mic push to the room, with the room's mic list and applications. */
    private static void micPush(LocalBackend b, Room room, int cid, Map<String, Object> fields) {
        Map<String, Object> push = new LinkedHashMap<>(fields);
        push.put("list", micList(b, room));
        push.put("applyTotal", room.micApplicants.size());
        b.pushToRoom(room.roomId, cid, b.gson.toJson(push));
    }

    /** A push to one user's sockets in the room. */
    private static void pushToUser(LocalBackend b, Room room, long uid, int cid, Map<String, Object> fields) {
        for (LocalBackend.Client client : b.rooms.getOrDefault(room.roomId, Set.of())) {
            if (client.user != null && client.user.uid == uid) {
                try {
                    client.send(new com.live.fusi.socket.YzMessage.Builder().setCid(cid).setExtend1(room.roomId).setJson(b.gson.toJson(fields)).build());
                } catch (java.io.IOException e) {
                    b.rooms.get(room.roomId).remove(client);
                }
            }
        }
    }

    private static List<Map<String, Object>> usersJson(LocalBackend b, Set<Long> uids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long uid : uids) {
            LocalBackend.User user = b.users.get(uid);
            if (user != null) {
                list.add(b.userJson(user));
            }
        }
        return list;
    }


    private static Map<String, Object> refused(String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", -1);
        answer.put("msg", msg);
        return answer;
    }

    private static int parseInt(String text) {
        return (int) LocalBackend.parseLong(text);
    }
}

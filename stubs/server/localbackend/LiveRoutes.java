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
 * (10017 gag, 10019 kick, 10041/10043 manager, 11003 like, 30008/30005/30009/30011 mic).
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
        /** The anchor's quick messages (sid, msg), offered to the room's viewers; lastQuickSid is the sid given last. */
        public final List<Map<String, String>> quickMessages = new CopyOnWriteArrayList<>();
        public int lastQuickSid;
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
            return speak.apply(p);
        });
        b.routes.put("/room/v2/user.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            LocalBackend.User target = b.users.get(target(p, "toUid"));
            if (target == null) {
                return refused("no such user");
            }
            Map<String, Object> shown = LocalBackend.userJson(target);
            shown.put("realUid", String.valueOf(target.uid));
            Map<String, Object> answer = LocalBackend.ok("user", shown);
            answer.put("like", ZoneRoutes.of(b).follows.contains(user.uid + ":" + target.uid) ? 1 : 0);
            answer.put("gag", room.gagged.contains(target.uid));
            answer.put("liveControl", room.managers.contains(target.uid));
            return answer;
        }));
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
            if (apply) {
                room.micApplicants.add(user.uid);
            } else {
                room.micApplicants.remove(user.uid);
            }
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("user", LocalBackend.userJson(user));
            b.pushToRoom(room.roomId, apply ? 30008 : 30007, b.gson.toJson(push));
            return LocalBackend.ok("waitNum", room.micApplicants.size());
        }));
        b.routes.put("/mic/wait/list.html", p -> inRoom(b, p, "roomId", (user, room) -> {
            Map<String, Object> answer = LocalBackend.ok("list", usersJson(b, room.micApplicants));
            answer.put("applyTotal", room.micApplicants.size());
            answer.put("micMode", 0);
            return answer;
        }));
        b.routes.put("/mic/online/list.html", p -> inRoom(b, p, "roomId", (user, room) ->
                LocalBackend.ok("dataList", usersJson(b, room.micUsers))));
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
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("micId", String.valueOf(target));
            push.put("status", accept ? 1 : 2);
            push.put("applyTotal", room.micApplicants.size());
            push.put("list", usersJson(b, room.micUsers));
            b.pushToRoom(room.roomId, 30005, b.gson.toJson(push));
            return LocalBackend.ok(null, null);
        }));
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




    private static List<Map<String, Object>> usersJson(LocalBackend b, Set<Long> uids) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long uid : uids) {
            LocalBackend.User user = b.users.get(uid);
            if (user != null) {
                list.add(LocalBackend.userJson(user));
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

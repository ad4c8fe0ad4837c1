/*
 * Registers HTTP handlers on a LocalBackend's routes map, with one MomentsRoutes per backend kept
 * in a weak map; of() returns nothing for a backend until register has run for it. Most handlers
 * go through route, which resolves the signed-in user and stores their uid in the request as
 * ":viewer". momentRoute and commentRoute add lookups of topicId and commentId on top of that, and
 * the handlers read the viewer back from the same key. Moments and comments draw ids from one
 * shared counter and are also indexed in flat maps, while each moment holds its top-level comments
 * and each comment holds its replies; adding to or removing from those lists locks the moment.
 * Answers are maps built by LocalBackend.ok or error, with free text URL-encoded and lists cut
 * into pages.
 */
package localbackend;

import com.caldalio.constants.HttpUrls;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;

/**
 * The local backend's routes for moments, sign-in, the home room lists and settings, on this
 * state: moments posted by its users with their comments, replies and likes, unlocking paid
 * moments; phone accounts with their SMS codes; the rooms that are live (whom each user follows is
 * ZoneRoutes' follows); push switches, gift divide and real-name verification. Each answer is worked out from
 * the state and the request. A deleted or unknown moment is answered with code -6015, a locked
 * one with -6024 (and what unlocking costs). No SMS is sent: a test reads the code from smsCodes.
 */
public class MomentsRoutes {
    static final int PAGE_SIZE = 20;
    /** How many replies a comment of the comment list carries. */
    static final int FIRST_REPLIES = 3;

    static class Moment {
        String topicId;
        LocalBackend.User author;
        int type;
        String content;
        long price;
        long createTime;
        boolean deleted;
        final Set<Long> likers = new LinkedHashSet<>();
        final Set<Long> buyers = new LinkedHashSet<>();
        /** Top-level comments, newest first. */
        final List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        String commentId;
        Moment moment;
        LocalBackend.User author;
        String content;
        String picture;
        int width;
        int height;
        String toNickname;
        long createTime;
        Comment parent;
        final Set<Long> likers = new LinkedHashSet<>();
        /** Replies, oldest first. */
        final List<Comment> replies = new ArrayList<>();
    }

    private static final Map<LocalBackend, MomentsRoutes> OF = new java.util.WeakHashMap<>();
    /** The push switches' names, by the type the app changes them with. */
    static final String[] PUSH_TYPES = {null, "live", "im", "unicast", "share", "activity"};
    /** The reading prices a moment can be posted at: pid, priceType (0 free), diamonds, description. */
    static final Object[][] PRICES = {{"1", 0, 0, "Free"}, {"2", 1, 10, " diamonds"}, {"3", 1, 50, " diamonds"}};
    /** What liking a moment or its comments costs in dew: a liker has paid it (hasUpPaid). No dew is kept here, so none is taken. */
    static final int UP_PRICE = 1;
    /** Moments and comments reported: topicId, commentId (empty for a moment), type, pid, reason and reporter. */
    public final List<Map<String, String>> reports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The app's release the update check offers (versionName, downurl, text); none while empty. */
    public final Map<String, String> release = new ConcurrentHashMap<>();

    private final LocalBackend backend;
    /** Phone (country code + number) to its account's uid, and to its password. */
    public final Map<String, Long> phones = new ConcurrentHashMap<>();
    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** Phone to the last SMS code sent to it. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The invite (agent registration) codes the server gave out, and each new account's accepted one. */
    public final Set<String> inviteCodes = ConcurrentHashMap.newKeySet();
    public final Map<Long, String> referralCodes = new ConcurrentHashMap<>();
    /** Each user's real-name verification: 1 under review once photos are in. */
    public final Map<Long, Integer> verification = new ConcurrentHashMap<>();
    final Map<String, Moment> moments = new ConcurrentHashMap<>();
    final Map<String, Comment> comments = new ConcurrentHashMap<>();
    /** The anchors counted as new stars: their rooms have their own list, which the home list's banner opens. */
    public final Set<Long> newStars = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(1000);
    private final AtomicLong uids = new AtomicLong(10_000);

    private MomentsRoutes(LocalBackend backend) {
        this.backend = backend;
    }

    static void register(LocalBackend b) {
        MomentsRoutes m = new MomentsRoutes(b);
        synchronized (OF) {
            OF.put(b, m);
        }
        m.accountRoutes();
        m.homeRoutes();
        m.settingsRoutes();
        m.route(HttpUrls.URL_POST_DYNAMICS, m::post);
        m.momentRoute(HttpUrls.URL_GET_MOMENT_DETAIL, m::detail);
        m.momentRoute(HttpUrls.URL_MOMENT_LIST, m::commentList);
        m.momentRoute(HttpUrls.URL_SEND_COMMENT, m::sendComment);
        m.momentRoute(HttpUrls.URL_LIKE_MOMENT, m::likeMoment);
        m.momentRoute(HttpUrls.URL_DYNAMIC_TOPIC_UP, m::likeMoment);
        m.momentRoute(HttpUrls.URL_DYNAMIC_TOPIC_BUY, m::buy);
        m.momentRoute(HttpUrls.URL_DELETE_MOMENT, m::deleteMoment);
        m.momentRoute(HttpUrls.URL_GET_MOMENT_LIKE_USER, (p, moment) -> m.likers(p, moment.likers));
        m.commentRoute(HttpUrls.URL_LIKE_COMMENT, m::likeComment);
        m.commentRoute(HttpUrls.URL_DELETE_COMMENT, m::deleteComment);
        m.commentRoute(HttpUrls.URL_GET_LIKE_USERS, (p, comment) -> m.likers(p, comment.likers));
        m.commentRoute(HttpUrls.URL_GET_REPLY_LIST, m::replyList);
        m.commentRoute(HttpUrls.URL_DYNAMIC_NOTIFY_COMMENT, m::notifyComment);
        m.route(HttpUrls.URL_DYNAMIC_FOLLOW_LIST, (p, user) -> m.square(p, user, moment -> true));
        // A zone's moment tabs: what its owner shared, shared with photos or video, and liked.
        m.route(HttpUrls.URL_DYNAMIC_SHARE_LIST, (p, user) -> m.square(p, user, moment -> zone(p) == moment.author.uid));
        m.route(HttpUrls.URL_DYNAMIC_PHOTO_LIST, (p, user) -> m.square(p, user, moment -> zone(p) == moment.author.uid && moment.type != 1));
        m.route(HttpUrls.URL_DYNAMIC_LIKE_LIST, (p, user) -> m.square(p, user, moment -> moment.likers.contains(zone(p))));
        m.momentRoute(HttpUrls.URL_REPORT_DYNAMIC, m::report);
        m.route(HttpUrls.URL_MOMENT_POST_ENABLE, (p, user) -> LocalBackend.ok("posted",
                m.moments.values().stream().filter(moment -> moment.author == user && !moment.deleted).count()));
        m.route(HttpUrls.URL_GET_PRICE_LIST, (p, user) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] price : PRICES) list.add(Map.of("pid", price[0], "priceType", price[1], "priceVal", price[2], "priceDesc", price[3]));
            return LocalBackend.ok("dataList", list);
        });
        m.route(HttpUrls.URL_SEARCH_MOMENT, m::searchUsers);
        m.route(HttpUrls.URL_OPEN_APP_GET_MOMENT_LIST, (p, user) -> LocalBackend.ok("topiclds", m.moments.values().stream()
                .filter(moment -> !moment.deleted).map(moment -> Long.parseLong(moment.topicId)).sorted().toList()));
    }

    public static MomentsRoutes of(LocalBackend b) {
        synchronized (OF) {
            return OF.get(b);
        }
    }

    private void accountRoutes() {
        backend.routes.put(HttpUrls.INSTANCE.findUrl(HttpUrls.URL_GET_SMS_CODE_V2), p -> {
            String phone = phone(p);
            if (phone.length() < 5) {
                return error(-1, "Enter a phone number");
            }
            smsCodes.put(phone, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            return LocalBackend.ok(null, null);
        });
        route(HttpUrls.URL_GET_BIND_SMS_CODE, (p, user) -> {
            String phone = phone(p);
            if (phone.length() < 5) {
                return error(-1, "Enter a phone number");
            }
            if (phones.containsKey(phone)) {
                return error(-4, "This phone number is registered already");
            }
            smsCodes.put(phone, String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000)));
            return LocalBackend.ok(null, null);
        });
        route(HttpUrls.URL_BIND_PHONE_V2, (p, user) -> {
            String phone = phone(p);
            if (!checkSmsCode(phone, p.get("smscode"))) {
                return error(-3, "Wrong SMS code");
            }
            if (phones.putIfAbsent(phone, user.uid) != null) {
                return error(-4, "This phone number is registered already");
            }
            return LocalBackend.ok("phone", phone);
        });
        // The signed-in user's new password, for the phone number bound to the account.
        route(HttpUrls.URL_MODIFY_PWD, (p, user) -> {
            String phone = phones.entrySet().stream().filter(e -> e.getValue() == user.uid).map(Map.Entry::getKey).findFirst().orElse(null);
            if (phone == null) {
                return error(-1, "Bind a phone number first");
            }
            String pwd = p.getOrDefault("pwd", "");
            if (pwd.length() < 6) {
                return error(-1, "The password needs 6 characters or more");
            }
            passwords.put(phone, pwd);
            return LocalBackend.ok(null, null);
        });
        backend.routes.put(HttpUrls.INSTANCE.findUrl(HttpUrls.URL_CHECK_INVITE_REGISTER_CODE), p ->
                inviteCodes.contains(p.getOrDefault("referralCode", "")) ? LocalBackend.ok(null, null) : error(-7, "Unknown invite code"));
        backend.routes.put(HttpUrls.INSTANCE.findUrl(HttpUrls.URL_REGISTER_V2), p -> {
            String phone = phone(p);
            if (!checkSmsCode(phone, p.get("smscode"))) {
                return error(-3, "Wrong SMS code");
            }
            if (phones.containsKey(phone)) {
                return error(-4, "This phone number is registered already");
            }
            String pwd = p.getOrDefault("pwd", "");
            if (pwd.length() < 6) {
                return error(-1, "The password needs 6 characters or more");
            }
            String referralCode = p.get("referralCode");
            if (referralCode != null && !inviteCodes.contains(referralCode)) {
                return error(-7, "Unknown invite code");
            }
            long uid = uids.incrementAndGet();
            while (backend.users.containsKey(uid)) {
                uid = uids.incrementAndGet();
            }
            LocalBackend.User user = backend.addUser(uid, newToken(), "User" + uid);
            phones.put(phone, uid);
            passwords.put(phone, pwd);
            if (referralCode != null) {
                referralCodes.put(uid, referralCode);
            }
            return signedIn(user);
        });
        backend.routes.put(HttpUrls.INSTANCE.findUrl(HttpUrls.URL_YAZHAI_MOBILE_LOGIN), p -> {
            String phone = phone(p);
            Long uid = phones.get(phone);
            boolean byCode = p.containsKey("smscode");
            if (byCode ? !checkSmsCode(phone, p.get("smscode")) : uid == null || !p.getOrDefault("pwd", "").equals(passwords.get(phone))) {
                return byCode ? error(-3, "Wrong SMS code") : error(-5, "Wrong phone number or password");
            }
            if (uid == null) {
                return error(-5, "No account has this phone number");
            }
            LocalBackend.User user = backend.users.get(uid);
            user.token = newToken();
            return signedIn(user);
        });
        route(HttpUrls.URL_EXIT, (p, user) -> {
            user.token = newToken();
            return LocalBackend.ok(null, null);
        });
    }

    /** A code is good once: the one last sent to the phone. */
    private boolean checkSmsCode(String phone, String code) {
        return code != null && smsCodes.remove(phone, code);
    }

    private Map<String, Object> signedIn(LocalBackend.User user) {
        Map<String, Object> json = backend.userJson(user);
        json.put("token", user.token);
        return LocalBackend.ok("user", json);
    }

    private static String phone(Map<String, String> p) {
        return p.getOrDefault("countrycode", "").replace("+", "") + p.getOrDefault("phone", "");
    }

    private static String newToken() {
        return java.util.UUID.randomUUID().toString();
    }

    private void homeRoutes() {
        backend.routes.put(HttpUrls.INSTANCE.findUrl(HttpUrls.REQUEST_ROOM_LIST), p -> roomPage(p, live()));
        route(HttpUrls.QUERY_LIVE_ROOM_LIST, (p, user) -> {
            Map<String, Object> answer = roomPage(p, live());
            if (!newStarRooms(p).isEmpty() && "1".equals(p.getOrDefault("page", "1"))) {
                answer.put("novaInfo", Map.of("cover", "", "index", 0, "url", ""));
            }
            return answer;
        });
        route(HttpUrls.URL_LIVE_NEW_STAR, (p, user) -> roomPage(p, newStarRooms(p)));
        // The new-star page's marquee: a line for each new star now live, a tap opens the room (clickType 1).
        route(HttpUrls.URL_NEW_STAR_BROADCAST, (p, user) -> {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> room : newStarRooms(p)) {
                lines.add(Map.of("text", room.get("nickname") + " is live now", "clickType", 1, "clickContent", String.valueOf(room.get("roomId"))));
            }
            return LocalBackend.ok("dataList", lines);
        });
        route(HttpUrls.QUERY_LIVE_ROOM_FOLLOW_LIST, (p, user) -> {
            List<Long> followed = ZoneRoutes.follows(ZoneRoutes.of(backend), String.valueOf(user.uid), true);
            List<Map<String, Object>> rooms = live();
            rooms.removeIf(room -> !followed.contains((Long) room.get("uid")));
            return roomPage(p, rooms);
        });
    }

    /** The new stars' rooms now live, the latest started first or (sort 2) the most watched first. */
    private List<Map<String, Object>> newStarRooms(Map<String, String> p) {
        List<Map<String, Object>> rooms = live();
        rooms.removeIf(room -> !newStars.contains((Long) room.get("uid")));
        if ("2".equals(p.get("sort"))) {
            rooms.sort((x, y) -> Integer.compare((Integer) y.get("visitSum"), (Integer) x.get("visitSum")));
        }
        return rooms;
    }

    /** The rooms now live: RoomRoutes keeps them (an anchor opens a live there). */
    private List<Map<String, Object>> live() {
        return RoomRoutes.of(backend).livingCards();
    }

    private static Map<String, Object> roomPage(Map<String, String> p, List<Map<String, Object>> rooms) {
        int size = Math.max(1, Integer.parseInt(p.getOrDefault("pageSize", String.valueOf(PAGE_SIZE))));
        Map<String, Object> answer = LocalBackend.ok("rooms", page(rooms, p, size));
        answer.put("total", rooms.size());
        answer.put("pageTotal", (rooms.size() + size - 1) / size);
        return answer;
    }

    private void settingsRoutes() {
        for (int urlId : new int[]{HttpUrls.URL_PUSH_CONFIG, HttpUrls.URL_SET_PUSH_CONFIG}) {
            route(urlId, (p, user) -> {
                if (p.containsKey("type")) {
                    int type = Integer.parseInt(p.get("type"));
                    if (type < 1 || type >= PUSH_TYPES.length) {
                        return error(-1, "No such push switch");
                    }
                    user.settings.put("push." + PUSH_TYPES[type], Integer.parseInt(p.getOrDefault("value", "0")));
                }
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("uid", user.uid);
                for (int type = 1; type < PUSH_TYPES.length; type++) {
                    info.put(PUSH_TYPES[type], user.settings.getOrDefault("push." + PUSH_TYPES[type], 1));
                }
                return LocalBackend.ok("info", info);
            });
        }
        route(HttpUrls.URL_SAVE_GIFT_DIVIDE, (p, user) -> {
            int divide = Integer.parseInt(p.getOrDefault("divide", "-1"));
            if (divide < 0 || divide > 100) {
                return error(-1, "No such gift divide");
            }
            user.settings.put("giftDivide", divide);
            return LocalBackend.ok("divide", divide);
        });
        route(HttpUrls.URL_REQUEST_VERIFIED, (p, user) -> {
            if (p.getOrDefault("avatarPath", "").isEmpty() || p.getOrDefault("verifiedPath", "").isEmpty()) {
                return error(-1, "Verification refused: both photos are needed");
            }
            if (verification.getOrDefault(user.uid, 0) != 0) {
                return error(-2, "Verification refused: it is under review already");
            }
            verification.put(user.uid, 1);
            return LocalBackend.ok("status", 1);
        });
        route(HttpUrls.URL_GET_VIRIFY_STATUS, (p, user) -> LocalBackend.ok("status", verification.getOrDefault(user.uid, 0)));
        // The network test times the room socket and this server; lastCdn is the line the user was put on last.
        route(HttpUrls.URL_SPEED_SURVEY, (p, user) -> {
            Map<String, Object> answer = LocalBackend.ok("wsUrl", "ws://127.0.0.1:" + backend.socketPort());
            answer.put("bsUrl", backend.baseUrl());
            answer.put("lastCdn", user.settings.getOrDefault("cdn", 0));
            return answer;
        });
        // A release newer than the asking app's version is offered; otherwise -21, the app is the latest.
        backend.routes.put(HttpUrls.INSTANCE.findUrl(HttpUrls.URL_UPDATE_VERSION), p -> {
            String offered = release.getOrDefault("versionName", "");
            if (offered.isEmpty() || compareVersions(offered, p.getOrDefault("appversion", "")) <= 0) {
                return error(-21, "You have the latest version");
            }
            return LocalBackend.ok("result", Map.of("versionName", offered, "title", "Version " + offered,
                    "downurl", release.getOrDefault("downurl", ""), "text", text(release.getOrDefault("text", "")), "enforce", 0));
        });
    }

    /** A route for a signed-in user. */
    private void route(int urlId, BiFunction<Map<String, String>, LocalBackend.User, Map<String, Object>> answer) {
        backend.routes.put(HttpUrls.INSTANCE.findUrl(urlId), p -> backend.withUser(p, user -> {
            p.put(":viewer", String.valueOf(user.uid));
            return answer.apply(p, user);
        }));
    }

    /** A route on the moment named by topicId, which must exist and not be deleted. */
    private void momentRoute(int urlId, BiFunction<Map<String, String>, Moment, Map<String, Object>> answer) {
        route(urlId, (p, user) -> {
            Moment moment = moments.get(p.getOrDefault("topicId", ""));
            if (moment == null || moment.deleted) {
                return error(-6015, "This moment has been deleted");
            }
            return answer.apply(p, moment);
        });
    }

    /** A route on the comment or reply named by commentId, of a moment that still stands. */
    private void commentRoute(int urlId, BiFunction<Map<String, String>, Comment, Map<String, Object>> answer) {
        momentRoute(urlId, (p, moment) -> {
            Comment comment = comments.get(p.getOrDefault("commentId", ""));
            if (comment == null || comment.moment != moment) {
                return error(-6016, "This comment has been deleted");
            }
            return answer.apply(p, comment);
        });
    }

    private Map<String, Object> post(Map<String, String> p, LocalBackend.User user) {
        String content = p.getOrDefault("content", "");
        if (content.isEmpty()) {
            return error(-1, "Nothing to post");
        }
        Moment moment = new Moment();
        moment.topicId = String.valueOf(ids.incrementAndGet());
        moment.author = user;
        moment.type = Integer.parseInt(p.getOrDefault("type", "1"));
        moment.content = content;
        moment.price = Long.parseLong(p.getOrDefault("price", "0"));
        for (Object[] price : PRICES) {
            if (price[0].equals(p.get("priceId"))) moment.price = ((Integer) price[2]).longValue();
        }
        moment.createTime = System.currentTimeMillis();
        moments.put(moment.topicId, moment);
        return LocalBackend.ok("topicId", moment.topicId);
    }

    /** The moments square: every moment that stands and is shown, the latest first, a page of pageSize. */
    private Map<String, Object> square(Map<String, String> p, LocalBackend.User user, java.util.function.Predicate<Moment> shown) {
        int size = Integer.parseInt(p.getOrDefault("pageSize", String.valueOf(PAGE_SIZE)));
        List<Map<String, Object>> list = new ArrayList<>();
        moments.values().stream().filter(moment -> !moment.deleted && shown.test(moment))
                .sorted((a, b) -> Long.compare(Long.parseLong(b.topicId), Long.parseLong(a.topicId)))
                .forEach(moment -> {
                    Map<String, Object> topic = topicJson(moment, user.uid);
                    topic.put("price", moment.price);
                    topic.put("selfLock", moment.buyers.contains(user.uid) ? 1 : 0);
                    list.add(topic);
                });
        Map<String, Object> answer = LocalBackend.ok("dataList", page(list, p, size));
        answer.put("pageSize", size);
        return answer;
    }

    /** A report of the moment (type 1) or of one of its comments (type 2), for one of the report options. */
    private Map<String, Object> report(Map<String, String> p, Moment moment) {
        boolean ofComment = "2".equals(p.get("type"));
        Comment comment = comments.get(p.getOrDefault("commentId", ""));
        if (ofComment && (comment == null || comment.moment != moment)) {
            return error(-6016, "This comment has been deleted");
        }
        if (ZoneRoutes.REPORT_OPTIONS.stream().noneMatch(o -> o.get("pid").equals(p.get("pid")))) {
            return error(-1, "Choose a reason");
        }
        reports.add(Map.of("topicId", moment.topicId, "commentId", ofComment ? comment.commentId : "", "type", ofComment ? "2" : "1",
                "pid", p.get("pid"), "reason", p.getOrDefault("reason", ""), "reporter", p.get(":viewer")));
        return LocalBackend.ok(null, null);
    }

    /** Users to @-mention: those whose nickname holds the keyword or whose uid it is, the searcher left out. */
    private Map<String, Object> searchUsers(Map<String, String> p, LocalBackend.User user) {
        String keyword = p.getOrDefault("keyword", "").trim().toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        backend.users.values().stream().filter(u -> u != user && !keyword.isEmpty()
                        && (u.nickname.toLowerCase().contains(keyword) || String.valueOf(u.uid).equals(keyword)))
                .sorted((a, b) -> Long.compare(a.uid, b.uid)).forEach(u -> {
                    Map<String, Object> json = authorJson(u);
                    json.put("face", text(u.face));
                    found.add(json);
                });
        return LocalBackend.ok("data", page(found, p));
    }

    private Map<String, Object> detail(Map<String, String> p, Moment moment) {
        long viewer = viewer(p);
        if (moment.price > 0 && moment.author.uid != viewer && !moment.buyers.contains(viewer)) {
            Map<String, Object> locked = error(-6024, "Unlock this moment to see it");
            locked.put("currency", 1);
            locked.put("price", moment.price);
            Map<String, Object> author = authorJson(moment.author);
            author.put("topicId", moment.topicId);
            author.put("lock", moment.price);
            locked.put("topic", author);
            return locked;
        }
        Map<String, Object> answer = LocalBackend.ok("topic", topicJson(moment, viewer));
        answer.put("shareLink", text(backend.baseUrl() + "/moment/" + moment.topicId));
        return answer;
    }

    private Map<String, Object> commentList(Map<String, String> p, Moment moment) {
        List<Object> list = new ArrayList<>();
        for (Comment comment : page(moment.comments, p)) {
            list.add(commentJson(comment, viewer(p), FIRST_REPLIES));
        }
        return LocalBackend.ok("list", list);
    }

    private Map<String, Object> sendComment(Map<String, String> p, Moment moment) {
        String text = p.getOrDefault("content", "");
        String picture = p.getOrDefault("picture", "");
        if (text.trim().isEmpty() && picture.isEmpty()) {
            return error(-1, "The comment is empty");
        }
        Comment parent = null;
        if (p.containsKey("commentId")) {
            parent = comments.get(p.get("commentId"));
            if (parent == null || parent.moment != moment) {
                return error(-6016, "This comment has been deleted");
            }
        }
        LocalBackend.User author = backend.users.get(viewer(p));
        Comment comment = new Comment();
        comment.commentId = String.valueOf(ids.incrementAndGet());
        comment.moment = moment;
        comment.author = author;
        comment.content = text;
        comment.picture = picture.isEmpty() ? null : picture;
        comment.width = Integer.parseInt(p.getOrDefault("width", "0"));
        comment.height = Integer.parseInt(p.getOrDefault("height", "0"));
        comment.createTime = System.currentTimeMillis();
        comment.parent = parent;
        Comment answered = comments.get(p.getOrDefault("replyId", ""));
        if (answered != null) {
            comment.toNickname = answered.author.nickname;
        }
        synchronized (moment) {
            if (parent == null) {
                moment.comments.add(0, comment);
            } else {
                parent.replies.add(comment);
            }
        }
        comments.put(comment.commentId, comment);
        return LocalBackend.ok("dataVo", commentJson(comment, author.uid, 0));
    }

    private Map<String, Object> likeMoment(Map<String, String> p, Moment moment) {
        long viewer = viewer(p);
        if ("1".equals(p.get("cancel"))) {
            moment.likers.remove(viewer);
        } else {
            moment.likers.add(viewer);
        }
        Map<String, Object> answer = LocalBackend.ok("up", moment.likers.size());
        answer.put("selfUp", moment.likers.contains(viewer) ? 1 : 0);
        return answer;
    }

    /** Unlocks a paid moment for the viewer, paid from their diamonds. */
    private Map<String, Object> buy(Map<String, String> p, Moment moment) {
        LocalBackend.User user = backend.users.get(viewer(p));
        synchronized (user) {
            if (moment.price > 0 && !moment.buyers.contains(user.uid)) {
                if (user.diamond < moment.price) {
                    return error(-2, "Not enough diamonds");
                }
                user.diamond -= moment.price;
                moment.buyers.add(user.uid);
            }
        }
        return LocalBackend.ok("diamond", user.diamond);
    }

    private Map<String, Object> deleteMoment(Map<String, String> p, Moment moment) {
        if (moment.author.uid != viewer(p)) {
            return error(-1, "Only the author can delete this moment");
        }
        moment.deleted = true;
        return LocalBackend.ok(null, null);
    }

    private Map<String, Object> likeComment(Map<String, String> p, Comment comment) {
        long viewer = viewer(p);
        if ("1".equals(p.get("cancel"))) {
            comment.likers.remove(viewer);
        } else {
            comment.likers.add(viewer);
        }
        Map<String, Object> answer = LocalBackend.ok("up", comment.likers.size());
        answer.put("selfUp", comment.likers.contains(viewer) ? 1 : 0);
        return answer;
    }

    /** The comment's or the moment's author may delete a comment; its replies go with it. */
    private Map<String, Object> deleteComment(Map<String, String> p, Comment comment) {
        long viewer = viewer(p);
        if (comment.author.uid != viewer && comment.moment.author.uid != viewer) {
            return error(-1, "Only the author can delete this comment");
        }
        synchronized (comment.moment) {
            (comment.parent == null ? comment.moment.comments : comment.parent.replies).remove(comment);
        }
        comments.remove(comment.commentId);
        for (Comment reply : comment.replies) {
            comments.remove(reply.commentId);
        }
        return LocalBackend.ok(null, null);
    }

    private Map<String, Object> replyList(Map<String, String> p, Comment comment) {
        List<Object> list = new ArrayList<>();
        for (Comment reply : page(comment.replies, p)) {
            list.add(commentJson(reply, viewer(p), 0));
        }
        Map<String, Object> answer = LocalBackend.ok("replyList", list);
        answer.put("replyTotal", comment.replies.size());
        return answer;
    }

    /** The comment a notification names, as its thread: the top comment with all its replies. */
    private Map<String, Object> notifyComment(Map<String, String> p, Comment comment) {
        Comment thread = comment.parent == null ? comment : comment.parent;
        return LocalBackend.ok("commentResult", commentJson(thread, viewer(p), Integer.MAX_VALUE));
    }

    private Map<String, Object> likers(Map<String, String> p, Set<Long> likers) {
        List<Object> list = new ArrayList<>();
        List<Long> newestFirst = new ArrayList<>(likers);
        java.util.Collections.reverse(newestFirst);
        for (Long uid : page(newestFirst, p)) {
            LocalBackend.User user = backend.users.get(uid);
            if (user != null) {
                list.add(authorJson(user));
            }
        }
        Map<String, Object> answer = LocalBackend.ok("upUserList", list);
        answer.put("upTotal", likers.size());
        return answer;
    }

    private Map<String, Object> topicJson(Moment moment, long viewer) {
        Map<String, Object> topic = authorJson(moment.author);
        topic.put("topicId", moment.topicId);
        topic.put("type", moment.type);
        topic.put("content", text(moment.content));
        topic.put("lock", moment.price);
        topic.put("isFollow", ZoneRoutes.of(backend).follows.contains(viewer + ":" + moment.author.uid) ? 1 : 0);
        topic.put("comment", moment.comments.size());
        topic.put("up", moment.likers.size());
        topic.put("selfUp", moment.likers.contains(viewer) ? 1 : 0);
        topic.put("hasUpPaid", moment.likers.contains(viewer) ? 1 : 0);
        topic.put("upPrice", UP_PRICE);
        topic.put("createTime", moment.createTime);
        return topic;
    }

    /** A comment with its reply count and at most the given number of its replies. */
    private Map<String, Object> commentJson(Comment comment, long viewer, int replies) {
        Map<String, Object> json = authorJson(comment.author);
        json.put("commentId", comment.commentId);
        json.put("topicId", comment.moment.topicId);
        json.put("content", text(comment.content));
        json.put("picture", text(comment.picture));
        json.put("width", comment.width);
        json.put("height", comment.height);
        json.put("toNickname", text(comment.toNickname));
        json.put("createTime", comment.createTime);
        json.put("up", comment.likers.size());
        json.put("selfUp", comment.likers.contains(viewer) ? 1 : 0);
        json.put("hasUpPaid", comment.likers.contains(viewer) ? 1 : 0);
        json.put("replyCount", comment.replies.size());
        List<Object> shown = new ArrayList<>();
        for (Comment reply : comment.replies.subList(0, Math.min(replies, comment.replies.size()))) {
            shown.add(commentJson(reply, viewer, 0));
        }
        json.put("replies", shown);
        return json;
    }

    private static Map<String, Object> authorJson(LocalBackend.User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", String.valueOf(user.uid));
        json.put("nickname", text(user.nickname));
        json.put("level", user.level);
        return json;
    }

    /** The page p asks for (from 1), PAGE_SIZE a page. */
    static <T> List<T> page(List<T> all, Map<String, String> p) {
        return page(all, p, PAGE_SIZE);
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p, int size) {
        int page = Math.max(1, Integer.parseInt(p.getOrDefault("page", "1")));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** The app URL-decodes every string of an answer, so free text goes out URL-encoded. */
    private static String text(String value) {
        return value == null ? null : java.net.URLEncoder.encode(value, java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Compares dotted version names part by part as numbers: 1.10 is newer than 1.9. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? LocalBackend.parseLong(x[i]) : 0, i < y.length ? LocalBackend.parseLong(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static long zone(Map<String, String> p) {
        return LocalBackend.parseLong(p.get("zoneId"));
    }

    private static long viewer(Map<String, String> p) {
        return Long.parseLong(p.get(":viewer"));
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}

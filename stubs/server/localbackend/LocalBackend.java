package localbackend;

import com.caldalio.ObfuseTableBase64;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.fusi.socket.YzMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Local stand-in of the app's backend (not the real one, which can't be had): an HTTP server for
 * the form-encoded (or multipart) POST paths of HttpUrls and the room socket, both on loopback ports chosen by the
 * system, answering from the state kept here (users, rooms, settings, open-screen ads) and the
 * request.
 * <p>
 * HTTP answers are JSON objects {code, msg, ...} (code 1 on success, a negative code otherwise),
 * sent in the project's own response encoding: ObfuseTableBase64.encode (Base64 of the UTF-8 text
 * with the alphabet of its TABLE; the app decodes with ObfuseTableBase64.ObfuseBase64). A path it
 * does not serve gets a plain 404.
 * <p>
 * Room socket: frames as YzMessage lays them out. cid 1000 authenticates (uid + token), 5555
 * registers the client in a room (answered with extend1 = room id; a user's signed-in clients also join the room the
 * user enters over HTTP, leaving any other, and leave the room the user exits), 0/1002/1003 are taken silently, other cids as the routes' socketRoutes say; a chat line sent over HTTP (/live/sendSpeak.html) is pushed to the room as cid 9999.
 * <p>
 * Use: {@code LocalBackend b = LocalBackend.start(); System.setProperty("yz.host", b.baseUrl());}
 */
public class LocalBackend implements AutoCloseable {
    public static class User {
        public long uid;
        public String token;
        public String nickname;
        /** The avatar's path, when the user has one. */
        public String face;
        public long diamond;
        public int level = 1;
        public final Map<String, Integer> settings = new ConcurrentHashMap<>();
        /** When the user last made a signed-in request (ms). */
        public long lastSeen = System.currentTimeMillis();
    }

    static class Client {
        final Socket socket;
        volatile User user;

        Client(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(YzMessage message) throws IOException {
            socket.getOutputStream().write(message.toBytes());
            socket.getOutputStream().flush();
        }
    }

    final Gson gson = new Gson();
    final HttpServer http;
    private final ServerSocket roomSocket;
    final Map<String, Function<Map<String, String>, Map<String, Object>>> routes = new HashMap<>();
    /** What a signed-in socket client's message of a cid other than those above does (the routes of each part add theirs). */
    final Map<Integer, java.util.function.BiConsumer<Client, YzMessage>> socketRoutes = new HashMap<>();
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** The signed-in socket clients, which get their user's pushes that are not bound to a room. */
    final Set<Client> clients = new CopyOnWriteArraySet<>();
    /** Room id to the socket clients registered in it. */
    public final Map<Integer, Set<Client>> rooms = new ConcurrentHashMap<>();
    /** The open-screen ads, each a map of DataResult fields. */
    public final List<Map<String, Object>> openScreens = new ArrayList<>();
    public String countryCode = "US";
    /** The anchor routes' state (AnchorRoutes). */
    public AnchorRoutes anchor;
    /** The shared settings' state (CommonRoutes). */
    public CommonRoutes common;
    /** The sign-in feedback sent: each its form fields, a photo as "file name:bytes". */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /** Every request's path, in order. */
    public final List<String> requests = new ArrayList<>();

    private LocalBackend() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        http.createContext("/", this::serve);
        roomSocket = new ServerSocket(0, 50, loopback);
        routes();
        MomentsRoutes.register(this);
        AnchorRoutes.register(this);
        GiftRoutes.register(this);
        ZoneRoutes.register(this);
        LiveRoutes.register(this);
        RoomRoutes.register(this);
        ChatRoutes.register(this);
        CommonRoutes.register(this);
        WebRoutes.register(this);
    }

    public static LocalBackend start() throws IOException {
        LocalBackend backend = new LocalBackend();
        backend.http.start();
        Thread acceptor = new Thread(backend::acceptRoomClients, "local-backend-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public int socketPort() {
        return roomSocket.getLocalPort();
    }

    public User addUser(long uid, String token, String nickname) {
        User user = new User();
        user.uid = uid;
        user.token = token;
        user.nickname = nickname;
        users.put(uid, user);
        return user;
    }

    @Override
    public void close() throws IOException {
        http.stop(0);
        roomSocket.close();
    }

    private void routes() {
        routes.put("/update/server.html", p -> ok("servers", List.of(hostOf(baseUrl()))));
        routes.put("/open/init/config", p -> ok("appIconType", p.getOrDefault("pkg", "").isEmpty() ? 0 : 1));
        routes.put("/open/check/ipaddr", p -> {
            Map<String, Object> answer = ok("ip", p.get(":remote"));
            answer.put("countryCode", countryCode);
            answer.put("checkResult", "CN".equals(countryCode) ? 1 : 0);
            return answer;
        });
        routes.put("/open/openScreen/get", p -> ok("dataResult", openScreens));
        routes.put("/room/getCountryCode.html", p -> {
            Map<String, Object> country = new LinkedHashMap<>();
            country.put("cid", "US".equals(countryCode) ? "1" : "86");
            country.put("locname", countryCode);
            return ok("country", country);
        });
        routes.put("/sync/me.html", p -> withUser(p, user -> {
            // The profile fields kept by ZoneRoutes; those not set yet are empty.
            Map<String, Object> me = userJson(user);
            me.putAll(ZoneRoutes.of(this).profile(user).fields);
            for (String key : new String[]{"sign", "birth", "height", "weight"}) {
                me.putIfAbsent(key, "");
            }
            return ok("user", me);
        }));
        routes.put("/sync/getUser.html", p -> withUser(p, user -> {
            User other = users.get(parseLong(p.get("touid")));
            Map<String, Object> answer = ok("user", other == null ? null : userJson(other));
            if (other == null) {
                answer.put("code", -1);
                answer.put("msg", "no such user");
            }
            return answer;
        }));
        routes.put("/account/feedback", p -> {
            p.remove(":remote");
            synchronized (feedback) {
                feedback.add(p);
                return ok("id", feedback.size());
            }
        });
        routes.put("/sync/scoket.html", p -> withUser(p, user -> {
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("ip", "127.0.0.1");
            address.put("port", roomSocket.getLocalPort());
            Map<String, Object> answer = ok("socketList", List.of(address));
            answer.put("langAreaCountry", countryCode);
            // The IM account's password: here the user's own token, which the IM stand-in takes.
            answer.put("impwd", user.token);
            return answer;
        }));
        routes.put("/personal/getControlConfig.html", p -> withUser(p, user -> {
            Map<String, Object> answer = ok(null, null);
            for (String key : new String[]{"signState", "strangerState", "liveState", "virtualState", "hideStatus",
                    "locatState", "minimizeState", "screenshotState"}) {
                answer.put(key, user.settings.getOrDefault(key, 0));
            }
            answer.put("micDivide", common.micDivide(user));
            return answer;
        }));
        switchRoute("/personal/setStrangerSwitch.html", "switchState", "strangerState");
        switchRoute("/personal/setVirtualSwitch.html", "switchState", "virtualState");
        switchRoute("/personal/setMinimizeSwitch.html", "turnOn", "minimizeState");
        switchRoute("/user/setUserHide.html", "hideState", "hideStatus");
        routes.put("/user/controllocation.html", p -> withUser(p, user -> {
            int state = Integer.parseInt(p.getOrDefault("locatstate", "0"));
            user.settings.put("locatState", state);
            return ok("locatstate", state);
        }));
        routes.put("/live/sendSpeak.html", p -> withUser(p, user -> {
            Map<String, Object> text = new LinkedHashMap<>();
            text.put("type", 1);
            text.put("uid", user.uid);
            text.put("realUid", user.uid);
            text.put("nickname", roomName(user));
            text.put("isHide", hideStatus(user));
            text.put("msg", p.getOrDefault("msg", ""));
            // A line for the room's message list, and a barrage too when asked for.
            text.put("isshow", 1);
            text.put("danmu", parseLong(p.get("danmu")) == 1 ? 1 : 0);
            Map<String, Object> push = new LinkedHashMap<>();
            push.put("msg", text);
            int roomId = Integer.parseInt(p.getOrDefault("roomId", "0"));
            return ok("delivered", pushToRoom(roomId, 9999, gson.toJson(push)));
        }));
    }

    /** A settings switch: stores the request's value under the user's setting and answers it. */
    private void switchRoute(String path, String param, String setting) {
        routes.put(path, p -> withUser(p, user -> {
            int value = Integer.parseInt(p.getOrDefault(param, "0"));
            user.settings.put(setting, value);
            Map<String, Object> answer = ok("switchState", value);
            answer.put(setting, value);
            return answer;
        }));
    }

    /** Sends a push to every client registered in the room; answers how many got it. */
    public int pushToRoom(int roomId, int cid, String json) {
        Set<Client> room = rooms.getOrDefault(roomId, Set.of());
        return send(room, room, new YzMessage.Builder().setCid(cid).setExtend1(roomId).setJson(json).build());
    }

    /** Joins the user's signed-in socket clients to the room the user enters, taking them out of any other room. */
    void joinRoom(long uid, int roomId) {
        rooms.keySet().stream().filter(id -> id != roomId).forEach(id -> leaveRoom(uid, id));
        Set<Client> room = rooms.computeIfAbsent(roomId, id -> new CopyOnWriteArraySet<>());
        clients.stream().filter(client -> client.user != null && client.user.uid == uid).forEach(room::add);
    }

    /** Takes the user's signed-in socket clients out of the room. */
    void leaveRoom(long uid, int roomId) {
        rooms.getOrDefault(roomId, new HashSet<>()).removeIf(client -> client.user != null && client.user.uid == uid);
    }

    /** Sends a push that is not bound to a room to the user's signed-in socket clients; answers how many got it. */
    public int pushToUser(long uid, int cid, String json) {
        List<Client> own = clients.stream().filter(client -> client.user != null && client.user.uid == uid).toList();
        return send(own, clients, new YzMessage.Builder().setCid(cid).setJson(json).build());
    }

    /** Sends the message to each client of to, dropping from held a client whose send fails; answers how many got it. */
    private static int send(Iterable<Client> to, Set<Client> held, YzMessage message) {
        int sent = 0;
        for (Client client : to) {
            try {
                client.send(message);
                sent++;
            } catch (IOException e) {
                held.remove(client);
            }
        }
        return sent;
    }

    Map<String, Object> withUser(Map<String, String> params, Function<User, Map<String, Object>> answer) {
        User user = users.get(parseLong(params.get("uid")));
        if (user == null || !user.token.equals(params.get("token"))) {
            Map<String, Object> refused = new LinkedHashMap<>();
            refused.put("code", -1);
            refused.put("msg", "not signed in");
            return refused;
        }
        user.lastSeen = System.currentTimeMillis();
        return answer.apply(user);
    }

    static Map<String, Object> ok(String key, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 1);
        answer.put("msg", "");
        if (key != null) {
            answer.put(key, value);
        }
        return answer;
    }

    /** The name a user shows by in rooms: one who hides shows as the mystery user. */
    static String roomName(User user) {
        return hideStatus(user) == 1 ? "Mystery user" : user.nickname;
    }

    /** A room's isHide: 1 when the user hides in rooms (hideStatus 2 as the app sets it by /user/setUserHide.html, 1 shown), else 0. */
    static int hideStatus(User user) {
        return user.settings.getOrDefault("hideStatus", 0) == 2 ? 1 : 0;
    }

    Map<String, Object> userJson(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", user.uid);
        json.put("nickname", user.nickname);
        if (user.face != null) json.put("face", user.face);
        json.put("level", user.level);
        json.put("diamond", user.diamond);
        // The user's privileges: the app reads the block on every listed user; vip by the VIP experience ZoneRoutes keeps.
        Map<String, Object> privilege = new LinkedHashMap<>();
        privilege.put("vip", ZoneRoutes.of(this).isVip(user));
        json.put("privilege", privilege);
        return json;
    }

    private static Map<String, Object> hostOf(String base) {
        Map<String, Object> host = new LinkedHashMap<>();
        for (String key : new String[]{"api", "web", "pay", "openUrl"}) {
            host.put(key, base);
        }
        for (String key : new String[]{"cdn", "bigCdn", "subCdn"}) {
            host.put(key, base + "/cdn");
        }
        return host;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        synchronized (requests) {
            requests.add(path);
        }
        Function<Map<String, String>, Map<String, Object>> route = routes.get(path);
        byte[] body;
        int status = 200;
        if (route == null || !"POST".equals(exchange.getRequestMethod())) {
            status = 404;
            body = ("no such path: " + path).getBytes(StandardCharsets.UTF_8);
        } else {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = exchange.getRequestBody().readAllBytes();
            Map<String, String> params = type != null && type.startsWith("multipart/form-data")
                    ? parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9))
                    : parseForm(new String(raw, StandardCharsets.UTF_8));
            params.put(":remote", exchange.getRemoteAddress().getAddress().getHostAddress());
            body = ObfuseTableBase64.encode(gson.toJson(route.apply(params))).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /** A multipart form's fields; a file part gives "file name:bytes", several under one name joined by ";". */
    static Map<String, String> parseMultipart(byte[] body, String boundary) {
        Map<String, String> params = new HashMap<>();
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) {
                continue;
            }
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            String value = file.find() ? file.group(1) + ":" + content.length()
                    : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.merge(name.group(1), value, (a, b) -> a + ";" + b);
        }
        return params;
    }

    static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private void acceptRoomClients() {
        while (!roomSocket.isClosed()) {
            try {
                Client client = new Client(roomSocket.accept());
                Thread reader = new Thread(() -> serveRoomClient(client), "local-backend-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveRoomClient(Client client) {
        try (DataInputStream in = new DataInputStream(client.socket.getInputStream())) {
            while (true) {
                byte[] content = new byte[in.readInt()];
                in.readFully(content);
                YzMessage message = YzMessage.fromBytes(content);
                Map<String, Object> json = gson.fromJson(message.getJson(), new TypeToken<Map<String, Object>>() {
                }.getType());
                if (message.getCid() == 1000) {
                    User user = users.get(message.getUid());
                    boolean known = user != null && user.token.equals(json.get("token"));
                    client.user = known ? user : null;
                    clients.add(client);
                    client.send(new YzMessage.Builder().setCid(1000).addKV("code", known ? 1 : -1).build());
                } else if (message.getCid() == 5555 && client.user != null) {
                    rooms.computeIfAbsent(message.getExtend1(), id -> new CopyOnWriteArraySet<>()).add(client);
                    client.send(new YzMessage.Builder().setCid(5555).setExtend1(message.getExtend1()).addKV("code", 1).build());
                } else if (client.user != null && socketRoutes.containsKey(message.getCid())) {
                    socketRoutes.get(message.getCid()).accept(client, message);
                }
            }
        } catch (IOException e) {
            rooms.values().forEach(members -> members.remove(client));
            clients.remove(client);
        }
    }
}

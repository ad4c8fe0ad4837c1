package localbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Local stand-in pages of the web host (the server's H5 pages, fetched with GET): the account's
 * log-off page and the PK help page. The signed-in user of the log-off page's url (uid and token)
 * gets it with the account's name and a button that asks the app, through its JS bridge "yazhai",
 * to sign out (cid 30); anyone else a 403. The PK help page's address is the init data's
 * vsUrlConfig.helpUrl; it tells the PK's rules. The pages of the init data's fusiConfig (VIP, dew income, and
 * the anchor's withdrawal, live task, popularity, accumulated gifts, new star and activities pages) each tell
 * the signed-in user of their url what the stand-in holds of it; anyone else gets a 403.
 */
final class WebRoutes {
    static final String PK_HELP = "/Nesting/vsHelp/index.html";
    private static final String NOT_SIGNED_IN = "<html><body>not signed in</body></html>";

    private WebRoutes() {
    }

    static void register(LocalBackend b) {
        b.http.createContext("/Nesting/logOff/index.html", exchange -> {
            LocalBackend.User user = signedIn(b, exchange);
            String page = user != null
                    ? "<html><body><p>Delete the account of " + escape(user.nickname)
                    + "</p><button onclick=\"yazhai.appCollaboration(JSON.stringify({cid: 30}))\">Delete account</button>"
                    + "</body></html>"
                    : NOT_SIGNED_IN;
            send(exchange, user != null ? 200 : 403, page);
        });
        b.common.initData.put("vsUrlConfig", Map.of("helpUrl", b.baseUrl() + PK_HELP));
        b.http.createContext(PK_HELP, exchange -> send(exchange, 200, "<html><body><h1>PK help</h1>"
                + "<p>Two live anchors are matched; the gifts their viewers send score points, and the side with fewer points"
                + " when the time is up takes a punishment.</p></body></html>"));
        Map<String, Object> fusi = new LinkedHashMap<>();
        page(b, fusi, "vipOpenAddress", "VIP", u -> {
            Map<String, Object> vip = ZoneRoutes.of(b).vipInfo(u);
            return ((Integer) vip.get("level") > 0 ? "VIP level " + vip.get("level") : "Not a VIP") + ", experience " + vip.get("exp");
        });
        page(b, fusi, "dewFullfAddress", "Dew income", u -> u.nickname + "'s dew income: " + income(b, u));
        page(b, fusi, "withdrawAddress", "Withdraw", u -> "Withdrawable: " + income(b, u));
        page(b, fusi, "liveTaskAddress", "Live task", u -> {
            long today = AnchorRoutes.today();
            return "Live today: " + liveDays(b, u).stream().filter(d -> d.statdate == today).mapToInt(d -> d.seconds).sum() / 60
                    + " of " + b.anchor.targetSeconds / 60 + " min";
        });
        page(b, fusi, "popularAddress", "Popularity", u -> "Popularity: " + liveDays(b, u).stream().mapToInt(d -> d.popular).sum());
        page(b, fusi, "accumulateAddress", "Accumulated", u -> "Gifts taken: " + liveDays(b, u).stream().mapToInt(d -> d.gifts).sum()
                + " in " + liveDays(b, u).size() + " live days");
        page(b, fusi, "anchorNovaAddress", "New star", u -> MomentsRoutes.of(b).newStars.contains(u.uid) ? "You are a new star" : "You are not a new star");
        page(b, fusi, "activitiesAddress", "Activities", u -> LiveRoutes.activities(b).size() + " activities running");
        b.common.initData.put("fusiConfig", fusi);
    }

    /** Serves the fusiConfig page of the given name: its title and what body tells the signed-in user. */
    private static void page(LocalBackend b, Map<String, Object> fusi, String name, String title, Function<LocalBackend.User, String> body) {
        String path = "/Nesting/" + name.replace("Address", "") + "/index.html";
        fusi.put(name, b.baseUrl() + path);
        b.http.createContext(path, exchange -> {
            LocalBackend.User user = signedIn(b, exchange);
            send(exchange, user != null ? 200 : 403, user != null
                    ? "<html><body><h1>" + title + "</h1><p>" + escape(body.apply(user)) + "</p></body></html>" : NOT_SIGNED_IN);
        });
    }

    /** The user whose uid and token the request's url carries; null when they don't match. */
    private static LocalBackend.User signedIn(LocalBackend b, HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = LocalBackend.parseForm(query == null ? "" : query);
        LocalBackend.User user = b.users.get(LocalBackend.parseLong(params.get("uid")));
        return user != null && user.token.equals(params.get("token")) ? user : null;
    }

    /** The value of the gifts sent to the user. */
    private static long income(LocalBackend b, LocalBackend.User user) {
        return GiftRoutes.of(b).sent.stream().filter(s -> s.to == user.uid).mapToLong(s -> s.value).sum();
    }

    private static List<AnchorRoutes.LiveDay> liveDays(LocalBackend b, LocalBackend.User user) {
        return b.anchor.liveDays.getOrDefault(user.uid, List.of());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }

    private static void send(HttpExchange exchange, int code, String page) throws IOException {
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

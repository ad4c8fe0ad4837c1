package localbackend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Local stand-in pages of the web host (the server's H5 pages, fetched with GET): the account's
 * log-off page and the PK help page. The signed-in user of the log-off page's url (uid and token)
 * gets it with the account's name and a button that asks the app, through its JS bridge "yazhai",
 * to sign out (cid 30); anyone else a 403. The PK help page's address is the init data's
 * vsUrlConfig.helpUrl; it tells the PK's rules.
 */
final class WebRoutes {
    static final String PK_HELP = "/Nesting/vsHelp/index.html";

    private WebRoutes() {
    }

    static void register(LocalBackend b) {
        b.http.createContext("/Nesting/logOff/index.html", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, String> params = LocalBackend.parseForm(query == null ? "" : query);
            LocalBackend.User user = b.users.get(LocalBackend.parseLong(params.get("uid")));
            boolean signedIn = user != null && user.token.equals(params.get("token"));
            String page = signedIn
                    ? "<html><body><p>Delete the account of " + user.nickname.replace("&", "&amp;").replace("<", "&lt;")
                    + "</p><button onclick=\"yazhai.appCollaboration(JSON.stringify({cid: 30}))\">Delete account</button>"
                    + "</body></html>"
                    : "<html><body>not signed in</body></html>";
            send(exchange, signedIn ? 200 : 403, page);
        });
        b.common.initData.put("vsUrlConfig", Map.of("helpUrl", b.baseUrl() + PK_HELP));
        b.http.createContext(PK_HELP, exchange -> send(exchange, 200, "<html><body><h1>PK help</h1>"
                + "<p>Two live anchors are matched; the gifts their viewers send score points, and the side with fewer points"
                + " when the time is up takes a punishment.</p></body></html>"));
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

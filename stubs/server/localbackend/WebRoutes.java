package localbackend;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Local stand-in pages of the web host (the server's H5 pages, fetched with GET): the account's
 * log-off page. The signed-in user of the url (uid and token) gets it with the account's name and
 * a button that asks the app, through its JS bridge "yazhai", to sign out (cid 30); anyone else a
 * 403.
 */
final class WebRoutes {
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
            byte[] body = page.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(signedIn ? 200 : 403, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }
}

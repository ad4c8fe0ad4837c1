package localbackend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Local stand-in routes of the shared settings (area common): the init data the server hands
 * out after login, the user's config and the moment switches. Each answer is the current state of these settings,
 * which a test or run may change (field name to value).
 */
public final class CommonRoutes {
    /** The init data: the app's defaults, with the room's small window allowed. */
    public final Map<String, Object> initData = new ConcurrentHashMap<>(Map.of(
            "smallWindowSwitch", 1, "vsPunishMaxLimit", 3, "liveAssessTimeRange", 3, "versionUpdate", 0));
    /** The user's config (/setting/config.html): its liveshare entries are what a room is shared with. */
    public final Map<String, Object> userConfig = new ConcurrentHashMap<>(Map.of("liveshare", java.util.List.of()));
    /** The moment switches. */
    public final Map<String, Object> switches = new ConcurrentHashMap<>();

    private CommonRoutes() {
    }

    static void register(LocalBackend b) {
        CommonRoutes common = new CommonRoutes();
        b.common = common;
        b.routes.put("/setting/initData", p -> b.withUser(p, user -> with(common.initData)));
        b.routes.put("/setting/config.html", p -> b.withUser(p, user -> with(common.userConfig)));
        b.routes.put("/setting/switchStint", p -> b.withUser(p, user -> with(common.switches)));
    }

    private static Map<String, Object> with(Map<String, Object> fields) {
        Map<String, Object> answer = LocalBackend.ok(null, null);
        answer.putAll(fields);
        return answer;
    }
}

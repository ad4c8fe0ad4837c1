package localbackend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Local stand-in routes of the shared settings (area common): the init data the server hands
 * out after login, the user's config and the moment switches, the live title themes an anchor may pick, the stream
 * definitions (bitrate options) she may choose (the one chosen is kept as her "clarity" setting) and the shares of the
 * mic's gifts she may take (the one chosen is kept as her "micDivide" setting). Each answer is the current state of
 * these settings, which a test or run may change (field name to value). Also the app's own settings, asked before any
 * sign-in: the app themes, the style data (image styles and PK icons), the app's switches, and the behaviour log, which
 * keeps each event reported.
 */
public final class CommonRoutes {
    /** The init data: the app's defaults, with the room's small window allowed. */
    public final Map<String, Object> initData = new ConcurrentHashMap<>(Map.of(
            "smallWindowSwitch", 1, "vsPunishMaxLimit", 3, "liveAssessTimeRange", 3, "versionUpdate", 0));
    /** The user's config (/setting/config.html): its liveshare entries are what a room is shared with. */
    public final Map<String, Object> userConfig = new ConcurrentHashMap<>(Map.of("liveshare", java.util.List.of()));
    /** The moment switches. */
    public final Map<String, Object> switches = new ConcurrentHashMap<>();
    /** The title themes offered when going live: id, title, icon. */
    public final List<Map<String, Object>> liveThemes = new CopyOnWriteArrayList<>(List.of(
            Map.of("id", 1, "title", "Music"), Map.of("id", 2, "title", "Chat")));
    /** The stream definitions an anchor may choose (BitrateOptions fields). */
    public final List<Map<String, Object>> bitrateOptions = new CopyOnWriteArrayList<>(List.of(
            Map.of("bid", 1, "title", "SD", "resolution", 540, "fps", 15, "minbitrate", 400, "targetbitrate", 800, "maxbitrate", 1000),
            Map.of("bid", 2, "title", "HD", "resolution", 720, "fps", 20, "minbitrate", 800, "targetbitrate", 1200, "maxbitrate", 1500)));
    /** The shares of the mic's gifts an anchor may take: id and share (0 to 1). */
    public final List<Map<String, Object>> micDivides = new CopyOnWriteArrayList<>(List.of(
            Map.of("id", 1, "divide", 0.3), Map.of("id", 2, "divide", 0.5)));

    /** The app themes (/open/apptheme/getList): aid, begintime and endtime (ms, the theme shows between), res and md5. */
    public final List<Map<String, Object>> appThemes = new CopyOnWriteArrayList<>();
    /** The app's style data (/setting/data/template/getList): image style name to its source. */
    public final Map<String, String> styles = new ConcurrentHashMap<>();
    /** The PK icons of that style data, a PK type each: type, sort, iconList (iconType, iconUrl). */
    public final List<Map<String, Object>> pkIcons = new CopyOnWriteArrayList<>();
    /** The app's switches (/setting/check.html): statistics, review mode and TalkingData reports, each on at 1. */
    public final Map<String, Object> check = new ConcurrentHashMap<>(Map.of("statswitch", 0, "state", 0, "collectReportAndroid", 0));
    /** The behaviour events reported (/stat/behavior/log), each with the parameters it came with. */
    public final List<Map<String, String>> behaviorLog = new CopyOnWriteArrayList<>();

    private CommonRoutes() {
    }

    static void register(LocalBackend b) {
        CommonRoutes common = new CommonRoutes();
        b.common = common;
        b.routes.put("/setting/initData", p -> b.withUser(p, user -> with(common.initData)));
        b.routes.put("/setting/config.html", p -> b.withUser(p, user -> with(common.userConfig)));
        b.routes.put("/setting/switchStint", p -> b.withUser(p, user -> with(common.switches)));
        b.routes.put("/setting/data/livetheme/getList", p -> b.withUser(p, user -> LocalBackend.ok("dataList", common.liveThemes)));
        b.routes.put("/live/clarity/report", p -> b.withUser(p, user -> common.choose(user, "clarity", common.bitrateOptions, "bid", p.get("optionId"))));
        b.routes.put("/userManager/getMicDivideOptions", p -> b.withUser(p, user -> LocalBackend.ok("dataList", common.micDivides)));
        b.routes.put("/userManager/changeMicDivide", p -> b.withUser(p, user -> common.choose(user, "micDivide", common.micDivides, "id", p.get("id"))));
        // The app asks these before anyone signs in: they are the app's, not a user's.
        b.routes.put("/open/apptheme/getList", p -> LocalBackend.ok("list", common.appThemes));
        b.routes.put("/setting/data/template/getList", p -> {
            Map<String, Object> answer = LocalBackend.ok("dataMaps", common.styles);
            answer.put("pkDataMaps", Map.of("iconData", common.pkIcons));
            return answer;
        });
        b.routes.put("/setting/check.html", p -> with(common.check));
        b.routes.put("/stat/behavior/log", p -> {
            common.behaviorLog.add(p);
            return LocalBackend.ok(null, null);
        });
    }

    /** Keeps the option whose key is id as the user's setting; an id not offered is refused. */
    private Map<String, Object> choose(LocalBackend.User user, String setting, List<Map<String, Object>> options, String key, String id) {
        for (Map<String, Object> option : options) {
            if (String.valueOf(option.get(key)).equals(id)) {
                user.settings.put(setting, (Integer) option.get(key));
                return LocalBackend.ok(null, null);
            }
        }
        Map<String, Object> answer = LocalBackend.ok(null, null);
        answer.put("code", -1);
        answer.put("msg", "no such option");
        return answer;
    }

    /** The share of the mic's gifts the user chose (0 before any). */
    Object micDivide(LocalBackend.User user) {
        return micDivides.stream().filter(d -> d.get("id").equals(user.settings.get("micDivide"))).findFirst().map(d -> d.get("divide")).orElse(0);
    }

    private static Map<String, Object> with(Map<String, Object> fields) {
        Map<String, Object> answer = LocalBackend.ok(null, null);
        answer.putAll(fields);
        return answer;
    }
}

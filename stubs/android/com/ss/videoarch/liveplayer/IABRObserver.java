// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): the adaptive-bitrate questions a player asks its observer.
package com.ss.videoarch.liveplayer;

import org.json.JSONObject;

public interface IABRObserver {
    enum SwitchPermissionRequestResult {
        APPROVED, REJECTED_FOR_FIXED_RESOLUTION
    }

    default SwitchPermissionRequestResult shouldAutomaticallySwitch(VeLivePlayer player, VeLivePlayerDef.VeLivePlayerResolution current,
                                                                    VeLivePlayerDef.VeLivePlayerResolution target, JSONObject extra) {
        return SwitchPermissionRequestResult.APPROVED;
    }

    default void didAutomaticallySwitch(VeLivePlayer player, VeLivePlayerDef.VeLivePlayerResolution current,
                                        VeLivePlayerDef.VeLivePlayerResolution target, JSONObject extra) {
    }
}

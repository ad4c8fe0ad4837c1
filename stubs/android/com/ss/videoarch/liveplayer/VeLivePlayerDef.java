// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): the player's modes, states and resolutions.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerDef {
    public enum VeLivePlayerFillMode {
        VeLivePlayerFillModeAspectFit, VeLivePlayerFillModeAspectFill
    }

    public enum VeLivePlayerStatus {
        VeLivePlayerStatusPrepared, VeLivePlayerStatusPlaying, VeLivePlayerStatusPaused, VeLivePlayerStatusStopped,
        VeLivePlayerStatusError
    }

    public enum VeLivePlayerResolution {
        VeLivePlayerResolutionOrigin
    }

    public enum VeLivePlayerResolutionSwitchReason {
        VeLivePlayerResolutionSwitchReasonManual, VeLivePlayerResolutionSwitchReasonAuto
    }
}

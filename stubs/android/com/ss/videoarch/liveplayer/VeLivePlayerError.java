// Stand-in for the Volcengine live pull SDK (com.ss.videoarch.liveplayer, not served by any registry here;
// a streaming player, not rebuilt): an error report: its code and message.
package com.ss.videoarch.liveplayer;

public class VeLivePlayerError {
    public enum VeLivePlayerErrorCode {
        VeLivePlayerNoError, VeLivePlayerErrorInternalRetryFailed, VeLivePlayerErrorNotAvailable
    }

    public final VeLivePlayerErrorCode mErrorCode;
    public final String mErrorMsg;

    public VeLivePlayerError(VeLivePlayerErrorCode errorCode, String errorMsg) {
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }
}

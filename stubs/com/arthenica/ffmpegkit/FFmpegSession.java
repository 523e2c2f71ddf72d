// Stand-in for ffmpeg-kit (not served by any registry): only the members this app calls.
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    private final ReturnCode returnCode;

    FFmpegSession(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}

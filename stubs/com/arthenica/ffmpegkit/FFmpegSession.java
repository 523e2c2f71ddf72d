// Stand-in for ffmpeg-kit (not served by any registry): only the members this app calls.
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    private final ReturnCode returnCode;
    private final String output;

    FFmpegSession(ReturnCode returnCode, String output) {
        this.returnCode = returnCode;
        this.output = output;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    /** What FFmpeg printed while it ran. */
    public String getOutput() {
        return output;
    }
}

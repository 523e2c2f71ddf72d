// Stand-in for ffmpeg-kit (not served by any registry): only the members this app calls.
package com.arthenica.ffmpegkit;

/** No FFmpeg engine is bundled here: every command ends at once with a failing return code. */
public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession execute(String command) {
        return new FFmpegSession(new ReturnCode(ReturnCode.FAILURE));
    }

    public static FFmpegSession executeWithArguments(String[] arguments) {
        return new FFmpegSession(new ReturnCode(ReturnCode.FAILURE));
    }
}

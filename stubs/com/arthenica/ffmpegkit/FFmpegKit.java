// Stand-in for ffmpeg-kit (not served by any registry): only the members this app calls.
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs each command with the machine's own FFmpeg (the ffmpeg program on the PATH, Debian's package), as
 * ffmpeg-kit runs it with its bundled one, and answers with its return code and output.
 */
public final class FFmpegKit {
    private FFmpegKit() {
    }

    /** The command is split at spaces, as ffmpeg-kit splits it (a quoted part stays one argument). */
    public static FFmpegSession execute(String command) {
        List<String> arguments = new ArrayList<>();
        java.util.regex.Matcher part = java.util.regex.Pattern.compile("\"([^\"]*)\"|'([^']*)'|(\\S+)").matcher(command);
        while (part.find()) {
            arguments.add(part.group(1) != null ? part.group(1) : part.group(2) != null ? part.group(2) : part.group(3));
        }
        return executeWithArguments(arguments.toArray(new String[0]));
    }

    public static FFmpegSession executeWithArguments(String[] arguments) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            String output = new String(process.getInputStream().readAllBytes());
            return new FFmpegSession(new ReturnCode(process.waitFor()), output);
        } catch (IOException | InterruptedException e) {
            return new FFmpegSession(new ReturnCode(ReturnCode.FAILURE), e.toString());
        }
    }
}

// Stand-in for com.hypertrack:hyperlog (not served by any registry): only the members this app calls.
package com.hypertrack.hyperlog;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Writes each log line to logcat and appends it to a device log file that can be exported. */
public final class HyperLog {
    private static File logFile;

    private HyperLog() {
    }

    public static synchronized void initialize(Context context) {
        logFile = new File(context.getFilesDir(), "hyperlog.log");
    }

    public static void v(String tag, String message) { write(Log.VERBOSE, tag, message); }

    public static void d(String tag, String message) { write(Log.DEBUG, tag, message); }

    public static void i(String tag, String message) { write(Log.INFO, tag, message); }

    public static void w(String tag, String message) { write(Log.WARN, tag, message); }

    public static void e(String tag, String message) { write(Log.ERROR, tag, message); }

    public static void e(String tag, String message, Throwable tr) {
        write(Log.ERROR, tag, message + '\n' + Log.getStackTraceString(tr));
    }

    /** Copies the device logs into a file of that name in the app's cache folder. */
    public static synchronized File getDeviceLogsInFile(Context context, String fileName) {
        File out = new File(context.getCacheDir(), fileName);
        try {
            if (logFile != null && logFile.exists()) Files.copy(logFile.toPath(), out.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            else out.createNewFile();
        } catch (IOException e) {
            Log.e("HyperLog", "Can't export logs", e);
        }
        return out;
    }

    public static synchronized void deleteLogs() {
        if (logFile != null) logFile.delete();
    }

    private static synchronized void write(int level, String tag, String message) {
        Log.println(level, tag, message);
        if (logFile == null) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + ' ' + "VDIWE".charAt(Math.max(0, level - Log.VERBOSE)) + '/' + tag + ": " + message + '\n');
        } catch (IOException ignored) {
        }
    }
}

/*
 * Static wrappers over SDK-extension queries, MediaParser input reading and CloseGuard, each
 * forwarding a single call.
 */
package app.compat;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.util.CloseGuard;

import java.io.IOException;

public final class SdkCompat {
    /**
     * The three version queries differ only in the fixed extension id passed to
     * getExtensionVersion.
     */
    public static int getExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int getAdServicesVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static MediaParser.InputReader asInputReader(Object obj) {
        return (MediaParser.InputReader) obj;
    }

    public static int readInput(MediaParser.InputReader inputReader, byte[] buffer, int offset, int length) throws IOException {
        // Returns the number of bytes read, or -1 at end of input, and may throw IOException.
        return inputReader.read(buffer, offset, length);
    }

    public static long getInputLength(MediaParser.InputReader inputReader) {
        // Returns -1 when the length is unknown.
        return inputReader.getLength();
    }

    public static void openResponseBodyGuard(CloseGuard closeGuard) {
        // The string is the close call the guard names if the body is never closed.
        closeGuard.open("response.body().close()");
    }
}

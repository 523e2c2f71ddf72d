/*
 * Accepts file names starting with "event", with the mode choosing how strict the match is.
 */
package crashreports;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {
    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.mode) {
            case 0:
                return str.startsWith("event");
            default:
                // Any nonzero mode also rejects names ending in an underscore.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}

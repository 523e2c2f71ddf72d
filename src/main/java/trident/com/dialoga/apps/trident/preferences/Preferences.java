/*
 * Writes and removes entries in a private SharedPreferences file named sword_preferences. A lazily
 * created singleton holds the logger used to report write failures, while removal is static and
 * needs no instance. putPreference picks the editor method matching the value's runtime type and
 * applies the change asynchronously, so a read right after may not see it on disk yet.
 */
package trident.com.dialoga.apps.trident.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

import trident.com.dialoga.apps.trident.logger.LoggerApi;

public class Preferences {
    private static Preferences instance;
    private final LoggerApi logger;

    private Preferences(LoggerApi loggerApi) {
        this.logger = loggerApi;
    }

    public static void removePreference(Context context, String key) {
        // A null or empty key is skipped, so no editor is opened and nothing is removed.
        if (!TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).edit();
            editor.remove(key);
            editor.apply();
        }
    }

    /**
     * Only the first call's logger is kept; a logger passed on later calls is ignored once the
     * instance exists.
     */
    public static Preferences getInstance(LoggerApi loggerApi) {
        if (instance == null) {
            instance = new Preferences(loggerApi);
        }
        return instance;
    }

    public final void putPreference(Context context, String key, Object obj) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("sword_preferences", Context.MODE_PRIVATE).edit();
            if (obj instanceof String) {
                editor.putString(key, (String) obj);
            } else if (obj instanceof Integer) {
                editor.putInt(key, (Integer) obj);
            } else if (obj instanceof Boolean) {
                editor.putBoolean(key, (Boolean) obj);
            } else if (obj instanceof Long) {
                editor.putLong(key, (Long) obj);
            } else if (obj instanceof Float) {
                editor.putFloat(key, (Float) obj);
            } else if (obj instanceof Set) {
                editor.putStringSet(key, (Set) obj);
            }
            editor.apply();
        } catch (Exception e) {
            this.logger.logError(e, "Preferences", "Error");
        }
    }
}

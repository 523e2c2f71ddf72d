/*
 * Static helpers that set a fixed connection-properties value on three kinds of call connection,
 * plus one that assigns accepted content MIME types on an EditorInfo. Each connection type has a
 * pair of setters, one passing 128 and one passing 132. The whole properties value is set at once,
 * so whichever setter runs last for a connection decides its properties.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorInfo;

import trident.com.dialoga.apps.trident.services.connectionService.TridentCallConnection;
import trident.com.dialoga.apps.trident.services.connectionService.TridentIncomingVideoCallConnection;
import trident.com.dialoga.apps.trident.services.connectionService.TridentOutgoingVideoCallConnection;

public final class c {
    public static void g(TridentCallConnection tridentCallConnection) {
        tridentCallConnection.setConnectionProperties(128);
    }

    public static void h(TridentIncomingVideoCallConnection tridentIncomingVideoCallConnection) {
        tridentIncomingVideoCallConnection.setConnectionProperties(128);
    }

    public static void c(TridentIncomingVideoCallConnection tridentIncomingVideoCallConnection) {
        tridentIncomingVideoCallConnection.setConnectionProperties(132);
    }

    public static void i(TridentOutgoingVideoCallConnection tridentOutgoingVideoCallConnection) {
        tridentOutgoingVideoCallConnection.setConnectionProperties(128);
    }

    public static void d(TridentOutgoingVideoCallConnection tridentOutgoingVideoCallConnection) {
        tridentOutgoingVideoCallConnection.setConnectionProperties(132);
    }

    public static void b(TridentCallConnection tridentCallConnection) {
        tridentCallConnection.setConnectionProperties(132);
    }

    /**
     * The array is assigned directly, not copied, so the EditorInfo shares it with the caller and
     * sees later changes to it.
     */
    public static void a(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }
}

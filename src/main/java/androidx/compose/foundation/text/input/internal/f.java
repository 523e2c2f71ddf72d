/*
 * Static one-line helpers over Android text and credential APIs. They construct a grapheme-cluster
 * segment finder and a clear-credential request, add a credential option to a request builder, and
 * cast an object to SegmentFinder, alongside three no-op methods.
 */
package androidx.compose.foundation.text.input.internal;

import android.credentials.ClearCredentialStateRequest;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public final class f {
    // Intentionally empty.
    public static void C() {
    }

    public static void D() {
    }

    public static void s() {
    }

    /**
     * The finder splits the text into grapheme clusters measured with the given paint.
     */
    public static GraphemeClusterSegmentFinder l(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * Throws ClassCastException when obj is not a SegmentFinder; null passes through.
     */
    public static SegmentFinder m(Object obj) {
        return (SegmentFinder) obj;
    }

    public static ClearCredentialStateRequest c(Bundle bundle) {
        return new ClearCredentialStateRequest(bundle);
    }

    public static void v(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }
}

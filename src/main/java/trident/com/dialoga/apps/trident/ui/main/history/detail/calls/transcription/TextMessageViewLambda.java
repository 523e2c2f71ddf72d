/*
 * Function2 that draws one of three message-style composables from captured values. Variant 0
 * draws a LocalTextMessage, 1 a RemoteTextMessage, and any other value a TagItem from the video
 * call summary. The four-argument constructor always sets variant 2 and stores a Function0 in
 * extra, while the five-argument one stores a String there and takes the variant from the caller.
 * invoke casts its first argument to the Composer and does not read the second.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewDialogKt;

public final class TextMessageViewLambda implements Function2 {
    public final int variant;
    public final String text;
    public final long timestamp;
    // Holds a String for the text message views or a Function0 for the call summary view
    public final Object extra;

    public TextMessageViewLambda(String text, long timestamp, Function0 extra, int changed) {
        this.variant = 2;
        this.text = text;
        this.timestamp = timestamp;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Variants 0 and 1 cast extra to String and the default branch casts it to Function0, so
        // the variant must match the constructor used or the cast throws ClassCastException.
        switch (this.variant) {
            case 0:
                LocalTextMessageViewKt.LocalTextMessage(this.text, (String) this.extra, this.timestamp, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                RemoteTextMessageViewKt.RemoteTextMessage(this.text, (String) this.extra, this.timestamp, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                VideoCallSummaryViewDialogKt.TagItem(this.text, this.timestamp, (Function0) this.extra, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }

    public TextMessageViewLambda(String text, String secondText, long timestamp, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.extra = secondText;
        this.timestamp = timestamp;
    }
}

/*
 * Function2 that draws a translated message composable from three captured strings and a
 * timestamp. invoke casts its first argument to the Composer and does not read the second. Variant
 * 0 calls LocalTranslationTextMessage and any other value calls RemoteTranslationTextMessage, both
 * with the strings in the same order.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslationTextMessageViewLambda implements Function2 {
    public final int variant;
    public final String text;
    public final String secondText;
    public final String thirdText;
    public final long timestamp;

    public TranslationTextMessageViewLambda(String text, String secondText, String thirdText, long timestamp, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only 0 is singled out, so variant 1 and variant 7 both give the remote view.
        switch (this.variant) {
            case 0:
                LocalTranslationTextMessageViewKt.LocalTranslationTextMessage(this.text, this.secondText, this.thirdText, this.timestamp, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                RemoteTranslationTextMessageViewKt.RemoteTranslationTextMessage(this.text, this.secondText, this.thirdText, this.timestamp, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}

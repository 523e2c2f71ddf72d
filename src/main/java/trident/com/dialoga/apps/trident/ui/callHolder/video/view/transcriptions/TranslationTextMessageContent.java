/*
 * Compose content lambda that draws one real-time translation message. It uses the local-message
 * view when kind is 0 and the remote-message view for any other kind, passing the message text,
 * its translation and both language values through unchanged.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TranslationTextMessageContent implements Function2 {
    public final int kind;
    public final String messageText;
    public final String translatedText;
    public final String sourceLanguage;
    public final String targetLanguage;

    public TranslationTextMessageContent(int changed, int kind, String messageText, String translatedText, String sourceLanguage, String targetLanguage) {
        this.kind = kind;
        this.messageText = messageText;
        this.translatedText = translatedText;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        // Both branches cast the first argument to Composer and unbox the second as a Number, so a
        // wrong type throws ClassCastException before anything is drawn.
        switch (this.kind) {
            case 0:
                composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                // Flags come from the constant 1, not from the incoming value, so every call
                // passes the same flags.
                int localFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String localSource = this.sourceLanguage;
                String localTarget = this.targetLanguage;
                VideoRealTimeLocalTranslationTextMessageViewKt.RealTimeLocalTranslationTextMessage(this.messageText, this.translatedText, localSource, localTarget, composer, localFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                int remoteFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                String remoteSource = this.sourceLanguage;
                String remoteTarget = this.targetLanguage;
                // Same argument order as the local branch; only the called view differs.
                VideoRealTimeRemoteTranslationTextMessageViewKt.VideoRealTimeRemoteTranslationTextMessageView(this.messageText, this.translatedText, remoteSource, remoteTarget, composer, remoteFlags);
                return Unit.INSTANCE;
        }
    }
}

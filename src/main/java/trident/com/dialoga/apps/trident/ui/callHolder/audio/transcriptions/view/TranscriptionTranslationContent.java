/*
 * Composable body that draws one message together with its translation. It passes the stored call
 * id, text and translation to one of four views. The constructor keeps viewType, callId, text and
 * translation. invoke casts its first argument to Composer and switches on viewType to pick the
 * view.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoRealTimeLocalTextMessageViewKt;
import trident.com.dialoga.apps.trident.ui.callHolder.video.view.transcriptions.VideoRealTimeRemoteTextMessageViewKt;

// Recomposes one of the translated text message views, selected by viewType.
public final class TranscriptionTranslationContent implements Function2 {
   /**
    * 0 and 1 choose the real-time local and remote translation views in this package, and 2 the
    * video local view. Any other value, such as 3 or -1, selects the video remote view.
    */
   public final int viewType;
   public final String callId;
   public final String text;
   public final String translation;

   public TranscriptionTranslationContent(String callId, int flags, int viewType, String text, String translation) {
      this.viewType = viewType;
      this.callId = callId;
      this.text = text;
      this.translation = translation;
   }

   /**
    * Each branch derives its flags from updateChangedFlags(1) rather than from the second
    * argument, and returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int viewType = this.viewType;
      Composer composer = (Composer) composerArg;
      switch (viewType) {
         case 0:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               // Text and translation are read into locals and passed to the view after the call
               // id, text first, then translation.
               String text = this.text;
               String translation = this.translation;
               RealTimeLocalTranslationTextMessageViewKt.RealTimeLocalTranslationTextMessageView(callId, text, translation, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         case 1:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               String text = this.text;
               String translation = this.translation;
               RealTimeRemoteTranslationTextMessageViewKt.RealTimeRemoteTranslationTextMessageView(callId, text, translation, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         case 2:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               String text = this.text;
               String translation = this.translation;
               VideoRealTimeLocalTextMessageViewKt.VideoRealTimeLocalTextMessageView(callId, text, translation, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         default:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               String text = this.text;
               String translation = this.translation;
               VideoRealTimeRemoteTextMessageViewKt.VideoRealTimeRemoteTextMessageView(callId, text, translation, composer, updatedFlags);
               return Unit.INSTANCE;
            }
      }
   }
}

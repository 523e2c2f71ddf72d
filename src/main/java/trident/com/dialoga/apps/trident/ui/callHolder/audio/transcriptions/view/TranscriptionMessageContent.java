/*
 * Composable body that draws a single transcription message. It calls one of six text message
 * views with the stored call id and text. The constructor records viewType, callId and text. When
 * invoke is called with a Composer, it switches on viewType and forwards the stored values to the
 * chosen view.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.LLMLocalTextMessageViewKt;
import trident.com.dialoga.apps.trident.ui.llm.call.detail.view.LLMRemoteTextMessageViewKt;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandLocalTextMessageViewKt;
import trident.com.dialoga.apps.trident.ui.magicwand.chat.view.MagicWandRemoteTextMessageViewKt;

// Recomposes one of the text message views, selected by viewType.
public final class TranscriptionMessageContent implements Function2 {
   /**
    * Picks the view: 0 is real-time local, 1 real-time remote, 2 LLM local, 3 LLM remote and 4
    * magic wand local. Every other value, including negatives, falls through to the magic wand
    * remote view.
    */
   public final int viewType;
   public final String callId;
   public final String text;

   public TranscriptionMessageContent(String callId, int flags, int viewType, String text) {
      this.viewType = viewType;
      this.callId = callId;
      this.text = text;
   }

   /**
    * Only the first argument is used, cast to Composer. Each branch computes its changed mask from
    * the constant 1 through RecomposeScopeImplKt.updateChangedFlags, so every view gets the same
    * flags. Every branch returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int viewType = this.viewType;
      Composer composer = (Composer) composerArg;
      switch (viewType) {
         case 0:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               RealTimeLocalTextMessageViewKt.RealTimeLocalTextMessageView(callId, this.text, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         case 1:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               RealTimeRemoteTextMessageViewKt.RealTimeRemoteTextMessageView(callId, this.text, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         case 2:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               LLMLocalTextMessageViewKt.LLMLocalTextMessageView(callId, this.text, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         case 3:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               LLMRemoteTextMessageViewKt.LLMRemoteTextMessageView(callId, this.text, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         case 4:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               MagicWandLocalTextMessageViewKt.MagicWandLocalTextMessageView(callId, this.text, composer, updatedFlags);
               return Unit.INSTANCE;
            }
         // Example: a viewType of 7 or -1 lands here and renders MagicWandRemoteTextMessageView.
         default:
            {
               int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
               MagicWandRemoteTextMessageViewKt.MagicWandRemoteTextMessageView(callId, this.text, composer, updatedFlags);
               return Unit.INSTANCE;
            }
      }
   }
}

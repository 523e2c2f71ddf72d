/*
 * Lets one Function0 class stand for the widget recorder view model's actions, picking the call by
 * the action code fixed at construction. Codes 0 to 7 each call one method and return Unit. Any
 * other code calls the static closeRecorder and returns its result.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WidgetAudioMessageRecorderAction implements Function0 {
   // Selects which view model action invoke() runs.
   public final int action;
   public final WidgetAudioMessageRecorderViewModel viewModel;

   public WidgetAudioMessageRecorderAction(WidgetAudioMessageRecorderViewModel viewModel, int action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // These codes differ from AudioMessageRecorderAction's. Here 0 starts recording and 7 sends,
      // while there 0 cancels recording and 4 sends, so the two classes' codes cannot be swapped.
      switch(this.action) {
         case 0:
            this.viewModel.startRecording();
            return Unit.INSTANCE;
         case 1:
            this.viewModel.finishSeek();
            return Unit.INSTANCE;
         case 2:
            this.viewModel.stopRecording();
            return Unit.INSTANCE;
         case 3:
            this.viewModel.pauseRecording();
            return Unit.INSTANCE;
         case 4:
            this.viewModel.pausePlayback();
            return Unit.INSTANCE;
         case 5:
            this.viewModel.resumePlayback();
            return Unit.INSTANCE;
         case 6:
            this.viewModel.resumeRecording();
            return Unit.INSTANCE;
         case 7:
            this.viewModel.sendAudioMessage();
            return Unit.INSTANCE;
         default:
            return WidgetAudioMessageRecorderViewModel.closeRecorder(this.viewModel);
      }
   }
}

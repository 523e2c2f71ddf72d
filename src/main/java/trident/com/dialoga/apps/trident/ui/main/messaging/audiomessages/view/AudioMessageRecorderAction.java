/*
 * Lets one Function0 class stand for several recorder view model actions, choosing the call by the
 * action code given at construction. Codes 0 to 7 each call one view model method and return Unit.
 * Any other code calls the static closeRecorder with the view model and returns its result
 * instead.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioMessageRecorderAction implements Function0 {
   // Selects which view model action invoke() runs.
   public final int action;
   public final AudioMessageRecorderViewModel viewModel;

   public AudioMessageRecorderAction(AudioMessageRecorderViewModel viewModel, int action) {
      this.action = action;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.action) {
         case 0:
            this.viewModel.cancelRecording();
            return Unit.INSTANCE;
         case 1:
            this.viewModel.stopPlayback();
            return Unit.INSTANCE;
         case 2:
            this.viewModel.pausePlayback();
            return Unit.INSTANCE;
         case 3:
            this.viewModel.pauseRecording();
            return Unit.INSTANCE;
         case 4:
            this.viewModel.sendRecording();
            return Unit.INSTANCE;
         case 5:
            this.viewModel.resumePlayback();
            return Unit.INSTANCE;
         case 6:
            this.viewModel.openRecorder();
            return Unit.INSTANCE;
         case 7:
            this.viewModel.endSeek();
            return Unit.INSTANCE;
         default:
            // Catches every code above 7 and every negative code; for example, both 8 and -1 close
            // the recorder.
            return AudioMessageRecorderViewModel.closeRecorder(this.viewModel);
      }
   }
}

package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener that triggers the activity's one-time member injection once a context is available.
 */
class Hilt_AddParticipantsToVideoCallActivity$1 implements OnContextAvailableListener {
  final Hilt_AddParticipantsToVideoCallActivity activity;

  Hilt_AddParticipantsToVideoCallActivity$1(Hilt_AddParticipantsToVideoCallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}

/*
 * Forwards the activity's context-available callback to
 * Hilt_IncomingScreenSharingVideoActivity.injectActivity, so dependency injection starts once the
 * activity has a context; the injected flag there turns any repeat callback into a no-op.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_IncomingScreenSharingVideoActivity$1 implements OnContextAvailableListener {
  final Hilt_IncomingScreenSharingVideoActivity activity;

  Hilt_IncomingScreenSharingVideoActivity$1(Hilt_IncomingScreenSharingVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}

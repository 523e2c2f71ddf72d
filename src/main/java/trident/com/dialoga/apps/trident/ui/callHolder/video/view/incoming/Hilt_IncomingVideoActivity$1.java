/*
 * Forwards the activity's context-available callback to Hilt_IncomingVideoActivity.injectActivity,
 * so injection starts as soon as the activity has a context.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_IncomingVideoActivity$1 implements OnContextAvailableListener {
  final Hilt_IncomingVideoActivity activity;

  Hilt_IncomingVideoActivity$1(Hilt_IncomingVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    activity.injectActivity();
  }
}

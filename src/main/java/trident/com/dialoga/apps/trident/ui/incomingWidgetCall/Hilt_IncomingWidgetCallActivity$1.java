/*
 * Context-available callback that each constructor of Hilt_IncomingWidgetCallActivity registers;
 * once the activity's context exists, it calls injectOnce to run the one-time field injection.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_IncomingWidgetCallActivity$1 implements OnContextAvailableListener {
  final Hilt_IncomingWidgetCallActivity activity;

  Hilt_IncomingWidgetCallActivity$1(Hilt_IncomingWidgetCallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    activity.injectOnce();
  }
}

/*
 * Context-available callback that runs Hilt_MainExternalMessagingActivity.injectActivity. The
 * Context argument is ignored, and injectActivity itself guards against a second injection.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainExternalMessagingActivity$1 implements OnContextAvailableListener {
  final Hilt_MainExternalMessagingActivity activity;

  Hilt_MainExternalMessagingActivity$1(Hilt_MainExternalMessagingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context componentActivity) {
    this.activity.injectActivity();
  }
}

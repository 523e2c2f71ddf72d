package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainExternalMessagingActivity$1 implements OnContextAvailableListener {
  final Hilt_MainExternalMessagingActivity activity;

  Hilt_MainExternalMessagingActivity$1(Hilt_MainExternalMessagingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(ComponentActivity componentActivity) {
    this.activity.injectActivity();
  }
}

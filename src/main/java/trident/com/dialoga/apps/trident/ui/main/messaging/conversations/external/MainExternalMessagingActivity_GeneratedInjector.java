/*
 * Entry point in the activity component. Hilt_MainExternalMessagingActivity casts its component to
 * this type in injectActivity and calls the method once to inject the activity.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainExternalMessagingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainExternalMessagingActivity_GeneratedInjector {
  void injectMainExternalMessagingActivity(MainExternalMessagingActivity mainExternalMessagingActivity);
}

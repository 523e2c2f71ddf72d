/*
 * Hilt entry point in the activity component; Hilt_IncomingWidgetCallActivity.injectOnce casts its
 * component to this interface and calls its one method to inject the activity.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingWidgetCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncomingWidgetCallActivity_GeneratedInjector {
  void injectIncomingWidgetCallActivity(IncomingWidgetCallActivity incomingWidgetCallActivity);
}

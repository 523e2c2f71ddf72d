package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component that the base activity casts to when it injects its
 * subclass once.
 */
@OriginatingElement(
    topLevelClass = IncomingWidgetCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncomingWidgetCallActivity_GeneratedInjector {
  void injectIncomingWidgetCallActivity(IncomingWidgetCallActivity incomingWidgetCallActivity);
}

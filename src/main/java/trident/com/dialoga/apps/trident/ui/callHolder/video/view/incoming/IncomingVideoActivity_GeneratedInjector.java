package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in the activity component. Hilt_IncomingVideoActivity casts its component
 * to this type.
 */
@OriginatingElement(
    topLevelClass = IncomingVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncomingVideoActivity_GeneratedInjector {
  /**
   * Injects the activity's members. Hilt_IncomingVideoActivity calls it once, from injectActivity.
   */
  void injectIncomingVideoActivity(IncomingVideoActivity incomingVideoActivity);
}

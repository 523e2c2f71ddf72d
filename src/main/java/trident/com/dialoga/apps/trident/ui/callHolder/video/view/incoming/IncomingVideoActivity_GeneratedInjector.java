/*
 * Entry point in ActivityComponent; Hilt_IncomingVideoActivity casts its component to this
 * interface and calls it to inject an IncomingVideoActivity.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomingVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface IncomingVideoActivity_GeneratedInjector {
  void injectIncomingVideoActivity(IncomingVideoActivity incomingVideoActivity);
}

/*
 * Entry point installed in the activity component that exposes one method for injecting the fields
 * of a ScreenShareVideoConferenceActivity. Code holding that component casts it to this type to
 * call the method.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScreenShareVideoConferenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScreenShareVideoConferenceActivity_GeneratedInjector {
  void injectScreenShareVideoConferenceActivity(ScreenShareVideoConferenceActivity screenShareVideoConferenceActivity);
}

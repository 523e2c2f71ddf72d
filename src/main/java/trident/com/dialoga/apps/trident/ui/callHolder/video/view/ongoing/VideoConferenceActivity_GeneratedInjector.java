/*
 * Entry point installed in the activity component. The activity's base class casts the object from
 * generatedComponent to this type and calls its method to inject a VideoConferenceActivity once.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoConferenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoConferenceActivity_GeneratedInjector {
  void injectVideoConferenceActivity(VideoConferenceActivity videoConferenceActivity);
}

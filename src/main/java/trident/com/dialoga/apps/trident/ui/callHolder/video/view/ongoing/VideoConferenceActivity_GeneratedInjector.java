package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component, used to inject VideoConferenceActivity.
 */
@OriginatingElement(
    topLevelClass = VideoConferenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoConferenceActivity_GeneratedInjector {
  void injectVideoConferenceActivity(VideoConferenceActivity activity);
}

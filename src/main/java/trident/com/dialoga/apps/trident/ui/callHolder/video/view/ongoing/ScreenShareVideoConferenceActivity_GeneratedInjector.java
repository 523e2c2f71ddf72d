package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the activity component. The activity's generated component is cast to this type
 * to inject the activity.
 */
@OriginatingElement(
    topLevelClass = ScreenShareVideoConferenceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ScreenShareVideoConferenceActivity_GeneratedInjector {
  void injectScreenShareVideoConferenceActivity(ScreenShareVideoConferenceActivity activity);
}

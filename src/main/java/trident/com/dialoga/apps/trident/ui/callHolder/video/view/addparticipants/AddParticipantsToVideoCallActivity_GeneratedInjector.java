package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddParticipantsToVideoCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddParticipantsToVideoCallActivity_GeneratedInjector {
  void injectAddParticipantsToVideoCallActivity(AddParticipantsToVideoCallActivity addParticipantsToVideoCallActivity);
}

package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddParticipantsToVideoCallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddParticipantsToVideoCallFragment_GeneratedInjector {
  void injectAddParticipantsToVideoCallFragment(AddParticipantsToVideoCallFragment addParticipantsToVideoCallFragment);
}

package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddParticipantsToVideoCallViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants.AddParticipantsToVideoCallViewModel";

  @KeepFieldType
  AddParticipantsToVideoCallViewModel keepFieldType;
}

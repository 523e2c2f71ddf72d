package trident.com.dialoga.apps.trident.ui.callHolder.video.view.addparticipants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddParticipantsToVideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddParticipantsToVideoCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddParticipantsToVideoCallViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddParticipantsToVideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddParticipantsToVideoCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

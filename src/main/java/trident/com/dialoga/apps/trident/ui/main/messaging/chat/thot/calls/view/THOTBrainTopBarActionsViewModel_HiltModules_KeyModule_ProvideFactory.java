package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class THOTBrainTopBarActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static THOTBrainTopBarActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return THOTBrainTopBarActionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final THOTBrainTopBarActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new THOTBrainTopBarActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThotCallPersonalizationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ThotCallPersonalizationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThotCallPersonalizationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ThotCallPersonalizationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThotCallPersonalizationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Dagger factory for KeyModule's boolean key-set entry: get and the static provide both delegate
 * to KeyModule.provide, which returns true.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.language.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallLanguagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialization-on-demand holder: the single stateless instance is created when create first
   * touches INSTANCE, and every create call returns that same object.
   */
  private static final class InstanceHolder {
    static final CallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

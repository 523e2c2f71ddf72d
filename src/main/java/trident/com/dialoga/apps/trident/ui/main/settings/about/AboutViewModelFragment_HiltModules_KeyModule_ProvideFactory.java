/*
 * Supplies the constant true entry for KeyModule's key set by forwarding to KeyModule.provide().
 */
package trident.com.dialoga.apps.trident.ui.main.settings.about;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AboutViewModelFragment_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutViewModelFragment_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single stateless instance on the first create(), and every
    // later call returns that same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutViewModelFragment_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AboutViewModelFragment_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutViewModelFragment_HiltModules_KeyModule_ProvideFactory();
  }
}

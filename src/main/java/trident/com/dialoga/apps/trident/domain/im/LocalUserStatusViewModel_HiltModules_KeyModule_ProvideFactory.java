/*
 * Serves the KeyModule key set entry through one shared factory with no dependencies, and that
 * factory always yields true by calling KeyModule.provide.
 */
package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier ties this binding to the view model key set rather than to a plain Boolean.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocalUserStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalUserStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocalUserStatusViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Single instance created lazily; create returns the same object every time.
   */
  private static final class InstanceHolder {
    static final LocalUserStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalUserStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

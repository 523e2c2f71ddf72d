/*
 * Factory for the key-set entry. get boxes the true value from the module's provide method. create
 * always returns the one shared instance held by the nested InstanceHolder class.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScreenSharingVideoCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScreenSharingVideoCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScreenSharingVideoCallViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialised only when create first reads it. This yields a single
   * instance without explicit locking, relying on class initialisation.
   */
  private static final class InstanceHolder {
    static final ScreenSharingVideoCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreenSharingVideoCallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

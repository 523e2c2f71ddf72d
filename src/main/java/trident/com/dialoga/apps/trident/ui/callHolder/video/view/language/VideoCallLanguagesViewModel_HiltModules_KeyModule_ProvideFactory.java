/*
 * Dagger factory for KeyModule's boolean key-set entry, qualified with HiltViewModelMap.KeySet. It
 * holds no state, so create returns one shared instance from a holder class. get delegates through
 * provide to the module method, which returns true.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoCallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is boxed to Boolean to fit the Factory<Boolean> contract.
    return provide();
  }

  public static VideoCallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoCallLanguagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is only initialized on the first create call, so the single instance is built
   * lazily and thread-safely by JVM class initialization.
   */
  private static final class InstanceHolder {
    static final VideoCallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

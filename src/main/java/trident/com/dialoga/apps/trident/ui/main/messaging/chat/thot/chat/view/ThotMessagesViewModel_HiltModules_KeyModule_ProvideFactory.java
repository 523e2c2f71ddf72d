/*
 * Singleton factory for the ThotMessagesViewModel key-set entry: create returns the InstanceHolder
 * instance, and get delegates to KeyModule.provide, which returns true.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ThotMessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static ThotMessagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ThotMessagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built when create first loads this class.
   */
  private static final class InstanceHolder {
    static final ThotMessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThotMessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

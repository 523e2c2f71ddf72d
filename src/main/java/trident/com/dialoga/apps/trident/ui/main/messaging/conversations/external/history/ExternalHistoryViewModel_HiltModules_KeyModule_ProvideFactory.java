/*
 * Supplies KeyModule's key-set marker as a boxed Boolean. create always returns one shared
 * instance, which the holder class builds on first use.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ExternalHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExternalHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExternalHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: this class is loaded, and INSTANCE built, only when create first reads it, and
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final ExternalHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExternalHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

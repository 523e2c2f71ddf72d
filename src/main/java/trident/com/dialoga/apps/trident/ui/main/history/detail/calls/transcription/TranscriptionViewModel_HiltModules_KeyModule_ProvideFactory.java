/*
 * Factory for KeyModule's key-set entry: get and provide both return KeyModule.provide(), which is
 * always true, and create hands out one shared instance.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TranscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TranscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TranscriptionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on first use by create, so the single instance is built
     * lazily without explicit locking.
     */
    static final TranscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TranscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

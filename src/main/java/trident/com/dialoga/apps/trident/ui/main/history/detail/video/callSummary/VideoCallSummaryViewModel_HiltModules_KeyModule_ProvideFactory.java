/*
 * Singleton Dagger factory for the summary view model's key-set entry. Each get forwards to
 * KeyModule.provide.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same lazily created instance on every call.
   */
  public static VideoCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoCallSummaryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideoCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCallSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

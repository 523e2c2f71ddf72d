/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> for the view model key set, so get() and
 * provide() both return true. create() hands out one shared instance from a lazily loaded holder
 * class, which works because the factory keeps no state.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CallFunnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallFunnelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallFunnelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class postpones building the instance until create() first touches it. The
   * JVM's class initialization makes that first build thread-safe.
   */
  private static final class InstanceHolder {
    static final CallFunnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallFunnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

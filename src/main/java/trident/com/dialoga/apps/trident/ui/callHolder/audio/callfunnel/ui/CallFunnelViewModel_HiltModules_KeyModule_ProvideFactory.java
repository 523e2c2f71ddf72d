package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallFunnelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The result is constant, so the single holder instance can be shared by all callers.
    return Boolean.TRUE;
  }

  private static final class InstanceHolder {
    /**
     * The lazy holder defers building the instance until first access, and class initialisation
     * keeps it single.
     */
    private static final CallFunnelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallFunnelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

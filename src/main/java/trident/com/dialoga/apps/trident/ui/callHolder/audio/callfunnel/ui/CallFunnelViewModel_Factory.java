package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallFunnelViewModel_Factory implements Factory<CallFunnelViewModel> {
  @Override
  public CallFunnelViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallFunnelPresentationMapper_Factory implements Factory<CallFunnelPresentationMapper> {
  @Override
  public CallFunnelPresentationMapper get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

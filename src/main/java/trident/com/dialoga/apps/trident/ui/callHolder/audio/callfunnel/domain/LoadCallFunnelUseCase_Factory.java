package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoadCallFunnelUseCase_Factory implements Factory<LoadCallFunnelUseCase> {
  @Override
  public LoadCallFunnelUseCase get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

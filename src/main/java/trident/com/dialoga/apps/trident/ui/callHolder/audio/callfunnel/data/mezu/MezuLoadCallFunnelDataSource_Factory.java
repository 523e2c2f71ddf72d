package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuLoadCallFunnelDataSource_Factory implements Factory<MezuLoadCallFunnelDataSource> {
  @Override
  public MezuLoadCallFunnelDataSource get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

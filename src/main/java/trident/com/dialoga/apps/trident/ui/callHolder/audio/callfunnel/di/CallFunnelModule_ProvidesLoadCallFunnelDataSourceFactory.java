package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallFunnelModule_ProvidesLoadCallFunnelDataSourceFactory implements Factory {
  @Override
  public Object get() {
    // Always throws a NullPointerException.
    throw null;
  }
}

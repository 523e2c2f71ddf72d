package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; implementing raw Factory means get() hands back an untyped Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransfersModule_ProvidesCurrentTransferenceDataSourceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

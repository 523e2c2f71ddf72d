package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the providesCallTranscriptionsDataSource binding of CallTranscriptionsModule,
 * named by Dagger's convention.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallTranscriptionsModule_ProvidesCallTranscriptionsDataSourceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the providesShowTranscriptionsDataSource binding of CallTranscriptionsModule,
 * named by Dagger's convention.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallTranscriptionsModule_ProvidesShowTranscriptionsDataSourceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory; the raw Factory type makes get() return Object, so callers must cast.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransfersModule_ProvidesCurrentCallTParticipantsDataSourceFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

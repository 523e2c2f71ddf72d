package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceivedCurrentCallTranscriptionsUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

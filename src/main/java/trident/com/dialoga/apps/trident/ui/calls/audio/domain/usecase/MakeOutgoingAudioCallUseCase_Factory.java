package trident.com.dialoga.apps.trident.ui.calls.audio.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that the annotations mark as Dagger output; they carry no scope or qualifier values.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MakeOutgoingAudioCallUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

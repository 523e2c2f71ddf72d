package trident.com.dialoga.apps.trident.ui.common.audio.snackbar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory binding registered for ClipAudioUseCase.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipAudioUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

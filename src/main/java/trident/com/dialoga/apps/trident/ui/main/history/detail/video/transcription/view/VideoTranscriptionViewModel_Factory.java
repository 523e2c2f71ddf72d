package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VideoTranscriptionViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioMessageRecorderViewModel_Factory implements Factory<AudioMessageRecorderViewModel> {
  @Override
  public AudioMessageRecorderViewModel get() {
    throw null;
  }
}

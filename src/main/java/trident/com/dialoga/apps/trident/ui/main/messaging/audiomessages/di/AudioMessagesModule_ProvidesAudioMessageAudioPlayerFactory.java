package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AudioMessagesModule_ProvidesAudioMessageAudioPlayerFactory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SendAudioMessageUseCase_Factory implements Factory<SendAudioMessageUseCase> {
  @Override
  public SendAudioMessageUseCase get() {
    throw null;
  }
}

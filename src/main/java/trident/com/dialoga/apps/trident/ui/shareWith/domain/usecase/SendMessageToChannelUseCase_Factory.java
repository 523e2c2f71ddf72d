package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendMessageToChannelUseCase_Factory implements Factory<SendMessageToChannelUseCase> {
  @Override
  public SendMessageToChannelUseCase get() {
    throw null;
  }
}

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HandlePreviousChannelMessagesUseCase_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}

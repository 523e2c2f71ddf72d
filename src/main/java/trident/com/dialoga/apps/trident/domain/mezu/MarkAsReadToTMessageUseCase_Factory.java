/*
 * Builds MarkAsReadToTMessageUseCase from a single MessageReadStatusAPI. This is the same API type
 * the MarkAsReadMessageUseCase factory uses, but here there are no notification or user
 * dependencies.
 */
package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MessageReadStatusAPI;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkAsReadToTMessageUseCase_Factory implements Factory<MarkAsReadToTMessageUseCase> {
  private final Provider<MessageReadStatusAPI> messageReadStatusApiProvider;

  private MarkAsReadToTMessageUseCase_Factory(Provider<MessageReadStatusAPI> messageReadStatusApiProvider) {
    this.messageReadStatusApiProvider = messageReadStatusApiProvider;
  }

  @Override
  public MarkAsReadToTMessageUseCase get() {
    // The API is resolved on each get, so every use case receives whatever the provider returns at
    // that moment.
    return newInstance(messageReadStatusApiProvider.get());
  }

  public static MarkAsReadToTMessageUseCase_Factory create(Provider<MessageReadStatusAPI> messageReadStatusApiProvider) {
    return new MarkAsReadToTMessageUseCase_Factory(messageReadStatusApiProvider);
  }

  /**
   * Direct constructor call for callers that already hold the API.
   */
  public static MarkAsReadToTMessageUseCase newInstance(MessageReadStatusAPI messageReadStatusApi) {
    return new MarkAsReadToTMessageUseCase(messageReadStatusApi);
  }
}

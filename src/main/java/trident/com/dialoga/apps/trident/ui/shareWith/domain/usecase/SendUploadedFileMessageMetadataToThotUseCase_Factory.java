/*
 * Assembles SendUploadedFileMessageMetadataToThotUseCase objects from two other use cases:
 * SendUploadedFileMetadataToMezuUseCase and PersistThotFileUploadUseCase. get() resolves both from
 * their providers and passes them to newInstance, which calls the constructor. Nothing is cached,
 * so each get() builds a new composite use case. Whether the inner use cases are shared depends on
 * their own providers.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.PersistThotFileUploadUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendUploadedFileMetadataToMezuUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class SendUploadedFileMessageMetadataToThotUseCase_Factory implements Factory<SendUploadedFileMessageMetadataToThotUseCase> {
  // Provider for the use case that sends file metadata to Mezu; resolved first.
  private final Provider<SendUploadedFileMetadataToMezuUseCase> sendUploadedFileMetadataToMezuUseCaseProvider;

  // Provider for the use case that persists the Thot file upload; resolved second.
  private final Provider<PersistThotFileUploadUseCase> persistThotFileUploadUseCaseProvider;

  private SendUploadedFileMessageMetadataToThotUseCase_Factory(Provider<SendUploadedFileMetadataToMezuUseCase> sendUploadedFileMetadataToMezuUseCaseProvider, Provider<PersistThotFileUploadUseCase> persistThotFileUploadUseCaseProvider) {
    this.sendUploadedFileMetadataToMezuUseCaseProvider = sendUploadedFileMetadataToMezuUseCaseProvider;
    this.persistThotFileUploadUseCaseProvider = persistThotFileUploadUseCaseProvider;
  }

  @Override
  public SendUploadedFileMessageMetadataToThotUseCase get() {
    // Left-to-right evaluation resolves the Mezu sender before the persist use case.
    return newInstance(sendUploadedFileMetadataToMezuUseCaseProvider.get(), persistThotFileUploadUseCaseProvider.get());
  }

  // Only way to build this factory because the constructor is private; resolves nothing.
  public static SendUploadedFileMessageMetadataToThotUseCase_Factory create(Provider<SendUploadedFileMetadataToMezuUseCase> sendUploadedFileMetadataToMezuUseCaseProvider, Provider<PersistThotFileUploadUseCase> persistThotFileUploadUseCaseProvider) {
    return new SendUploadedFileMessageMetadataToThotUseCase_Factory(sendUploadedFileMetadataToMezuUseCaseProvider, persistThotFileUploadUseCaseProvider);
  }

  public static SendUploadedFileMessageMetadataToThotUseCase newInstance(SendUploadedFileMetadataToMezuUseCase sendUploadedFileMetadataToMezuUseCase, PersistThotFileUploadUseCase persistThotFileUploadUseCase) {
    // Parameter order matches the constructor: sender first, then persistence.
    return new SendUploadedFileMessageMetadataToThotUseCase(sendUploadedFileMetadataToMezuUseCase, persistThotFileUploadUseCase);
  }
}

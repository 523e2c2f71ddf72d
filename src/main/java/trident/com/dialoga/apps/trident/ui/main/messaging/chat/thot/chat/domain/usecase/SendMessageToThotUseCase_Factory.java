/*
 * Dagger factory for SendMessageToThotUseCase. That use case combines the user data source, a text
 * validity check, the IM message data source, the Thot messages API, the Thot language data source
 * and a message id generator. The private constructor forces callers through create, and get
 * resolves all six providers in declaration order each time it builds an instance.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource;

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
public final class SendMessageToThotUseCase_Factory implements Factory<SendMessageToThotUseCase> {
  private final Provider<UserDataSource> userDataSourceProvider;

  // Supplies the text validity use case, the second constructor argument; its own factory shows it
  // takes no constructor arguments.
  private final Provider<IsValidTextToSendUseCase> isValidTextToSendUseCaseProvider;

  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  private final Provider<ThotMessagesAPI> thotMessagesAPIProvider;

  private final Provider<ThotLanguageDataSource> thotLanguageDataSourceProvider;

  // Supplies GenerateMessageId, the last constructor argument, read after the language data
  // source.
  private final Provider<GenerateMessageId> generateMessageIdProvider;

  private SendMessageToThotUseCase_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<IsValidTextToSendUseCase> isValidTextToSendUseCaseProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<ThotMessagesAPI> thotMessagesAPIProvider, Provider<ThotLanguageDataSource> thotLanguageDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.isValidTextToSendUseCaseProvider = isValidTextToSendUseCaseProvider;
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.thotMessagesAPIProvider = thotMessagesAPIProvider;
    this.thotLanguageDataSourceProvider = thotLanguageDataSourceProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
  }

  @Override
  public SendMessageToThotUseCase get() {
    // Each get resolves every provider again, so two use cases share the user, message and API
    // dependencies only when those bindings are scoped. The order of the calls matches the
    // parameter order of newInstance.
    return newInstance(userDataSourceProvider.get(), isValidTextToSendUseCaseProvider.get(), imMessageDataSourceProvider.get(), thotMessagesAPIProvider.get(), thotLanguageDataSourceProvider.get(), generateMessageIdProvider.get());
  }

  // The only public way to obtain this factory, since the constructor is private; it stores the
  // providers without reading them.
  public static SendMessageToThotUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<IsValidTextToSendUseCase> isValidTextToSendUseCaseProvider, Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<ThotMessagesAPI> thotMessagesAPIProvider, Provider<ThotLanguageDataSource> thotLanguageDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider) {
    return new SendMessageToThotUseCase_Factory(userDataSourceProvider, isValidTextToSendUseCaseProvider, imMessageDataSourceProvider, thotMessagesAPIProvider, thotLanguageDataSourceProvider, generateMessageIdProvider);
  }

  // Bypasses providers entirely, so the argument order must match the SendMessageToThotUseCase
  // constructor exactly.
  public static SendMessageToThotUseCase newInstance(UserDataSource userDataSource, IsValidTextToSendUseCase isValidTextToSendUseCase, ImMessageDataSource imMessageDataSource, ThotMessagesAPI thotMessagesAPI, ThotLanguageDataSource thotLanguageDataSource, GenerateMessageId generateMessageId) {
    return new SendMessageToThotUseCase(userDataSource, isValidTextToSendUseCase, imMessageDataSource, thotMessagesAPI, thotLanguageDataSource, generateMessageId);
  }
}

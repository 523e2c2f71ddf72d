/*
 * Assembles SendMessageToMemberUseCase objects. get() resolves four dependencies from their
 * providers: an ImMessageDataSource, a UserDataSource, a SendMemberMessagesAPI and
 * GenerateMessageId. It passes them to newInstance, which calls the constructor in that same
 * order. No instance is cached, so each get() produces a new use case. How the dependencies
 * themselves are shared is left to their providers.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendMemberMessagesAPI;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId;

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
public final class SendMessageToMemberUseCase_Factory implements Factory<SendMessageToMemberUseCase> {
  // Provider for the IM message store; resolved first.
  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  // Provider for the member sending API.
  private final Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider;

  // Provider for the message id generator; resolved last.
  private final Provider<GenerateMessageId> generateMessageIdProvider;

  private SendMessageToMemberUseCase_Factory(Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider, Provider<GenerateMessageId> generateMessageIdProvider) {
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.sendMemberMessagesAPIProvider = sendMemberMessagesAPIProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
  }

  @Override
  public SendMessageToMemberUseCase get() {
    // Left-to-right evaluation fixes the order: IM data source, user data source, member API, id
    // generator. A throw stops the remaining lookups.
    return newInstance(imMessageDataSourceProvider.get(), userDataSourceProvider.get(), sendMemberMessagesAPIProvider.get(), generateMessageIdProvider.get());
  }

  // Only way to build the factory, since the constructor is private; nothing is resolved here.
  public static SendMessageToMemberUseCase_Factory create(Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider, Provider<GenerateMessageId> generateMessageIdProvider) {
    return new SendMessageToMemberUseCase_Factory(imMessageDataSourceProvider, userDataSourceProvider, sendMemberMessagesAPIProvider, generateMessageIdProvider);
  }

  public static SendMessageToMemberUseCase newInstance(ImMessageDataSource imMessageDataSource, UserDataSource userDataSource, SendMemberMessagesAPI sendMemberMessagesAPI, GenerateMessageId generateMessageId) {
    // Argument order mirrors the constructor; the four distinct types let the compiler catch a
    // swapped argument.
    return new SendMessageToMemberUseCase(imMessageDataSource, userDataSource, sendMemberMessagesAPI, generateMessageId);
  }
}

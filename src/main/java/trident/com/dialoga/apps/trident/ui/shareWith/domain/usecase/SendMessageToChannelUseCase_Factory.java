/*
 * Assembles SendMessageToChannelUseCase objects from four dependencies: a UserDataSource, a
 * ChannelMessageDataSource, GenerateMessageId and a SendChannelMessagesAPI. get() resolves each
 * from its provider and passes all four to newInstance, which calls the use case constructor.
 * Nothing is cached, so each get() yields a new use case. Whether the data sources behind it are
 * shared depends on each provider's scope.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.SendChannelMessagesAPI;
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
public final class SendMessageToChannelUseCase_Factory implements Factory<SendMessageToChannelUseCase> {
  // Provider for the user data source; first in both constructor and resolution order.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Provider for the channel message store handed to the use case.
  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  // Provider for the message id generator.
  private final Provider<GenerateMessageId> generateMessageIdProvider;

  // Provider for the channel sending API; resolved last.
  private final Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider;

  private SendMessageToChannelUseCase_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.generateMessageIdProvider = generateMessageIdProvider;
    this.sendChannelMessagesAPIProvider = sendChannelMessagesAPIProvider;
  }

  @Override
  public SendMessageToChannelUseCase get() {
    // Providers are asked left to right: user data source, channel data source, id generator, then
    // API. An exception from one leaves the later ones unasked.
    return newInstance(userDataSourceProvider.get(), channelMessageDataSourceProvider.get(), generateMessageIdProvider.get(), sendChannelMessagesAPIProvider.get());
  }

  // Constructor is private, so this is the only way to obtain the factory; it stores providers
  // without resolving them.
  public static SendMessageToChannelUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<GenerateMessageId> generateMessageIdProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider) {
    return new SendMessageToChannelUseCase_Factory(userDataSourceProvider, channelMessageDataSourceProvider, generateMessageIdProvider, sendChannelMessagesAPIProvider);
  }

  public static SendMessageToChannelUseCase newInstance(UserDataSource userDataSource, ChannelMessageDataSource channelMessageDataSource, GenerateMessageId generateMessageId, SendChannelMessagesAPI sendChannelMessagesAPI) {
    // Parameter order must match the use case constructor exactly. All four types differ, so a
    // swapped argument fails to compile instead of being silently misrouted.
    return new SendMessageToChannelUseCase(userDataSource, channelMessageDataSource, generateMessageId, sendChannelMessagesAPI);
  }
}

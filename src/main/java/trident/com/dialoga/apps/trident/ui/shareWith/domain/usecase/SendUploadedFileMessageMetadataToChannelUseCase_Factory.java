/*
 * Assembles SendUploadedFileMessageMetadataToChannelUseCase objects from a UserDataSource, a
 * ChannelMessageDataSource and a SendChannelMessagesAPI. get() resolves the three from their
 * providers and passes them to newInstance, which calls the constructor. Its dependency set
 * matches SendMessageToChannelUseCase_Factory minus the id generator. Nothing is cached, so each
 * get() yields a new use case.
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
public final class SendUploadedFileMessageMetadataToChannelUseCase_Factory implements Factory<SendUploadedFileMessageMetadataToChannelUseCase> {
  // Provider for the user data source; first in resolution and constructor order.
  private final Provider<UserDataSource> userDataSourceProvider;

  // Provider for the channel message store.
  private final Provider<ChannelMessageDataSource> channelMessageDataSourceProvider;

  // Provider for the channel sending API; resolved last.
  private final Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider;

  private SendUploadedFileMessageMetadataToChannelUseCase_Factory(Provider<UserDataSource> userDataSourceProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.channelMessageDataSourceProvider = channelMessageDataSourceProvider;
    this.sendChannelMessagesAPIProvider = sendChannelMessagesAPIProvider;
  }

  @Override
  public SendUploadedFileMessageMetadataToChannelUseCase get() {
    // Resolution order is user data source, channel data source, then API; an exception in one
    // stops those after it.
    return newInstance(userDataSourceProvider.get(), channelMessageDataSourceProvider.get(), sendChannelMessagesAPIProvider.get());
  }

  // Static creation point, needed because the constructor is private; it only records the
  // providers.
  public static SendUploadedFileMessageMetadataToChannelUseCase_Factory create(Provider<UserDataSource> userDataSourceProvider, Provider<ChannelMessageDataSource> channelMessageDataSourceProvider, Provider<SendChannelMessagesAPI> sendChannelMessagesAPIProvider) {
    return new SendUploadedFileMessageMetadataToChannelUseCase_Factory(userDataSourceProvider, channelMessageDataSourceProvider, sendChannelMessagesAPIProvider);
  }

  public static SendUploadedFileMessageMetadataToChannelUseCase newInstance(UserDataSource userDataSource, ChannelMessageDataSource channelMessageDataSource, SendChannelMessagesAPI sendChannelMessagesAPI) {
    // Argument order must match the use case constructor; direct callers can pass already-resolved
    // values here.
    return new SendUploadedFileMessageMetadataToChannelUseCase(userDataSource, channelMessageDataSource, sendChannelMessagesAPI);
  }
}

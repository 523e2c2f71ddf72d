/*
 * Assembles SendUploadedFileMessageMetadataUseCase objects from an ImMessageDataSource, a
 * SendMemberMessagesAPI and a UserDataSource. get() resolves the three from their providers and
 * hands them to newInstance, which calls the constructor. The dependency order here differs from
 * SendMessageToMemberUseCase_Factory. Nothing is cached, so every get() returns a new use case.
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
public final class SendUploadedFileMessageMetadataUseCase_Factory implements Factory<SendUploadedFileMessageMetadataUseCase> {
  // Provider for the IM message store; resolved first.
  private final Provider<ImMessageDataSource> imMessageDataSourceProvider;

  // Provider for the member sending API; second in this class's order.
  private final Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider;

  // Provider for the user data source; resolved last here.
  private final Provider<UserDataSource> userDataSourceProvider;

  private SendUploadedFileMessageMetadataUseCase_Factory(Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.imMessageDataSourceProvider = imMessageDataSourceProvider;
    this.sendMemberMessagesAPIProvider = sendMemberMessagesAPIProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public SendUploadedFileMessageMetadataUseCase get() {
    // Order is IM data source, member API, user data source, following left-to-right argument
    // evaluation.
    return newInstance(imMessageDataSourceProvider.get(), sendMemberMessagesAPIProvider.get(), userDataSourceProvider.get());
  }

  public static SendUploadedFileMessageMetadataUseCase_Factory create(Provider<ImMessageDataSource> imMessageDataSourceProvider, Provider<SendMemberMessagesAPI> sendMemberMessagesAPIProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new SendUploadedFileMessageMetadataUseCase_Factory(imMessageDataSourceProvider, sendMemberMessagesAPIProvider, userDataSourceProvider);
  }

  // Arguments follow the constructor's order; since all three types differ, a mismatch is a
  // compile error.
  public static SendUploadedFileMessageMetadataUseCase newInstance(ImMessageDataSource imMessageDataSource, SendMemberMessagesAPI sendMemberMessagesAPI, UserDataSource userDataSource) {
    return new SendUploadedFileMessageMetadataUseCase(imMessageDataSource, sendMemberMessagesAPI, userDataSource);
  }
}

/*
 * Assembles MarkAsReadMessageUseCase from a member message notification data source,
 * NotificationUtils, a MessageReadStatusAPI and a UserDataSource. create stores four providers,
 * and get resolves all four in constructor order and passes them to newInstance. It takes the same
 * notification data source and NotificationUtils types as the notification center cleanup factory,
 * and adds the read status API and the user source.
 */
package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MessageReadStatusAPI;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MarkAsReadMessageUseCase_Factory implements Factory<MarkAsReadMessageUseCase> {
  /**
   * Provider fields are final and fixed at construction; nothing else writes them.
   */
  private final Provider<ImMemberMessageNotificationDataSource> messageNotificationDataSourceProvider;
  private final Provider<NotificationUtils> notificationUtilsProvider;
  private final Provider<MessageReadStatusAPI> messageReadStatusApiProvider;
  private final Provider<UserDataSource> userDataSourceProvider;

  private MarkAsReadMessageUseCase_Factory(Provider<ImMemberMessageNotificationDataSource> messageNotificationDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<MessageReadStatusAPI> messageReadStatusApiProvider, Provider<UserDataSource> userDataSourceProvider) {
    this.messageNotificationDataSourceProvider = messageNotificationDataSourceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.messageReadStatusApiProvider = messageReadStatusApiProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public MarkAsReadMessageUseCase get() {
    // Each call queries every provider again and builds a new use case; if a provider throws, the
    // later ones are not queried.
    return newInstance(messageNotificationDataSourceProvider.get(), notificationUtilsProvider.get(), messageReadStatusApiProvider.get(), userDataSourceProvider.get());
  }

  /**
   * The only public way to build this factory.
   */
  public static MarkAsReadMessageUseCase_Factory create(Provider<ImMemberMessageNotificationDataSource> messageNotificationDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<MessageReadStatusAPI> messageReadStatusApiProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new MarkAsReadMessageUseCase_Factory(messageNotificationDataSourceProvider, notificationUtilsProvider, messageReadStatusApiProvider, userDataSourceProvider);
  }

  /**
   * Static construction path that skips the providers, for callers holding all four dependencies.
   */
  public static MarkAsReadMessageUseCase newInstance(ImMemberMessageNotificationDataSource messageNotificationDataSource, NotificationUtils notificationUtils, MessageReadStatusAPI messageReadStatusApi, UserDataSource userDataSource) {
    return new MarkAsReadMessageUseCase(messageNotificationDataSource, notificationUtils, messageReadStatusApi, userDataSource);
  }
}

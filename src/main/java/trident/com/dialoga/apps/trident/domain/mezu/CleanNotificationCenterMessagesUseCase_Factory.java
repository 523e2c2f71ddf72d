/*
 * Constructs CleanNotificationCenterMessagesUseCase from a member message notification data source
 * and NotificationUtils. Unlike the channel variant in this package, it takes no TridentScope. get
 * resolves both providers and forwards them to newInstance, which gives a new use case on each
 * call.
 */
package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanNotificationCenterMessagesUseCase_Factory implements Factory<CleanNotificationCenterMessagesUseCase> {
  /**
   * Each provider field is final and assigned once.
   */
  private final Provider<ImMemberMessageNotificationDataSource> imMemberMessageNotificationDataSourceProvider;
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private CleanNotificationCenterMessagesUseCase_Factory(Provider<ImMemberMessageNotificationDataSource> imMemberMessageNotificationDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    this.imMemberMessageNotificationDataSourceProvider = imMemberMessageNotificationDataSourceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
  }

  @Override
  public CleanNotificationCenterMessagesUseCase get() {
    // Providers are read left to right, so a failure in the first one means the second is never
    // queried.
    return newInstance(imMemberMessageNotificationDataSourceProvider.get(), notificationUtilsProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; the constructor itself is private.
   */
  public static CleanNotificationCenterMessagesUseCase_Factory create(Provider<ImMemberMessageNotificationDataSource> imMemberMessageNotificationDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider) {
    return new CleanNotificationCenterMessagesUseCase_Factory(imMemberMessageNotificationDataSourceProvider, notificationUtilsProvider);
  }

  /**
   * Usable without the factory when both dependencies are already available.
   */
  public static CleanNotificationCenterMessagesUseCase newInstance(ImMemberMessageNotificationDataSource imMemberMessageNotificationDataSource, NotificationUtils notificationUtils) {
    return new CleanNotificationCenterMessagesUseCase(imMemberMessageNotificationDataSource, notificationUtils);
  }
}

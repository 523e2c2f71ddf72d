/*
 * Constructs CleanNotificationCenterChannelMessagesUseCase from a channel message notification
 * data source, NotificationUtils and a TridentScope. The factory stores three providers, and get
 * resolves them in the order of the use case constructor's parameters before passing them to
 * newInstance. Nothing is resolved until get runs, and each call builds a new use case.
 */
package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.notifications.ImChannelMessageNotificationDataSource;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanNotificationCenterChannelMessagesUseCase_Factory implements Factory<CleanNotificationCenterChannelMessagesUseCase> {
  private final Provider<ImChannelMessageNotificationDataSource> imChannelMessageNotificationDataSourceProvider;
  private final Provider<NotificationUtils> notificationUtilsProvider;
  /**
   * The scope comes through a provider like the other two dependencies, so it is requested again
   * on each get.
   */
  private final Provider<TridentScope> tridentScopeProvider;

  private CleanNotificationCenterChannelMessagesUseCase_Factory(Provider<ImChannelMessageNotificationDataSource> imChannelMessageNotificationDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<TridentScope> tridentScopeProvider) {
    this.imChannelMessageNotificationDataSourceProvider = imChannelMessageNotificationDataSourceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  @Override
  public CleanNotificationCenterChannelMessagesUseCase get() {
    // Argument order must match the constructor: data source, notification utilities, then scope.
    return newInstance(imChannelMessageNotificationDataSourceProvider.get(), notificationUtilsProvider.get(), tridentScopeProvider.get());
  }

  /**
   * Returns a new factory around the given providers.
   */
  public static CleanNotificationCenterChannelMessagesUseCase_Factory create(Provider<ImChannelMessageNotificationDataSource> imChannelMessageNotificationDataSourceProvider, Provider<NotificationUtils> notificationUtilsProvider, Provider<TridentScope> tridentScopeProvider) {
    return new CleanNotificationCenterChannelMessagesUseCase_Factory(imChannelMessageNotificationDataSourceProvider, notificationUtilsProvider, tridentScopeProvider);
  }

  /**
   * Skips the providers for callers that already hold all three dependencies.
   */
  public static CleanNotificationCenterChannelMessagesUseCase newInstance(ImChannelMessageNotificationDataSource imChannelMessageNotificationDataSource, NotificationUtils notificationUtils, TridentScope tridentScope) {
    return new CleanNotificationCenterChannelMessagesUseCase(imChannelMessageNotificationDataSource, notificationUtils, tridentScope);
  }
}

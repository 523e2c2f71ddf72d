/*
 * Fills three fields of a MessageNotificationDismissReceiver from providers held since
 * construction. injectMembers asks each provider for a value at injection time and writes it
 * through a static per-field method, which can also be called on its own to set just that field.
 * The order is notification utilities, then the data source, then the scope. If a provider throws,
 * the fields after it stay unset.
 */
package trident.com.dialoga.apps.trident.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.notifications.ImMemberMessageNotificationDataSource;
import trident.com.dialoga.apps.trident.utils.NotificationUtils;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageNotificationDismissReceiver_MembersInjector implements MembersInjector<MessageNotificationDismissReceiver> {
  // Providers are kept unresolved, so values are fetched anew on every injectMembers call; whether
  // get returns a shared or a fresh object is decided by the binding, not here.
  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<ImMemberMessageNotificationDataSource> imMemberMessageNotificationDataSourceProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  public MessageNotificationDismissReceiver_MembersInjector(Provider<NotificationUtils> notificationUtilsProvider, Provider<ImMemberMessageNotificationDataSource> imMemberMessageNotificationDataSourceProvider, Provider<TridentScope> tridentScopeProvider) {
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.imMemberMessageNotificationDataSourceProvider = imMemberMessageNotificationDataSourceProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  // Same as the constructor; arguments must be passed in the same order, since the three providers
  // have distinct types but all are positional.
  public static MembersInjector<MessageNotificationDismissReceiver> create(Provider<NotificationUtils> notificationUtilsProvider, Provider<ImMemberMessageNotificationDataSource> imMemberMessageNotificationDataSourceProvider, Provider<TridentScope> tridentScopeProvider) {
    return new MessageNotificationDismissReceiver_MembersInjector(notificationUtilsProvider, imMemberMessageNotificationDataSourceProvider, tridentScopeProvider);
  }

  @Override
  public void injectMembers(MessageNotificationDismissReceiver instance) {
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectImMemberMessageNotificationDataSource(instance, imMemberMessageNotificationDataSourceProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
  }

  // The annotation records the fully qualified target field. The method assigns that field
  // directly, so the field must stay visible to this package.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.receivers.MessageNotificationDismissReceiver.notificationUtils")
  public static void injectNotificationUtils(MessageNotificationDismissReceiver instance, NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  // Writes the data source field with no null check; whatever the provider yielded is stored.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.receivers.MessageNotificationDismissReceiver.imMemberMessageNotificationDataSource")
  public static void injectImMemberMessageNotificationDataSource(MessageNotificationDismissReceiver instance, ImMemberMessageNotificationDataSource imMemberMessageNotificationDataSource) {
    instance.imMemberMessageNotificationDataSource = imMemberMessageNotificationDataSource;
  }

  // Writes the scope field directly; this is the last of the three assignments injectMembers
  // makes.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.receivers.MessageNotificationDismissReceiver.tridentScope")
  public static void injectTridentScope(MessageNotificationDismissReceiver instance, TridentScope tridentScope) {
    instance.tridentScope = tridentScope;
  }
}

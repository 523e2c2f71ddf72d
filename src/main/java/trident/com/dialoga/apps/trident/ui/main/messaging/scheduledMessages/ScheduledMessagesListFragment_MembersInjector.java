/*
 * Fills five fields of ScheduledMessagesListFragment from providers. injectMembers asks each
 * provider for one value and hands it to a matching static setter, which assigns the field
 * directly. The static setters can also be called on their own, one field at a time. Nothing here
 * checks the values, so whatever a provider returns, null included, lands in the field.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduledMessagesListFragment_MembersInjector implements MembersInjector<ScheduledMessagesListFragment> {
  // Providers are kept rather than values, so each injectMembers call draws values anew, and
  // whether they are shared depends on each provider's scope.
  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<TridentScope> tridentScopeProvider;

  // Only stores the five providers; no provider is called until injectMembers runs.
  public ScheduledMessagesListFragment_MembersInjector(Provider<UserDataSource> userDataSourceProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<TridentScope> tridentScopeProvider) {
    this.userDataSourceProvider = userDataSourceProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.tridentScopeProvider = tridentScopeProvider;
  }

  // Static entry point used to build the injector; it does the same as the constructor.
  public static MembersInjector<ScheduledMessagesListFragment> create(Provider<UserDataSource> userDataSourceProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<TridentScope> tridentScopeProvider) {
    return new ScheduledMessagesListFragment_MembersInjector(userDataSourceProvider, imContactListDataSourceProvider, broadcastListMediatorProvider, channelDataStoreProvider, tridentScopeProvider);
  }

  @Override
  public void injectMembers(ScheduledMessagesListFragment instance) {
    // Fields are written in this order: user data source, contact list source, broadcast list
    // mediator, channel store, scope. Each provider's get runs once per call, so a provider that
    // throws leaves the fields after it unset.
    injectUserDataSource(instance, userDataSourceProvider.get());
    injectImContactListDataSource(instance, imContactListDataSourceProvider.get());
    injectBroadcastListMediator(instance, broadcastListMediatorProvider.get());
    injectChannelDataStore(instance, channelDataStoreProvider.get());
    injectTridentScope(instance, tridentScopeProvider.get());
  }

  // The annotation records the fully qualified field this setter writes; the field must be visible
  // from this package because it is assigned directly.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListFragment.userDataSource")
  public static void injectUserDataSource(ScheduledMessagesListFragment instance, UserDataSource userDataSource) {
    instance.userDataSource = userDataSource;
  }

  // Like the other setters, this one overwrites the field with no check, so a second call replaces
  // the earlier value.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListFragment.imContactListDataSource")
  public static void injectImContactListDataSource(ScheduledMessagesListFragment instance, IMContactListDataSource imContactListDataSource) {
    instance.imContactListDataSource = imContactListDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListFragment.broadcastListMediator")
  public static void injectBroadcastListMediator(ScheduledMessagesListFragment instance, BroadcastListMediator broadcastListMediator) {
    instance.broadcastListMediator = broadcastListMediator;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListFragment.channelDataStore")
  public static void injectChannelDataStore(ScheduledMessagesListFragment instance, ChannelDataStore channelDataStore) {
    instance.channelDataStore = channelDataStore;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages.ScheduledMessagesListFragment.tridentScope")
  public static void injectTridentScope(ScheduledMessagesListFragment instance, TridentScope tridentScope) {
    instance.tridentScope = tridentScope;
  }
}

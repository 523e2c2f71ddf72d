/*
 * Builds InternalShareListViewModel instances by combining a caller-supplied
 * InternalShareListConfiguration with six dependencies drawn from Providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. Each get call asks
 * every provider once, so whether instances are shared depends on how those providers are scoped.
 * InternalShareListViewModel_Factory_Impl wraps this class and forwards its create(configuration)
 * to get, and get delegates to newInstance, which is the plain constructor call.
 */
package trident.com.dialoga.apps.trident.ui.multiforward;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;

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
public final class InternalShareListViewModel_Factory {
  // The fields hold providers rather than instances, so each dependency is looked up when a view
  // model is created, not when the factory is built.
  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider;

  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<TransferGroupsDataSource> transferGroupsDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  public InternalShareListViewModel_Factory(Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<TransferGroupsDataSource> transferGroupsDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.groupMemberStatusDataSourceProvider = groupMemberStatusDataSourceProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.transferGroupsDataSourceProvider = transferGroupsDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
  }

  // Resolves the providers in constructor-argument order (contact list, group member status,
  // channel store, transfer groups, user, broadcast list) and passes them with the configuration
  // to newInstance. If a provider throws, creation stops and no view model is returned.
  public InternalShareListViewModel get(InternalShareListConfiguration configuration) {
    return newInstance(configuration, imContactListDataSourceProvider.get(), groupMemberStatusDataSourceProvider.get(), channelDataStoreProvider.get(), transferGroupsDataSourceProvider.get(), userDataSourceProvider.get(), broadcastListMediatorProvider.get());
  }

  // Static entry point equivalent to the public constructor; it stores the six providers without
  // calling any of them.
  public static InternalShareListViewModel_Factory create(Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<TransferGroupsDataSource> transferGroupsDataSourceProvider, Provider<UserDataSource> userDataSourceProvider, Provider<BroadcastListMediator> broadcastListMediatorProvider) {
    return new InternalShareListViewModel_Factory(imContactListDataSourceProvider, groupMemberStatusDataSourceProvider, channelDataStoreProvider, transferGroupsDataSourceProvider, userDataSourceProvider, broadcastListMediatorProvider);
  }

  // Takes dependencies that are already resolved, so a view model can be built directly without
  // going through providers.
  public static InternalShareListViewModel newInstance(InternalShareListConfiguration configuration, IMContactListDataSource imContactListDataSource, GroupMemberStatusDataSource groupMemberStatusDataSource, ChannelDataStore channelDataStore, TransferGroupsDataSource transferGroupsDataSource, UserDataSource userDataSource, BroadcastListMediator broadcastListMediator) {
    return new InternalShareListViewModel(configuration, imContactListDataSource, groupMemberStatusDataSource, channelDataStore, transferGroupsDataSource, userDataSource, broadcastListMediator);
  }
}

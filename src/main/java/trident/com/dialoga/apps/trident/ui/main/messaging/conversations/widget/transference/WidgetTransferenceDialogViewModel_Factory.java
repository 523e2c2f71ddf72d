/*
 * Builds WidgetTransferenceDialogViewModel instances from eight providers. The providers are
 * captured once, through the constructor or the static create, and each get() pulls one value from
 * every provider and hands them positionally to newInstance, which calls the view model's
 * constructor. The factory keeps no built view model, so every get() yields a new one; whether the
 * dependencies themselves are shared depends on how each provider is bound.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.domain.broadcastlist.BroadcastListMediator;
import trident.com.dialoga.apps.trident.domain.im.GroupMemberStatusDataSource;
import trident.com.dialoga.apps.trident.domain.transfergroups.datasources.TransferGroupsDataSource;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;

/**
 * Records no scope or qualifier; get() builds a fresh view model on every call.
 */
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
public final class WidgetTransferenceDialogViewModel_Factory implements Factory<WidgetTransferenceDialogViewModel> {
  // Within ViewModelComponent, where BindsModule installs this view model, this provider yields
  // the SavedStateHandle of the view model being created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<BroadcastListMediator> broadcastListMediatorProvider;

  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<TransferGroupsDataSource> transferGroupsDataSourceProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  private final Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider;

  // Only stores the providers; no dependency is created until get() runs.
  public WidgetTransferenceDialogViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<IMContactListDataSource> imContactListDataSourceProvider,
      Provider<BroadcastListMediator> broadcastListMediatorProvider,
      Provider<ChannelDataStore> channelDataStoreProvider,
      Provider<TransferGroupsDataSource> transferGroupsDataSourceProvider,
      Provider<MezuPresenceManager> mezuPresenceManagerProvider,
      Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.broadcastListMediatorProvider = broadcastListMediatorProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.transferGroupsDataSourceProvider = transferGroupsDataSourceProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
    this.groupMemberStatusDataSourceProvider = groupMemberStatusDataSourceProvider;
  }

  @Override
  public WidgetTransferenceDialogViewModel get() {
    // Providers are called in constructor order, from savedStateHandle to
    // groupMemberStatusDataSource; one that throws aborts construction before any view model
    // exists.
    return newInstance(savedStateHandleProvider.get(), userDataSourceProvider.get(), imContactListDataSourceProvider.get(), broadcastListMediatorProvider.get(), channelDataStoreProvider.get(), transferGroupsDataSourceProvider.get(), mezuPresenceManagerProvider.get(), groupMemberStatusDataSourceProvider.get());
  }

  // Static equivalent of the constructor, used when the component wires this factory.
  public static WidgetTransferenceDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<IMContactListDataSource> imContactListDataSourceProvider,
      Provider<BroadcastListMediator> broadcastListMediatorProvider,
      Provider<ChannelDataStore> channelDataStoreProvider,
      Provider<TransferGroupsDataSource> transferGroupsDataSourceProvider,
      Provider<MezuPresenceManager> mezuPresenceManagerProvider,
      Provider<GroupMemberStatusDataSource> groupMemberStatusDataSourceProvider) {
    return new WidgetTransferenceDialogViewModel_Factory(savedStateHandleProvider, userDataSourceProvider, imContactListDataSourceProvider, broadcastListMediatorProvider, channelDataStoreProvider, transferGroupsDataSourceProvider, mezuPresenceManagerProvider, groupMemberStatusDataSourceProvider);
  }

  // Builds from ready values, bypassing the providers; all eight parameter types differ, so a
  // reordered call fails to compile instead of silently swapping dependencies.
  public static WidgetTransferenceDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      UserDataSource userDataSource, IMContactListDataSource imContactListDataSource,
      BroadcastListMediator broadcastListMediator, ChannelDataStore channelDataStore,
      TransferGroupsDataSource transferGroupsDataSource, MezuPresenceManager mezuPresenceManager,
      GroupMemberStatusDataSource groupMemberStatusDataSource) {
    return new WidgetTransferenceDialogViewModel(savedStateHandle, userDataSource, imContactListDataSource, broadcastListMediator, channelDataStore, transferGroupsDataSource, mezuPresenceManager, groupMemberStatusDataSource);
  }
}

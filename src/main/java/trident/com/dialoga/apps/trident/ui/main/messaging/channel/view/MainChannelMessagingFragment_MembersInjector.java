/*
 * Fills four injected fields on a MainChannelMessagingFragment: the ChannelViewModel.Factory, a
 * ChannelDataStore, an IMContactListDataSource and a MezuPresenceManager. injectMembers resolves
 * each provider and writes the result straight into the matching field through a static helper.
 * The helpers are public, so other generated code can also set one field at a time. Because the
 * fields are assigned directly, they cannot be private in the fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager;
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.ChannelViewModel.Factory;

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
public final class MainChannelMessagingFragment_MembersInjector implements MembersInjector<MainChannelMessagingFragment> {
  // Supplies the ChannelViewModel.Factory interface that ChannelViewModel_Factory_Impl implements.
  // The fragment receives a factory rather than a view model, since creating a view model needs a
  // channel id first.
  private final Provider<Factory> factoryProvider;

  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<IMContactListDataSource> imContactListDataSourceProvider;

  private final Provider<MezuPresenceManager> mezuPresenceManagerProvider;

  // Providers are only stored here; nothing is fetched until injectMembers runs.
  public MainChannelMessagingFragment_MembersInjector(Provider<Factory> factoryProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.imContactListDataSourceProvider = imContactListDataSourceProvider;
    this.mezuPresenceManagerProvider = mezuPresenceManagerProvider;
  }

  public static MembersInjector<MainChannelMessagingFragment> create(Provider<Factory> factoryProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<IMContactListDataSource> imContactListDataSourceProvider, Provider<MezuPresenceManager> mezuPresenceManagerProvider) {
    return new MainChannelMessagingFragment_MembersInjector(factoryProvider, channelDataStoreProvider, imContactListDataSourceProvider, mezuPresenceManagerProvider);
  }

  @Override
  public void injectMembers(MainChannelMessagingFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectChannelDataStore(instance, channelDataStoreProvider.get());
    injectImContactListDataSource(instance, imContactListDataSourceProvider.get());
    injectMezuPresenceManager(instance, mezuPresenceManagerProvider.get());
  }

  // The annotation string records the exact field this helper writes and must match the field's
  // fully qualified name.
  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment.factory")
  public static void injectFactory(MainChannelMessagingFragment instance, Factory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment.channelDataStore")
  public static void injectChannelDataStore(MainChannelMessagingFragment instance, ChannelDataStore channelDataStore) {
    instance.channelDataStore = channelDataStore;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment.imContactListDataSource")
  public static void injectImContactListDataSource(MainChannelMessagingFragment instance, IMContactListDataSource imContactListDataSource) {
    instance.imContactListDataSource = imContactListDataSource;
  }

  @InjectedFieldSignature("trident.com.dialoga.apps.trident.ui.main.messaging.channel.view.MainChannelMessagingFragment.mezuPresenceManager")
  public static void injectMezuPresenceManager(MainChannelMessagingFragment instance, MezuPresenceManager mezuPresenceManager) {
    instance.mezuPresenceManager = mezuPresenceManager;
  }
}

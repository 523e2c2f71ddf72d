/*
 * Supplies SupraGroupContactListHandler instances to a Dagger graph. create stores five providers
 * for the mapper, the supra group data source, the scope, the channel data store and the company
 * contact list requester. Each get resolves all five and passes them to newInstance, which calls
 * the handler constructor. The factory keeps no instance, so every get yields a new handler.
 */
package trident.com.dialoga.apps.trident.comms.sockets.contacts.supragroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import trident.com.dialoga.apps.trident.TridentScope;
import trident.com.dialoga.apps.trident.domain.contact.datasources.SupraGroupContactDataSource;
import trident.com.dialoga.apps.trident.infrastructure.data.room.channel.ChannelDataStore;
import trident.com.dialoga.apps.trident.mezu.contact.SupraCompanyContactListRequester;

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
public final class SupraGroupContactListHandler_Factory implements Factory<SupraGroupContactListHandler> {
  // These are providers, not values, so each dependency is looked up again every time a handler is
  // built; whether that returns a shared or a fresh object depends on that dependency's own
  // binding.
  private final Provider<SupraGroupContactMapper> mapperProvider;

  private final Provider<SupraGroupContactDataSource> dataSourceProvider;

  private final Provider<TridentScope> scopeProvider;

  private final Provider<ChannelDataStore> channelDataStoreProvider;

  private final Provider<SupraCompanyContactListRequester> contactListRequesterProvider;

  // Private so that construction goes through create; the parameters follow the same order as the
  // handler constructor.
  private SupraGroupContactListHandler_Factory(Provider<SupraGroupContactMapper> mapperProvider, Provider<SupraGroupContactDataSource> dataSourceProvider, Provider<TridentScope> scopeProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<SupraCompanyContactListRequester> contactListRequesterProvider) {
    this.mapperProvider = mapperProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.scopeProvider = scopeProvider;
    this.channelDataStoreProvider = channelDataStoreProvider;
    this.contactListRequesterProvider = contactListRequesterProvider;
  }

  @Override
  public SupraGroupContactListHandler get() {
    // Arguments are evaluated left to right, so the mapper is resolved first and the requester
    // last. If any provider throws, the values already fetched are dropped and no handler is
    // returned.
    return newInstance(mapperProvider.get(), dataSourceProvider.get(), scopeProvider.get(), channelDataStoreProvider.get(), contactListRequesterProvider.get());
  }

  public static SupraGroupContactListHandler_Factory create(Provider<SupraGroupContactMapper> mapperProvider, Provider<SupraGroupContactDataSource> dataSourceProvider, Provider<TridentScope> scopeProvider, Provider<ChannelDataStore> channelDataStoreProvider, Provider<SupraCompanyContactListRequester> contactListRequesterProvider) {
    return new SupraGroupContactListHandler_Factory(mapperProvider, dataSourceProvider, scopeProvider, channelDataStoreProvider, contactListRequesterProvider);
  }

  // A static path that takes already resolved values, so a handler can be built directly with
  // chosen dependencies; get uses the same method after resolving its providers.
  public static SupraGroupContactListHandler newInstance(SupraGroupContactMapper mapper, SupraGroupContactDataSource dataSource, TridentScope scope, ChannelDataStore channelDataStore, SupraCompanyContactListRequester contactListRequester) {
    return new SupraGroupContactListHandler(mapper, dataSource, scope, channelDataStore, contactListRequester);
  }
}

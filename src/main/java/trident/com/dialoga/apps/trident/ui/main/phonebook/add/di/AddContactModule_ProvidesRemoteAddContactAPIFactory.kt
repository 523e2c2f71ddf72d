package trident.com.dialoga.apps.trident.ui.main.phonebook.add.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.phonebook.add.domain.services.RemoteAddContactAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class AddContactModule_ProvidesRemoteAddContactAPIFactory(
  private val module: AddContactModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>
) : Factory<RemoteAddContactAPI> {
  override fun get(): RemoteAddContactAPI = providesRemoteAddContactAPI(module, connectionProtocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: AddContactModule, connectionProtocolProvider: Provider<ConnectionProtocol>): AddContactModule_ProvidesRemoteAddContactAPIFactory = AddContactModule_ProvidesRemoteAddContactAPIFactory(module, connectionProtocolProvider)

    @JvmStatic
    fun providesRemoteAddContactAPI(module: AddContactModule, connectionProtocol: ConnectionProtocol): RemoteAddContactAPI = module.providesRemoteAddContactAPI(connectionProtocol)
  }
}

/*
 * Wraps EditContactModule's API provider method as a Factory. get pulls a ConnectionProtocol from
 * its provider and delegates to the module. The companion offers static entry points for building
 * the factory and for calling the provider method directly.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.data.remote.SocketRemoteUpdateContactAPI
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.domain.services.RemoteUpdateContactAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class EditContactModule_ProvidesRemoteUpdateContactAPIFactory(
  private val module: EditContactModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>
) : Factory<RemoteUpdateContactAPI> {
  /**
   * Each call asks the provider again, and the module builds a new SocketRemoteUpdateContactAPI,
   * so no instance is cached here.
   */
  override fun get(): RemoteUpdateContactAPI = providesRemoteUpdateContactAPI(module, connectionProtocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: EditContactModule, connectionProtocolProvider: Provider<ConnectionProtocol>): EditContactModule_ProvidesRemoteUpdateContactAPIFactory = EditContactModule_ProvidesRemoteUpdateContactAPIFactory(module, connectionProtocolProvider)

    // Lets a caller that already holds a module and a protocol get the API without building a
    // factory.
    @JvmStatic
    fun providesRemoteUpdateContactAPI(module: EditContactModule, connectionProtocol: ConnectionProtocol): RemoteUpdateContactAPI = module.providesRemoteUpdateContactAPI(connectionProtocol)
  }
}

/*
 * Lets Dagger build a MarkAsReadChannelAPI on demand. The factory holds the module and a
 * ConnectionProtocol provider. Each get() pulls a protocol from that provider and hands it to
 * ChannelModule.providesMarkAsReadChannelAPI.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChannelModule_ProvidesMarkAsReadChannelAPIFactory(
  private val module: ChannelModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>
) : Factory<MarkAsReadChannelAPI> {
  /**
   * Nothing is cached. Every call resolves the provider anew and returns whatever the module
   * builds, which matches the unscoped binding.
   */
  override fun `get`(): MarkAsReadChannelAPI = providesMarkAsReadChannelAPI(module, connectionProtocolProvider.get())

  companion object {
    @JvmStatic
    fun create(module: ChannelModule, connectionProtocolProvider: Provider<ConnectionProtocol>): ChannelModule_ProvidesMarkAsReadChannelAPIFactory = ChannelModule_ProvidesMarkAsReadChannelAPIFactory(module, connectionProtocolProvider)

    // Static entry point, so a caller that already holds a ConnectionProtocol can invoke the
    // module method without a factory instance.
    @JvmStatic
    fun providesMarkAsReadChannelAPI(
      instance: ChannelModule,
      connectionProtocol: ConnectionProtocol,
    ): MarkAsReadChannelAPI = instance.providesMarkAsReadChannelAPI(connectionProtocol)
  }
}

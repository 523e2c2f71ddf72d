/*
 * Dagger factory that builds a MessageReadStatusAPI by reading ConnectionProtocol from its
 * provider and calling ChatModule's method on every get(), so each call makes a new API object.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.api.MessageReadStatusAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChatModule_ProvidesMessageReadStatusAPIFactory(
  private val module: ChatModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>
) : Factory<MessageReadStatusAPI> {
  override fun get(): MessageReadStatusAPI = providesMessageReadStatusAPI(module, connectionProtocolProvider.get())

  companion object {
    // create() only stores the module and provider; no ConnectionProtocol is fetched until get()
    // runs.
    @JvmStatic
    fun create(module: ChatModule, connectionProtocolProvider: Provider<ConnectionProtocol>): ChatModule_ProvidesMessageReadStatusAPIFactory = ChatModule_ProvidesMessageReadStatusAPIFactory(module, connectionProtocolProvider)

    @JvmStatic
    fun providesMessageReadStatusAPI(module: ChatModule, connectionProtocol: ConnectionProtocol): MessageReadStatusAPI = module.providesMessageReadStatusAPI(connectionProtocol)
  }
}

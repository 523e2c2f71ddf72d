package trident.com.dialoga.apps.trident.messi.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SimultaneousTranslationGateway
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SocketSimultaneousTranslationGateway

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MessiModule_ProvidesSimultaneousTranslationGatewayFactory(
  private val module: MessiModule,
  private val gatewayProvider: Provider<SocketSimultaneousTranslationGateway>
) : Factory<SimultaneousTranslationGateway> {
  override fun get(): SimultaneousTranslationGateway = providesSimultaneousTranslationGateway(module, gatewayProvider.get())

  companion object {
    @JvmStatic
    fun create(module: MessiModule, gatewayProvider: Provider<SocketSimultaneousTranslationGateway>): MessiModule_ProvidesSimultaneousTranslationGatewayFactory = MessiModule_ProvidesSimultaneousTranslationGatewayFactory(module, gatewayProvider)

    @JvmStatic
    fun providesSimultaneousTranslationGateway(module: MessiModule, gateway: SocketSimultaneousTranslationGateway): SimultaneousTranslationGateway = module.providesSimultaneousTranslationGateway(gateway)
  }
}

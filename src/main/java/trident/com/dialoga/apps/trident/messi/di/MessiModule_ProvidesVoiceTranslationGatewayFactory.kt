package trident.com.dialoga.apps.trident.messi.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.SocketVoiceTranslationGateway
import trident.com.dialoga.apps.trident.comms.sockets.simultaneousTranslation.VoiceTranslationGateway

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MessiModule_ProvidesVoiceTranslationGatewayFactory(
  private val module: MessiModule,
  private val gatewayProvider: Provider<SocketVoiceTranslationGateway>
) : Factory<VoiceTranslationGateway> {
  override fun get(): VoiceTranslationGateway = providesVoiceTranslationGateway(module, gatewayProvider.get())

  companion object {
    @JvmStatic
    fun create(module: MessiModule, gatewayProvider: Provider<SocketVoiceTranslationGateway>): MessiModule_ProvidesVoiceTranslationGatewayFactory = MessiModule_ProvidesVoiceTranslationGatewayFactory(module, gatewayProvider)

    @JvmStatic
    fun providesVoiceTranslationGateway(module: MessiModule, gateway: SocketVoiceTranslationGateway): VoiceTranslationGateway = module.providesVoiceTranslationGateway(gateway)
  }
}

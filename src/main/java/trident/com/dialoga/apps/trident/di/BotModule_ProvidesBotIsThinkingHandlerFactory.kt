package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BotModule_ProvidesBotIsThinkingHandlerFactory : Factory<BotIsThinkingHandler> {
  // Instances are obtained through the static provider method
  override fun get(): BotIsThinkingHandler {
    throw NullPointerException()
  }

  companion object {
    /**
     * Each call builds a new BotIsThinkingHandler. The source is whatever the component binds to
     * BotIsThinkingDataSource, which BotModule maps to the in-memory one.
     */
    @JvmStatic
    fun providesBotIsThinkingHandler(instance: BotModule,
        source: BotIsThinkingDataSource): BotIsThinkingHandler {
      return instance.providesBotIsThinkingHandler(source)
    }
  }
}

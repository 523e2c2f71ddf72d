package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.InMemoryBotIsThinkingDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BotModule_ProvidesBotIsThinkingDataSourceFactory : Factory<BotIsThinkingDataSource> {
  // Instances are obtained through the static provider method
  override fun get(): BotIsThinkingDataSource {
    throw NullPointerException()
  }

  companion object {
    /**
     * The component calls this with the module instance. The source goes straight to BotModule,
     * and the result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    @JvmStatic
    fun providesBotIsThinkingDataSource(
        instance: BotModule, source: InMemoryBotIsThinkingDataSource): BotIsThinkingDataSource {
      return Preconditions.checkNotNullFromProvides(instance.providesBotIsThinkingDataSource(source))
    }
  }
}

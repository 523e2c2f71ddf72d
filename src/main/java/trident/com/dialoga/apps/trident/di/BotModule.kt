/*
 * Hilt module for the singleton component. The data source binding resolves to the injected
 * InMemoryBotIsThinkingDataSource, and the handler is built on whatever source that binding
 * yields.
 */
package trident.com.dialoga.apps.trident.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingHandler
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.InMemoryBotIsThinkingDataSource

@Module
@InstallIn(SingletonComponent::class)
class BotModule {
    @Provides
    fun providesBotIsThinkingHandler(botIsThinkingDataSource: BotIsThinkingDataSource): BotIsThinkingHandler {
        // This provider is unscoped, so each injection builds a new handler.
        return BotIsThinkingHandler(botIsThinkingDataSource)
    }

    @Provides
    fun providesBotIsThinkingDataSource(inMemoryBotIsThinkingDataSource: InMemoryBotIsThinkingDataSource): BotIsThinkingDataSource {
        // Returns the injected object unchanged; its lifetime is whatever
        // InMemoryBotIsThinkingDataSource itself declares.
        return inMemoryBotIsThinkingDataSource
    }
}

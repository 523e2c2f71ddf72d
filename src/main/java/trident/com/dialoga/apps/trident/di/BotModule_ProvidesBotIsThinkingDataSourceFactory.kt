/*
 * Dagger factory for the BotIsThinkingDataSource binding. get() takes an
 * InMemoryBotIsThinkingDataSource from its provider and passes it, with the module, to the static
 * providesBotIsThinkingDataSource, which calls BotModule. create() does no more than call the
 * constructor.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.InMemoryBotIsThinkingDataSource

/**
 * The empty scope and qualifier metadata mean the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BotModule_ProvidesBotIsThinkingDataSourceFactory(
  private val module: BotModule,
  private val inMemoryBotIsThinkingDataSourceProvider: Provider<InMemoryBotIsThinkingDataSource>
) : Factory<BotIsThinkingDataSource> {
  /**
   * Nothing is cached here; every call asks the provider again, so any reuse depends only on that
   * provider.
   */
  override fun get(): BotIsThinkingDataSource = providesBotIsThinkingDataSource(module, inMemoryBotIsThinkingDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: BotModule, inMemoryBotIsThinkingDataSourceProvider: Provider<InMemoryBotIsThinkingDataSource>): BotModule_ProvidesBotIsThinkingDataSourceFactory = BotModule_ProvidesBotIsThinkingDataSourceFactory(module, inMemoryBotIsThinkingDataSourceProvider)

    /**
     * The component calls this with the module instance. The source goes straight to BotModule,
     * and the result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    @JvmStatic
    fun providesBotIsThinkingDataSource(module: BotModule, inMemoryBotIsThinkingDataSource: InMemoryBotIsThinkingDataSource): BotIsThinkingDataSource = module.providesBotIsThinkingDataSource(inMemoryBotIsThinkingDataSource)
  }
}

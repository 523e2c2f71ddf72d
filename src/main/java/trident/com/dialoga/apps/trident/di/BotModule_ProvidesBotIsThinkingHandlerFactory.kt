/*
 * Dagger factory for BotIsThinkingHandler: get() resolves the data source binding, then lets
 * BotModule build a new handler around it.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingDataSource
import trident.com.dialoga.apps.trident.comms.sockets.im.bot.BotIsThinkingHandler

/**
 * The empty metadata means the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class BotModule_ProvidesBotIsThinkingHandlerFactory(
  private val module: BotModule,
  private val botIsThinkingDataSourceProvider: Provider<BotIsThinkingDataSource>
) : Factory<BotIsThinkingHandler> {
  /**
   * Each call yields a fresh handler, since the module constructs one and nothing here caches it.
   */
  override fun get(): BotIsThinkingHandler = providesBotIsThinkingHandler(module, botIsThinkingDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: BotModule, botIsThinkingDataSourceProvider: Provider<BotIsThinkingDataSource>): BotModule_ProvidesBotIsThinkingHandlerFactory = BotModule_ProvidesBotIsThinkingHandlerFactory(module, botIsThinkingDataSourceProvider)

    // This static entry calls the module directly with a source that is already resolved.
    @JvmStatic
    fun providesBotIsThinkingHandler(module: BotModule, botIsThinkingDataSource: BotIsThinkingDataSource): BotIsThinkingHandler = module.providesBotIsThinkingHandler(botIsThinkingDataSource)
  }
}

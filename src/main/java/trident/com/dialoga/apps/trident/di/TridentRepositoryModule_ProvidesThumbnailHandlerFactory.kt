/*
 * Creates the graph's ThumbnailHandler from two message data sources, one for IM messages and one
 * for channel messages, plus a TridentScope. All three come from providers stored at construction,
 * and TridentRepositoryModule combines them. get resolves the three in a fixed order and forwards
 * them, while create and the static provides method give static entry points to the same path.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thumbnail.ThumbnailHandler


/**
 * The Singleton scope is recorded only as metadata; this class itself stores no built handler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesThumbnailHandlerFactory(
  private val module: TridentRepositoryModule,
  private val imMessageDataSourceProvider: Provider<ImMessageDataSource>,
  private val channelMessageDataSourceProvider: Provider<ChannelMessageDataSource>,
  private val tridentScopeProvider: Provider<TridentScope>
) : Factory<ThumbnailHandler> {
  /**
   * Resolution order is IM data source, channel data source, then scope; if any provider throws,
   * the later ones and the module method are skipped.
   */
  override fun get(): ThumbnailHandler = providesThumbnailHandler(module, imMessageDataSourceProvider.get(), channelMessageDataSourceProvider.get(), tridentScopeProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, imMessageDataSourceProvider: Provider<ImMessageDataSource>, channelMessageDataSourceProvider: Provider<ChannelMessageDataSource>, tridentScopeProvider: Provider<TridentScope>): TridentRepositoryModule_ProvidesThumbnailHandlerFactory = TridentRepositoryModule_ProvidesThumbnailHandlerFactory(module, imMessageDataSourceProvider, channelMessageDataSourceProvider, tridentScopeProvider)

    // Static delegation taking already-resolved dependencies in the same order the module method
    // expects them.
    @JvmStatic
    fun providesThumbnailHandler(module: TridentRepositoryModule, imMessageDataSource: ImMessageDataSource, channelMessageDataSource: ChannelMessageDataSource, tridentScope: TridentScope): ThumbnailHandler = module.providesThumbnailHandler(imMessageDataSource, channelMessageDataSource, tridentScope)
  }
}

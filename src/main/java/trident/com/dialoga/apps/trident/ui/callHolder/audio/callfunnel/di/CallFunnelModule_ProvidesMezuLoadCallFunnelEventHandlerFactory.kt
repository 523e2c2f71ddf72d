/*
 * Dagger factory behind the module's handler provider. Its get() reads Moshi and the mapper from
 * their providers and then calls the module method. The factory itself does no caching, so each
 * get() builds a new handler. The Singleton scope recorded in ScopeMetadata is what keeps one
 * instance per component.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.squareup.moshi.Moshi
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuCallFunnelItemMapper
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class CallFunnelModule_ProvidesMezuLoadCallFunnelEventHandlerFactory(
  private val module: CallFunnelModule,
  private val moshiProvider: Provider<Moshi>,
  private val mapperProvider: Provider<MezuCallFunnelItemMapper>
) : Factory<MezuLoadCallFunnelEventHandler> {
  /**
   * Dependencies are fetched at call time, not at construction, so each get() sees what the
   * providers currently return.
   */
  override fun get(): MezuLoadCallFunnelEventHandler = providesMezuLoadCallFunnelEventHandler(module, moshiProvider.get(), mapperProvider.get())

  companion object {
    @JvmStatic
    fun create(module: CallFunnelModule, moshiProvider: Provider<Moshi>, mapperProvider: Provider<MezuCallFunnelItemMapper>): CallFunnelModule_ProvidesMezuLoadCallFunnelEventHandlerFactory = CallFunnelModule_ProvidesMezuLoadCallFunnelEventHandlerFactory(module, moshiProvider, mapperProvider)

    // Static path that builds a handler from ready values, with no factory instance needed.
    @JvmStatic
    fun providesMezuLoadCallFunnelEventHandler(module: CallFunnelModule, moshi: Moshi, mapper: MezuCallFunnelItemMapper): MezuLoadCallFunnelEventHandler = module.providesMezuLoadCallFunnelEventHandler(moshi, mapper)
  }
}

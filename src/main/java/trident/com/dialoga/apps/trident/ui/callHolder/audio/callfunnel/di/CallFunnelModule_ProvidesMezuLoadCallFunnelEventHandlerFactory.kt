package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuCallFunnelItemMapper
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu.MezuLoadCallFunnelEventHandler

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CallFunnelModule_ProvidesMezuLoadCallFunnelEventHandlerFactory :
    Factory<MezuLoadCallFunnelEventHandler> {
    override fun get(): MezuLoadCallFunnelEventHandler {
        throw(NullPointerException())
    }

    companion object {
        /**
         * Handlers must come from this helper, since get() always throws instead of returning one.
         */
        fun createHandler(
            instance: CallFunnelModule,
            moshi: Moshi,
            mapper: MezuCallFunnelItemMapper
        ): MezuLoadCallFunnelEventHandler {
            // Each call builds a fresh handler, and nothing is cached here.
            return instance.providesMezuLoadCallFunnelEventHandler(moshi, mapper)
        }
    }
}

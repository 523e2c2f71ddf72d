package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.services.ChannelMessageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thumbnail.ThumbnailHandler

/**
 * Supplies a ThumbnailHandler that is given both the IM and the channel message data sources.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesThumbnailHandlerFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The handler receives the shared TridentScope. Arguments follow the constructor order: IM
        // source, channel source, then scope.
        @JvmStatic
        public fun provideThumbnailHandler(
            module: TridentRepositoryModule,
            imMessageDataSource: ImMessageDataSource,
            channelMessageDataSource: ChannelMessageDataSource,
            tridentScope: TridentScope,
        ): ThumbnailHandler = ThumbnailHandler(imMessageDataSource,
            channelMessageDataSource, tridentScope)
    }
}

package trident.com.dialoga.apps.trident.ui.main.messaging.channel.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.data.remote.MezuMarkAsReadChannelAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.api.MarkAsReadChannelAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ChannelModule_ProvidesMarkAsReadChannelAPIFactory : Factory<MarkAsReadChannelAPI> {
  override fun `get`(): MarkAsReadChannelAPI {
    throw NullPointerException()
  }

  companion object {
    /**
     * Builds a new MezuMarkAsReadChannelAPI over connectionProtocol on every call; instance is not
     * read.
     */
    @JvmStatic
    fun providesMarkAsReadChannelAPI(
      instance: ChannelModule,
      connectionProtocol: ConnectionProtocol,
    ): MezuMarkAsReadChannelAPI = MezuMarkAsReadChannelAPI(connectionProtocol)
  }
}

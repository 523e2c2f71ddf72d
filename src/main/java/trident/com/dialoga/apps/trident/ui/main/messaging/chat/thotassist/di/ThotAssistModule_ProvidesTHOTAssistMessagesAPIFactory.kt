/*
 * Builds a MezuTHOTAssistMessagesAPI from a connection, a Moshi decoder and a logger, the same
 * construction as the module's messages-API provider.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MezuTHOTAssistMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.data.remote.mezu.MoshiTHOTAssistMessagesDecoder

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier", "UNCHECKED_CAST"]
)
public class ThotAssistModule_ProvidesTHOTAssistMessagesAPIFactory : Factory<Any> {
  public override fun `get`(): Any =
      throw NullPointerException()

  public companion object {
    // Arguments go to the constructor in the order connection, decoder, logger. The result is
    // typed as the concrete Mezu class rather than THOTAssistMessagesAPI, and each call makes a
    // new instance.
    @JvmStatic
    public fun providesTHOTAssistMessagesAPI(
      module: ThotAssistModule,
      connectionProtocol: ConnectionProtocol,
      moshiTHOTAssistMessagesDecoder: MoshiTHOTAssistMessagesDecoder,
      loggerApi: LoggerApi
    ): MezuTHOTAssistMessagesAPI =
        MezuTHOTAssistMessagesAPI(connectionProtocol,
            moshiTHOTAssistMessagesDecoder, loggerApi)
  }
}

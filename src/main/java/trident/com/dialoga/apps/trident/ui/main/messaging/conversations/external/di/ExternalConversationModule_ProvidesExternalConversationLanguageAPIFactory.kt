package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu.MezuExternalConversationLanguageAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesExternalConversationLanguageAPIFactory :
    Factory<Any?> {

    override fun get(): Any? {
        throw NullPointerException()
    }

    companion object {
        /**
         * Each call builds a new MezuExternalConversationLanguageAPI over the ConnectionProtocol
         * it is given.
         */
        @JvmStatic
        fun provideExternalConversationLanguageAPI(
            instance: ExternalConversationModule,
            protocol: ConnectionProtocol
        ): MezuExternalConversationLanguageAPI {
            return MezuExternalConversationLanguageAPI(protocol)
        }
    }
}

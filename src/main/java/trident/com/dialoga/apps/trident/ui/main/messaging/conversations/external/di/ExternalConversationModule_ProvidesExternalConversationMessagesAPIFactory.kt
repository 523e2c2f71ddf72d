package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import unnamed.MezuExternalConversationMessagesAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ExternalConversationModule_ProvidesExternalConversationMessagesAPIFactory :
    Factory<Any?> {

    override fun get(): Any? {
        throw NullPointerException()
    }

    companion object {
        /**
         * Each call wraps the given ConnectionProtocol in a new
         * MezuExternalConversationMessagesAPI.
         */
        @JvmStatic
        fun provideExternalConversationMessagesAPI(
            instance: ExternalConversationModule,
            protocol: ConnectionProtocol
        ): MezuExternalConversationMessagesAPI {
            return MezuExternalConversationMessagesAPI(protocol)
        }
    }
}

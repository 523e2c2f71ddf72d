/*
 * Factory behind the module's unscoped message API provider. Its static provideThotMessagesAPI
 * creates a fresh MezuThotMessagesAPI from the given connection on every call and caches nothing.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.data.remote.mezu.MezuThotMessagesAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ThotChatModule_ProvidesThotMessagesAPIFactory : Factory<Any?> {
    override fun get(): Nothing {
        throw NullPointerException()
    }

    companion object {
        /**
         * JvmStatic exposes the method as a static on the factory class, so Java callers need no
         * companion instance.
         */
        @JvmStatic
        fun provideThotMessagesAPI(
            module: ThotChatModule,
            connection: ConnectionProtocol
        ): MezuThotMessagesAPI {
            module.javaClass
            return MezuThotMessagesAPI(connection)
        }
    }
}

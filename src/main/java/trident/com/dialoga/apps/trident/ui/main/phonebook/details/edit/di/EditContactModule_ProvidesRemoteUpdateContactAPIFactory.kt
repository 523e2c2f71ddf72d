package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.data.remote.SocketRemoteUpdateContactAPI

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class EditContactModule_ProvidesRemoteUpdateContactAPIFactory : Factory<Any> {
    override fun get(): Any {
        throw NullPointerException()
    }

    companion object {
        /**
         * Builds the API straight from the given connection. The module contributes nothing to the
         * result.
         */
        @JvmStatic
        fun provideRemoteUpdateContactAPI(module: EditContactModule,
                connectionProtocol: ConnectionProtocol): SocketRemoteUpdateContactAPI {
            // Only reads the module reference; no state from it is used.
            module.javaClass
            return SocketRemoteUpdateContactAPI(connectionProtocol)
        }
    }
}

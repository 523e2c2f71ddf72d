package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.contact.SupraCompanyContactListRequester

/**
 * Supplies a SupraCompanyContactListRequester from a ConnectionProtocol and a UserDataSource.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
class TridentRepositoryModule_ProvidesSupraCompanyContactListRequesterFactory : Factory<Any> {
    override fun get(): Any = throw NullPointerException()

    public companion object {
        // The constructor takes the user data source first and the connection protocol second, the
        // reverse of this method's parameter order.
        @JvmStatic
        public fun provideSupraCompanyContactListRequester(module: TridentRepositoryModule,
            connectionProtocol: ConnectionProtocol, userDataSource: UserDataSource):
            SupraCompanyContactListRequester = SupraCompanyContactListRequester(userDataSource, connectionProtocol)
    }
}

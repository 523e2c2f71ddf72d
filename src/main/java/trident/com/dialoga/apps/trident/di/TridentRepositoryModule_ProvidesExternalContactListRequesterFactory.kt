package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.contact.ExternalContactListRequester

/**
 * Supplies an ExternalContactListRequester from a ConnectionProtocol and a UserDataSource.
 */

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesExternalContactListRequesterFactory(
  private val module: TridentRepositoryModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<ExternalContactListRequester> {
  override fun get(): ExternalContactListRequester = providesExternalContactListRequester(module, connectionProtocolProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, connectionProtocolProvider: Provider<ConnectionProtocol>, userDataSourceProvider: Provider<UserDataSource>): TridentRepositoryModule_ProvidesExternalContactListRequesterFactory = TridentRepositoryModule_ProvidesExternalContactListRequesterFactory(module, connectionProtocolProvider, userDataSourceProvider)

    @JvmStatic
    fun providesExternalContactListRequester(module: TridentRepositoryModule, connectionProtocol: ConnectionProtocol, userDataSource: UserDataSource): ExternalContactListRequester = module.providesExternalContactListRequester(connectionProtocol, userDataSource)
  }
}

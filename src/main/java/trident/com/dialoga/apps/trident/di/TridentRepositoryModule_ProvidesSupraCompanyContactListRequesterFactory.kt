/*
 * Builds SupraCompanyContactListRequester values for the dependency graph. It resolves a
 * ConnectionProtocol and a UserDataSource from their providers and hands both to
 * TridentRepositoryModule, which does the actual construction. create stores the module and
 * providers, get resolves them on each call, and the static provides method makes the module call.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata


import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.contact.SupraCompanyContactListRequester


@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesSupraCompanyContactListRequesterFactory(
  private val module: TridentRepositoryModule,
  private val connectionProtocolProvider: Provider<ConnectionProtocol>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<SupraCompanyContactListRequester> {
  /**
   * Arguments are evaluated left to right, so the protocol is resolved before the user data
   * source, and a throwing provider stops the module method from running. No result is kept here,
   * so every call asks the module again.
   */
  override fun get(): SupraCompanyContactListRequester = providesSupraCompanyContactListRequester(module, connectionProtocolProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, connectionProtocolProvider: Provider<ConnectionProtocol>, userDataSourceProvider: Provider<UserDataSource>): TridentRepositoryModule_ProvidesSupraCompanyContactListRequesterFactory = TridentRepositoryModule_ProvidesSupraCompanyContactListRequesterFactory(module, connectionProtocolProvider, userDataSourceProvider)

    // Static entry point for callers that already hold resolved instances and want to skip the
    // providers.
    @JvmStatic
    fun providesSupraCompanyContactListRequester(module: TridentRepositoryModule, connectionProtocol: ConnectionProtocol, userDataSource: UserDataSource): SupraCompanyContactListRequester = module.providesSupraCompanyContactListRequester(connectionProtocol, userDataSource)
  }
}

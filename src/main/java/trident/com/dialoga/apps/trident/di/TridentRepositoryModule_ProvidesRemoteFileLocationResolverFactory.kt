/*
 * Wires the RemoteFileLocationResolver binding: the module receives the Ktor HttpClient and the
 * UserDataSource and returns the resolver. The declared result type is the
 * RemoteFileLocationResolver abstraction, so consumers depend only on that type and not on how the
 * module builds it.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.RemoteFileLocationResolver


import io.ktor.client.HttpClient

import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.KtorRemoteFileLocationResolver

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesRemoteFileLocationResolverFactory(
  private val module: TridentRepositoryModule,
  private val httpClientProvider: Provider<HttpClient>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<RemoteFileLocationResolver> {
  /**
   * The HttpClient is resolved before the UserDataSource. An exception from either provider stops
   * the call before the module method runs.
   */
  override fun get(): RemoteFileLocationResolver = providesRemoteFileLocationResolver(module, httpClientProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, httpClientProvider: Provider<HttpClient>, userDataSourceProvider: Provider<UserDataSource>): TridentRepositoryModule_ProvidesRemoteFileLocationResolverFactory = TridentRepositoryModule_ProvidesRemoteFileLocationResolverFactory(module, httpClientProvider, userDataSourceProvider)

    @JvmStatic
    fun providesRemoteFileLocationResolver(module: TridentRepositoryModule, httpClient: HttpClient, userDataSource: UserDataSource): RemoteFileLocationResolver = module.providesRemoteFileLocationResolver(httpClient, userDataSource)
  }
}

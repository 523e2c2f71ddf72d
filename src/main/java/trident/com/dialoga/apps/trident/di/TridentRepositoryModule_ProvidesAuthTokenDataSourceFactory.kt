/*
 * Dagger factory for AuthTokenDataSource. get() resolves the cache store and user data source
 * providers and passes both values to the static helper, which calls the module method that builds
 * the cache and its fallback decorator; create() only stores the module and the two providers.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenDataSource


import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCache
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenWithFallbackDataSourceDecorator
import trident.com.dialoga.apps.trident.domain.timestamp.DateTimestampProvider
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesAuthTokenDataSourceFactory(
  private val module: TridentRepositoryModule,
  private val authTokenCacheStoreProvider: Provider<AuthTokenCacheStore>,
  private val userDataSourceProvider: Provider<UserDataSource>
) : Factory<AuthTokenDataSource> {
  /**
   * The cache store provider is read before the user data source provider, matching the module
   * method's parameter order. Each call builds a new AuthTokenCache and decorator, so sharing one
   * instance relies on caching outside this factory.
   */
  override fun get(): AuthTokenDataSource = providesAuthTokenDataSource(module, authTokenCacheStoreProvider.get(), userDataSourceProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, authTokenCacheStoreProvider: Provider<AuthTokenCacheStore>, userDataSourceProvider: Provider<UserDataSource>): TridentRepositoryModule_ProvidesAuthTokenDataSourceFactory = TridentRepositoryModule_ProvidesAuthTokenDataSourceFactory(module, authTokenCacheStoreProvider, userDataSourceProvider)

    @JvmStatic
    fun providesAuthTokenDataSource(module: TridentRepositoryModule, authTokenCacheStore: AuthTokenCacheStore, userDataSource: UserDataSource): AuthTokenDataSource = module.providesAuthTokenDataSource(authTokenCacheStore, userDataSource)
  }
}

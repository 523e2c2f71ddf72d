package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCache
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenWithFallbackDataSourceDecorator
import trident.com.dialoga.apps.trident.domain.timestamp.DateTimestampProvider
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesAuthTokenDataSourceFactory :
    Factory<AuthTokenWithFallbackDataSourceDecorator> {
  override fun get(): AuthTokenWithFallbackDataSourceDecorator {
    throw NullPointerException()
  }

  companion object {
    @JvmStatic
    fun providesAuthTokenDataSource(instance: TridentRepositoryModule,
        authTokenCacheStore: AuthTokenCacheStore, userDataSource: UserDataSource):
        AuthTokenWithFallbackDataSourceDecorator {
      // The cache's DateTimestampProvider is created here rather than injected, so it cannot be
      // replaced through the graph.
      val cache = AuthTokenCache(DateTimestampProvider(), authTokenCacheStore)
      // The cache goes first and userDataSource second. Each call builds a separate cache over the
      // same injected authTokenCacheStore.
      return AuthTokenWithFallbackDataSourceDecorator(cache, userDataSource)
    }
  }
}

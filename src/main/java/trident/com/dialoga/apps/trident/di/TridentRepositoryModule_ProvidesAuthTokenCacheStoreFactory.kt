/*
 * Dagger factory for AuthTokenCacheStore. get() reads SharedPreferences from its provider and
 * passes it to the static helper, which calls TridentRepositoryModule.providesAuthTokenCacheStore;
 * create() only stores the module and the provider.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import trident.com.dialoga.apps.trident.domain.auth.AuthTokenCacheStore

import android.content.SharedPreferences


import trident.com.dialoga.apps.trident.domain.auth.PreferenceManagerAuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.auth.StringLongMapToStringMapper

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesAuthTokenCacheStoreFactory(
  private val module: TridentRepositoryModule,
  private val sharedPreferencesProvider: Provider<SharedPreferences>
) : Factory<AuthTokenCacheStore> {
  /**
   * Each call reads the provider and yields a new PreferenceManagerAuthTokenCacheStore. Reuse
   * depends on caching outside this class, as the Singleton scope metadata marks.
   */
  override fun get(): AuthTokenCacheStore = providesAuthTokenCacheStore(module, sharedPreferencesProvider.get())

  companion object {
    @JvmStatic
    fun create(module: TridentRepositoryModule, sharedPreferencesProvider: Provider<SharedPreferences>): TridentRepositoryModule_ProvidesAuthTokenCacheStoreFactory = TridentRepositoryModule_ProvidesAuthTokenCacheStoreFactory(module, sharedPreferencesProvider)

    @JvmStatic
    fun providesAuthTokenCacheStore(module: TridentRepositoryModule, sharedPreferences: SharedPreferences): AuthTokenCacheStore = module.providesAuthTokenCacheStore(sharedPreferences)
  }
}

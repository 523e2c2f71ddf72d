package trident.com.dialoga.apps.trident.di

import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import trident.com.dialoga.apps.trident.domain.auth.PreferenceManagerAuthTokenCacheStore
import trident.com.dialoga.apps.trident.domain.auth.StringLongMapToStringMapper

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class TridentRepositoryModule_ProvidesAuthTokenCacheStoreFactory :
    Factory<PreferenceManagerAuthTokenCacheStore> {
  override fun get(): PreferenceManagerAuthTokenCacheStore {
    throw NullPointerException()
  }

  companion object {
    /**
     * Builds a new store on every call, pairing a fresh StringLongMapToStringMapper with the
     * injected SharedPreferences. Callers needing one shared store must scope it in the component.
     */
    @JvmStatic
    fun providesAuthTokenCacheStore(instance: TridentRepositoryModule,
        sharedPreferences: SharedPreferences): PreferenceManagerAuthTokenCacheStore =
        PreferenceManagerAuthTokenCacheStore(StringLongMapToStringMapper(), sharedPreferences)
  }
}

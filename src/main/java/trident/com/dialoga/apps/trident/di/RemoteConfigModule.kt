/*
 * Hilt module that exposes Firebase Remote Config and a FetchRemoteConfig composite whose only
 * repository is FeatureFlagsRepository. That repository receives RemoteConfigProviderRead rather
 * than the FirebaseRemoteConfig provided here.
 */
package trident.com.dialoga.apps.trident.di

import trident.com.dialoga.apps.trident.domain.remoteConfig.FetchRemoteConfig
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderRead
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigRepositoryComposite
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.FeatureFlagsRepository
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RemoteConfigModule {
    /**
     * The provider is unscoped, but Firebase.remoteConfig returns the default app's shared
     * instance, so every injection gets the same object.
     */
    @Provides
    fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig

    /** A fetch refreshes the feature flags from the remote values. */
    @Provides
    fun providesFetchRemoteConfig(
        remoteConfigProviderRead: RemoteConfigProviderRead,
    ): FetchRemoteConfig =
        RemoteConfigRepositoryComposite(listOf(FeatureFlagsRepository(remoteConfigProviderRead)))
}

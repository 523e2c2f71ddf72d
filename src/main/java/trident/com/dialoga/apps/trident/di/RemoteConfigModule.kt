package trident.com.dialoga.apps.trident.di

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
     * Returns the default Firebase app's Remote Config instance. FirebaseApp must already be
     * initialized when this runs.
     */
    @Provides
    fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig
}

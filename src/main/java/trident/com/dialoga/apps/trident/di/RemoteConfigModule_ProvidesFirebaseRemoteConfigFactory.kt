package trident.com.dialoga.apps.trident.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory : Factory<FirebaseRemoteConfig> {
  // Instances are obtained through the static provider method
  override fun get(): FirebaseRemoteConfig {
    throw NullPointerException()
  }

  companion object {
    /**
     * Each call asks the module again, and the result passes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    @JvmStatic
    fun providesFirebaseRemoteConfig(instance: RemoteConfigModule): FirebaseRemoteConfig {
      return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig())
    }
  }
}

/*
 * Dagger factory for FirebaseRemoteConfig; it has no dependencies, so it holds only the module.
 * get() forwards to the static method, which asks RemoteConfigModule.
 */
package trident.com.dialoga.apps.trident.di

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The empty metadata means the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(
  private val module: RemoteConfigModule
) : Factory<FirebaseRemoteConfig> {
  /**
   * Nothing is cached here; calls return the same object only because Firebase.remoteConfig
   * returns the default app's shared instance.
   */
  override fun get(): FirebaseRemoteConfig = providesFirebaseRemoteConfig(module)

  companion object {
    // Only wraps the constructor.
    @JvmStatic
    fun create(module: RemoteConfigModule): RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory = RemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(module)

    /**
     * Each call asks the module again, and the result passes through Preconditions.checkNotNullFromProvides before it is
     * returned.
     */
    @JvmStatic
    fun providesFirebaseRemoteConfig(module: RemoteConfigModule): FirebaseRemoteConfig = module.providesFirebaseRemoteConfig()
  }
}

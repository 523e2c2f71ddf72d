/*
 * Applies fetch settings on construction and starts a fetch at once. A later activate() applies
 * fetched values and, only when it succeeds, asks FetchRemoteConfig to load config.
 */
package trident.com.dialoga.apps.trident.infrastructure.remoteConfig

import javax.inject.Inject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import trident.com.dialoga.apps.trident.BuildConfig
import trident.com.dialoga.apps.trident.domain.remoteConfig.FetchRemoteConfig
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderWrite

class FirebaseRemoteConfigProviderWrite @Inject constructor(
   private val remoteConfig: FirebaseRemoteConfig,
   private val fetchRemoteConfig: FetchRemoteConfig
) : RemoteConfigProviderWrite {

   init {
      val settings = remoteConfigSettings {
         // Debug builds may fetch every time. Other builds wait at least 4320 seconds, or 72
         // minutes, between fetches.
         minimumFetchIntervalInSeconds = if (BuildConfig.DEBUG) 0 else 4320
      }
      remoteConfig.setConfigSettingsAsync(settings)
      remoteConfig.fetch()
   }

   /**
    * Returns at once, because activation finishes asynchronously in the listener.
    */
   override fun activate() {
      remoteConfig.activate().addOnCompleteListener { result ->
         if (result.isSuccessful) {
            fetchRemoteConfig.fetchConfig()
         }
      }
   }

}

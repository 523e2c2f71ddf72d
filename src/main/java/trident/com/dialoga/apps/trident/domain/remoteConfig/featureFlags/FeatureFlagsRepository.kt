package trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags

import trident.com.dialoga.apps.trident.domain.remoteConfig.FetchRemoteConfig
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderRead

class FeatureFlagsRepository(
        private val remoteConfigProvider: RemoteConfigProviderRead

) : FetchRemoteConfig{

    /**
     * Reads with false as the default; the cast throws unless a Boolean comes back.
     */
    override fun fetchConfig() {
        remoteConfigProvider.getValue(
                false
        ) as Boolean
    }

    companion object
}

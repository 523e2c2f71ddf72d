/*
 * Feature flag source that returns whatever FeatureFlagsRepository last fetched, and false before
 * any fetch.
 */
package trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags

import javax.inject.Inject
class RemoteConfigHardcodedShortcutsEnabledDataSource @Inject constructor() : HardcodedShortcutsEnabledDataSource {

    override fun isEnabled(): Boolean = FeatureFlagsRepository.hardcodedShortcutsEnabled
}

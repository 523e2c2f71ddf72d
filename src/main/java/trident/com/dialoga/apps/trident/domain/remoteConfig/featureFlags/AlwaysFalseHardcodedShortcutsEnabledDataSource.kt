/*
 * Feature flag source that keeps hardcoded shortcuts off regardless of remote configuration.
 */
package trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags

class AlwaysFalseHardcodedShortcutsEnabledDataSource: HardcodedShortcutsEnabledDataSource {

    override fun isEnabled(): Boolean {
        return false
    }
}

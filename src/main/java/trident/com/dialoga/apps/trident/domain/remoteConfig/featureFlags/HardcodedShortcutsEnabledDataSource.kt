/*
 * Contract for asking whether hardcoded shortcuts are turned on.
 */
package trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags

interface HardcodedShortcutsEnabledDataSource {

    fun isEnabled(): Boolean
}

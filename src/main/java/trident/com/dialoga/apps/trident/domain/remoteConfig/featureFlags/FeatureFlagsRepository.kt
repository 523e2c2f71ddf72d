/*
 * Copies the hardcoded shortcuts flag from remote configuration into a shared static field that
 * readers poll; it stays false until fetchConfig has run.
 */
package trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags

import trident.com.dialoga.apps.trident.domain.remoteConfig.FetchRemoteConfig
import trident.com.dialoga.apps.trident.domain.remoteConfig.RemoteConfigProviderRead

class FeatureFlagsRepository(
        private val remoteConfigProvider: RemoteConfigProviderRead

) : FetchRemoteConfig{

    /**
     * Reads the flag with false as the default and keeps it for RemoteConfigHardcodedShortcutsEnabledDataSource.
     */
    override fun fetchConfig() {
        hardcodedShortcutsEnabled = remoteConfigProvider.getValue(
                HARDCODED_SHORTCUTS_ENABLED_KEY,
                Boolean::class.javaPrimitiveType!!,
                false
        ) as Boolean
    }

    companion object {
        const val HARDCODED_SHORTCUTS_ENABLED_KEY = "hardcoded_shortcuts_enabled"

        /**
         * Volatile, so a value written by fetchConfig on one thread is seen by readers on other
         * threads.
         */
        @Volatile
        var hardcodedShortcutsEnabled = false
    }
}

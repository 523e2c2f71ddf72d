/*
 * Logout step that calls clearAllPreferences on the injected PreferenceUtils each time onLogout
 * runs.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout

import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class ClearPreferencesOnLogout(
    private val preferenceUtils: PreferenceUtils
) : OnLogoutExecutor {
    override suspend fun onLogout() {
        preferenceUtils.clearAllPreferences()
    }
}

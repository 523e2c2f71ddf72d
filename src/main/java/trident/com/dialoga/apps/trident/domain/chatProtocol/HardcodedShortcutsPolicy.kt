/*
 * Decides whether the built-in protocol phrases are offered, based on the current user's company
 * and a remote feature flag.
 */
package trident.com.dialoga.apps.trident.domain.chatProtocol

import androidx.compose.runtime.internal.StabilityInferred
import trident.com.dialoga.apps.trident.constants.CompanyId
import trident.com.dialoga.apps.trident.domain.remoteConfig.featureFlags.HardcodedShortcutsEnabledDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

@StabilityInferred(parameters = 0) class HardcodedShortcutsPolicy(
    private var userDataSource: UserDataSource,
    private val hardcodedShortcutsEnabledDataSource: HardcodedShortcutsEnabledDataSource,
) {

    /**
     * A user whose companyId equals CompanyId.companyId always gets false. Any other company, or a
     * null user, defers to the flag source.
     */
    fun isEnabled() = when (userDataSource.getUser()?.companyId) {
        CompanyId.companyId -> {
            false
        }
        else -> hardcodedShortcutsEnabledDataSource.isEnabled()
    }

}

/*
 * Logout step that calls clear2 on the injected UserDataSource each time onLogout runs.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout

import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class ClearUserOnLogout(
    private val userDataSource: UserDataSource
) : OnLogoutExecutor {
    override suspend fun onLogout() {
        userDataSource.clear2()
    }
}

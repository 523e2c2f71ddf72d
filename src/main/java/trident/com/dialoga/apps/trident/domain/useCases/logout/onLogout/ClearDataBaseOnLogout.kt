/*
 * Logout step that calls resetDatabases on the injected RoomDatabase each time onLogout runs.
 */
package trident.com.dialoga.apps.trident.domain.useCases.logout.onLogout

import trident.com.dialoga.apps.trident.infrastructure.data.room.RoomDatabase

class ClearDataBaseOnLogout(private val roomDatabase: RoomDatabase) : OnLogoutExecutor {
    override suspend fun onLogout() {
        roomDatabase.resetDatabases()
    }
}

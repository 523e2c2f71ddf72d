/*
 * Looks up a call log by id and passes it to the navigation coordinator to be opened. If no record
 * matches, nothing happens.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class OnCallSelectedUseCase @Inject constructor(
    private val navigationCoordinator: NavigationCoordinator,
    private val callDataSource: CallDataSource
) {
    suspend fun openCallLog(callId: String) {
        // The early return means an unknown or deleted call id does not navigate and raises no
        // error.
        val callLog = callDataSource.getCallLog(callId) ?: return
        navigationCoordinator.notifyCallSelected(callLog)
    }
}

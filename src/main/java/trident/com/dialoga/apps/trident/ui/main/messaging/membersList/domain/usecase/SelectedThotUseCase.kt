/*
 * Handles selecting the thot entry. It tells the navigation coordinator that a call started, then
 * calls markAllRead on the read-state source.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource

class SelectedThotUseCase @Inject constructor(
    private val navigation: NavigationCoordinator,
    private val readMessagesState: ReadMessagesStateDataSource
) {

    fun selectThot() {
        navigation.notifyCallStarted()
        readMessagesState.markAllRead()
    }

}

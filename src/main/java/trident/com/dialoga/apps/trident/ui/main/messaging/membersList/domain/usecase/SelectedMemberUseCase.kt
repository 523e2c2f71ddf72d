/*
 * Handles selecting a member: it asks the navigation coordinator for that member's chat settings,
 * then marks the member read under the same id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.datasource.ReadMessagesStateDataSource

class SelectedMemberUseCase @Inject constructor(
    private val navigation: NavigationCoordinator,
    private val readMessagesState: ReadMessagesStateDataSource
) {

    fun selectMember(userId: String) {
        navigation.notifyChatSettings(userId)
        // Runs after the navigation call, so if that call throws, the member stays unmarked.
        readMessagesState.markMemberRead(userId)
    }

}

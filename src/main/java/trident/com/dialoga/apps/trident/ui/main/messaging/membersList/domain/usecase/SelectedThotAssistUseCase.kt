/*
 * Handles selecting the assist entry. It only tells the navigation coordinator that a video
 * started and leaves read state unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator

class SelectedThotAssistUseCase @Inject constructor(
    private val navigation: NavigationCoordinator
) {

    fun selectThotAssist() {
        navigation.notifyVideoStarted()
    }

}

/*
 * Answers the current storm preview through the API and, only on success, arms auto-accept for the
 * next incoming call, cancels the storm notification and switches navigation to the current-storm
 * tab. The steps run strictly after the API result, so a non-success result leaves preferences,
 * notification and navigation untouched.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.ui.callHolder.audio.AutoAccept
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.storm.common.domain.entities.AnswerStormPreviewCallResult
import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

class AnswerStormPreviewCallUseCase @Inject constructor(
    private val stormAPI: StormAPI,
    private val preferenceUtils: PreferenceUtils,
    private val notificationUtils: NotificationUtils,
    private val navigationCoordinator: NavigationCoordinator
) {

    suspend fun answer() {
        // A failed or unavailable answer throws: nothing is armed and the caller shows its error.
        if (stormAPI.answerStormPreview() != AnswerStormPreviewCallResult.AnswerStormCallSuccess) {
            throw Exception("Storm preview call not answered")
        }

        val currentTime = System.currentTimeMillis()
        // Records the answer time in epoch milliseconds with the auto-accept setting.
        preferenceUtils.setAutoAcceptNextCall(currentTime)

        // The mode is read once, at answer time, and stored as given.
        preferenceUtils.setAutoAcceptIncomingNumber(AutoAccept.getAutoAcceptMode())

        notificationUtils.cancelStormNotification()

        // Selects the tab by its string resource id.
        navigationCoordinator.notifyIndexSelected(R.string.app_tab_storm_current)
    }
}

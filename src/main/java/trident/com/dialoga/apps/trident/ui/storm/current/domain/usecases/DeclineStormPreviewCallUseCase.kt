/*
 * Declines the storm preview with the given reason, then cancels the storm notification; if the
 * API call throws, the notification stays and the exception reaches the caller.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.ui.storm.common.domain.services.StormAPI
import trident.com.dialoga.apps.trident.ui.storm.current.domain.entities.DeclineStormReason
import trident.com.dialoga.apps.trident.utils.NotificationUtils

class DeclineStormPreviewCallUseCase @Inject constructor(
    private val stormAPI: StormAPI,
    private val notificationUtils: NotificationUtils
) {

    suspend fun decline(reason: DeclineStormReason) {
        stormAPI.declineStormPreview(reason)
        notificationUtils.cancelStormNotification()
    }
}

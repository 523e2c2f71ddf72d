/*
 * Terminates the current call only when its widget id equals the given one; with no current call,
 * or a call for another widget, nothing happens.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.messi.MessiClient

internal class OnAttendedUseCase @Inject constructor(
    private val messiClient: MessiClient
) {

    fun endCallForWidget(widgetId: String) {
        messiClient.currentCall?.apply {
            if (getWidgetId() == widgetId) messiClient.terminateCall()
        }
    }
}

/*
 * Accepts an unassigned widget video call in two ordered steps: it first marks the widget as a
 * VIDEO conversation in the repository, then passes the widget id to the accept use case.
 * acceptWithListener does no work.
 */
package trident.com.dialoga.apps.trident.external.widget

import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.AcceptWidgetVideoCallUseCase

internal class UnassignedWidgetVideoCall(
    private val widgetId: String,
    private val widgetRepository: WidgetRepository,
    private val acceptWidgetVideoCallUseCase: AcceptWidgetVideoCallUseCase
) : AcceptableWidget {
    override suspend fun accept() {
        widgetRepository.updateWidgetType(widgetId, WidgetConversation.WidgetType.VIDEO, false)
        acceptWidgetVideoCallUseCase.accept(widgetId)
    }

    override suspend fun acceptWithListener() {
        // Nothing to do here
    }
}

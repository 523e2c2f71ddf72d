/*
 * Acts as the message API by matching each emitted text against the widget's exception triggers. A
 * match with a time starts the widget's timer, and a text matching no usable trigger cancels it.
 * The request's chat id is used as the widget id for the lookup.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.api.WidgetMessageAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetFileMessageRequest
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.entities.WidgetMessageRequest

class WidgetMessageAPIExceptionChecker (
    private val widgetExceptionTimerHandler: InMemoryWidgetExceptionTimerHandler,
    private val widgetDataSource: WidgetDataSource
) : WidgetMessageAPI {

    override suspend fun emitMessage(request: WidgetMessageRequest) {
        // This ends early if fetchWidget yields no widget for this chat, or the widget has no
        // reaction triggers.
        val widget = widgetDataSource.fetchWidget(request.chatId) ?: return
        val triggers = widget.reactionTriggers ?: return
        var anyTimeoutApplied = false
        // The exceptions and exceptionsTimes lists are paired by index, so a text equal to
        // exceptions[1] uses exceptionsTimes[1].
        for ((i, exception) in triggers.exceptions.withIndex()) {
            if(request.text == exception) {
                // A match with no time entry at its index is skipped and does not count as
                // applied, so the timer can still be cancelled.
                if(triggers.exceptionsTimes.size > i) {
                    val timeForException = triggers.exceptionsTimes[i]
                    timeForException?.let {
                        widgetExceptionTimerHandler.startTimer(widget, timeForException)
                    }
                    // A match whose time is null still counts as applied, which leaves any running
                    // timer untouched. Several matches start the timer once each.
                    anyTimeoutApplied = true
                }
            }
        }
        if(!anyTimeoutApplied) {
            widgetExceptionTimerHandler.cancelTimer(widget)
        }
    }

    /**
     * File messages have no effect on timers.
     */
    override suspend fun emitFileMessage(request: WidgetFileMessageRequest) {

    }

}

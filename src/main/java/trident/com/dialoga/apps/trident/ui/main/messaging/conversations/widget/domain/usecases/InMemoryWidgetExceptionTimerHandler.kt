package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

/**
 * Keeps at most one pending close timer per conversation. Timers live only in this map.
 */
class InMemoryWidgetExceptionTimerHandler(
    private val closeWidgetUseCase: CloseWidgetUseCase,
    private val tridentScope: TridentScope
): WidgetExceptionTimerHandler {

    private var conversationTimers = mutableMapOf<WidgetConversation, Timer>()

    // region ---- Public

    /** Closes the widget of the conversation after the given seconds, replacing any pending timer */
    fun startTimer(conversation: WidgetConversation, seconds: Int) {
        // The previous timer is cancelled first, so a replaced timer's task never closes the
        // widget.
        conversationTimers[conversation]?.cancel()
        val timer = Timer()
        // The delay is seconds × 1000, e.g. 30 gives 30000 ms. A negative value makes schedule
        // throw.
        timer.schedule(object: TimerTask() {
            override fun run() {
                // The timer thread only launches the close. The close itself runs on an IO
                // coroutine.
                tridentScope.launch(Dispatchers.IO) {
                    closeWidgetUseCase.invoke(conversation.conversationId)
                }
                // The task runs once, so the Timer is cancelled to end its thread.
                timer.cancel()
            }
        }, (seconds * 1000).toLong())
        conversationTimers[conversation] = timer
    }

    /** Cancels the pending timer of the conversation, if any */
    fun cancelTimer(conversation: WidgetConversation) {
        conversationTimers[conversation]?.cancel()
    }

    // endregion
}

/*
 * Processes an accepted-widget acknowledgement. The stored widget is marked ACCEPTED, may get
 * welcome messages, and is then saved, and video widgets go on to the video handler. Sending the
 * welcome messages suspends the caller through its delays, so saving and video handling happen
 * only after it returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.remote.mezu

import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.utils.WidgetWelcomeMessageGenerator
import trident.com.dialoga.apps.trident.domain.widget.WidgetMessageFlags
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation
import trident.com.dialoga.apps.trident.external.widget.WidgetState
import trident.com.dialoga.apps.trident.ui.callHolder.video.domain.usecase.HandleVideoWidgetAcceptedACK
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.RequestWidgetDetailsUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SendWidgetMessageUseCase

class WidgetAcceptedAckUseCase @Inject constructor(
    private val dataSource: WidgetDataSource,
    private val welcomeMessageGenerator: WidgetWelcomeMessageGenerator,
    private val scope: TridentScope,
    private val sendMessageUseCase: SendWidgetMessageUseCase,
    private val requestDetailsUseCase: RequestWidgetDetailsUseCase,
    private val handleVideoAckUseCase: HandleVideoWidgetAcceptedACK
) {
    suspend operator fun invoke(widgetId: String) {
        // A null result means no pending widget has this id, so the call does nothing. Otherwise
        // the widget is read here and re-inserted below as an accepted conversation.
        val widgetConversation = dataSource.fetchWidget(widgetId) ?: return
        widgetConversation.state = WidgetState.ACCEPTED
        // This runs before the insert, so with N non-empty welcome messages the save waits roughly
        // N×100 ms plus 500 ms.
        sendWelcomeMessage(widgetConversation)
        dataSource.insertConversation(widgetConversation)

        when (widgetConversation.widgetType) {
            // Only video widgets get further handling; every other type finishes after the save.
            WidgetConversation.WidgetType.VIDEO ->  handleVideoAckUseCase.acceptVideoWidget(widgetId)
            else -> {}
        }
    }

    private suspend fun sendWelcomeMessage(conversation: WidgetConversation){
        // Reconnections and inactive conversations skip both the welcome messages and the details
        // request.
        if(conversation.isWidgetReconnection)
            return

        if (!conversation.isActive)
            return

        val groupId = conversation.groupId
        // The templates are reparsed from their string form into a JSONObject, and null is passed
        // on to the generator as null.
        val templates = conversation.templates?.let { JSONObject(it.toString()) }
        val messages = welcomeMessageGenerator.generateMessages(templates, groupId)

        var currentDate = Date()
        for (message in messages) {
            if (message.isNotEmpty()) {
                // Each send runs in its own coroutine on the shared scope, so this loop does not
                // wait for it; the 100 ms delay below spaces the launches.
                scope.launch {
                    val flags = WidgetMessageFlags(false, false, false, true)
                    val now = currentDate
                    sendMessageUseCase.emitUserMessage(
                        conversation.conversationId,
                        message,
                        flags,
                        now
                    )

                    // The shared date moves 100 ms forward after each send, so sends that run one
                    // after another carry timestamps 100 ms apart.
                    currentDate = Date.from(currentDate.toInstant().plusMillis(100))
                }
                delay(100)
            }
        }

        // Details are requested 500 ms after the last launch, for example about 700 ms after the
        // first of two messages.
        delay(500)
        requestDetailsUseCase.invoke(conversation.conversationId)
    }
}

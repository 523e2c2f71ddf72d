/*
 * Declares the input for a widget acknowledgment: a message id and a server timestamp, held
 * together in a data class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetDataSource

class ReceivedWidgetTridentAckUseCase @Inject constructor(
    private val widgetDataSource: WidgetDataSource
) {
    data class Request(
        val messageId: String,
        val srvTms: Long
    )
}

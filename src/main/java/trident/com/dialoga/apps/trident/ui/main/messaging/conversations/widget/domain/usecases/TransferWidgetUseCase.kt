/*
 * Lets callers transfer a conversation to a target by invoking the use case like a function. The
 * call delegates straight to the transferer.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.WidgetTransferer
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType

class TransferWidgetUseCase @Inject constructor(
    private val widgetTransferer: WidgetTransferer
) {

    /**
     * The arguments pass through unchanged and in order, and the transferer's result is returned
     * as is.
     */
    suspend operator fun invoke(conversationId: String, targetId: String, type: WidgetTransferableType) =
        widgetTransferer.transfer(conversationId, targetId, type)

}

/*
 * Wraps one widget transfer as a suspending call: run passes the stored target id, name and type
 * straight to the activity's widgetTransferer, so it must be called from a coroutine.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference.WidgetTransferableType

class WidgetTransferCoroutine(
        private val activity: CallActivity,
        private val targetId: String,
        private val targetName: String,
        private val transferableType: WidgetTransferableType
    ) {
    suspend fun run() {
        activity.widgetTransferer.transfer(
            targetId = targetId,
            targetName = targetName,
            transferableType = transferableType
        )
    }
}

/*
 * Forwards each received list of transmission states downstream as a single map keyed by message
 * id.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import kotlinx.coroutines.flow.FlowCollector
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

internal class MessageStatesMapCollector<T>(
    private val collector: FlowCollector<Map<String, FileTransmissionState>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val list = value as List<FileTransmissionState>
        // Duplicate messageIds keep the last state in the list; an empty list emits an empty map.
        val map = list.associateBy { it.messageId }
        collector.emit(map)
    }
}

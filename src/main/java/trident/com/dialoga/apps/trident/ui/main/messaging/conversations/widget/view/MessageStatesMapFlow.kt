/*
 * Turns a flow of state lists into a flow of maps: collecting it collects the source, and
 * MessageStatesMapCollector converts each list before it reaches the caller.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import trident.com.dialoga.apps.trident.ui.main.messaging.filetransmission.domain.entities.FileTransmissionState

/** Simple operator that converts a list flow into a map emission. */
internal class MessageStatesMapFlow(
    private val flow: Flow<List<FileTransmissionState>>
) : Flow<Map<String, FileTransmissionState>> {

    override suspend fun collect(collector: FlowCollector<Map<String, FileTransmissionState>>) {
        // Each collect call starts its own collection of the source.
        flow.collect(MessageStatesMapCollector(collector))
    }
}

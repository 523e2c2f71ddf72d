/*
 * Places an outgoing audio call to a call log's remote number, carrying the given subject.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view

import trident.com.dialoga.apps.trident.domain.models.CallLog

internal suspend fun TotalHistoryListViewModel.notifyIfAvailable(log: CallLog, subject: String) {
    // If the check reports unavailable, the function returns without calling.
    if (thotAvailableDataSource.available()) {
        with(makeOutgoingAudioCallUseCase) {
            makeCall(destination = log.remoteNumber, subject = subject)
        }
    }
}

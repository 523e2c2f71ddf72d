/*
 * Fetches the next search results for this member, starting from the given message's timestamp,
 * and logs any failure.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import trident.com.dialoga.apps.trident.pojos.ImMessage

private suspend fun ImMessagesViewModel.requestNextInSearchMessages(message: ImMessage) {
    try {
        setLoadingStarted()
        inSearchNextRequestMemberMessagesUseCase(memberId, message.date.time)
    } catch (e: Exception) {
        loggerApi.logWarning(logTag, "Exception: $e")
    }
    // Reached after success or a caught exception, so the loading state is reset either way.
    resetLoadingState()
}

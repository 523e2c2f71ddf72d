/*
 * Periodically moves external conversations between the accepted, inactive and reactivating
 * states, based on two use cases. start schedules a ScheduledStartTask on a daemon timer, and each
 * tick launches updateExternalConversations in the shared scope. That pass loads every stored
 * conversation, keeps those in four active states and checks each one in turn, saving only the
 * conversations whose state it changed. Calling start again replaces the running timer.
 */
package trident.com.dialoga.apps.trident.external.conversation

import java.util.Timer
import javax.inject.Inject
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.externalConversation.ExternalConversationDataStore
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.GetExternalConversationNeedsReactivationUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.domain.usecase.HasExternalConversationExpiredUseCase

class ExternalConversationInactivityMonitor @Inject constructor(
    private val externalConversationDataStore: ExternalConversationDataStore,
    internal val tridentScope: TridentScope,
    private val getExternalConversationNeedsReactivationUseCase: GetExternalConversationNeedsReactivationUseCase,
    private val hasExternalConversationExpiredUseCase: HasExternalConversationExpiredUseCase,
    internal val loggerApi: LoggerApi
) {

    companion object {
        internal const val TAG = "ExternalConversationInactivityMonitor"
    }

    private var timer: Timer? = null

    /** Runs the inactivity check now and then every [period] ms (a [ScheduledStartTask] on a timer of its own). */
    fun start(period: Long = 60_000L) {
        // Cancels any previous timer first, so repeated start calls don't leave several schedules
        // running.
        timer?.cancel()
        // The daemon flag stops the timer thread from keeping the process alive, and a delay of 0
        // runs the first check at once.
        timer = Timer(TAG, true).apply { schedule(ScheduledStartTask(this@ExternalConversationInactivityMonitor), 0, period) }
    }

    suspend internal fun updateExternalConversations() {
        val externalConversations = externalConversationDataStore.getConversations()
        externalConversations
            .filter {
                it.state == ExternalConversationState.ACCEPTED ||
                        it.state == ExternalConversationState.ALREADY_ACCEPTED ||
                        it.state == ExternalConversationState.REACTIVATING ||
                        it.state == ExternalConversationState.INACTIVE
            }.forEach { externalConversation ->
                updateExternalConversation(externalConversation)
            }
    }

    /**
     * Marks a conversation inactive when it needs reactivation, and moves a reactivating
     * conversation back to accepted once it no longer needs reactivation and has not expired.
     */
    private suspend fun updateExternalConversation(externalConversation: ExternalConversation) {
        val needsReactivation = getExternalConversationNeedsReactivationUseCase(externalConversation.convId)
        // ACCEPTED and ALREADY_ACCEPTED conversations become INACTIVE here; ones already INACTIVE
        // or REACTIVATING are left as they are.
        if (needsReactivation) {
            if (externalConversation.state == ExternalConversationState.REACTIVATING) {
                return
            } else if (externalConversation.state == ExternalConversationState.INACTIVE) {
                return
            } else {
                externalConversation.state = ExternalConversationState.INACTIVE
                externalConversationDataStore.saveConversation(externalConversation)
            }
        } else if (externalConversation.state != ExternalConversationState.REACTIVATING) {
            return
        } else {
            val hasExpired = hasExternalConversationExpiredUseCase.hasExpired(externalConversation.convId)
            // An expired reactivating conversation keeps REACTIVATING and is checked again on the
            // next tick.
            if (!hasExpired) {
                externalConversation.state = ExternalConversationState.ACCEPTED
                externalConversationDataStore.saveConversation(externalConversation)
            }
        }
    }
}

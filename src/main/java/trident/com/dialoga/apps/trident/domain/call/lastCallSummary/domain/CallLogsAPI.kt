package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain

import trident.com.dialoga.apps.trident.domain.models.CallLog

/**
 * Call-log source: the last calls of a number, newest first, at most limit of them.
 */
interface CallLogsAPI {
    suspend fun getLastCalls(phoneNumber: String, userId: String, limit: Int): List<CallLog>
}

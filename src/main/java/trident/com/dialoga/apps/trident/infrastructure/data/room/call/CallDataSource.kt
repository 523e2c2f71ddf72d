/*
 * Contract for storing and reading call logs. It covers bulk insert, per-log updates by id, single
 * and full lookups, and flows of missed calls, the calls for one number and one log by id.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.room.call

import trident.com.dialoga.apps.trident.domain.models.CallLog

interface CallDataSource {
    fun insertAll(callLogs: List<CallLog>): Unit?

    fun getMissedFlow(): MissedCallFlow
    fun getAllFromFlow(number: String): AllCallLogsFlow

    fun getFlow(callLogId: String): CallLogFlow
    fun updateNote(callLogId: String, notes: String): Unit?

    fun updateStatus(callLogId: String, status: String): Unit?

    fun getCallLog(callLogId: String): CallLog?
    fun getAll(): ArrayList<CallLog>?
    fun deleteCallLog(callLogId: String, transcriptions: String): Unit?
}

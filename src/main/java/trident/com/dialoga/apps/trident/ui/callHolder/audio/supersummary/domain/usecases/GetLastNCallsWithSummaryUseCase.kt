/*
 * Fetches the latest calls with a given number for the signed-in user, passing 5 as the count to
 * the call log API.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases

import javax.inject.Inject

import trident.com.dialoga.apps.trident.domain.call.lastCallSummary.remote.mezu.MezuCallLogsAPI
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.user.UserDataSource

class GetLastNCallsWithSummaryUseCase @Inject constructor(
    private val callLogsAPI: MezuCallLogsAPI,
    private val userDataSource: UserDataSource) {

    suspend fun fetchLastCalls(number: String) : List<CallLog>{
        // A missing user or userId returns an empty list before any request is made.
        val holderId = userDataSource.getUser()?.userId ?: return emptyList()
        return callLogsAPI.getLastCalls(number, holderId, 5)
    }

}

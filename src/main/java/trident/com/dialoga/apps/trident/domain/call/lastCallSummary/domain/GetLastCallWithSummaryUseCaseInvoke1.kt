package trident.com.dialoga.apps.trident.domain.call.lastCallSummary.domain

class GetLastCallWithSummaryUseCase {
    suspend operator fun invoke(): Any? {
        val response = fetchCallData()
        // Gives the first entry, or null when the list is empty.
        return response.firstOrNull()
    }

    // No call log source is available, so fetching always fails.
    private suspend fun fetchCallData(): List<Any?> {
        throw NullPointerException()
    }
}

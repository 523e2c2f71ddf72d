/*
 * Collects the trimmed, non-blank call abstracts from the given calls, keeping at most the first
 * five in list order.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases

import trident.com.dialoga.apps.trident.domain.models.CallLog

class GetSuperSummaryUseCase {

    suspend operator fun invoke(calls : List<CallLog>) {
        val summaries = calls.map { it.tagger?.abstract?.trim().orEmpty() }
            .filter { it.isNotBlank() }
            .take(5)
    }

}

/*
 * Builds one combined summary for a list of calls and returns the summary text. It takes the
 * calls' abstracts, picks the login language and stamps a time-based request id. All three go
 * through SuperSummaryAPI, while question, model, save and platform keep their SuperSummaryRequest
 * defaults.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.usecases

import java.util.Locale

import javax.inject.Inject



import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryAPI
import trident.com.dialoga.apps.trident.ui.callHolder.audio.supersummary.domain.api.SuperSummaryRequest

class GetSuperSummaryWithCallsUseCase @Inject constructor(
    private val superSummaryAPI: SuperSummaryAPI,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource
) {

    suspend operator fun invoke(calls: List<CallLog>): String {

        // A missing tagger or abstract becomes an empty string and is filtered out along with
        // blank ones. For example, abstracts " a ", null, " ", "b" give "a", "b".
        val summaries = calls.map { it.tagger?.abstract?.trim().orEmpty() }
            .filter { it.isNotBlank() }
            .take(5)

        // Locale.ROOT keeps the upper-casing independent of the device locale. A null login
        // language sends "EN".
        val lang = (imLanguageProfileDataSource.loginLanguage
            ?.uppercase(Locale.ROOT)) ?: "EN"

        val requestId = "last-calls-" + System.currentTimeMillis()

        val s = superSummaryAPI.summarize(
            SuperSummaryRequest(
                requestId = requestId,
                language = lang,
                transcriptions = summaries
            )
        ).summary

        return s
    }
}

/*
 * Immutable state with an optional sentence and attitude, a required abstract string and four
 * separate tag lists, compared field by field.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

data class SummaryAndTagsViewState(
    val fcrOutputSentence: String?,
    val `abstract`: String,
    val attitude: String?,
    val tags: List<SummaryAndTagsViewStateTag>,
    val forcedTags: List<SummaryAndTagsViewStateTag>,
    val predefinedTags: List<SummaryAndTagsViewStateTag>,
    val negativeTags: List<SummaryAndTagsViewStateTag>
)

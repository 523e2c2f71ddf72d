/*
 * Tag text plus an optional tap callback, which is null when there is none.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary

data class SummaryAndTagsViewStateTag(
    val description: String,
    val onTap: (() -> Unit)?
)

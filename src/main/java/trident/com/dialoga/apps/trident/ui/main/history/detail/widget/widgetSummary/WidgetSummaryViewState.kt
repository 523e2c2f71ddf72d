/*
 * Plain data holder for a summary's abstract, its optional attitude and its tag labels.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

data class WidgetSummaryViewState(
    val abstract: String,
    val attitude: String?,
    val tags: List<String>
)

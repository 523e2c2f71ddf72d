/*
 * Immutable summary fields: abstract text, an optional attitude and tag labels.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

data class ImSummaryViewState (
    val `abstract`: String,
    val attitude: String?,
    val tags: List<String>
)

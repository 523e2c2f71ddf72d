package trident.com.dialoga.apps.trident.ui.storm.current.view

/** What the storm call preview dialog shows: an info text, the call's items, and whether more information can be asked for. */
data class StormCallPreviewData(
    val infoText: String,
    val items: List<StormCallPreviewItem>,
    val showAdditionalInformation: Boolean
)

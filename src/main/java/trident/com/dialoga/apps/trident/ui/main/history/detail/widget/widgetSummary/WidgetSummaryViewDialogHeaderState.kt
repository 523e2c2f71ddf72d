/*
 * Holds the display values for the dialog header; widgetType and emotion are drawable ids.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

data class WidgetSummaryViewDialogHeaderState(
    val remoteDescription: String,
    val widgetType: Int,
    val emotion: Int,
    val duration: String,
    val showEmotion : Boolean,
    val date: String
)

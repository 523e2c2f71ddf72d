package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary

/** How much of the screen height a summary dialog takes (see getSizeFraction). */
enum class SummaryViewSize { Large, Small }

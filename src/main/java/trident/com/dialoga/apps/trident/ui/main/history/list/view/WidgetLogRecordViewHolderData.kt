package trident.com.dialoga.apps.trident.ui.main.history.list.view

/**
 * State of a widget log record shown in the history list
 */
data class WidgetLogRecordViewHolderData(
    /**
     * Widget destiny
     */
    val widgetDestiny: String,
    /**
     * Widget origin
     */
    val widgetOrigin: String,
    /**
     * Widget duration
     */
    val widgetDuration: String,
    /**
     * Widget date
     */
    val widgetDate: String,
    /**
     * Widget icon
     */
    val widgetIcon: Int,
    /**
     * Whether the information of this record is selected
     */
    val isInformationSelected: Boolean,
    /**
     * Drawable for show the remote emotion
     */
    val remoteEmotionDrawable: Int?,
    /**
     * Drawable for show the local emotion
     */
    val localEmotionDrawable: Int?,
    /**
     * Shows the Thot Assist if true
     */
    val isThotAssistVisible: Boolean,
)

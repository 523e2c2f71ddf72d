package trident.com.dialoga.apps.trident.domain.widget.datasources

/**
 * Unlike WidgetNotesDataSource, this discards notes by widget id.
 */
interface WidgetPrecreatedNotesDataSource {
    /**
     * Discards the precreated widget's note
     * @param widgetId The id of the widget whose note should be discarded
     */
    fun discardPrecreatedNote(widgetId: String)
}

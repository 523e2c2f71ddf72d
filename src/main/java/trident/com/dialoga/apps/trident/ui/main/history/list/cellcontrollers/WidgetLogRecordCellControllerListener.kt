/*
 * Callback through which a widget log row reports that it was selected.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

interface WidgetLogRecordCellControllerListener {
    fun onRowSelected()
}

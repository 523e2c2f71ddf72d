/*
 * Callbacks for a call-log row: a tap on the row, a tap on the direction icon, and a long press.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

interface CallLogCellControllerListener {
    fun onClick()
    fun onFavoriteClick()
    fun onLongClick()
}

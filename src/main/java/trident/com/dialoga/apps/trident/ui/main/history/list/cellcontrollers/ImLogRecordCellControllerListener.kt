/*
 * Single tap callback for an IM row; being a fun interface, it accepts a lambda.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.cellcontrollers

fun interface ImLogRecordCellControllerListener {
    fun onClick()
}

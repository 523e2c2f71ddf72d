/*
 * Single-method callback with no arguments, invoked when a selection is made.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

fun interface MessageSchedulerSelectionListener {
    fun onSelected()
}

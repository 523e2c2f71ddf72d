/*
 * Callback the host implements to close the incoming widget screen.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall

interface IncomingWidgetCallListener {
    fun finish()
}

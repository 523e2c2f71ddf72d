/*
 * Performs one of two UI steps on a WidgetShortcutsDialog, chosen by mode.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts

class WidgetShortcutsRunnable(
    private val dialog: WidgetShortcutsDialog,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            // Attaches the adapter to the shortcuts list
            0 -> {
                // Does nothing when binding or its recyclerView is null.
                dialog.binding?.recyclerView?.adapter = dialog.adapter
            }
            else -> {
                // Any nonzero mode, negative included, redraws the whole list.
                dialog.adapter.notifyDataSetChanged()
            }
        }
    }
}

package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist

/**
 * Implemented by BroadcastListsDialog, which shows each screen in one shared container.
 */
interface DialogListener {
    /**
     * Show the dialog for editing a broadcast list
     */
    fun openEditDialog(id : String)

    /**
     * Show the dialog for setting a message for a broadcast list
     */
    fun openSendDialog(id : String)

    /**
     * Show the dialog for a broadcast list
     */
    fun openListDialog()

    /**
     * Create a broadcast list
     */
    fun openCreateDialog()

}

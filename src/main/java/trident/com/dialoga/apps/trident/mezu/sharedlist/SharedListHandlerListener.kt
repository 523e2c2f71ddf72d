package trident.com.dialoga.apps.trident.mezu.sharedlist

/**
 * Gives SharedListHandler the manager whose delegate receives the decoded events.
 */
interface SharedListHandlerListener {
    val sharedListManager: SharedListManager
}

package trident.com.dialoga.apps.trident.ui.main.messaging.messages

/**
 * Marks items whose downloadable file existence can be checked.
 */
interface CanCheckDownloadableFileExistence {
}

package trident.com.dialoga.apps.trident.ui.common.clipboard.domain

/**
 * This interface provides a method to copy a text string to the Android clipboard.
 * In case of Android version 12 or lower, it shows a fixed short toast to notify
 * the user about the action has been completed.
 */
interface CopyToClipboard {
    /**
     * Replaces the current primary clip with the given text.
     */
    fun copy(text: String)
}

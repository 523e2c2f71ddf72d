/*
 * Holds at most one preview and one end-preview callback; preview and endPreview run the callback
 * currently held, or do nothing while it is null.
 */
package trident.com.dialoga.apps.trident.ui.storm.common.view

class StormViewCoordinator {
    private var previewCallback: (() -> Unit)? = null
    private var endPreviewCallback: (() -> Unit)? = null

    fun preview() {
        previewCallback?.invoke()
    }

    fun endPreview() {
        endPreviewCallback?.invoke()
    }

    /**
     * A new callback replaces the old one, and null unregisters it.
     */
    fun setPreviewCallback(callback: (() -> Unit)?) {
        this.previewCallback = callback
    }

    fun setEndPreviewCallback(callback: (() -> Unit)?) {
        this.endPreviewCallback = callback
    }
}

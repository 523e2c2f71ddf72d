package trident.com.dialoga.apps.trident.ui.shareWith.view

// Handler that deliberately does nothing with the given error
internal object UploadErrorIgnorer : (Throwable) -> Unit {
    /**
     * Any throwable passed here is dropped, with no logging or rethrow.
     */
    override fun invoke(throwable: Throwable) {}
}

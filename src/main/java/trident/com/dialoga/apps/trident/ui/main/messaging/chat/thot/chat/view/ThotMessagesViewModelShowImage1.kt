package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.view

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// Resolves the image URL and publishes it to the view model's image event.
internal fun ThotMessagesViewModel.showImageTask(url: String): suspend CoroutineScope.() -> Unit = {
    val uri: Uri? = imageUrlUseCase.getImageUrl(url)
    if (uri != null) {
        // No event fires when the URL cannot be resolved to a URI.
        imageUrlEvent.setData(uri.toString())
    }
}

/*
 * Passes each Uri to onFileSelected in list order, suspending one millisecond after each file.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external

import android.net.Uri
import kotlinx.coroutines.delay

internal suspend inline fun MainExternalMessagingViewModel.onFilesSelectedLoop(uris: ArrayList<Uri>) {
    uris.forEach { uri ->
        onFileSelected(uri)
        delay(1)
    }
}

/*
 * Sends the selected file URIs to the widget one at a time, in list order.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.net.Uri
import kotlinx.coroutines.delay

internal suspend fun WidgetMessagesViewModel.onFilesSelected(uris: java.util.ArrayList<Uri>) {
    uris.forEach {
        sendFileToWidget(it)
        // Suspends for 2 ms between sends. Cancellation of the coroutine also takes effect here.
        delay(2)
    }
}

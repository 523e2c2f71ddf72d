/*
 * Sends the selected files one at a time in list order, suspending one millisecond after each
 * send.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view

import android.net.Uri
import kotlinx.coroutines.delay

internal suspend fun ChannelViewModel.sendSelectedFiles(files: ArrayList<Uri>) {
    for (file in files) {
        sendFileToChannel(file)
        delay(1)
    }
}

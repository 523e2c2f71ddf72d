/*
 * Sends each file to the member in list order, suspending for one millisecond between sends.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view

import android.net.Uri
import kotlinx.coroutines.delay

private suspend fun ImMessagesViewModel.sendFilesToMembers(files: ArrayList<Uri>) {
    files.forEach {
        sendFileToMember(it)
        delay(1)
    }
}

/*
 * invoke wraps the work in an UploadTask built with two callbacks, each launching its work on
 * GlobalScope so it runs apart from the caller's scope, then suspends while it follows the task's
 * progress flow.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.domain.usecases

import android.net.Uri
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.mezu.sharedlist.model.Contact
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask

/**
 * Uploads a previewed file and stores the resulting message for the destination member.
 */
class SendPrevisualizedFileToMemberUseCase(
    private val messageDataSource: ImMessageDataSource,
) {

    /**
     * size, temporalUri and date are optional, and destinationId identifies the member who
     * receives the file.
     */
    data class Request(
        val messageId: String,
        val name: String,
        val mimetype: String,
        val size: Long?,
        val originalUri: Uri,
        val temporalUri: Uri?,
        val destinationId: String,
        val date: Date?,
    )

    /**
     * Yields an empty string both when no contact is found and when the contact has no name.
     */
    private suspend fun getContactName(): String {
        return getContact()?.let { return it.name ?: "" } ?: ""
    }

    private suspend fun getContact(): Contact? {
        TODO()
    }

    suspend operator fun invoke(request: Request) {
        val task = UploadTask(
            {
                GlobalScope.launch {
                    when (MessageStatus.Companion) {
                        else -> TODO()
                    }
                }
            },
            {
                GlobalScope.launch {
                    messageDataSource.markMessageSent(TODO())
                    messageDataSource.saveMessage(TODO())
                }
            },
        )
        // collectLatest cancels handling of a progress value once a newer one arrives, and
        // coroutineScope keeps invoke suspended until collection ends.
        coroutineScope {
            task.progressState.collectLatest { progress ->
                TODO()
            }
        }
    }
}

/*
 * Builds the display model for a channel message that replies to a file message. The replied-to
 * message's text is parsed once, at construction, as JSON that supplies the file's name, size,
 * type and preview key. getViewModel combines these with status, date and colour values, and
 * resolves the replied-to author's name through a suspending contact lookup. getHash joins the
 * message id with that model's hash, so a change in any displayed field gives a new key.
 * Construction throws if responseTo is null or its text is not valid JSON.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import org.json.JSONObject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.MessageStatusIconAssets
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageLocalResponseToFileViewModel

class ChannelLocalResponseToFileCellControllerAdapter(
	private val model: ChannelMessage,
	private val df: DateToStringFormatter,
	private val isOutgoing: Boolean,
	private val messageStatusIconAssets: MessageStatusIconAssets,
	private val context: Context,
	private val userId: String,
	private val imContactListDataSource: IMContactListDataSource
) {
	/**
	 * Parsed eagerly, so a JSONException surfaces when the adapter is created, not when it is
	 * bound.
	 */
	private val fileInfo: JSONObject = JSONObject(model.responseTo!!.text)

	private suspend fun getMemberName(): String {
		return model.responseTo!!.ownerId?.let { ownerId ->
			val parts = ownerId.split(".")
			// Only the segment before the first dot is the member id, e.g. "42.abc" gives "42".
			val memberId = parts[0]
			if (memberId == userId) {
				"You"
			} else {
				// An unknown contact, or a null ownerId, yields an empty name.
				imContactListDataSource.findContact(memberId)?.name ?: ""
			}
		} ?: ""
	}

	suspend fun getHash(): String {
		// Builds the whole model again, so every call repeats the contact lookup.
		return model.id + getViewModel().hashCode()
	}

	suspend fun getViewModel(): MessageLocalResponseToFileViewModel {
		return MessageLocalResponseToFileViewModel(
			statusVisibility = if(model.status < MessageStatus.SERVER_RECEIVED) {
				View.VISIBLE
			} else {
				View.GONE
			},//Status shown until the message has been received by the server
			statusResourceId = messageStatusIconAssets.getStatusBadge(model.status),
			statusColor = ContextCompat.getColor(context, messageStatusIconAssets.getStatusIcon(model.status)),
			message = model.message,
			dateText = df.formatDate(model.date),
			backgroundColor = ContextCompat.getColor(context, R.color.view_background),
			clearBackground = !isOutgoing,
			memberName = getMemberName(),
			memberNameTextColor = if(model.responseTo!!.ownerId?.substringBefore(".") == userId) {
				context.resources.getColor(R.color.inbound_primary)
			} else {
				context.resources.getColor(R.color.primary)
			},
			memberReplyViewColor = if(model.responseTo!!.ownerId?.substringBefore(".") == userId) {
				context.resources.getColor(R.color.inbound_primary)
			} else {
				context.resources.getColor(R.color.primary)
			},
			responseToFileName = fileInfo.optString("fileName", ""),
			responseToFileSize = FileSizeTranslator.formatSize(fileInfo.optLong("fileSize", 0)),
			fileKey = run {
				val fileType = fileInfo.optString("fileType")
				val fileKey = fileInfo.optString("fileKey")
				val isImage = fileType.isNotEmpty() && fileType.startsWith("image/")
				val isVideo = fileType.isNotEmpty() && fileType.startsWith("video/")

				// An image without a fileKey, or a video without either thumbnail field, gives a
				// null key; videos never use fileKey.
				when {
					isImage && fileKey.isNotEmpty() -> fileKey
					isVideo -> {
						// Use fileThumbnail field, fallback to thumbnailUrl
						fileInfo.optString("fileThumbnail").takeIf { it.isNotEmpty() }
							?: fileInfo.optString("thumbnailUrl").takeIf { it.isNotEmpty() }
					}
					else -> null
				}
			}
		)
	}

}

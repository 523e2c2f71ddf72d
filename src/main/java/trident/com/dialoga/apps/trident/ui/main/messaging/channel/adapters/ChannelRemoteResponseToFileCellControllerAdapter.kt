/*
 * Builds the view model for a channel message that replies to a file message, reading the
 * replied-to message's text as a JSON descriptor of the file. The payload is parsed once at
 * construction, so a model without responseTo, or with text that is not JSON, throws when the
 * adapter is created. getViewModel combines the descriptor fields, a contact lookup for the
 * replied-to sender, colors picked by whether that sender is the current user, and an origin shown
 * only when previousMessage came from someone else. getHash rebuilds the view model on each call,
 * repeating its contact lookups.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.adapters

import android.content.Context

import androidx.core.content.ContextCompat

import org.json.JSONObject

import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.FileSizeTranslator
import trident.com.dialoga.apps.trident.infrastructure.data.contentResolver.IMContactListDataSource
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.cellcontrollers.MessageRemoteResponseToFileViewModel

/**
 * isOutgoing only decides clearBackground; a null previousMessage means the origin is always named
 * and visible.
 */
class ChannelRemoteResponseToFileCellControllerAdapter(
    private val model                    : ChannelMessage,
    private val df                       : DateToStringFormatter,
    private val isOutgoing               : Boolean,
    private val context                  : Context,
    private val userId                   : String,
    private val imContactListDataSource  : IMContactListDataSource,
    private val previousMessage          : ChannelMessage?
) {

    // ── Parsed descriptor from responseTo.text ────────────────────────────────

    private val payload: JSONObject = JSONObject(model.responseTo!!.text)

    // ── Private helpers ───────────────────────────────────────────────────────

    private suspend fun getMemberName(): String {
        // A reply with no ownerId gets an empty member name rather than a lookup.
        val ownerId   = model.responseTo!!.ownerId ?: return ""
        // Only the part before the first dot is the sender id, e.g. "u1.d2" gives "u1"; an id
        // without a dot is used whole.
        val senderId = ownerId.split(".")[0]
        // This prefix test matches the one used for both reply colors in getViewModel, so "You"
        // always pairs with the own-reply color.
        return if (senderId == userId) "You"
        else imContactListDataSource.findContact(senderId)?.name ?: ""
    }

    private suspend fun getOrigin(): String {
        val current = model
        val previous = previousMessage
        // A message from the same sender as the one before it gets no origin name, so a run of
        // messages names its sender once; isOriginVisible applies the same test.
        if (previous != null && previous.from == current.from) return ""
        // An unknown contact yields an empty origin instead of null.
        return imContactListDataSource.findContact(current.from)?.name ?: ""
    }

    // ── Public API ────────────────────────────────────────────────────────────

    suspend fun getViewModel(): MessageRemoteResponseToFileViewModel {
        val current  = model
        val previous = previousMessage
        // Missing fileName gives an empty name, and missing fileSize formats 0. fileKey uses
        // fileKey for image types; for video types it tries fileThumbnail and then thumbnailUrl,
        // skipping empty values. Any other or empty type gives null. For example, "video/mp4" with
        // an empty fileThumbnail and a set thumbnailUrl yields thumbnailUrl.
        return MessageRemoteResponseToFileViewModel(
            message          = current.message,
            dateText         = df.formatDate(current.date),
            backgroundColor  = ContextCompat.getColor(context, R.color.highlight_background),
            clearBackground  = !isOutgoing,
            memberName       = getMemberName(),
            memberNameTextColor = if (current.responseTo!!.ownerId?.split(".")?.get(0) == userId)
                                    context.resources.getColor(R.color.channel_reply_own)
                                else
                                    context.resources.getColor(R.color.channel_reply_sender),
            memberReplyViewColor = if (current.responseTo!!.ownerId?.split(".")?.get(0) == userId)
                                    context.resources.getColor(R.color.channel_reply_own)
                                else
                                    context.resources.getColor(R.color.channel_reply_sender),
            responseToFileName = payload.optString("fileName", ""),
            responseToFileSize = FileSizeTranslator.formatSize(payload.optLong("fileSize", 0)),
            origin           = getOrigin(),
            isOriginVisible  = previous == null || previous.from != current.from,
            fileKey          = payload.optString("fileType").let { type ->
                                   payload.optString("fileKey").takeIf      { type.isNotEmpty() && type.startsWith("image/") && it.isNotEmpty() }
                                       ?: payload.optString("fileThumbnail").takeIf { type.isNotEmpty() && type.startsWith("video/") && it.isNotEmpty() }
                                       ?: payload.optString("thumbnailUrl"). takeIf { type.isNotEmpty() && type.startsWith("video/") && it.isNotEmpty() }
                               }
        )
    }

    /**
     * Joins the view model's hash with the message id as text, so two messages with equal view
     * models still get different hashes.
     */
    suspend fun getHash(): Any = "${getViewModel().hashCode()}${model.id}"
}

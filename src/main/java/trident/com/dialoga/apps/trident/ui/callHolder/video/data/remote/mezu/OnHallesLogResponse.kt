/*
 * Holds a video log along with its sender, type, timestamp and message id, of which only videoLog
 * is public.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu

import trident.com.dialoga.apps.trident.mezu.calllog.model.MezuVideoLog

data class OnHallesLogResponse(
    private val from: String,
    private val type: String,
    private val tms: Long,
    private val messageId: String,


    val videoLog: MezuVideoLog,

    )

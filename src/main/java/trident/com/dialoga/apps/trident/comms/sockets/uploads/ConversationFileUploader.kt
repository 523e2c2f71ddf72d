/*
 * Runs a conversation file upload in two stages, joined by the file name. queueUpload resolves the
 * URI's name and MIME type, stores a request in pendingRequests under that name, and sends the
 * name, MIME type and conversation id through MezuPresenceManager. onJsonNotification then parses
 * the reply's URL and signed fields and finds the request by the reply's fileName. It copies the
 * URI content into the app data directory and starts an UploadConversationFileTask with this
 * object as its uploader. finishUpload and completeUpload rebuild an UploadedS3File from the
 * stored request for its ConversationFileCallback, and together with reportProgress and
 * onUploadFailed they pass events to UploadConversationFileNotifier.
 */
package trident.com.dialoga.apps.trident.comms.sockets.uploads

import android.content.Context
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.io.File
import java.util.Date
import trident.com.dialoga.apps.trident.comms.sockets.MezuPresenceManager
import trident.com.dialoga.apps.trident.domain.models.UploadedS3File
import trident.com.dialoga.apps.trident.domain.scheduled.event.ScheduledAckEvent
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversation
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationMessage
import trident.com.dialoga.apps.trident.external.conversation.ExternalConversationScheduledMessage
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.ExternalConversationUploadDelegate
import trident.com.dialoga.apps.trident.infrastructure.data.tasks.UploadConversationFileTask
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.mezu.zenlelin.model.ZenleLinDetail
import trident.com.dialoga.apps.trident.notifiers.MezuNotifier
import trident.com.dialoga.apps.trident.pojos.ChannelMessage
import trident.com.dialoga.apps.trident.pojos.DetectedGenderEvent
import trident.com.dialoga.apps.trident.pojos.DetectedLanguageEvent
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileProgress
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileStart

/**
 * Of the MezuNotifier callbacks this class overrides, only onJsonNotification has a body; every
 * other one is empty, so no other notification has any effect here.
 */
class ConversationFileUploader(
    private val context: Context,
    private val loggerApi: LoggerApi,
    private val mezuPresenceManager: MezuPresenceManager,
    private val httpClient: OkHttpClient,
    private val localFileNameResolver: LocalFileNameResolver,
    private val mimeTypeResolver: LocalFileMimeTypeResolver,
    private val fileCopier: FileCopier,
    private val uploadConversationFileNotifier: UploadConversationFileNotifier
): MezuNotifier, ExternalConversationUploadDelegate{


    override fun onZenleLinDetail(zenleLinDetail: ZenleLinDetail) { }

    override fun onGenderDetected(event: DetectedGenderEvent) {}

    override fun onLanguageDetected(event: DetectedLanguageEvent) {}

    override fun onJsonStatus(response: JSONObject) { }

    override fun onJsonUpdate(response: JSONObject) { }

    override fun onJsonWrite(response: JSONObject) { }

    override fun onJsonAction(response: JSONObject) { }

    override fun onJsonPresence(response: JSONObject) { }

    override fun onJsonCall(response: JSONObject) { }

    override fun onJsonTick(response: JSONObject) { }

    /**
     * Any missing key or wrong type in the reply throws inside the try. That calls failureCallback
     * if one is set and returns before pendingRequests is read.
     */
    override fun onJsonNotification(response: JSONObject) {
        Log.d(TAG, "File upload response received")
        val uploadedFile =
            try {
                val success = response.getBoolean("success")
                val whatsappId = response.getString("whatsappId")
                // The upload parameters are nested three levels deep under "data"
                val data = response.getJSONObject("data")
                val innerData = data.getJSONObject("data")
                val innerData1 = innerData.getJSONObject("data")
                val url = innerData1.getString("url")
                val filename = innerData1.getString("fileName")
                val fieldsJson = innerData1.getJSONObject("fields")

                // parseFields also throws on any missing field entry, so a reply without, say,
                // "acl" takes the same failure path.
                val fields = fileUploadMapper.parseFields(fieldsJson)
                ExternalConversationFileResponse(success, whatsappId, url, filename, fields)
            } catch (e: Exception) {
                failureCallback?.invoke()
                return
            }

        // The lookup uses the fileName from the reply, so it only matches if the server returns
        // the name given to queueUpload; otherwise the reply is dropped with no callback.
        val request = pendingRequests[uploadedFile.fileName] ?: return
        val localFileUri = request.localFileURL

        // A null or empty name, or one that does not resolve directly in the data directory, gives
        // null. The upload is then skipped without calling failureCallback.
        val localFile =
            localFileNameResolver.resolveFileName(localFileUri)?.let { fileName ->
                if (fileName.isNotEmpty()) {
                    resolveLocalFile(fileName)
                } else null
            }

        if (localFile != null) {
            // The content behind the URI is written to a plain file, so the task is given an
            // absolute path instead of the URI.
            fileCopier.copyUriToFile(localFileUri, localFile)

            // filename is the locally resolved name from the request, while
            // externalConversationFileResponse carries the name and signed fields from the reply.
            val task = UploadConversationFileTask(
                destinyName = request.tel,
                filename = request.fileName,
                type = request.mimeType,
                path = localFile.absolutePath,
                externalConversationFileResponse = uploadedFile,
                loggerApi = loggerApi,
                httpClient = httpClient
            )
            // uploader is set before execute(), so it is already in place when the task starts.
            task.uploader = this
            task.execute()
        }
    }

    override suspend fun onJsonCommand(response: JSONObject) { }

    override suspend fun onJsonConfig(result: JSONObject) { }

    override suspend fun onJsonSuspendEvent(result: JSONObject) { }

    override suspend fun onScheduledExternalMessage(result: ExternalConversationScheduledMessage) { }

    fun onHeartbeatUnused() { }

    override fun onScheduledAck(scheduledAckEvent: ScheduledAckEvent) { }

    override fun onStart2() { }

    override fun onMessageList(widgetRecords: ArrayList<ZenleLinDetail>) { }

    override fun onRangeChanged(positionStart: Int, itemCount: Int) { }

    override fun onChannelMessage(channelMessage: ChannelMessage) { }

    override fun onReset() { }

    override suspend fun onExternalConversationMessage(channel: String, message: ExternalConversationMessage) { }

    override fun onEnd() { }

    override fun onRetry() { }

    override fun onConnectionLost() { }

    /*======================================================================================
     other
    ======================================================================================*/

    private val pendingRequests = mutableMapOf<String, ExternalConversationUploadFileFullParamsRequest>()

    /**
     * Invoked only when a reply fails to parse; while it is null, such failures pass without
     * notice.
     */
    private var failureCallback: (() -> Any?)? = null

    private val fileUploadMapper = ExternalConversationFileUploadMapper()

    /**
     * Returns null unless the canonical path lies directly in dataDir. With dataDir "/d/app", the
     * name "../x" becomes "/d/x" and "databases/x" becomes "/d/app/databases/x"; neither has
     * "/d/app" as its parent.
     */
    private fun resolveLocalFile(fileName: String): File? {
        val dataDir = context.applicationInfo.dataDir
        val file = File("$dataDir${File.separator}$fileName")
        val basePath = File(dataDir).canonicalPath + File.separator
        // The returned File is built from the raw name; only the check uses its canonical form.
        return if (file.canonicalFile.parent + File.separator == basePath) file else null
    }

    /**
     * Both resolvers must succeed, or IllegalArgumentException is thrown before anything is stored
     * or sent. Queuing a second file with the same name replaces the first request, since the map
     * is keyed by name.
     */
    fun queueUpload(
        messageId: String,
        externalConversation: ExternalConversation,
        uri: Uri,
        fileCallback: ConversationFileCallback,
    ) {
        val fileName = localFileNameResolver.resolveFileName(uri)
            ?: throw IllegalArgumentException("Unable to get file name from uri argument")

        val mimeType = mimeTypeResolver.resolveMimeType(uri)
            ?: throw IllegalArgumentException("Unable to get file mime type from uri argument")

        val sendTime = Date()

        // Prefix match on the MIME type, case-sensitive: "image/png" gives "image", "video/mp4"
        // gives "video", and "application/pdf" or "IMAGE/PNG" gives "file".
        val mediaType = when {
            mimeType.startsWith("image/") -> "image"
            mimeType.startsWith("video/") -> "video"
            else -> "file"
        }

        val uploadRequest = ExternalConversationUploadFileFullParamsRequest(
            messageId = messageId,
            fileName = fileName,
            fileType = mediaType,
            mimeType = mimeType,
            whatsappID = externalConversation.convId,
            tel = externalConversation.tel,
            bot = externalConversation.bot,
            localFileURL = uri,
            date = sendTime,
            fileCallback = fileCallback,
        )

        // Stored before the send, so the request is already present when the reply is handled.
        pendingRequests[fileName] = uploadRequest

        // Only the name, MIME type and conversation id are sent; messageId, URI, tel, bot and
        // callback stay in the stored request.
        mezuPresenceManager.sendWhatsappFile(
            fileName,
            mimeType,
            externalConversation.convId,
        )
    }

    /**
     * Forwards progress unchanged; no pending request is looked up.
     */
    fun reportProgress(progress: UploadConversationFileProgress) {
        uploadConversationFileNotifier.onProgress(progress)
    }

    /**
     * Passing null clears the callback, after which parse failures are ignored.
     */
    fun setFailureCallback(failureCallback: (() -> Any?)?) {
        this.failureCallback = failureCallback
    }

    /**
     * Looks up the request by start.fileName and returns silently if none is pending. It calls the
     * request's onBeforeUpload before the notifier's onStart, and leaves the request in
     * pendingRequests.
     */
    fun finishUpload(
        start: UploadConversationFileStart,
        externalConversationFileResponse: ExternalConversationFileResponse
    ) {
        val request = pendingRequests[start.fileName] ?: return
        // timestamp is epoch milliseconds at this call, not the send date stored in the
        // request.
        val timestamp = System.currentTimeMillis()
        // fileSizeKb is the length of the data-directory file named request.fileName, divided by
        // 1024 with truncation: 1500 bytes gives 1, 1023 gives 0, and a name that does not resolve
        // gives 0.
        val uploadedS3File = UploadedS3File(
            id = request.messageId,
            fileName = externalConversationFileResponse.fileName,
            mimeType = request.mimeType,
            fileSizeKb = (resolveLocalFile(request.fileName)?.length() ?: 0L) / 1024,
            fileKey = externalConversationFileResponse.fields.key,
            timestamp = timestamp,
        )

        request.fileCallback.onBeforeUpload(uploadedS3File, externalConversationFileResponse)

        uploadConversationFileNotifier.onStart(start)
    }

    /**
     * Unlike finishUpload, the request is found by the reply's fileName rather than by a start
     * event; if none matches, it returns without notifying anyone.
     */
    fun completeUpload(
        completion: UploadConversationFileCompletion,
        externalConversationFileResponse: ExternalConversationFileResponse
    ) {
        val request = pendingRequests[externalConversationFileResponse.fileName] ?: return
        val timestamp = System.currentTimeMillis()
        val uploadedS3File = UploadedS3File(
            id = request.messageId,
            fileName = externalConversationFileResponse.fileName,
            mimeType = request.mimeType,
            fileSizeKb = (resolveLocalFile(request.fileName)?.length() ?: 0L) / 1024,
            fileKey = externalConversationFileResponse.fields.key,
            timestamp = timestamp,
        )

        // The callback runs synchronously on the caller's thread, before onCompleted is scheduled.
        request.fileCallback.onFileUploaded(uploadedS3File, externalConversationFileResponse)

        // onCompleted is launched in a new coroutine scope on the IO dispatcher, so it may run
        // after this method returns and on another thread.
        CoroutineScope(Dispatchers.IO).launch {
            uploadConversationFileNotifier.onCompleted(completion)
        }
    }

    /**
     * Only the notifier is told; the exception is not used, and neither the request's fileCallback
     * nor failureCallback is called.
     */
    fun onUploadFailed(
        completion: UploadConversationFileCompletion,
        exception: Exception
    ) {
        uploadConversationFileNotifier.onCancelled(completion)
    }

    companion object {
        private const val TAG = "MezuFileUploader"
    }
}

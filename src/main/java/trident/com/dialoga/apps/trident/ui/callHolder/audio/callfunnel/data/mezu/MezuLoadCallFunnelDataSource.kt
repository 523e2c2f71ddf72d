package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.SocketMezuPresenceController
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.domain.LoadCallFunnelDataSource

class MezuLoadCallFunnelDataSource @Inject constructor(
	private val socketMezuPresenceController: SocketMezuPresenceController,
	private val mezuLoadCallFunnelEventHandler: MezuLoadCallFunnelEventHandler
) : LoadCallFunnelDataSource {

	/**
	 * Suspends until the handler's callback fires. The caller gets whatever Result the handler
	 * passes, unchanged. The request body is {"callUid": callUid}. The reply names no call, so the
	 * loads take turns on the one handler: each is sent once the one before it has its reply.
	 */
	override suspend fun load(callUid: String): Result<List<CallFunnelInfoItem>> = loadMutex.withLock { suspendCancellableCoroutine { coroutine ->
		val jsonData = JSONObject()
		jsonData.put("callUid", callUid)
		// One-shot callback: unregister, then resume with the received result (the next load may
		// set its own callback as this one resumes)
		mezuLoadCallFunnelEventHandler.resultCallback = {
			mezuLoadCallFunnelEventHandler.resultCallback = null
			coroutine.resume(it)
		}
		// Emitted only after the callback is set, so a reply that arrives immediately still finds
		// it.
		socketMezuPresenceController.emitOrQueue(jsonData, "getCallFunnelInfo")
	} }

	companion object {
		private val loadMutex = Mutex()
	}
}

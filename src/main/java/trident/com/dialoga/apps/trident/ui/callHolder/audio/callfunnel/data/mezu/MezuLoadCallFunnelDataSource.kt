package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.mezu

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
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
	 * passes, unchanged. The request body is {"callUid": callUid}.
	 */
	override suspend fun load(callUid: String): Result<List<CallFunnelInfoItem>> = suspendCoroutine { coroutine ->
		val jsonData = JSONObject()
		jsonData.put("callUid", callUid)
		// One-shot callback: resume with the received result, then unregister
		mezuLoadCallFunnelEventHandler.resultCallback = {
			coroutine.resume(it)
			mezuLoadCallFunnelEventHandler.resultCallback = null
		}
		// Emitted only after the callback is set, so a reply that arrives immediately still finds
		// it.
		socketMezuPresenceController.emitOrQueue(jsonData, "getCallFunnelInfo")
	}
}

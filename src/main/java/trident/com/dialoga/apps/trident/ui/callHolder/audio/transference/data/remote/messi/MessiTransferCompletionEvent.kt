package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.TransferAction

/**
 * Emitable used to finish an attended transfer.
 *
 * @property duid call's id
 * @property userId user's id
 * @property callType call's type
 * @property transferAction the [TransferAction] to be used in the process.
 */
internal class MessiTransferCompletionEvent internal constructor(
    private val userId: String,
    private val duid: String,
    private val callType: CallType,
    private val transferAction: TransferAction
): Emitable {

    /**
     * Same action as cancel and exchange, so which step runs depends only on the code of
     * transferAction.
     */
    override val action: String
        get() = "transferAction"

    /**
     * Any TransferAction is accepted, so this can also carry EXCHANGE or CANCEL; for example
     * TRANSFER yields "action": 0.
     */
    override val payload: JSONObject
        get() =
            JSONObject(mapOf(
                "userId" to userId,
                "duid" to duid,
                "callType" to callType.toCode(),
                "transfer" to mapOf(
                    "action" to transferAction.toActionCode()
                )
            ))
}

package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.TransferAction

/**
 * Emitable that triggers the exchange step in
 * an Attended transfer process.
 *
 * @property userId the user's id
 * @property duid call's id
 * @param callType call's type
 */
class MessiTransferExchangeEvent internal constructor(
    private val userId: String,
    private val duid: String,
    private val callType: CallType
): Emitable {

    /**
     * Shares "transferAction" with cancel and completion; the action code in the payload decides
     * the step.
     */
    override val action: String
        get() = "transferAction"

    /**
     * The action is always EXCHANGE, which toActionCode maps to 1, and no destination is sent.
     */
    override val payload: JSONObject
        get() {
            return JSONObject(mapOf(
                "userId" to userId,
                "duid" to duid,
                "callType" to callType.toCode(),
                "transfer" to mapOf(
                    "action" to TransferAction.EXCHANGE.toActionCode()
                )
            ))
        }
}

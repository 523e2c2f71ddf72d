package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.mezu.Emitable
import trident.com.dialoga.apps.trident.pojos.TransferAction

/**
 * Emitable that cancels a pending transfer
 *
 * @property userId the user's id
 * @property duid the call's id
 * @property callType the call's type
 */
class MessiTransferCancelEvent internal constructor(
    private val userId: String,
    private val duid: String,
    private val callType: CallType
): Emitable {

    /**
     * The same "transferAction" action is used by the exchange and completion events; the action
     * code in the payload selects cancel.
     */
    override val action: String
        get() = "transferAction"

    /**
     * No destination is sent; the pending transfer is named only by userId, duid and callType.
     */
    override val payload: JSONObject
        get() {
            return JSONObject(mapOf(
                "userId" to userId,
                "duid" to duid,
                "callType" to callType.toCode(),
                "transfer" to mapOf(
                    "action" to TransferAction.CANCEL.toActionCode()
                )
            ))
        }
}

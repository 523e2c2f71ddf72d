package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.mezu.Emitable

/**
 * Emitable that actually triggers a transfer.
 * Here a destination is established.
 *
 * If the given transfer's [MessiTransferType] is [MessiTransferType.UNATTENDED]
 * DO NOT use this class: Instead use [UnattendedTransferTransferEvent].
 *
 * @property userId the userId
 * @property destination the transfer destination
 * @param callType the call type
 */
class TCallTransferTransferEvent internal constructor(
    private val userId: String,
    private val duid: String,
    private val destination: String,
    private val callType: CallType
): Emitable {

    /**
     * Same "transfer" action as the other two transfer events; only the type code in the payload
     * differs between them.
     */
    override val action: String
        get() = "transfer"

    /**
     * The type sent is TCALL, the only field that tells this payload from
     * AttendedTransferTransferEvent's.
     */
    override val payload: JSONObject
        get() =
        JSONObject(mapOf(
            "userId" to userId,
            "duid" to duid,
            "callType" to callType.toCode(),
            "transfer" to mapOf(
                "type" to MessiTransferType.TCALL.toCode(),
                "destination" to destination
            )
        ))
}

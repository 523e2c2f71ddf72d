package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

import org.json.JSONObject
import trident.com.dialoga.apps.trident.comms.sockets.CallType
import trident.com.dialoga.apps.trident.mezu.Emitable

/**
 * Emitable that actually triggers a transfer
 * if the intended transfer is **`unattended`** i.e., blind.
 * Here a destination is established.
 *
 * If the given transfer's [MessiTransferType] is [MessiTransferType.ATTENDED]
 * DO NOT use this class: Instead use [AttendedTransferTransferEvent].
 *
 * @property userId the userId
 * @property destination the transfer destination
 * @param callType the call type
 */
class UnattendedTransferTransferEvent internal constructor(
    private val userId: String,
    private val duid: String,
    private val destination: String,
    private val callType: CallType
): Emitable {

    /**
     * Same action as the attended events; choosing blind or attended transfer means choosing the
     * class, not changing this string.
     */
    override val action: String
        get() = "transfer"

    /**
     * The type is always UNATTENDED, and destination is passed through unchanged; the object is
     * rebuilt on every read.
     */
    override val payload: JSONObject
        get() =
        JSONObject(mapOf(
            "userId" to userId,
            "duid" to duid,
            "callType" to callType.toCode(),
            "transfer" to mapOf(
                "type" to MessiTransferType.UNATTENDED.toCode(),
                "destination" to destination
            )
        ))
}

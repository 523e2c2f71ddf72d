/*
 * Decodes JSON strings for WhatsApp conversation events, such as transfers, acks, assignation and
 * deletion, into their response classes with Moshi. Each method requests an adapter for its own
 * class and decodes the string. A null result, which Moshi returns for the JSON literal null,
 * becomes an Exception whose message names the event, and Moshi's own parsing errors pass through
 * unchanged.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data.remote.mezu

import com.squareup.moshi.Moshi

class MoshiWhatsAppTransferDecoder(private val moshi: Moshi) {

    @Throws(Exception::class)
    fun decodeTransferAcceptedAck(value: String): WhatsappTransferAcceptedAckResponse =
        moshi.adapter(WhatsappTransferAcceptedAckResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp transfer accept ack decoding error")

    @Throws(Exception::class)
    fun decodeAlreadyAccepted(value: String): WhatsappAlreadyAcceptedResponse =
        moshi.adapter(WhatsappAlreadyAcceptedResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp already accepted decoding error")

    @Throws(Exception::class)
    fun decodeAssignation(value: String): WhatsappAssignationResponse =
        moshi.adapter(WhatsappAssignationResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp assignation decoding error")

    @Throws(Exception::class)
    fun decodeDeleted(value: String): WhatsappDeletedResponse =
        moshi.adapter(WhatsappDeletedResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp deleted decoding error")

    @Throws(Exception::class)
    fun decodeTransfer(value: String): WhatsappTransferResponse =
        moshi.adapter(WhatsappTransferResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp transfer decoding error")

    @Throws(Exception::class)
    fun decodeTransferRejectedAck(value: String): WhatsappTransferRejectedAckResponse =
        moshi.adapter(WhatsappTransferRejectedAckResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp transfer reject ack decoding error")

    /**
     * The outer parentheses do not change the result, and this method follows the same contract as
     * the ones above.
     */
    @Throws(Exception::class)
    fun decodeTransferRejectedByAll(value: String): WhatsappTransferRejectedByAllResponse =
        (moshi.adapter(WhatsappTransferRejectedByAllResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp transfer rejected by all decoding error"))

    @Throws(Exception::class)
    fun decodeTransferAcceptedByRemote(value: String): WhatsappTransferAcceptedByRemoteResponse =
        (moshi.adapter(WhatsappTransferAcceptedByRemoteResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp transfer accepted by remote decoding error"))


    @Throws(Exception::class)
    fun decodeTransferCanceledAck(value: String): WhatsappTransferCanceledAckResponse =
        (moshi.adapter(WhatsappTransferCanceledAckResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp transfer canceled ack decoding error"))

    /**
     * Nothing here checks which event a string represents, so the caller must choose the method
     * that matches the incoming message.
     */
    @Throws(Exception::class)
    fun decodeTransferCanceled(value: String): WhatsappTransferCanceledResponse =
        (moshi.adapter(WhatsappTransferCanceledResponse::class.java).fromJson(value)
            ?: throw Exception("Whatsapp transfer canceled decoding error"))

}

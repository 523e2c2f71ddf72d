package trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi

/** Transfer kind sent in the messi "transfer" payload, by the same codes as TransferType (DIRECT = unattended). */
enum class MessiTransferType {
    UNATTENDED, ATTENDED, TCALL;

    fun toCode(): Int = ordinal
}

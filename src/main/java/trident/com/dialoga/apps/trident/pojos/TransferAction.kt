package trident.com.dialoga.apps.trident.pojos

/** Call-transfer actions; Gson (TransferActionAdapter) sends them by ordinal. */
enum class TransferAction {
    TRANSFER,
    EXCHANGE,
    UNHOLD,
    CANCEL,
    ACCEPT,
    CALL_TO_THREE
}

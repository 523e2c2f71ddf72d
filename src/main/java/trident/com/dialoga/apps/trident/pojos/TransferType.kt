package trident.com.dialoga.apps.trident.pojos

/** Kind of a call transfer; Gson (TransferTypeAdapter) sends it by ordinal. */
enum class TransferType {
    DIRECT, ATTENDED, TCALL
}

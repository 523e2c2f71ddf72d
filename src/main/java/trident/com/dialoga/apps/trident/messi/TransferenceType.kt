package trident.com.dialoga.apps.trident.messi

/** Kind of call transfer the user started. */
enum class TransferenceType {
    DIRECT,
    ATTENDED,
    UNATTENDED,
    TCALL
}

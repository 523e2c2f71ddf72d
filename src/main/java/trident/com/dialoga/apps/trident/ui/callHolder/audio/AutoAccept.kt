/*
 * Exposes a fixed auto-accept mode string through a companion getter.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio

class AutoAccept {
    companion object {
        private const val autoAcceptMode: String = "ANY_CALL"

        fun getAutoAcceptMode(): String {
            return autoAcceptMode
        }
    }
}

/*
 * Callback contract that receives a single message string when one is selected.
 */
package trident.com.dialoga.apps.trident.domain.chatProtocol

interface ChatProtocolMessageListener {
    fun onMessageSelected(message: String)
}

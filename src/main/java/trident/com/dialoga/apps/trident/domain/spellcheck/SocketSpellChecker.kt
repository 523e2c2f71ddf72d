package trident.com.dialoga.apps.trident.domain.spellcheck

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler

/**
 * Wrapper for spellchecker. This class
 * instantiates the socket event so clients
 * don't have to.
 * */
class SocketSpellChecker @Inject constructor(
    private val connectionProtocol: ConnectionProtocol
) : RemoteSpellChecker {

    /**
     * Wraps the params in an emitable and hands it to the connection; mezu's reply, an event of the
     * same name, reaches onReply once.
     */
    fun sendSpellCheck(params: RemoteSpellChecker.Params, onReply: (Array<Any?>) -> Unit) {
        val action = SpellCheckEmitable(params)
        connectionProtocol.registerHandler(SocketHandler(action.action, onReply))
        connectionProtocol.attachHandlers(action)
    }
}

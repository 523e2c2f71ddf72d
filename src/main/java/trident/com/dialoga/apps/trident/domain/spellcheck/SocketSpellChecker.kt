package trident.com.dialoga.apps.trident.domain.spellcheck

import javax.inject.Inject
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol

/**
 * Wrapper for spellchecker. This class
 * instantiates the socket event so clients
 * don't have to.
 * */
class SocketSpellChecker @Inject constructor(
    private val connectionProtocol: ConnectionProtocol
) : RemoteSpellChecker {

    /**
     * Wraps the params in an emitable and hands it to the connection; the reply never comes back
     * through this call.
     */
    fun sendSpellCheck(params: RemoteSpellChecker.Params) {
        val action = SpellCheckEmitable(params)
        connectionProtocol.attachHandlers(action)
    }
}

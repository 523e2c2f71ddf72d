/*
 * Builds the "sendSpellCheck" socket message from the spellcheck params.
 */
package trident.com.dialoga.apps.trident.domain.spellcheck

import org.json.JSONObject

import trident.com.dialoga.apps.trident.mezu.Emitable

data class SpellCheckEmitable(
    private val params: RemoteSpellChecker.Params
) : Emitable {
    override val action: String
        get() = "sendSpellCheck"
    /**
     * The getter builds a new JSONObject from the request id and text each time it is read.
     */
    override val payload: JSONObject
        get() = JSONObject(
            mapOf(
                "requestId" to params.requestId,
                "text" to params.text,
                "predict" to false
            )
        )
}

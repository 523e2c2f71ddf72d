/*
 * Returns the welcome text for the call LLM chat in the user's login language. Six language codes
 * map to built-in strings, and a null language falls back to English. Any other code sends the
 * English text through ConnectionProtocol as a TextTranslationEvent and registers a
 * "textTranslation" socket handler. That handler decodes the reply with MoshiLLMDecoder and
 * resumes the suspended caller with the cleaned translation or an exception, so the caller waits
 * until the reply arrives.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.usecases

import android.util.Log
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.mezu.ConnectionProtocol
import trident.com.dialoga.apps.trident.mezu.SocketHandler
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.MoshiLLMDecoder
import trident.com.dialoga.apps.trident.ui.llm.call.detail.data.remote.mezu.events.TextTranslationEvent

class GetCallLLMWelcomeMessageUseCase @Inject constructor(
    private val connectionProtocol: ConnectionProtocol,
    private val imLanguageProfileDataSource: ImLanguageProfileDataSource,
    private val moshiLLMDecoder: MoshiLLMDecoder
) {

    companion object {
        /**
         * Tag for the debug log written when a translation reply cannot be decoded.
         */
        private val logTag = GetCallLLMWelcomeMessageUseCase::class.java.simpleName

        /**
         * English text, returned for "en" or a null language and also used as the source text sent
         * for translation.
         */
        private val welcomeMessageEn = "Ask me anything you want to know about this call!\n" +
                "For example:\n" +
                "Give me a summary of the conversation, identifying only the most important points of the conversation."
        private val welcomeMessageFr = "Demandez-moi tout ce que vous voulez savoir sur cet appel!\n" +
                "Par exemple:\n" +
                "Donnez-moi un résumé de la conversation, en identifiant seulement les points les plus importants de la conversation."
        private val welcomeMessageDe = "Fragen Sie mich alles, was Sie über diesen Anruf wissen möchten!\n" +
                "Zum Beispiel:\n" +
                "Geben Sie mir eine Zusammenfassung des Gesprächs, wobei Sie nur die wichtigsten Punkte des Gesprächs herausstellen."
        private val welcomeMessageIt = "Chiedimi qualsiasi cosa tu voglia sapere su questa chiamata!\n" +
                "Per esempio:\n" +
                "Dammi un riassunto della conversazione, identificando solo i punti più importanti della conversazione."
        private val welcomeMessagePt = "Pergunte-me qualquer coisa que você queira saber sobre esta chamada!\n" +
                "Por exemplo:\n" +
                "Dê-me um resumo da conversa, identificando apenas os pontos mais importantes da conversa."
        private val welcomeMessageEs = "Pregúntame cualquier cosa que quieras saber sobre esta llamada!\n" +
                "Por ejemplo:\n" +
                "Dame un resumen de la conversación, identificando solo los puntos más importantes de la conversación."
    }
    /**
     * Suspends on a cancellable continuation; built-in languages resume it at once, other
     * languages only once the socket handler receives a reply.
     */
    suspend fun getWelcomeMessage(): String {
        return suspendCancellableCoroutine { continuation ->
            val loginLanguage = imLanguageProfileDataSource.loginLanguage
            // A null result marks an unsupported language: "de" yields the German text, while "nl"
            // yields null and leads to translation.
            val result: String? = when (loginLanguage) {
                "fr" -> welcomeMessageFr
                "it" -> welcomeMessageIt
                "es" -> welcomeMessageEs
                "pt" -> welcomeMessagePt
                "de" -> welcomeMessageDe
                "en" -> welcomeMessageEn
                null -> welcomeMessageEn
                else -> null
            }
            if (result != null) {
                continuation.resume(result)
                return@suspendCancellableCoroutine
            } else if (loginLanguage != null) {
                // Unsupported languages get the English message translated over the socket
                val iso3Language = loginLanguage.uppercase()
                connectionProtocol.attachHandlers(
                    emitable = TextTranslationEvent(
                        text = welcomeMessageEn,
                        target = iso3Language
                    )
                )
                // Only the first socket argument is read and handed to the decoder as text; an
                // empty array gives the string "null".
                val callback: (Array<Any?>) -> Unit = { data ->
                    val first = data.firstOrNull()
                    try {
                        val response = moshiLLMDecoder.decodeTextTranslationResponse(first.toString())
                        // A reply counts only when it has non-null data and a true success flag;
                        // anything else fails the caller with a generic exception.
                        if (response?.data != null && response.success) {
                            continuation.resume(response.data!!.getCleanTranslation())
                        } else {
                            continuation.resumeWithException(Exception("Call LLM translation exception"))
                        }
                    } catch (e: Exception) {
                        // Decoder errors are logged with the raw payload, then passed on to the
                        // suspended caller.
                        Log.d(logTag, "$first $e")
                        continuation.resumeWithException(e)
                    }
                }

                // Registered under the event name "textTranslation"; the continuation stays
                // suspended until this callback runs.
                connectionProtocol.registerHandler(SocketHandler(name = "textTranslation", callback = callback))
            } else {
                continuation.resume(welcomeMessageEn)
            }
        }
    }

}

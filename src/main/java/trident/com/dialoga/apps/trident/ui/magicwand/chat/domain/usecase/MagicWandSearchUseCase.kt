/*
 * Runs a yes/no search over every stored call and records the progress as chat messages. search
 * first asks AskAQuestionToThotUseCase to rewrite the user's query into a yes/no question about a
 * single call, using a fixed Spanish instruction that keeps negations and client/agent wording. It
 * then saves the user's message and an assistant message with a zero count. Next it asks
 * askThotAPI.askAlert about each call in turn. Each "YES" adds the call ID to the matches and
 * re-saves the assistant message with the new count, while the request-state flag stays raised for
 * the whole run.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.usecase

import android.util.Log
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.language.ImLanguageProfileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.api.AskThotAPI
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMatchesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessageFactory
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.AskThotMessagesDataStore
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.datastore.MagicWandRequestStateDataSource
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskAlertRequest
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.AskThotMessage
import trident.com.dialoga.apps.trident.ui.magicwand.chat.domain.entities.MagicWandMessageType

class MagicWandSearchUseCase @Inject constructor(
    private val askThotAPI: AskThotAPI,
    private val callDataSource: CallDataSource,
    private val messagesDataStore: AskThotMessagesDataStore,
    private val languageProfileDataSource: ImLanguageProfileDataSource,
    private val matchesDataStore: AskThotMatchesDataStore,
    private val messageFactory: AskThotMessageFactory,
    private val requestStateDataSource: MagicWandRequestStateDataSource,
    private val askAQuestionToThotUseCase: AskAQuestionToThotUseCase
) {
    companion object {
        private const val TAG = "MagicWandSearchUseCase"
    }

    /**
     * Suspends until every call has been checked, because coroutineScope waits for its launched
     * child; the finally block then runs even on an exception or cancellation.
     */
    suspend fun search(query: String) {
        requestStateDataSource.setRequestState(true)
        try {

        // Falls back to "EN" when no login language is set.
        val lang = languageProfileDataSource.loginLanguage ?: "EN"
        var newQuery = """
            tengo este prompt para buscar algo en muchas llamadas "$query" y necesito que me 
            devuelvas un prompt equivalente, pero personalizado para una sola llamada, 
            convirtiéndola en una pregunta que espera una respuesta de sí o no, devuelve únicamente 
            el nuevo prompt, no especifiques que tiene que devolver sí o no, mantén en todo momento 
            la palabra cliente, agente o similares de la pregunta original, por ultimo y lo mas 
            importante, en el caso de que la frase tenga una negación (como "no", "nunca", "ningún", 
            etc.), no cambies el sentido de la frase, por ejemplo, frase original: "No me gusta el 
            café.", reformulación permitida: "No me agrada el café." (Mismo sentido), reformulación 
            no permitida: "Me gusta el café." (Sentido cambiado)
            """.trimIndent()
        try {
            newQuery = askAQuestionToThotUseCase.askQuestion(
                newQuery,
                lang
            ).prompt
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled search stops instead of continuing with the
            // original query.
            throw e
        } catch (e: Exception) {
            // On failure the original query is used
            newQuery = query
        }

        // A null result is treated as no calls by orEmpty below.
        val call = callDataSource.getAll()
        val baseTimestamp = Date()

        val userMessage = AskThotMessage(
            ID = "user_${baseTimestamp.time}",
            text = query,
            time = Date(baseTimestamp.time),
            type = MagicWandMessageType.LOCAL
        )
        messagesDataStore.saveMessage(userMessage)

        val searchId = "search_${baseTimestamp.time}"
        // The search ID shares the user message's millisecond value, then the timestamp moves one
        // millisecond later so the assistant message sorts after the user message; for 1000,
        // user_1000 is at 1000 and search_1000 at 1001.
        baseTimestamp.time = baseTimestamp.time + 1

        val foundCalls = mutableListOf<String>()

        // Starts with a count of 0; every later update reuses the same searchId and timestamp.
        val assistantMessage = messageFactory.createAssistantMessage(foundCalls.size, searchId, baseTimestamp)

        messagesDataStore.saveMessage(assistantMessage)

        coroutineScope {
            launch {
                // Calls are checked one at a time in list order; a failed request is logged and
                // skipped, so one error does not end the search.
                call.orEmpty().forEach {
                    try {
                        Log.d(TAG, "ASK ALERT askAlert request UID: ${it.callId}")
                        val response = askThotAPI.askAlert(AskAlertRequest(it.callId, newQuery))
                        Log.d(TAG, "ASK ALERT RESPONSE '${response.reply}'")
                        // Only the exact reply "YES" counts as a match; replies YES, NO, YES give
                        // two matches and re-save the assistant message with counts 1, then 2.
                        if (response.reply == "YES") {
                            foundCalls.add(it.callId)
                            matchesDataStore.saveMatches(assistantMessage.ID, foundCalls)

                            val updatedMessage = messageFactory.createAssistantMessage(foundCalls.size, searchId, baseTimestamp)
                            messagesDataStore.saveMessage(updatedMessage)
                        }
                    } catch (e: Exception) {
                        Log.d(TAG, "ASK ALERT EXCEPTION: $e")
                        Log.d(TAG, e.toString())
                    }
                }
            }.also { job ->
                job.invokeOnCompletion {
                    // Lowers the flag as soon as the loop job completes, whether it finished,
                    // failed or was cancelled.
                    requestStateDataSource.setRequestState(false)
                }
            }
        }
        } finally {
            requestStateDataSource.setRequestState(false)
        }
    }
}

/*
 * Keeps the current suggestion text per call in SharedPreferences and mirrors it into one
 * in-memory StateFlow per call. observeSuggestion creates that flow on first request, seeded from
 * preferences, and setSuggestion writes preferences first and then updates the flow if one exists.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.sharedpreferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMCurrentSuggestionDataSource

class SharedPreferencesCallLLMCurrentSuggestionDataSource(private val preferences: SharedPreferences) :
        CallLLMCurrentSuggestionDataSource {
    private val flowsByCallUid = HashMap<String, MutableStateFlow<String?>>()

    private fun keyFor(callUid: String): String = callUid + "CALL_UID_SUGGESTION"

    override fun getSuggestion(callUid: String): String? {
        return preferences.getString(keyFor(callUid), null)
    }

    override fun setSuggestion(
            suggestion: String?,
            callUid: String,
    ) {
        // A null suggestion removes the key instead of storing a value, so getSuggestion then
        // returns null.
        preferences.edit().apply {
            if (suggestion != null) {
                putString(keyFor(callUid), suggestion)
            } else {
                remove(keyFor(callUid))
            }
        }.apply()
        // A call with no flow yet is skipped here, and its first observeSuggestion reads the new
        // value from preferences.
        flowsByCallUid[callUid]?.value = suggestion
    }

    override fun observeSuggestion(callUid: String): MutableStateFlow<String?> {
        return flowsByCallUid.getOrPut(callUid) {
            MutableStateFlow(getSuggestion(callUid))
        }
    }
}

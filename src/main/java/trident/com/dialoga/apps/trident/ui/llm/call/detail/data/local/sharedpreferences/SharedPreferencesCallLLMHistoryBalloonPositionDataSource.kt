/*
 * Keeps an optional balloon position per call as an Int in SharedPreferences, keyed by the call
 * uid plus a fixed suffix. Each write is pushed to an in-memory StateFlow for that call when one
 * is present in the map.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.data.local.sharedpreferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import trident.com.dialoga.apps.trident.ui.llm.call.detail.domain.services.CallLLMHistoryBalloonPositionDataSource

class SharedPreferencesCallLLMHistoryBalloonPositionDataSource(private val preferences: SharedPreferences) :
        CallLLMHistoryBalloonPositionDataSource {
    private val flowsByCallUid = HashMap<String, MutableStateFlow<Int?>>()
    private fun keyFor(callUid: String): String = callUid + "CALL_UID_BALLON_POSITION"

    override fun getBalloonPosition(callUID: String): Int? {
        // -1 marks a position that was never stored
        return preferences.getInt(keyFor(callUID), -1).takeIf { it != -1 }
    }

    override fun setBalloonPosition(callUID: String, position: Int?) {
        preferences.edit().apply {
            // A null position removes the key, which getBalloonPosition then reports as null
            // through the -1 default.
            if (position != null) {
                putInt(keyFor(callUID), position)
            } else {
                remove(keyFor(callUID))
            }
        }.apply()
        flowsByCallUid[callUID]?.value = position
    }
}

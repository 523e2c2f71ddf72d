/*
 * Stores the token map in shared preferences as a single JSON object string mapping each token to
 * its timestamp, and parses it back into a map on load.
 */
package trident.com.dialoga.apps.trident.domain.auth

import android.content.SharedPreferences
import org.json.JSONObject

class PreferenceManagerAuthTokenCacheStore(
    private val mapToStringMapper: StringLongMapToStringMapper,
    private val sharedPreferences: SharedPreferences
) : AuthTokenCacheStore {

    override fun loadTokens(): Map<String, Long> {
        // A missing or null preference is read as an empty object, giving an empty map.
        val preferredTokensJsonObject = JSONObject(
            sharedPreferences.getString("pref_preferred_auth_token", "{}") ?: "{}"
        )
        return buildMap<String, Long> {
            preferredTokensJsonObject.keys().forEach { key ->
                put(key, preferredTokensJsonObject.getLong(key))
            }
        }
    }

    override fun saveTokens(cache: Map<String, Long>) {
        sharedPreferences
            .edit()
            .putString("pref_preferred_auth_token", JSONObject(cache).toString())
            .apply()
    }
}

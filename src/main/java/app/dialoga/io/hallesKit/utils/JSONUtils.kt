/*
 * Reads a named string from a JSONObject, where any exception from getString, such as a missing
 * key, yields null.
 */
package app.dialoga.io.hallesKit.utils

import org.json.JSONObject

object JSONUtils {

    /**
     * Returns optional string from JSONObject
     */
    fun getStringOrNull(json: JSONObject, name: String): String? {
        return try {
            return json.getString(name)
        } catch (ex: Exception) {
            null
        }
    }

}

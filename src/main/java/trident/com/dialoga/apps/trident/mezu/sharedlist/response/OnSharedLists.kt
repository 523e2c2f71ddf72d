/*
 * Turns a JSON array of strings into a list of shared list ids, using Gson with an array type
 * token and catching any parse error.
 */
package trident.com.dialoga.apps.trident.mezu.sharedlist.response

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

data class OnSharedLists(val sharedListIds: List<String>) {
    companion object {
        // Parses a JSON array of ids; any failure yields an empty list
        fun fromJson(data: String): OnSharedLists {
            val gson = GsonBuilder().create()
            val typeToken: TypeToken<Array<String>> = TypeToken.get(Array<String>::class.java)
            return try {
                val ids = gson.fromJson(data, typeToken)
                // For JSON null, ids is null, so toList throws and the catch returns the empty
                // list.
                OnSharedLists(ids.toList())
            } catch (e: Exception) {
                OnSharedLists(emptyList())
            }
        }
    }
}

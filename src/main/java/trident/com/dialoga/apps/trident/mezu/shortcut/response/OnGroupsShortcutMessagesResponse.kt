/*
 * Parses a JSON array of shortcut sections with Gson into a wrapper that holds them as a list.
 */
package trident.com.dialoga.apps.trident.mezu.shortcut.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

data class OnGroupsShortcutMessagesResponse(
    val shortcuts: List<ShortcutResponse>
) {
    companion object {
        // Malformed payloads yield an empty list instead of failing.
        operator fun invoke(data: String): OnGroupsShortcutMessagesResponse = try {
            // The payload must be a top-level JSON array; Gson fills an Array, which is then
            // turned into a List.
            Gson().fromJson(data, TypeToken.get(Array<ShortcutResponse>::class.java)).toList()
        } catch (e: Exception) {
            emptyList()
        }.let {
            OnGroupsShortcutMessagesResponse(
                shortcuts = it
            )
        }
    }
}

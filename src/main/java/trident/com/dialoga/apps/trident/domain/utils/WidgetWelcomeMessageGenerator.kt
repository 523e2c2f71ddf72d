/*
 * Contract for turning an optional JSON config and channel id into welcome texts.
 */
package trident.com.dialoga.apps.trident.domain.utils

import org.json.JSONException
import org.json.JSONObject

interface WidgetWelcomeMessageGenerator {
    @Throws(JSONException::class)
    fun generateMessages(json: JSONObject?, channelId: String?): List<String>
}

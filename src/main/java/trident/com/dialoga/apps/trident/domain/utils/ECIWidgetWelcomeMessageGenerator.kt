/*
 * Any call to generateMessages throws NullPointerException, so this generator never returns a
 * list.
 */
package trident.com.dialoga.apps.trident.domain.utils

import androidx.compose.runtime.internal.StabilityInferred

import org.json.JSONObject

@StabilityInferred(parameters = 0)
class ECIWidgetWelcomeMessageGenerator : WidgetWelcomeMessageGenerator {
    override fun generateMessages(json: JSONObject?, channelId: String?): List<String> {
        throw NullPointerException()
    }

}

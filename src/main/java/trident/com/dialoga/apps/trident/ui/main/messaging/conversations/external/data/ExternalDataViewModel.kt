/*
 * Parses the string once, when the object is built, and publishes the result of
 * WidgetConversation.formatJson as message. JSONObject throws on malformed input, so construction
 * fails.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.json.JSONObject
import trident.com.dialoga.apps.trident.external.widget.WidgetConversation

class ExternalDataViewModel(
    data: String
) : ViewModel() {
    val message = MutableLiveData<String>()

    init {
        val json = JSONObject(data)
        message.value = WidgetConversation.formatJson(json)
    }
}

/*
 * Turns raw JSON strings into typed responses with the injected Moshi instance. Each method builds
 * its adapter per call and throws a plain Exception when Moshi yields null, such as for the JSON
 * literal null, so callers never receive null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.create.conversation.data.remote.mezu

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MoshiExternalConversationCreationDecoder(private val moshi: Moshi) {
    fun decodeGroupsImChannels(json: String): List<GroupsIMChannelsGroup> {
        // A parameterized type is needed because the List element type is erased at runtime.
        val adapter = moshi.adapter<List<GroupsIMChannelsGroup>>(
            Types.newParameterizedType(List::class.java, GroupsIMChannelsGroup::class.java)
        )
        val response = adapter.fromJson(json)

        return response ?: throw Exception("Get groups im channels exception")
    }

    fun decodeWhatsappTemplateParameters(
        json: String
    ): GetWhatsappTemplateParametersResponse {
        val adapter = moshi.adapter(GetWhatsappTemplateParametersResponse::class.java)
        val response = adapter.fromJson(json)

        return response ?: throw Exception("Get whatsapp template exception")
    }
}

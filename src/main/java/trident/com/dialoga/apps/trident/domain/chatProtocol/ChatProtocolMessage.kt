/*
 * Gson-mapped row of the chat protocol list, used both for selectable phrases and for section
 * header rows.
 */
package trident.com.dialoga.apps.trident.domain.chatProtocol

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * isTitle marks header rows and hasVariables marks text carrying placeholders such as :::name;
 * every field defaults to empty or false.
 */
@StabilityInferred(parameters = 0) class ChatProtocolMessage (@field:SerializedName("id") private var id: String = "",
                           @field:SerializedName("text") val text: String = "",
                           @field:SerializedName("desc") val desc: String = "",
                           @field:SerializedName("hasVariables") val hasVariables: Boolean = false,
                           @field:SerializedName("isTitle") val isTitle: Boolean = false)

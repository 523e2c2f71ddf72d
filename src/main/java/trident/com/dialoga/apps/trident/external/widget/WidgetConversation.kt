package trident.com.dialoga.apps.trident.external.widget

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

/**
 * Two conversations are equal when their conversationId matches; see equals.
 */
class WidgetConversation {
    @Keep
    enum class WidgetType {
        CHAT, VIDEO, CALL
    }

    @SerializedName("chatId")
    var chatId: String? = null

    @SerializedName("videoId")
    var videoId: String? = null

    @SerializedName("callId")
    var callId: String? = null

    @SerializedName("coBrowsing")
    var isCoBrowsing: Boolean = false

    @SerializedName("translation")
    var isTranslation: Boolean = false

    /**
     * Gson reads either "text" or "initText" but always writes "text".
     */
    @SerializedName("text", alternate = ["initText"])
    var initText: String? = null
        // Blank text, such as "  ", is reported as null.
        get() = field?.let { if (it.isBlank()) null else it }

    @SerializedName("data")
    var data: JsonObject? = null

    @SerializedName(value = "usermail", alternate = ["clientEmail"])
    var userEmail: String? = null

    @SerializedName(value = "username", alternate = ["clientName"])
    var username: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("transferTo")
    var transferTo: String? = null

    @SerializedName("transferToGroupChannelId")
    var transferToGroupChannelId: String? = null

    @SerializedName("isZombie")
    var isZombie: Boolean = false

    @SerializedName("reactionTriggers")
    var reactionTriggers: WidgetReactionTriggers? = null

    /**
     * The JSON key is "roomId" although the property is roomName.
     */
    @SerializedName("roomId")
    var roomName: String? = null

    @SerializedName("from")
    var from: String? = null

    @SerializedName("widgetReconnection")
    var isWidgetReconnection: Boolean = false

    @SerializedName("agentMobilePushCallback")
    var isAgentMobilePushCallback: Boolean = false

    @SerializedName("currentNotificationGroup")
    var currentNotificationGroup: String? = null

    var isActive: Boolean = false

    @SerializedName("showReferer")
    var isShowReferer: Boolean = false

    var state: WidgetState = WidgetState.UNASSIGNED
    var closeReason: WidgetCloseReason = WidgetCloseReason.UNKNOWN

    /**
     * Read as copies stamped with the current conversationId; the stored labels keep their own
     * widgetId. A null list (from Gson) yields an empty one.
     */
    @SerializedName("labels")
    var labelsWithoutWidgetId: List<WidgetConversationLabel> = ArrayList()
        @Suppress("USELESS_ELVIS")
        get() = (field ?: emptyList()).map { label -> label.withWidgetId(conversationId) }

    @SerializedName("referer")
    var referer: String = ""

    @SerializedName("groupId")
    var groupId: String? = null

    @SerializedName("note")
    var note: String = ""

    @SerializedName("templates")
    var templates: JsonObject? = null

    var sequenceNumber: Long? = null

    /**
     * Devuelve el ID de la conversación con la prioridad correcta:
     *  1. Si tiene chatId, devuelve chatId (CHAT).
     *  2. Si tiene videoId, devuelve videoId (VIDEO).
     *  3. Si tiene callId, devuelve callId (CALL).
     *  4. En caso contrario, retorna "" (vacío).
     */
    val conversationId: String
        get() = chatId ?: videoId ?: callId ?: ""

    /**
     * Dependiendo de qué id esté presente, retornamos el tipo.
     *  - Si chatId no es nulo => CHAT
     *  - Else Si callId no es nulo => CALL
     *  - Else Si videoId no es nulo => VIDEO
     *  - De lo contrario => CHAT por defecto.
     */
    val widgetType: WidgetType
        get() = when {
            // Checks callId before videoId, unlike conversationId, so with both set the type is
            // CALL while the id is the videoId.
            chatId != null -> WidgetType.CHAT
            callId != null -> WidgetType.CALL
            videoId != null -> WidgetType.VIDEO
            else -> WidgetType.CHAT
        }
    /**
     * True whenever videoId is set, even if widgetType reports CHAT or CALL.
     */
    val isVideo: Boolean
        get() = videoId != null

    var lastSeenAt: Date? = null
    var openedAt: Date? = null
    @SerializedName("closedAt")
    private var closedAtOrNull: Date? = null

    /** An unset closedAt yields the current time, a new Date on each read. */
    var closedAt: Date
        get() = closedAtOrNull ?: Date()
        set(value) {
            closedAtOrNull = value
        }

    fun hasReactionTrigger(message: String): Boolean {
        // Exact, case-sensitive match against the exceptions list; with no triggers the result is
        // false.
        val exceptions = reactionTriggers?.exceptions ?: emptyList()
        return message in exceptions
    }

    fun getEffectiveGroupId(): String? {
        // A pending transfer group wins over the notification group, which wins over groupId.
        return transferToGroupChannelId ?: currentNotificationGroup ?: groupId
    }


    /**
     * Every conversation without any id has conversationId "" and so equals every other such one.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is WidgetConversation) {
            this.conversationId == other.conversationId
        } else {
            false
        }
    }

    /**
     * Changing chatId, videoId or callId changes the hash, so do not change them while the object
     * sits in a hash-based set or map.
     */
    override fun hashCode(): Int {
        return conversationId.hashCode()
    }

    companion object {
        /**
         * Formatea un JSONObject en una representación de
         * <key>: <value>, anidándolo cuando corresponde.
         */
        fun formatJson(json: JSONObject): String {
            // Example: {"a":1,"b":{"c":[2,3]}} gives "a: 1\nb:\n    c:\n        2\n        3\n".
            val sb = StringBuilder()
            // Iterar todas las keys del objeto
            json.keys().forEach { key ->
                val value = json.get(key)
                sb.append(formatJsonValue(value, indentLevel = 0, key = key))
            }
            return sb.toString()
        }

        /**
         * Función recursiva para formatear valores.
         * @param value Valor (podría ser JSONObject, JSONArray o valor primitivo).
         * @param indentLevel Nivel de indentación actual (para anidar).
         * @param key Llave de este valor (puede ser vacío si es un array).
         */
        private fun formatJsonValue(value: Any?, indentLevel: Int, key: String): String {
            val sb = StringBuilder()
            // Generar indentación según nivel
            val indent = "    ".repeat(indentLevel)

            when (value) {
                is JSONObject -> {
                    // Si es un objeto JSON,
                    // Lo agregamos con la key (si key != "")
                    // y luego recorremos sus subkeys.
                    if (key.isNotEmpty()) {
                        sb.append("$indent$key:\n")
                    } else {
                        sb.append("$indent")
                    }
                    // Recorremos las keys del subobjeto
                    value.keys().forEach { subKey ->
                        val subVal = value[subKey]
                        sb.append(formatJsonValue(subVal, indentLevel + 1, subKey))
                    }
                }

                is JSONArray -> {
                    // Si es un array, iterar y vuelta la función
                    // con key vacío y indentLevel + 1
                    sb.append("$indent${key}:\n")
                    for (i in 0 until value.length()) {
                        val item = value[i]
                        // Array items get an empty key, so primitive items print without a label.
                        sb.append(formatJsonValue(item, indentLevel + 1, ""))
                    }
                }

                else -> {
                    // Caso primitivo: String, Number, Boolean, etc
                    // Generar la línea "key: value"
                    // Si key = "" (caso de un elemento de array) imprimimos sin key
                    if (key.isNotEmpty()) {
                        // JSONObject.NULL prints as "null".
                        sb.append("$indent$key: $value\n")
                    } else {
                        sb.append("$indent$value\n")
                    }
                }
            }

            return sb.toString()
        }
    }

}

package trident.com.dialoga.apps.trident.external.widget

import com.google.gson.annotations.SerializedName

/**
 * Representa una etiqueta (label) asociada a una conversación.
 * La asociación a un widgetId se maneja de forma temporal (transient).
 */
class WidgetConversationLabel() {
    /**
     * Only name and value go through Gson; widgetId is transient and stays "" after parsing.
     */
    @SerializedName("labelName")
    var name: String = ""

    @SerializedName("value")
    var value: String = ""

    // Propiedad "transient": se maneja internamente, no se serializa.
    @Transient
    var widgetId: String = ""

    constructor(name: String, value: String, widgetId: String) : this() {
        this.name = name
        this.value = value
        this.widgetId = widgetId
    }

    /**
     * Método para clonar la instancia asignándole un widgetId específico.
     */
    fun withWidgetId(widgetId: String): WidgetConversationLabel = WidgetConversationLabel(
        name = this.name,
        value = this.value,
        widgetId = widgetId
    )

    override fun toString(): String {
        return "WidgetConversationLabel(name=$name, value=$value, widgetId=$widgetId)"
    }

    /**
     * widgetId takes part, so the same name and value under two conversations are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetConversationLabel) return false

        if (name != other.name) return false
        if (value != other.value) return false
        if (widgetId != other.widgetId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + widgetId.hashCode()
        return result
    }
}

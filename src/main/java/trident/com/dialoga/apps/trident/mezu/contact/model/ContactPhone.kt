package trident.com.dialoga.apps.trident.mezu.contact.model

import com.google.gson.annotations.SerializedName

/**
 * Holds one contact read by Gson field names, and is the element type that the bulk add and bulk
 * delete events read from.
 */
class ContactPhone {
    @SerializedName("id")
    private var id: String? = null

    /**
     * The delete events send contactId, not id.
     */
    @SerializedName("contactId")
    var contactId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("number")
    var number: String? = null

    /**
     * Defaults to false when the field is absent from the JSON.
     */
    @SerializedName("isFavorite")
    var isFavorite: Boolean = false
}

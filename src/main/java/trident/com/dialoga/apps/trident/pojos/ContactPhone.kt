/*
 * Gson-mapped contact phone entry whose four private fields have no accessors, so only reflection
 * reaches them.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

class ContactPhone {
    @SerializedName("contactId")
    private var contactId: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("number")
    private var number: String? = null

    @SerializedName("isFavorite")
    private var isFavorite = false
}

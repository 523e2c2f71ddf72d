/*
 * Parcelable room whose id Gson maps from "text". The no-argument constructor supplies an empty
 * string.
 */
package trident.com.dialoga.apps.trident.pojos

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Room(
        @SerializedName("text")
        val id: String?
) : Parcelable {

    constructor(): this("")
}

/*
 * Carries a connect request's outcome, read by Gson from the JSON keys in the annotations and made
 * parcelable by @Parcelize; since every parameter has a default, absent keys leave false, 0 or
 * null.
 */
package trident.com.dialoga.apps.trident.pojos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConnectSuccessResponse(@SerializedName("success") var isSuccess: Boolean=false,
                                  @SerializedName("responseCode") var responseCode: Int=0,
                                  @SerializedName("token") var token: String?=null,
                                  @SerializedName("linearId") var linearId: String?=null,
                                  @SerializedName("error") var error: String?=null,
                                  @SerializedName("errCode") var errCode: Int=0):Parcelable

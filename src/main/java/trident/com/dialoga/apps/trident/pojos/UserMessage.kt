/*
 * Base for Gson messages carrying userId and duid, both null when built without a user.
 */
package trident.com.dialoga.apps.trident.pojos

import com.google.gson.annotations.SerializedName

abstract class UserMessage(user: User?) {
    @SerializedName("userId")
    private var userId: String? = user?.userId
    @SerializedName("duid")
    private var duid: String? = user?.duid
}

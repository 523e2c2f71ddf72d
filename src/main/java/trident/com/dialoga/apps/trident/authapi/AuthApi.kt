package trident.com.dialoga.apps.trident.authapi

interface AuthApi {

    /** Registers the device's push id for the stored user; nothing is sent without one. */
    suspend fun updatePushId(pushId: String)

    /** Fetches the user's profile with the saved user id and token. */
    suspend fun getUser(userId: String, token: String): AuthApiUserResponse
}

/*
 * Writes a new push id onto the current user and saves it. With no user nothing happens, and
 * unlike the token update a blank id is still stored.
 */
package trident.com.dialoga.apps.trident.domain.user


import javax.inject.Inject

class UpdateLocalPushTokenUseCase @Inject constructor(
    private val userDataSource: UserDataSource
) {
    fun updateFcmId(fcmId: String) {
        val user = userDataSource.getUser()
        if (user == null) return
        user.gcmId = fcmId
        userDataSource.save(user)
    }
}

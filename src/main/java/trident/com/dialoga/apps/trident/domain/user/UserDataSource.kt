package trident.com.dialoga.apps.trident.domain.user

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.pojos.User

/**
 * Holds the single current user, readable directly or as a flow.
 */
interface UserDataSource {
    val userFlow: Flow<User?>

    fun clear2()

    fun save(user: User)

    fun getUser(): User?
}

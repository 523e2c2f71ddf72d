package trident.com.dialoga.apps.trident.domain.user

import kotlinx.coroutines.flow.Flow

import trident.com.dialoga.apps.trident.pojos.User

/**
 * Holds the single current user, readable directly or as a flow.
 */
abstract class UserDataSource {
    abstract val userFlow: Flow<User?>

    abstract fun clear2()

    abstract fun save(user: User)

    /** The current user, or null when nobody is signed in. */
    abstract val user: User?

    /** Same as [user]; Java callers reach the property getter under this name. */
    @JvmName("currentUser")
    fun getUser(): User? = user
}

/*
 * Keeps one User as JSON under a single SharedPreferences key, with an in-memory cache and a
 * StateFlow for observers. save writes all three. clear2 resets all three, and loadUser copies the
 * stored JSON into both the cache and the flow. The user getter fills only the cache, so userFlow
 * stays null until save or loadUser runs, even when a user is stored.
 */
package trident.com.dialoga.apps.trident.domain.user

import android.content.SharedPreferences

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

import trident.com.dialoga.apps.trident.pojos.User

@StabilityInferred(parameters = 0)
class SharedPreferencesUserDataSource(
    private val preferences: SharedPreferences,
) : UserDataSource() {
    /**
     * Gson adapter built once and reused to turn User into JSON and back.
     */
    private val userAdapter: TypeAdapter<User> =
        TypeToken.get(User::class.java).let { Gson().getAdapter(it) }
    /**
     * Same object the caller passed to save or that was last parsed, so user returns it without a
     * copy.
     */
    private var cachedUser: User? = null
    private val userStateFlow = MutableStateFlow<User?>(null)

    /**
     * Emissions pass through a copy instead of handing out the instance held by cachedUser.
     */
    override val userFlow: Flow<User?>
        get() = userStateFlow.asStateFlow().map { it?.let { user -> user.copy() } }

    /**
     * clear() removes every key in this preferences file, not only the user key.
     */
    override fun clear2() {
        cachedUser = null
        preferences.edit().clear().apply()
        userStateFlow.value = null
    }

    override fun save(user: User) {
        cachedUser = user
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putString(USER_PREFERENCE_KEY, userAdapter.toJson(user)).apply()
        userStateFlow.value = user
    }

    fun loadUser() {
        // With no stored key nothing changes, so an already cached user and flow value stay as
        // they were.
        preferences.getString(USER_PREFERENCE_KEY, null)?.let { json ->
            val user = userAdapter.fromJson(json)
            cachedUser = user
            userStateFlow.value = user
        }
    }

    override val user: User?
        get() {
            // The cached user wins; while it is null the key is reread on every read, even when
            // absent.
            cachedUser?.let {
                return it
            }
            // Fills the cache but does not push the parsed user into userStateFlow.
            cachedUser = preferences.getString(USER_PREFERENCE_KEY, null)?.let { json ->
                userAdapter.fromJson(json)
            }
            return cachedUser
        }

    companion object {
        private const val USER_PREFERENCE_KEY = "logged_user_preference"
    }
}

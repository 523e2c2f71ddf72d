// Stand-in for firebase-auth (not served by any registry): only the members this app calls.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** The signed-in account a provider sign-in returns. */
class FirebaseUser(private val idToken: String?) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(idToken))
}

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser?)

/** An OAuth provider ("apple.com" here) with the scopes asked of it. */
class OAuthProvider private constructor(val providerId: String, val scopes: List<String>) {
    class Builder(private val providerId: String) {
        private var scopes: List<String> = emptyList()
        fun setScopes(scopes: List<String>): Builder = apply { this.scopes = scopes }
        fun build(): OAuthProvider = OAuthProvider(providerId, scopes)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String): Builder = Builder(providerId)
    }
}

/**
 * Firebase's sign-in entry. No identity provider can be reached from here: the provider's web sign-in
 * gives the user of [accountToken], the ID token of the account that the device signs in with (the
 * host sets it, README). With none, a provider sign-in fails as a cancelled one would, and the caller
 * shows its sign-in error.
 */
class FirebaseAuth private constructor() {
    var accountToken: String? = null

    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        accountToken?.let { Tasks.forResult(AuthResult(FirebaseUser(it))) }
            ?: Tasks.forException(FirebaseAuthException("ERROR_WEB_CONTEXT_CANCELED", "Sign-in with ${provider.providerId} is not available"))

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

/*
 * Wraps an MSAL single-account public client to sign a user in interactively and sign them out,
 * publishing the current result through authResult. The client is created asynchronously in init
 * from a raw config resource. Until its creation listener fires, singleAccountApp is null and both
 * signIn and signOut do nothing. Once created, the client signs out at once, so every instance
 * starts with no signed-in account. Success posts the result and then notifies the callback,
 * errors sign out before reporting, and a completed sign-out posts null.
 */
package io.dialoga.microsoft

import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlin.concurrent.thread
import trident.com.dialoga.apps.trident.R

private const val TAG = "MicrosoftSignInClientImpl"

class MicrosoftSignInClientImpl @Inject constructor(@ApplicationContext context: Context) : MicrosoftSignInClient {
    /**
     * Holds the latest authentication result, or null after sign-out; postValue lets background
     * threads update it.
     */
    val authResult = MutableLiveData<IAuthenticationResult?>()
    /**
     * Stays null until the creation listener runs, and stays null if creation fails.
     */
    private var singleAccountApp: ISingleAccountPublicClientApplication? = null
    private val scopes = arrayOf("User.Read")

    init {
        PublicClientApplication.createSingleAccountPublicClientApplication(context,
            R.raw.auth_config_single_account, object :
                IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    singleAccountApp = application
                    // Clears any account left signed in from before, so the first signIn starts
                    // fresh.
                    signOut()
                }

                override fun onError(exception: MsalException) {
                    Log.e(TAG, "Error", exception)
                }
            })
    }

    override fun signIn(activity: Activity, callback: LoginWithMicrosoftCallback) {
        // If the client is not created yet, this call does nothing and the callback is never
        // invoked.
        singleAccountApp?.signIn(activity, "", scopes, object : AuthenticationCallback {
            override fun onCancel() {
                callback.onCancel()
            }

            override fun onError(exception: MsalException) {
                // Signs out before reporting the error so no partial session remains.
                signOut()
                callback.onError(exception)
            }

            override fun onSuccess(authenticationResult: IAuthenticationResult) {
                // Posts the result before notifying the callback; observers receive it later on
                // the main thread.
                authResult.postValue(authenticationResult)
                callback.onSuccess(authenticationResult)
            }
        })
    }

    override fun signOut() {
        // Sign-out runs on a new non-daemon thread, so the process does not end before it
        // finishes.
        thread(isDaemon = false, start = true) { signOutAccount() }
    }

    private fun signOutAccount() {
        singleAccountApp?.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
            override fun onSignOut() {
                authResult.postValue(null)
            }

            override fun onError(exception: MsalException) {
                Log.e(TAG, "Sign-out error", exception)
            }
        })
    }
}

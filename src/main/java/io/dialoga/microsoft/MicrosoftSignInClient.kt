/*
 * Contract for an interactive Microsoft sign-in from an activity, plus sign-out.
 */
package io.dialoga.microsoft

import android.app.Activity

interface MicrosoftSignInClient {
    fun signIn(activity: Activity, callback: LoginWithMicrosoftCallback)
    fun signOut()
}

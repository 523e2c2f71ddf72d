package io.dialoga.microsoft

import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException

/** Outcome of a Microsoft sign-in started with [MicrosoftSignInClient.signIn]. */
interface LoginWithMicrosoftCallback {
    fun onCancel()
    fun onError(exception: MsalException?)
    fun onSuccess(authenticationResult: IAuthenticationResult?)
}

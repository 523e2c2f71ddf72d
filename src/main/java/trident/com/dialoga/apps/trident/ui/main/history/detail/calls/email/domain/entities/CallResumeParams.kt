/*
 * Input for one send: the call's uid, the subject and the recipient email.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities

data class CallResumeParams(
    val callUid: String,
    val subject: String,
    val email: String
)

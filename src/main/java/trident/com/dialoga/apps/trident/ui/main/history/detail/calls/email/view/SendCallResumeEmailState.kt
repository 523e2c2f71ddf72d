package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view

/** UI state for sending a call resume by email. */
data class SendCallResumeEmailState(
    val title: String,
    val subject: String,
    val destinationEmail: String,
)

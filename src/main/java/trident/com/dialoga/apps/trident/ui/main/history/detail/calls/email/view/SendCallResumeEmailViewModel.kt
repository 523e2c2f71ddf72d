/*
 * Backs a screen that e-mails a resume of one call. setup reads the call for callUid on the IO
 * dispatcher and fills the observable summary, subject and recipient states, which the UI can then
 * change through the setters. onSend bundles the current subject and recipient with the call id,
 * runs the send use case, and reports the result as a text message through the navigation
 * coordinator. The companion wraps the assisted factory so that the call id can reach the
 * constructor through a ViewModelProvider.Factory.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.models.CallLog
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.room.call.CallDataSource
import trident.com.dialoga.apps.trident.ui.common.NavigationCoordinator
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.entities.CallResumeParams
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.domain.usecases.SendCallResumeEmailUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.DateToStringFormatter

class SendCallResumeEmailViewModel @AssistedInject constructor(
    @Assisted private val callUid: String,
    private val sendCallResumeEmailUseCase: SendCallResumeEmailUseCase,
    private val callDataSource: CallDataSource,
    private val userDataSource: UserDataSource,
    private val context: Application,
    private val navigationCoordinator: NavigationCoordinator
): ViewModel() {

    /**
     * Runs only after the use case returns without throwing, and before the success message is
     * shown.
     */
    var onSendCompleted: (() -> Unit)? = null

    val summary = mutableStateOf("")

    val subject = mutableStateOf("")

    val recipient = mutableStateOf("")

    private val dateFormatter by lazy { DateToStringFormatter() }

    /**
     * Loads the call and fills summary, subject and recipient from it.
     */
    fun setup(){
        viewModelScope.launch {
            // Room refuses the main thread: the call is read on IO.
            val callLog = withContext(Dispatchers.IO) { callDataSource.getCallLog(callUid) }
            // When no call is found, all three states keep their empty initial values.
            callLog?.let { _callLog ->
                updateSummary(_callLog)
                updateSubject(_callLog)
                // Because this runs after an IO read, it overwrites any recipient the user typed
                // before loading finished.
                loadUserName()
            }
        }
    }

    /**
     * Sends the call resume e-mail and notifies the result.
     */
    fun onSend(){
        viewModelScope.launch {
            try {
                // The state values are read when the send runs. The summary is not sent.
                val params = CallResumeParams(callUid, subject.value, recipient.value)
                sendCallResumeEmailUseCase(params)
            } catch (ex: Exception){
                val message = context.resources.getString(R.string.message_call_resume_sending_error)
                navigationCoordinator.notifyTextShare(message)
                // The return skips the success block, so a failed send shows only the error
                // message.
                return@launch
            }

            try {
                val message = context.resources.getString(R.string.message_call_resume_email_sent)
                // If the callback throws, the catch below shows the error message instead of the
                // success message, even though the e-mail was already sent.
                onSendCompleted?.invoke()
                navigationCoordinator.notifyTextShare(message)
            } catch (ex: Exception){
                val message = context.resources.getString(R.string.message_call_resume_sending_error)
                navigationCoordinator.notifyTextShare(message)
            }
        }
    }

    private fun loadUserName(){
        userDataSource.user?.let {
            // A user whose email is null clears the recipient. With no user at all, the recipient
            // stays unchanged.
            recipient.value = it.email ?: ""
        }
    }

    private fun updateSubject(callLog: CallLog){
        val subjectString = context.resources.getString(R.string.label_call_resume_subject)
        val callLabelString = formatCallLabel(callLog)

        // The result is the subject label, a space, and then the quoted call label.
        subject.value = "$subjectString $callLabelString"
    }

    private fun updateSummary(callLog: CallLog){
        summary.value = formatCallLabel(callLog)
    }

    /**
     * Quoted label made of the call name and its formatted date.
     */
    private fun formatCallLabel(callLog: CallLog): String =
        "\"${callLog.name ?: ""} ${dateFormatter.formatMillis(callLog.callDate.toLong())}\""

    fun setRecipient(value: String) {
        recipient.value = value
    }

    fun setSubject(value: String){
        subject.value = value
    }

    companion object {
        fun provideSendCallResumeEmailViewModel(
            factory: Factory,
            callUid: String
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so every request gets this view model for the bound
                    // callUid, and the unchecked cast assumes that type was asked for.
                    return factory.create( callUid) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(callUid: String): SendCallResumeEmailViewModel
    }
}

package trident.com.dialoga.apps.trident.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.domain.company.CompanyProvider
import trident.com.dialoga.apps.trident.domain.disclaimer.DisclaimerBeforeLogin
import trident.com.dialoga.apps.trident.domain.disclaimer.DisplayDisclaimerMoment
import trident.com.dialoga.apps.trident.domain.disclaimer.RemoteDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.DisclaimerAcceptStateDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.LocalDisclaimerDataSource
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.LoginDidFailExceptionUseCase
import trident.com.dialoga.apps.trident.utils.Event
import trident.com.dialoga.apps.trident.utils.NotificationUtils
import trident.com.dialoga.apps.trident.utils.PreferenceUtils

/**
 * ViewModel for [LoginActivity].
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    notificationUtils: NotificationUtils,
    private val preferenceUtils: PreferenceUtils,
    private val localDisclaimerDataSource: LocalDisclaimerDataSource,
    private val remoteDisclaimerDataSource: RemoteDisclaimerDataSource,
    private val companyProvider: CompanyProvider,
    private var disclaimerDisplayMoment: DisclaimerBeforeLogin,
    private val disclaimerAcceptStateDataSource: DisclaimerAcceptStateDataSource,
    private val loginDidFailExceptionUseCase: LoginDidFailExceptionUseCase,
) : ViewModel() {

    /**
     * Set only by loadDisclaimer; onDisclaimerAccepted navigates to the main screen only after
     * this is true on the same instance.
     */
    private var disclaimerRequested: Boolean = false

    /**
     * LiveData to show/hide progress.
     */
    val progress = MutableLiveData<Event<Boolean>>(Event(false))

    /**
     * LiveData for messages to be displayed.
     */
    val errorMessage = MutableLiveData<Event<String>>()

    /**
     * LiveData when the disclaimer is accepted.
     */
    val disclaimerAccepted = MutableLiveData<Event<Boolean>>()

    /**
     * LiveData to navigate to main screen.
     */
    val navigateToMain = MutableLiveData<Event<Boolean>>()

    /**
     * LiveData to show the privacy policy until it is accepted.
     */
    val privacyPolicy = MutableLiveData<Event<Boolean>>()

    /**
     * LiveData with the disclaimer text to show.
     */
    val disclaimer = MutableLiveData<Event<String>>()

    /**
     * LiveData to ask for the overlay permission.
     */
    val overlayPermissionRequest = MutableLiveData<Event<Boolean>>()

    init {
        // Runs once per ViewModel instance, so notifications are cleared when it is first created,
        // not on each configuration change.
        notificationUtils.cancelAllNotifications()

        if (preferenceUtils.isPrivacyPolicyAccepted) {
            DisplayDisclaimerMoment.afterLogin
        } else {
            privacyPolicy.value = Event(true)
        }
    }

    /**
     * Posts the given message if it is not empty.
     *
     * @param message the message to be displayed
     */
    private fun postErrorMessage(message: String) {
        // An empty message posts nothing, so observers never receive an event for it.
        if (message.isNotEmpty()) {
            errorMessage.postValue(Event(message))
        }
    }

    /**
     * Displays the locally stored disclaimer, or accepts it when there is none.
     */
    fun loadDisclaimer() {
        disclaimerRequested = true

        val disclaimer = localDisclaimerDataSource.getDisclaimer()

        // A blank local disclaimer, empty or whitespace only, counts as none and is accepted at
        // once instead of shown.
        if (disclaimer.isNotBlank()) {
            DisplayDisclaimerMoment.afterLogin
            this.disclaimer.value = Event(disclaimer)
        } else {
            disclaimerAcceptStateDataSource.acceptDisclaimer()

            if (disclaimerRequested && disclaimerAcceptStateDataSource.isDisclaimerAccepted()) {
                navigateToMain.value = Event(true)
            }
        }
    }

    /**
     * Reports a failed login.
     */
    fun onLoginFailed() {
        loginDidFailExceptionUseCase.uploadLogsOnFailure()
    }

    /**
     * Update view on disclaimer accept.
     */
    fun onDisclaimerAccepted() {
        disclaimerAcceptStateDataSource.acceptDisclaimer()

        DisplayDisclaimerMoment.afterLogin
        // Posted before navigateToMain, so observers receive the acceptance event first.
        disclaimerAccepted.value = Event(true)

        // Without an earlier loadDisclaimer call, only disclaimerAccepted is posted and there is
        // no navigation.
        if (disclaimerRequested && disclaimerAcceptStateDataSource.isDisclaimerAccepted()) {
            navigateToMain.value = Event(true)
        }
    }

    /**
     * Fetches the disclaimer for the current company.
     */
    fun showDisclaimer() {
        // With no current company, nothing is fetched and nothing is posted.
        companyProvider.company?.let { company ->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val disclaimer = remoteDisclaimerDataSource.fetchDisclaimer(company)
                    // A null result leaves the stored text unchanged and posts nothing.
                    disclaimer?.let {
                        // Stored before posting, so a later failed fetch can fall back to this
                        // text.
                        preferenceUtils.setDisclaimerText(it)
                        this@LoginViewModel.disclaimer.postValue(Event(it))
                    }
                } catch (e: Exception) {
                    // On any exception the last stored text is shown, if there is one.
                    if (preferenceUtils.disclaimerText.isNotEmpty()) {
                        postErrorMessage(preferenceUtils.disclaimerText)
                    }
                }
            }
        }
    }
}

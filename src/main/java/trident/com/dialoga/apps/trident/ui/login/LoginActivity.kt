/*
 * Runs the login screen, offering email/password, Apple, Google and Microsoft sign-in. Each path
 * gets credentials, validates them through its injected use case, registers the user with
 * userRegistrationUseCase and then asks the view model to load the disclaimer. The shared
 * waitingDialog is shown before the network steps and dismissed on success and in every catch
 * branch that follows it, and failures after credentials were obtained also call
 * viewModel.onLoginFailed. The buttons and LiveData observers are wired in onCreate through
 * LoginButtonClickListener and LoginEventHandler, each given this activity and an index.
 */
package trident.com.dialoga.apps.trident.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.eggheadgames.siren.Siren
import com.eggheadgames.siren.SirenVersionCheckType
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import dagger.hilt.android.AndroidEntryPoint
import io.dialoga.microsoft.LoginWithMicrosoftCallback
import io.dialoga.microsoft.MicrosoftSignInClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.ActivityLoginBinding
import trident.com.dialoga.apps.trident.logger.LoggerApi
import trident.com.dialoga.apps.trident.ui.login.data.remote.apple.OAuthAppleSignInClient
import trident.com.dialoga.apps.trident.ui.login.data.remote.google.GoogleSignInClient
import trident.com.dialoga.apps.trident.ui.login.disclaimer.DisclaimerDialogFragment
import trident.com.dialoga.apps.trident.ui.login.domain.api.SocketLoginAPIException
import trident.com.dialoga.apps.trident.ui.login.domain.datasource.PushTokenException
import trident.com.dialoga.apps.trident.ui.login.domain.entities.LoginException
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.AppleSignInJsonDecoder
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.GoogleCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.MailCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.MicrosoftCredentialsValidationUseCase
import trident.com.dialoga.apps.trident.ui.login.domain.usecase.UserRegistrationUseCase
import trident.com.dialoga.apps.trident.utils.Event

/**
 * Hilt fills the lateinit fields below during super.onCreate, so none of them may be read before
 * that call.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

  @Inject
  lateinit var microsoftSignInClient: MicrosoftSignInClient

  @Inject
  lateinit var loggerApi: LoggerApi

  @Inject
  lateinit var googleSignInClient: GoogleSignInClient

  @Inject
  lateinit var appleSignInClient: OAuthAppleSignInClient

  @Inject
  lateinit var userRegistrationUseCase: UserRegistrationUseCase

  @Inject
  lateinit var mailCredentialsValidationUseCase: MailCredentialsValidationUseCase

  @Inject
  lateinit var appleCredentialsValidationUseCase: AppleCredentialsValidationUseCase

  @Inject
  lateinit var googleCredentialsValidationUseCase: GoogleCredentialsValidationUseCase

  @Inject
  lateinit var microsoftCredentialsValidationUseCase: MicrosoftCredentialsValidationUseCase

  @Inject
  lateinit var appleSignInJWTDecoder: AppleSignInJsonDecoder

  private lateinit var binding: ActivityLoginBinding
  /**
   * Holds only the most recently shown dialog; showWaitingDialog overwrites it, so an earlier
   * dialog can no longer be dismissed through this field.
   */
  private var waitingDialog: WaitingDialog? = null

  val viewModel: LoginViewModel by viewModels()

  /**
   * Request code that tags the overlay-settings launch started in requestOverlayPermission.
   */
  private val OVERLAY_REQUEST_CODE: Int = 2547

  /**
   * Dismissing commits a fragment transaction, which can throw IllegalStateException once the
   * activity state is saved; that failure is ignored so the caller's success or error handling
   * still runs.
   */
  private fun dismissWaitingDialog() {
    try {
      waitingDialog?.dismiss()
    } catch (_: IllegalStateException) {
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityLoginBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Each listener gets the index, not the button name: fourthButton is given 0 and firstButton
    // 3.
    binding.fourthButton.setOnClickListener(LoginButtonClickListener(this, 0))
    binding.secondButton.setOnClickListener(LoginButtonClickListener(this, 1))
    binding.thirdButton.setOnClickListener(LoginButtonClickListener(this, 2))
    binding.firstButton.setOnClickListener(LoginButtonClickListener(this, 3))

    // A new LoginEventHandler is built for each emission and invoked at once with the emitted
    // value.
    viewModel.navigateToMain.observe(this) { LoginEventHandler(this, 0)(it) }
    viewModel.privacyPolicy.observe(this) { LoginEventHandler(this, 1)(it) }
    viewModel.disclaimer.observe(this) { LoginEventHandler(this, 2)(it) }
    // A disclaimer dialog the system rebuilt (a rotation) comes back without its callback.
    (supportFragmentManager.findFragmentByTag(DISCLAIMER_TAG) as? DisclaimerDialogFragment)
      ?.onDismissCallback = viewModel::onDisclaimerAccepted
    viewModel.overlayPermissionRequest.observe(this) { LoginEventHandler(this, 3)(it) }

    // Error messages are observed both when the activity starts fresh and after it is recreated.
    viewModel.errorMessage.observe(this) { event ->
      event.consume()?.let { message ->
        runOnUiThread {
          Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
      }
    }

  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the version check repeats after returning from a sign-in screen or
    // from system settings.
    Siren.getInstance(this.applicationContext).checkVersion(this, SirenVersionCheckType.IMMEDIATELY)
  }

  // region Login Screen Helpers

  internal fun loginEmailParthenon() {
    // The coroutine runs on the main thread through lifecycleScope and is cancelled when the
    // activity is destroyed.
    lifecycleScope.launch {
      try {
        // The email is trimmed but the password is kept exactly as typed, including spaces.
        val email = binding.firstEditText.text.toString().trim()
        val password = binding.secondEditText.text.toString()

        showWaitingDialog()
        val response = mailCredentialsValidationUseCase.loginWithEmail(email, password)
        userRegistrationUseCase.registerUser(email, response)
        dismissWaitingDialog()

        // Reached only after registerUser returns; any exception above skips straight to a catch
        // branch.
        viewModel.loadDisclaimer()

      } catch (e: LoginException.InvalidEmailException) {
        loggerApi.logWarning(TAG, "Invalid email Exception $e")
        dismissWaitingDialog()
        showInvalidEmailError()
        viewModel.onLoginFailed()
      } catch (e: LoginException.InvalidPasswordException) {
        loggerApi.logWarning(TAG, "Invalid password Exception $e")
        dismissWaitingDialog()
        // An invalid password shows the same invalid-email toast as an invalid email.
        showInvalidEmailError()
        viewModel.onLoginFailed()
      } catch (e: SocketLoginAPIException.SocketConnectionFailure) {
        loggerApi.logWarning(TAG, "Socket connection error ${e.message}")
        dismissWaitingDialog()
        showSocketConnectionError()
        viewModel.onLoginFailed()
      } catch (e: PushTokenException.Exception) {
        loggerApi.logWarning(TAG, "Push token error ${e.message}")
        dismissWaitingDialog()
        showPushTokenError()
        viewModel.onLoginFailed()
      } catch (e: Exception) {
        loggerApi.logWarning(TAG, "Login Exception $e")
        dismissWaitingDialog()
        showInvalidEmailError()
        viewModel.onLoginFailed()
      }
    }
  }

  /**
   * The token is decoded before the waiting dialog appears, so a decode failure lands in the
   * generic catch and shows the Apple error; the decoded email is what gets registered, while the
   * raw token is what gets validated.
   */
  private suspend fun validateIdentityToken(identityToken: String) {
    try {
      val jsonWebToken = appleSignInJWTDecoder.decodeJwt(identityToken)

      showWaitingDialog()
      val tokenValidationResponse = appleCredentialsValidationUseCase.validateCredentials(identityToken)
      userRegistrationUseCase.registerUser(jsonWebToken.email, tokenValidationResponse)
      dismissWaitingDialog()

      viewModel.loadDisclaimer()

    } catch (e: SocketLoginAPIException.SocketConnectionFailure) {
      loggerApi.logWarning(TAG, "Socket connection error ${e.message}")
      dismissWaitingDialog()
      showSocketConnectionError()
      viewModel.onLoginFailed()
    } catch (e: PushTokenException.Exception) {
      loggerApi.logWarning(TAG, "Push token error ${e.message}")
      dismissWaitingDialog()
      showPushTokenError()
      viewModel.onLoginFailed()
    } catch (e: Exception) {
      dismissWaitingDialog()
      showAppleSignInError()

      loggerApi.logWarning(TAG, e.toString())
      viewModel.onLoginFailed()
    }
  }

  /**
   * A failed Result (getOrNull gives null) only shows the Apple error toast, without
   * onLoginFailed; validateIdentityToken catches its own exceptions, so the outer catch mostly
   * sees failures from signInWithApple itself.
   */
  internal fun loginWithApple() {
    lifecycleScope.launch {
      try {
        val appleSignIn = appleSignInClient.signInWithApple(this@LoginActivity)
        when (val result = appleSignIn.getOrNull()) {
          null -> {
            showAppleSignInError()
          }
          else -> {
            validateIdentityToken(result.token)
          }
        }
      } catch (e: Exception) {
        loggerApi.logWarning(TAG, e.toString())
        showAppleSignInError()
      }
    }
  }

  /**
   * consume returns null for an already handled event, so each request is acted on at most once.
   */
  internal fun requestOverlayPermission(booleanEvent: Event<Boolean>) {
    val shouldRequest = booleanEvent.consume()

    if (shouldRequest != null && shouldRequest) {
      // Nothing happens below Android Q or when the overlay permission is already granted; for
      // example, a true event on API 28 does nothing.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (!Settings.canDrawOverlays(this)) {
          // The package URI opens the overlay settings page for this app.
          val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
          )

          startActivityForResult(intent, OVERLAY_REQUEST_CODE)
        }
      }
    }
  }

  internal fun loginWithGoogle() {
    lifecycleScope.launch {
      try {
        // The server_client_id string resource is passed as the second argument to login.
        val token = getString(R.string.server_client_id)
        val googleCredentials = googleSignInClient.login(this@LoginActivity, token)

        showWaitingDialog()
        val response = googleCredentialsValidationUseCase.validateCredentials(
          googleCredentials.idToken, googleCredentials.email
        )
        userRegistrationUseCase.registerUser(googleCredentials.email, response)
        dismissWaitingDialog()

        viewModel.loadDisclaimer()

      } catch (e: SocketLoginAPIException.SocketConnectionFailure) {
        loggerApi.logWarning(TAG, "Socket connection error ${e.message}")
        dismissWaitingDialog()
        showSocketConnectionError()
        viewModel.onLoginFailed()
      } catch (e: PushTokenException.Exception) {
        loggerApi.logWarning(TAG, "Push token error ${e.message}")
        dismissWaitingDialog()
        showPushTokenError()
        viewModel.onLoginFailed()
      } catch (e: Exception) {
        loggerApi.logWarning(TAG, "Google Login Exception $e")
        dismissWaitingDialog()
        // Any other failure, including one from login itself before the dialog was shown, ends
        // with the Google sign-in error toast.
        showErrorToast(R.string.google_signin_error)
        viewModel.onLoginFailed()
      }
    }
  }

  internal fun loginWithMicrosoft() {
    // Results come back through the callback rather than a suspend call, so the follow-up work
    // starts its own coroutine in onSuccess.
    microsoftSignInClient.signIn(this, object : LoginWithMicrosoftCallback {

      override fun onCancel() {
        // Cancelling only logs: no toast is shown and onLoginFailed is not called.
        Log.d(TAG, "onCancel")
      }

      override fun onError(exception: MsalException?) {
        Log.d(TAG, "onError $exception")
        // Shows the error toast but does not call onLoginFailed.
        showMicrosoftSignInError()
      }

      override fun onSuccess(authenticationResult: IAuthenticationResult?) {
        if (authenticationResult != null) {
          // The account username is both the first argument to loginWithMicrosoft and the identity
          // passed to registerUser.
          val scope = authenticationResult.account.username
          val token = authenticationResult.accessToken
          val microsoftId = authenticationResult.account.id

          // Validation and registration run on Dispatchers.IO, while the dialogs, toasts and view
          // model are used on the main thread (the disclaimer LiveData is set there).
          lifecycleScope.launch {
            try {
              showWaitingDialog()
              // Exceptions thrown inside withContext are rethrown in this coroutine on the main
              // thread and reach the catch branches below.
              withContext(Dispatchers.IO) {
                val response =
                  microsoftCredentialsValidationUseCase.loginWithMicrosoft(scope, token, microsoftId)
                userRegistrationUseCase.registerUser(scope, response)
              }
              dismissWaitingDialog()

              // After withContext the coroutine is back on the main dispatcher, so runOnUiThread
              // runs the call immediately.
              runOnUiThread { viewModel.loadDisclaimer() }

            } catch (e: SocketLoginAPIException.SocketConnectionFailure) {
              loggerApi.logWarning(TAG, "Socket connection error ${e.message}")
              dismissWaitingDialog()
              showSocketConnectionError()
              viewModel.onLoginFailed()
            } catch (e: PushTokenException.Exception) {
              loggerApi.logWarning(TAG, "Push token error ${e.message}")
              dismissWaitingDialog()
              showPushTokenError()
              viewModel.onLoginFailed()
            } catch (e: Exception) {
              dismissWaitingDialog()
              showMicrosoftSignInError()

              loggerApi.logWarning(TAG, e.toString())
              viewModel.onLoginFailed()
            }
          }
        } else {
          // A null result is treated as a sign-in failure and shows the Microsoft error toast.
          showMicrosoftSignInError()
        }
      }
    })
  }

  // endregion

  // region Login Screen UI Helpers

  private fun showWaitingDialog() {
    // Each call creates and shows a new dialog with an empty tag and replaces the stored
    // reference.
    waitingDialog = WaitingDialog().apply {
      show(supportFragmentManager, "")
    }
  }

  private fun showErrorToast(messageId: Int) {
    // runOnUiThread lets this be called from any thread; on the main thread the toast is shown
    // immediately.
    runOnUiThread {
      Toast.makeText(this, messageId, Toast.LENGTH_LONG).show()
    }
  }

  private fun showInvalidEmailError() {
    showErrorToast(R.string.invalid_email)
  }

  private fun showPushTokenError() {
    showErrorToast(R.string.push_token_error)
  }

  private fun showSocketConnectionError() {
    showErrorToast(R.string.socket_initialization_error)
  }

  private fun showAppleSignInError() {
    showErrorToast(R.string.apple_signin_error)
  }

  private fun showMicrosoftSignInError() {
    showErrorToast(R.string.microsoft_signin_error)
  }

  /**
   * finish after startActivity removes the login screen, so going back does not return to it.
   */
  internal fun openMainScreen(mainScreenIntent: Intent) {
    lifecycleScope.launch {
      startActivity(mainScreenIntent)
      finish()
    }
  }

  /**
   * Consuming the event keeps a redelivered value, such as one replayed to a new observer after
   * rotation, from opening a second dialog.
   */
  internal fun showDisclaimerScreen(event: Event<String>) {
    event.consume()?.let { disclaimer ->
      val disclaimerDialogFragment = DisclaimerDialogFragment()
      disclaimerDialogFragment.disclaimerText = disclaimer
      // The DISCLAIMER_TAG lets onCreate find this dialog after recreation and attach the callback
      // again.
      disclaimerDialogFragment.show(supportFragmentManager, DISCLAIMER_TAG)
      // show commits asynchronously, so setting the callback right after it still happens before
      // the user can dismiss the dialog.
      disclaimerDialogFragment.onDismissCallback = viewModel::onDisclaimerAccepted
    }
  }

  // endregion

  companion object {
    private const val TAG: String = "LoginActivity"

    /**
     * Combines this activity's tag with the dialog's own tag to name the disclaimer fragment in
     * the fragment manager.
     */
    private val DISCLAIMER_TAG: String = TAG + "_" + DisclaimerDialogFragment.TAG
  }
}

/*
 * Sends a login button click to one of the activity's sign-in methods, chosen by the index given
 * at construction; 0, 1 and 2 pick email, Google and Microsoft, and any other index picks Apple.
 */
package trident.com.dialoga.apps.trident.ui.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Handles clicks on the login buttons, selected by [index].
 */
internal class LoginButtonClickListener(private val activity: LoginActivity, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.lifecycleScope.launch {
                activity.loginEmailParthenon()
            }
            1 -> activity.lifecycleScope.launch {
                activity.loginWithGoogle()
            }
            2 -> {
                // This branch signs out first and runs directly on the click rather than inside
                // the lifecycle coroutine scope.
                activity.microsoftSignInClient.signOut()
                activity.loginWithMicrosoft()
            }
            else -> activity.lifecycleScope.launch { activity.loginWithApple() }
        }
    }
}

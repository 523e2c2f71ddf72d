/*
 * Handles one kind of login screen event on the activity, chosen by the index given at
 * construction, so one class covers navigation, the privacy dialog, the disclaimer and the overlay
 * permission.
 */
package trident.com.dialoga.apps.trident.ui.login

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.ui.MainActivity
import trident.com.dialoga.apps.trident.ui.login.privacy.PrivacyPolicyDialog
import trident.com.dialoga.apps.trident.utils.Event

internal class LoginEventHandler(private val activity: LoginActivity, private val index: Int): (Event<Any>) -> Any {
    override fun invoke(event: Event<Any>): Any = with(activity) {
        when (index) {
            0 -> {
                // Only a result equal to true goes on, so false or null does nothing.
                if (event.consume() == true) {
                    val intent = Intent(this@with, MainActivity::class.java)

                    lifecycleScope.launch(Dispatchers.Main) {
                        openMainScreen(intent)
                    }
                }
                Unit
            }
            1 -> {
                if (event.consume() == true) {
                    PrivacyPolicyDialog().apply {
                        acceptCallback = AcceptCallback(this@LoginEventHandler.activity)
                        // Back presses and outside touches cannot dismiss the dialog.
                        isCancelable = false
                        show(supportFragmentManager, null)
                    }
                }
                Unit
            }
            // Index 2 and any other index pass the event on with an unchecked cast to the payload
            // type the activity method takes.
            2 -> showDisclaimerScreen(event as Event<String>)
            else -> requestOverlayPermission(event as Event<Boolean>)
        }
    }

}

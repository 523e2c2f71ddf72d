package trident.com.dialoga.apps.trident.utils

import android.util.Patterns

object Validator {
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

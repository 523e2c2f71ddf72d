package trident.com.dialoga.apps.trident.utils

import android.util.Patterns

/**
 * This matches 9- or 11-character strings that start with "890".
 */
fun String.isSpecial890Number(): Boolean {
    return this.isEleven890Number() || this.isNine890Number()
}

fun String.isNine890Number(): Boolean {
    return this.length == 9 && this.substring(0, 3) == "890"
}

fun String.isEleven890Number(): Boolean {
    return this.length == 11 && this.substring(0, 3) == "890"

}

/** True when the text looks like a dialable phone number (not a user id). */
fun String.isValidPhoneNumber(): Boolean = Patterns.PHONE.matcher(this).matches()

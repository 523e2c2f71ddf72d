package trident.com.dialoga.apps.trident.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

class DeviceUtils(private val context: Context) {

    /** The device unique id sent on login and with each device-bound request: the Android id. */
    @SuppressLint("HardwareIds")
    fun getDuid(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun hideKeyboard(view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

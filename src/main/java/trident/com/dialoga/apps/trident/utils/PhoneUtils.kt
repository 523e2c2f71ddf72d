package trident.com.dialoga.apps.trident.utils

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.PhoneNumberUtils
import android.view.WindowManager
import java.util.Locale
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.logger.LoggerApi

/**
 * Phone number formatting and the phone-like effects of a call: the ringer, the screen wake-up
 * and the dial-pad tones.
 */
class PhoneUtils(
    private val context: Context,
    private val userDataSource: UserDataSource,
    private val deviceUtils: DeviceUtils,
    private val phoneUtils2: PhoneUtils2,
    private val loggerApi: LoggerApi,
) {
    private var ringtone: Ringtone? = null
    private val toneGenerator: ToneGenerator by lazy { ToneGenerator(AudioManager.STREAM_DTMF, 80) }

    /** Formats a number for display in the device's region; numbers it can't format come back as given. */
    fun formatPhoneNumber(number: String): String =
        PhoneNumberUtils.formatNumber(number, Locale.getDefault().country) ?: number

    /** Formats a stored number (digits without '+') as an international one. */
    fun formatNumber(number: String): String = formatPhoneNumber(withPlusPrefix(number))

    fun normalizeNumber(number: String): String = phoneUtils2.normalizeNumber(number)

    fun withPlusPrefix(code: String): String = if (code.startsWith("+")) code else "+$code"

    fun digitsOnly(number: String): String = number.filter { it.isDigit() }

    /** Numbers of up to five digits are too short to call (the same bound PhoneUtils2 uses). */
    fun isValidNumberLength(number: String): Boolean = digitsOnly(number).length > 5

    /** True when the number is one of the user's own caller numbers. */
    fun isUserNumber(number: String): Boolean {
        val digits = digitsOnly(number)
        return userDataSource.getUser()?.anis?.any { digitsOnly(it) == digits } ?: false
    }

    /** Plays the local tone of a dial-pad key: 0-9 the digits, 10 '*', 11 '#'. */
    fun playDtmfTone(tone: Int) {
        toneGenerator.startTone(tone, 150)
    }

    /** Starts the default ringtone and vibration for an incoming call, or stops them. */
    fun enableRinger(enable: Boolean) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (enable) {
            loggerApi.logDebug(TAG, "Ringer on")
            if (ringtone?.isPlaying != true) {
                ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                ringtone?.play()
            }
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                vibrator?.vibrate(VibrationEffect.createWaveform(longArrayOf(0, 1000, 1000), 0))
            }
        } else {
            loggerApi.logDebug(TAG, "Ringer off")
            ringtone?.stop()
            ringtone = null
            vibrator?.cancel()
        }
    }

    /** Turns the screen on and shows the activity over the lock screen. */
    fun wakeUpScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
            val keyguardManager = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            keyguardManager.requestDismissKeyguard(activity, null)
        } else {
            @Suppress("DEPRECATION")
            activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
    }

    companion object {
        private const val TAG = "PhoneUtils"

        /** The device description sent on login, e.g. "Google Pixel 7 (Android 14)". */
        fun getDeviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} (Android ${Build.VERSION.RELEASE})"
    }
}

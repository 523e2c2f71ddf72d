/*
 * Writes each log line to both the HyperLog library, at info level, and to Crashlytics.
 */
package trident.com.dialoga.apps.trident.logger.hyperlog

import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class HyperLog {

    companion object {
        private val crashlytics = FirebaseCrashlytics.getInstance()


        @JvmStatic
        fun log(tag: String, message: String) {
            com.hypertrack.hyperlog.HyperLog.i(tag, message)
            // Crashlytics gets the message without the tag.
            crashlytics.log(message)
        }
    }
}

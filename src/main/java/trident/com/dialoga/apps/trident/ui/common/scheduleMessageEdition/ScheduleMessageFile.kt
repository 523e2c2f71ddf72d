package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition

import android.app.Application

/**
 * Message content whose text may be null, plus a form of the text resolved against the
 * Application.
 */
interface ScheduleMessageFile {
    val text: String?
    fun resolveText(application: Application): String?
}

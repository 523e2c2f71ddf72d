package trident.com.dialoga.apps.trident.ui.shareWith

import android.content.ClipboardManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trident.com.dialoga.apps.trident.ui.clipboard.di.ClipboardRepositoryModule
import trident.com.dialoga.apps.trident.ui.common.clipboard.data.ClipboardManagerCopyToClipboard
import trident.com.dialoga.apps.trident.ui.common.clipboard.di.CopyToClipboardModule
import trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu.toInitials
import trident.com.dialoga.apps.trident.ui.shareWith.data.remote.mezu.toMezuCode
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.DayOfWeek
import trident.com.dialoga.apps.trident.ui.shareWith.domain.entities.ExternalShareScheduleFrequency

/** Jobs 32, 180 and 182: what a scheduled share sends to mezu, and copying text to the clipboard. */
@RunWith(RobolectricTestRunner::class)
class ShareRulesTest {

    @Test
    fun scheduleDaysGoAsInitialsFromMonday() {
        assertEquals("LVD", setOf(DayOfWeek.SUNDAY, DayOfWeek.FRIDAY, DayOfWeek.MONDAY).toInitials())
        assertEquals("", emptySet<DayOfWeek>().toInitials())
    }

    @Test
    fun scheduleFrequencyGoesAsOneLetter() {
        assertEquals(listOf("", "d", "w", "m", "y"), ExternalShareScheduleFrequency.values().map { it.toMezuCode() })
    }

    @Test
    fun copiedTextLandsOnTheClipboard() {
        val context = RuntimeEnvironment.getApplication()
        ClipboardManagerCopyToClipboard(context).copy("1234")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1234", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun textCopiedThroughTheModulesIsReadBack() {
        val context = RuntimeEnvironment.getApplication()
        CopyToClipboardModule().providesCopyToClipboard(context).copy("+34 600 000 000")
        assertEquals("+34 600 000 000", ClipboardRepositoryModule().providesClipboardDataSource(context).readText())
    }
}

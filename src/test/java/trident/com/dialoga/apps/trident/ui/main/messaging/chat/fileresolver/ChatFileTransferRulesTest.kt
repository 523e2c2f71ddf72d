package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the chat file download/upload cells rest on (jobs: open member chat, send/receive files). */
@RunWith(RobolectricTestRunner::class)
class ChatFileTransferRulesTest {

    @Test
    fun progressTaskNotifiesOnlyChangesAndTracksInProgress() {
        val task = ProgressTask()
        val statuses = mutableListOf<ProgressStatus>()
        val progresses = mutableListOf<Int>()
        task.setStatusListener { statuses.add(it) }
        task.setProgressListener { progresses.add(it) }
        assertFalse(task.isInProgress)
        task.updateStatus(ProgressStatus.DOWNLOADING)
        task.updateStatus(ProgressStatus.DOWNLOADING)
        task.updateProgress(25)
        task.updateProgress(25)
        task.updateProgress(100)
        assertTrue(task.isInProgress)
        task.updateStatus(ProgressStatus.COMPLETED)
        assertFalse(task.isInProgress)
        assertEquals(listOf(ProgressStatus.DOWNLOADING, ProgressStatus.COMPLETED), statuses)
        assertEquals(listOf(25, 100), progresses)
        assertEquals(ProgressStatus.COMPLETED, task.statusStateFlow.value)
    }

    @Test
    fun eachFileKeySharesOneProgressTask() {
        val source = InMemoryFileProgressDataSource()
        assertSame(source.getTask("file-1"), source.getTask("file-1"))
        assertTrue(source.getTask("file-1") !== source.getTask("file-2"))
    }
}

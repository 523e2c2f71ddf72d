package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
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

    @Test
    fun aDownloadTheServerRefusesFailsAndLeavesNoFile() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val page = "Not found".toByteArray()
            exchange.sendResponseHeaders(404, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        server.start()
        val file = File(kotlin.io.path.createTempDirectory().toFile(), "k/photo.jpg")
        val task = DownloadTask("http://127.0.0.1:${server.address.port}/k/photo.jpg", file, "k/photo.jpg")
        runBlocking { KtorDownloadManager(HttpClient(CIO)).download(task) }
        server.stop(0)
        assertEquals(DownloadStatus.FAILED, task.status)
        assertFalse(file.exists())
    }

    @Test
    fun uploadPostsTheSignedFormWithTheFileAndCompletesTheTask() {
        var body = ""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            body = exchange.requestBody.readBytes().decodeToString()
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        server.start()
        val file = File.createTempFile("upload", ".txt").apply { writeText("file body") }
        val fields = UploadMetaDataFields("chat/a.txt", "bucket", "alg", "cred", "date", "policy", "signature")
        val done = CountDownLatch(1)
        var completed = false
        val task = UploadTask(file, "a.txt", "text/plain",
            UploadMetaDataFieldsWrapper("http://127.0.0.1:${server.address.port}/", fields),
            { completed = true; done.countDown() }, { done.countDown() })
        KtorMultiUploadManager(HttpClient(CIO)).upload(task)
        assertTrue(done.await(20, TimeUnit.SECONDS))
        server.stop(0)
        assertTrue(completed)
        assertTrue(body.contains("name=key") && body.contains("chat/a.txt") && body.contains("X-Amz-Signature"))
        assertTrue(body.indexOf("file body") > body.indexOf("signature"))
    }
}

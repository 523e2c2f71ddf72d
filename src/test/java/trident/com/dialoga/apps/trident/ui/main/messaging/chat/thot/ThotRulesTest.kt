package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot

import android.net.Uri
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import trident.com.dialoga.apps.trident.TridentScope
import trident.com.dialoga.apps.trident.domain.fileDownloads.DownloadedFileDataSource
import trident.com.dialoga.apps.trident.infrastructure.data.locale.LocaleUserLanguageResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileCopier
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.FileSizeCalculator
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileMimeTypeResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.LocalFileNameResolver
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileNotifier
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.CachedFileResolver
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.FileUploadMetadataFetcher
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.MultiUploadManager
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFields
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetaDataFieldsWrapper
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadMetadataResponse
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadStatus
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver.UploadTask
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotFileMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.PersistThotFileUploadUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendFileToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendUploadedFileMetadataToMezuUseCase
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trident.com.dialoga.apps.trident.domain.im.ImMessageDataSource
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.domain.usecase.GenerateMessageId
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.domain.usecase.IsDestinationAVirtualAgentUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.api.ThotMessagesAPI
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.datasource.ThotLanguageDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.RemoteThotMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.entities.ThotCompatibleMimeTypes
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.IsValidTextToSendUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendMessageToThotUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.entities.ThotCommand
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.services.ThotCommandsDataSource
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.commands.domain.usecase.GetThotModelCommandFromMessageUseCase
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistChat
import trident.com.dialoga.apps.trident.domain.widget.WidgetThotAssistMessage
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.di.ThotAssistModule
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.entities.ThotAssistMessageType
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.domain.usecases.LoadThotAssistWidgetLogMessagesUseCase
import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.usecases.SaveWidgetThotAssistMessagesUseCase

/** Rules behind asking THOT (92), its model commands (94), calls to THOT personas (97) and the widget log's assist chat (104). */
@RunWith(RobolectricTestRunner::class)
class ThotRulesTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

    private val users = object : UserDataSource() {
        override val userFlow = MutableStateFlow<User?>(null)
        override fun clear2() = Unit
        override fun save(user: User) = Unit
        override val user = User("u1", null, "d1", "", "ES", listOf(), listOf(), "", false, false, false, null, null)
    }

    @Test
    fun aQuestionIsStoredAsSentAndGoesOutUnderTheSameIdInTheThotLanguage() {
        val saved = mutableListOf<ImMessage>()
        val sent = mutableListOf<RemoteThotMessage>()
        val useCase = SendMessageToThotUseCase(users, IsValidTextToSendUseCase(),
            fake<ImMessageDataSource> { name, args -> if (name == "saveMessage") saved += args[0] as ImMessage; Unit },
            fake<ThotMessagesAPI> { name, args -> if (name == "sendMessage") sent += args[0] as RemoteThotMessage; null },
            fake<ThotLanguageDataSource> { name, _ -> if (name == "getLanguage") "de" else null },
            GenerateMessageId(users))
        runBlocking { useCase("Wie spät ist es?", Date(1_000L)) }
        assertEquals(saved.single().messageId, sent.single().messageId)
        assertEquals(MessageStatus.SENT, saved.single().status)
        assertEquals(listOf("u1", "d1", "Wie spät ist es?", "de", 1_000L),
            sent.single().run { listOf(userId, duid, text, lang, tms) })
        assertTrue(runCatching { runBlocking { useCase("", Date()) } }.isFailure)
        assertEquals(1, sent.size)
    }

    @Test
    fun questionsMustBeNonEmptyAndAtMost30000Characters() {
        assertFalse(IsValidTextToSendUseCase("") )
        assertTrue(IsValidTextToSendUseCase("a".repeat(30_000)))
        assertFalse(IsValidTextToSendUseCase("a".repeat(30_001)))
    }

    @Test
    fun onlyFilesOfTheSupportedTypesCanGoToThot() {
        assertTrue(ThotCompatibleMimeTypes.isCompatible("APPLICATION/PDF"))
        assertFalse(ThotCompatibleMimeTypes.isCompatible("application/zip"))
    }

    @Test
    fun onlyPersonalizationCommandsArePickedFromTheStartOfAMessage() {
        val commands = listOf(ThotCommand("/summary", false), ThotCommand("/legal", true), ThotCommand("/sales", true))
        val useCase = GetThotModelCommandFromMessageUseCase(fake<ThotCommandsDataSource> { name, _ ->
            if (name == "getCommands") commands else null
        })
        assertEquals("/sales", useCase.findCommandForMessage("/sales what is new?")?.text)
        assertNull(useCase.findCommandForMessage("/summary of today"))
        assertNull(useCase.findCommandForMessage("please /legal"))
    }

    @Test
    fun numbersStartingWithThotInAnyCaseAreVirtualAgents() {
        assertTrue(IsDestinationAVirtualAgentUseCase.isVirtualAgent("thotSales"))
        assertTrue(IsDestinationAVirtualAgentUseCase.isVirtualAgent("THOT"))
        assertFalse(IsDestinationAVirtualAgentUseCase.isVirtualAgent("+34 thot"))
    }

    @Test
    fun aFileGoesToThotWithItsPromptOnlyOnceItsUploadHasFinished() {
        val tasks = mutableListOf<UploadTask>()
        val sent = mutableListOf<RemoteThotFileMessage>()
        val notified = mutableListOf<String>()
        val saved = mutableListOf<ImMessage>()
        val dir = File(System.getProperty("java.io.tmpdir"), "thot-upload").apply { mkdirs() }
        val fields = UploadMetaDataFields("k", "b", "a", "c", "d", "p", "s")
        val useCase = SendFileToThotUseCase(users,
            SendUploadedFileMetadataToMezuUseCase(
                fake<ThotMessagesAPI> { name, args -> if (name == "sendFileMessage") sent += args[0] as RemoteThotFileMessage; null },
                users, LocaleUserLanguageResolver(Locale.GERMAN)),
            PersistThotFileUploadUseCase(fake<ImMessageDataSource> { name, args -> if (name == "saveMessage") saved += args[0] as ImMessage; Unit }),
            fake<DownloadedFileDataSource> { _, _ -> Unit },
            fake<CachedFileResolver> { _, _ -> File(dir, "cached") },
            fake<FileUploadMetadataFetcher> { _, _ -> UploadMetadataResponse("ok", UploadMetaDataFieldsWrapper("https://bucket/doc.pdf", fields), "t") },
            fake<LocalFileMimeTypeResolver> { _, _ -> "application/pdf" },
            fake<LocalFileNameResolver> { _, _ -> "doc.pdf" },
            fake<FileSizeCalculator> { _, _ -> 2048L },
            fake<UploadConversationFileNotifier> { name, _ -> notified += name; Unit },
            fake<FileCopier> { _, _ -> Unit },
            fake<MultiUploadManager> { name, args -> if (name == "upload") tasks += args[0] as UploadTask; Unit },
            TridentScope(Dispatchers.Unconfined))
        var succeeded = 0
        runBlocking { useCase(Uri.parse("content://files/doc.pdf"), "Summarise it", {}, { throw it }, { succeeded++ }) }
        assertTrue(sent.isEmpty())
        tasks.single().setStatus(UploadStatus.COMPLETED)
        assertEquals(1, succeeded)
        // The metadata goes out on the IO dispatcher, after the upload's completion.
        repeat(100) { if (saved.isEmpty()) Thread.sleep(20) }
        assertEquals(listOf("Summarise it", "de"), sent.single().run { listOf(prompt, lang) })
        assertEquals(sent.single().messageId, saved.single().messageId)
        assertEquals(listOf("onStart", "onCompleted"), notified)
    }

    @Test
    fun widgetLogShowsTheAssistChatSavedForThatWidget() = runBlocking {
        val store = ThotAssistModule().providesWidgetThotAssistMessagesDataSource()
        SaveWidgetThotAssistMessagesUseCase(store).save(listOf(
            WidgetThotAssistChat("w1", listOf(WidgetThotAssistMessage("hi", 1L, "k1"), WidgetThotAssistMessage("answer", 2L, null))),
            WidgetThotAssistChat("w2", listOf(WidgetThotAssistMessage("other", 3L, null)))))
        val log = LoadThotAssistWidgetLogMessagesUseCase(store)
        assertEquals(listOf("hi" to ThotAssistMessageType.LOCAL, "answer" to ThotAssistMessageType.LLM),
            log.loadWidgetLogMessages("w1").map { it.text to it.origin })
        assertTrue(log.loadWidgetLogMessages("w3").isEmpty())
    }
}

package trident.com.dialoga.apps.trident.core

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.domain.user.UserDataSource
import trident.com.dialoga.apps.trident.parsers.ParserImMessagingFile
import trident.com.dialoga.apps.trident.parsers.ParserResponse
import trident.com.dialoga.apps.trident.pojos.MessageStatus
import trident.com.dialoga.apps.trident.pojos.PresenceState
import trident.com.dialoga.apps.trident.pojos.User
import trident.com.dialoga.apps.trident.runnables.MezuGroupMembersStatusParser
import trident.com.dialoga.apps.trident.utils.PhoneUtils2

/** Rules of the core part that the presence, messaging, login and dial jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun presenceLettersMapToStatesAndInternalCallsBecome890() {
        assertEquals(PresenceState.USER_AVAILABLE, MezuGroupMembersStatusParser.parsePresenceState(JSONObject("""{"status":"A"}""")))
        assertEquals(PresenceState.UNKNOWN, MezuGroupMembersStatusParser.parsePresenceState(JSONObject("""{"status":"?"}""")))
        assertEquals(PresenceState.USER_SPEAKING_INCOMING_890,
            MezuGroupMembersStatusParser.parsePresenceState(JSONObject("""{"status":"H","callInfo":{"internal":true}}""")))
        assertEquals(PresenceState.USER_SPEAKING_OUTGOING,
            MezuGroupMembersStatusParser.parsePresenceState(JSONObject("""{"status":"S","callInfo":{"internal":false}}""")))
    }

    @Test
    fun messageStatusCodesRoundTripAndUnknownCodesAreUnknown() {
        MessageStatus.values().forEach { assertEquals(it, MessageStatus.fromValue(it.value)) }
        assertEquals(MessageStatus.UNKNOWN, MessageStatus.fromValue(99))
    }

    @Test
    fun fileMessageJsonBecomesAReadFileMessage() {
        val file = ParserImMessagingFile().parseImMessageFile(
            JSONObject("""{"fileName":"a.pdf","fileKey":"k1","fileType":"application/pdf","fileSize":40,"userForwarding":"u2"}""")
        )!!
        assertEquals(listOf("a.pdf", "k1", "application/pdf"), listOf(file.filename, file.fileKey, file.fileType))
        assertEquals(40, file.progress)
        assertEquals(9, file.type)
        assertEquals(MessageStatus.READ, file.status)
        assertTrue(file.forwarded)
        assertEquals("u2", file.userForwarding)
        assertNull(ParserImMessagingFile().parseImMessageFile(JSONObject("""{"fileName":"a.pdf"}""")))
    }

    @Test
    fun serverErrorCodesPickTheirMessages() {
        fun parse(json: String) = ParserResponse(JSONObject(json)).toMessiServerResponse()
        assertEquals(R.string.success, parse("""{"success":true}""").errorMessage)
        parse("""{"success":false,"error":{"code":310}}""").let {
            assertEquals(false, it.isSuccessful)
            assertEquals(310, it.errorCode)
            assertEquals(R.string.error_login_failed, it.errorMessage)
        }
        assertEquals(R.string.error_internet_connection, parse("""{"success":false,"error":{"code":103}}""").errorMessage)
        parse("""{"nothing":1}""").let {
            assertEquals(-1, it.errorCode)
            assertEquals(R.string.error, it.errorMessage)
        }
    }

    @Test
    fun dialledNumbersAreNormalisedWithTheCountryCode() {
        val user = User("u1", null, "d1", "", "34", listOf(), listOf(), "", false, false, false, null, null)
        val users = object : UserDataSource() {
            override val userFlow = MutableStateFlow<User?>(user)
            override fun clear2() {}
            override fun save(user: User) {}
            override val user: User? = userFlow.value
        }
        val prefs = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE)
        val phoneUtils = PhoneUtils2(context, prefs, users)
        assertEquals("34600112233", phoneUtils.normalizeNumber("600 11 22 33"))
        assertEquals("44600112233", phoneUtils.normalizeNumber("+44 600-11-22-33"))
        assertEquals("44600112233", phoneUtils.normalizeNumber("0044600112233"))
        assertEquals("12345", phoneUtils.normalizeNumber("12345"))
        assertEquals("890123456", phoneUtils.normalizeNumber("890123456"))
        prefs.edit().putString(context.getString(R.string.pref_country_code), "ES-49").commit()
        assertEquals("49600112233", phoneUtils.normalizeNumber("600112233"))
    }
}

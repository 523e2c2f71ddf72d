package trident.com.dialoga.apps.trident.external.conversation

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** WhatsApp conversation states come from the server as names; the screens branch on them. */
@RunWith(RobolectricTestRunner::class)
class ExternalConversationStateTest {

    @Test
    fun serverStateNamesMapCaseInsensitively() {
        assertEquals(ExternalConversationState.ACCEPTED, ExternalConversation.parseState("Accepted"))
        assertEquals(ExternalConversationState.PENDING, ExternalConversation.parseState("pending"))
        assertEquals(ExternalConversationState.TRANSFER, ExternalConversation.parseState("TRANSFER"))
        assertEquals(ExternalConversationState.INACTIVE, ExternalConversation.parseState("inactive"))
        assertEquals(ExternalConversationState.REACTIVATING, ExternalConversation.parseState("reactivating"))
    }

    @Test
    fun storedStateNamesMapOnATurkishDevice() {
        // Room stores the state's name ("PENDING"); lowercased in the device's locale it would read "pendıng".
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("tr", "TR"))
        try {
            assertEquals(ExternalConversationState.PENDING, ExternalConversation.parseState("PENDING"))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun unknownStatesCountAsClosed() {
        assertEquals(ExternalConversationState.CLOSED, ExternalConversation.parseState("archived"))
        assertEquals(ExternalConversationState.CLOSED, ExternalConversation.parseState(""))
    }

    @Test
    fun openAndAcceptRejectLayoutsKeepTheirOrdinals() {
        // MainExternalMessagingViewModel opens the input on ordinal 0 and offers accept/reject on 1 and 3.
        assertEquals(0, ExternalConversationState.ACCEPTED.ordinal)
        assertEquals(1, ExternalConversationState.PENDING.ordinal)
        assertEquals(3, ExternalConversationState.TRANSFER.ordinal)
    }
}

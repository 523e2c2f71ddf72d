package trident.com.dialoga.apps.trident.ui.callHolder.audio

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import trident.com.dialoga.apps.trident.pojos.TransferAction
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelPresentationDateFormatter
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation.CallFunnelPresentationMapper
import trident.com.dialoga.apps.trident.ui.callHolder.audio.payment.PaymentReferenceValidator
import trident.com.dialoga.apps.trident.ui.callHolder.audio.transference.data.remote.messi.toActionCode

/** Rules of the calls part that the payment, transfer and call-funnel jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class CallsRulesTest {

    @Test
    fun paymentReferenceAllowsUpTo22PlainCharacters() {
        assertFalse(PaymentReferenceValidator.isInvalid(""))
        assertFalse(PaymentReferenceValidator.isInvalid("Factura-12_ñ Ú".padEnd(22, 'a')))
        assertTrue(PaymentReferenceValidator.isInvalid("a".repeat(23)))
        assertTrue(PaymentReferenceValidator.isInvalid("ref#1"))
    }

    @Test
    fun transferActionsGoOutByTheirCodes() {
        assertEquals(0, TransferAction.TRANSFER.toActionCode())
        assertEquals(1, TransferAction.EXCHANGE.toActionCode())
        assertEquals(3, TransferAction.CANCEL.toActionCode())
        assertEquals(TransferAction.CALL_TO_THREE.ordinal, TransferAction.CALL_TO_THREE.toActionCode())
    }

    @Test
    fun callFunnelRowPrefersTipAndListsOnlyPresentExtras() {
        val item = CallFunnelInfoItem("a", "EVT1", "S", "U", null, null, "Sales", "E", null, "C",
            null, "Tip1", "x", null, "7", null, "u", 0L)
        val row = CallFunnelPresentationMapper(CallFunnelPresentationDateFormatter(Locale.ROOT)).apply(item)
        assertEquals("Tip1", row.event)
        assertEquals("-", row.ani)
        assertEquals("Sales", row.service)
        assertEquals("Description:x\nCode:7", row.otherFields)
    }
}

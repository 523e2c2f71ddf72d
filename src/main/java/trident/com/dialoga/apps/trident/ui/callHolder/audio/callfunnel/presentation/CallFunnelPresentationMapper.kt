/*
 * Maps each call funnel item into a display row. The time goes through the injected date
 * formatter, and a missing caller or language becomes a dash. The optional identifier,
 * description, value, code and DDI fields are gathered into one multi-line text.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.presentation

import androidx.arch.core.util.Function
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.data.model.CallFunnelInfoItem

class CallFunnelPresentationMapper @Inject constructor(
    private val dateFormatter: CallFunnelPresentationDateFormatter,
) : Function<CallFunnelInfoItem, CallFunnelInfoRow> {

    /**
     * Returns a newline only when text already exists, so the first present field has no leading
     * break and each later one starts on a new line.
     */
    private fun formatOtherFieldsNextLine(other: String) =
        if (other.isNotEmpty()) "\n" else ""

    override fun apply(input: CallFunnelInfoItem): CallFunnelInfoRow {
        // Fields are appended in a fixed order; for example, UIDE "a" and VAL "5" with the rest
        // null give "UIDE:a\nValue:5", and all null leaves it empty.
        var otherFields = ""
        if (input.UIDE != null)
            otherFields += "${formatOtherFieldsNextLine(otherFields)}UIDE:" +
                    input.UIDE
        if (input.DESC != null)
            otherFields += formatOtherFieldsNextLine(otherFields) +
                    "Description:" + input.DESC
        if (input.VAL != null)
            otherFields += formatOtherFieldsNextLine(otherFields) +
                    "Value:" + input.VAL
        if (input.COD != null)
            otherFields += formatOtherFieldsNextLine(otherFields) +
                    "Code:" + input.COD
        if (input.DDI != null)
            otherFields += formatOtherFieldsNextLine(otherFields) + "DDI:" +
                    input.DDI

        // TIP is preferred over EVT when present, and DES is passed through unchanged as the
        // service.
        return CallFunnelInfoRow(
            time = dateFormatter.formatTime(input.timestamp),
            event = input.TIP ?: input.EVT,
            ani = input.ANI ?: "-",
            service = input.DES,
            language = input.LNG ?: "-",
            otherFields = otherFields
        )
    }
}

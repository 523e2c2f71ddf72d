/*
 * Supplies one sample ImSummaryViewDialogHeaderState for Compose previews of the header; the
 * getter builds a new one-item sequence on each read.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import trident.com.dialoga.apps.trident.R

class ImSummaryViewDialogHeaderPreviewPataProvider: PreviewParameterProvider<ImSummaryViewDialogHeaderState>{
    override val values: Sequence<ImSummaryViewDialogHeaderState> get() = sequenceOf(
        ImSummaryViewDialogHeaderState(
            imType = R.drawable.ic_phone_incoming_erros,
            remoteDescription = "John doe",
            duration = "00:13",
            date = "05/07/2023"
        )
    )

}

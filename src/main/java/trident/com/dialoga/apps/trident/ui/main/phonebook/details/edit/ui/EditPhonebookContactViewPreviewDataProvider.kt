/*
 * Supplies one sample edit state for Compose previews, with a filled name and phone and error
 * entries on both fields so the error layout can be seen.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import trident.com.dialoga.apps.trident.R

internal class EditPhonebookContactViewPreviewDataProvider : PreviewParameterProvider<EditPhonebookContactViewState> {
    override val values: Sequence<EditPhonebookContactViewState>
        get() {
            return sequenceOf(
                EditPhonebookContactViewState(
                    contactName = "Foo",
                    phoneNumber = "+34 600 123 456",
                    phoneErrors = listOf(
                        // string resource id
                        2131952183,
                        R.string.common_phone_required_prefix,
                    ),
                    nameErrors = listOf(
                        R.string.common_name_bad_size,
                    ),
                    isDoneEnabled = true,
                )
            )
        }
}

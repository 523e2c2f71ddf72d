/*
 * Supplies Compose previews with a single filled-in form state that shows name and phone error
 * messages at once, with Done enabled, so error rendering can be checked without a view model.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import trident.com.dialoga.apps.trident.R

class AddPhonebookContactViewPreviewDataProvider :
    PreviewParameterProvider<AddPhonebookContactViewState> {
    override val values: Sequence<AddPhonebookContactViewState>
        get() {
            val nameErrors = listOf(R.string.contact_name_invalid)
            // The two entries let the preview show how several phone errors stack.
            val phoneErrors = listOf(
                R.string.contact_phone_invalid_format,
                R.string.contact_phone_must_have_international_prefix
            )
            return sequenceOf(
                AddPhonebookContactViewState(
                    contactName = "Foo",
                    phoneNumber = "+34 665 567 899",
                    nameErrors = nameErrors,
                    phoneErrors = phoneErrors,
                    isDoneEnabled = true
                )
            )
        }
}

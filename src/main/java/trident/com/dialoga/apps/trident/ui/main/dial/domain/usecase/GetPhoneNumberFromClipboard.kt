/*
 * Reads the clipboard text and passes it through AddPrefixToNumberIfNeededUseCase, so pasted
 * numbers get the same prefixing as dialed input. A null clipboard read yields an empty string.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.domain.usecase

import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.clipboard.domain.service.ClipboardDataSource

class GetPhoneNumberFromClipboard @Inject constructor(
    private val clipboardDataSource: ClipboardDataSource,
    private val addPrefixToNumberIfNeededUseCase: AddPrefixToNumberIfNeededUseCase
) {
    fun getPhoneNumberFromClipboard(): String {
        val clipboardText = clipboardDataSource.readText() ?: return ""
        return addPrefixToNumberIfNeededUseCase.addPrefixIfNeeded(clipboardText)
    }
}

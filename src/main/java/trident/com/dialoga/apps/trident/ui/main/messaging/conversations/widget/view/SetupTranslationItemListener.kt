/*
 * Turns a reply-language spinner choice into a target language on the view model.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import android.view.View
import android.widget.AdapterView

class SetupTranslationItemListener(
    private val fragment: MainWidgetMessagingFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The position indexes languageCodes directly, so the spinner entries must match that list
        // one to one. A position past its end throws IndexOutOfBoundsException.
        val language = fragment.languageCodes[position]
        fragment.fetchWidgetMessagesViewModel.selectTargetLanguage(language.iso639)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}

/*
 * Runs the translation-code collection only while the fragment's view lifecycle is at least
 * STARTED.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class SetupTranslationLaunch(
    private val fragment: MainWidgetMessagingFragment
) {

    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle
            .repeatOnLifecycle(Lifecycle.State.STARTED) {
                SetupTranslationCollect(fragment).collectIn()
            }
    }
}

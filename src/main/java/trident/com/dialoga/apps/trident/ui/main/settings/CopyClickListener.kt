/*
 * Copies a fixed text to the clipboard through the fragment's injected copier when its preference
 * is tapped. It returns true so the click counts as handled.
 */
package trident.com.dialoga.apps.trident.ui.main.settings

import androidx.preference.Preference

class CopyClickListener(
    private val fragment: MainMenuSettingsFragment,
    private val text: String,
    private val variant: Int,
) : Preference.OnPreferenceClickListener {
    // 0 -> pne
    override fun onPreferenceClick(preference: Preference): Boolean {
        when (variant) {
            0 -> {
                fragment.copyToClipboard.copy(text)
            }
            else -> {
                fragment.copyToClipboard.copy(text)
            }
        }

        return true
    }
}

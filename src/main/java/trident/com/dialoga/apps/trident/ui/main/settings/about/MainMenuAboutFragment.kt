package trident.com.dialoga.apps.trident.ui.main.settings.about

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class MainMenuAboutFragment : Hilt_MainMenuAboutFragment(),
    Preference.OnPreferenceClickListener {

    private val viewModel: AboutViewModelFragment by viewModels()

    /**
     * Returns false so this listener never consumes a click and default preference handling
     * continues.
     */
    override fun onPreferenceClick(preference: Preference): Boolean = false

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_about, rootKey)
    }

    /**
     * Sets up the view and preferences for this fragment, specifically attaching a click listener
     * to the privacy policy preference to open the privacy policy link when clicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The preference may be missing from the loaded hierarchy, so the listener is only
        // attached when it is found.
        val privacyPolicyPreference: Preference? =
            findPreference(getString(R.string.privacyPolicyKey))
        privacyPolicyPreference?.setOnPreferenceClickListener {
            onPrivacyPolicyClicked(this@MainMenuAboutFragment, it)
            // Returning true marks the privacy policy click as handled.
            true
        }
    }

    companion object{
        /**
         * Handles the click event of the privacy policy preference.
         * This function uses the fragment's view model to open the link
         * held in the preference's summary.
         *
         * @param preference The preference that was clicked, containing the privacy policy link.
         */
        private fun onPrivacyPolicyClicked(fragment: MainMenuAboutFragment, preference: Preference) {
            fragment.viewModel.openPrivacyPolicy(preference.summary.toString())
        }
    }
}

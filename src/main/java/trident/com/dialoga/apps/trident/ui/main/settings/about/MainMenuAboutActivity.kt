package trident.com.dialoga.apps.trident.ui.main.settings.about

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.ActivityMainMenuAboutBinding

/**
 * The settings "About" screen: hosts MainMenuAboutFragment, whose preferences link to the privacy
 * policy.
 */
@AndroidEntryPoint
class MainMenuAboutActivity : Hilt_MainMenuAboutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainMenuAboutBinding.inflate(layoutInflater).root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.about_container, MainMenuAboutFragment())
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

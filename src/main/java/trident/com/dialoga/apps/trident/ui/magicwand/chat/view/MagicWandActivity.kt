/*
 * Hosts the magic wand screen by inflating a layout that has a fragment container and placing one
 * MagicWandFragment in it under that fragment's TAG.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.chat.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.ActivityMagicWandBinding

@AndroidEntryPoint
class MagicWandActivity : Hilt_MagicWandActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMagicWandBinding.inflate(layoutInflater)
        val root: android.view.View = binding.root
        setContentView(root)
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = MagicWandFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, fragment, MagicWandFragment.TAG)
                .commit()
        }
    }
}

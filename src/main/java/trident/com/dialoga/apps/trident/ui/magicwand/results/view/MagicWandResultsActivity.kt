/*
 * Hosts the magic wand results screen. It takes the message id from the launching intent and hands
 * it to a new results fragment under the same "MESSAGE_ID" key, which the fragment reads back from
 * its arguments.
 */
package trident.com.dialoga.apps.trident.ui.magicwand.results.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R

@AndroidEntryPoint
class MagicWandResultsActivity : Hilt_MagicWandResultsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)

        // A missing extra becomes an empty string rather than null.
        val messageId = intent.getStringExtra("MESSAGE_ID").orEmpty()

        // Adds the fragment only on first creation. After a recreation, the fragment manager
        // restores the existing fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = MagicWandResultsFragment().apply {
                arguments = Bundle().apply {
                    putString("MESSAGE_ID", messageId)
                }
            }
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    fragment,
                    MagicWandResultsFragment.TAG
                )
                .commit()
        }
    }
}

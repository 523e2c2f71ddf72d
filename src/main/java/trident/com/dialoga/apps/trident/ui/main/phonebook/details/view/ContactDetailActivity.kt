/*
 * Hosts the contact detail screen. On first creation it inflates the activity layout, reads the
 * contactId extra from the launching intent and adds a ContactDetailFragment, carrying that id as
 * its argument, into contactDetailContainer.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.ActivityContactDetailBinding

@AndroidEntryPoint
class ContactDetailActivity: Hilt_ContactDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityContactDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On a restore the fragment manager re-adds the existing fragment itself, so adding only
        // on a fresh start keeps a second copy from stacking.
        if (savedInstanceState == null) {
            val contactId = intent.getStringExtra("contactId") ?: ""
            val fragment = ContactDetailFragment()
            val args = Bundle().apply { putString("contactId", contactId) }
            fragment.arguments = args
            supportFragmentManager.beginTransaction()
                .add(R.id.contactDetailContainer, fragment, ContactDetailFragment.TAG)
                .commit()
        }
    }
}

package trident.com.dialoga.apps.trident.ui.shareWith.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

/**
 * Share target: takes the files or texts another app shares and shows [ExternalShareFragment].
 */
@AndroidEntryPoint
class ExternalShareActivity : Hilt_ExternalShareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val fileUris = arrayListOf<Uri>()
        val sendTexts = arrayListOf<String>()
        when (intent?.action) {
            Intent.ACTION_SEND -> {
                IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let { fileUris.add(it) }
                intent.getStringExtra(Intent.EXTRA_TEXT)?.let { if (fileUris.isEmpty()) sendTexts.add(it) }
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java)?.let { fileUris.addAll(it) }
                intent.getStringArrayListExtra(Intent.EXTRA_TEXT)?.let { if (fileUris.isEmpty()) sendTexts.addAll(it) }
            }
        }
        val fragment = ExternalShareFragment()
        fragment.arguments = bundleOf("FILE_URIS" to fileUris, "SEND_TEXTS" to sendTexts)
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, fragment, ExternalShareFragment.TAG)
            .commit()
    }
}

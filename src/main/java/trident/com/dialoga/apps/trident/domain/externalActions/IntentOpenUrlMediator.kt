package trident.com.dialoga.apps.trident.domain.externalActions

import android.content.Context
import android.content.Intent
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** Opens the address in whatever app views it (the browser, mostly), in a task of its own. */
class IntentOpenUrlMediator @Inject constructor(@ApplicationContext private val context: Context) : OpenUrlMediator {
    override fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

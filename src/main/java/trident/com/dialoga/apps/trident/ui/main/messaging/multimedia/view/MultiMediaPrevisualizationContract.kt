/*
 * Wraps launching the preview activity and reading its reply. The input's URIs and destination
 * name go in as extras under the activity's keys, and the confirmed URIs come back as a list.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationActivity.Companion.DESTINATION_NAME
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationActivity.Companion.MEDIA_URIS
import trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view.MultiMediaPrevisualizationActivity.Companion.RESULT_URIS

class MultiMediaPrevisualizationContract : ActivityResultContract<MultiMediaPrevisualizationInput, ArrayList<Uri>>() {

    override fun createIntent(context: Context, input: MultiMediaPrevisualizationInput): Intent {
        return Intent(context, MultiMediaPrevisualizationActivity::class.java).apply {
            putParcelableArrayListExtra(MEDIA_URIS, input.items)
            putExtra(DESTINATION_NAME, input.destinationName)
        }
    }

    /**
     * Any code other than RESULT_OK, or a reply without RESULT_URIS, gives an empty list, so the
     * caller cannot tell a cancel from a confirmation of no items.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ArrayList<Uri> {
        if (resultCode != Activity.RESULT_OK) return arrayListOf()
        return intent?.getParcelableArrayListExtra(RESULT_URIS) ?: arrayListOf()
    }
}

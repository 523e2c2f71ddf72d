/*
 * Hosts the preview screen as a launched activity. It reads the URIs and destination name from the
 * launching intent and builds the view model from them. It then turns the view model's send and
 * dismiss callbacks into an activity result that the caller receives.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view

import android.net.Uri
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiMediaPrevisualizationActivity : Hilt_MultiMediaPrevisualizationActivity() {

    @Inject
    lateinit var factory: MultiMediaPrevisualizationViewModel.Factory

    private var mediaUris: ArrayList<Uri> = ArrayList()
    private var destinationName: String = ""

    /**
     * Created lazily on first read, so mediaUris and destinationName must be filled before then;
     * onCreate assigns both before anything touches viewModel.
     */
    private val viewModel: MultiMediaPrevisualizationViewModel by viewModels {
        MultiMediaPrevisualizationViewModel.provideMultiMediaPrevisualizationViewModel(
            factory,
            mediaUris,
            destinationName
        )
    }

    companion object {
        const val MEDIA_URIS = "MEDIA_URIS"
        const val DESTINATION_NAME = "DESTINATION_NAME"
        const val RESULT_URIS = "RESULT_URIS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaUris = intent.getParcelableArrayListExtra(MEDIA_URIS) ?: ArrayList()
        destinationName = intent.getStringExtra(DESTINATION_NAME) ?: ""
        setContent {
            MultiMediaPrevisualizationScreen(viewModel, ::cancelResult)
        }
        // Dismissing finishes without setting a result, so the caller gets the default
        // RESULT_CANCELED and the contract yields an empty list.
        viewModel.dismissCallback = ::finish
        // The confirmed URIs go back under RESULT_URIS, where the contract reads them.
        viewModel.sendCallback = { uris ->
            setResult(RESULT_OK, Intent().putParcelableArrayListExtra(RESULT_URIS, ArrayList(uris)))
            finish()
        }
    }

    /**
     * Handed to the screen as its cancel action, which reports RESULT_CANCELED explicitly before
     * closing.
     */
    private fun cancelResult() {
        setResult(RESULT_CANCELED)
        finish()
    }
}

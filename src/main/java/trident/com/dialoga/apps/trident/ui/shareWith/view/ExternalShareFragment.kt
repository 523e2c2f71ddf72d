/*
 * Shows a share screen for content sent to the app from outside, as a Compose dialog hosted in a
 * fragment. onCreate reads the shared file URIs and texts from the fragment arguments. The share
 * list view model is built lazily by an injected factory from those lists, so it must first be
 * used after onCreate. onCreateView hands this model and two status models to ExternalShareDialog,
 * and dismissing the dialog finishes the host activity.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel
import trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusViewModel

@AndroidEntryPoint
class ExternalShareFragment : Hilt_ExternalShareFragment() {
    companion object {
        const val TAG = "ExternalShareFragment"
    }

    // Datos recibidos en los argumentos del fragmento
    private var fileUris: ArrayList<Uri>? = null
    private var sendTexts: ArrayList<String>? = null

    private val localUserStatusModel: LocalUserStatusViewModel by viewModels()
    private val changeStatusModel: ChangeStatusViewModel by viewModels()

    /**
     * Built lazily on first use, which happens during composition, after onCreate has filled
     * fileUris and sendTexts; a missing list is passed as an empty one.
     */
    private val externalShareListModel: ExternalShareListViewModel by viewModels {
        ExternalShareListViewModel.provideExternalShareListViewModel(
            factory, fileUris ?: arrayListOf(), sendTexts ?: arrayListOf()
        )
    }

    /**
     * Hilt injects this field when the fragment attaches, before the factory lambda above can run.
     */
    @Inject
    lateinit var factory: ExternalShareListViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From Android 13 (TIRAMISU), the typed getter is used, with Uri as the element class;
            // older versions use the untyped overload.
            fileUris = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelableArrayList("FILE_URIS", Uri::class.java) else
                it.getParcelableArrayList("FILE_URIS")
            sendTexts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getStringArrayList("SEND_TEXTS") else it.getStringArrayList("SEND_TEXTS")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // The view models are resolved here, during composition, so their lazy creation runs only
        // once the view is being built.
        composeView.setContent {
            val externalShareListViewModel = externalShareListModel
            val localUserStatusViewModel = localUserStatusModel
            val changeStatusViewModel = changeStatusModel
            // Keyed on the fragment, the same lambda instance survives recompositions, so
            // ExternalShareDialog receives a stable parameter. Dismissing the share closes its screen.
            val onDismiss = remember(this@ExternalShareFragment) { { requireActivity().finish() } }
            ExternalShareDialog(
                externalShareListViewModel = externalShareListViewModel,
                localUserStatusViewModel = localUserStatusViewModel,
                changeStatusViewModel = changeStatusViewModel,
                onDismiss = onDismiss
            )
        }
        return composeView
    }
}

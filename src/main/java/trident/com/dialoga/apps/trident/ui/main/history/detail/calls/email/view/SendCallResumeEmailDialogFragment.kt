/*
 * Builds a Compose view that shows the screen for emailing a call's resume, backed by a view model
 * created from an injected factory and the call uid in the fragment arguments. The view model's
 * completion callback points at dismiss only while the view exists and is cleared when the view is
 * destroyed.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.email.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Fragment to send a call's resume by email. */
@AndroidEntryPoint
class SendCallResumeEmailDialogFragment : Hilt_SendCallResumeEmailDialogFragment() {

    companion object {

        val TAG: String = SendCallResumeEmailDialogFragment::class.java.simpleName
        const val CALL_UID_ARG_KEY = "callUid"
    }

    @Inject
    lateinit var factory: SendCallResumeEmailViewModel.Factory

    /**
     * Read lazily on first use; throws if the arguments or the callUid entry are missing, so
     * callers must set CALL_UID_ARG_KEY.
     */
    private val callUid: String by lazy { requireArguments().getString(CALL_UID_ARG_KEY)!! }

    /**
     * The factory lambda runs only when the fragment-scoped view model is first created, which is
     * when callUid is first read.
     */
    private val viewModel: SendCallResumeEmailViewModel by viewModels {
        SendCallResumeEmailViewModel.provideSendCallResumeEmailViewModel(factory, callUid)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set again on each view creation because onDestroyView clears it.
        viewModel.onSendCompleted = ::dismiss
        return ComposeView(requireContext()).apply {
            setContent {
                SendCallResumeEmailScreen(
                    viewModel = viewModel,
                    onDismiss = ::dismiss,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onSendCompleted = null
    }
}

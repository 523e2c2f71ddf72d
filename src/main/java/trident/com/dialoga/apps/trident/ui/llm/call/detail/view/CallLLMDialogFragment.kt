/*
 * Shows one call's screen as Compose content, keyed by the call id from the "CALL_UID" argument.
 * That id builds the main view model through the injected factory and is also passed to the header
 * view model's loadCall. Each composition turns the header view model's values into a header state
 * and hands it, with the main view model, to CallLLMView. The header's close action and the view
 * model's dismiss callback both finish the hosting activity. The callback is set in onCreateView
 * and cleared in onDestroyView, so it is only set while a view exists.
 */
package trident.com.dialoga.apps.trident.ui.llm.call.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeader
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderState
import trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryAndCallsDialogHeaderViewModel

@AndroidEntryPoint
class CallLLMDialogFragment : Hilt_CallLLMDialogFragment() {

    /**
     * Must be injected before viewModel is first read, because the factory lambda below uses it.
     */
    @Inject
    lateinit var factory: CallLLMViewModel.Factory

    /**
     * A missing argument throws IllegalStateException on first access.
     */
    private val callUid: String by lazy {
        arguments?.getString("CALL_UID") ?: error("CALL_UID argument is required")
    }

    /**
     * The call id is passed in only when the fragment-scoped view model is first created.
     */
    private val viewModel: CallLLMViewModel by viewModels {
        CallLLMViewModel.provideCallLLMViewModelFactory(factory, callUid)
    }

    /**
     * Uses the default factory and gets no call id, so onCreateView has to call loadCall.
     */
    private val headerViewModel: CallSummaryAndCallsDialogHeaderViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on every view creation because onDestroyView clears it; dismissing finishes
        // the hosting activity.
        viewModel.dismissCallback = { activity?.finish() }

        //Loading call data
        headerViewModel.loadCall(callUid)

        return ComposeView(requireContext()).apply {
            setContent {
                // Rebuilt on every recomposition from the header view model's current values.
                val headerState = CallSummaryAndCallsDialogHeaderState(
                    callType = headerViewModel.callTypeIcon.intValue,
                    deviceType = headerViewModel.deviceTypeIcon.intValue,
                    hour = headerViewModel.hour.value,
                    duration = headerViewModel.duration.value,
                    date = headerViewModel.date.value,
                    remoteDescription = headerViewModel.remoteDescription.value,
                    emotion = headerViewModel.emotionIcon.intValue,
                    gender = headerViewModel.genderIcon.intValue,
                    flag = headerViewModel.flagIcon.intValue,
                    vid = headerViewModel.vid.value,
                    showVID = headerViewModel.showVID.value,
                    showEmotion = headerViewModel.showEmotion.value,
                    showGender = headerViewModel.showGender.value,
                    showDevice = headerViewModel.showDevice.value,
                    showCloseButton = true
                )

                CallLLMView(
                    headerContent = {
                        CallSummaryAndCallsDialogHeader(
                            state = headerState,
                            onDismiss = { activity?.finish() }
                        )
                    },
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the lambda so the view model no longer holds a reference to this fragment once its
        // view is gone.
        viewModel.dismissCallback = null
    }

    companion object {
        const val TAG = "CallLLMDialogFragment"
    }
}

/*
 * Shows a logout confirmation dialog whose layout switches between a default container and a
 * loading container. It observes the loading flag of the activity-scoped LogoutViewModel. Pressing
 * firstButton calls logout, which sets that flag to true, so the buttons hide and the dialog can
 * no longer be cancelled. The binding exists only between onCreateView and onDestroyView.
 */
package trident.com.dialoga.apps.trident.ui.main.settings.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.DialogLogoutBinding
import trident.com.dialoga.apps.trident.logger.LoggerApi

@AndroidEntryPoint
class LogoutDialog : Hilt_LogoutDialog(0) {

    @Inject
    lateinit var loggerApi: LoggerApi

    /**
     * Referencia mutable del binding de esta vista
     */
    private var _binding: DialogLogoutBinding? = null

    /**
     * Referencia Inmutable del binding dentro del rango del ciclo de vida del fragment
     */
    private val binding: DialogLogoutBinding get() = _binding!!

    /**
     * The view model is scoped to the host activity, so the same instance and its loading flag
     * outlive this dialog being dismissed or recreated.
     */
    private val viewModel: LogoutViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLogoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loggerApi.logDebug(TAG,"onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates at onDestroyView, so updateLoadingState
        // never reads binding after _binding is cleared.
        viewModel.loading.observe(viewLifecycleOwner){
            updateLoadingState(it)
        }

        binding.run {  //Variable not null
            secondButton.setOnClickListener(LogoutDialogClickListener(this@LogoutDialog))
            firstButton.setOnClickListener(LogoutDialogClickListener(this@LogoutDialog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view, and any later use of binding then
        // throws instead of touching stale views.
        _binding = null
        loggerApi.logDebug(TAG,"onDestroyView")
    }

    private fun performLogout() {
        viewModel.logout()
    }

    private fun updateLoadingState(loading : Boolean) {
        binding.llDialogLogoutContainerDefault.isVisible = !loading
        binding.llDialogLogoutContainerLoading.isVisible = loading
        // While loading is true, neither back press nor an outside touch can close the dialog.
        isCancelable = !loading
        dialog?.setCanceledOnTouchOutside(!loading)
    }

    companion object{
        private const val TAG = "LogoutDialog"
    }

    private class LogoutDialogClickListener(
        private val target: LogoutDialog): View.OnClickListener {
        override fun onClick(view: View?) {
            // Only firstButton starts logout; secondButton and any other id close the dialog.
            when(view?.id){
                R.id.firstButton -> target.performLogout()
                else -> target.dismiss()
            }
        }
    }
}

/*
 * Displays a JSON string, passed in the fragment arguments under "data", as formatted read-only
 * text that can scroll. onCreate stores the argument, and onViewCreated hands it to
 * ExternalDataViewModelFactory. It then observes the view model's message and writes each value
 * into valueText. Tapping titleText runs the callback set through setOnDismiss.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import trident.com.dialoga.apps.trident.databinding.DialogExternalDataBinding

@AndroidEntryPoint
class ExternalDataFragment : Hilt_ExternalDataFragment() {

    private lateinit var viewModel: ExternalDataViewModel
    private lateinit var data: String
    private var binding: DialogExternalDataBinding? = null
    /**
     * Runs when titleText is tapped; while it is null, a tap does nothing.
     */
    private var onDismiss: (() -> Unit)? = null

    companion object {
        val TAG = ExternalDataFragment::class.java.simpleName
    }

    fun setOnDismiss(onDismiss: (() -> Unit)?) {
        this.onDismiss = onDismiss
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // data is lateinit and is assigned only when the argument exists, so "data" must be
        // supplied before onViewCreated reads it.
        arguments?.getString("data")?.let { data = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExternalDataBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding exists only between onCreateView and this point; the binding!! uses
        // elsewhere depend on that window.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = ExternalDataViewModelFactory(data);
        // ViewModelProvider returns the instance already stored for this fragment if one exists,
        // so the factory and its JSON parsing run only on first creation.
        viewModel = ViewModelProvider(this, factory)[ExternalDataViewModel::class.java]

        binding!!.titleText.setOnClickListener { onDismiss?.invoke() }
        binding!!.valueText.movementMethod = ScrollingMovementMethod()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is non-null whenever this callback runs.
        viewModel.message.observe(viewLifecycleOwner) { text ->
            binding!!.valueText.setText(text)
        }
    }
}

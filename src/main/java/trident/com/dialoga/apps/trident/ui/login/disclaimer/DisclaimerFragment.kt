package trident.com.dialoga.apps.trident.ui.login.disclaimer

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentDisclaimerBinding

class DisclaimerFragment : Fragment(R.layout.fragment_disclaimer) {

    private var binding: FragmentDisclaimerBinding? = null

    /**
     * Set by newInstance and read once in onViewCreated. Later changes do not reach a view already
     * shown.
     */
    var text: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentDisclaimerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null text leaves the layout's own text in place.
        text?.let { binding!!.textView.text = it }
        // Lets a long disclaimer scroll inside the TextView itself.
        binding!!.textView.movementMethod = ScrollingMovementMethod()
    }

    companion object {
        fun newInstance(disclaimerText: String?) =
            DisclaimerFragment().also {
                it.text = disclaimerText
            }
    }
}

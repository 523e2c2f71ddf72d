/*
 * Displays disclaimer text in a TextView that scrolls its own content. The text travels in the
 * fragment arguments under TEXT_KEY, where newInstance writes it.
 */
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
     * Kept in the arguments set by newInstance, so a fragment the system rebuilds shows the same
     * text. Read once in onViewCreated.
     */
    val text: String? get() = arguments?.getString(TEXT_KEY)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        FragmentDisclaimerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no views after they are destroyed. The binding is non-null
        // only between onCreateView and onDestroyView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null text, including a null passed to newInstance, leaves whatever text the layout
        // sets.
        text?.let { binding!!.textView.text = it }
        // ScrollingMovementMethod lets the TextView scroll its own content, so long disclaimers
        // can be read in full inside the view.
        binding!!.textView.movementMethod = ScrollingMovementMethod()
    }

    companion object {
        private const val TEXT_KEY = "TEXT"

        fun newInstance(disclaimerText: String?) =
            DisclaimerFragment().also {
                // putString accepts null, so newInstance(null) stores a null entry and text later
                // returns null.
                it.arguments = Bundle().apply { putString(TEXT_KEY, disclaimerText) }
            }
    }
}

/*
 * Shows a popup that lists personalizations as tappable text rows and rebuilds the list each time
 * the source flow emits. In onViewCreated, the fragment collects the view model's use case flow
 * while its view is at least STARTED. It maps each item to a view state, clears contentLayout, and
 * appends one row per item through addPersonalizationView. Tapping a row hands that item back to
 * the view model's onPersonalizationSelected. The binding exists only between onCreateView and
 * onDestroyView, so the code that touches views uses binding?. and does nothing while it is null.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.calls.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import trident.com.dialoga.apps.trident.databinding.PopupThotCallPersonalizationsBinding

@AndroidEntryPoint
class ThotCallPersonalizationsPopupFragment: Hilt_ThotCallPersonalizationsPopupFragment() {

    /**
     * With a display density of 2.75 this returns 27.5, which callers truncate to 27 px with
     * toInt().
     */
    companion object {
        // Ten density-independent pixels in pixels
        private fun dpToPx(context: Context): Float { return (10 * context.resources.displayMetrics.density) }
    }

    val viewModel: ThotCallPersonalizationsViewModel by viewModels ()

    /**
     * Assigned in onCreateView and cleared in onDestroyView so the fragment holds no views after
     * its view is destroyed.
     */
    private var binding: PopupThotCallPersonalizationsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PopupThotCallPersonalizationsBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return,
            // which re-subscribes and redraws the rows.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                // A new emission cancels unfinished handling of the previous one.
                viewModel.personalizationsFlowUseCase.getPersonalizationsFlow().collectLatest { personalizations ->

                    val personalizationsViewStateList = personalizations.map { personalization ->
                        ThotPersonalizationViewState(title = personalization.title, destination = personalization)
                    }

                    binding?.apply {
                        // Clearing first stops rows from earlier emissions piling up, and an empty
                        // list leaves the popup blank.
                        contentLayout.removeAllViews()

                        personalizationsViewStateList.forEach { personalization ->
                            addPersonalizationView(this@ThotCallPersonalizationsPopupFragment, personalization)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each row is full width with 10 dp of padding and is appended at the end, so rows keep the
     * flow's order.
     */
    private fun addPersonalizationView(fragment: ThotCallPersonalizationsPopupFragment, viewState: ThotPersonalizationViewState) {
        val lineView = TextView(fragment.requireContext())
            .apply {
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                text = viewState.title
                setTextColor(ContextCompat.getColor(context, android.R.color.primary_text_light))
                textSize = 16F
                compoundDrawablePadding = dpToPx(context).toInt()
                setPadding(dpToPx(context).toInt(), dpToPx(context).toInt(), dpToPx(context).toInt(), dpToPx(context).toInt())

                setOnClickListener {
                    fragment.viewModel.onPersonalizationSelected(viewState.destination)
                }
            }

        // If the view was destroyed meanwhile, the row is built but never added.
        fragment.binding?.apply {
            contentLayout.addView(lineView)
        }
    }
}

/*
 * Hosts the note's edit text, keeps an undo and redo history of it, and applies bold or italic
 * spans to the selection. A TextWatcher set up in onViewCreated records each new text in history,
 * drops any redo entries and reports the plain text through textListener. undo and redo restore an
 * entry with restoring set, so the watcher does not record it again. readyCallback fires at the
 * end of onViewCreated; appendText, setText and the style calls use binding with !!, so they need
 * the view to exist.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note

import android.os.Bundle
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import trident.com.dialoga.apps.trident.R
import trident.com.dialoga.apps.trident.databinding.FragmentWidgetNoteEditorBinding

class NoteEditorFragment : Fragment(R.layout.fragment_widget_note_editor) {

    /**
     * Called with the plain text on every change, including restores and setText.
     */
    var textListener: ((text: String) -> Unit)? = null
    private var readyCallback: (() -> Unit)? = null
    /** Past states of the text for undo and redo; historyIndex is the one shown. */
    private val history = arrayListOf<CharSequence>("")
    /**
     * Always between 0 and history.lastIndex; it starts at 0, on the initial empty entry.
     */
    private var historyIndex = 0
    /**
     * True only while restore calls setText.
     */
    private var restoring = false
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentWidgetNoteEditorBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWidgetNoteEditorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.noteEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val str = s.toString()
                // The comparison ignores spans, so text equal to the shown entry adds no step.
                if (!restoring && str != history[historyIndex].toString()) {
                    // Example: with history [a, b, c] and index 1 after an undo, typing d leaves
                    // [a, b, d] with index 2.
                    while (history.lastIndex > historyIndex) history.removeAt(history.lastIndex)
                    // A copy keeps the spans and stays unchanged by later edits to the live
                    // Editable.
                    history.add(SpannableStringBuilder(s))
                    historyIndex++
                }
                textListener?.invoke(str)
            }
        })
        readyCallback?.invoke()
    }

    fun appendText(text: String) {
        // Later appends start on a new line; the first append goes in as is.
        if (binding!!.noteEditText.text.isEmpty()) {
            binding!!.noteEditText.text.append(text)
        } else {
            val textToAppend = "\n" + text
            binding!!.noteEditText.text.append(textToAppend)
        }
    }

    fun setText(text: String) {
        // Passes through the watcher, so it becomes an undo step.
        binding!!.noteEditText.setText(text)
    }

    fun undo() {
        // Moves the index first, then shows that entry.
        if (historyIndex > 0) restore(history[--historyIndex])
    }

    fun redo() {
        if (historyIndex < history.lastIndex) restore(history[++historyIndex])
    }

    private fun restore(text: CharSequence) {
        restoring = true
        binding!!.noteEditText.setText(text)
        // Puts the cursor at the end of the restored text.
        binding!!.noteEditText.setSelection(text.length)
        restoring = false
    }

    fun toggleBoldText() = toggleStyle(Typeface.BOLD)

    fun toggleItalicText() = toggleStyle(Typeface.ITALIC)

    /** Sets the style on the selected text, or takes it off where the selection has it already. */
    private fun toggleStyle(style: Int) {
        val edit = binding!!.noteEditText
        val start = edit.selectionStart
        val end = edit.selectionEnd
        // Does nothing when no range is selected.
        if (start >= end) return
        // Any span of this style overlapping the selection counts, and each such span is removed
        // whole, even the parts outside the selection.
        val spans = edit.text.getSpans(start, end, StyleSpan::class.java).filter { it.style == style }
        if (spans.isEmpty()) edit.text.setSpan(StyleSpan(style), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        else spans.forEach { edit.text.removeSpan(it) }
    }

    fun setReadyCallback(function: (() -> Unit)?) {
        this.readyCallback = function
    }
}

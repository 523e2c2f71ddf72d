package trident.com.dialoga.apps.trident.ui.common;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The type Spell check auto complete text view.
 */
public class SpellCheckAutoCompleteTextView extends AppCompatAutoCompleteTextView {

	/**
	 * Always true, so filtering runs for any length of input, including empty text.
	 */
	@Override
	public final boolean enoughToFilter() {
		return true;
	}

	protected SpellCheckAutoCompleteTextView() {
		super(null, null);
	}
}

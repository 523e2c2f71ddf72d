/*
 * Auto-complete text view whose enoughToFilter always returns true, so filtering runs for any text
 * length, even empty, instead of waiting for the threshold.
 */
package trident.com.dialoga.apps.trident.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The type Spell check auto complete text view.
 */
public class SpellCheckAutoCompleteTextView extends AppCompatAutoCompleteTextView {

	@Override
	public final boolean enoughToFilter() {
		return true;
	}

	protected SpellCheckAutoCompleteTextView() {
		super(null, null);
	}

	public SpellCheckAutoCompleteTextView(Context context) {
		super(context);
	}

	public SpellCheckAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

package trident.com.dialoga.apps.trident.ui.main.dial.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Long click listener for a dial pad key. */
public class DialPadKeyOnLongClickListener implements View.OnLongClickListener {
    private final int keyCode;
    private final TextView textView;
    public DialPadKeyOnLongClickListener(TextView textView, int keyCode) {
        this.textView = textView;
            this.keyCode = keyCode;
    }

    /**
     * A long press on key 10 appends '+' to the text view; other keys are not handled.
     */
    @Override
    public final boolean onLongClick(View view) {
        // Only key 10 appends; for example "0123" becomes "0123+". Other keys return false,
        // leaving the long click unconsumed.
        if (keyCode == 10) {
            String textToAppend = "+";
            if (!TextUtils.isEmpty(textToAppend) && textView != null) {
                textView.setText(textView.getText().toString()+textToAppend);
            }
            // Returns true even when textView is null and nothing was appended.
            return true;
        } else return false;
    }
}

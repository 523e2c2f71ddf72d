/*
 * Click listener that forwards every click, from whatever view, to PhonebookFragment.onBackClicked
 * with the fragment captured at construction.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

import android.view.View;

public final class PhonebookBackClickListener implements View.OnClickListener {

    public final PhonebookFragment fragment;

    public PhonebookBackClickListener(PhonebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PhonebookFragment.onBackClicked(fragment);
    }
}

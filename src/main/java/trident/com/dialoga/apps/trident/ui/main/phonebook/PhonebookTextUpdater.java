/*
 * Runnable that feeds captured query text to the fragment's view model.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

public final class PhonebookTextUpdater implements Runnable {

    public final PhonebookFragment fragment;
    public final CharSequence s;

    public PhonebookTextUpdater(PhonebookFragment fragment, CharSequence s) {
        this.fragment = fragment;
        this.s = s;
    }

    @Override
    public final void run() {
        // The sequence becomes a String only here, so a mutable one contributes its contents at
        // run time, not at construction.
        PhonebookFragment.getViewModel(fragment).onQueryChanged(s.toString());
    }
}

/*
 * A lambda object for SearchInExternalConversationFragment whose invoke result depends on kind.
 * Kind 0 reads the conversation id from the fragment's arguments, and any other kind returns
 * SearchInExternalConversationFragment.createFactory for that fragment.
 */
package trident.com.dialoga.apps.trident.ui.search.externalconversation.view;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class FragmentArgumentSupplier implements Function0 {

    /**
     * Picks the branch in invoke; any value other than 0, negative ones included, selects the
     * factory branch.
     */
    public final int kind;
    public final SearchInExternalConversationFragment fragment;

    public FragmentArgumentSupplier(SearchInExternalConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SearchInExternalConversationFragment searchInExternalConversationFragment =
                this.fragment;
        switch (i) {
            case 0:
                SearchInExternalConversationFragment.Companion companion =
                        SearchInExternalConversationFragment.Companion;
                BaseBundle arguments = searchInExternalConversationFragment.getArguments();
                String string = arguments != null ? arguments.getString("CONV_ID") : null;
                // A missing arguments bundle and a missing CONV_ID key both give the empty string,
                // so this branch never returns null.
                return string == null ? "" : string;
            default:
                return SearchInExternalConversationFragment.createFactory(searchInExternalConversationFragment);
        }
    }
}

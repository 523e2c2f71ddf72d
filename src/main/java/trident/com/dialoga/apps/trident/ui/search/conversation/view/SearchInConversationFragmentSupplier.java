/*
 * Serves two lazy values for SearchInConversationFragment, chosen by kind: kind 0 reads the member
 * id from the fragment's arguments, and any other kind returns the view-model factory from
 * SearchInConversationFragment.provideViewModelFactory.
 */
package trident.com.dialoga.apps.trident.ui.search.conversation.view;

import android.os.BaseBundle;

import kotlin.jvm.functions.Function0;

public final class SearchInConversationFragmentSupplier implements Function0 {
    public final int kind;
    public final SearchInConversationFragment fragment;

    public SearchInConversationFragmentSupplier(SearchInConversationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SearchInConversationFragment.Companion companion = SearchInConversationFragment.Companion;
                BaseBundle arguments = this.fragment.getArguments();
                // Missing arguments and a missing MEMBER_ID key both give null here, which becomes
                // an empty string, so this branch never returns null.
                String string = arguments == null ? null : arguments.getString("MEMBER_ID");
                return string == null ? "" : string;
            default:
                return SearchInConversationFragment.provideViewModelFactory(this.fragment);
        }
    }
}

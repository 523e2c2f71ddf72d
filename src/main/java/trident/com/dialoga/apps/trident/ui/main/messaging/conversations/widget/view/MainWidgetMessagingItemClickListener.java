/*
 * Item-click listener for an adapter view in the fragment: on any item click it reads the current
 * text of the binding's channelInput, converts it to a String and passes it to the fragment's view
 * model through onItemSelected.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import android.view.View;
import android.widget.AdapterView;

public final class MainWidgetMessagingItemClickListener implements AdapterView.OnItemClickListener {
    public final MainWidgetMessagingFragment fragment;

    public MainWidgetMessagingItemClickListener(MainWidgetMessagingFragment mainWidgetMessagingFragment) {
        this.fragment = mainWidgetMessagingFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        MainWidgetMessagingFragment fragment = this.fragment;
        MainWidgetMessagingFragment.accessViewModel(fragment).onItemSelected(MainWidgetMessagingFragment.accessBinding(fragment).channelInput.getText().toString());
    }
}

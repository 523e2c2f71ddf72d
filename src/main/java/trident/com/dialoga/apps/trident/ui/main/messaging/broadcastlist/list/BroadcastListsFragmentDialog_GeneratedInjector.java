/*
 * Entry point installed in the fragment component. Hilt_BroadcastListsFragmentDialog casts its
 * component to this interface and calls the single method to inject the dialog's fields once it
 * attaches.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BroadcastListsFragmentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BroadcastListsFragmentDialog_GeneratedInjector {
  void injectBroadcastListsFragmentDialog(BroadcastListsFragmentDialog broadcastListsFragmentDialog);
}

/*
 * Entry point in the fragment component that fills the injected fields of a
 * BroadcastListsEditFragmentDialog; Hilt_BroadcastListsEditFragmentDialog casts its component to
 * this type when attached.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BroadcastListsEditFragmentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BroadcastListsEditFragmentDialog_GeneratedInjector {
  void injectBroadcastListsEditFragmentDialog(BroadcastListsEditFragmentDialog broadcastListsEditFragmentDialog);
}

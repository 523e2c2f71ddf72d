/*
 * Entry point in the fragment component that fills the injected fields of a BroadcastListsDialog;
 * Hilt_BroadcastListsDialog casts its component to this type during onAttach.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BroadcastListsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BroadcastListsDialog_GeneratedInjector {
  void injectBroadcastListsDialog(BroadcastListsDialog broadcastListsDialog);
}

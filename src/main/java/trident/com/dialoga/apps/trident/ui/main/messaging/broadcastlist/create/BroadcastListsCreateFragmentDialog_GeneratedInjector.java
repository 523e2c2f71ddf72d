/*
 * Entry point in the fragment component that fills the injected fields of a
 * BroadcastListsCreateFragmentDialog; Hilt_BroadcastListsCreateFragmentDialog casts its component
 * to this type when attached.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.create;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BroadcastListsCreateFragmentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BroadcastListsCreateFragmentDialog_GeneratedInjector {
  void injectBroadcastListsCreateFragmentDialog(BroadcastListsCreateFragmentDialog broadcastListsCreateFragmentDialog);
}

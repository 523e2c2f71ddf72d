/*
 * Fragment-component entry point through which Hilt_BroadcastListsSendFragmentDialog injects the
 * send dialog. Its single method is called from onAttach once the component exists.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BroadcastListsSendFragmentDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BroadcastListsSendFragmentDialog_GeneratedInjector {
  void injectBroadcastListsSendFragmentDialog(BroadcastListsSendFragmentDialog broadcastListsSendFragmentDialog);
}

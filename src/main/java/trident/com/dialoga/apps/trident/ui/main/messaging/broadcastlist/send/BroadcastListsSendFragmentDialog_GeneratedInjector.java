package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.send;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BroadcastListsSendFragmentDialog.class
)
public interface BroadcastListsSendFragmentDialog_GeneratedInjector {
  void inject(BroadcastListsSendFragmentDialog broadcastListsSendFragmentDialog);
}

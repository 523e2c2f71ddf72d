package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BroadcastListsFragmentDialog.class
)
public interface BroadcastListsFragmentDialog_GeneratedInjector {
}

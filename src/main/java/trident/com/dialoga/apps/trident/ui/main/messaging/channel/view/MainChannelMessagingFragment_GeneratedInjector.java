package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in FragmentComponent. The component from T() is cast to this type and inject is
 * called once per fragment.
 */
@OriginatingElement(
    topLevelClass = MainChannelMessagingFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface MainChannelMessagingFragment_GeneratedInjector {
  void inject(MainChannelMessagingFragment mainChannelMessagingFragment);
}

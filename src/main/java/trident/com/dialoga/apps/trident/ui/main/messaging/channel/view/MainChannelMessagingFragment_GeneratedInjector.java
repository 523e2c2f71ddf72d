/*
 * Hilt entry point installed in the fragment component. Generated component code implements
 * injectMainChannelMessagingFragment, which Hilt_MainChannelMessagingFragment calls once on attach
 * to fill the fragment's injected fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainChannelMessagingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainChannelMessagingFragment_GeneratedInjector {
  void injectMainChannelMessagingFragment(MainChannelMessagingFragment mainChannelMessagingFragment);
}

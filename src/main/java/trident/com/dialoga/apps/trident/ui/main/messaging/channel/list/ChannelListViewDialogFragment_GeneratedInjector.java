/*
 * Declares the entry point through which the fragment component injects
 * ChannelListViewDialogFragment. Hilt_ChannelListViewDialogFragment casts its component to this
 * type and calls the method on first attach.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelListViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChannelListViewDialogFragment_GeneratedInjector {
  void injectChannelListViewDialogFragment(ChannelListViewDialogFragment channelListViewDialogFragment);
}

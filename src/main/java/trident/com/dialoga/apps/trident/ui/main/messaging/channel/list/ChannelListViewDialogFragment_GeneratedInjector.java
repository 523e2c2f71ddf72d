package trident.com.dialoga.apps.trident.ui.main.messaging.channel.list;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that the fragment's onAttach methods cast the component to.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ChannelListViewDialogFragment_GeneratedInjector {
}

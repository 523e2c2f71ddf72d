package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface BroadcastListsDialog_GeneratedInjector {
}

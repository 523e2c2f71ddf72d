package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external.data;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This entry point has no methods; Hilt_ExternalDataFragment casts its component to it when
 * attached.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface ExternalDataFragment_GeneratedInjector {
}

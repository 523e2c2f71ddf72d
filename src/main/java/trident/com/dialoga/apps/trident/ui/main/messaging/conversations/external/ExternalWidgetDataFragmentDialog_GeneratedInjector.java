package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_ExternalWidgetDataFragmentDialog casts its fragment component to during
 * onAttach.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface ExternalWidgetDataFragmentDialog_GeneratedInjector {
}

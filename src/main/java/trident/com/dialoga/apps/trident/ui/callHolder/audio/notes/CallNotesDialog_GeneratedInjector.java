package trident.com.dialoga.apps.trident.ui.callHolder.audio.notes;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Cast target for the generated component during attach. It declares no members.
 */
@InstallIn
@GeneratedEntryPoint
@OriginatingElement
public interface CallNotesDialog_GeneratedInjector {
}

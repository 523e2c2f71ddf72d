package trident.com.dialoga.apps.trident.ui.main.messaging.broadcastlist.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement
@InstallIn
@GeneratedEntryPoint
public interface BroadcastListsEditFragmentDialog_GeneratedInjector {
  /**
   * Called from the Hilt base class on first attach; the injected flag blocks repeats.
   */
  void inject(BroadcastListsEditFragmentDialog broadcastListsEditFragmentDialog);
}

package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory: the caller supplies the message id at creation time.
 */
@DaggerGenerated
public final class MagicWandResultsViewModel_Factory_Impl implements MagicWandResultsViewModel.Factory {
  @Override
  public final MagicWandResultsViewModel create(String messageId) {
    throw null;
  }
}

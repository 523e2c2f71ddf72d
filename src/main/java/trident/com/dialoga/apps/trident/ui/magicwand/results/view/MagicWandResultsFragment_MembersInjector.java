package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing; the fragment has no members injected from here.
 */
@QualifierMetadata
@DaggerGenerated
public final class MagicWandResultsFragment_MembersInjector implements MembersInjector<MagicWandResultsFragment> {
  @Override
  public void injectMembers(MagicWandResultsFragment instance) {
  }
}

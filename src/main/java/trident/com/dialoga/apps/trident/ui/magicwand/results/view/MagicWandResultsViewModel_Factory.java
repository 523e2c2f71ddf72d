package trident.com.dialoga.apps.trident.ui.magicwand.results.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no provider code; instances are built through the assisted factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MagicWandResultsViewModel_Factory {
}

package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger metadata holder for the view model factory. It declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MultiMediaPrevisualizationViewModel_Factory {
}

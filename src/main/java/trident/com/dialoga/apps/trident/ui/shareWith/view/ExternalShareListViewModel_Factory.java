package trident.com.dialoga.apps.trident.ui.shareWith.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class that carries only Dagger scope and qualifier metadata.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalShareListViewModel_Factory {
}

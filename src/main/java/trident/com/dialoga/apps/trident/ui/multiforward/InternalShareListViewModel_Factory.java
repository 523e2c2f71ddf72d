package trident.com.dialoga.apps.trident.ui.multiforward;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger metadata holder for InternalShareListViewModel; it declares no members of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternalShareListViewModel_Factory
{
}

package trident.com.dialoga.apps.trident.ui.main.phonebook.details.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty class that only carries Dagger metadata annotations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDetailsViewModel_Factory {
}

package trident.com.dialoga.apps.trident.ui.main.phonebook.details.edit.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditPhonebookContactViewModel_Factory {
}

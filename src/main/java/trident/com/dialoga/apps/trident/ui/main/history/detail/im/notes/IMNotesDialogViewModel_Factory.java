package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated marker class for the notes view model factory. It declares no members.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IMNotesDialogViewModel_Factory {
}

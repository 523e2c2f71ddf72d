package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.notes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no members, so nothing is set on the dialog through it.
 */
@QualifierMetadata
@DaggerGenerated
public final class WidgetNotesDialog_MembersInjector implements MembersInjector<WidgetNotesDialog> {
}

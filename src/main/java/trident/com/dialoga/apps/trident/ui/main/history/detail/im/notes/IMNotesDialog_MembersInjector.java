package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IMNotesDialog_MembersInjector implements MembersInjector<IMNotesDialog> {
}

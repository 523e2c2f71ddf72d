package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = NoteEditorDialogViewModel.class
)
public final class NoteEditorDialogViewModel_HiltModules {
	private NoteEditorDialogViewModel_HiltModules() {}

	@InstallIn({ViewModelComponent.class})
	@Module
	public abstract static class BindsModule {
		private BindsModule() {}
	}

	/**
	 * Installed in the activity-retained component, while BindsModule lives in ViewModelComponent.
	 */
	@InstallIn({ActivityRetainedComponent.class})
	@Module
	public static final class KeyModule {
		private KeyModule() {}
	}
}

/*
 * Entry point in the fragment component. Hilt_NoteEditorDialogFragment casts its component to this
 * interface and calls it on attach to fill a NoteEditorDialogFragment's injected members.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoteEditorDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoteEditorDialogFragment_GeneratedInjector {
  void injectNoteEditorDialogFragment(NoteEditorDialogFragment noteEditorDialogFragment);
}

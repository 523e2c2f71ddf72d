/*
 * Cancellation listener whose action is chosen by the mode given with its target object. Mode 0
 * calls n() on a selection manager, mode 1 commits an edit on a transformed text field's state,
 * and any other mode cancels a coroutine Job. The target is stored as Object and cast only in
 * onCancel, so a mode paired with the wrong object type throws ClassCastException at cancel time.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class g_2 implements CancellationSignal.OnCancelListener {
    public final int a;
    public final Object b;

    public g_2(Object obj, int mode) {
        this.a = mode;
        this.b = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        Object obj = this.b;
        switch (this.a) {
            case 0:
                HandwritingGestureApi34 handwritingGestureApi34 = HandwritingGestureApi34.a;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) obj;
                // A null manager makes cancellation a no-op.
                if (textFieldSelectionManager != null) {
                    textFieldSelectionManager.n();
                    return;
                }
                return;
            case 1:
                HandwritingGestureApi34 handwritingGestureApi342 = HandwritingGestureApi34.a;
                TransformedTextFieldState transformedTextFieldState = (TransformedTextFieldState) obj;
                // The inner state and input transformation are read through static accessors on
                // the transformed state before the edit is committed.
                TextFieldState textFieldState = TransformedTextFieldState.c(transformedTextFieldState);
                InputTransformation inputTransformation = TransformedTextFieldState.b(transformedTextFieldState);
                TextFieldEditUndoBehavior textFieldEditUndoBehavior = TextFieldEditUndoBehavior.MergeIfPossible;
                textFieldState.b().f().b();
                textFieldState.b().b();
                // The commit runs with the input transformation, the flag true and the
                // MergeIfPossible undo behavior.
                TextFieldState.a(textFieldState, inputTransformation, true, textFieldEditUndoBehavior);
                return;
            // obj must be a JobSupport. A null cause makes the job use its default cancellation
            // exception.
            default:
                ((JobSupport) ((Job) obj)).cancel(null);
                return;
        }
    }
}

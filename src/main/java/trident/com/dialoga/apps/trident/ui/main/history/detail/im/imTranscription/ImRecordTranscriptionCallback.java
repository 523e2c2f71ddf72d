/*
 * Single Function1 adapter for the transcription dialog: action 0 forwards a tapped link Uri to
 * onLinkClicked, and any other action forwards a List to onFailure, returning that handler's
 * result.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ImRecordTranscriptionCallback implements Function1 {
    public final int action;
    public final ImRecordTranscriptionDialog dialog;

    public ImRecordTranscriptionCallback(ImRecordTranscriptionDialog imRecordTranscriptionDialog, int i) {
        this.action = i;
        this.dialog = imRecordTranscriptionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return ImRecordTranscriptionDialog.onLinkClicked(dialog, (Uri) obj);
            default:
                return ImRecordTranscriptionDialog.onFailure(dialog, (List) obj);
        }
    }
}

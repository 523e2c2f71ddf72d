/*
 * A single Function0 type serving two unrelated jobs through shared untyped fields. The
 * six-argument constructor builds a date-and-time confirm action. That action sets the
 * MutableState to false, combines the picked date, a reference Date and the picked time, and
 * passes the result to the callback. The five-argument constructor fixes variant 2, which instead
 * copies a file to the downloads folder and returns whatever copyToDownloads returns.
 */
package trident.com.dialoga.apps.trident.ui.shareWith.view;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.DownloadConversationFileCompletion;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.DownloadFileToDownloadsFolderUseCase;
import trident.com.dialoga.apps.trident.ui.storm.detail.view.DatePickerButtonKt;

public final class ScheduleConfirmAction implements Function0 {
    // 0 and 1 confirm a picked date and time, 2 copies a file to the downloads folder.
    public final int variant;
    public final Function1 callback;
    /**
     * holder, source, target and extra hold different types depending on the variant, and the
     * casts in invoke rely on the constructor matching them to it.
     */
    public final Object holder;
    public final Object source;
    public final Object target;
    public final Object extra;

    /**
     * Intended only for variants 0 and 1; any other value reaches the copy branch, and its casts
     * fail on these field types.
     */
    public ScheduleConfirmAction(Function1 function1, MutableState mutableState, DatePickerState datePickerState, Date date, TimePickerState timePickerState, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.holder = mutableState;
        this.source = datePickerState;
        this.target = date;
        this.extra = timePickerState;
    }

    public ScheduleConfirmAction(DownloadFileToDownloadsFolderUseCase downloadFileToDownloadsFolderUseCase, File file, File file2, DownloadConversationFileCompletion downloadConversationFileCompletion, Function1 function1) {
        this.variant = 2;
        this.holder = downloadFileToDownloadsFolderUseCase;
        this.source = file;
        this.target = file2;
        this.extra = downloadConversationFileCompletion;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit;
        switch (this.variant) {
            case 0:
                ((MutableState) this.holder).setValue(Boolean.FALSE);
                DatePickerState datePickerState = (DatePickerState) this.source;
                TimePickerState timePickerState = (TimePickerState) this.extra;
                // Variant 0 combines the values with the external-share combineDateAndTime.
                this.callback.invoke(ExternalShareDatePickerButtonKt.combineDateAndTime(datePickerState, (Date) this.target, timePickerState));
                unit = Unit.INSTANCE;
                break;
            case 1:
                ((MutableState) this.holder).setValue(Boolean.FALSE);
                DatePickerState datePickerState2 = (DatePickerState) this.source;
                TimePickerState timePickerState2 = (TimePickerState) this.extra;
                // Same steps as variant 0, but using the storm detail view's combineDateAndTime.
                this.callback.invoke(DatePickerButtonKt.combineDateAndTime(datePickerState2, (Date) this.target, timePickerState2));
                unit = Unit.INSTANCE;
                break;
            default:
                // Returns the use case's own result instead of Unit.
                return DownloadFileToDownloadsFolderUseCase.copyToDownloads((DownloadFileToDownloadsFolderUseCase) this.holder, (File) this.source, (File) this.target, (DownloadConversationFileCompletion) this.extra, this.callback);
        }
        return unit;
    }
}

/*
 * Packs the arguments for one of three upload calls into a Function0 so the call can run later
 * through invoke(). Each constructor fixes kind together with the concrete types of extra and
 * useCase. invoke() uses kind to pick the static method and to cast those two fields back. Kind 0
 * goes to SendAudioMessageUseCase.sendUploadedFile, kind 1 to
 * ReSendFileToMemberUseCase.resendUploadedFile, and kind 2 to
 * RetrySendFileToMemberUseCase.retrySendUploadedFile.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.domain.usecases;

import java.io.File;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.domain.models.UploadedS3File;
import trident.com.dialoga.apps.trident.pojos.ImMessageFile;
import trident.com.dialoga.apps.trident.pojos.User;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.ReSendFileToMemberUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendFileToMemberUseCase;

public final class UploadFileSendAction implements Function0 {
   // Selects which use case invoke() dispatches to.
   public final int kind;
   public final File file;
   public final User user;
   public final UploadedS3File uploadedFile;
   public final Date date;
   public final String text;
   /**
    * Holds a String for kinds 0 and 2 and an ImMessageFile for kind 1. invoke() casts it to match.
    */
   public final Object extra;
   /**
    * Typed as Object because it holds one of three use case classes. The constructor that set kind
    * also set this field, so the cast in invoke() matches the stored type.
    */
   public final Object useCase;
   public final UploadConversationFileCompletion completion;

   /**
    * Takes uploadedFile first, while the other two constructors take file first, so callers must
    * match the parameter order for each kind.
    */
   public UploadFileSendAction(UploadedS3File uploadedFile, User user, Date date, String text, String extra, SendAudioMessageUseCase useCase, File file, UploadConversationFileCompletion completion) {
      this.kind = 0;
      this.uploadedFile = uploadedFile;
      this.user = user;
      this.date = date;
      this.text = text;
      this.extra = extra;
      this.useCase = useCase;
      this.file = file;
      this.completion = completion;
   }

   public UploadFileSendAction(File file, User user, UploadedS3File uploadedFile, Date date, ImMessageFile extra, String text, ReSendFileToMemberUseCase useCase, UploadConversationFileCompletion completion) {
      this.kind = 1;
      this.file = file;
      this.user = user;
      this.uploadedFile = uploadedFile;
      this.date = date;
      this.extra = extra;
      this.text = text;
      this.useCase = useCase;
      this.completion = completion;
   }

   public UploadFileSendAction(File file, User user, UploadedS3File uploadedFile, Date date, String text, String extra, RetrySendFileToMemberUseCase useCase, UploadConversationFileCompletion completion) {
      this.kind = 2;
      this.file = file;
      this.user = user;
      this.uploadedFile = uploadedFile;
      this.date = date;
      this.text = text;
      this.extra = extra;
      this.useCase = useCase;
      this.completion = completion;
   }

   @Override
   public final Object invoke() {
      // The default branch covers kind 2. The constructors set only 0, 1 or 2, and the field is
      // final.
      switch(this.kind) {
         case 0:
            // The chosen static method's result is returned unchanged; invoke() adds no value of
            // its own.
            return SendAudioMessageUseCase.sendUploadedFile(
               this.uploadedFile, this.user, this.date, this.text, (String)this.extra, (SendAudioMessageUseCase)this.useCase, this.file, this.completion
            );
         case 1:
            return ReSendFileToMemberUseCase.resendUploadedFile(
               this.file,
               this.user,
               this.uploadedFile,
               this.date,
               (ImMessageFile)this.extra,
               this.text,
               (ReSendFileToMemberUseCase)this.useCase,
               this.completion
            );
         default:
            return RetrySendFileToMemberUseCase.retrySendUploadedFile(
               this.file,
               this.user,
               this.uploadedFile,
               this.date,
               this.text,
               (String)this.extra,
               (RetrySendFileToMemberUseCase)this.useCase,
               this.completion
            );
      }
   }
}

/*
 * Holds the arguments for one of four static file-sending routines and calls it later through an
 * integer kind fixed at construction. The first constructor packs a channel send (kinds 0 to 2)
 * into generic Object fields. The second packs a send to SendFileToThotUseCase and sets kind 3.
 * invoke casts the fields back to the types its branch expects and returns whatever the chosen
 * routine returns.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.channel.domain.usecase;

import java.io.File;
import java.util.Date;

import kotlin.jvm.functions.Function0;

import trident.com.dialoga.apps.trident.domain.models.UploadedS3File;
import trident.com.dialoga.apps.trident.pojos.Channel;
import trident.com.dialoga.apps.trident.pojos.ChannelMessageFile;
import trident.com.dialoga.apps.trident.pojos.User;
import trident.com.dialoga.apps.trident.ui.common.popups.uploadFile.UploadConversationFileCompletion;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.domain.usecase.RetrySendFileToChannelUseCase;
import trident.com.dialoga.apps.trident.ui.main.messaging.chat.thot.chat.domain.usecase.SendFileToThotUseCase;

/**
 * Runs the step after a file upload for one of several file-sending use cases, chosen by kind.
 */
public final class FileSendAction implements Function0 {
  public final int kind;

  /**
   * The Object fields change meaning by kind: for kind 3, file holds the use case, channel a
   * Function0, user and extra Strings, and delegate a Date.
   */
  public final Object channel;

  public final UploadedS3File uploadedFile;

  public final UploadConversationFileCompletion completion;

  public final Object file;

  public final Object delegate;

  public final Object user;

  public final Object extra;

  /**
   * kind should be 0, 1 or 2 here, and delegate must be the use case matching that kind, since
   * invoke casts it to that class.
   */
  public FileSendAction(File file, Channel channel, User user, UploadedS3File uploadedFile,
      Object delegate, UploadConversationFileCompletion completion, ChannelMessageFile extra,
      int kind) {
    this.kind = kind;
    this.file = file;
    this.channel = channel;
    this.user = user;
    this.uploadedFile = uploadedFile;
    this.delegate = delegate;
    this.completion = completion;
    this.extra = extra;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        return ReSendFileToChannelUseCase.resendUploadedFile((File) file, (Channel) channel, (User) user, uploadedFile, (ReSendFileToChannelUseCase) delegate, completion, (ChannelMessageFile) extra);
      }
      case 1: {
        return SendFileToChannelUseCase.sendUploadedFile((File) file, (Channel) channel, (User) user, uploadedFile, (SendFileToChannelUseCase) delegate, completion, (ChannelMessageFile) extra);
      }
      case 2: {
        return RetrySendFileToChannelUseCase.retrySendUploadedFile((File) file, (Channel) channel, (User) user, uploadedFile, (RetrySendFileToChannelUseCase) delegate, completion, (ChannelMessageFile) extra);
      }
      // Any kind other than 0, 1 or 2 lands here, so only objects from the second constructor fit
      // these casts.
      default: {
        return SendFileToThotUseCase.sendUploadedFileToThot((SendFileToThotUseCase) file, (Function0) channel, completion, uploadedFile, (String) user, (Date) delegate, (String) extra);
      }
    }
  }

  public FileSendAction(SendFileToThotUseCase useCase, Function0 onUploaded,
      UploadConversationFileCompletion completion, UploadedS3File uploadedFile, String user,
      Date date, String extra) {
    this.kind = 3;
    this.file = useCase;
    this.channel = onUploaded;
    this.completion = completion;
    this.uploadedFile = uploadedFile;
    this.user = user;
    this.delegate = date;
    this.extra = extra;
  }
}

/*
 * Turns a stored ImMessage whose text holds raw server JSON into a message ready for display,
 * choosing the path by its numeric type. Types 6, 7 and 8 unpack an error string, types 9 and 10
 * hand off to ParserImMessagingFile, and types 15 to 18 build an ImMessageFile from a file URL.
 * Types 1, 2 and 11 to 14 fall through to a shared tail that extracts the text and reply data,
 * then recomputes the type from the reply's shape; other types return the receiver unchanged.
 * Parse failures leave the text empty in the error branches and the tail, return the receiver in
 * branches 9 and 10, and propagate from branches 15 to 18.
 */
package trident.com.dialoga.apps.trident.infrastructure.data.contentResolver

import android.text.TextUtils
import kotlinx.serialization.json.Json
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Matcher
import java.util.regex.Pattern
import trident.com.dialoga.apps.trident.parsers.ParserImMessagingFile
import trident.com.dialoga.apps.trident.pojos.ImMessage
import trident.com.dialoga.apps.trident.pojos.ImMessageFile
import trident.com.dialoga.apps.trident.pojos.ImResponseTo

/**
 * Returns the receiver itself for unlisted types and for a failed 9 or 10 parse; every other path
 * builds a new object.
 */
fun ImMessage.fromRawMessage(): ImMessage {
  var clientStatus = 2
  when (type) {
    6 -> {
      var errorMessage = ""
      try {
        // {"error":"Timeout"} yields the text Timeout; a missing key or non-JSON text leaves it
        // empty while every other field is copied as is.
        var jsonError = JSONObject(this.text);
        errorMessage = jsonError.getString("error");
      } catch (e: JSONException) {
      }

      return ImMessage(
        messageId = messageId,
        date = date,
        text = errorMessage,
        sender = sender,
        type = type,
        originalText = originalText,
        status = status,
        responseTo = responseTo,
        forwarded = forwarded,
        userForwarding = userForwarding
      );
    }

    7 -> {
      var errorString = ""
      try {
        val jsonMessage = JSONObject(this.text)
        // {"text":["a","b"]} becomes the two lines a and b joined by a newline; a missing or
        // non-array "text" throws and the whole text stays empty.
        val errors = jsonMessage.getJSONArray("text")
        val strings = ArrayList<String>()
        for (i in 0 until errors.length()) {
          strings.add(errors.getString(i))
        }
        errorString = TextUtils.join("\n", strings);
      } catch (e: JSONException) {
      }

      return ImMessage(
        messageId = messageId,
        date = date,
        text = errorString,
        sender = sender,
        type = type,
        originalText = originalText,
        status = status,
        responseTo = responseTo,
        forwarded = forwarded,
        userForwarding = userForwarding
      );
    }
    8 -> {
      var errorString = ""
      try {
        val jsonMessage = JSONObject(this.text)

          // Placeholders like <key> are replaced with the formatted timestamp stored under that key.
          val pattern: Pattern = Pattern.compile("<[^<>]+>")
          val str = jsonMessage.getString("text")
          val matcher: Matcher = pattern.matcher(str)
          var newText = jsonMessage.getString("text")

          // Matching runs over the unchanged str while replacements go into newText. For
          // {"text":"until <end>","end":millis} the marker becomes that time formatted as
          // yyyy/MM/dd HH:mm:ss in the device's default time zone; a marker with no numeric key of
          // that name throws, so the whole text drops to empty.
          while (matcher.find()) {
            val replaceKey = matcher.group()
            val dateKey = replaceKey.substring(1, replaceKey.length - 1)
            val time = jsonMessage.getLong(dateKey)
            val date = Date(time)
            val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            newText = newText.replace(replaceKey, format.format(date))
          }

          errorString = newText;

      } catch (e: JSONException) {
      }

      return ImMessage(
        messageId = messageId,
        date = date,
        text = errorString,
        sender = sender,
        type = type,
        originalText = originalText,
        status = status,
        responseTo = responseTo,
        forwarded = forwarded,
        userForwarding = userForwarding
      );
    }

    9, 10 -> {
      try {
        val jsonMessage = JSONObject(this.text)
        val parser = ParserImMessagingFile()
        // A null result or a JSONException both end in returning the receiver unchanged.
        val fileMessage = parser.parseImMessageFile(jsonMessage)
        if (fileMessage != null) {
          fileMessage.date = this.date
          fileMessage.type = this.type
          // The display text is the file name plus progress, so report.pdf at progress 40 gives
          // "report.pdf (40)".
          val fileStatus = String.format("%s (%d)", fileMessage.filename, fileMessage.progress)
          fileMessage.text = fileStatus
          fileMessage.originalText = this.originalText
          fileMessage.status = this.status
          fileMessage.messageId = this.messageId
          fileMessage.sender = this.sender
          // These marker file names retype the message to 15, 16, 17 or 18; any other name keeps
          // the incoming type 9 or 10.
          if (fileMessage.filename == "thotVideo") {
            fileMessage.type = 16
          } else if (fileMessage.filename == "thotImage") {
            fileMessage.type = 15
          } else if (fileMessage.filename == "thotAudio") {
            fileMessage.type = 17
          } else if (fileMessage.filename == "thotFile") {
            fileMessage.type = 18
          }
          fileMessage.userForwarding = this.userForwarding
          fileMessage.forwarded = this.forwarded
          return fileMessage
        }

      } catch (e: JSONException) {
      }


      return this;
    }

    // Image message
    15 -> {
      val messageContentRaw = this.text;
      // This parse has no try, so non-JSON text or a missing "text" key throws out of the
      // function.
      val messageContent = JSONObject(messageContentRaw);
      val urlUnparsed = messageContent.getString("text");
      val urlSplitted = urlUnparsed.split("/")
      // For a text of a/b/pic.png, fileName is pic.png and fileExtension is image/png; split
      // always returns at least one element, so a name with no dot such as pic gives image/pic.
      val fileName = urlSplitted.lastOrNull() ?: "";
      val fileSplitted = fileName.split(".");
      val fileExtension = if (fileSplitted.lastOrNull() != null) "image/${fileSplitted.lastOrNull()}" else "";
      val fileKey = urlUnparsed;
      val fileType = "image";
      val imMessage = ImMessageFile(
        fileType = fileExtension,
        filename = fileName,
        fileKey = fileKey,
        messageId = this.messageId,
        date = this.date,
        text = messageContentRaw,
        type = 15,
        sender = this.sender,
        originalText = this.originalText,
        status = this.status,
        responseTo = this.responseTo,
        forwarded = this.forwarded,
        userForwarding = this.userForwarding
      );
      imMessage.date = this.date
      imMessage.type = this.type
      // The constructor receives the raw JSON as text, which is then cleared so the file message
      // shows no text.
      imMessage.text = ""
      imMessage.originalText = this.originalText
      imMessage.status = this.status
      imMessage.messageId = this.messageId
      // previewPath holds FileInfo serialized as JSON by kotlinx.serialization, with thotImage in
      // place of the real file name and the message time for both timestamps.
      imMessage.previewPath = Json.encodeToString(
        FileInfo.serializer(),
        FileInfo("thotImage", fileType, fileKey, this.messageId, this.date.time, this.date.time, "file", null)
      );
      return imMessage;
    }

    // Video message
    16 -> {
      val messageContentRaw = this.text;
      val messageContent = JSONObject(messageContentRaw);
      val urlUnparsed = messageContent.getString("text");
      val urlSplitted = urlUnparsed.split("/")
      val fileName = urlSplitted.lastOrNull() ?: "";
      val fileSplitted = fileName.split(".");
      val fileExtension = if (fileSplitted.lastOrNull() != null) "video/${fileSplitted.lastOrNull()}" else "";
      val fileKey = urlUnparsed;
      val fileType = "video";
      val imMessage = ImMessageFile(
        fileType = fileExtension,
        filename = fileName,
        fileKey = fileKey,
        messageId = this.messageId,
        date = this.date,
        text = messageContentRaw,
        type = 16,
        sender = this.sender,
        originalText = this.originalText,
        status = this.status,
        responseTo = this.responseTo,
        forwarded = this.forwarded,
        userForwarding = this.userForwarding
      );
      imMessage.date = this.date
      imMessage.type = this.type
      imMessage.text = ""
      imMessage.originalText = this.originalText
      imMessage.status = this.status
      imMessage.messageId = this.messageId
      // optString gives an empty string when thumbnailUrl is absent, and the same value is
      // embedded in the preview FileInfo.
      imMessage.cachePath = messageContent.optString("thumbnailUrl");
      imMessage.previewPath = Json.encodeToString(
        FileInfo.serializer(),
        FileInfo(fileName, fileType, fileKey, this.messageId, this.date.time, this.date.time, "file", imMessage.cachePath)
      )
      return imMessage;
    }

    // Audio message
    17 -> {
      val messageContentRaw = this.text;
      val messageContent = JSONObject(messageContentRaw);
      val urlUnparsed = messageContent.getString("text");
      val urlSplitted = urlUnparsed.split("/")
      val fileName = urlSplitted.lastOrNull() ?: "";
      val fileSplitted = fileName.split(".");
      val fileExtension = if (fileSplitted.lastOrNull() != null) "audio/${fileSplitted.lastOrNull()}" else "";
      val fileKey = urlUnparsed;
      val imMessage = ImMessageFile(
        fileType = fileExtension,
        filename = fileName,
        fileKey = fileKey,
        messageId = this.messageId,
        date = this.date,
        text = messageContentRaw,
        type = 17,
        sender = this.sender,
        originalText = this.originalText,
        status = this.status,
        responseTo = this.responseTo,
        forwarded = this.forwarded,
        userForwarding = this.userForwarding
      );
      imMessage.date = this.date
      imMessage.type = this.type
      imMessage.text = ""
      imMessage.originalText = this.originalText
      imMessage.status = this.status
      imMessage.messageId = this.messageId
      // Audio stores the plain URL as previewPath rather than a serialized FileInfo.
      imMessage.previewPath = fileKey;
      return imMessage;
    }

    // Generic file message
    18 -> {
      val messageContentRaw = this.text;
      val messageContent = JSONObject(messageContentRaw);
      val urlUnparsed = messageContent.getString("text");
      val urlSplitted = urlUnparsed.split("/")
      val fileName = urlSplitted.lastOrNull() ?: "";
      val fileSplitted = fileName.split(".");
      // Generic files get a text/ prefix whatever the extension, so a/doc.pdf gives text/pdf.
      val fileExtension = if (fileSplitted.lastOrNull() != null) "text/${fileSplitted.lastOrNull()}" else "";
      val fileKey = urlUnparsed;
      val fileType = "file";
      val imMessage = ImMessageFile(
        fileType = fileExtension,
        filename = fileName,
        fileKey = fileKey,
        messageId = this.messageId,
        date = this.date,
        text = messageContentRaw,
        type = 18,
        sender = this.sender,
        originalText = this.originalText,
        status = this.status,
        responseTo = this.responseTo,
        forwarded = this.forwarded,
        userForwarding = this.userForwarding
      )
      imMessage.date = this.date
      imMessage.type = this.type
      imMessage.text = ""
      imMessage.originalText = this.originalText
      imMessage.status = this.status
      imMessage.messageId = this.messageId
      // Passes thotFile in the field where the image and video branches pass file.
      imMessage.previewPath = Json.encodeToString(
        FileInfo.serializer(),
        FileInfo(fileName, fileType, fileKey, this.messageId, this.date.time, this.date.time, "thotFile", null)
      );
      return imMessage;
    }

    // Text messages and replies: parsed below
    1, 2, 11, 12, 13, 14 -> {}

    else -> return this
  }

  var newText = ""
  var newResponseTo: ImResponseTo? = null
  try {
    val jsonMessage = JSONObject(this.text);
    // The text field may be a plain string or an object carrying its own text; any other value
    // leaves newText empty.
    val text = jsonMessage.get("text")
    if (text is String)
      newText = text
    else if (text is JSONObject) {
      newText = text.getString("text")
    }

    // A reply block needs all four fields; a missing one throws after newText is set, so the text
    // survives but the parsed reply is dropped.
    if (jsonMessage.has("responseTo")) {
      val responseTo = jsonMessage.getJSONObject("responseTo");
      val messageId = responseTo.getString("messageId");
      val ownerId = responseTo.getString("ownerId");
      val responseText = responseTo.getString("text");
      val tms = responseTo.getLong("tms");

      newResponseTo = ImResponseTo(
        tms,
        responseText,
        messageId,
        ownerId,
        null,
        null
      );
    }

  } catch (e: JSONException) {
  }
  // A reply parsed from the JSON wins over the existing responseTo.
  val finalResponseTo = newResponseTo ?: this.responseTo;

  // The type is recomputed from the incoming responseTo, not finalResponseTo: 12 maps to 2 and 11
  // to 1, while 2 and 1 with a reply become 12 and 11, or 14 and 13 when the replied-to text is
  // JSON holding fileName, fileType and fileKey.
  if (this.type == 12) {
    clientStatus = 2;
  } else if (this.type == 11) {
    clientStatus = 1;
  } else if (this.type == 2 && this.responseTo != null) {
    var isJsonException = false

    try {
      // This parse only tests whether the reply text is JSON; non-JSON reply text counts as a
      // plain text reply.
      JSONObject(this.responseTo!!.text);
    } catch (e: JSONException) {
      isJsonException = true;
    }

    if (!isJsonException) {
      val responseToParsed = JSONObject(this.responseTo!!.text);
      val hasUploadFields = responseToParsed.has("fileName") && responseToParsed.has("fileType") && responseToParsed.has("fileKey");

      if (hasUploadFields) {
        clientStatus = 14;
      } else {
        clientStatus = 12;
      }

    } else {
      clientStatus = 12;
    }

  } else if (this.type == 1 && this.responseTo != null) {
    var isJsonException = false

    try {
      JSONObject(this.responseTo!!.text);
    } catch (e: JSONException) {
      isJsonException = true;
    }

    if (!isJsonException) {
      val responseToParsed = JSONObject(this.responseTo!!.text);
      val hasUploadFields = responseToParsed.has("fileName") && responseToParsed.has("fileType") && responseToParsed.has("fileKey");

      if (hasUploadFields) {
        clientStatus = 13;
      } else {
        clientStatus = 11;
      }

    } else {
      clientStatus = 11;
    }
  } else {
    // Types 13 and 14, and 1 or 2 without a reply, keep their type.
    clientStatus = this.type;
  }


  return ImMessage(
    messageId = messageId,
    date = date,
    text = newText,
    sender = sender,
    type = clientStatus,
    originalText = originalText,
    status = status,
    responseTo = finalResponseTo,
    forwarded = forwarded,
    userForwarding = userForwarding
  );
}

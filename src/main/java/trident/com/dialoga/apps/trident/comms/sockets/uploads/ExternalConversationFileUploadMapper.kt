/*
 * Copies the eight string entries of a reply's fields object into
 * ExternalConversationFileUploadRequestFields.
 */
package trident.com.dialoga.apps.trident.comms.sockets.uploads

import org.json.JSONObject

class ExternalConversationFileUploadMapper {

    /**
     * getString throws JSONException when a key is absent, so one missing entry fails the whole
     * parse. Key names are matched exactly, as in "Policy" and "acl".
     */
    fun parseFields(data: JSONObject): ExternalConversationFileUploadRequestFields {
        return ExternalConversationFileUploadRequestFields(
            key = data.getString("key"),
            bucket = data.getString("bucket"),
            xAmzAlgorithm = data.getString("X-Amz-Algorithm"),
            xAmzCredential = data.getString("X-Amz-Credential"),
            xAmzDate = data.getString("X-Amz-Date"),
            policy = data.getString("Policy"),
            xAmzSignature = data.getString("X-Amz-Signature"),
            acl = data.getString("acl"),
        )
    }

}

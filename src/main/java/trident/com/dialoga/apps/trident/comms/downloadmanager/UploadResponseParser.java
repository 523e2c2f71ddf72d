/*
 * Turns an upload-signing JSON object into an UploadResponse. parse reads status and requires a
 * token key; only when status is exactly "ok" does it also copy data.url and seven named entries
 * of data.fields. A missing key or a wrong type raises JSONException, which is logged and turned
 * into a null result. After an error, callers never see a half-filled object.
 */
package trident.com.dialoga.apps.trident.comms.downloadmanager;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadResponseParser {

    private final JSONObject json;

    public UploadResponseParser(JSONObject json){
        this.json = json;
    }

    public final UploadResponse parse(){
        final JSONObject requestJson = this.json;
        final UploadResponse uploadResponse = new UploadResponse();

        try {
            uploadResponse.setStatus(requestJson.getString("status"));
            // The token value is discarded, but the read makes a reply without a token key fail
            // with JSONException.
            requestJson.getString("token");

            // getString throws rather than returning null for a missing key, so this equals call
            // has a value to work on. A status of "OK" does not match.
            if (uploadResponse.getStatus().equals("ok")) {
                final JSONObject data = requestJson.getJSONObject("data");

                uploadResponse.setUrl(data.getString("url"));

                final JSONObject fields = data.getJSONObject("fields");

                uploadResponse.setKey(fields.getString("key"));
                uploadResponse.setBucket(fields.getString("bucket"));
                uploadResponse.setAlgorithm(fields.getString("X-Amz-Algorithm"));
                uploadResponse.setCredential(fields.getString("X-Amz-Credential"));
                uploadResponse.setDate(fields.getString("X-Amz-Date"));
                uploadResponse.setPolicy(fields.getString("Policy"));
                uploadResponse.setSignature(fields.getString("X-Amz-Signature"));
            }
        }catch(JSONException ex){
            Log.e("UploadResponseParser", "Error parsing uploadResponse", ex);

            return null;
        }

        return uploadResponse;
    }
}

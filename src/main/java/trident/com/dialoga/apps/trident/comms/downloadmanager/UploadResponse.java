/*
 * Plain holder for an upload-signing reply: its status, the URL the form goes to, and the signed
 * form entries that UploadResponseParser copies out of the JSON's data.fields object. Every field
 * keeps its default until a setter runs. When the parsed status is not ok, only status is filled
 * and the rest stay null.
 */
package trident.com.dialoga.apps.trident.comms.downloadmanager;

public class UploadResponse {

    /**
     * The parser compares this value with "ok" to decide whether the remaining string fields are
     * filled.
     */
    private String  status;
    /**
     * Comes from data.url, one level above the form entries held in the other fields.
     */
    private String  url;
    private String  key;
    private String  bucket;
    private String  algorithm;
    private String  credential;
    private String  date;
    private String  policy;
    private String  signature;
    private long    timestamp;

    public final String getAlgorithm() {
        return this.algorithm;
    }

    public final String getCredential() {
        return this.credential;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getBucket() {
        return this.bucket;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getKey(){
        return this.key;
    }

    public final String getPolicy() {
        return this.policy;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setAlgorithm(String xamzalgorithm) {
        this.algorithm = xamzalgorithm;
    }

    public final void setCredential(String xamzcred) {
        this.credential = xamzcred;
    }

    public final void setDate(String xamzdate) {
        this.date = xamzdate;
    }

    public final void setSignature(String xamzsign){
        this.signature = xamzsign;
    }

    public final void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setPolicy(String policy) {
        this.policy = policy;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}

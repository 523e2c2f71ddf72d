/*
 * Talks to the transfer signing endpoints over a blocking OkHttp client, sending the current
 * user's duid, token and id as query parameters. requestUploadSignature returns the raw body of
 * the upload-sign call. downloadFile first fetches a download-sign JSON and, when its status is
 * ok, passes its signUrl to downloadFromUrl, which performs the actual GET. Each public method
 * returns null on empty input, a missing user, a non-200 status or any caught exception, and logs
 * the cause instead of throwing. Every call blocks the calling thread until the server answers.
 */
package trident.com.dialoga.apps.trident.comms.downloadmanager;

import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import trident.com.dialoga.apps.trident.constants.DeviceType;
import trident.com.dialoga.apps.trident.domain.user.UserDataSource;
import trident.com.dialoga.apps.trident.logger.LoggerApi;
import trident.com.dialoga.apps.trident.pojos.User;
import trident.com.dialoga.apps.trident.comms.ServerAddress;

/**
 * This class is responsible to retrieve a Signed URL and download the corresponding file.
 */
public class DownloadsManager {

    private final UserDataSource      userDataSource;
    private final LoggerApi           logger;
    /**
     * Every request in this class goes through this client with execute(), so results arrive
     * synchronously.
     */
    private final OkHttpClient        httpClient;

    public DownloadsManager(OkHttpClient httpClient, UserDataSource userDataSource, LoggerApi logger){
        this.userDataSource = userDataSource;
        this.logger         = logger;
        this.httpClient     = httpClient;
    }

    /**
     * Both arguments must be non-empty and a user must be present, otherwise null is returned
     * without any network call. On success the JSON body is returned unparsed.
     */
    public final String requestUploadSignature(String fileName, String fileType){
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(fileType)) {
            final User user = this.userDataSource.getUser();

            if (user != null){
                try{
                    final HttpUrl httpurl = buildUploadSignUrl(user, fileName, fileType);
                    this.logger.logWarning("DownloadsManager", "Full URL: "+withoutQuery(httpurl));

                    final Request.Builder requestBuilder = new Request.Builder();

                    requestBuilder.url(httpurl);

                    requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");

                    final Request  request  = requestBuilder.build();
                    final Response response = this.httpClient.newCall(request).execute();

                    // The body is read before the status check so that error bodies are logged
                    // too. string() consumes the body, so it is read once and the same string is
                    // reused for the log and the return value.
                    final String responseString = response.body().string();
                    this.logger.logWarning("DownloadsManager", "Response String: "+responseString);

                    // Only exactly 200 counts as success; a 201 or 204 falls through to the
                    // warning and the final null.
                    if (response.code() == 200) {

                        return responseString;
                    } else {
                        this.logger.logWarning("DownloadsManager", "Status code should be 200, but is "+response.code());
                    }
                }catch(Exception ex){
                    this.logger.logError(ex, "DownloadsManager", "exception");
                }
            }
        }

        return null;
    }

    /**
     * Returns the downloaded file's open body, which the caller must close. It returns null on an
     * empty key, no user, a non-200 sign reply, a status other than ok, or a JSON error.
     */
    public final ResponseBody downloadFile(String fileKey){
        if (!TextUtils.isEmpty(fileKey)) {
            final User user = this.userDataSource.getUser();

            if (user != null){
                try{
                    final HttpUrl httpurl = buildDownloadSignUrl(user, fileKey);
                    this.logger.logWarning("DownloadsManager", "Download Full URL: "+withoutQuery(httpurl));

                    final Request.Builder requestBuilder = new Request.Builder();

                    requestBuilder.url(httpurl);

                    requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");

                    final Request  request  = requestBuilder.build();
                    final Response response = this.httpClient.newCall(request).execute();

                    // The finally closes the sign response on every path, including the early
                    // return. That does not affect the returned body, which belongs to the second
                    // request made in downloadFromUrl.
                    try {
                        if (response.code() == 200) {
                            final String responseString = response.body().string();

                            try {
                                final JSONObject jsonResponse = new JSONObject(responseString);

                                // A reply without status, or with any value other than exactly
                                // "ok", gives null. A missing signUrl makes getString throw
                                // JSONException, which the catch below logs.
                                if (jsonResponse.has("status") && jsonResponse.getString("status").equals("ok")) {

                                    return this.downloadFromUrl(jsonResponse.getString("signUrl"));
                                }
                            }catch(JSONException ex){
                                this.logger.logError(ex, "DownloadsManager", "exception");
                            }
                        } else {
                            this.logger.logWarning("DownloadsManager", "Status code should be 200, but is "+response.code());
                        }
                    }finally{
                        response.close();
                    }
                }catch(Exception ex){
                    this.logger.logError(ex, "DownloadsManager", "exception");
                }
            }
        }

        return null;
    }

    /**
     * Fetches a full, already-signed URL with no extra headers or user parameters. On 200 it
     * returns the body without closing it, so ownership passes to the caller; any other status
     * closes the response and returns null.
     */
    public final ResponseBody downloadFromUrl(String fullUrl){
        if (!TextUtils.isEmpty(fullUrl)) {
            try{
                // HttpUrl.get throws IllegalArgumentException for a malformed URL, and the generic
                // catch turns that into a logged null.
                final HttpUrl                httpUrl        = HttpUrl.get(fullUrl);
                final Request.Builder        requestBuilder = new Request.Builder();

                requestBuilder.url(httpUrl);

                final Request  request  = requestBuilder.build();
                final Response response = this.httpClient.newCall(request).execute();

                if (response.code() == 200) {
                    return response.body();
                } else {
                    this.logger.logWarning("DownloadsManager", "Status code should be 200, but is "+response.code());
                    response.close();
                }
            }catch(Exception ex){
                this.logger.logError(ex, "DownloadsManager", "exception");
            }
        }

        return null;
    }

    // The query carries the user's token, so it is left out of log output
    private static String withoutQuery(HttpUrl httpUrl){
        final String full = httpUrl.toString();
        final int queryStart = full.indexOf('?');

        return queryStart < 0 ? full : full.substring(0, queryStart);
    }

    /**
     * HttpUrl.Builder percent-encodes each query value, so a fileKey containing spaces or slashes
     * still arrives as one parameter.
     */
    private static HttpUrl buildDownloadSignUrl(User user, String fileKey){
        final HttpUrl.Builder builder = new HttpUrl.Builder();

        builder.scheme(ServerAddress.scheme("https"));
        builder.host(ServerAddress.host("api.example"));
        builder.port(ServerAddress.port(443));
        builder.addPathSegments("api/transfer/sign/download");

        // deviceType is sent as the numeric value of DeviceType.Android, not as its name.
        builder.addQueryParameter("deviceType",   Integer.toString(DeviceType.Android.getValue()));
        builder.addQueryParameter("duid",         user.getDuid());
        builder.addQueryParameter("token",        user.getToken());
        builder.addQueryParameter("fileKey",       fileKey);
        builder.addQueryParameter("userId",       user.getUserId());

        return builder.build();
    }

    /**
     * Same host, port and user parameters as the download URL, but on the upload path, with
     * fileName and fileType in place of fileKey.
     */
    private static HttpUrl buildUploadSignUrl(User user, String fileName, String fileType){
        final HttpUrl.Builder builder = new HttpUrl.Builder();

        builder.scheme(ServerAddress.scheme("https"));
        builder.host(ServerAddress.host("api.example"));
        builder.port(ServerAddress.port(443));
        builder.addPathSegments("api/transfer/sign/upload");

        builder.addQueryParameter("deviceType",   Integer.toString(DeviceType.Android.getValue()));
        builder.addQueryParameter("duid",         user.getDuid());
        builder.addQueryParameter("token",        user.getToken());
        builder.addQueryParameter("fileName",     fileName);
        builder.addQueryParameter("fileType",     fileType);
        builder.addQueryParameter("userId",       user.getUserId());

        return builder.build();
    }
}

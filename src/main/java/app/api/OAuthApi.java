/*
 * Token requests against the oauth/token endpoint, where both methods send form-encoded fields
 * plus a caller-supplied Authorization header. The grant_type value selects between two kinds of
 * request. One is a login with username, password and client details, and the other is a refresh
 * carrying a refresh token.
 */
package app.api;

import com.dalveno.generic.response.OAuthTokenResponse;
import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface OAuthApi {

    /**
     * Request OAuth Token
     *
     * @param authToken
     * @param grantType
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<OAuthTokenResponse> requestOAuthToken(
            @Header("Authorization") String authToken,
            @Field("grant_type") String grantType,
            @Field("username") String username,
            @Field("password") String password,
            @Field("client_type") String clientType,
            @Field("client_uuid") String clientUUID,
            @Field("os") String os,
            @Field("os_version") String osVersion,
            @Field("app_version") String appVersion,
            @Field("app_version_name") String appVersionName,
            @Field("device_info") String deviceInfo);

    /**
     * Refresh OAuth Token
     *
     * @param authToken
     * @param grantType
     * @param refreshToken
     * @return
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<OAuthTokenResponse> refreshOAuthToken(
            @Header("Authorization") String authToken,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken);
}

package trident.com.dialoga.apps.trident.authapi

interface AuthApi {

    /**
     * Both calls report failure through ServiceResult, whose error may be null.
     */
    suspend fun login(input: String): ServiceResult<AuthApiLoginResponse, FlowableError?>

    suspend fun loginWithCode(input: String, code: String): ServiceResult<AuthApiLoginResponse, FlowableError?>
}

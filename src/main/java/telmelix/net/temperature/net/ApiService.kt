/*
 * Retrofit calls to the server: a GET that returns the app list as AppInfoResponse, and a
 * form-encoded POST of title, message and email whose raw body comes back. Both suspend.
 */
package telmelix.net.temperature.net

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import telmelix.net.temperature.net.models.AppInfoResponse

interface ApiService {
    @GET("api/appInfo")
    suspend fun getAppInfo(): Response<AppInfoResponse>

    @FormUrlEncoded
    @POST("api/question")
    suspend fun insertQuestion(
        @Field("title") title: String,
        @Field("message") message: String,
        @Field("email") email: String
    ): Response<ResponseBody>
}

/*
 * Hilt module that gives the singleton component one ApiService, built from the saved server
 * address, with Gson parsing the JSON replies.
 */
package telmelix.net.temperature.net.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.torvilin.bikemeter.net.models.ServerIp
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.net.ApiService
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The server is JHPreference's ip and port; with no ip saved it is this machine.
     */
    @Provides
    @Singleton
    fun provideApiService(): ApiService {
        // The address is read when the singleton is built, so a later change to JHPreference.ip or
        // port does not move an ApiService already handed out.
        val server = ServerIp(JHPreference.ip.ifEmpty { "localhost" }, JHPreference.port.toString())
        return Retrofit.Builder()
            .baseUrl("http://${server.ip}:${server.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}

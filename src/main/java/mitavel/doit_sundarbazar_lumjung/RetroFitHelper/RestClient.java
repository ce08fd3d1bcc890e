/*
 * Builds one shared Retrofit client for the RestInterface endpoints the first time it is
 * requested, and returns that same instance on later calls. Requests pass through an application
 * interceptor that rebuilds each request unchanged, then through Stetho's network interceptor.
 * Response bodies are converted with Gson.
 */
package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient
{

    public static String baseURL = "https://203.0.113.17/doit-municipality/api/v1/";

    public static RestInterface restInterface;

    public static RestInterface getPmsClient()
    {
        // The field is null only before the first call, so later calls skip the build and share
        // the cached proxy.
        if (restInterface == null)
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseURL)
                    .client(provideOkHttpCleint())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            restInterface = retrofit.create(RestInterface.class);
        }
        return restInterface;
    }


    /**
     * Returns a new OkHttpClient on every call, but only the first call to getPmsClient uses it.
     */
    public static OkHttpClient provideOkHttpCleint()
    {
        return new OkHttpClient.Builder()
                .addInterceptor((Interceptor.Chain chain) -> {
                    final Request original = chain.request();

                    // Rebuild the request with the same method and body
                    final Request.Builder requestBuilder = original.newBuilder()
                            .method(original.method(), original.body());

                    Request request = requestBuilder.build();
                    return chain.proceed(request);

                })
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
    }

}

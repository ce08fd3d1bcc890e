/*
 * Builds one Retrofit proxy for WebInterface on first use and returns it on every later call. The
 * OkHttp client rebuilds each request with the same method and body, waits up to one minute to
 * connect, and lets Stetho observe network traffic. Gson converts the response bodies.
 */
package mitavel.doit_sundarbazar_lumjung.RetroFitHelper;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebClient {


    public static String baseURL = "https:/municipality.example/";
    public static WebInterface webInterface;

    public static WebInterface getWebClient()
    {

        // Only the first call builds the proxy, so baseURL must be set before then; the cached
        // proxy does not see later changes.
        if (webInterface == null)
        {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseURL)
                    .client(provideOkHttpCleint())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            webInterface = retrofit.create(WebInterface.class);
        }
        return webInterface;
    }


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
                .connectTimeout(1, TimeUnit.MINUTES)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
    }

}

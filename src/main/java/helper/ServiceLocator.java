package helper;

import android.content.Context;

import app.helper.ApiClientFactory;
import retrofit2.Retrofit;

/**
 * Builds the app's Retrofit services on the SFA service of app.helper.ApiClientFactory.
 */
public class ServiceLocator {

    private final Retrofit retrofit;

    private ServiceLocator(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static ServiceLocator getInstance(Context context) {
        return new ServiceLocator(ApiClientFactory.getSfaService(context));
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

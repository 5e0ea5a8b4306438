package com.talnelia.hindiquran;

import com.talnelia.hindiquran.api.ApiInterface;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static ApiInterface apiInterface = null;
    /**
     * Retrofit requires the base URL to end with "/". The system property content.api.url points
     * the app at another server, such as the content API stand-in.
     */
    private static final String BASE_URL = System.getProperty("content.api.url", "https://api.app-content.example/");

    public static ApiInterface getInstance() {

        // Created lazily on first call. This is not synchronized, so two threads racing here could
        // each build an instance.
        if(apiInterface == null) {
            apiInterface = new Retrofit.Builder().baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiInterface.class);
        }
        return apiInterface;
    }
}

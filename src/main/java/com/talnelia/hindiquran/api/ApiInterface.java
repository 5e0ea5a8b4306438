/*
 * Retrofit declarations of two GET endpoints, each resolved against the client's base URL and
 * parsed into its response model.
 */
package com.talnelia.hindiquran.api;

import com.talnelia.hindiquran.model.messageoftheday.MessageOfDayResponse;
import com.talnelia.hindiquran.model.wajifah.WajifahModel;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiInterface {

    @GET("message_of_the_day")
    Call<MessageOfDayResponse> getMessage();

    @GET("wajifah")
    Call<WajifahModel> getWajifah();
}

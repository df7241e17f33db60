/*
 * Retrofit endpoint that POSTs a JSON object to getRingToneByCategory and parses the reply into
 * GetRingToneByCategory.
 */
package com.renladex;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIInterface {
    @Headers("Content-Type: application/json")
    @POST("getRingToneByCategory")
    Call<GetRingToneByCategory> getBankLoadDetail(@Body JsonObject obj);
}

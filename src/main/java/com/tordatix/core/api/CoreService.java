/*
 * Declares a generic Retrofit HTTP interface where callers pass the path, headers and parameters.
 * Most methods take a Continuation last and return Object, which is how Kotlin suspend functions
 * look from Java, so Retrofit runs them as coroutines yielding a Response. The download method
 * instead returns a Call that the caller executes or enqueues itself.
 */
package com.tordatix.core.api;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CoreService {
    @GET
    @Streaming
    @Nullable
    Object doGet(
            @HeaderMap @NotNull HashMap<String, String> headers,
            @Url @NotNull String path,
            @NotNull Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * The RANGE header value is sent as-is, letting the caller ask for only part of the file.
     */
    @GET
    @Streaming
    @NotNull
    Call<ResponseBody> download(
            @Header("RANGE") @NotNull String range,
            @Url @NotNull String path
    );

    /**
     * With encoded set to true, slashes in path are kept, so one argument can span several
     * segments under the base URL.
     */
    @FormUrlEncoded
    @POST("{path}")
    @Nullable
    Object doPost(
            @Path(value = "path", encoded = true) @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @FieldMap @NotNull HashMap<String, Object> fields,
            @NotNull Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Each map entry becomes a multipart part named by its key, while params are added to the URL
     * query.
     */
    @POST
    @Multipart
    @Nullable
    Object upload(
            @Url @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @QueryMap @NotNull Map<String, Object> params,
            @PartMap @NotNull Map<String, RequestBody> files,
            @NotNull Continuation<? super Response<ResponseBody>> continuation
    );

    /**
     * Sends the body unchanged, so the caller picks its content type, for example JSON.
     */
    @Streaming
    @POST("{path}")
    @Nullable
    Object doBody(
            @Path(value = "path", encoded = true) @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @Body @NotNull RequestBody body,
            @NotNull Continuation<? super Response<ResponseBody>> continuation
    );

    @FormUrlEncoded
    @PUT
    @Nullable
    Object doPut(
            @Url @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @FieldMap @NotNull HashMap<String, Object> params,
            @NotNull Continuation<? super Response<ResponseBody>> continuation
    );

    @DELETE
    @Nullable
    Object doDelete(
            @Url @NotNull String path,
            @HeaderMap @NotNull HashMap<String, String> headers,
            @QueryMap @NotNull Map<String, Object> params,
            @NotNull Continuation<? super Response<ResponseBody>> continuation
    );
}

/*
 * Retrofit call that downloads any URL; @Streaming leaves the body unbuffered, so large files
 * stream.
 */
package com.pelvano.intercheck.services.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadFileApi {

    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFileByUrl(@Url String url);
}

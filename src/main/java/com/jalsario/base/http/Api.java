/*
 * Retrofit service: one GET that returns the upload token as an Observable of Response<String>.
 */
package com.jalsario.base.http;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface Api {

    @GET("/appserver/file/token")
    Observable<Response<String>> getUploadToken();

}

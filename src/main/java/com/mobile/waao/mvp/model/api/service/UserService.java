/*
 * Retrofit declaration that lists users from the GitHub REST API, with paging driven by the last
 * seen id.
 */
package com.mobile.waao.mvp.model.api.service;

import com.mobile.waao.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserService {

   @Headers(ACCEPT_HEADER) @GET("/users")
   Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);

   /**
    * Asks for the GitHub v3 JSON media type, and getUsers sends it as a header.
    */
   String ACCEPT_HEADER = "Accept: application/vnd.github.v3+json";
}

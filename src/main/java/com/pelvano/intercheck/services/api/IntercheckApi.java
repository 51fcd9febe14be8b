/*
 * Declares the HTTP endpoints of the remote service as a Retrofit interface, where each method
 * maps to one request whose verb, path, headers, query and body come from its annotations and
 * parameters. Every call returns an Observable of Result wrapping a JSON:API document, so a
 * network failure arrives as a Result carrying the error instead of an error signal on the stream,
 * and an HTTP error status arrives as a response the caller must inspect. Registration and
 * catalogue lookups such as drugs, interactions and criteria send their token in X-Authorization,
 * while patient, evaluation, therapy and user calls send it in Authorization. Nothing is sent
 * until the returned Observable is subscribed, and each subscription issues its own request.
 */
package com.pelvano.intercheck.services.api;

import com.github.jasminb.jsonapi.JSONAPIDocument;
import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.data_structures.BeersCriteria;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.data_structures.Interaction;
import com.pelvano.intercheck.model.data_structures.NntNnhCriteria;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.StartCriteria;
import com.pelvano.intercheck.model.data_structures.StoppCriteria;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyNote;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.data_structures.UserRegister;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Specify the APIs exposed by the HTTP-based API
 */

public interface IntercheckApi {
    /**
     * Sends email and password as form-encoded fields; this is the only method that takes no token
     * parameter.
     */
    @FormUrlEncoded
    @POST("authenticate")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<Result<JSONAPIDocument<User>>> login(
            @Field("email") String email,
            @Field("password") String password);

    /**
     * Unlike login, registration posts the UserRegister as a JSON body under the v2 prefix and
     * still requires a token in X-Authorization.
     */
    @POST("v2/register")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<User>>> register(@Header("X-Authorization") String tokenHeader, @Body UserRegister user);

    /**
     * Returns the whole drug list in one document; no query parameter filters or pages it.
     */
    @GET("drugs")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<Drug>>>> drugs(@Header("X-Authorization") String xAuth);

    /**
     * drugIds is sent as a single ids query value, so a list of ids must already be packed into
     * one string; with Retrofit a null type or risks drops that parameter from the URL.
     */
    @GET("interactions")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<Interaction>>>> interactions(@Header("X-Authorization") String xAuth, @Query("ids") String drugIds, @Query("type") String type, @Query("risks") String risks);

    /**
     * Each substance goes in its own query parameter, so passing null for interactingSubstance2
     * leaves it out of the URL and checks only two substances.
     */
    @GET("fiale")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<VialCompatibility>>>> vialCompatibility(@Header("X-Authorization") String xAuth, @Query("substance") String substance, @Query("interacting_substance") String interactingSubstance, @Query("interacting_substance2") String interactingSubstance2);

    /**
     * Same shape as interactions, without the risks filter.
     */
    @GET("acbscores")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<AcbScoreItem>>>> acbscores(@Header("X-Authorization") String xAuth, @Query("ids") String drugIds, @Query("type") String type);

    /**
     * stopp, start, beers, nntNnh and stoppFrail share one shape, a token plus the ids string,
     * each returning its own criteria type; start, beers and stoppFrail sit under v2 while stopp
     * and nnt_nnh do not, so the prefixes must stay as written when the base URL changes.
     */
    @GET("stopp")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<StoppCriteria>>>> stopp(@Header("X-Authorization") String xAuth, @Query("ids") String drugIds);

    @GET("v2/start")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<StartCriteria>>>> start(@Header("X-Authorization") String xAuth, @Query("ids") String drugIds);

    @GET("v2/beers")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<BeersCriteria>>>> beers(@Header("X-Authorization") String xAuth, @Query("ids") String drugIds);

    @GET("nnt_nnh")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<NntNnhCriteria>>>> nntNnh(@Header("X-Authorization") String xAuth, @Query("ids") String drugIds);

    @GET("v2/stoppfrail")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<StoppFrail>>>> stoppFrail(@Header("X-Authorization") String xAuth, @Query("ids")String drugIds);

    /**
     * Sends only the Authorization token, with no filter or paging parameters.
     */
    @GET("patients")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<Patient>>>> patients(@Header("Authorization") String tokenHeader);

    /**
     * patientId is URL-encoded into the path segment.
     */
    @GET("patients/{id}")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Patient>>> patient(@Header("Authorization") String tokenHeader, @Path("id") String patientId);

    @DELETE("patients/{id}")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Patient>>> deletePatient(@Header("Authorization") String tokenHeader, @Path("id") String patientId);

    /**
     * Therapies and the three evaluation lists are read under the patient path, but created,
     * updated and deleted on top-level paths, so any patient link for a new record can only travel
     * inside the body.
     */
    @GET("patients/{id}/therapies")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<Therapy>>>> therapies(@Header("Authorization") String tokenHeader, @Path("id") String patientId);

    @GET("patients/{id}/evaluations_dips")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<EvaluationDips>>>> evaluationsDips(@Header("Authorization") String tokenHeader, @Path("id") String patientId);

    @GET("patients/{id}/evaluations_adr")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<EvaluationAdr>>>> evaluationsAdr(@Header("Authorization") String tokenHeader, @Path("id") String patientId);

    @GET("patients/{id}/evaluations_naranjo")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<List<EvaluationNaranjo>>>> evaluationsNaranjo(@Header("Authorization") String tokenHeader, @Path("id") String patientId);

    @POST("patients")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Patient>>> savePatient(@Header("Authorization") String tokenHeader, @Body Patient patient);

    /**
     * POST creates and PATCH updates on the same path; neither puts an id in the URL, so the
     * record to edit is identified only by the Patient body.
     */
    @PATCH("patients")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Patient>>> editPatient(@Header("Authorization") String tokenHeader, @Body Patient patient);

    @POST("evaluations_dips")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationDips>>> saveEvaluationDips(@Header("Authorization") String tokenHeader, @Body EvaluationDips evaluationDips);

    /**
     * Evaluations follow the same create and update pairing as patients, identified by the body
     * alone.
     */
    @PATCH("evaluations_dips")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationDips>>> updateEvaluationDips(@Header("Authorization") String tokenHeader, @Body EvaluationDips evaluationDips);

    @POST("evaluations_adr")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationAdr>>> saveEvaluationAdr(@Header("Authorization") String tokenHeader, @Body EvaluationAdr evaluationAdr);

    @PATCH("evaluations_adr")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationAdr>>> updateEvaluationAdr(@Header("Authorization") String tokenHeader, @Body EvaluationAdr evaluationAdr);

    @POST("evaluations_naranjo")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationNaranjo>>> saveEvaluationNaranjo(@Header("Authorization") String tokenHeader, @Body EvaluationNaranjo evaluationNaranjo);

    @PATCH("evaluations_naranjo")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationNaranjo>>> updateEvaluationNaranjo(@Header("Authorization") String tokenHeader, @Body EvaluationNaranjo evaluationNaranjo);

    /**
     * Deletes address one record by id in the path, unlike updates, which rely on the body.
     */
    @DELETE("evaluations_dips/{id}")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationDips>>> deleteEvaluationDips(@Header("Authorization") String tokenHeader, @Path("id") String evaluationId);

    @DELETE("evaluations_adr/{id}")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationAdr>>> deleteEvaluationAdr(@Header("Authorization") String tokenHeader, @Path("id") String evaluationId);

    @DELETE("evaluations_naranjo/{id}")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<EvaluationNaranjo>>> deleteEvaluationNaranjo(@Header("Authorization") String tokenHeader, @Path("id") String evaluationId);

    /**
     * Therapies are written with a TherapyRequest body but answered with a Therapy document, so
     * request and response shapes differ.
     */
    @POST("therapies")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Therapy>>> saveTherapy(@Header("Authorization") String tokenHeader, @Body TherapyRequest therapy);

    @PATCH("therapies")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Therapy>>> updateTherapy(@Header("Authorization") String tokenHeader, @Body TherapyRequest therapy);

    @DELETE("therapies/{id}")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Therapy>>> deleteTherapy(@Header("Authorization") String tokenHeader, @Path("id") String therapyId);

    /**
     * Batch form of deleteTherapy: therapyIds goes as one ids query value on the collection path
     * instead of a path segment.
     */
    @DELETE("therapies")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<Therapy>>> deleteTherapies(@Header("Authorization") String tokenHeader, @Query("ids") String therapyIds);

    /**
     * Sends only the token; no user id is passed.
     */
    @GET("users")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<User>>> user(@Header("Authorization") String tokenHeader);

    /**
     * changePassword, updateProfile and updateOperatorType all PATCH a User body and differ only
     * in path, so the path alone selects the kind of update.
     */
    @PATCH("users/change_password")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<User>>> changePassword(@Header("Authorization") String tokenHeader, @Body User user);

    @PATCH("users")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<User>>> updateProfile(@Header("Authorization") String tokenHeader, @Body User user);

    @PATCH("v2/users/update_type_of_use")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<User>>> updateOperatorType(@Header("Authorization") String tokenHeader, @Body User user);

    /**
     * Sends only the token, with no id and no body.
     */
    @DELETE("users/delete")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<User>>> deleteUser(@Header("Authorization") String tokenHeader);

    /**
     * Only creation exists for therapy notes; this interface has no read, update or delete call
     * for them.
     */
    @POST("therapynote")
    @Headers("Content-Type: application/json")
    Observable<Result<JSONAPIDocument<TherapyNote>>> saveTherapyNote(@Header("Authorization") String tokenHeader, @Body TherapyNote therapyNote);
}

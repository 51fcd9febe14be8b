/*
 * Wraps a Retrofit JSON:API client behind reactive subjects. Each public call creates a
 * PublishSubject, starts its request on the io scheduler and returns the subject at once, so
 * callers must subscribe before the response arrives; a PublishSubject does not replay. The
 * constructor builds the pieces in a fixed order (HTTP clients, Jackson mapper, JSON:API
 * converter, two Retrofit instances) because each step reads fields set by the one before. Most
 * calls pass results through executeApi and manageGenericResult, which turn transport errors, 2xx
 * bodies and parsed error bodies into onNext or onError through a per-call ApiResponseManager.
 * Session-returning calls go through manageJwtResult instead, which stores the returned JWT and
 * user in the cache service that the interceptor and getAuthorizationHeader read on later
 * requests.
 */
package com.pelvano.intercheck.services.api;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.github.jasminb.jsonapi.ErrorUtils;
import com.github.jasminb.jsonapi.JSONAPIDocument;
import com.github.jasminb.jsonapi.ResourceConverter;
import com.github.jasminb.jsonapi.models.errors.Errors;
import com.github.jasminb.jsonapi.retrofit.JSONAPIConverterFactory;
import com.google.common.collect.Collections2;
import com.pelvano.intercheck.model.data_structures.AcbScoreItem;
import com.pelvano.intercheck.model.data_structures.ApiError;
import com.pelvano.intercheck.model.data_structures.BeersCriteria;
import com.pelvano.intercheck.model.data_structures.Drug;
import com.pelvano.intercheck.model.data_structures.EvaluationAdr;
import com.pelvano.intercheck.model.data_structures.EvaluationBase;
import com.pelvano.intercheck.model.data_structures.EvaluationDips;
import com.pelvano.intercheck.model.data_structures.EvaluationNaranjo;
import com.pelvano.intercheck.model.data_structures.Interaction;
import com.pelvano.intercheck.model.data_structures.Jwt;
import com.pelvano.intercheck.model.data_structures.NntNnhCriteria;
import com.pelvano.intercheck.model.data_structures.Patient;
import com.pelvano.intercheck.model.data_structures.StartCriteria;
import com.pelvano.intercheck.model.data_structures.StoppCriteria;
import com.pelvano.intercheck.model.data_structures.StoppFrail;
import com.pelvano.intercheck.model.data_structures.Substance;
import com.pelvano.intercheck.model.data_structures.Therapy;
import com.pelvano.intercheck.model.data_structures.TherapyItem;
import com.pelvano.intercheck.model.data_structures.TherapyNote;
import com.pelvano.intercheck.model.data_structures.TherapyRequest;
import com.pelvano.intercheck.model.data_structures.User;
import com.pelvano.intercheck.model.data_structures.UserRegister;
import com.pelvano.intercheck.model.data_structures.VialCompatibility;
import com.pelvano.intercheck.model.enums.SubstanceType;
import com.pelvano.intercheck.model.events.ShowDebugToastEvent;
import com.pelvano.intercheck.services.cache.ICacheService;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.subjects.PublishSubject;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import okio.BufferedSource;
import okio.BufferedSink;
import okio.Okio;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.Result;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import utils.ErrorLogger;
import utils.StringUtils;

/**
 * Builds the HTTP clients and exposes every remote call as a PublishSubject. Calls made on behalf
 * of a user pass the cached JWT. Catalogue-style calls pass the API key, and the interceptor still
 * adds the cached bearer token to them.
 */
public class ApiService implements IApiService {

    private static final String TAG = "ApiService";

    /**
     * Built once per instance by defaultTrustManagers. Field initializers run before the
     * constructor body, so the array is already filled when buildOkHttpClient casts its first
     * element for both clients.
     */
    private final TrustManager[] trustManagers = defaultTrustManagers();

    /**
     * Application context, used here only to find the private files directory that
     * downloadFileByUrl writes into.
     */
    private Context context;

    /**
     * Shared cache. It is read for the JWT on each request, and written by manageJwtResult (login
     * flag, JWT, user) and by manageGenericResult (StoppFrail generics taken from response meta).
     */
    private ICacheService cacheService;

    /**
     * One mapper serves both the JSON:API resource converter and ErrorUtils when error bodies are
     * parsed. Its lenient unknown-property settings and inclusion rules therefore apply to both.
     */
    private ObjectMapper objectMapper;

    /**
     * Regular API instance, based on the "api/" endpoint and the 30/60 second client.
     */
    private Retrofit retrofit;

    /**
     * Retrofit-generated implementation that every non-download endpoint call in this class goes
     * through.
     */
    private IntercheckApi intercheckApi;

    /**
     * Converter shared by all IntercheckApi calls; it turns JSON:API documents into
     * JSONAPIDocument wrappers and back.
     */
    private JSONAPIConverterFactory converterFactoryJsonApi;

    /**
     * Client for regular calls: 30 second connect and write timeouts, 60 second read timeout, plus
     * the authorization interceptor.
     */
    private OkHttpClient okHttpClient;

    /**
     * Separate Retrofit instance with no converter, used only for raw file downloads.
     */
    private Retrofit retrofitDownloadFile;

    private DownloadFileApi downloadFileApi;

    /**
     * Built from the same builder as okHttpClient, so it shares the interceptor and TLS settings
     * but has 10 minute timeouts.
     */
    private OkHttpClient downloadFileHttpClient;

    /**
     * Build order matters. buildConverterFactory reads objectMapper, buildRetrofit reads
     * okHttpClient and converterFactoryJsonApi, and buildRetrofitDownload reads
     * downloadFileHttpClient. Moving a step earlier would hand a null field to the next builder.
     */
    public ApiService(Context context, ICacheService cacheService) {
        this.context = context;
        this.cacheService = cacheService;
        buildOkHttpClient();
        buildObjectMapper();
        buildConverterFactory();
        buildRetrofit();
        buildRetrofitDownload();
    }

    // Trust managers backed by the platform's default key store
    private static TrustManager[] defaultTrustManagers() {
        // Passing a null KeyStore to init makes the factory use the platform's default certificate
        // store. A missing algorithm or a key store failure is rethrown unchecked, so constructing
        // ApiService fails at once rather than later inside the HTTP client.
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Retrofit needs a base URL that ends with a slash. Appending "api/" keeps that true and puts
     * every relative endpoint path under the api segment.
     */
    private String actualApiEndPoint() {
        return IApiService.actualBaseEndpoint() + "api/";
    }

    private String actualApiKey() {
        return IApiService.actualApiKey();
    }

    /**
     * Turns the default locale's underscore form into a hyphenated tag. For example "it_IT"
     * becomes "it-IT" and "en_US" becomes "en-US", while a language-only locale such as "fr" comes
     * back unchanged.
     */
    private String actualLocale() {
        return Locale.getDefault().toString().replace("_", "-");
    }

    /**
     * The interceptor calls this at request time, not at construction, so a JWT saved after login
     * is picked up. With no cache service or no stored JWT the result is "Bearer " followed by
     * nothing.
     */
    private String authenticationToken() {
        return "Bearer " + ((cacheService != null && cacheService.getJwt() != null) ? cacheService.getJwt() : "");
    }

    private void buildConverterFactory() {
        // ResourceConverter reads and writes only the resource types registered here. A new
        // resource model that IntercheckApi sends or receives has to be added to this array, or
        // the converter cannot handle it.
        Class<?>[] classes = {AcbScoreItem.class,
                BeersCriteria.class,
                Drug.class,
            EvaluationAdr.class,
            EvaluationDips.class,
            EvaluationNaranjo.class,
                Interaction.class,
                NntNnhCriteria.class,
                Patient.class,
                StartCriteria.class,
                StoppCriteria.class,
                Therapy.class,
                TherapyNote.class,
                TherapyRequest.class,
                User.class,
                UserRegister.class,
                VialCompatibility.class,
            StoppFrail.class};
        // The converter is built on the mapper from buildObjectMapper, so that step has to run
        // first.
        ResourceConverter resourceConverter = new ResourceConverter(objectMapper, classes);
        converterFactoryJsonApi = new JSONAPIConverterFactory(resourceConverter);
    }

    private void buildObjectMapper() {
        // The second setSerializationInclusion replaces the first; NON_EMPTY already leaves out
        // nulls as well as empty strings, collections and arrays. Unknown and ignored properties
        // in responses do not fail parsing. Dates use the given pattern, where Z writes a numeric
        // offset such as +0100, and no zone id is appended.
        objectMapper = new ObjectMapper()
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                .setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
                .configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .disable(SerializationFeature.WRITE_DATES_WITH_ZONE_ID)
                .setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"));
    }

    private void buildOkHttpClient() {
        // build http
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Limits connections to TLS 1.2 with three AES-128-GCM suites. A server offering only
        // other versions or suites fails the handshake, because this is the only spec given to the
        // builder.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2)
                .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256)
                .build();
        // singletonList replaces OkHttp's default connection specs, including the cleartext one,
        // so plain http URLs are refused by both clients.
        builder.connectionSpecs(Collections.singletonList(spec));
        okHttpClient = builder
                .addInterceptor(chain -> {
                    String authHeader = chain.request().header("Authorization");
                    // in caso ci headers authorization nella chiamata usa quello
                    if (StringUtils.isNotEmpty(authHeader)) {
                        return chain.proceed(chain.request());
                    } else {
                        // removeHeader comes before addHeader because addHeader appends. Without
                        // it, an empty Authorization header already on the request would stay next
                        // to the bearer token.
                        return chain.proceed(chain.request().newBuilder()
                                .removeHeader("Authorization")
                                .addHeader("Authorization", authenticationToken()).build());
                    }
                })
                .sslSocketFactory(getSSLSocketFactory(), (X509TrustManager) trustManagers[0])
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // build() copies the builder's settings, so reusing the builder leaves the regular
        // client's 30/60 second timeouts untouched. This client inherits the interceptor and TLS
        // spec, gets a second SSL socket factory of its own, and uses 10 minute timeouts for large
        // files.
        downloadFileHttpClient = builder.sslSocketFactory(getSSLSocketFactory(), (X509TrustManager) trustManagers[0])
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .build();
    }

    private void buildRetrofit() {
        // The RxJava2 adapter lets IntercheckApi methods return Observable<Result<...>>. With
        // Result, HTTP error codes and IO failures arrive as a Result value rather than through
        // onError, which is why manageGenericResult checks isError and the status code itself.
        retrofit = new Retrofit.Builder()
                .baseUrl(actualApiEndPoint())
                .client(okHttpClient)
                .addConverterFactory(converterFactoryJsonApi)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        intercheckApi = retrofit.create(IntercheckApi.class);
    }

    private void buildRetrofitDownload() {
        // No converter factory is added, so DownloadFileApi can only use Retrofit's built-in raw
        // body types, and the bytes reach downloadFileByUrl unparsed.
        retrofitDownloadFile = new Retrofit.Builder()
                .baseUrl(actualApiEndPoint())
                .client(downloadFileHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        downloadFileApi = retrofitDownloadFile.create(DownloadFileApi.class);
    }

    /**
     * Shared runner for most endpoints. The request is subscribed on the io scheduler and never
     * moved to the main thread, so the subject emits on an io thread and view code must switch
     * threads itself. apiName only labels log lines. An exception thrown while handling a result,
     * for example inside a failure callback, is routed by RxJava to the error lambda below and
     * reaches the subject as onError.
     */
    private <T> void executeApi(String apiName, PublishSubject<T> publishSubject, Observable<Result<JSONAPIDocument<T>>> observable, ApiResponseManager<T> responseManager) {
        observable.subscribeOn(Schedulers.io())
                .subscribe(t -> manageGenericResult(t, publishSubject, responseManager),
                        e -> {
                            ErrorLogger.log("Errore durante l'operazione: '" + apiName + "'", e);
                            // A socket timeout also posts a ShowDebugToastEvent with the
                            // exception's message. Every error, timeout or not, is then forwarded
                            // to the subject.
                            if (e instanceof SocketTimeoutException) {
                                EventBus.getDefault().post(new ShowDebugToastEvent(e.getLocalizedMessage()));
                            }
                            publishSubject.onError(e);
                        });
    }

    private String getAicListFromDrugList(List<Drug> drugs) {
        // Joins each drug's AIC with commas, so drugs with AICs 123 and 456 give "123,456".
        // Collections2.transform is a lazy view, so getAic runs while join iterates.
        return StringUtils.join(",", Collections2.transform(drugs, drug -> String.valueOf(drug.getAic())));
    }

    private String getAuthorizationHeader() {
        // Unlike authenticationToken, this dereferences cacheService without a null check, so it
        // needs a cache service. With no stored JWT it returns an empty string instead of a bare
        // "Bearer ".
        return cacheService.getJwt() != null ? String.format("Bearer %1$s", cacheService.getJwt()) : "";
    }

    private String getIdsListFromDrugsList(List<Drug> drugs) {
        // Uses each drug's substance id rather than its AIC; acbScore and interactions choose it
        // for the ACTIVE_INGREDIEND type. Substance ids 7 and 9 give "7,9".
        return StringUtils.join(",", Collections2.transform(drugs, drug -> String.valueOf(drug.getSubstanceId())));
    }

    private String getIdsListFromSubstanceList(List<Substance> substances) {
        // Comma-joins the substance ids in list order, with the same lazy transform as the other
        // joiners.
        return StringUtils.join(",", Collections2.transform(substances, substance -> String.valueOf(substance.getId())));
    }

    private String getIdsListFromTherapyItemList(List<TherapyItem> items) {
        // Comma-joins therapy item ids so deleteTherapies can remove several items in one request;
        // items 11 and 12 give "11,12".
        return StringUtils.join(",", Collections2.transform(items, item -> String.valueOf(item.getId())));
    }

    private SSLSocketFactory getSSLSocketFactory() {
        // Each call builds a new SSLContext over the shared trust managers with no key managers,
        // so no client certificate is offered. The protocols actually used are narrowed by the TLS
        // 1.2 connection spec, not by the "SSL" name passed here.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, trustManagers, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (KeyManagementException ignored) {
        } catch (NoSuchAlgorithmException ignored) {
        }
        return ssfFactory;
    }

    private boolean isSuccessful(Response response) {
        // Accepts codes 200 through 299: 204 passes, while 301 or 401 do not. A null response
        // counts as unsuccessful.
        return response != null && (response.code() >= 200 && response.code() < 300);
    }

    private boolean isUnauthenticated(Response<?> response) {
        // True only for status 401; 403 and other client errors return false.
        return response != null && response.code() == 401;
    }

    /**
     * Checks the result in a fixed order: a missing Result, a transport error, a 2xx response with
     * a body, a response with an error body, then anything else. Only the 2xx and error-body
     * branches reach responseManager; the others call onError on the subject directly. The subject
     * is not completed on success, so subscribers get one onNext and no onComplete.
     */
    private <T> void manageGenericResult(Result<JSONAPIDocument<T>> result, PublishSubject<T> publishSubject, ApiResponseManager<T> responseManager) {
        // Logs the whole Result for every response, successful or not, before any branch runs.
        ErrorLogger.log("Risposta ricevuta: " + result);
        try {
            if (result == null) {
                publishSubject.onError(new ApiError.UnknownError());
            } else if (result.isError()) {
                // isError means no HTTP response was produced, as with a connection failure or
                // timeout. The adapter wraps such throwables into the Result, and they are
                // forwarded as they are.
                publishSubject.onError(result.error());
            } else if (isSuccessful(result.response()) && result.response() != null && result.response().body() != null) {
                // Meta from every successful response is offered to StoppFrailGenerics, not only
                // StoppFrail calls. When getMeta yields an object it overwrites the cached
                // generics; a null leaves the cache as it was.
                StoppFrail.StoppFrailGenerics stoppFrailGenerics = result.response().body().getMeta(StoppFrail.StoppFrailGenerics.class);
                if (stoppFrailGenerics != null) {
                    cacheService.setStoppFrailGenerics(stoppFrailGenerics);
                }
                // get() returns the document's primary data: one resource or a list, matching the
                // endpoint's type T.
                responseManager.success(result.response().body().get());
            } else if (result.response() != null && result.response().errorBody() != null) {
                try {
                    // The error body is parsed with the shared mapper. The manager chooses which
                    // error to emit, often from the first entry's code.
                    responseManager.failure(ErrorUtils.parseErrorResponse(objectMapper, result.response().errorBody(), GenericApiErrorResponse.class));
                } catch (IOException e) {
                    // An unreadable error body becomes UnknownError so the subject still ends.
                    publishSubject.onError(new ApiError.UnknownError());
                }
            } else {
                // Reached when a response is neither a 2xx with a body nor carries an error body,
                // for example a 204 with no content.
                publishSubject.onError(result.error());
            }
        } catch (OnErrorNotImplementedException e) {
            // If delivering an error throws OnErrorNotImplementedException, it is logged and the
            // subject is completed, so the exception does not escape into executeApi's subscriber.
            ErrorLogger.log("On error non implementato", e);
            publishSubject.onComplete();
        }
    }

    /**
     * Handles calls that return a session: a 2xx response carries the user as primary data and the
     * token in meta. The cache is updated before onNext, so a subscriber reacting to the user
     * already finds the new JWT cached. There is no null-Result or isError branch; a transport
     * failure has no response and falls through to the last branch with result.error().
     */
    private <T> void manageJwtResult(Result<JSONAPIDocument<T>> result, PublishSubject<T> publishSubject) {
        if (result.response() != null && isSuccessful(result.response()) && result.response().body() != null) {
            Jwt jwt = result.response().body().getMeta(Jwt.class);
            User user = (User) result.response().body().get();
            if (cacheService != null) {
                cacheService.setHasAlreadyDoneASuccessfulLoginOrRegistration(true);
                cacheService.setJwt(jwt.getJwt());
                cacheService.setUser(user);
            }
            // Emits the same data object that was cast and cached above; the subject is not
            // completed afterwards.
            publishSubject.onNext(result.response().body().get());
        } else if (result.response() != null && result.response().errorBody() != null) {
            try {
                GenericApiErrorResponse errorResponse = ErrorUtils.parseErrorResponse(objectMapper, result.response().errorBody(), GenericApiErrorResponse.class);
                // Only the first error's code is mapped, through User.LoginAndRegistrationCodes,
                // into the error that ends the subject.
                publishSubject.onError(User.LoginAndRegistrationCodes.manageErrors(errorResponse.getErrors().get(0).getCode()));
            } catch (IOException e) {
                publishSubject.onError(new ApiError.UnknownError());
            }
        } else {
            publishSubject.onError(result.error());
        }
    }

    /**
     * Catalogue call using the API key. With ACTIVE_INGREDIEND the drugs are sent as substance
     * ids, otherwise as AIC codes, and the type's value goes as a separate parameter. Two drugs
     * with substance ids 3 and 5 and the active-ingredient type send "3,5". Any error body becomes
     * UnknownError.
     */
    @Override
    public PublishSubject<List<AcbScoreItem>> acbScore(List<Drug> drugs, SubstanceType type) {
        PublishSubject<List<AcbScoreItem>> publishSubject = PublishSubject.create();
        executeApi("AcbScore",
                publishSubject,
                intercheckApi.acbscores(
                        actualApiKey(),
                        type.equals(SubstanceType.ACTIVE_INGREDIEND) ? getIdsListFromDrugsList(drugs) : getAicListFromDrugList(drugs),
                        type.getValue()
                ),
                new ApiResponseManager<List<AcbScoreItem>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<AcbScoreItem> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Always sends AIC codes, whatever kind of substance the drugs are. Server error details are
     * reduced to UnknownError.
     */
    @Override
    public PublishSubject<List<BeersCriteria>> beersCriteria(List<Drug> drugs) {
        PublishSubject<List<BeersCriteria>> publishSubject = PublishSubject.create();
        executeApi("Beers",
                publishSubject,
                intercheckApi.beers(
                        actualApiKey(),
                        getAicListFromDrugList(drugs)
                ),
                new ApiResponseManager<List<BeersCriteria>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<BeersCriteria> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * The request body is a new User carrying only the new password. The response goes through
     * manageJwtResult, so on success the cached JWT and user are replaced, and the result arrives
     * on the Android main thread, unlike executeApi-based calls.
     */
    @Override
    public PublishSubject<User> changePassword(String newPassword) {
        PublishSubject<User> publishSubject = PublishSubject.create();
        User user = new User();
        user.setPassword(newPassword);
        intercheckApi.changePassword(getAuthorizationHeader(), user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonapiDocumentResult -> manageJwtResult(jsonapiDocumentResult, publishSubject));
        return publishSubject;
    }

    /**
     * Authenticated with the cached JWT. The evaluation id appears only in the log label and the
     * request; every error body becomes UnknownError.
     */
    @Override
    public PublishSubject<EvaluationAdr> deleteEvaluationAdr(String evaluationId) {
        PublishSubject<EvaluationAdr> publishSubject = PublishSubject.create();
        executeApi("Cancellazione della valutazione adr:" + evaluationId,
                publishSubject,
                intercheckApi.deleteEvaluationAdr(
                        getAuthorizationHeader(),
                        evaluationId),
                new ApiResponseManager<EvaluationAdr>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(EvaluationAdr response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Same flow as the ADR delete, against the DIPS endpoint; every error body becomes
     * UnknownError.
     */
    @Override
    public PublishSubject<EvaluationDips> deleteEvaluationDips(String evaluationId) {
        PublishSubject<EvaluationDips> publishSubject = PublishSubject.create();
        executeApi("Cancellazione della valutazione DIPS:" + evaluationId,
                publishSubject,
                intercheckApi.deleteEvaluationDips(
                        getAuthorizationHeader(),
                        evaluationId),
                new ApiResponseManager<EvaluationDips>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(EvaluationDips response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Same flow as the other evaluation deletes, against the Naranjo endpoint.
     */
    @Override
    public PublishSubject<EvaluationNaranjo> deleteEvaluationNaranjo(String evaluationId) {
        PublishSubject<EvaluationNaranjo> publishSubject = PublishSubject.create();
        executeApi("Cancellazione della valutazione naranjo:" + evaluationId,
                publishSubject,
                intercheckApi.deleteEvaluationNaranjo(
                        getAuthorizationHeader(),
                        evaluationId),
                new ApiResponseManager<EvaluationNaranjo>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(EvaluationNaranjo response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }


    /**
     * The failure callback maps the first error's code through Patient.manageErrors. An error body
     * with an empty list would throw inside the callback, and the exception reaches the subject
     * through executeApi's error handler instead.
     */
    @Override
    public PublishSubject<Patient> deletePatient(String patientId) {
        PublishSubject<Patient> publishSubject = PublishSubject.create();
        executeApi("Cancellazione del paziente" + patientId,
                publishSubject,
                intercheckApi.deletePatient(
                        getAuthorizationHeader(),
                        patientId),
                new ApiResponseManager<Patient>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Patient.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(Patient response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * All selected items go in one request with their ids comma-joined. The subject receives a
     * single Therapy, not a list, and error codes are mapped by Therapy.manageErrors.
     */
    @Override
    public PublishSubject<Therapy> deleteTherapies(List<TherapyItem> items) {
        PublishSubject<Therapy> publishSubject = PublishSubject.create();
        executeApi("Cancellazione della terapia",
                publishSubject,
                intercheckApi.deleteTherapies(
                        getAuthorizationHeader(),
                        getIdsListFromTherapyItemList(items)
                ),
                new ApiResponseManager<Therapy>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Therapy.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(Therapy response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Deletes one therapy item by id and emits the Therapy returned; error codes are mapped by
     * Therapy.manageErrors.
     */
    @Override
    public PublishSubject<Therapy> deleteTherapy(String therapyItemId) {
        PublishSubject<Therapy> publishSubject = PublishSubject.create();
        executeApi("Cancellazione del farmaco in terapia",
                publishSubject,
                intercheckApi.deleteTherapy(
                        getAuthorizationHeader(),
                        therapyItemId
                ),
                new ApiResponseManager<Therapy>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Therapy.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(Therapy response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Sends only the JWT. Nothing in this method clears the cached JWT or user after the account
     * is deleted.
     */
    @Override
    public PublishSubject<User> deleteUser() {
        PublishSubject<User> publishSubject = PublishSubject.create();
        executeApi("Elimina profilo",
                publishSubject,
                intercheckApi.deleteUser(getAuthorizationHeader()),
                new ApiResponseManager<User>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(User response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * The url is appended to the base endpoint without the "api/" segment. Processing runs on the
     * background scheduler. On a 2xx response with a body, the file is written under filesDir/pdf
     * with a random UUID name, so downloads do not overwrite each other; nothing here deletes
     * them. The subject then gets the file and completes. Other responses end the subject with
     * ApiError.UnknownError.
     */
    @Override
    public PublishSubject<File> downloadFileByUrl(String url) {
        PublishSubject<File> publishSubject = PublishSubject.create();
        // The url is joined to the base endpoint by plain concatenation, so no slash is added or
        // removed between the two parts.
        downloadFileApi.downloadFileByUrl(IApiService.actualBaseEndpoint() + url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(response -> {
                            if (response.isSuccessful() && response.body() != null) {
                                // Created on the first download; later downloads reuse the
                                // directory.
                                File pdfDir = new File(context.getFilesDir(), "pdf");
                                if (!pdfDir.exists()) {
                                    pdfDir.mkdirs();
                                }
                                File tempFile = new File(pdfDir, UUID.randomUUID().toString() + ".pdf");
                                // Wraps the response body's byte stream. Closing this source in
                                // the outer finally also closes the body and frees the connection.
                                BufferedSource source = Okio.buffer(Okio.source(response.body().byteStream()));
                                try {
                                    BufferedSink sink = Okio.buffer(Okio.sink(tempFile));
                                    try {
                                        // Reads up to 8192 bytes per pass into the sink's buffer
                                        // until read returns -1 at end of stream.
                                        // emitCompleteSegments writes each full segment to the
                                        // file as it fills, so memory stays bounded for large
                                        // files.
                                        while (source.read(sink.buffer(), 8192) > 0) {
                                            sink.emitCompleteSegments();
                                        }
                                        // flush writes the last partial segment that
                                        // emitCompleteSegments leaves in the buffer.
                                        sink.flush();
                                    } finally {
                                        // If copying throws an IOException, both streams are still
                                        // closed. The exception then reaches the error consumer
                                        // below through RxJava, and the partly written file stays
                                        // on disk.
                                        sink.close();
                                    }
                                } finally {
                                    source.close();
                                }
                                // onNext is followed by onComplete, so each download emits exactly
                                // one file.
                                publishSubject.onNext(tempFile);
                                publishSubject.onComplete();
                            } else {
                                if (response.errorBody() != null) {
                                    // An unread error body is closed so its connection is released
                                    // before the subject fails.
                                    response.errorBody().close();
                                }
                                publishSubject.onError(new ApiError.UnknownError());
                            }
                        },
                        e -> publishSubject.onError(e));
        return publishSubject;
    }

    /**
     * Fetches the whole drug catalogue with only the API key; there are no filter parameters.
     */
    @Override
    public PublishSubject<List<Drug>> drugs() {
        PublishSubject<List<Drug>> publishSubject = PublishSubject.create();
        executeApi("Recupero lista farmaci",
                publishSubject,
                intercheckApi.drugs(actualApiKey()),
                new ApiResponseManager<List<Drug>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<Drug> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * The patient id only labels the log line. Error codes are mapped by Patient.manageErrors, as
     * in save and delete.
     */
    @Override
    public PublishSubject<Patient> editPatient(Patient patient) {
        PublishSubject<Patient> publishSubject = PublishSubject.create();
        executeApi("Modifica del paziente:" + patient.getId(),
                publishSubject,
                intercheckApi.editPatient(
                        getAuthorizationHeader(),
                        patient),
                new ApiResponseManager<Patient>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Patient.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(Patient response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Errors for all three evaluation lists are mapped through EvaluationBase.manageErrors, using
     * the first error's code.
     */
    @Override
    public PublishSubject<List<EvaluationAdr>> evaluationsAdr(String patientId) {
        PublishSubject<List<EvaluationAdr>> publishSubject = PublishSubject.create();
        executeApi("Valutazioni ADR del paziente:" + patientId,
                publishSubject,
                intercheckApi.evaluationsAdr(getAuthorizationHeader(), patientId),
                new ApiResponseManager<List<EvaluationAdr>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(EvaluationBase.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(List<EvaluationAdr> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Lists the patient's DIPS evaluations, with the same error mapping as the ADR list.
     */
    @Override
    public PublishSubject<List<EvaluationDips>> evaluationsDips(String patientId) {
        PublishSubject<List<EvaluationDips>> publishSubject = PublishSubject.create();
        executeApi("Valutazioni DIPS del paziente:" + patientId,
                publishSubject,
                intercheckApi.evaluationsDips(getAuthorizationHeader(), patientId),
                new ApiResponseManager<List<EvaluationDips>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(EvaluationBase.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(List<EvaluationDips> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }


    /**
     * Lists the patient's Naranjo evaluations, with the same error mapping as the other evaluation
     * lists.
     */
    @Override
    public PublishSubject<List<EvaluationNaranjo>> evaluationsNaranjo(String patientId) {
        PublishSubject<List<EvaluationNaranjo>> publishSubject = PublishSubject.create();
        executeApi("Valutazioni Naranjo del paziente:" + patientId,
                publishSubject,
                intercheckApi.evaluationsNaranjo(getAuthorizationHeader(), patientId),
                new ApiResponseManager<List<EvaluationNaranjo>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(EvaluationBase.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(List<EvaluationNaranjo> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Fetches the profile with the JWT. The returned user is only emitted, not written back to the
     * cache.
     */
    @Override
    public PublishSubject<User> getUser() {
        PublishSubject<User> publishSubject = PublishSubject.create();
        executeApi("Recupero profilo",
                publishSubject,
                intercheckApi.user(getAuthorizationHeader()),
                new ApiResponseManager<User>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(User response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Delegates with an empty substance id list, so the third query value is the join of nothing.
     */
    @Override
    public PublishSubject<List<Interaction>> interactions(List<Drug> drugs, SubstanceType substanceType) {
        return interactions(drugs, substanceType, new ArrayList<String>());
    }

    /**
     * Sends only email and password. On success manageJwtResult stores the JWT and user and sets
     * the flag that a login or registration has succeeded; the result is delivered on the main
     * thread.
     */
    @Override
    public PublishSubject<User> login(String email, String password) {
        PublishSubject<User> publishSubject = PublishSubject.create();
        intercheckApi.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonapiDocumentResult -> manageJwtResult(jsonapiDocumentResult, publishSubject), publishSubject::onError);
        return publishSubject;
    }

    /**
     * Sends AIC codes with the API key; any error body becomes UnknownError.
     */
    @Override
    public PublishSubject<List<NntNnhCriteria>> nntNnhCriteria(List<Drug> drugs) {
        PublishSubject<List<NntNnhCriteria>> publishSubject = PublishSubject.create();
        executeApi("NNT NNH",
                publishSubject,
                intercheckApi.nntNnh(
                        actualApiKey(),
                        getAicListFromDrugList(drugs)
                ),
                new ApiResponseManager<List<NntNnhCriteria>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<NntNnhCriteria> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Fetches one patient. Unlike edit, save and delete, failures here always become UnknownError
     * instead of a mapped patient error.
     */
    @Override
    public PublishSubject<Patient> patient(String patientId) {
        PublishSubject<Patient> publishSubject = PublishSubject.create();
        executeApi("Recupero del paziente",
                publishSubject,
                intercheckApi.patient(
                        getAuthorizationHeader(),
                        patientId),
                new ApiResponseManager<Patient>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(Patient response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Lists the user's patients with the JWT; errors become UnknownError.
     */
    @Override
    public PublishSubject<List<Patient>> patients() {
        PublishSubject<List<Patient>> publishSubject = PublishSubject.create();
        executeApi("Recupero dei pazienti",
                publishSubject,
                intercheckApi.patients(getAuthorizationHeader()),
                new ApiResponseManager<List<Patient>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<Patient> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Unlike login, sends the API key with the registration data. Success goes through the same
     * caching path, so a new account is stored as the logged-in user.
     */
    @Override
    public PublishSubject<User> register(UserRegister user) {
        PublishSubject<User> publishSubject = PublishSubject.create();
        intercheckApi.register(actualApiKey(), user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonapiDocumentResult -> manageJwtResult(jsonapiDocumentResult, publishSubject), publishSubject::onError);
        return publishSubject;
    }

    /**
     * Creates an evaluation; the patient id only labels the log. Updates use the separate
     * updateEvaluationAdr endpoint.
     */
    @Override
    public PublishSubject<EvaluationAdr> saveEvaluationAdr(EvaluationAdr evaluationAdr) {
        PublishSubject<EvaluationAdr> publishSubject = PublishSubject.create();
        executeApi("Salva valutazione adr del paziente:" + evaluationAdr.getPatientId(),
                publishSubject,
                intercheckApi.saveEvaluationAdr(
                        getAuthorizationHeader(),
                        evaluationAdr),
                new ApiResponseManager<EvaluationAdr>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(EvaluationAdr response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Creates a DIPS evaluation; updates go through updateEvaluationDips.
     */
    @Override
    public PublishSubject<EvaluationDips> saveEvaluationDips(EvaluationDips evaluationDips) {
        PublishSubject<EvaluationDips> publishSubject = PublishSubject.create();
        executeApi("Salva valutazione DIPS del paziente:" + evaluationDips.getPatientId(),
                publishSubject,
                intercheckApi.saveEvaluationDips(
                        getAuthorizationHeader(),
                        evaluationDips),
                new ApiResponseManager<EvaluationDips>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(EvaluationDips response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }


    /**
     * Creates a Naranjo evaluation; updates go through updateEvaluationNaranjo.
     */
    @Override
    public PublishSubject<EvaluationNaranjo> saveEvaluationNaranjo(EvaluationNaranjo evaluationNaranjo) {
        PublishSubject<EvaluationNaranjo> publishSubject = PublishSubject.create();
        executeApi("Salva valutazione naranjo del paziente:" + evaluationNaranjo.getPatientId(),
                publishSubject,
                intercheckApi.saveEvaluationNaranjo(
                        getAuthorizationHeader(),
                        evaluationNaranjo),
                new ApiResponseManager<EvaluationNaranjo>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(EvaluationNaranjo response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Creates a patient; error codes are mapped by Patient.manageErrors into the subject's error.
     */
    @Override
    public PublishSubject<Patient> savePatient(Patient patient) {
        PublishSubject<Patient> publishSubject = PublishSubject.create();
        executeApi("Salvataggio del paziente",
                publishSubject,
                intercheckApi.savePatient(
                        getAuthorizationHeader(),
                        patient),
                new ApiResponseManager<Patient>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Patient.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(Patient response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Sends the TherapyRequest as it is and emits the single Therapy returned. Error codes are
     * mapped by Therapy.manageErrors, as in updateTherapy.
     */
    @Override
    public PublishSubject<Therapy> saveTherapy(TherapyRequest therapyRequest) {
        PublishSubject<Therapy> publishSubject = PublishSubject.create();
        executeApi("Salva terapie del paziente:" + therapyRequest.getPatientId(),
                publishSubject,
                intercheckApi.saveTherapy(
                        getAuthorizationHeader(),
                        therapyRequest
                ),
                new ApiResponseManager<Therapy>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Therapy.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(Therapy response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Saves a note with the JWT; the patient id only labels the log, and errors become
     * UnknownError.
     */
    @Override
    public PublishSubject<TherapyNote> saveTherapyNote(TherapyNote therapyNote) {
        PublishSubject<TherapyNote> publishSubject = PublishSubject.create();
        executeApi("Salva nota alla terapia del paziente:" + therapyNote.getPatientId(),
                publishSubject,
                intercheckApi.saveTherapyNote(
                        getAuthorizationHeader(),
                        therapyNote),
                new ApiResponseManager<TherapyNote>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(TherapyNote response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Sends AIC codes with the API key; errors become UnknownError.
     */
    @Override
    public PublishSubject<List<StartCriteria>> startCriteria(List<Drug> drugs) {
        PublishSubject<List<StartCriteria>> publishSubject = PublishSubject.create();
        executeApi("Start",
                publishSubject,
                intercheckApi.start(
                        actualApiKey(),
                        getAicListFromDrugList(drugs)),
                new ApiResponseManager<List<StartCriteria>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<StartCriteria> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Sends AIC codes with the API key; errors become UnknownError.
     */
    @Override
    public PublishSubject<List<StoppCriteria>> stoppCriteria(List<Drug> drugs) {
        PublishSubject<List<StoppCriteria>> publishSubject = PublishSubject.create();
        executeApi("Stopp",
                publishSubject,
                intercheckApi.stopp(
                        actualApiKey(),
                        getAicListFromDrugList(drugs)),
                new ApiResponseManager<List<StoppCriteria>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<StoppCriteria> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * The criteria list comes from the document's data. Generic info in meta is cached by
     * manageGenericResult before success emits the list, so a subscriber can read it from the
     * cache when the list arrives.
     */
    @Override
    public PublishSubject<List<StoppFrail>> stoppFrailCriteria(List<Drug> drugs) {
        PublishSubject<List<StoppFrail>> publishSubject = PublishSubject.create();
        executeApi("StoppFrail",
                publishSubject,
                intercheckApi.stoppFrail(
                        actualApiKey(),
                        getAicListFromDrugList(drugs)),
                new ApiResponseManager<List<StoppFrail>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<StoppFrail> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Lists a patient's therapies; error codes are mapped by Therapy.manageErrors.
     */
    @Override
    public PublishSubject<List<Therapy>> therapies(String patientId) {
        PublishSubject<List<Therapy>> publishSubject = PublishSubject.create();
        executeApi("Terapie del paziente:" + patientId,
                publishSubject,
                intercheckApi.therapies(getAuthorizationHeader(), patientId),
                new ApiResponseManager<List<Therapy>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Therapy.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(List<Therapy> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Updates an existing ADR evaluation through its own endpoint; errors become UnknownError.
     */
    @Override
    public PublishSubject<EvaluationAdr> updateEvaluationAdr(EvaluationAdr evaluationAdr) {
        PublishSubject<EvaluationAdr> publishSubject = PublishSubject.create();
        executeApi("Aggiornamento della valutazione adr del paziente:" + evaluationAdr.getPatientId(),
                publishSubject,
                intercheckApi.updateEvaluationAdr(
                        getAuthorizationHeader(),
                        evaluationAdr),
                new ApiResponseManager<EvaluationAdr>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(EvaluationAdr response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Updates an existing DIPS evaluation; errors become UnknownError.
     */
    @Override
    public PublishSubject<EvaluationDips> updateEvaluationDips(EvaluationDips evaluationDips) {
        PublishSubject<EvaluationDips> publishSubject = PublishSubject.create();
        executeApi("Aggiornamento della valutazione DIPS del paziente:" + evaluationDips.getPatientId(),
            publishSubject,
            intercheckApi.updateEvaluationDips(
                getAuthorizationHeader(),
                evaluationDips),
            new ApiResponseManager<EvaluationDips>() {
                @Override
                public void failure(GenericApiErrorResponse errorResponse) {
                    publishSubject.onError(new ApiError.UnknownError());
                }

                @Override
                public void success(EvaluationDips response) {
                    publishSubject.onNext(response);
                }
            });
        return publishSubject;
    }

    /**
     * Updates an existing Naranjo evaluation; errors become UnknownError.
     */
    @Override
    public PublishSubject<EvaluationNaranjo> updateEvaluationNaranjo(EvaluationNaranjo evaluationNaranjo) {
        PublishSubject<EvaluationNaranjo> publishSubject = PublishSubject.create();
        executeApi("Aggiornamento della valutazione naranjo del paziente:" + evaluationNaranjo.getPatientId(),
            publishSubject,
            intercheckApi.updateEvaluationNaranjo(
                getAuthorizationHeader(),
                  evaluationNaranjo),
            new ApiResponseManager<EvaluationNaranjo>() {
                  @Override
                  public void failure(GenericApiErrorResponse errorResponse) {
                      publishSubject.onError(new ApiError.UnknownError());
                  }

                  @Override
                  public void success(EvaluationNaranjo response) {
                      publishSubject.onNext(response);
                  }
              });
        return publishSubject;
    }

    /**
     * Goes through manageJwtResult, so a successful response is expected to carry a JWT in meta.
     * That JWT replaces the cached one along with the user, and the result arrives on the main
     * thread.
     */
    @Override
    public PublishSubject<User> updateOperatorType(User user) {
        PublishSubject<User> publishSubject = PublishSubject.create();
        intercheckApi.updateOperatorType(getAuthorizationHeader(), user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonapiDocumentResult -> manageJwtResult(jsonapiDocumentResult, publishSubject), publishSubject::onError);
        return publishSubject;
    }

    /**
     * Goes through executeApi rather than manageJwtResult. The updated user is only emitted, and
     * the cached user is left as it was.
     */
    @Override
    public PublishSubject<User> updateProfile(User user) {
        PublishSubject<User> publishSubject = PublishSubject.create();
        executeApi("Modifica profilo",
                publishSubject,
                intercheckApi.updateProfile(getAuthorizationHeader(), user),
                new ApiResponseManager<User>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(User response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    @Override
    public PublishSubject<Therapy> updateTherapy(TherapyRequest therapyRequest) {
        PublishSubject<Therapy> publishSubject = PublishSubject.create();
        executeApi("Aggiorna la terapia del paziente:" + therapyRequest.getPatientId(),
                publishSubject,
                intercheckApi.updateTherapy(
                        getAuthorizationHeader(),
                        therapyRequest),
                new ApiResponseManager<Therapy>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(Therapy.manageErrors(errorResponse.getErrors().get(0).getCode()));
                    }

                    @Override
                    public void success(Therapy response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * The two substance identifiers and the type are sent exactly as given, with no joining or
     * conversion.
     */
    @Override
    public PublishSubject<List<VialCompatibility>> vialCompatibility(String substanceA, String substanceB, String type) {
        PublishSubject<List<VialCompatibility>> publishSubject = PublishSubject.create();
        executeApi("VIAL COMPATIBILITY",
                publishSubject,
                intercheckApi.vialCompatibility(
                        actualApiKey(),
                        substanceA,
                        substanceB,
                        type),
                new ApiResponseManager<List<VialCompatibility>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<VialCompatibility> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Drugs are encoded as in acbScore, by substance id or AIC depending on the type. substancesId
     * is comma-joined, so ["4","8"] sends "4,8".
     */
    @Override
    public PublishSubject<List<Interaction>> interactions(List<Drug> drugs, SubstanceType substanceType, List<String> substancesId) {
        PublishSubject<List<Interaction>> publishSubject = PublishSubject.create();
        executeApi("Interazioni",
                publishSubject,
                intercheckApi.interactions(
                        actualApiKey(),
                        substanceType.equals(SubstanceType.ACTIVE_INGREDIEND) ? getIdsListFromDrugsList(drugs) : getAicListFromDrugList(drugs),
                        substanceType.getValue(),
                        StringUtils.join(",", substancesId)),
                new ApiResponseManager<List<Interaction>>() {
                    @Override
                    public void failure(GenericApiErrorResponse errorResponse) {
                        publishSubject.onError(new ApiError.UnknownError());
                    }

                    @Override
                    public void success(List<Interaction> response) {
                        publishSubject.onNext(response);
                    }
                });
        return publishSubject;
    }

    /**
     * Target type for ErrorUtils.parseErrorResponse; the failure callbacks read the first entry's
     * code through getErrors().
     */
    protected static class GenericApiErrorResponse extends Errors {

        @JsonProperty("errors")
        List<com.github.jasminb.jsonapi.models.errors.Error> errors;

    }

    /**
     * Per-call callbacks that manageGenericResult invokes on the io thread: success receives the
     * document's primary data, failure the parsed error body. Every implementation in this class
     * forwards to the subject it was created with.
     */
    private interface ApiResponseManager<T> {

        void failure(GenericApiErrorResponse errorResponse);

        void success(T response);

    }
}

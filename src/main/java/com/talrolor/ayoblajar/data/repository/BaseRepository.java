/*
 * Builds and forwards network calls for the app's user, catalogue, exam, subscription, payment and
 * teacher features by delegating to the user service held by a caller-supplied DataManager. Most
 * methods read the stored OAuth token from shared preferences, prefix it with "Bearer " and pass
 * it with the request. Path-based lookups also send a one-entry map carrying an "actionCode" that
 * names the server action. A few calls send no token: the account-entry calls, the city, state and
 * banner lookups, password change, order payment detail and time series. Each method returns the
 * service's Observable as is, so nothing here subscribes, retries, caches or maps the result;
 * threading and error handling belong to the subscriber.
 */
package com.talrolor.ayoblajar.data.repository;

import com.talrolor.ayoblajar.data.DataManager;
import com.talrolor.ayoblajar.data.network.model.FinishExam.FinishExamResponse;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterRequest;
import com.talrolor.ayoblajar.data.network.model.Register.RegisterResponse;
import com.talrolor.ayoblajar.data.network.model.Register.UpdateUserRequest;
import com.talrolor.ayoblajar.data.network.model.banner.BannerRequest;
import com.talrolor.ayoblajar.data.network.model.banner.BannerResponse;
import com.talrolor.ayoblajar.data.network.model.category.GetAllCategoryResponse;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestParams;
import com.talrolor.ayoblajar.data.network.model.certificateTest.CertificateTestResponse;
import com.talrolor.ayoblajar.data.network.model.changePassword.ChangePasswordRequest;
import com.talrolor.ayoblajar.data.network.model.channel.ChannelResponse;
import com.talrolor.ayoblajar.data.network.model.channel.SelectedChannelResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityNewResponse;
import com.talrolor.ayoblajar.data.network.model.city.CityRequest;
import com.talrolor.ayoblajar.data.network.model.city.CityResponse;
import com.talrolor.ayoblajar.data.network.model.citynew.CityRequestBody;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.CollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailRequest;
import com.talrolor.ayoblajar.data.network.model.collection.PaymentDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.SelectedPackageDetailResponse;
import com.talrolor.ayoblajar.data.network.model.collection.TeacherCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createOrder.CreateOrderResponse;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentRequest;
import com.talrolor.ayoblajar.data.network.model.collection.createPayment.CreatePaymentResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.LookupRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionRequest;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SmaSmpCollectionResponse;
import com.talrolor.ayoblajar.data.network.model.collection.smasmp.SvodLookupResponse;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamReq;
import com.talrolor.ayoblajar.data.network.model.createExam.CreateExamResponse;
import com.talrolor.ayoblajar.data.network.model.event.PlayerEventReq;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomRequest;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.LiveClassroomResponse;
import com.talrolor.ayoblajar.data.network.model.liveclassroom.chat.LiveCountResponse;
import com.talrolor.ayoblajar.data.network.model.loginAuth.LoginAuthResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.FreeTrialSubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.NewSubscriptionListResponse;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailRequest;
import com.talrolor.ayoblajar.data.network.model.newsubscription.SubmitSubscriptionDetailResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpRequest;
import com.talrolor.ayoblajar.data.network.model.otp.OtpResponse;
import com.talrolor.ayoblajar.data.network.model.otp.OtpValidate;
import com.talrolor.ayoblajar.data.network.model.otpValidate.OtpValidateResponse;
import com.talrolor.ayoblajar.data.network.model.parent.ParentAppRequest;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentInitRequest;
import com.talrolor.ayoblajar.data.network.model.payment.PaymentModel;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.Data;
import com.talrolor.ayoblajar.data.network.model.payment.paymentInitResponse.PaymentInitResponse;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthReq;
import com.talrolor.ayoblajar.data.network.model.playerServiceAuth.PlayerServiceAuthResponse;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyRequest;
import com.talrolor.ayoblajar.data.network.model.promocode.PromoCodeApplyResponse;
import com.talrolor.ayoblajar.data.network.model.startExam.StartExamReq;
import com.talrolor.ayoblajar.data.network.model.subjectlisting.SubjectListingResponse;
import com.talrolor.ayoblajar.data.network.model.submitAnswer.SubmitAnswerResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionRequest;
import com.talrolor.ayoblajar.data.network.model.subscription.CheckBuySubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.subscription.SubscriptionResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherByIdResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRatingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.TeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.createTeacherOrder.CreateOrderTeacherResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.syllabusbinding.SyllabusbindingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherRating.TeacherRatingResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherbookinglot.TeacherBookingSlotResponse;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterRequest;
import com.talrolor.ayoblajar.data.network.model.teacher.teacherpaymentFilter.TeacherPaymentFilterResponse;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesRequest;
import com.talrolor.ayoblajar.data.network.model.timeseries.TimeSeriesResponse;
import com.talrolor.ayoblajar.data.network.model.user.UserExitResponse;
import com.talrolor.ayoblajar.data.network.model.user.UserExitsReq;
import com.talrolor.ayoblajar.data.network.model.videoQualityUserSetting.VideoQualityUserSettingReqResponse;
import com.talrolor.ayoblajar.data.network.model.wishlist.SubmitGradeRequest;
import com.talrolor.ayoblajar.data.network.model.wishlist.WishlistResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state, only a static key constant, so any instance behaves the same and
 * callers may create one wherever needed. Every method takes the DataManager as its last parameter
 * and reads both the preference store and the user service from it on each call.
 */
public class BaseRepository {

    /**
     * Preference key for the access token. Reads pass "" as the default, so with no stored token
     * the header becomes the bare string "Bearer " rather than null; with a stored token "abc" it
     * becomes "Bearer abc".
     */
    private static final String PREF_KEY_OAUTH_TOKEN = "PREF_KEY_OAUTH_TOKEN";

    /**
     * Sends the existence check with no authorization argument, so it can run before any token has
     * been saved.
     */
    public Observable<UserExitResponse> isUserExit(UserExitsReq userExitsReq, DataManager dataManager) {
        return dataManager.getUserService().isExits(userExitsReq);
    }

    /**
     * The params map goes to the service unchanged, and the authorization argument is a fixed
     * Basic string rather than the stored bearer token, so this call does not depend on any
     * earlier login.
     */
    public Observable<LoginAuthResponse> login(Map<String, String> params, DataManager dataManager) {
        // Passed as the second service argument; no preference value is read here.
        String srt = "Basic YOUR_BASIC_AUTH_CREDENTIALS";
        return dataManager.getUserService().login(params, srt);
    }

    /**
     * Neither OTP call reads the stored token; the request objects are forwarded untouched.
     */
    public Observable<OtpResponse> otpRequest(OtpRequest otpRequest, DataManager dataManager) {
        return dataManager.getUserService().otpRequest(otpRequest);
    }

    public Observable<OtpValidateResponse> otpValidate(OtpValidate otpValidate, DataManager dataManager) {
        return dataManager.getUserService().otpValidate(otpValidate);
    }

    /**
     * Registration is forwarded without a token, like the other account-entry calls above it.
     */
    public Observable<RegisterResponse> registerUser(RegisterRequest registerRequest, DataManager dataManager) {
        return dataManager.getUserService().registerUser(registerRequest);
    }

    /**
     * Untokenized lookup; findAllState below takes the same CityRequest type and returns the same
     * CityResponse type through a different service method.
     */
    public Observable<CityResponse> getAllCity(CityRequest cityRequest, DataManager dataManager) {
        return dataManager.getUserService().getAllCity(cityRequest);
    }

    /**
     * Combines two path values with an action code and the bearer header; the service receives the
     * map and header as separate arguments.
     */
    public Observable<SubjectListingResponse> getBouquetWithCannel(String bouquetId, String userId, DataManager dataManager) {
        // The token is read when this method is called, not when the returned Observable is
        // subscribed, so a token saved or cleared between the two is not seen by this request.
        String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        // A new map is built on each call, so the action code of one request cannot leak into
        // another, even when calls overlap.
        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_GET_BOUQUET");

        return dataManager.getUserService().getBouquetWithChannel(bouquetId, userId, map, authToken);
    }

    /**
     * Same shape as the bouquet call but with the "ACTION_FINDBYUSER_CHANNEL" action code and a
     * topic id in place of the bouquet id.
     */
    public Observable<ChannelResponse> getChannelWithTopic(String topicId, String userId, DataManager dataManager) {
        String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_FINDBYUSER_CHANNEL");

        return dataManager.getUserService().getChannelWithTopic(topicId, userId, map, authToken);
    }

    /**
     * Token-only call: the request object carries all parameters and no action-code map is sent.
     */
    public Observable<PlayerServiceAuthResponse> getPlayerServiceVideoDetail(PlayerServiceAuthReq playerServiceAuthReq, DataManager dataManager) {
        String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getPlayerServiceVideoDetail(playerServiceAuthReq, authToken);
    }

    /**
     * Builds the map before reading the token; the two steps are independent, so their order does
     * not change the request.
     */
    public Observable<NewSubscriptionListResponse> getSubscriptionList(String userId, DataManager dataManager) {

        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_FINDBYUSER_SUBSCRIPTION");

        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getSubscriptionList(userId, map, authToken);
    }

    /**
     * The three create-test methods all take a CreateExamReq and return a CreateExamResponse,
     * differing only in the service method they call, so the same request object shape serves
     * inline, certification and on-demand tests.
     */
    public Observable<CreateExamResponse> createInlineTest(CreateExamReq createExamReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().createInlineTest(createExamReq, authToken);
    }

    /**
     * submitResponse, gotoResponse and finishResponse all take a StartExamReq; only the chosen
     * service method distinguishes them, so callers select the exam step by which of these they
     * call.
     */
    public Observable<SubmitAnswerResponse> submitResponse(StartExamReq startExamReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().submitResponse(startExamReq, authToken);
    }

    /**
     * Returns the same SubmitAnswerResponse type as submitResponse, so callers can share one
     * result handler for both.
     */
    public Observable<SubmitAnswerResponse> gotoResponse(StartExamReq startExamReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().gotoResponse(startExamReq, authToken);
    }


    /**
     * The parameter is named for finishing but is typed StartExamReq, the same type the submit and
     * go-to calls use; the result type here is FinishExamResponse.
     */
    public Observable<FinishExamResponse> finishResponse(StartExamReq finishExamReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().finishResponse(finishExamReq, authToken);
    }

    /**
     * Both find-test methods take CertificateTestParams and return CertificateTestResponse; this
     * one calls the certificate endpoint, the later one the on-demand endpoint.
     */
    public Observable<CertificateTestResponse> findCertificateTest(CertificateTestParams certificateTestReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().findCertificateTest(certificateTestReq, authToken);
    }

    public Observable<CreateExamResponse> createCertificationTest(CreateExamReq createExamReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().createCertificationTest(createExamReq, authToken);
    }

    /**
     * On-demand counterpart of findCertificateTest, with identical argument and result types.
     */
    public Observable<CertificateTestResponse> findOnDemindTest(CertificateTestParams certificateTestReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().findOnDemindTest(certificateTestReq, authToken);
    }

    public Observable<CreateExamResponse> createOnDemindTest(CreateExamReq createExamReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().createOnDemindTest(createExamReq, authToken);
    }

    /**
     * The result is typed Object, so the response body has no declared model here; subscribers can
     * only treat it as a completion signal or cast it themselves.
     */
    public Observable<Object> createPlayerEvent(PlayerEventReq playerEventReq, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().createPlayerEvent(playerEventReq, authToken);
    }

    /**
     * Shares the SubjectListingResponse result type with the bouquet and video-item lookups, so
     * one parser serves all three.
     */
    public Observable<SubjectListingResponse> getChannelDetail(String channelId, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_GET_CHANNEL");

        return dataManager.getUserService().getChannelDetail(channelId, map, authToken);
    }

    /**
     * This and findAllFilterSubscription take the same CollectionRequest but call different
     * service methods and yield different response types.
     */
    public Observable<CollectionResponse> findAllCollection(CollectionRequest collectionRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().findAllCollection(collectionRequest, authToken);
    }

    /**
     * Filter variant of the collection query, returning SubscriptionResponse instead of
     * CollectionResponse.
     */
    public Observable<SubscriptionResponse> findAllFilterSubscription(CollectionRequest collectionRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getAllFilterSubscription(collectionRequest, authToken);
    }

    /**
     * Teacher-specific filter that still yields SubscriptionResponse, matching
     * findAllFilterSubscription's result type.
     */
    public Observable<SubscriptionResponse> getAllTeacherFilterSubscription(TeacherCollectionRequest teacherCollectionRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getAllTeacherFilterSubscription(teacherCollectionRequest, authToken);
    }

    /**
     * Sends the package id with the "ACTION_VIEW_SUBSCRIPTIONPACKAGE" action code and the bearer
     * header.
     */
    public Observable<SelectedPackageDetailResponse> getPackageDetail(String packageId, DataManager dataManager) {

        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_VIEW_SUBSCRIPTIONPACKAGE");

        return dataManager.getUserService().getPackageDetail(packageId, map, authToken);
    }

    /**
     * Payment-detail, order-creation and order-payment methods each forward a typed request with
     * the bearer header; no state links them here, so any order between them is up to the caller.
     */
    public Observable<PaymentDetailResponse> getSubscriptionPaymentDetail(PaymentDetailRequest paymentDetailRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getSubscriptionPaymentDetail(paymentDetailRequest, authToken);
    }

    public Observable<CreateOrderResponse> createSubscriptionOrder(CreateOrderRequest createOrderRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().createSubscriptionOrder(createOrderRequest, authToken);
    }

    /**
     * Takes the same CreatePaymentRequest type as getOrderPaymentDetail, but this one sends the
     * bearer header and the other does not.
     */
    public Observable<CreatePaymentResponse> createOrderPayment(CreatePaymentRequest createPaymentRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().createOrderPayment(createPaymentRequest, authToken);
    }

    /**
     * submitSelectedGrade and updateSelectedGrade take the same SubmitGradeRequest and both return
     * Object; only the service method differs.
     */
    public Observable<Object> submitSelectedGrade(SubmitGradeRequest submitGradeRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().submitSelectedGrade(submitGradeRequest, authToken);
    }

    /**
     * Untokenized, and reuses CityRequest and CityResponse from the city lookup.
     */
    public Observable<CityResponse> findAllState(CityRequest cityRequest, DataManager dataManager) {
        return dataManager.getUserService().findAllState(cityRequest);
    }

    /**
     * Unlike most methods, the token comes from the caller and is passed verbatim, so the caller
     * must supply the full header value including any "Bearer " prefix; nothing is read from
     * preferences.
     */
    public Observable<RegisterResponse> getUserDetail(String userId, String authToken, DataManager dataManager) {
        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_FIND_USERPROFILE");

        return dataManager.getUserService().getUserDetail(userId, map, authToken);
    }

    /**
     * Video-item lookup with the "ACTION_GET_VIDEOITEM" action code; the result type matches the
     * channel and bouquet lookups.
     */
    public Observable<SubjectListingResponse> getVideoitemDetail(String videoId, DataManager dataManager) {

        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_GET_VIDEOITEM");

        return dataManager.getUserService().getVideoitemDetail(videoId, map, authToken);
    }

    /**
     * Like getUserDetail, forwards the caller's authToken unchanged instead of reading the stored
     * one.
     */
    public Observable<RegisterResponse> updateUserDetail(UpdateUserRequest updateUserRequest, String authToken, DataManager dataManager) {
        return dataManager.getUserService().updateUserDetail(updateUserRequest, authToken);
    }

    /**
     * Reads the grade wishlist with the same SubmitGradeRequest type that is used to submit and
     * update grades.
     */
    public Observable<WishlistResponse> getSelectedGradeWishlist(SubmitGradeRequest wishListRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getSelectedGradeWishlist(wishListRequest, authToken);
    }

    /**
     * Update counterpart of submitSelectedGrade, with the same request type and untyped result.
     */
    public Observable<Object> updateSelectedGrade(SubmitGradeRequest submitGradeRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().updateSelectedGrade(submitGradeRequest, authToken);
    }

    /**
     * Sent without any token, so it works the same whether or not a token is stored; the result is
     * typed Object.
     */
    public Observable<Object> changePasswordRequest(ChangePasswordRequest changePasswordRequest, DataManager dataManager) {
        return dataManager.getUserService().changePasswordRequest(changePasswordRequest);
    }

    /**
     * Forwards the request with no authorization argument, unlike createOrderPayment, which takes
     * the same request type.
     */
    public Observable<CreatePaymentResponse> getOrderPaymentDetail(CreatePaymentRequest createPaymentRequest, DataManager dataManager) {
        return dataManager.getUserService().getOrderPaymentDetail(createPaymentRequest);
    }

    /**
     * Untokenized; the service returns a list directly rather than a wrapper response.
     */
    public Observable<List<TimeSeriesResponse>> getTimeSeriesDetail(TimeSeriesRequest timeSeriesRequest, DataManager dataManager) {
        return dataManager.getUserService().getTimeSeriesDetail(timeSeriesRequest);
    }

    /**
     * Payment history for one user id; the result is a list of PaymentModel with no wrapper.
     */
    public Observable<List<PaymentModel>> getPaymentList(String userId, DataManager dataManager) {
        String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getPaymentList(userId, authToken);
    }

    /**
     * Starts a payment with the bearer header; the response type lives in the paymentInitResponse
     * package, whose Data type getOrderDetailByOrderId returns on its own.
     */
    public Observable<PaymentInitResponse> paymentInit(PaymentInitRequest paymentInitRequest, DataManager dataManager) {
        String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().paymentInit(paymentInitRequest, authToken);
    }

    /**
     * Returns the bare Data model rather than a full PaymentInitResponse.
     */
    public Observable<Data> getOrderDetailByOrderId(String orderId, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getOrderDetailByOrderId(orderId, authToken);
    }

    /**
     * Sends the purchase-check request with the bearer header and returns the service's typed
     * answer unchanged.
     */
    public Observable<CheckBuySubscriptionResponse> checkBuySubscriptionRequest(CheckBuySubscriptionRequest checkBuySubscriptionRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().checkBuySubscriptionRequest(checkBuySubscriptionRequest, authToken);
    }

    /**
     * Sends only the bearer header, with no request body or filter, and receives a list of
     * CityNewResponse.
     */
    public Observable<List<CityNewResponse>> getAllCityNew(DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getAllCityNew(authToken);
    }

    /**
     * Returns RegisterResponse, the same type as registration and user-detail calls, so existing
     * user-model handling applies to the result.
     */
    public Observable<RegisterResponse> getParentAppCode(ParentAppRequest parentAppCodeRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getParentAppCode(parentAppCodeRequest, authToken);
    }

    /**
     * Request-based subscription listing; getSubscriptionList above fetches the same response type
     * by user id and action code instead.
     */
    public Observable<NewSubscriptionListResponse> getNewSubscriptionList(NewSubscriptionListRequest newSubscriptionListRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getNewSubscriptionList(newSubscriptionListRequest, authToken);
    }

    /**
     * Token-bearing query for live classrooms; all filtering is in the request object.
     */
    public Observable<LiveClassroomResponse> getLiveClassroomList(LiveClassroomRequest liveClassroomRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getLiveClassroomList(liveClassroomRequest, authToken);
    }

    /**
     * Teacher listing driven entirely by the TeacherRequest; getTeacherDetail below fetches one
     * teacher by id.
     */
    public Observable<TeacherResponse> getTeacherCollection(TeacherRequest teacherRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getTeacherCollection(teacherRequest, authToken);
    }

    /**
     * Sends the teacher id with the "ACTION_FIND_TEACHER" action code and the bearer header.
     */
    public Observable<TeacherByIdResponse> getTeacherDetail(String teacherId, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_FIND_TEACHER");
        return dataManager.getUserService().getTeacherDetail(teacherId, map, authToken);
    }

    /**
     * Reading and updating ratings both take TeacherRatingRequest; the read returns
     * TeacherRatingResponse and the update returns Object.
     */
    public Observable<TeacherRatingResponse> getTeacherRatingList(TeacherRatingRequest teacherRatingRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getTeacherRatingList(teacherRatingRequest, authToken);
    }

    public Observable<Object> updateRatingData(TeacherRatingRequest teacherRatingRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().updateRatingData(teacherRatingRequest, authToken);
    }

    /**
     * Forwards the syllabus-binding request with the bearer header.
     */
    public Observable<SyllabusbindingResponse> syllabusbindingData(SyllabusbindingRequest syllabusbindingRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().syllabusbindingData(syllabusbindingRequest, authToken);
    }

    /**
     * Slot query for teacher booking; the typed response is returned without filtering.
     */
    public Observable<TeacherBookingSlotResponse> teacherBookingSlotResponse(TeacherBookingSlotRequest teacherBookingSlotRequest, DataManager dataManager) {

        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().teacherBookingSlotResponse(teacherBookingSlotRequest, authToken);
    }

    /**
     * Teacher order creation, a separate service method from createSubscriptionOrder with its own
     * request and response types.
     */
    public Observable<CreateOrderTeacherResponse> createTeacherOrder(CreateOrderTeacherRequest createOrderTeacherRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().createTeacherOrder(createOrderTeacherRequest, authToken);
    }

    /**
     * Forwards the teacher payment filter with the bearer header.
     */
    public Observable<TeacherPaymentFilterResponse> teacherPaymentFilter(TeacherPaymentFilterRequest teacherPaymentFilterRequest, DataManager dataManager) {

        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().teacherPaymentFilter(teacherPaymentFilterRequest, authToken);
    }

    /**
     * lookUp and svodLookUp take the same LookupRequest but call different service methods; this
     * one's result is typed LookupRequest, the same type as its argument.
     */
    public Observable<LookupRequest> lookUp(LookupRequest lookupRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().lookUp(lookupRequest, authToken);
    }

    /**
     * Token-bearing collection query using the SmaSmp request and response models.
     */
    public Observable<SmaSmpCollectionResponse> smaSmpCollectionResponse(SmaSmpCollectionRequest smaSmpCollectionRequest, DataManager dataManager) {

        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().smaSmpCollectionResponse(smaSmpCollectionRequest, authToken);

    }

    /**
     * The return type is written in full because another CityResponse class from the city package
     * is already imported; the request goes to the service without any token argument.
     */
    public Observable<com.talrolor.ayoblajar.data.network.model.citynew.CityResponse> getCityList(CityRequestBody cityRequestBody, DataManager dataManager) {
        dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getCityList(cityRequestBody);
    }

    /**
     * Playlist lookup with the "ACTION_GET_PLAYLIST" action code; the result type differs from
     * getChannelDetail although both take a channel id.
     */
    public Observable<SelectedChannelResponse> getChannelPlaylist(String channelId, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_GET_PLAYLIST");

        return dataManager.getUserService().getChannelPlaylist(channelId, map, authToken);
    }

    /**
     * Category list for a user id, sent with the bearer header and no action-code map.
     */
    public Observable<GetAllCategoryResponse> getAllCategory(String userId, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getAllCategory(userId, authToken);
    }

    /**
     * Apply, delete and product-apply all take PromoCodeApplyRequest and return
     * PromoCodeApplyResponse, so the caller picks the operation only by the method called.
     */
    public Observable<PromoCodeApplyResponse> applyPromoCode(PromoCodeApplyRequest promoCodeApplyRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().applyPromoCode(promoCodeApplyRequest, authToken);
    }

    public Observable<PromoCodeApplyResponse> deletePromoCode(PromoCodeApplyRequest promoCodeApplyRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().deletePromoCode(promoCodeApplyRequest, authToken);
    }

    /**
     * Product-level variant of applying a promo code, routed to its own service method.
     */
    public Observable<PromoCodeApplyResponse> productApplyPromoCode(PromoCodeApplyRequest promoCodeApplyRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().productApplyPromoCode(promoCodeApplyRequest, authToken);
    }

    /**
     * Sends the same "ACTION_GET_BOUQUET" action code as getBouquetWithCannel, but with a single
     * grade id path value and a different service method.
     */
    public Observable<SubjectListingResponse> getSubjectByGrade(String gradeId, DataManager dataManager) {

        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        final Map<String, String> map = new HashMap<>();
        map.put("actionCode", "ACTION_GET_BOUQUET");

        return dataManager.getUserService().getSubjectByGrade(gradeId, map, authToken);
    }

    /**
     * Update and create of the video quality setting both send and receive
     * VideoQualityUserSettingReqResponse, so one model serves as request and result.
     */
    public Observable<VideoQualityUserSettingReqResponse> updateVideoQualityUserSettingReqResponse(VideoQualityUserSettingReqResponse videoQualityUserSettingReqResponse, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().updateVideoQualityUserSettingReqResponse(videoQualityUserSettingReqResponse, authToken);
    }

    public Observable<VideoQualityUserSettingReqResponse> createVideoQualityUserSettingReqResponse(VideoQualityUserSettingReqResponse videoQualityUserSettingReqResponse, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().createVideoQualityUserSettingReqResponse(videoQualityUserSettingReqResponse, authToken);
    }

    /**
     * Fetches a user's saved quality settings as a list of the same model used for create and
     * update.
     */
    public Observable<List<VideoQualityUserSettingReqResponse>> getVideoQualityUserSettingReqResponse(String userId, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().getVideoQualityUserSettingReqResponse(userId, authToken);
    }

    /**
     * Live count for one user id, sent with the bearer header.
     */
    public Observable<LiveCountResponse> getLiveCountResponse(String userId, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().getLiveCountResponse(userId, authToken);
    }

    /**
     * The banner request goes to the service with no authorization argument.
     */
    public Observable<BannerResponse> getBannerList(BannerRequest request, DataManager dataManager) {
        dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().getBannerList(request);
    }

    /**
     * Shares LookupRequest with lookUp but returns SvodLookupResponse.
     */
    public Observable<SvodLookupResponse> svodLookUp(LookupRequest lookupRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");

        return dataManager.getUserService().svodLookUp(lookupRequest, authToken);
    }

    /**
     * Free-trial listing returns NewSubscriptionListResponse, the same type as the other
     * subscription-list calls.
     */
    public Observable<NewSubscriptionListResponse> getFreeTrialSubscriptionList(FreeTrialSubscriptionRequest freeTrialSubscriptionRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().getFreeTrialSubscriptionList(freeTrialSubscriptionRequest, authToken);
    }

    /**
     * Uses the same FreeTrialSubscriptionRequest type as the free-trial listing, but calls the
     * subscribe endpoint and returns FreeTrialSubscriptionResponse.
     */
    public Observable<FreeTrialSubscriptionResponse> freeTrialSubscribe(FreeTrialSubscriptionRequest freeTrialSubscriptionRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().freeTrialSubscribe(freeTrialSubscriptionRequest, authToken);
    }

    /**
     * Forwards the subscription detail request with the bearer header and returns the typed
     * submission response.
     */
    public Observable<SubmitSubscriptionDetailResponse> submitSubscribeDetail(SubmitSubscriptionDetailRequest verifyGoogleSubscriptionRequest, DataManager dataManager) {
        final String authToken = "Bearer " + dataManager.getSharedPreference().get(PREF_KEY_OAUTH_TOKEN, "");
        return dataManager.getUserService().submitSubscribeDetail(verifyGoogleSubscriptionRequest, authToken);
    }

}

/*
 * Declares the app's REST calls as a Retrofit interface. Retrofit generates the implementation,
 * turns each annotation into an HTTP request and wraps the call in an RxJava Observable that sends
 * the request on subscription and emits the converted body. The calls cover login and OTP sign-up,
 * profiles, catalogue browsing, teacher booking, subscriptions, orders, payments, promo codes,
 * exams and playback events, and most take a caller-supplied Authorization value. Paths that begin
 * with a slash resolve from the host root and drop any path in the base URL, while the others are
 * appended to it, so the two styles agree only when the base URL has no path.
 */
package com.talrolor.ayoblajar.data.network.service;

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

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AyoService {

    /**
     * Replaces {domain} with the URL-encoded value; Retrofit rejects a null path value with
     * IllegalArgumentException before any request is sent.
     */
    @GET("/services/assets-management-service/content/findByTree/{domain}")
    Observable<GetAllCategoryResponse> getAllCategory(@Path("domain") String domain, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Each map entry becomes an application/x-www-form-urlencoded field in the body, as
     * FormUrlEncoded requires for FieldMap; a null map, key or value fails before sending, and the
     * Authorization value is passed through unchanged.
     */
    @FormUrlEncoded
    @POST("services/user-service/oauth/token")
    Observable<LoginAuthResponse> login(@FieldMap Map<String,String> fields, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Takes no Authorization parameter; the request object is converted into the body and must not
     * be null.
     */
    @POST("services/user-service/api/users/exits")
    Observable<UserExitResponse> isExits(@Body UserExitsReq userExitsReq);

    /**
     * Sends no Authorization header, like isExits, and parses the reply as OtpResponse.
     */
    @POST("services/user-service/api/users/otp")
    Observable<OtpResponse> otpRequest(@Body OtpRequest otpRequest);

    /**
     * Posts the OtpValidate body with no Authorization header and parses the reply as
     * OtpValidateResponse.
     */
    @POST("services/user-service/api/users/validateotp")
    Observable<OtpValidateResponse> otpValidate(@Body OtpValidate otpValidate);

    /**
     * The reply model RegisterResponse is shared with updateUserDetail, getParentAppCode and
     * getUserDetail, so changing that model affects all four calls.
     */
    @POST("services/userprofile-service/api/user/registration")
    Observable<RegisterResponse> registerUser(@Body RegisterRequest registerRequest);

    /**
     * Root-relative path, unlike registerUser's relative one; both reach userprofile-service the
     * same way only if the base URL has no path of its own.
     */
    @POST("/services/userprofile-service/api/user/profile/update")
    Observable<RegisterResponse> updateUserDetail(@Body UpdateUserRequest registerRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts filter criteria and gets a TeacherResponse; a single profile comes from
     * getTeacherDetail by id.
     */
    @POST("/services/iwant-teacher-catlogue-service/api/remote/teacherprofile/filter")
    Observable<TeacherResponse> getTeacherCollection(@Body TeacherRequest teacherRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * The idType argument fills {teacherId}; QueryMap entries are appended as query parameters,
     * and a null map or null entry throws before sending.
     */
    @GET("/services/iwant-teacher-catlogue-service/api/remote/teacherprofile/find/{teacherId}")
    Observable<TeacherByIdResponse> getTeacherDetail(@Path("teacherId") String idType, @QueryMap Map<String, String> options, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts to the user-service reset endpoint and parses the reply as RegisterResponse.
     */
    @POST("services/user-service/api/users/reset")
    Observable<RegisterResponse> getParentAppCode(@Body ParentAppRequest parentAppRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Filters teacher orders on the catalogue service's ordermanagement path, the same path family
     * createTeacherOrder posts to.
     */
    @POST("/services/iwant-teacher-catlogue-service/api/ordermanagement/filter")
    Observable<TeacherPaymentFilterResponse> teacherPaymentFilter(@Body TeacherPaymentFilterRequest teacherPaymentFilterRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Shares its URL with getAllTeacherFilterSubscription; the two differ only in request model
     * and both parse into SubscriptionResponse.
     */
    @POST("services/videocontent-service/api/videobouquet/filter")
    Observable<SubscriptionResponse> getAllFilterSubscription(@Body CollectionRequest collectionRequest, @Header("Authorization") String AUTH_HEADER_VALUE);


    /**
     * Fetches one bouquet by id; the same SubjectListingResponse model also holds the replies of
     * getBouquetWithChannel, getChannelDetail and getVideoitemDetail.
     */
    @GET("services/videocontent-service/api/videobouquet/{bouquetId}")
    Observable<SubjectListingResponse> getSubjectByGrade(@Path("bouquetId") String idType, @QueryMap Map<String, String> options, @Header("Authorization") String AUTH_HEADER_VALUE);


    /**
     * Path segments are matched by annotation name, so idType fills {bouquetId} and nameType fills
     * {userId}.
     */
    @GET("services/videocontent-service/api/videobouquet/{bouquetId}/{userId}")
    Observable<SubjectListingResponse> getBouquetWithChannel(@Path("bouquetId") String idType,@Path("userId") String nameType, @QueryMap Map<String, String> options, @Header("Authorization") String AUTH_HEADER_VALUE);


    /**
     * idType fills {subjectId} and userId fills {userId}; extra request parameters go in the
     * QueryMap, whose entries Retrofit URL-encodes.
     */
    @GET("services/videocontent-service/api/videochannel/page/{subjectId}/{userId}")
    Observable<ChannelResponse> getChannelWithTopic(@Path("subjectId") String idType,@Path("userId") String userId, @QueryMap Map<String, String> options, @Header("Authorization") String AUTH_HEADER_VALUE);


    /**
     * Channel detail is read into SubjectListingResponse, not the ChannelResponse that
     * getChannelWithTopic uses.
     */
    @GET("/services/videocontent-service/api/videochannel/{channelId}")
    Observable<SubjectListingResponse> getChannelDetail(@Path("channelId") String idType, @QueryMap Map<String, String> options, @Header("Authorization") String AUTH_HEADER_VALUE);


    /**
     * Fetches one video item by id into SubjectListingResponse.
     */
    @GET("/services/videocontent-service/api/videoitems/{videoItemId}")
    Observable<SubjectListingResponse> getVideoitemDetail(@Path("videoItemId") String videoItemId, @QueryMap Map<String, String> options, @Header("Authorization") String AUTH_HEADER_VALUE);


    /**
     * Posts filter criteria for live broadcasts; the live count for a single class comes from
     * getLiveCountResponse.
     */
    @POST("/services/videocontent-service/api/livebroadcast/filter/cp")
    Observable<LiveClassroomResponse> getLiveClassroomList(@Body LiveClassroomRequest channelRequest, @Header("Authorization") String AUTH_HEADER_VALUE);



    /**
     * Retrieves a playlist by the id placed in {channelId} and parses it as
     * SelectedChannelResponse.
     */
    @GET("/services/videocontent-service/api/videoplaylist/{channelId}")
    Observable<SelectedChannelResponse> getChannelPlaylist(@Path("channelId") String channelId, @QueryMap Map<String, String> queryMap, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * The reply is a JSON array, so the Observable emits the whole List once rather than one item
     * per setting.
     */
    @GET("services/user-service/api/users/settings/{userId}")
    Observable<List<VideoQualityUserSettingReqResponse>> getVideoQualityUserSettingReqResponse( @Path("userId") String userId, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Creates a settings record with POST; the same model serves as both body and reply.
     */
    @POST("services/user-service/api/users/settings")
    Observable<VideoQualityUserSettingReqResponse> createVideoQualityUserSettingReqResponse(@Body VideoQualityUserSettingReqResponse settingReqResponse, @Header("Authorization") String AUTH_HEADER_VALUE);

   /**
    * Same URL and model as the create call, differing only in the PUT method.
    */
   @PUT("services/user-service/api/users/settings")
   Observable<VideoQualityUserSettingReqResponse> updateVideoQualityUserSettingReqResponse(@Body VideoQualityUserSettingReqResponse settingReqResponse, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Reads the reply back into the LookupRequest model it sent; svodLookUp posts the same body to
     * the same URL but parses SvodLookupResponse.
     */
    @POST("/services/videocontent-service/api/content/config/lookup")
    Observable<LookupRequest> lookUp(@Body LookupRequest lookupRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * The request is identical to lookUp's, so the choice between the two depends only on the
     * reply model needed.
     */
    @POST("/services/videocontent-service/api/content/config/lookup")
    Observable<SvodLookupResponse> svodLookUp(@Body LookupRequest lookupRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Same endpoint as getAllFilterSubscription, with a TeacherCollectionRequest body.
     */
    @POST("services/videocontent-service/api/videobouquet/filter")
    Observable<SubscriptionResponse> getAllTeacherFilterSubscription(@Body TeacherCollectionRequest collectionRequest,@Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Shares its URL with getFreeTrialSubscriptionList; the two differ in request and response
     * models.
     */
    @POST("/services/svod-plan/api/subscriptionpackage/find")
    Observable<SmaSmpCollectionResponse> smaSmpCollectionResponse(@Body SmaSmpCollectionRequest smaSmpCollectionRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts to the data publisher service, reusing the CollectionRequest model that
     * getAllFilterSubscription sends to the videocontent service.
     */
    @POST("/services/data-publisher-service/api/collection")
    Observable<CollectionResponse> findAllCollection(@Body CollectionRequest collectionRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts a FreeTrialSubscriptionRequest to the smartplay subscription endpoint;
     * getFreeTrialSubscriptionList sends the same model to the package finder.
     */
    @POST("/services/player-service/api/smartplay/subscription")
    Observable<FreeTrialSubscriptionResponse> freeTrialSubscribe(@Body FreeTrialSubscriptionRequest freeTrialSubscriptionRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Parses into NewSubscriptionListResponse, the model also used by getSubscriptionList and
     * getNewSubscriptionList.
     */
    @POST("/services/svod-plan/api/subscriptionpackage/find")
    Observable<NewSubscriptionListResponse> getFreeTrialSubscriptionList(@Body FreeTrialSubscriptionRequest freeTrialSubscriptionRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * GET by user id with extra query options; a null queryMap throws, so an empty map is needed
     * when there are no options.
     */
    @GET("services/player-service/api/smartplay/subscription/findbyuser/{userId}")
    Observable<NewSubscriptionListResponse> getSubscriptionList(@Path("userId") String userId, @QueryMap Map<String, String> queryMap,@Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts the player auth request and parses the reply as PlayerServiceAuthResponse.
     */
    @POST("services/player-service/api/playerservice/auth")
    Observable<PlayerServiceAuthResponse> getPlayerServiceVideoDetail(@Body PlayerServiceAuthReq playerServiceAuthReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * The reply is typed as Object, so the converter builds a generic structure and no specific
     * model is bound.
     */
    @POST("/services/player-service/api/playerservice/event")
    Observable<Object> createPlayerEvent(@Body PlayerEventReq playerEventReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Sends the inquiry model to user-service's common inquiry endpoint.
     */
    @POST("/services/user-service/common/inquiry")
    Observable<SubmitSubscriptionDetailResponse> submitSubscribeDetail(@Body SubmitSubscriptionDetailRequest submitSubscribeDetailRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Looks up subscriptions by the criteria in the body, whereas getSubscriptionList puts the
     * user id in the path.
     */
    @POST("/services/player-service/api/smartplay/subscription/find")
    Observable<NewSubscriptionListResponse> getNewSubscriptionList(@Body NewSubscriptionListRequest request,@Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Finds certification tests; findOnDemindTest uses the same request and reply models on the
     * testmanagement path.
     */
    @POST("/services/elerning-service/api/elearning/certificationtest/find")
    Observable<CertificateTestResponse> findCertificateTest(@Body CertificateTestParams certificateTestParams, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Same CertificateTestParams body and CertificateTestResponse reply as findCertificateTest, on
     * a different endpoint.
     */
    @POST("/services/elerning-service/api/elearning/testmanagement/find")
    Observable<CertificateTestResponse> findOnDemindTest(@Body CertificateTestParams certificateTestParams, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * One of three creation calls (inline, on-demand, certification) that take CreateExamReq and
     * return CreateExamResponse; only this one's path lacks a leading slash.
     */
    @POST("services/elerning-service/api/elearning/inlinetest/create")
    Observable<CreateExamResponse> createInlineTest(@Body CreateExamReq createExamReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * On-demand variant of test creation, with a root-relative path.
     */
    @POST("/services/elerning-service/api/elearning/ondemand/create")
    Observable<CreateExamResponse> createOnDemindTest(@Body CreateExamReq createExamReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Certification variant of test creation, with a root-relative path.
     */
    @POST("/services/elerning-service/api/elearning/certificationtest/create")
    Observable<CreateExamResponse> createCertificationTest(@Body CreateExamReq createExamReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts a StartExamReq to the current exam's goto endpoint; the reply shares
     * SubmitAnswerResponse with submitResponse.
     */
    @POST("/services/elerning-service/api/elearning/currentexam/goto")
    Observable<SubmitAnswerResponse> gotoResponse(@Body StartExamReq startExamReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts a StartExamReq to the current exam's start endpoint and parses SubmitAnswerResponse.
     */
    @POST("/services/elerning-service/api/elearning/currentexam/start")
    Observable<SubmitAnswerResponse> submitResponse(@Body StartExamReq startExamReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Reuses StartExamReq as the body type but parses a FinishExamResponse.
     */
    @POST("/services/elerning-service/api/elearning/currentexam/finish")
    Observable<FinishExamResponse> finishResponse(@Body StartExamReq finishExamReq, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * State list request with no Authorization header; getAllCity shares its request and reply
     * models.
     */
    @POST("/services/userprofile-service/api/common/allstate")
    Observable<CityResponse> findAllState(@Body CityRequest cityRequest);

    /**
     * Relative path, while findAllState's path starts with a slash.
     */
    @POST("services/userprofile-service/api/common/allCity")
    Observable<CityResponse> getAllCity(@Body CityRequest cityRequest);

    /**
     * The parameter named createOrderRequest holds a CreatePaymentRequest; getOrderPaymentDetail
     * posts the same model to the filter endpoint.
     */
    @POST("/services/order-management-service/api/payment/create")
    Observable<CreatePaymentResponse> createOrderPayment(@Body CreatePaymentRequest createOrderRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * applyPromoCode, deletePromoCode and productApplyPromoCode all send PromoCodeApplyRequest and
     * parse PromoCodeApplyResponse, differing only in endpoint.
     */
    @POST("/services/promotion-service/api/remote/promocode/discount")
    Observable<PromoCodeApplyResponse> applyPromoCode(@Body PromoCodeApplyRequest promoCodeApplyRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts to the promocode init endpoint.
     */
    @POST("/services/promotion-service/api/remote/promocode/init")
    Observable<PromoCodeApplyResponse> deletePromoCode (@Body PromoCodeApplyRequest promoCodeApplyRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts to the promocode create/init endpoint.
     */
    @POST("/services/promotion-service/api/remote/promocode/create/init")
    Observable<PromoCodeApplyResponse> productApplyPromoCode(@Body PromoCodeApplyRequest promoCodeApplyRequest, @Header("Authorization") String AUTH_HEADER_VALUE);




    /**
     * Active payment modes for a domain arrive as a JSON array emitted as one List.
     */
    @GET("/services/payment-service/api/payment/modes/active/{domain}")
    Observable<List<PaymentModel>> getPaymentList(@Path("domain") String domain, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Takes no Authorization parameter, unlike createOrderPayment, though both use
     * CreatePaymentRequest and CreatePaymentResponse.
     */
    @POST("/services/order-management-service/api/makePayment/filter")
    Observable<CreatePaymentResponse> getOrderPaymentDetail(@Body CreatePaymentRequest createOrderRequest);

    /**
     * Fetches a single subscription package by id, with extra query options.
     */
    @GET("/services/svod-plan/api/subscriptionpackage/{packageId}")
    Observable<SelectedPackageDetailResponse> getPackageDetail(@Path("packageId") String packageId, @QueryMap Map<String, String> queryMap, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * getOrderDetailByOrderId returns the Data type from the same paymentInitResponse package.
     */
    @POST("/services/payment-service/api/payment/init")
    Observable<PaymentInitResponse> paymentInit(@Body PaymentInitRequest paymentInitRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Subscription orders go to order-management-service, while createTeacherOrder posts to the
     * teacher catalogue service.
     */
    @POST("/services/order-management-service/api/order/create")
    Observable<CreateOrderResponse> createSubscriptionOrder(@Body CreateOrderRequest createOrderRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * teacherPaymentFilter queries the same service's ordermanagement path.
     */
    @POST("/services/iwant-teacher-catlogue-service/api/ordermanagement/create")
    Observable<CreateOrderTeacherResponse> createTeacherOrder(@Body CreateOrderTeacherRequest createOrderRequest, @Header("Authorization") String AUTH_HEADER_VALUE);


    /**
     * Looks up payment data by order id and emits the Data model itself rather than a wrapper.
     */
    @GET("/services/payment-service/api/payment/findbyorder/{orderId}")
    Observable<Data> getOrderDetailByOrderId(@Path("orderId") String orderId, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Filters booking slots by the criteria in the request.
     */
    @POST("/services/iwant-teacher-catlogue-service/api/remote/teacherbookingslots/filter")
    Observable<TeacherBookingSlotResponse> teacherBookingSlotResponse(@Body TeacherBookingSlotRequest teacherBookingSlotRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Filters rating profiles; updateRatingData PUTs the same TeacherRatingRequest model to the
     * update endpoint.
     */
    @POST("/services/iwant-teacher-catlogue-service/api/remote/ratingprofile/filter")
    Observable<TeacherRatingResponse> getTeacherRatingList(@Body TeacherRatingRequest teacherRatingRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Filters syllabus bindings in the teacher catalogue service.
     */
    @POST("/services/iwant-teacher-catlogue-service/api/remote/syllabusbinding/filter")
    Observable<SyllabusbindingResponse> syllabusbindingData(@Body SyllabusbindingRequest request, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * The path lacks the remote segment the rating filter uses, and the reply is an untyped
     * Object.
     */
    @PUT("/services/iwant-teacher-catlogue-service/api/ratingprofile/update")
    Observable<Object> updateRatingData(@Body TeacherRatingRequest request, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Reads a user profile into RegisterResponse, the same model registration returns.
     */
    @GET("/services/userprofile-service/api/user/get/{userId}")
    Observable<RegisterResponse> getUserDetail(@Path("userId") String userId, @QueryMap Map<String, String> queryMap, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts to findByUserId with the criteria in the body rather than the path.
     */
    @POST("/services/player-service/api/smartplay/subscription/findByUserId")
    Observable<CheckBuySubscriptionResponse> checkBuySubscriptionRequest(@Body CheckBuySubscriptionRequest checkBuySubscriptionRequest,@Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Creates a wishlist entry with POST; updateSelectedGrade sends the same SubmitGradeRequest
     * with PUT, and getSelectedGradeWishlist posts it to the find endpoint.
     */
    @POST("/services/player-service/api/smartplay/wishlist")
    Observable<Object> submitSelectedGrade(@Body SubmitGradeRequest request, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Takes no Authorization parameter, and the reply is an untyped Object.
     */
    @POST("/services/user-service/api/users/forgotPassword")
    Observable<Object> changePasswordRequest(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * Reuses SubmitGradeRequest as the query body for reading the wishlist.
     */
    @POST("/services/player-service/api/smartplay/wishlist/find")
    Observable<WishlistResponse> getSelectedGradeWishlist(@Body SubmitGradeRequest request, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Filters subscription orders into PaymentDetailResponse.
     */
    @POST("/services/order-management-service/api/order/filter")
    Observable<PaymentDetailResponse> getSubscriptionPaymentDetail(@Body PaymentDetailRequest paymentDetailRequest, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Banner filter with no Authorization parameter and a relative path.
     */
    @POST("services/banner-service/api/banner/filter")
    Observable<BannerResponse> getBannerList(@Body BannerRequest bannerRequest);

    /**
     * PUT counterpart of submitSelectedGrade at the same URL.
     */
    @PUT("/services/player-service/api/smartplay/wishlist")
    Observable<Object> updateSelectedGrade(@Body SubmitGradeRequest request, @Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * All default cities arrive as a JSON array emitted as one List.
     */
    @GET("/services/user-service/api/system/city/all/default")
    Observable<List<CityNewResponse>> getAllCityNew(@Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Names the citynew CityResponse in full because the imported CityResponse refers to the city
     * package model.
     */
    @POST("/services/user-service/api/system/city/filter")
    Observable<com.talrolor.ayoblajar.data.network.model.citynew.CityResponse> getCityList(@Body CityRequestBody cityRequestBody);

    /**
     * Fetches the live count for one class id placed in the path.
     */
    @GET("services/player-service/api/smartplay/live/count/{liveClassId}")
    Observable<LiveCountResponse> getLiveCountResponse(@Path("liveClassId") String liveClassId,@Header("Authorization") String AUTH_HEADER_VALUE);

    /**
     * Posts to analytics with no Authorization parameter; the reply array arrives as one List of
     * TimeSeriesResponse.
     */
    @POST("/services/analytics-service/api/analytics/playback/timeseries")
    Observable<List<TimeSeriesResponse>> getTimeSeriesDetail(@Body TimeSeriesRequest timeSeriesRequest);

}

/*
 * Turns an RxJava error into a RestError that carries a RestErrorType and an ApiError with a code
 * and a message. accept converts the throwable with the static getRestErrorFromThrowable and hands
 * the result to the subclass's error method. Conversion first picks a type and fills the ApiError
 * by exception class, reading the HTTP error body for HttpException. It then normalises the
 * ApiError's code and message and attaches it.
 */
package com.talrolor.ayoblajar.data.network;

import com.google.gson.stream.MalformedJsonException;
import com.talrolor.ayoblajar.data.event.RestError;
import com.talrolor.ayoblajar.data.event.RestErrorType;
import com.talrolor.ayoblajar.data.network.model.base.ApiError;
import com.talrolor.ayoblajar.data.network.networkexception.NetworkNotAvailableException;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONObject;

import retrofit2.HttpException;

/************************************************************************************************
 Description        : Class to manage errors of rest calls
 ************************************************************************************************/
public abstract class RestErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        RestError restError = getRestErrorFromThrowable(throwable);
        error(restError);
    }

    /**
     * Called once per failure with the already converted error; subclasses supply the reaction.
     */
    public abstract void error(RestError restError);

    /************************************************************************************************
     Function           : getRestErrorFromThrowable
     Description        : Function to convert a throwable to a rest error
     ************************************************************************************************/
    public static RestError getRestErrorFromThrowable(Throwable throwable) {
        RestError restError = new RestError();
        ApiError error = new ApiError();
        error = new ApiError();
        if (throwable instanceof NetworkNotAvailableException) {
            restError.setRestErrorType(RestErrorType.NETWORK_NOT_AVAILABLE);
            error.setMessage("Network not available. Please try again.");
            error.setCode("410");
        } else if (throwable instanceof NetworkNotAvailableException) {
            restError.setRestErrorType(RestErrorType.INTERNET_NOT_AVAILABLE);
            error.setMessage("Internet is not connected. Please try again.");
            error.setCode("430");
        }  else if (throwable instanceof ConnectException) {
            restError.setRestErrorType(RestErrorType.REST_API_ERROR);
            error.setMessage("we cannot connect to server.Please contact admin.");
            error.setCode("400");
        } else if (throwable instanceof SocketTimeoutException) {
            restError.setRestErrorType(RestErrorType.REST_API_ERROR);
            error.setMessage("we cannot connect to server.Please contact admin.");
            error.setCode("400");
        } else if (throwable instanceof UnknownHostException) {
            // UnknownHostException, MalformedJsonException and any other IOException set only the
            // type, leaving the ApiError without a code or message.
            restError.setRestErrorType(RestErrorType.NETWORK_NOT_AVAILABLE);
        } else if (throwable instanceof MalformedJsonException) {
            restError.setRestErrorType(RestErrorType.REST_API_ERROR);
        } else if (throwable instanceof IOException) {
            restError.setRestErrorType(RestErrorType.NETWORK_NOT_AVAILABLE);
        } else if (throwable instanceof HttpException) {
            restError.setRestErrorType(RestErrorType.REST_API_ERROR);
            HttpException httpException = (HttpException) throwable;
            // Each branch reads errorBody().string() once; an unreadable body, a missing key or a
            // parse failure drops to the catch, which fills code and message from the HTTP status
            // line instead.
            try {
                if(httpException.code()==401) {
                    JSONObject jObjError = new JSONObject(((HttpException) throwable).response().errorBody().string());
                    error.setCode("401");
                    error.setMessage(jObjError.getString("detail"));
                }else if(httpException.code()==500){
                    JSONObject jObjError = new JSONObject(((HttpException) throwable).response().errorBody().string());
                    error.setCode("500");
                    error.setMessage(jObjError.getString("message"));
                    error.setResponseBody(jObjError);
                    restError.setError(error);
                }else {
                    // For codes other than 401 and 500 the body is parsed as an ApiError; Gson
                    // returns null for an empty body, which the null checks after the try allow
                    // for.
                    error = GsonInterface.getInstance().getGson().fromJson(((HttpException) throwable).response().errorBody().string(), ApiError.class);
                }
                restError.setError(error);
            } catch (Exception e) {
                e.printStackTrace();
                error.setCode(String.valueOf(httpException.code()));
                error.setMessage(httpException.message());
            }
        } else{
            restError.setRestErrorType(RestErrorType.NETWORK_NOT_AVAILABLE);
        }
        throwable.printStackTrace();

        // Normalisation: a non-blank detail replaces code with status and message with detail;
        // otherwise a non-blank message is kept; otherwise message becomes detail, which is blank
        // or null. For example a ConnectException has no detail set here and a non-blank message,
        // so the second branch attaches it with code 400.
        if (error != null && error.getDetail() != null && error.getDetail().toString().trim().length()>0) {
            error.setCode(error.getStatus());
            error.setMessage(error.getDetail());
            restError.setError(error);
        }else if (error != null && error.getMessage() != null && error.getMessage().toString().trim().length()>0) {
            error.setMessage(error.getMessage());
            restError.setError(error);
        }else if (error != null) {
            error.setMessage(error.getDetail());
            restError.setError(error);
        }
        return restError;
    }
}

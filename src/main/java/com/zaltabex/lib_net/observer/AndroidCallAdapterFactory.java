/*
 * Turns each Retrofit service method whose return type is AndroidObservable<T> into a cold
 * Observable of the envelope BaseResponse<T>: get picks the case and builds the envelope type, and
 * Adapter wraps every call. A successful response gives its decoded body. An error status whose
 * body decodes as the envelope gives that envelope, so AndroidObservable can still show its msg.
 * Anything else fails with an IOException carrying the status code, which AndroidObservable's
 * messageOf passes through by its prefix.
 */
package com.zaltabex.lib_net.observer;

import com.google.gson.reflect.TypeToken;
import com.zaltabex.lib_net.common.BaseResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return AndroidObservable&lt;T&gt;: the body is read as BaseResponse&lt;T&gt;
 * (also from an error status, when its body is the envelope), and each subscription runs the call
 * once.
 */
public final class AndroidCallAdapterFactory extends CallAdapter.Factory {

    public static AndroidCallAdapterFactory create() {
        return new AndroidCallAdapterFactory();
    }

    private AndroidCallAdapterFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Null tells Retrofit to try the next factory for any other return type.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("AndroidObservable must be parameterized as AndroidObservable<T>");
        }
        // For AndroidObservable<List<X>> the upper bound is List<X>, and the converter is asked
        // for BaseResponse<List<X>>.
        Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type responseType = TypeToken.getParameterized(BaseResponse.class, dataType).getType();
        // Taken once per service method and reused on each error body.
        Converter<ResponseBody, BaseResponse<Object>> errorConverter =
                retrofit.responseBodyConverter(responseType, annotations);
        return new Adapter(responseType, errorConverter);
    }

    private static final class Adapter implements CallAdapter<BaseResponse<Object>, AndroidObservable<Object>> {
        private final Type responseType;
        private final Converter<ResponseBody, BaseResponse<Object>> errorConverter;

        Adapter(Type responseType, Converter<ResponseBody, BaseResponse<Object>> errorConverter) {
            this.responseType = responseType;
            this.errorConverter = errorConverter;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public AndroidObservable<Object> adapt(Call<BaseResponse<Object>> call) {
            return new AndroidObservable<>(Observable.fromCallable(() -> {
                // A Call runs once only, so each subscription executes a fresh clone, and
                // subscribing again repeats the request.
                Response<BaseResponse<Object>> response = call.clone().execute();
                if (response.isSuccessful() && response.body() != null) {
                    return response.body();
                }
                BaseResponse<Object> envelope = null;
                ResponseBody errorBody = response.errorBody();
                // Retrofit gives an error body only for an unsuccessful status, so a successful
                // status with no body skips to the status failure. For a 500 whose body is
                // {"code":500,"msg":"..."}, the envelope is returned and its msg reaches onError.
                if (errorBody != null) {
                    try {
                        envelope = errorConverter.convert(errorBody);
                    } catch (RuntimeException | IOException ignored) {
                        // not the envelope: reported by status below
                    }
                }
                if (envelope == null) {
                    throw new IOException("请求失败（" + response.code() + "）");
                }
                return envelope;
            }));
        }
    }
}

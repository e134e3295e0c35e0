/*
 * Declares the user module's HTTP endpoints as a Retrofit interface: each method maps to one path
 * relative to the client's base URL and returns an AndroidObservable of the parsed response type.
 * Authentication is passed in two forms, either a single token header or a HeaderMap built by the
 * caller, so each caller must supply the form that the method declares. Calls that carry data send
 * a JSON RequestBody the caller has already serialized, and the rest pass their values as path and
 * query parameters.
 */
package com.zaltabex.module_user.net;

import com.zaltabex.lib_data.entity.UserInfoEntity;
import com.zaltabex.lib_data.entity.goods.GoodsData;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.lib_data.entity.goods.WeChatPayInfoEntity;
import com.zaltabex.lib_data.entity.goods.ZfbPayInfoEntity;
import com.zaltabex.lib_data.entity.goods.ZfbSubscribeVipEntity;
import com.zaltabex.lib_net.observer.AndroidObservable;
import com.zaltabex.module_user.constants.H5PayInfoEntity;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Several methods share one path and differ only in their declared response type. getWechatOrder,
 * getZfbOrder and getH5Order all POST to pay/preOrder, and login and thirdLogin both POST to
 * users/signIn. For these, the request body is the only difference the server sees, while the
 * method chosen decides how the reply is parsed. deleteRegisterUser puts the int id into the path
 * and sends phone, password and code as query parameters. getGoodsList pages its results with page
 * and page_size.
 */
public interface ApiService {

    /**
     * 获取验证码
     *
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("sendCode")
    AndroidObservable<String> getVerificationCode(@Body RequestBody requestBody);

    /**
     * 检查账号是否存在
     *
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("users/accountExists")
    AndroidObservable<Boolean> checkAccount(@Body RequestBody requestBody);

    /**
     * 注册
     *
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("users/signUp")
    AndroidObservable<UserInfoEntity> register(@Body RequestBody requestBody);

    /**
     * 登录
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("users/signIn")
    AndroidObservable<UserInfoEntity> login(@Body RequestBody requestBody);

    /**
     * 用户信息
     * @param headers 请求头
     * */
    @GET("users/getUserInfo")
    @Headers("Content-Type: application/json")
    AndroidObservable<UserInfoEntity.UserInfoBean> getUserInfo(@HeaderMap Map<String, String> headers);

    /**
     * 重置密码
     *
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @PATCH("users/resetPassword")
    AndroidObservable<UserInfoEntity> resetPassword(@Body RequestBody requestBody);

    /**
     * 获取商品列表
     * @param headers 请求头
     * @param userChannel 用户渠道
     * @param isSub 是否是订阅
     * @param currentPage 第几页
     * @param pageSize 每页数量
     * @param status 当前状态
     * */
    @GET("goods")
    @Headers("Content-Type: application/json")
    AndroidObservable<GoodsData> getGoodsList(@HeaderMap Map<String, String> headers,
                                              @Query("channel") String userChannel,
                                              @Query("is_sub") int isSub,
                                              @Query("page") int currentPage,
                                              @Query("page_size") int pageSize,
                                              @Query("status") int status);

    /**
     * 注销用户
     *
     * @param userId 用户id
     * @param token 鉴权字符串
     * @param phone 电话号码
     * @param password 密码
     * @param code 验证码
     * */

    @DELETE("users/{userid}")
    @Headers("Content-Type: application/json")
    AndroidObservable<String> deleteRegisterUser(@Path("userid") int userId,
                                                 @Header("token") String token,
                                                 @Query("phone") String phone,
                                                 @Query("password") String password,
                                                 @Query("code") String code);

    /**
     * 查看是否有续订状态
     * @param token 鉴权字符串
     * @param channel 用户渠道
     * */
    @GET("pay/isSubscribe")
    @Headers("Content-Type: application/json")
    AndroidObservable<SignStatusEntity> checkSubscribeSignStatus(@Header("token") String token,
                                                                @Query("channel") String channel);

    /**
     * 获取微信商品订单
     *
     * @param headers 请求头
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("pay/preOrder")
    AndroidObservable<WeChatPayInfoEntity> getWechatOrder(@HeaderMap Map<String, String> headers,
                                                          @Body RequestBody requestBody);


    /**
     * 获取支付宝商品订单
     * @param headers 请求头
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("pay/preOrder")
    AndroidObservable<ZfbPayInfoEntity> getZfbOrder(@HeaderMap Map<String, String> headers,
                                                    @Body RequestBody requestBody);

    /**
     * 获取H5支付的商品订单
     * @param headers 请求头
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("pay/preOrder")
    AndroidObservable<H5PayInfoEntity> getH5Order(@HeaderMap Map<String, String> headers,
                                                  @Body RequestBody requestBody);

    /**
     * 获取支付宝订阅订单
     * @param token 鉴权字符串
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("pay/preSubscribe")
    AndroidObservable<ZfbSubscribeVipEntity> preSubscribeOrder(@Header("token") String token,
                                                               @Body RequestBody requestBody);

    /**
     * 第三方登陆
     * @param requestBody 参数
     * */
    @Headers("Content-Type: application/json")
    @POST("users/signIn")
    AndroidObservable<UserInfoEntity> thirdLogin(@Body RequestBody requestBody);

    /**
     * 第三方解除绑定
     * @param token 鉴权字符串
     * */
    @Headers("Content-Type: application/json")
    @DELETE("users/delThirdAccount")
    AndroidObservable<String> unbindThirdAccount(@Header("token")String token);

    /**
     * 第三方注销
     * @param token 鉴权字符串
     * @param third_type 第三方类型
     * @param third_token 第三方鉴权字符串
     * @param account 显示的账号
     * */
    @Headers("Content-Type: application/json")
    @DELETE("users/thirdSignOut")
    AndroidObservable<String> logoutThirdAccount(@Header("token")String token,
                                                 @Query("third_type") String third_type,
                                                 @Query("account") String account,
                                                 @Query("third_token") String third_token);

    /**
     * 第三方绑定手机号
     * @param headers 请求头
     * @param requestBody 参数
     * @return VipinfoEntity (json)
     *
     * */
    @Headers("Content-Type: application/json")
    @PATCH("users/bindPhone")
    AndroidObservable<UserInfoEntity.UserInfoBean.VipInfoBean> thirdBindPhone(@HeaderMap Map<String, String> headers,
                                                                              @Body RequestBody requestBody);

    /**
     * 绑定手机号接口
     * */
    @Headers("Content-Type: application/json")
    @PATCH("users/activePhone")
    AndroidObservable<UserInfoEntity.UserInfoBean> activePhone(@HeaderMap Map<String, String> headers,
                                                                              @Body RequestBody requestBody);

}

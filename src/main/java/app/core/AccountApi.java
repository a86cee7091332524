/*
 * Builds and sends the account-service HTTP calls (sign-in, registration, password recovery,
 * verification codes, profile, third-party linking, install reporting), most of them taking the
 * caller's StringCallback. Each request is built through MmcHttp on a URL from apiUrl or joinUrl.
 * It is then signed with HMAC headers from PayApi over the same host, method and path, given its
 * parameters, and executed. The static sandbox flag is the only shared state, and it picks the
 * scheme and host when each request is built. Most calls pair a wrapper that fixes isEncrypted to
 * true with a variant that sends fields either as plain parameters or as one ciphertext parameter
 * from JsonUtils.AccountBodyBuilder.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.ThirdUserInFo;
import com.lzy.okgo.model.Response;

/**
 * 账号系统api，包括登录、注册、用户信息、验证码、找回密码等功能
 */
public class AccountApi {

    /**
     * Read on every URL and host lookup, so a change affects only requests built afterwards. true
     * selects plain http and the sandbox hosts.
     */
    public static boolean sandbox = false;

    /**
     * Same effect as assigning the public field directly; either way, every later URL and signing
     * host follows the new value.
     */
    public static void setSandbox(boolean isSandbox) {
        sandbox = isSandbox;
    }

    public static String joinUrl(String path, String host) {
        return (sandbox ? "http://" : "https://") + host + path;
    }

    /**
     * Also passed to PayApi.buildHmacHeaders as the signed host, so the host that is signed and
     * the host in the URL come from the same choice.
     */
    public static String getApiHost() {
        return sandbox ? "sandbox-api.service.example" : "api.service.example";
    }

    /**
     * Used only by reportUmengEvent, both for its URL and for its signing host.
     */
    public static String getCollectionHost() {
        return sandbox ? "sandbox-collection.service.example" : "collection.service.example";
    }

    public static String apiUrl(String path) {
        return joinUrl(path, getApiHost());
    }

    /**
     * 取消协议
     *
     * @param context
     * @param callback
     */
    public static void getCancelAgreement(Context context, StringCallback callback) {
        GetRequest<String> request = MmcHttp.get(apiUrl("/auth/common/agreement"));
        // The path literal is repeated in the signing call. It must match the path in the URL, or
        // the signature covers a different path from the one requested.
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/common/agreement"));

        request.params("type", "cancel");
        request.execute(callback);
    }

    /**
     * 取消账号
     */
    public static void cancelAccount(String account, String code, StringCallback callback) {
        PostRequest<String> request;
        String path;
        path = "/auth/user/cancellation";
        request = MmcHttp.post(apiUrl(path));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), path));
        String body;
        if (account.contains("@")) {
            body = new JsonUtils.AccountBodyBuilder()
                    .setEmail(account)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        } else {
            body = new JsonUtils.AccountBodyBuilder()
                    .setPhone(account)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }
        // The verification code stays a plain parameter next to the ciphertext.
        request.params("code", code);
        request.execute(callback);
    }

    /**
     * 创建订单
     */
    public static void createOrder(Context context, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/order"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/order"));
        String accessToken = AccountManager.getInstance().getAccessToken();
        // With no stored access token nothing is sent and the callback is never called, so a
        // caller cannot rely on it to learn that the call finished.
        if (!TextUtils.isEmpty(accessToken)) {
            request.headers("access_token", accessToken);
            request.cacheMode(CacheMode.VALID_FOR_TODAY);
            request.cacheTime(2);
            request.execute(callback);
        }
    }

    /**
     * 检查此账号是否存在
     */
    public static void checkAccountState(Context context, String account, StringCallback callback) {
        // Always sends the account encrypted.
        checkAccountStateFull(context, account, true, callback);
    }

    /**
     * With isEncrypted false the account goes as "account", otherwise only as "ciphertext"; the
     * two keys are never both sent. forgetPasswordByEmailFull runs the encrypted form of this
     * check before its reset.
     */
    public static void checkAccountStateFull(Context context, String account, boolean isEncrypted, StringCallback callback) {
        String path = "/auth/user/account/state";
        GetRequest<String> request = MmcHttp.get(apiUrl(path));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), path));
        if (!isEncrypted) {
            request.params("account", account);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setAccount(account)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }
        request.execute(callback);
    }

    /**
     * 找回密码
     */
    public static void forgetPasswordByPhone(Context context, String account, boolean isMainLand, String code, final String password, StringCallback callback) {
        forgetPasswordByPhoneFull(context, account, isMainLand, code, password, true, callback);
    }

    public static void forgetPasswordByPhoneFull(Context context, String account, boolean isMainLand, String code, final String password,
                                                 boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/user/password/forget"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/password/forget"));
        // In plain mode account and password are separate parameters; in encrypted mode both go
        // into one ciphertext body.
        if (!isEncrypted) {
            request.params("account", account);
            request.params("password", password);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setAccount(account)
                    .setPassword(password)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }
        // type tells the shared forget endpoint that the code came by SMS;
        // forgetPasswordByEmailFull posts to the same path with "email". code is always plain,
        // even in encrypted mode.
        request.params("type", "phone");
        request.params("code", code);
        request.execute(callback);
    }

    public static void forgetPasswordByEmail(final Context context, final String account, final String password, final String code, final StringCallback callback) {
        forgetPasswordByEmailFull(context, account, password, code, true, callback);
    }

    public static void forgetPasswordByEmailFull(final Context context, final String account, final String password, final String code,
                                                 final boolean isEncrypted, final StringCallback callback) {
        // Works in two steps: an account-state check that is always encrypted whatever isEncrypted
        // says, and the reset itself, started only from the check's onSuccess. The check's body is
        // not read, so any success response leads to the reset. The caller's callback sees either
        // the check's error or the reset's outcome, never the check's success.
        checkAccountState(context, account, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reset request is built inside the callback, so it is signed and sent only
                // after the check returns, using the sandbox setting current at that moment.
                PostRequest<String> request = MmcHttp.post(apiUrl("/auth/user/password/forget"));
                request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/password/forget"));
                if (!isEncrypted) {
                    request.params("account", account);
                    request.params("password", password);
                } else {
                    String body = new JsonUtils.AccountBodyBuilder()
                            .setAccount(account)
                            .setPassword(password)
                            .build();
                    request.params("ciphertext", JsonUtils.decodeSafely(body));
                }
                request.params("type", "email");
                request.params("code", code);
                request.execute(callback);
            }

            @Override
            public void onError(Response<String> response) {
                // On a failed check the error is passed to the caller's callback, and the user sees
                // a toast with the server message.
                ToastUtils.show(context, HttpErrorUtil.getErrorInfo(response).getMsg());
                callback.onError(response);
            }
        });
    }

    /**
     * 登录
     *
     * @param isQuick  true表示快速登录，false表示普通登录
     * @param account  账号
     * @param password 密码（快速登录时为验证码）
     */
    public static void login(Context context, boolean isQuick, String account, String password, StringCallback callback) {
        // Defaults to encrypted fields. With isQuick the password argument carries the SMS code.
        loginFull(context, isQuick, account, password, true, callback);
    }

    public static void loginFull(Context context, boolean isQuick, String account, String password, boolean isEncrypted,
                                 StringCallback callback) {
        String path;
        PostRequest<String> request;
        // Quick login posts the phone (plain or encrypted) to /auth/user/quick and moves the
        // password argument into "code". Password login instead sends account and password to
        // /auth/user/password.
        if (isQuick) {  //手机短信登录
            path = "/auth/user/quick";
            request = MmcHttp.post(apiUrl(path));
            request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), path));
            if (!isEncrypted) {
                request.params("phone", account);
            } else {
                String body = new JsonUtils.AccountBodyBuilder()
                        .setPhone(account)
                        .build();
                request.params("ciphertext", JsonUtils.decodeSafely(body));
            }
            request.params("code", password);
        } else {    //账号密码登录
            path = "/auth/user/password";
            request = MmcHttp.post(apiUrl(path));
            request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), path));
            if (!isEncrypted) {
                request.params("account", account);
                request.params("password", password);
            } else {
                String body = new JsonUtils.AccountBodyBuilder()
                        .setAccount(account)
                        .setPassword(password)
                        .build();
                request.params("ciphertext", JsonUtils.decodeSafely(body));
            }
        }

        //上传访客id
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getVisitorId(context))) {
            // Reached only for a non-empty id. The getter runs a second time here to fetch the
            // value it just checked; the LTV id that follows is sent under the key product_id.
            request.params("visitor_id", VisitorReporter.getInstance().getVisitorId(context));
        }
        //ltvid
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getLtvId(context))) {
            request.params("product_id", VisitorReporter.getInstance().getLtvId(context));
        }

        request.execute(callback);
    }

    public static void resetPassword(Context context, String access_token, String code, String password,
                                     StringCallback callback) {
        resetPasswordFull(context, access_token, code, password, true, callback);
    }

    public static void resetPasswordFull(Context context, String access_token, String code, String password,
                                         boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/user/password/reset"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/password/reset"));
        // The access token comes from the caller here, unlike changeEmail and changePhoneFull,
        // which read it from AccountManager.
        request.headers("access_token", access_token);
        // One password fills both password and password_confirmation, so the two fields are always
        // equal. The code is added in plain after either branch.
        if (!isEncrypted) {
            request.params("password", password);
            request.params("password_confirmation", password);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setPassword(password)
                    .setPasswordConfirmation(password)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }
        request.params("code", code);
        request.execute(callback);
    }

    /**
     * 第三方账号注册（用于：（1）简单的第三方登录；（2）APP账号 与 第三方账号绑定）
     *
     * @param context
     * @param thirdUserInFo 第三方信息实体（从第三方获取到）
     * @param account       账号（手机号/邮箱）
     * @param verifyCode    验证码
     * @param callback      回调
     */
    public static void registerThirdParty(Context context, ThirdUserInFo thirdUserInFo, String account, String verifyCode,
                                          StringCallback callback) {
        registerThirdPartyFull(context, thirdUserInFo, account, verifyCode, true, callback);
    }

    public static void registerThirdPartyFull(Context context, ThirdUserInFo thirdUserInFo, String account, String verifyCode,
                                              boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/user/third"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/third"));
        // Platform codes map 1 to wechat, 2 to qq, 3 to sina, 4 to facebook and 5 to google. Any
        // other value sends no register_type, while open_id and the profile fields are still sent.
        // Only wechat also adds union_id.
        if (thirdUserInFo.getPlatform() == 2) {//qq
            request.params("register_type", "qq");
        } else if (thirdUserInFo.getPlatform() == 1) { //微信
            request.params("register_type", "wechat");
            request.params("union_id", thirdUserInFo.getUnionid());
        } else if (thirdUserInFo.getPlatform() == 3) { //微博
            request.params("register_type", "sina");
        } else if (thirdUserInFo.getPlatform() == 4) { //脸书
            request.params("register_type", "facebook");
        } else if (thirdUserInFo.getPlatform() == 5) { //谷歌
            request.params("register_type", "google");
        }
        // open_id, nickname, avatar and gender stay plain even in encrypted mode; only account and
        // email details move into the ciphertext.
        request.params("open_id", thirdUserInFo.getOpenid());
        request.params("nickname", thirdUserInFo.getNickName());
        request.params("avatar", thirdUserInFo.getAvatar());
        request.params("gender", thirdUserInFo.getGender());
        if (!isEncrypted) {
            // A non-empty account is split on "@" into email or phone. An empty or null account
            // adds neither, so only the third-party identity is sent.
            if (!TextUtils.isEmpty(account)) {
                if (account.contains("@")) { //邮箱
                    request.params("email", account);
                } else { //手机
                    request.params("phone", account);
                }
            }
            //第三方信息中的邮箱
            if (!TextUtils.isEmpty(thirdUserInFo.getEmail())) {
                // The third-party email is applied after any account-derived email, so when both
                // exist it is the later value put under the email key.
                request.params("email", thirdUserInFo.getEmail());
            }
        } else {
            // Encrypted mode makes the same choices on one builder. setEmail can run twice:
            // account email first, third-party email second.
            JsonUtils.AccountBodyBuilder accountBuilder = new JsonUtils.AccountBodyBuilder();
            if (!TextUtils.isEmpty(account)) {
                if (account.contains("@")) { //邮箱
                    accountBuilder.setEmail(account);
                } else { //手机
                    accountBuilder.setPhone(account);
                }
            }
            //第三方信息中的邮箱
            if (!TextUtils.isEmpty(thirdUserInFo.getEmail())) {
                accountBuilder.setEmail(thirdUserInFo.getEmail());
            }
            request.params("ciphertext", JsonUtils.decodeSafely(accountBuilder.build()));
        }
        // code is optional here, unlike login and register, where it is always added.
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("code", verifyCode);
        }
        //上传访客id
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getVisitorId(context))) {
            request.params("visitor_id", VisitorReporter.getInstance().getVisitorId(context));
        }
        //ltvid
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getLtvId(context))) {
            request.params("product_id", VisitorReporter.getInstance().getLtvId(context));
        }

        request.execute(callback);
    }

    /**
     * 如果知道第三方openid，就可以直接通过下面这个接口拉取用户信息
     *
     * @param context
     * @param thirdUserInFo 注意必须正确填写platform，openid字段
     * @param callback
     */
    public static void getThirdPartyUser(Context context, ThirdUserInFo thirdUserInFo, StringCallback callback) {
        GetRequest<String> request = MmcHttp.get(apiUrl("/auth/user/third"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/third"));
        // Same platform mapping as registerThirdPartyFull but without union_id. This is a GET on
        // the same path that registration POSTs to; an unknown platform sends only open_id and the
        // visitor fields.
        if (thirdUserInFo.getPlatform() == 2) { //qq
            request.params("register_type", "qq");
        } else if (thirdUserInFo.getPlatform() == 1) { //微信
            request.params("register_type", "wechat");
        } else if (thirdUserInFo.getPlatform() == 3) { //微博
            request.params("register_type", "sina");
        } else if (thirdUserInFo.getPlatform() == 4) { //脸书
            request.params("register_type", "facebook");
        } else if (thirdUserInFo.getPlatform() == 5) { //谷歌
            request.params("register_type", "google");
        }
        request.params("open_id", thirdUserInFo.getOpenid());

        //1.上传访客id
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getVisitorId(context))) {
            request.params("visitor_id", VisitorReporter.getInstance().getVisitorId(context));
        }
        //2.ltvid
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getLtvId(context))) {
            request.params("product_id", VisitorReporter.getInstance().getLtvId(context));
        }
        request.execute(callback);
    }

    public static void getUserInfo(Context context, String access_token, StringCallback callback) {
        GetRequest<String> request = MmcHttp.get(apiUrl("/auth/user/info"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/info"));
        // The token is supplied by the caller rather than read from AccountManager.
        request.headers("access_token", access_token);
        request.execute(callback);
    }

    /**
     * 发送验证码前，需要先向服务器拉取uuid
     *
     * @param context
     * @param callback
     */
    public static void getUuid(Context context, StringCallback callback) {
        // Sends no parameters beyond the signed headers.
        GetRequest<String> request = MmcHttp.get(apiUrl("/auth/uuid"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/uuid"));

        request.execute(callback);
    }

    /**
     * 发送短信验证码
     *
     * @param uuid       上面接口获得的uuid
     * @param verifyCode 验证码（手动填写），可为空
     * @param phone      发送验证码的手机号（无区号，区号由isMainLand参数决定）
     * @param isMainLand 是否是大陆
     */
    public static void sendSms(Context context, String uuid, String verifyCode, String phone, boolean isMainLand,
                               StringCallback callback) {
        sendSmsFull(context, uuid, verifyCode, phone, isMainLand, true, callback);
    }

    public static void sendSmsFull(Context context, String uuid, String verifyCode, String phone, boolean isMainLand,
                                   boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/sms"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/sms"));
        if (!isEncrypted) {
            request.params("phone", phone);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setPhone(phone)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }
        // The phone carries no area code; phone_type supplies the region instead. For example,
        // isMainLand true sends "mainland" and false sends "oversea".
        request.params("phone_type", isMainLand ? "mainland" : "oversea");
        // uuid and verify_code are optional: an empty or null value leaves the key out instead of
        // sending a blank.
        if (!TextUtils.isEmpty(uuid)) {
            request.params("uuid", uuid);
        }
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verify_code", verifyCode);
        }

        request.execute(callback);
    }

    /**
     * 向服务器发送邮箱地址进行验证
     *
     * @param email
     * @param callback
     */
    public static void sendEmail(String email, StringCallback callback) {
        sendEmailFull(email, true, callback);
    }

    /**
     * Needs no Context and no token; only the address is sent, either plain or as ciphertext.
     */
    public static void sendEmailFull(String email, boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/email"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/email"));
        if (!isEncrypted) {
            request.params("email", email);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setEmail(email)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }

        request.execute(callback);
    }

    /**
     * 刷新token
     *
     * @param context
     * @param refreshToken 使用旧的refreshToken
     */
    public static void refreshToken(Context context, String access_token, String refreshToken, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/token"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/token"));
        // The current access token goes in a header and the refresh token as a form parameter;
        // both come from the caller.
        request.headers("access_token", access_token);
        request.params("refresh_token", refreshToken);
        request.execute(callback);
    }

    public static void clearSession(final Context context, String access_token) {
    }

    /**
     * 注册（加密传参）
     *
     * @param isEmail true表示邮箱注册，false表示手机注册
     */
    public static void registerEncrypted(Context context, String account, String verifyCode, String password, boolean isEmail,
                                         StringCallback callback) {
        register(context, account, verifyCode, password, isEmail, true, callback);
    }

    public static void register(Context context, String account, String verifyCode, String password, boolean isEmail,
                                boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request;
        String path;
        // Email sign-up posts to /auth/user with a password confirmation. Phone sign-up posts to
        // /auth/user/quick, the same path quick login uses, with a password but no confirmation.
        if (isEmail) { //注册方式为邮箱的时候
            path = "/auth/user";
            request = MmcHttp.post(apiUrl(path));
            request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), path));
            if (!isEncrypted) {
                request.params("email", account);
                request.params("password", password);
                request.params("password_confirmation", password);
            } else {
                String body = new JsonUtils.AccountBodyBuilder()
                        .setEmail(account)
                        .setPassword(password)
                        .setPasswordConfirmation(password)
                        .build();
                request.params("ciphertext", JsonUtils.decodeSafely(body));
            }
        } else {
            path = "/auth/user/quick";
            request = MmcHttp.post(apiUrl(path));
            request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), path));
            if (!isEncrypted) {
                request.params("phone", account);
                request.params("password", password);
            } else {
                String body = new JsonUtils.AccountBodyBuilder()
                        .setPhone(account)
                        .setPassword(password)
                        .build();
                request.params("ciphertext", JsonUtils.decodeSafely(body));
            }
        }
        // The code is added in plain for both branches.
        request.params("code", verifyCode);

        //上传访客id
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getVisitorId(context))) {
            request.params("visitor_id", VisitorReporter.getInstance().getVisitorId(context));
        }
        //ltvid
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getLtvId(context))) {
            request.params("product_id", VisitorReporter.getInstance().getLtvId(context));
        }

        request.execute(callback);
    }

    /**
     * 更新用户信息
     *
     * @param context
     * @param access_token
     * @param userInFo
     * @param callback
     */
    public static void updateUserInfo(Context context, String access_token, TalvavanUserInFo userInFo,
                                      StringCallback callback) {
        PutRequest<String> request = MmcHttp.put(apiUrl("/auth/user/info"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/info"));
        request.headers("access_token", access_token);

        // All profile fields are gathered into one HttpParams and passed through
        // ParamEncryptor.encrypt in a single step, so none of them is set as a separate plain
        // parameter.
        HttpParams params = new HttpParams();
        // An empty nickname is replaced by a fixed default name. realname is also filled from the
        // nickname, so both fields always carry the same value.
        if (TextUtils.isEmpty(userInFo.getNickName())) {
            params.put("nickname", "星河用户");  //默认昵称
        } else {
            params.put("nickname", userInFo.getNickName());
        }
        params.put("gender", userInFo.getGender());
        params.put("birthday", userInFo.getBirthday());
        if (TextUtils.isEmpty(userInFo.getNickName())) {
            params.put("realname", "星河用户"); //默认真实姓名
        } else {
            params.put("realname", userInFo.getNickName());
        }
        params.put("marriage", userInFo.getMarried());
        params.put("job", userInFo.getWorkStatus());
        params.put("province", userInFo.getProvince());
        params.put("city", userInFo.getCity());
        params.put("area", userInFo.getArea());
        // avatar is left out when empty, while the other fields are put whatever their value.
        if (!TextUtils.isEmpty(userInFo.getAvatar())) {
            params.put("avatar", userInFo.getAvatar());
        }
        params.put("birth_province", userInFo.getBirthProvince());
        params.put("birth_city", userInFo.getBirthCity());
        params.put("birth_area", userInFo.getBirthArea());
        request.params(ParamEncryptor.encrypt(params, true));

        request.execute(callback);
    }

    /**
     * 向服务器上传工单（用户笔记）
     *
     * @param context
     * @param phone
     * @param remarks  笔记
     * @param callback
     */
    public static void submitWorkInfo(Context context, String phone, String remarks, ThirdUserInFo thirdUserInFo,
                                      StringCallback callback) {
        submitWorkInfoFull(context, phone, remarks, thirdUserInFo, true, callback);
    }

    public static void submitWorkInfoFull(Context context, String phone, String remarks, ThirdUserInFo thirdUserInFo,
                                          boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/work"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/work"));
        if (!isEncrypted) {
            request.params("phone", phone);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setPhone(phone)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }

        // remark is always plain, whichever branch handled the phone.
        request.params("remark", remarks);

        // Extra info comes from the provider held by AccountManager and is added only when
        // non-empty.
        String info = AccountManager.getInstance().getProvider().getWorkInfo(context);
        if (!TextUtils.isEmpty(info)) {
            request.params("info", info);
        }

        // Only platforms 1, 2 and 3 are identified. A null thirdUserInFo, or platforms 4 and 5,
        // fall through to type "other" with no open_id.
        if (thirdUserInFo != null && thirdUserInFo.getPlatform() == 2) { //qq
            request.params("open_id", thirdUserInFo.getOpenid());
            request.params("type", "qq");
        } else if (thirdUserInFo != null && thirdUserInFo.getPlatform() == 1) { //微信
            request.params("open_id", thirdUserInFo.getOpenid());
            request.params("union_id", thirdUserInFo.getUnionid());
            request.params("type", "wechat");
        } else if (thirdUserInFo != null && thirdUserInFo.getPlatform() == 3) { //微博
            request.params("open_id", thirdUserInFo.getOpenid());
            request.params("type", "sina");
        } else {
            request.params("type", "other");
        }

        request.execute(callback);
    }

    public static void reportInstall(Context context) {
        // Starts two independent requests without waiting for either, and both callbacks ignore
        // the result. Only the send order is fixed. createOrder sends nothing when no access token
        // is stored.
        reportUmengEvent(context, CacheMode.NO_CACHE, 2, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
        createOrder(context, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
            }
        });
    }

    public static void reportUmengEvent(Context context, CacheMode cacheMode, int cacheDays, StringCallback callback) {
        // Uses the collection host rather than the API host and signs with that same host, so the
        // signed host matches the one called.
        PostRequest<String> request = MmcHttp.post(joinUrl("/umeng_report", getCollectionHost()));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getCollectionHost(), request.getMethod().toString(), "/umeng_report"));
        String umengChannel = ActivityInfoReader.getUmengChannel(context);
        String access_token = AccountManager.getInstance().getAccessToken();
        // The stored token is sent even when empty, whereas createOrder skips its request without
        // one.
        request.headers("access_token", access_token);
        if (!TextUtils.isEmpty(umengChannel)) {
            // The channel value is sent under the key "token", and only when non-empty.
            request.params("token", umengChannel);
        }
        // 1 when SimUtils reports a SIM card, otherwise 0.
        request.params("is_install_sim", (SimUtils.hasSimCard(context)) ? 1 : 0);
        request.params("device_name", android.os.Build.MODEL);
        // Cache mode and time come straight from the caller; reportInstall passes NO_CACHE and 2.
        request.cacheMode(cacheMode);
        request.cacheTime(cacheDays);
        request.execute(callback);
    }

    /**
     * 修改邮箱
     *
     * @param email      新邮箱
     * @param email_code 新邮箱的验证码
     */
    public static void changeEmailEncrypted(String email, String email_code, StringCallback callback) {
        changeEmail(email, email_code, true, callback);
    }

    public static void changeEmail(String email, String email_code, boolean isEncrypted, StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/user/email"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/email"));

        // The token is read from AccountManager, not passed in, and the header is set even if
        // nothing is stored.
        String access_code = AccountManager.getInstance().getAccessToken();
        request.headers("access_token", access_code);
        if (!isEncrypted) {
            request.params("email", email);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setEmail(email)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }

        // email_code is the code for the new address and always goes in plain.
        request.params("code", email_code);

        request.execute(callback);
    }

    /**
     * 修改手机
     *
     * @param context
     * @param phone      新手机（带大陆86或者其它国家手机区号）
     * @param phone_code 新手机的验证码
     */
    public static void changePhone(Context context, String phone, String phone_code, StringCallback callback) {
        changePhoneFull(context, phone, phone_code, true, callback);
    }

    public static void changePhoneFull(Context context, String phone, String phone_code, boolean isEncrypted,
                                       StringCallback callback) {
        PostRequest<String> request = MmcHttp.post(apiUrl("/auth/user/phone"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/user/phone"));
        // As in changeEmail, the token comes from AccountManager and the header is set whatever
        // its value.
        String access_code = AccountManager.getInstance().getAccessToken();
        request.headers("access_token", access_code);

        if (!isEncrypted) {
            request.params("phone", phone);
        } else {
            String body = new JsonUtils.AccountBodyBuilder()
                    .setPhone(phone)
                    .build();
            request.params("ciphertext", JsonUtils.decodeSafely(body));
        }

        request.params("code", phone_code);

        request.execute(callback);
    }

    /**
     * 根据uuid获取验证码
     *
     * @param context
     * @param uuid
     * @param callback
     */
    public static void getVerifyCode(Context context, String uuid, StringCallback callback) {
        GetRequest<String> request = MmcHttp.get(apiUrl("/auth/verify/code"));
        request.headers(PayApi.buildHmacHeaders(AccountApi.getApiHost(), request.getMethod().toString(), "/auth/verify/code"));

        // uuid is sent as given, without the empty check that sendSmsFull applies.
        request.params("uuid", uuid);

        request.execute(callback);
    }
}

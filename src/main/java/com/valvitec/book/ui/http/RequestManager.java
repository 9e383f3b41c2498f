/*
 * One shared instance sends every server request. Each public method names a path, the Gson type
 * of the answer's "msg" and a flat list of form fields, and adapts the two callbacks to its
 * listener interface. post() builds a URL-encoded form, sends it on a cached thread pool, reads
 * the JSON answer and picks either the Ok or the Fail callback. A Handler on the main looper runs
 * that callback, which can happen after the caller is gone. Calls run independently; nothing
 * orders or cancels them.
 */
package com.valvitec.book.ui.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valvitec.book.R;
import com.valvitec.book.ad.application.App;
import com.valvitec.book.ui.entity.BannerContent;
import com.valvitec.book.ui.entity.Chapter;
import com.valvitec.book.ui.entity.ChapterContent;
import com.valvitec.book.ui.entity.Login;
import com.valvitec.book.ui.entity.NewsInfo;
import com.valvitec.book.ui.entity.Novel;
import com.valvitec.book.ui.entity.PayInfo;
import com.valvitec.book.ui.entity.Recommend;
import com.valvitec.book.ui.entity.Register;
import com.valvitec.book.ui.entity.UserInfo;
import com.valvitec.book.ui.listener.OnBannerContentListener;
import com.valvitec.book.ui.listener.OnBindPhoneListener;
import com.valvitec.book.ui.listener.OnChapterContentListener;
import com.valvitec.book.ui.listener.OnChapterListener;
import com.valvitec.book.ui.listener.OnCodeListener;
import com.valvitec.book.ui.listener.OnContractListener;
import com.valvitec.book.ui.listener.OnForgetListener;
import com.valvitec.book.ui.listener.OnHelpListener;
import com.valvitec.book.ui.listener.OnLoginListener;
import com.valvitec.book.ui.listener.OnNewsListener;
import com.valvitec.book.ui.listener.OnNovelListener;
import com.valvitec.book.ui.listener.OnPayInfoListener;
import com.valvitec.book.ui.listener.OnPayListener;
import com.valvitec.book.ui.listener.OnRecommendListener;
import com.valvitec.book.ui.listener.OnRegisterListener;
import com.valvitec.book.ui.listener.OnUserInfoListener;
import com.valvitec.book.ui.listener.OnWebListener;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the book server (R.string.server_url). Each call posts a form off the main thread; the
 * answer is {"code":200,"msg":data,"info":text} or {"code":other,"msg":error text}. The listener
 * is called on the main thread; a network failure reaches it with code -1.
 */
public class RequestManager {

    /**
     * Type for answers whose "msg" is a plain JSON string.
     */
    private static final TypeToken<String> TEXT = TypeToken.get(String.class);
    private static RequestManager sInstance;
    /**
     * Starts a thread for each request running at the same time and reuses idle ones; the pool is
     * never shut down.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final Gson mGson = new Gson();

    /**
     * Gets the parsed "msg" and the "info" text, which is null when the answer has none.
     */
    private interface Ok<T> {
        void on(T data, String info);
    }

    /**
     * Gets the error text and code: the server's code, or -1 when any exception occurred.
     */
    private interface Fail {
        void on(String msg, int code);
    }

    /**
     * Synchronized and lazy, so every caller shares one thread pool and one Gson.
     */
    public static synchronized RequestManager getInstance() {
        if (sInstance == null) {
            sInstance = new RequestManager();
        }
        return sInstance;
    }

    /**
     * kv: name, value, name, value...
     */
    private <T> void post(String path, final TypeToken<T> type, final Ok<T> ok, final Fail fail, final Object... kv) {
        // Built on the calling thread from the server_url string plus the path, for example plus
        // "banner".
        final String url = App.getContext().getString(R.string.server_url) + path;
        // Bound to the main looper whatever thread the caller is on.
        final Handler main = new Handler(Looper.getMainLooper());
        mExecutor.execute(() -> {
            Runnable result;
            try {
                StringBuilder body = new StringBuilder();
                // Reads kv in name/value pairs. For example ("sex", 1, "key", 2) gives
                // "sex=1&key=2&", and the trailing '&' stays. An odd count overruns the array
                // inside the try and is reported as -1.
                for (int i = 0; i < kv.length; i += 2) {
                    // A null value is sent as empty, so "phone", null gives "phone=&".
                    String value = kv[i + 1] == null ? "" : kv[i + 1].toString();
                    // Names go out as written; only values are URL-encoded as UTF-8, so "a b"
                    // becomes "a+b".
                    body.append(kv[i]).append('=').append(URLEncoder.encode(value, "UTF-8")).append('&');
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(10000);
                // Turning output on makes HttpURLConnection send the body as a POST.
                conn.setDoOutput(true);
                conn.getOutputStream().write(body.toString().getBytes("UTF-8"));
                // getInputStream throws for an HTTP error status, and an empty body parses to
                // null. Both end in the catch as -1.
                JsonObject o = mGson.fromJson(new InputStreamReader(conn.getInputStream(), "UTF-8"), JsonObject.class);
                conn.disconnect();
                // An answer that lacks "code" or "msg", or holds it in another form, also throws
                // here and is reported as -1 with the fixed text.
                int code = o.get("code").getAsInt();
                if (code == 200) {
                    // Parsed on the worker thread. Because the TypeToken captures the full generic
                    // type, lists come back holding the entity beans.
                    T data = mGson.fromJson(o.get("msg"), type.getType());
                    String info = o.has("info") ? o.get("info").getAsString() : null;
                    result = () -> ok.on(data, info);
                } else {
                    String msg = o.get("msg").getAsString();
                    result = () -> fail.on(msg, code);
                }
            } catch (Exception e) {
                // Every exception, from building the body to parsing, gives the same text with
                // code -1.
                result = () -> fail.on("网络连接失败，请稍后再试", -1);
            }
            // The chosen callback is handed to the main thread here.
            main.post(result);
        });
    }

    public void banner(int sex, OnBannerContentListener l) {
        post("banner", new TypeToken<List<BannerContent.MsgBean>>() {
        }, (d, i) -> l.onSuccess(d), (m, c) -> l.onFail(m), "sex", sex);
    }

    /**
     * appid and imei are sent as given, and null ones as empty values.
     */
    public void recommend(Context context, String appid, String imei, int sex, OnRecommendListener l) {
        post("recommend", new TypeToken<List<Recommend.MsgBean>>() {
        }, (d, i) -> l.onRecommendSuccess(d), (m, c) -> l.onRecommendFail(m), "appid", appid, "imei", imei, "sex", sex);
    }

    public void contract(OnContractListener l) {
        post("contract", TEXT, (d, i) -> l.onContractSuccess(d), (m, c) -> l.onContractFail(m));
    }

    public void help(String content, String contact, OnHelpListener l) {
        post("help", TEXT, (d, i) -> l.onHelpSuccess(d), (m, c) -> l.onHelpFail(m), "content", content, "contact", contact);
    }

    /**
     * flg 1 privacy, 2 user agreement, 3 version statement: the page's HTML.
     */
    public void page(int flg, OnWebListener l) {
        post("page", TEXT, (d, i) -> l.onWebSuccess(d), (m, c) -> l.onWebFail(m), "flg", flg);
    }

    public void news(OnNewsListener l) {
        post("news", new TypeToken<List<NewsInfo.MsgBean>>() {
        }, (d, i) -> l.onNewsSuccess(d), (m, c) -> l.onNewsFail(m));
    }

    public void code(String phone, OnCodeListener l) {
        post("code", TEXT, (d, i) -> l.onCodeSuccess(d), (m, c) -> l.onCodeFail(m), "phone", phone);
    }

    /**
     * type 1: pwd is the password, type 2: pwd is the SMS code.
     */
    public void login(int type, String phone, String pwd, OnLoginListener l) {
        // The field name for pwd depends on type. For example, type 2 with pwd "123456" sends
        // type=2&phone=...&code=123456, and any other type sends it as password. The listener gets
        // "info" first, then the bean, then two nulls.
        post("login", TypeToken.get(Login.MsgBean.class), (d, i) -> l.onLoginSuccess(i, d, null, null),
                (m, c) -> l.onLoginFail(m), "type", type, "phone", phone, type == 2 ? "code" : "password", pwd);
    }

    /**
     * code: the code of WeChat's SendAuth answer; the answer tells the account's phone, none if not bound yet.
     */
    public void wxLogin(String code, OnLoginListener l) {
        // Success gets the same argument order as login.
        post("wxlogin", TypeToken.get(Login.MsgBean.class), (d, i) -> l.onLoginSuccess(i, d, null, null),
                (m, c) -> l.onLoginFail(m), "code", code);
    }

    public void register(String phone, String password, int sex, String code, OnRegisterListener l) {
        // Sends the fields in the order phone, password, sex, code.
        post("register", TypeToken.get(Register.MsgBean.class), (d, i) -> l.onRegisterSuccess(i, d, null, null),
                (m, c) -> l.onRegisterFail(m), "phone", phone, "password", password, "sex", sex, "code", code);
    }

    public void forgetPassword(String phone, String password, String code, OnForgetListener l) {
        post("forget", TEXT, (d, i) -> l.onForgetSuccess(d), (m, c) -> l.onForgetFail(m),
                "phone", phone, "password", password, "code", code);
    }

    public void bindPhone(String phone, String code, String userId, OnBindPhoneListener l) {
        post("bind", TEXT, (d, i) -> l.onBindPhoneSuccess(d), (m, c) -> l.onBindPhoneFail(m),
                "phone", phone, "code", code, "user_id", userId);
    }

    public void queryUserInfo(String userId, OnUserInfoListener l) {
        // The method reference passes the code through, so the listener can tell -1 from server
        // codes. Listeners built with (m, c) lambdas get only the text.
        post("userinfo", TypeToken.get(UserInfo.MsgBean.class), (d, i) -> l.onUserInfoSuccess(d),
                l::onUserInfoFail, "user_id", userId);
    }

    public void getPayInfo(OnPayInfoListener l) {
        post("payinfo", new TypeToken<List<PayInfo.MsgBean>>() {
        }, (d, i) -> l.onPayInfoSuccess(d), l::onPayInfoFail);
    }

    /**
     * time 1 seven days, 2 month, 3 year; type 1 WeChat, 2 Alipay. Success gives the order string.
     */
    public void pay(String userId, String appid, int time, String money, int type, OnPayListener l) {
        // The failure code is passed on, as in queryUserInfo.
        post("pay", TEXT, (d, i) -> l.onPaySuccess(d), l::onPayFail,
                "user_id", userId, "appid", appid, "time", time, "money", money, "type", type);
    }

    /**
     * sort 1 first chapter first, 2 last chapter first.
     */
    public void chapter(int bookId, int type, int sort, OnChapterListener l) {
        // type is sent as book_type.
        post("chapter", new TypeToken<List<Chapter>>() {
        }, (d, i) -> l.onChapterSuccess(d), l::onChapterFail, "book_id", bookId, "book_type", type, "sort", sort);
    }

    public void chapterContent(int bookId, int chapterId, int type, OnChapterContentListener l) {
        post("content", TypeToken.get(ChapterContent.class), (d, i) -> l.onChapterContentSuccess(d),
                l::onChapterContentFail, "book_id", bookId, "chapter_id", chapterId, "book_type", type);
    }

    /**
     * Books of the sex category (0 all); status "" all, 完结 or 连载; category "" all, else type words joined by ",".
     */
    public void novels(int sex, String status, String category, OnRecommendListener l) {
        // An empty status or category still goes out, as "status=&" or "category=&".
        books("novels", l, "sex", sex, "status", status, "category", category);
    }

    /**
     * kind 1 hot reading, 2 popularity.
     */
    public void rank(int sex, int kind, OnRecommendListener l) {
        books("rank", l, "sex", sex, "kind", kind);
    }

    /**
     * key Constant.HOT_KEY_WORD or SERIALIZE_KEY_WORD: all those picks of the sex category.
     */
    public void lookMore(int sex, int key, OnRecommendListener l) {
        books("more", l, "sex", sex, "key", key);
    }

    /**
     * Shared by novels, rank and lookMore. The kv array is passed on unchanged as post's field
     * list.
     */
    private void books(String path, OnRecommendListener l, Object... kv) {
        post(path, new TypeToken<List<Recommend.MsgBean>>() {
        }, (d, i) -> l.onRecommendSuccess(d), (m, c) -> l.onRecommendFail(m), kv);
    }

    public void novel(String bookId, OnNovelListener l) {
        // The id is a String here, while Novel.MsgBean holds book_id as an int.
        post("novel", TypeToken.get(Novel.MsgBean.class), (d, i) -> l.onNovelSuccess(d), (m, c) -> l.onNovelFail(m),
                "book_id", bookId);
    }
}

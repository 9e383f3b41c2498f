// Stand-in for the book server: JDK HttpServer on localhost, users and SMS codes in memory, books from books.json;
// it also stands in for WeChat's sign-in service: a WeChat answer's code names one WeChat account.
package com.valvitec.book.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Each request is a form (query or body); each answer is {"code":200,"msg":data[,"info":text]}
 * or {"code":400,"msg":error text}. GET /cover/NAME.png gives a plain placeholder picture.
 */
public class BookServer {
    public static final Logger LOG = Logger.getLogger("BookServer");
    private static final Gson GSON = new Gson();

    interface Route {
        Object run(Map<String, String> p) throws IOException;
    }

    public static class User {
        public String user_id, user_phone, user_name, user_img, end_date = "";
        public int user_sex, user_member;
        transient String password;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> wxUsers = new HashMap<>();
    public final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject data;
    private final Map<Integer, JsonObject> books = new LinkedHashMap<>();
    private final Map<Integer, JsonArray> chapters = new HashMap<>(), texts = new HashMap<>();
    private final Random random = new Random();
    private HttpServer server;
    private String base;

    public BookServer() {
        data = GSON.fromJson(new InputStreamReader(getClass().getResourceAsStream("books.json"), StandardCharsets.UTF_8), JsonObject.class);
        for (JsonElement e : data.getAsJsonArray("books")) {
            JsonObject b = e.getAsJsonObject();
            int id = b.get("book_id").getAsInt();
            chapters.put(id, b.remove("chapters").getAsJsonArray());
            texts.put(id, b.remove("text").getAsJsonArray());
            b.addProperty("book_chapter_total", chapters.get(id).size());
            books.put(id, b);
        }
        route("code", this::code);
        route("register", this::register);
        route("login", this::login);
        route("wxlogin", this::wxLogin);
        route("forget", this::forget);
        route("bind", this::bind);
        route("userinfo", p -> ok(user(p)));
        route("payinfo", p -> ok(data.get("plans")));
        route("pay", this::pay);
        route("help", this::help);
        route("contract", p -> ok(data.get("contract")));
        route("page", p -> {
            int flg = num(p.get("flg"));
            check(flg >= 1 && flg <= 3, "页面不存在");
            return ok(data.getAsJsonArray("pages").get(flg - 1));
        });
        route("news", p -> ok(data.get("news")));
        route("banner", this::banner);
        route("recommend", this::recommend);
        route("chapter", this::chapter);
        route("content", this::content);
        route("cover", p -> png(p.get("path")));
        route("novels", p -> list(books.keySet(), p));
        route("rank", this::rank);
        route("more", this::more);
        route("novel", p -> {
            JsonObject b = books.get(num(p.get("book_id")));
            check(b != null, "书籍不存在");
            return ok(b);
        });
    }

    private void route(String name, Route r) {
        routes.put(name, r);
    }

    public void start(int port) throws IOException {
        base = "http://localhost:" + port + "/";
        for (JsonObject b : books.values()) {
            b.addProperty("book_cover", base + "cover/" + b.get("book_id") + ".png");
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
        LOG.info("BookServer on " + base);
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to phone and not yet used, or null. */
    public synchronized String codeOf(String phone) {
        return codes.get(phone);
    }

    /** Registers a user as the register call does, without a code; returns the user id. */
    public synchronized String addUser(String phone, String password, int sex) {
        User u = newUser();
        u.user_phone = phone;
        u.password = password;
        u.user_name = "书友" + phone.substring(7);
        u.user_sex = sex;
        return u.user_id;
    }

    private User newUser() {
        User u = new User();
        u.user_id = String.valueOf(10001 + users.size());
        u.user_img = base + "cover/u" + u.user_id + ".png";
        users.put(u.user_id, u);
        return u;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> p = new HashMap<>();
        String body = new BufferedReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).lines().collect(Collectors.joining());
        String query = ex.getRequestURI().getRawQuery();
        for (String kv : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        int slash = path.indexOf('/');
        if (slash > 0) {
            p.put("path", path.substring(slash + 1));
            path = path.substring(0, slash);
        }
        Route r = routes.get(path);
        Object res;
        try {
            check(r != null, "接口不存在");
            res = r.run(p);
        } catch (IllegalArgumentException e) {
            res = reply(400, e.getMessage(), null);
        }
        byte[] out = res instanceof byte[] ? (byte[]) res : GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", res instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static Map<String, Object> reply(int code, Object msg, String info) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (info != null) {
            m.put("info", info);
        }
        return m;
    }

    private static Object ok(Object data) {
        return reply(200, data, null);
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new IllegalArgumentException(msg);
        }
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String phone(Map<String, String> p) {
        String phone = p.get("phone");
        check(phone != null && phone.matches("1[3-9]\\d{9}"), "请输入正确的手机号码");
        return phone;
    }

    private static String password(Map<String, String> p) {
        String pwd = p.get("password");
        check(pwd != null && pwd.length() >= 6, "密码长度不得小于6位数");
        return pwd;
    }

    private void checkCode(String phone, String code) {
        check(code != null && code.equals(codes.get(phone)), "验证码错误");
        codes.remove(phone);
    }

    private User byPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.user_phone)) {
                return u;
            }
        }
        return null;
    }

    private User user(Map<String, String> p) {
        User u = users.get(p.get("user_id"));
        check(u != null, "用户不存在");
        return u;
    }

    private JsonObject book(Map<String, String> p) {
        JsonObject b = books.get(num(p.get("book_id")));
        check(b != null && b.get("book_type").getAsInt() == num(p.get("book_type")), "书籍不存在");
        return b;
    }

    private Object code(Map<String, String> p) {
        String phone = phone(p);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        LOG.info("SMS code for " + phone + ": " + code);
        return ok("验证码已发送");
    }

    private Object register(Map<String, String> p) {
        String phone = phone(p);
        check(byPhone(phone) == null, "该手机号已注册");
        String pwd = password(p);
        checkCode(phone, p.get("code"));
        return reply(200, Collections.singletonMap("user_id", addUser(phone, pwd, Math.max(num(p.get("sex")), 0))), "注册成功");
    }

    private Object login(Map<String, String> p) {
        User u = byPhone(phone(p));
        check(u != null, "该用户不存在");
        String type = p.get("type");
        if ("1".equals(type)) {
            check(u.password != null && u.password.equals(p.get("password")), "密码错误");
        } else {
            check("2".equals(type), "登录方式错误");
            checkCode(u.user_phone, p.get("code"));
        }
        return reply(200, Collections.singletonMap("user_id", u.user_id), "登录成功");
    }

    /** The user of the WeChat account the code names, made with no phone and no password the first time. */
    private Object wxLogin(Map<String, String> p) {
        String code = p.get("code");
        check(code != null && !code.isEmpty(), "微信授权失败");
        // The same code gives the same account on every call in this stub, unlike WeChat, where an
        // authorization code can be used once and is exchanged for an access token and the
        // account's openid.
        User u = wxUsers.get(code);
        if (u == null) {
            u = newUser();
            u.user_name = "微信用户" + u.user_id.substring(1);
            wxUsers.put(code, u);
        }
        return reply(200, u, "登录成功");
    }

    private Object forget(Map<String, String> p) {
        User u = byPhone(phone(p));
        check(u != null, "该手机号未注册");
        String pwd = password(p);
        checkCode(u.user_phone, p.get("code"));
        u.password = pwd;
        return ok("密码修改成功");
    }

    private Object bind(Map<String, String> p) {
        User u = user(p);
        String phone = phone(p);
        User other = byPhone(phone);
        check(other == null || other == u, "该手机号已被其他账号绑定");
        checkCode(phone, p.get("code"));
        u.user_phone = phone;
        return ok("绑定成功");
    }

    /** Makes the order string the billing SDK is handed; the member flag changes only when paid. */
    private Object pay(Map<String, String> p) {
        User u = user(p);
        JsonArray plans = data.getAsJsonArray("plans");
        int time = num(p.get("time"));
        check(time >= 1 && time <= plans.size(), "充值类型错误");
        JsonObject plan = plans.get(time - 1).getAsJsonObject();
        check(plan.get("discount_price").getAsString().equals(p.get("money")), "充值金额错误");
        check("1".equals(p.get("type")) || "2".equals(p.get("type")), "支付方式错误");
        String no = new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + u.user_id;
        return ok("app_id=" + p.get("appid") + "&out_trade_no=" + no + "&total_amount=" + plan.get("discount_price").getAsString()
                + "&subject=" + plan.get("recharge_title").getAsString() + "&pay_type=" + p.get("type"));
    }

    private Object help(Map<String, String> p) {
        String s = p.get("content");
        check(s != null && !s.trim().isEmpty(), "请输入您的意见或建议");
        check(s.length() <= 150, "150字以内");
        feedback.add(s + " | " + p.get("contact"));
        return ok("提交成功，感谢您的反馈");
    }

    private JsonArray ids(String key, Map<String, String> p) {
        JsonArray a = data.getAsJsonObject(key).getAsJsonArray(String.valueOf(p.get("sex")));
        check(a != null, "分类错误");
        return a;
    }

    private Object banner(Map<String, String> p) {
        List<Object> list = new ArrayList<>();
        for (JsonElement id : ids("banner", p)) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("ban_book", id.getAsString());
            m.put("ban_img", base + "cover/b" + id.getAsString() + ".png");
            list.add(m);
        }
        return ok(list);
    }

    /** listType 1 editor, 2 hot, 3 serialize: the three id lists of the sex category. */
    private Object recommend(Map<String, String> p) {
        check(data.get("appid").getAsString().equals(p.get("appid")), "appid错误");
        check(p.get("imei") != null && !p.get("imei").isEmpty(), "设备号为空");
        JsonArray lists = ids("recommend", p);
        List<Object> list = new ArrayList<>();
        for (int t = 0; t < lists.size(); t++) {
            for (JsonElement id : lists.get(t).getAsJsonArray()) {
                JsonObject b = books.get(id.getAsInt()).deepCopy();
                b.addProperty("listType", t + 1);
                list.add(b);
            }
        }
        return ok(list);
    }

    private Object chapter(Map<String, String> p) {
        JsonObject b = book(p);
        int id = b.get("book_id").getAsInt();
        List<Object> list = new ArrayList<>();
        JsonArray names = chapters.get(id);
        for (int n = 1; n <= names.size(); n++) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("chapter_id", id * 1000 + n);
            c.put("chapter_name", names.get(n - 1).getAsString());
            c.put("chapter_bookid", id);
            c.put("chapter_chapterId", n);
            c.put("chapter_type", b.get("book_type").getAsInt());
            list.add(c);
        }
        if ("2".equals(p.get("sort"))) {
            Collections.reverse(list);
        }
        return ok(list);
    }

    /** Chapter text in the server's markup: paragraphs of the book's sentences, varied per chapter. */
    private Object content(Map<String, String> p) {
        int id = book(p).get("book_id").getAsInt();
        int n = num(p.get("chapter_id"));
        check(n >= 1 && n <= chapters.get(id).size(), "章节不存在");
        JsonArray s = texts.get(id);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            sb.append("&nbsp;&nbsp;&nbsp;&nbsp;").append(s.get((i + n) % s.size()).getAsString())
                    .append(s.get((i + n + 2 + i / 5 % 3) % s.size()).getAsString()).append("<br><br>");
        }
        return ok(Collections.singletonMap("content_content", sb.toString()));
    }

    /** A solid picture whose colour follows the name: the hash is spread over the hues, so ids next to each other differ. */
    private static byte[] png(String name) throws IOException {
        check(name != null, "图片不存在");
        BufferedImage img = new BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() * 0x9E3779B9 >>> 24) / 256f, 0.6f, 0.85f);
        for (int x = 0; x < 90; x++) {
            for (int y = 0; y < 120; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The books of ids whose sex (0 any), status and category (comma-separated) match; an empty filter takes all. */
    private Object list(Iterable<?> ids, Map<String, String> p) {
        int sex = num(p.get("sex"));
        check(sex == 0 || sex == 1 || sex == 15, "分类错误");
        String status = p.getOrDefault("status", ""), cats = "," + p.getOrDefault("category", "") + ",";
        List<JsonObject> list = new ArrayList<>();
        for (Object id : ids) {
            JsonObject b = books.get(num(id.toString()));
            if ((sex == 0 || b.get("book_sex").getAsInt() == sex)
                    && (status.isEmpty() || status.equals(b.get("book_status").getAsString()))
                    && (cats.equals(",,") || cats.contains("," + b.get("book_category").getAsString() + ","))) {
                list.add(b);
            }
        }
        return ok(list);
    }

    /** kind 1 hot reading, 2 popularity: the server's order of the books of the sex. */
    private Object rank(Map<String, String> p) {
        int k = num(p.get("kind"));
        check(k == 1 || k == 2, "榜单类型错误");
        return list(data.getAsJsonArray("rank").get(k - 1).getAsJsonArray(), p);
    }

    /** key 2 all hot picks, 3 all serialize picks of the sex. */
    private Object more(Map<String, String> p) {
        int k = num(p.get("key"));
        check(k == 2 || k == 3, "类型错误");
        return list(ids("recommend", p).get(k - 1).getAsJsonArray(), p);
    }

    public static void main(String[] args) throws IOException {
        new BookServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 17351);
    }
}

// The stand-in for the app's HTTP services (the code's placeholder *.example hosts), not app code:
// a small plain-JDK HTTP server on 127.0.0.1 that tests and the start command run, and that the app
// reaches through the setting -Dapp.server=http://127.0.0.1:PORT (applied to every OkGo request by
// com.lzy.okgo.interceptor.HostOverrideInterceptor). It answers by path, whatever the host was:
//   - remote config, ad/BC pages, dialogs and other fixed answers: JSON files under
//     stubs/server/data/ named by path (data/<path>.json; ad pages by page_id, dialogs by timing);
//   - the analyses the real services compute (bazi, ziwei, zodiac, house, ...): data/routes.txt
//     names for each path the bean the app reads the answer into, and BeanSample builds a
//     well-formed answer of that shape from the request's own input; the bazi charts' pillars come
//     from lunar-java's EightChar, and the ZiWei SanHe chart's months by 斗君; the twelve-hours time answer
//     is computed from the timestamp asked for, the holidays for the current year, the compass's jin-nang tips
//     (/shijing?type=) from the bazhai star asked for, and a house's sector (/shijing?facing=&fang_wei=)
//     from the star that sector holds;
//   - archives (records), orders and accounts keep state while the server runs: what is added is
//     listed, what is deleted is gone; orders stay unpaid unless a test calls markPaid(orderId),
//     and only then does the order's record carry the services it bought; the wealth-god draws
//     are counted; signing in or registering with any account succeeds; the daily sign-in (once a
//     day) adds golden beans, which keep their records; a golden-bean task reported done pays its beans
//     once; one lucky draw a day, the wheel's prizes in turn;
//     the VIP goods coupon's goods are claimed once, and the coupon then counts as used;
//     a cangbaoge copy made (/shop/user_goods/create) is listed in /shop/user_goods once the order paid for it
//     (/shop/order/pay) is markPaid, with the wish written for it (/shop/wish/add, /shop/wish/update);
//     the daily push setting saved is read back;
//   - image paths get a plain PNG of the size their name gives (...-750x114.png; else one pixel), web pages a
//     plain HTML page, anything else 404 (logged).
// Run by hand: java -cp target/classes:... server.StubServer [port]  (0 = a free port).
package server;

import com.nlf.calendar.EightChar;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    /** The key and IV the request ciphertext is read with when it isn't plain Base64 JSON. */
    static final String REQUEST_KEY = "abcdefghijklmnop";
    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mN8/5+hHgAHggJ/PchI7wAAAABJRU5ErkJggg==");

    private final File data;
    private final Map<String, String> routes = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> records = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** The housetype records service's saved records (house analyses, LiJiChi's floor-plan photos), by id. */
    private final Map<String, Map<String, Object>> houseRecords = new LinkedHashMap<>();
    private final Map<String, String> installations = new LinkedHashMap<>();
    private final Set<String> paid = new HashSet<>();
    private final Set<String> clearedMessageBoxes = new HashSet<>();
    /** The coupons whose VIP goods were claimed (they count as used). */
    private final Set<String> claimedCoupons = new HashSet<>();
    /** The wishes posted for the talismans bought, by list_id, and the list_ids released. */
    private final Map<String, Map<String, String>> amuletWishes = new LinkedHashMap<>();
    private final Set<String> clearedAmulets = new HashSet<>();
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    /** The wealth-god draws of each account ("guest" when not signed in): {times, total score}. */
    private final Map<String, int[]> draws = new LinkedHashMap<>();
    /** The golden beans of each account, the days it signed in and its bean records (newest last). */
    private final Map<String, int[]> beans = new LinkedHashMap<>();
    private final Map<String, Set<LocalDate>> signedDays = new LinkedHashMap<>();
    private final Map<String, List<Map<String, Object>>> beanRecords = new LinkedHashMap<>();
    /** The golden-bean tasks each account completed, and those whose beans it received. */
    private final Map<String, Set<String>> tasksDone = new LinkedHashMap<>();
    private final Map<String, Set<String>> tasksRewarded = new LinkedHashMap<>();
    /** The lucky draws of each account by day. */
    private final Map<String, Map<LocalDate, Integer>> prizeDraws = new LinkedHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Map<String, Object>> litLamps = new LinkedHashMap<>();
    /** The cangbaoge copies made for users, by user_goods_id; listed once the order paid for them is markPaid. */
    private final Map<String, Map<String, Object>> userGoods = new LinkedHashMap<>();
    /** The daily push setting saved (/push/record/config), by the signed-in user's token ("" signed out). */
    private final Map<String, Map<String, Object>> pushConfigs = new LinkedHashMap<>();
    private HttpServer http;

    public StubServer() {
        this(findData());
    }

    public StubServer(File dataDir) {
        this.data = dataDir;
        loadRoutes();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stub server: http://127.0.0.1:" + port + "  (run the app with -Dapp.server=http://127.0.0.1:" + port + ")");
    }

    /** Binds 127.0.0.1 on the port (0 = a free one) and returns the port bound. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The value for the app.server setting. */
    public synchronized String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Only a test's own call makes an order paid. */
    public synchronized void markPaid(String orderId) {
        paid.add(orderId);
    }

    /** The archives (records) stored so far, newest last. */
    public synchronized List<Map<String, Object>> records() {
        return new ArrayList<>(records.values());
    }

    // ---------------------------------------------------------------------------------------
    // request handling

    private static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        String accept = "";
        String token = "";
        String base;
    }

    private static final class Answer {
        final int status;
        final String type;
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Answer json(Object value) {
            return json(200, value);
        }

        static Answer json(int status, Object value) {
            String text = value instanceof String ? (String) value : Json.write(value);
            return new Answer(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            answer = route(read(ex));
        } catch (RuntimeException | LinkageError e) {
            e.printStackTrace();
            answer = Answer.json(500, map("code", 500, "msg", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", answer.type);
        ex.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getRawPath();
        r.base = "http://127.0.0.1:" + ex.getLocalAddress().getPort();
        String accept = ex.getRequestHeaders().getFirst("Accept");
        r.accept = accept == null ? "" : accept;
        for (String h : new String[]{"access_token", "access-token", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && r.token.isEmpty()) r.token = v.replace("Bearer ", "").trim();
        }
        formInto(r.params, ex.getRequestURI().getRawQuery());
        String body;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            body = buf.toString(StandardCharsets.UTF_8);
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) {
            formInto(r.params, body);
        } else if (type != null && type.contains("multipart/form-data") && type.contains("boundary=")) {
            multipartInto(r.params, body, type.substring(type.indexOf("boundary=") + 9));
        } else if (body.trim().startsWith("{")) {
            jsonInto(r.params, Json.parseObject(body));
        }
        String cipher = r.params.remove("ciphertext");
        if (cipher != null) jsonInto(r.params, Json.parseObject(readCiphertext(cipher)));
        if (r.token.isEmpty() && r.params.containsKey("access_token")) r.token = r.params.get("access_token");
        return r;
    }

    private Answer route(Req r) throws IOException {
        String p = r.path.length() > 1 && r.path.endsWith("/") ? r.path.substring(0, r.path.length() - 1) : r.path;
        if (p.startsWith("/calravio-ad/modal")) {
            return file("calravio-ad/modal/" + r.params.get("timing"), "calravio-ad/modal/default");
        }
        if (p.startsWith("/calravio-ad/")) {
            return file("calravio-ad/ad/" + r.params.get("page_id"), "calravio-ad/ad/default");
        }
        // the compass course asks /course/luopan with its "type" for the chapter list; the school asks
        // the same path without one for its courses and authors (routes.txt)
        if (p.equals("/course/luopan") && r.params.containsKey("type")) return file("course/luopan", null);
        if (p.equals("/algorithm/health/timestamp")) return hourOf(r);
        if (p.equals("/api/v3/festivals/holiday.json")) return holidays();
        if (p.equals("/algorithm/v2/bazi/zhunshengxiao")) return zodiacMonth(r);
        if (p.equals("/algorithm/v2/bazi/huangli") && "7".equals(r.params.get("optional_list"))) return clothes(r);
        if (p.equals("/algorithm/v2/ziwei/pan/sanhe")) return sanHe(r);
        if (p.equals("/algorithm/v2/ziwei/pan/sanhe/info")) return sanHeInfo(r);
        if (p.equals("/algorithm/v2/ziwei/pan/feixing") || p.equals("/algorithm/v2/ziwei/pan/sihua")) return feiXing(r);
        if (p.equals("/algorithm/v2/bazi/fortune/new")) return newFortune(r);
        if (p.equals("/algorithm/v2/bazi/fortune/typed") && "LiuNianYunCheng".equals(r.params.get("type"))) return yearFortune(r);
        if (p.equals("/algorithm/v1/ziwei/doushu")) return mingPan(r);
        if (p.startsWith("/app_component/regions") && !r.params.containsKey("type")) return regions(r, p);
        if (p.equals("/app_component/regions")) return Answer.json(map("code", "200", "msg", "success", "data", regionTree("0")));
        if (p.equals("/shijing") && r.params.containsKey("type")) return jinNang(r.params.get("type"));
        if (p.equals("/shijing") && r.params.containsKey("facing")) return baZhaiDetail(r.params.get("facing"), r.params.get("fang_wei"));
        synchronized (this) {
            if (p.startsWith("/order_app/records")) return records(r, p);
            if (p.startsWith("/housetype/records/")) return houseRecords(r, p.substring("/housetype/records/".length()));
            if (p.startsWith("/order_app/orders")) return orders(r, p);
            if (p.startsWith("/order_app/pay/") || p.startsWith("/order_app/iap/") || p.startsWith("/order_app/google/")) {
                return Answer.json(map("paid", false, "status", "new", "code", 200, "msg", "unpaid"));
            }
            if (p.matches("/order_app/apps/[^/]+/channels")) {
                return Answer.json(map("list", List.of(map("id", "alipay_wap", "mark", "alipay_wap", "name", "Alipay"))));
            }
            if (p.equals("/order_app/installations")) {
                String installation = "installation-" + ids.incrementAndGet();
                installations.put(installation, r.params.get("device_sn"));
                return Answer.json(map("id", installation));
            }
            if (p.startsWith("/auth/")) return auth(r, p);
            if (p.equals("/caishen/record")) return caishen(r);
            if (p.startsWith("/app_message/messages")) return messages(r, p);
            if (p.equals("/order_app/coupons")) return coupons(r);
            if (p.equals("/order_app/user_coupons")) return userCoupons(r);
            if (p.equals("/order_app/user/vip")) return userVip(r);
            if (p.equals("/order_app/goods/fetch")) {
                String coupon = r.params.getOrDefault("coupon_id", "");
                if (!coupon.equals("4") || !claimedCoupons.add(coupon)) return Answer.json(400, map("code", 400, "msg", "该券不可领取"));
                return Answer.json(ok(map("coupon_id", coupon, "username", r.params.get("username"), "address",
                        r.params.get("province") + r.params.get("city") + r.params.get("district") + r.params.get("address"))));
            }
            if (p.startsWith("/sign_in") || p.startsWith("/golden_bean/") || p.startsWith("/draw_prize/")) return goldenBeans(r, p);
            // a copy of a cangbaoge goods for the user, to be paid (GoodsApiClient.createUserGoods)
            if (p.equals("/shop/user_goods/create")) {
                int id = ids.incrementAndGet();
                userGoods.put(String.valueOf(id), map("user_goods_id", id, "goods_id", r.params.get("goods_id"), "user_id", r.params.get("user_id")));
                return Answer.json(map("user_goods_id", id, "goods_id", r.params.get("goods_id")));
            }
            // the order for a copy: access_token is the order id paid (CbgShengPinActivity.requestPay)
            if (p.equals("/shop/order/pay") && userGoods.containsKey(r.params.get("user_goods_id"))) {
                Map<String, Object> copy = userGoods.get(r.params.get("user_goods_id"));
                copy.put("order_id", r.params.get("access_token"));
                copy.put("expire_time", System.currentTimeMillis() / 1000 + Long.parseLong(r.params.getOrDefault("expire_time", "0")));
                return Answer.json(map("user_goods_id", copy.get("user_goods_id"), "expire_time", copy.get("expire_time")));
            }
            if (p.equals("/shop/user_goods")) {
                List<Map<String, Object>> mine = new ArrayList<>();
                for (Map<String, Object> copy : userGoods.values()) {
                    if (paid.contains(String.valueOf(copy.get("order_id"))) && String.valueOf(copy.get("user_id")).equals(r.params.get("user_id"))) {
                        Map<String, Object> shown = new LinkedHashMap<>(copy);
                        shown.put("user_goods_status", "normal");
                        mine.add(shown);
                    }
                }
                return Answer.json(map("user_goods", mine));
            }
            // a wish written for a copy (WishRepository.addWish/updateWish): kept on the copy, listed with it
            if ((p.equals("/shop/wish/add") || p.equals("/shop/wish/update")) && userGoods.containsKey(r.params.get("user_goods_id"))) {
                Map<String, Object> copy = userGoods.get(r.params.get("user_goods_id"));
                for (String k : new String[] {"goods_wish_type", "wish_name", "wish_birthday_str", "wish_birthday", "wish_content", "wish_ext_name", "wish_ext_birthday_str", "wish_ext_birthday", "wish_family_name"}) {
                    if (r.params.containsKey(k)) copy.put(k, r.params.get(k));
                }
                copy.putIfAbsent("user_wish_id", ids.incrementAndGet());
                copy.put("wish_status", "normal");
                return Answer.json(map("user_wish_id", copy.get("user_wish_id")));
            }
            // goods that go with the one paid for (CbgPayResultActivity): the other goods of the list
            if (p.equals("/shop/goods/recommend")) {
                List<Object> others = new ArrayList<>();
                for (Object g : (List<?>) Json.parseObject(new String(Files.readAllBytes(new File(data, "shop/goods/list.json").toPath()), StandardCharsets.UTF_8)).get("goods_list")) {
                    if (!String.valueOf(((Number) ((Map<?, ?>) g).get("goods_id")).intValue()).equals(r.params.get("goods_id"))) others.add(g);
                }
                return Answer.json(map("recommend_goods", others));
            }
            // the copies are kept under the user id that each request sends, so none is left on the device to move
            if (p.equals("/shop/user/sync")) return Answer.json(map("sync_items_num", 0));
            if (p.equals("/shop/user/sync_check")) return Answer.json(map("result", "no"));
            // the daily push setting (PushRecordConfigStore): what is saved is read back
            if (p.equals("/push/record/config")) {
                String user = r.token.startsWith("token-") ? r.token : ""; // signed out, the Authorization header is only a request signature
                if (r.method.equals("POST")) {
                    pushConfigs.put(user, map("record_id", r.params.get("record_id"), "record_source", 0, "is_push", Integer.parseInt(r.params.get("is_push")),
                            "push_hour", Integer.parseInt(r.params.get("push_hour")), "created_at", LocalDate.now().toString()));
                    return Answer.json(ok(map("result", true)));
                }
                Map<String, Object> saved = pushConfigs.get(user);
                return Answer.json(ok(map("is_report", saved == null ? 0 : 1, "record", saved)));
            }
            if (p.startsWith("/qifumingdeng/") && !p.equals("/qifumingdeng/lamps") && !p.equals("/qifumingdeng/groups")) return lamps(r, p);
            if (p.startsWith("/amulet/user") || p.equals("/amulet/clear") || p.equals("/amulet/detail")) return amulets(r, p);
        }
        if (p.equals("/") && r.method.equals("POST")) return Answer.json(ok(map("result", true)));
        // the account bindings of an installation or a device, and the analytics report, that the app sends and doesn't read
        if (r.method.equals("POST") && (p.equals("/bind/account") || p.equals("/order_app/bind/account") || p.equals("/umeng_report"))) {
            return Answer.json(ok(map("result", true)));
        }
        String spec = routeFor(p);
        if (spec != null) return sample(spec, r);
        String name = p.endsWith(".json") ? p.substring(1, p.length() - 5) : p.substring(1);
        if (new File(data, name + ".json").isFile()) return file(name, null);
        String lower = p.toLowerCase();
        if (lower.matches(".*\\.(png|jpe?g|webp|gif)$") || lower.contains("/image/")) {
            java.util.regex.Matcher size = java.util.regex.Pattern.compile("-(\\d{1,4})x(\\d{1,4})\\.\\w+$").matcher(lower);
            return new Answer(200, "image/png", size.find() ? png(Integer.parseInt(size.group(1)), Integer.parseInt(size.group(2))) : PNG);
        }
        if (r.method.equals("GET") && (r.accept.contains("text/html") || lower.endsWith(".html"))) {
            String page = "<html><head><meta charset=\"utf-8\"><title>" + p + "</title></head><body><p>" + p + "</p></body></html>";
            return new Answer(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        }
        System.err.println("stub server: no answer for " + r.method + " " + p + " " + r.params.keySet());
        return Answer.json(404, map("code", 404, "msg", "no stand-in answer for " + p));
    }

    /** A plain placeholder picture of the size that a picture's name gives ("...-750x114.png"): one light grey. */
    private static byte[] png(int width, int height) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(Math.max(width, 1), Math.max(height, 1), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xDDDDDD));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------
    // fixed answers and bean-shaped samples

    private Answer file(String name, String fallback) {
        File f = new File(data, name + ".json");
        if (!f.isFile() && fallback != null) f = new File(data, fallback + ".json");
        try {
            return Answer.json(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return Answer.json(404, map("code", 404, "msg", "missing data file " + f));
        }
    }

    private void loadRoutes() {
        File f = new File(data, "routes.txt");
        if (!f.isFile()) return;
        try {
            for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                String l = line.trim();
                if (l.isEmpty() || l.startsWith("#")) continue;
                String[] parts = l.split("\\s+", 2);
                if (parts.length == 2) routes.put(parts[0], parts[1]);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The route of the exact path, else of the longest "prefix/*" entry that covers it. */
    private String routeFor(String path) {
        String spec = routes.get(path);
        if (spec != null) return spec;
        String best = null;
        for (Map.Entry<String, String> e : routes.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("/*") && path.startsWith(k.substring(0, k.length() - 1))
                    && (best == null || k.length() > best.length())) {
                best = k;
            }
        }
        return best == null ? null : routes.get(best);
    }

    /**
     * A routes.txt answer: words "aes:KEY:IV" (the answer text AES-encrypted into "data"), "wrap"
     * (the answer as "data" of {code, msg, data}), "both" (an object answer whose fields also stand
     * at the top, beside "data"), then the bean class, in [brackets] for a list of it.
     */
    private Answer sample(String spec, Req r) {
        String[] words = spec.split("\\s+");
        String type = words[words.length - 1];
        boolean list = type.startsWith("[");
        Object value = BeanSample.of(list ? type.substring(1, type.length() - 1) : type, list, r.params, r.base + "/image/sample.png");
        if (value == null) return Answer.json(404, map("code", 404, "msg", "bean not on the classpath: " + type));
        if (type.startsWith("com.wz.platform.bazi.bean.")) chart(value, r.params);
        if (type.startsWith("com.wz.platform.bazi.bean.") && r.params.containsKey("itsBirthday")) hePan(cast(cast(value).get("hePan")), r.params);
        if (type.endsWith(".house.model.ZhuZhaiModel")) zhuZhai(cast(value), r.params);
        for (String w : words) {
            if (w.equals("wrap")) value = ok(value);
        }
        for (String w : words) {
            if (w.equals("both") && value instanceof Map) {
                Map<String, Object> top = ok(value);
                top.putAll(cast(value));
                value = top;
            } else if (w.startsWith("aes:")) {
                String[] k = w.split(":");
                value = ok(encrypt(Json.write(value), k[1], k.length > 2 ? k[2] : k[1]));
            }
        }
        return Answer.json(value);
    }

    /**
     * Bazi charts, by lunar-java's EightChar: every four-pillar list ("siZhu") gets the pillars of the
     * birth asked, year to hour, with their ten gods, hidden stems (with theirs), na yin, the day stem's
     * growth stage (星运), the pillar's own (自坐) and void branches; every person's info (a map with
     * "qianKun") gets the sex, the dates (true solar time = the clock's: no place is known) and the
     * chart's other rows.
     */
    private static void chart(Object node, Map<String, String> person) {
        if (node instanceof List) {
            for (Object o : (List<?>) node) chart(o, person);
        } else if (node instanceof Map) {
            if (cast(node).containsKey("qianKun")) info(cast(node), person);
            for (Map.Entry<String, Object> e : cast(node).entrySet()) {
                if (e.getKey().equals("siZhu") && e.getValue() instanceof List && !((List<?>) e.getValue()).isEmpty()) {
                    e.setValue(pillars(eightChar(person), Json.write(((List<?>) e.getValue()).get(0))));
                } else {
                    chart(e.getValue(), person);
                }
            }
        }
    }

    /**
     * The chart of the birthday asked (yyyyMMddHHmm..., other characters skipped); a birth from 23:00
     * keeps its day unless isZaoWan is 0 (the app's setting 子时日柱从次日起).
     */
    private static EightChar eightChar(Map<String, String> person) {
        String d = person.getOrDefault("birthday", "").replaceAll("\\D", "") + "200001011200";
        EightChar ec = com.nlf.calendar.Solar.fromYmdHms(Integer.parseInt(d.substring(0, 4)), Integer.parseInt(d.substring(4, 6)),
                Integer.parseInt(d.substring(6, 8)), Integer.parseInt(d.substring(8, 10)), Integer.parseInt(d.substring(10, 12)), 0).getLunar().getEightChar();
        ec.setSect("0".equals(person.get("isZaoWan")) ? 1 : 2);
        return ec;
    }

    private static List<Object> pillars(EightChar ec, String sample) {
        String[] gz = {ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()};
        String[][] rows = {{ec.getYearShiShenGan(), ec.getMonthShiShenGan(), ec.getDayShiShenGan(), ec.getTimeShiShenGan()},
                {ec.getYearNaYin(), ec.getMonthNaYin(), ec.getDayNaYin(), ec.getTimeNaYin()},
                {ec.getYearDiShi(), ec.getMonthDiShi(), ec.getDayDiShi(), ec.getTimeDiShi()},
                {ec.getYearXunKong(), ec.getMonthXunKong(), ec.getDayXunKong(), ec.getTimeXunKong()}};
        List<List<String>> hidden = List.of(ec.getYearHideGan(), ec.getMonthHideGan(), ec.getDayHideGan(), ec.getTimeHideGan());
        List<List<String>> gods = List.of(ec.getYearShiShenZhi(), ec.getMonthShiShenZhi(), ec.getDayShiShenZhi(), ec.getTimeShiShenZhi());
        List<Object> pillars = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            String gan = gz[k].substring(0, 1), zhi = gz[k].substring(1);
            int g = Arrays.asList(GAN).indexOf(gan), z = Arrays.asList(ZHI).indexOf(zhi);
            List<Object> zhiShen = new ArrayList<>();
            for (int i = 0; i < hidden.get(k).size(); i++) {
                String stem = hidden.get(k).get(i);
                zhiShen.add(map("zangGan", stem, "value", gods.get(k).get(i), "wuxing", com.nlf.calendar.util.LunarUtil.WU_XING_GAN.get(stem), "color", "#C8A063"));
            }
            Map<String, Object> pillar = Json.parseObject(sample);
            pillar.put("index", k);
            pillar.put("tianGan", map("value", gan, "color", "#C8A063"));
            pillar.put("diZhi", map("value", zhi, "color", "#C8A063"));
            pillar.put("shiShen", map("value", rows[0][k]));
            pillar.put("zhiShen", zhiShen);
            pillar.put("naYin", map("value", rows[1][k]));
            pillar.put("changSheng", map("value", rows[2][k]));
            pillar.put("kongWang", map("value", rows[3][k]));
            pillar.put("ziZuo", map("value", com.nlf.calendar.util.LunarUtil.CHANG_SHENG[
                    Math.floorMod(com.nlf.calendar.util.LunarUtil.CHANG_SHENG_OFFSET.get(gan) + (g % 2 == 0 ? z : -z), 12)]));
            pillars.add(pillar);
        }
        return pillars;
    }

    /** A person's info in a bazi chart, the fields it has: name, sex, dates and what lunar-java gives of the chart. */
    private static void info(Map<String, Object> info, Map<String, String> person) {
        EightChar ec = eightChar(person);
        com.nlf.calendar.Lunar lunar = ec.getLunar();
        com.nlf.calendar.Solar solar = lunar.getSolar();
        boolean male = !"female".equals(person.get("gender"));
        String date = String.format("%d年%02d月%02d日 %02d:%02d", solar.getYear(), solar.getMonth(), solar.getDay(), solar.getHour(), solar.getMinute());
        com.nlf.calendar.JieQi prev = lunar.getPrevJie(), next = lunar.getNextJie();
        Map<String, Object> rows = map("name", person.get("name"), "gender", male ? "男" : "女", "qianKun", male ? "乾造" : "坤造",
                "yinYang", ("甲丙戊庚壬".contains(ec.getYearGan()) ? "阳" : "阴") + (male ? "男" : "女"),
                "solarText", date, "sunTime", date, "lunarText", lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese() + " " + lunar.getTimeZhi() + "时",
                "shengXiao", lunar.getYearShengXiaoExact(), "xingZuo", solar.getXingZuo() + "座", "xingXiu", lunar.getXiu() + "宿",
                "jieQiDesc", "出生于" + prev.getName() + "后" + solar.subtract(prev.getSolar()) + "天",
                "preJieQi", prev.getName() + " " + prev.getSolar().toYmdHms(), "nextJieQi", next.getName() + " " + next.getSolar().toYmdHms(),
                "kongWang", ec.getDayXunKong(), "taiYuan", ec.getTaiYuan() + "（" + ec.getTaiYuanNaYin() + "）", "taiXi", ec.getTaiXi() + "（" + ec.getTaiXiNaYin() + "）",
                "mingGong", ec.getMingGong() + "（" + ec.getMingGongNaYin() + "）", "shenGong", ec.getShenGong() + "（" + ec.getShenGongNaYin() + "）");
        for (Map.Entry<String, Object> e : rows.entrySet()) info.replace(e.getKey(), e.getValue());
    }

    /** A couple's chart (bazi hepan): the second person (itsName, itsBirthday, itsGender) on its side, and the pair's rows from each side's chart. */
    private static void hePan(Map<String, Object> hePan, Map<String, String> params) {
        Map<String, String> it = new LinkedHashMap<>(params);
        it.put("name", params.get("itsName"));
        it.put("birthday", params.get("itsBirthday"));
        it.put("gender", params.get("itsGender"));
        chart(hePan.get("user2"), it);
        for (int side = 1; side <= 2; side++) {
            EightChar ec = eightChar(side == 1 ? params : it);
            String[] rows = {"jiChu.shengXiao", ec.getLunar().getYearShengXiaoExact(), "jiChu.riYuan", ec.getDayGan(), "jiChu.fuQiGong", ec.getDayZhi(),
                    "siZhu.nianGan", ec.getYearGan(), "siZhu.nianZhi", ec.getYearZhi(), "siZhu.yueGan", ec.getMonthGan(), "siZhu.yueZhi", ec.getMonthZhi(),
                    "siZhu.riGan", ec.getDayGan(), "siZhu.riZhi", ec.getDayZhi(), "siZhu.shiGan", ec.getTimeGan(), "siZhu.shiZhi", ec.getTimeZhi(),
                    "naYin.nianNaYin", ec.getYearNaYin(), "naYin.riNaYin", ec.getDayNaYin()};
            for (int i = 0; i < rows.length; i += 2) {
                String[] at = rows[i].split("\\.");
                cast(cast(hePan.get(at[0])).get(at[1])).put("value" + side, List.of(rows[i + 1]));
            }
        }
    }

    private static final String[] GONG = {"命宫", "兄弟", "夫妻", "子女", "财帛", "疾厄", "迁移", "交友", "官禄", "田宅", "福德", "父母"};

    /**
     * ZiWei SanHe chart: the bean sample, with what the screen reads by format computed from the
     * birthday asked: the twelve palaces by branch from 子 (the life palace by mingGong, the rest counter-clockwise)
     * with their stems and stars (mainStars, and fuXing's four among the 吉星; the other lists stay empty), their 飞化 (feiHua),
     * the birth year's 四化 (siHua) and each palace's (gongWeiSiHua), their "from-to" three-and-four lines,
     * their 大限 (ageRange), four rings of gods (rings) and 小限 and 流年 ages (ages), the 大限 bar (periods), and
     * the months of the year asked (liuNianYear) by 斗君: 正月 from the year's branch back to the
     * birth's lunar month, then on to its hour; the body palace (shenGongIndex) from 寅 on to that month, then on by the hour's branch.
     */
    private Answer sanHe(Req r) {
        Map<String, Object> pan = cast(BeanSample.of("com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean", false, r.params, r.base + "/image/sample.png"));
        if (pan == null) return Answer.json(404, map("code", 404, "msg", "bean not on the classpath"));
        com.nlf.calendar.Lunar birth = eightChar(r.params).getLunar();
        boolean male = !"female".equals(r.params.get("gender"));
        int douJun = douJun(birth, r.params);
        List<Object> gongs = new ArrayList<>(), lines = new ArrayList<>();
        List<List<String>> stars = mainStars(birth);
        int ming = mingGong(birth);
        List<int[]> layers = new ArrayList<>();
        for (int t = 1; t <= parseInt(r.params.get("panType"), 0); t++) layers.add(layer(birth, male, r.params, t));
        for (int i = 0; i < 12; i++) {
            Map<String, Object> g = new LinkedHashMap<>(cast(((List<?>) pan.get("shiErGong")).get(i)));
            List<String> names = new ArrayList<>(List.of(GONG[Math.floorMod(ming - i, 12)]));
            for (int t = 0; t < layers.size(); t++) names.add("大年月日时".charAt(t) + GONG[Math.floorMod(layers.get(t)[0] - i, 12)].substring(0, 1));
            g.put("gongName", names);
            g.put("yueName", "正二三四五六七八九十冬腊".charAt(Math.floorMod(i - douJun, 12)) + "月");
            g.put("tianGan", palaceGanZhi(birth, i).substring(0, 1));
            g.put("diZhi", ZHI[i]);
            List<Object> main = new ArrayList<>();
            for (String star : stars.get(i)) main.add(map("starName", star, "wangDu", ""));
            g.put("zhuXing", main);
            for (String minor : new String[] {"jiXing", "liuShaXing", "yiJiXing"}) g.put(minor, List.of()); // 左辅, 右弼, 文昌 and 文曲 (fuXing) go into jiXing below
            List<Object> fu = new ArrayList<>();
            for (String star : fuXing(birth).get(i)) fu.add(map("starName", star, "wangDu", ""));
            g.put("jiXing", fu);
            g.put("feiHua", feiHua(birth, i));
            gongs.add(g);
            lines.add(Arrays.asList(i + "-" + (i + 4) % 12, i + "-" + (i + 6) % 12, i + "-" + (i + 8) % 12));
            g.put("ageRange", ageRange(birth, male, i));
            g.putAll(rings(birth, male, i));
            g.putAll(ages(birth, male, i));
        }
        pan.put("shiErGong", gongs);
        pan.put("sanFangSiZheng", lines);
        pan.put("daYunInfo", periods(birth, male, true));
        pan.put("mingGongIndex", ming);
        pan.put("shenGongIndex", Math.floorMod(1 + Math.abs(birth.getMonth()) + birth.getTimeZhiIndex(), 12));
        List<Object> hua = new ArrayList<>(List.of(siHua(birth, birth.getYearGan())));
        for (int[] layer : layers) hua.add(siHua(birth, GAN[layer[1]]));
        pan.putAll(map("siHua", hua, "gongWeiSiHua", gongWeiSiHua(birth), "liuYao", List.of(), "taiJi", List.of()));
        birthTexts(pan, birth, male);
        return Answer.json(pan);
    }

    /**
     * The SanHe chart's 流月, 流日 and 流时 rows for the lunar year in "param" (this year without one): its twelve months
     * (index 1-12, 正月 to 腊月, the stem by the year's: monthGan; a leap month left out), each with its days (index the lunar
     * day, 初一 ..., lunar-java's 干支), each with its twelve hours (index 0-11 from 子, 子时 ..., the stem by the day's: hourGan).
     */
    private Answer sanHeInfo(Req r) {
        int year = parseInt(r.params.get("param"), LocalDate.now().getYear());
        List<Object> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            List<Object> days = new ArrayList<>();
            for (int d = 1; d <= com.nlf.calendar.LunarMonth.fromYm(year, m).getDayCount(); d++) {
                com.nlf.calendar.Lunar day = com.nlf.calendar.Lunar.fromYmd(year, m, d);
                List<Object> hours = new ArrayList<>();
                for (int h = 0; h < 12; h++) hours.add(map("index", h, "name", ZHI[h] + "时", "ganZhi", GAN[hourGan(day.getDayGanIndex(), h)] + ZHI[h]));
                days.add(map("index", d, "name", day.getDayInChinese(), "ganZhi", day.getDayInGanZhi(), "liuShiInfo", hours));
            }
            months.add(map("index", m, "name", "正二三四五六七八九十冬腊".charAt(m - 1) + "月", "ganZhi", GAN[monthGan(Math.floorMod(year - 4, 10), m - 1)] + ZHI[(m + 1) % 12], "liuRiInfo", days));
        }
        return Answer.json(months);
    }

    /**
     * ZiWei FeiXing and SiHua charts (one bean): the bean sample, with the twelve palaces by branch
     * from 子 named as the SanHe chart names them, with their stems, stars (mainStars and fuXing; the other
     * star lists stay empty), 飞化 (feiHua), the 来因宫 (the palace from 寅 to 亥 whose stem is the birth year's), their 大限 (ageRange),
     * the 四化 of the birth year's, the life palace's, the day's and each palace's stem (siHua), the 大限 list (periods) and the birth (birthTexts).
     */
    private Answer feiXing(Req r) {
        Map<String, Object> pan = cast(BeanSample.of("com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean", false, r.params, r.base + "/image/sample.png"));
        if (pan == null) return Answer.json(404, map("code", 404, "msg", "bean not on the classpath"));
        com.nlf.calendar.Lunar birth = eightChar(r.params).getLunar();
        boolean male = !"female".equals(r.params.get("gender"));
        List<List<String>> stars = mainStars(birth);
        List<Object> gongs = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Map<String, Object> g = new LinkedHashMap<>(cast(((List<?>) pan.get("shiErGong")).get(i)));
            g.put("gongName", GONG[Math.floorMod(mingGong(birth) - i, 12)]);
            g.put("tianGan", palaceGanZhi(birth, i).substring(0, 1));
            g.put("diZhi", ZHI[i]);
            g.put("zhuFuXing", java.util.stream.Stream.concat(stars.get(i).stream(), fuXing(birth).get(i).stream()).toList());
            for (String minor : new String[] {"fuXing", "yueXing", "shiXing", "shenSha", "otherXing"}) g.put(minor, List.of());
            g.put("laiYinGong", i > 1 && palaceGanZhi(birth, i).startsWith(birth.getYearGan()) ? 1 : 0);
            g.put("ageRange", ageRange(birth, male, i));
            g.put("feiHua", feiHua(birth, i));
            gongs.add(g);
        }
        pan.put("shiErGong", gongs);
        pan.put("ziWeiDaYun", periods(birth, male, false));
        pan.putAll(map("shengNianSiHua", siHua(birth, birth.getYearGan()), "mingGongSiHua", siHua(birth, palaceGanZhi(birth, mingGong(birth)).substring(0, 1)),
                "riGanSiHua", siHua(birth, birth.getEightChar().getDayGan()), "gongWeiSiHua", gongWeiSiHua(birth)));
        birthTexts(pan, birth, male);
        return Answer.json(pan);
    }

    /**
     * The fourteen main stars by branch (0 = 子) of the birthday asked, with the life palace by
     * mingGong: 紫微 from the lunar day and the 五行局 (na yin) of the life palace's stem
     * and branch, 天机 to 廉贞 back from it, 天府 facing it across 寅-申, and 太阴 to 破军 on from 天府.
     */
    private static List<List<String>> mainStars(com.nlf.calendar.Lunar birth) {
        int ju = ju(birth);
        int day = birth.getDay(), x = Math.floorMod(-day, ju), q = (day + x) / ju;
        int ziWei = Math.floorMod(1 + q + (x % 2 == 0 ? x : -x), 12), tianFu = Math.floorMod(4 - ziWei, 12);
        List<List<String>> stars = new ArrayList<>();
        for (int i = 0; i < 12; i++) stars.add(new ArrayList<>());
        String[] back = {"紫微", "天机", "", "太阳", "武曲", "天同", "", "", "廉贞"}, on = {"天府", "太阴", "贪狼", "巨门", "天相", "天梁", "七杀", "", "", "", "破军"};
        for (int i = 0; i < back.length; i++) if (!back[i].isEmpty()) stars.get(Math.floorMod(ziWei - i, 12)).add(back[i]);
        for (int i = 0; i < on.length; i++) if (!on[i].isEmpty()) stars.get((tianFu + i) % 12).add(on[i]);
        return stars;
    }

    /** The 五行局's number (水二 2, 木三 3, 金四 4, 土五 5, 火六 6): the na yin of the life palace's stem and branch. */
    private static int ju(com.nlf.calendar.Lunar birth) {
        return "水木金土火".indexOf(com.nlf.calendar.util.LunarUtil.NAYIN.get(palaceGanZhi(birth, mingGong(birth))).charAt(2)) + 2;
    }

    /** Whether the 大限 (and the rings that follow them) go on through the branches: 阳男 and 阴女 on, 阴男 and 阳女 back. */
    private static boolean forward(com.nlf.calendar.Lunar birth, boolean male) {
        return birth.getYearGanIndex() % 2 == 0 == male;
    }

    /** A palace's 大限 (0 = 子) as "from-to": the first at the life palace from the 五行局's number, ten years each, on or back (forward). */
    private static String ageRange(com.nlf.calendar.Lunar birth, boolean male, int branch) {
        int from = ju(birth) + 10 * Math.floorMod((forward(birth, male) ? 1 : -1) * (branch - mingGong(birth)), 12);
        return from + "-" + (from + 9);
    }

    /**
     * A palace's four rings of gods (0 = 子): 长生 from the 局's 长生 branch (水 and 土 申, 木 亥, 金 巳, 火 寅) and 博士 from 禄存's
     * (by the year stem: 甲 寅, 乙 卯, 丙戊 巳, 丁己 午, 庚 申, 辛 酉, 壬 亥, 癸 子), in the 大限's direction; 岁建 from the year's
     * branch and 将前 from 将星 (申子辰 子, 巳酉丑 酉, 寅午戌 午, 亥卯未 卯), on.
     */
    private static Map<String, Object> rings(com.nlf.calendar.Lunar birth, boolean male, int branch) {
        int way = forward(birth, male) ? 1 : -1, year = birth.getYearZhiIndex();
        String[] changSheng = "长生 沐浴 冠带 临官 帝旺 衰 病 死 墓 绝 胎 养".split(" "), boShi = "博士 力士 青龙 小耗 将军 奏书 飞廉 喜神 病符 大耗 伏兵 官府".split(" "),
                suiJian = "岁建 晦气 丧门 贯索 官符 小耗 大耗 龙德 白虎 天德 吊客 病符".split(" "), jiangQian = "将星 攀鞍 岁驿 息神 华盖 劫煞 灾煞 天煞 指背 咸池 月煞 亡神".split(" ");
        return map("changSheng", changSheng[Math.floorMod(way * (branch - new int[] {8, 11, 5, 8, 2}[ju(birth) - 2]), 12)],
                "boShi", boShi[Math.floorMod(way * (branch - new int[] {2, 3, 5, 6, 5, 6, 8, 9, 11, 0}[birth.getYearGanIndex()]), 12)],
                "suiJian", suiJian[Math.floorMod(branch - year, 12)], "jiangQian", jiangQian[Math.floorMod(branch - new int[] {0, 9, 6, 3}[year % 4], 12)]);
    }

    /**
     * A palace's 小限 ages (age 1 at 戌 for 申子辰 years, 未 for 巳酉丑, 辰 for 寅午戌, 丑 for 亥卯未; on for men, back for women)
     * and its 流年 ages (those whose year has its branch), twelve apart, below 100.
     */
    private static Map<String, Object> ages(com.nlf.calendar.Lunar birth, boolean male, int branch) {
        int year = birth.getYearZhiIndex();
        List<Integer> xiaoXian = new ArrayList<>(), liuNian = new ArrayList<>();
        for (int age = Math.floorMod((male ? 1 : -1) * (branch - new int[] {10, 7, 4, 1}[year % 4]), 12) + 1; age < 100; age += 12) xiaoXian.add(age);
        for (int age = Math.floorMod(branch - year, 12) + 1; age < 100; age += 12) liuNian.add(age);
        return map("xiaoXian", xiaoXian, "liuNian", liuNian);
    }

    /**
     * The 大限 in turn, from the life palace on or back (forward), after the 童限 (ages 1 to the first's start less one, taken
     * at the life palace), each with its years ("1991年", "虚岁2", GanZhi): the 三合 chart's daYunInfo (sanHe: "命宫限", the
     * years in turn), else the 四化 and 飞星 charts' ziWeiDaYun (the period's palace and stem and branch, and the twelve palaces
     * by branch from 子, each with the year of the period that has its branch, if any, and its name in the period: 大命, 大兄, ...).
     */
    private static List<Object> periods(com.nlf.calendar.Lunar birth, boolean male, boolean sanHe) {
        int ming = mingGong(birth), ju = ju(birth);
        List<Object> periods = new ArrayList<>();
        for (int k = 0; k <= 12; k++) {
            int at = periodPalace(birth, male, k), from = k == 0 ? 1 : ju + 10 * (k - 1), to = k == 0 ? ju - 1 : from + 9;
            List<Object> years = new ArrayList<>();
            for (int b = 0; b < 12 && !sanHe; b++) years.add(map("age", null, "year", null, "gongName", "大" + GONG[Math.floorMod(at - b, 12)].charAt(0), "ganZhi", null));
            for (int age = from; age <= to; age++) {
                int y = birth.getYear() + age - 1;
                Map<String, Object> one = map("age", "虚岁" + age, "year", sanHe ? y + "年" : y, "ganZhi", GAN[Math.floorMod(y - 4, 10)] + ZHI[Math.floorMod(y - 4, 12)]);
                if (sanHe) years.add(one);
                else cast(years.get(Math.floorMod(y - 4, 12))).putAll(one);
            }
            periods.add(sanHe ? map("index", k, "ageRange", from + "-" + to, "daXianName", k == 0 ? "（童限）" : GONG[Math.floorMod(ming - at, 12)] + "限", "liuNianInfo", years)
                    : map("ageRange", from + "-" + to, "ganZhi", k == 0 ? "（童限）" : palaceGanZhi(birth, at), "gongName", k == 0 ? "童限" : GONG[Math.floorMod(ming - at, 12)], "liuNianInfo", years));
        }
        return periods;
    }

    /** The palace (0 = 子) of the 大限 numbered k as periods numbers them (0 the 童限, at the life palace): from the life palace on or back (forward) by k less one. */
    private static int periodPalace(com.nlf.calendar.Lunar birth, boolean male, int k) {
        return Math.floorMod(mingGong(birth) + (forward(birth, male) ? 1 : -1) * Math.max(k - 1, 0), 12);
    }

    /** The life palace's branch (0 = 子): from 寅 on to the birth's lunar month, then back by its hour's branch. */
    private static int mingGong(com.nlf.calendar.Lunar birth) {
        return Math.floorMod(1 + Math.abs(birth.getMonth()) - birth.getTimeZhiIndex(), 12);
    }

    /** The centre box's birth as asked: its solar date and time (the 真太阳时 the same: no place correction here) and its lunar date and hour; its rows (centre). */
    private static void birthTexts(Map<String, Object> pan, com.nlf.calendar.Lunar birth, boolean male) {
        com.nlf.calendar.Solar solar = birth.getSolar();
        String date = String.format("%d年%02d月%02d日 %02d:%02d", solar.getYear(), solar.getMonth(), solar.getDay(), solar.getHour(), solar.getMinute());
        cast(pan.get("basicInfo")).putAll(map("solarText", date, "sunTimeSolarText", date,
                "lunarText", birth.getYearInGanZhi() + "年" + birth.getMonthInChinese() + "月" + birth.getDayInChinese() + " " + birth.getTimeZhi() + "时"));
        centre(cast(pan.get("basicInfo")), birth, male);
    }

    /**
     * The centre box's rows: 阴阳 (the year stem's and the gender), the 五行局 (ju), the 虚岁 this year, the four pillars,
     * lunar-java's 起运 and 大运 (from the first with a 干支, its stem's 十神 against the day stem), 命主 by the life palace's
     * branch, 身主 by the year's, and 子斗 (子年斗君: from 子 back to the birth's lunar month, then on by its hour's branch).
     */
    private static void centre(Map<String, Object> info, com.nlf.calendar.Lunar birth, boolean male) {
        EightChar ec = birth.getEightChar(); // lunar-java keeps the one eightChar(params) set the app's sect on
        com.nlf.calendar.eightchar.Yun yun = ec.getYun(male ? 1 : 0);
        List<Object> daYun = new ArrayList<>();
        for (com.nlf.calendar.eightchar.DaYun d : yun.getDaYun()) if (!d.getGanZhi().isEmpty()) daYun.add(map("ganZhi", d.getGanZhi(),
                "shiShen", com.nlf.calendar.util.LunarUtil.SHI_SHEN_GAN.get(ec.getDayGan() + d.getGanZhi().charAt(0)), "age", d.getStartAge(), "year", d.getStartYear()));
        int ju = ju(birth), ming = mingGong(birth), year = birth.getYearZhiIndex() % 6;
        info.putAll(map("yinYang", (birth.getYearGanIndex() % 2 == 0 ? "阳" : "阴") + (male ? "男" : "女"),
                "mingJu", "水木金土火".charAt(ju - 2) + "二三四五六".substring(ju - 2, ju - 1) + "局", "age", LocalDate.now().getYear() - birth.getYear() + 1,
                "baZi", List.of(ec.getYear(), ec.getMonth(), ec.getDay(), ec.getTime()), "daYun", daYun,
                "qiDaYun", "出生" + yun.getStartYear() + "年" + yun.getStartMonth() + "个月" + yun.getStartDay() + "天后起运",
                "mingZhu", "贪狼巨门禄存文曲廉贞武曲破军武曲廉贞文曲禄存巨门".substring(ming * 2, ming * 2 + 2), "shenZhu", "火星天相天梁天同文昌天机".substring(year * 2, year * 2 + 2),
                "ziNianDouJu", ZHI[Math.floorMod(1 - Math.abs(birth.getMonth()) + birth.getTimeZhiIndex(), 12)]));
    }

    /** A palace's stem and branch: the 寅 palace's stem follows the birth year's stem (monthGan), the others in turn. */
    private static String palaceGanZhi(com.nlf.calendar.Lunar birth, int branch) {
        return GAN[monthGan(birth.getYearGanIndex(), Math.floorMod(branch - 2, 12))] + ZHI[branch];
    }

    /** The stem (index) n after the 寅 one that a year's stem (index) leads (甲己 丙寅, 乙庚 戊寅, ...), as the palaces and the months go. */
    private static int monthGan(int yearGan, int n) {
        return (yearGan % 5 * 2 + 2 + n) % 10;
    }

    /** The stem (index) of the hour n (0 = 子) that a day's stem (index) leads (甲己 甲子, 乙庚 丙子, ...). */
    private static int hourGan(int dayGan, int n) {
        return (dayGan % 5 * 2 + n) % 10;
    }

    /**
     * A layer of the chart asked (panType t: 1 大限, 2 流年, 3 流月, 4 流日, 5 流时): its life palace (0 = 子) and its stem (index),
     * whose names (大命 大兄 ..., 年命 ..., 月命 ..., 日命 ..., 时命 ...) and 四化 sanHe adds after the birth's.
     */
    private static int[] layer(com.nlf.calendar.Lunar birth, boolean male, Map<String, String> params, int t) {
        switch (t) {
            case 1: { // 大限: the period's palace (daXianIndex) and its stem
                int at = periodPalace(birth, male, parseInt(params.get("daXianIndex"), 0));
                return new int[] {at, Arrays.asList(GAN).indexOf(palaceGanZhi(birth, at).substring(0, 1))};
            }
            case 2: { // 流年: the palace of the year's branch (liuNianYear) and the year's stem
                int year = liuNianYear(params);
                return new int[] {Math.floorMod(year - 4, 12), Math.floorMod(year - 4, 10)};
            }
            case 3: { // 流月
                int month = parseInt(params.get("liuYueIndex"), 1);
                return new int[] {(douJun(birth, params) + month - 1) % 12, monthGan(Math.floorMod(liuNianYear(params) - 4, 10), month - 1)};
            }
            case 4: { // 流日
                int day = parseInt(params.get("liuRiIndex"), 1);
                return new int[] {(layer(birth, male, params, t - 1)[0] + day - 1) % 12, com.nlf.calendar.Lunar.fromYmd(liuNianYear(params),
                        parseInt(params.get("liuYueIndex"), 1), day).getDayGanIndex()};
            }
            default: { // 流时
                int[] day = layer(birth, male, params, t - 1);
                int hour = parseInt(params.get("liuShiIndex"), 0);
                return new int[] {(day[0] + hour) % 12, hourGan(day[1], hour)};
            }
        }
    }

    /** The year asked (liuNianYear), this year if none. */
    private static int liuNianYear(Map<String, String> params) {
        return parseInt(params.get("liuNianYear"), LocalDate.now().getYear());
    }

    /** 斗君, where 正月 falls in the year asked (liuNianYear, this year if none): from the year's branch back to the birth's lunar month, then on to its hour. */
    private static int douJun(com.nlf.calendar.Lunar birth, Map<String, String> params) {
        return Math.floorMod(liuNianYear(params) - 4 - Math.abs(birth.getMonth()) + 1 + birth.getTimeZhiIndex(), 12);
    }

    /** The four stars placed with the main ones, by branch (0 = 子): 左辅 from 辰 on to the birth's lunar month, 右弼 from 戌 back to it, 文昌 from 戌 back by the hour's branch, 文曲 from 辰 on by it. */
    private static List<List<String>> fuXing(com.nlf.calendar.Lunar birth) {
        int month = Math.abs(birth.getMonth()), hour = birth.getTimeZhiIndex();
        List<List<String>> stars = new ArrayList<>();
        for (int i = 0; i < 12; i++) stars.add(new ArrayList<>());
        stars.get((3 + month) % 12).add("左辅");
        stars.get(Math.floorMod(11 - month, 12)).add("右弼");
        stars.get(Math.floorMod(10 - hour, 12)).add("文昌");
        stars.get((4 + hour) % 12).add("文曲");
        return stars;
    }

    /** A stem's 四化 (禄 权 科 忌: 甲 廉贞 破军 武曲 太阳, 乙 天机 天梁 紫微 太阴, ...), each with the branch (gongIndex, 0 = 子) where its star sits among mainStars and fuXing. */
    private static List<Object> siHua(com.nlf.calendar.Lunar birth, String gan) {
        String[] table = {"廉贞破军武曲太阳", "天机天梁紫微太阴", "天同天机文昌廉贞", "太阴天同天机巨门", "贪狼太阴右弼天机",
                "武曲贪狼天梁文曲", "太阳武曲太阴天同", "巨门太阳文曲文昌", "天梁紫微左辅武曲", "破军巨门太阴贪狼"};
        List<List<String>> main = mainStars(birth), fu = fuXing(birth);
        List<Object> hua = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            String star = table[Arrays.asList(GAN).indexOf(gan)].substring(2 * k, 2 * k + 2);
            for (int i = 0; i < 12; i++) if (main.get(i).contains(star) || fu.get(i).contains(star)) hua.add(map("huaXing", star, "siHuaType", "禄权科忌".substring(k, k + 1), "gongIndex", i));
        }
        return hua;
    }

    /** Each palace's own stem's 四化 (gongWeiSiHua), by branch from 子. */
    private static List<Object> gongWeiSiHua(com.nlf.calendar.Lunar birth) {
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < 12; i++) all.add(siHua(birth, palaceGanZhi(birth, i).substring(0, 1)));
        return all;
    }

    /** A palace's 飞化 (feiHua): its stem's 四化 whose star sits in the palace itself (type 1) or in the palace facing it (type 0). */
    private static List<Object> feiHua(com.nlf.calendar.Lunar birth, int branch) {
        List<Object> fei = new ArrayList<>();
        for (Object o : siHua(birth, palaceGanZhi(birth, branch).substring(0, 1))) {
            int at = (int) cast(o).get("gongIndex");
            if (at == branch || at == (branch + 6) % 12) fei.add(map("type", at == branch ? 1 : 0, "siHuaType", cast(o).get("siHuaType")));
        }
        return fei;
    }

    /**
     * ZiWei reading (doushu, AES like its route): the bean sample, with the life chart's twelve
     * palaces named and each given its good/ill share ("吉凶:NN%", NN from the birthday asked), its
     * main stars and its cards (part_tops: stars, palace, stem and branch), as the SanHe chart places them.
     */
    private Answer mingPan(Req r) {
        Map<String, Object> bean = cast(BeanSample.of("com.wz.platform.ziwei.bean.ZiWeiDataBean", false, r.params, r.base + "/image/sample.png"));
        if (bean == null) return Answer.json(404, map("code", 404, "msg", "bean not on the classpath"));
        Map<String, Object> data = cast(bean.get("data"));
        Map<String, Object> sample = cast(((List<?>) data.get("mingPanDetail")).get(0));
        int seed = Math.abs(r.params.getOrDefault("birthday", "").hashCode());
        com.nlf.calendar.Lunar birth = eightChar(r.params).getLunar();
        List<List<String>> stars = mainStars(birth);
        List<Object> palaces = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            Map<String, Object> one = new LinkedHashMap<>(sample);
            String name = GONG[i].equals("官禄") ? "事业宫" : GONG[i] + (GONG[i].equals("命宫") ? "" : "宫");
            one.put("gong_wei", name);
            one.put("title", name);
            Map<String, Object> middle = new LinkedHashMap<>(cast(sample.get("part_midle")));
            middle.put("gong_wei", name);
            middle.put("zhu_xing", String.join("、", stars.get(Math.floorMod(mingGong(birth) - i, 12))));
            middle.put("gong_wei_ji_xiong", "吉凶:" + (40 + (seed + i * 7) % 60) + "%");
            one.put("part_midle", middle);
            // the palace's card, then those of the palace facing it and of its two trines, as the cards' tags read them
            List<Object> cards = new ArrayList<>();
            for (int at : new int[] {0, 6, 4, 8}) {
                int branch = Math.floorMod(mingGong(birth) - i + at, 12);
                List<Object> top = new ArrayList<>();
                for (String star : stars.get(branch)) top.add(map("topXingDiText_starname", star, "topXingDiText_xingtype", 0));
                cards.add(map("topText", top, "bottomText", map("bottomText_text", GONG[Math.floorMod(mingGong(birth) - branch, 12)],
                        "bottomText_changsheng", "", "bottomText_tgdz", palaceGanZhi(birth, branch))));
            }
            one.put("part_tops", cards);
            palaces.add(one);
        }
        data.put("mingPanDetail", palaces);
        return Answer.json(ok(encrypt(Json.write(bean), "abcdefghijklmnop", "abcdefghijklmnop")));
    }

    /**
     * Five-element clothing (WuXingClothesViewModel, JsonResponseConverter3): the day asked (yunshi_time
     * yyyyMMdd...), its solar and lunar date and week, the five element of its day stem, the five
     * colour ranks by that element (ids 0-4 = 金木水火土) and each element's colours.
     */
    private Answer clothes(Req r) {
        String t = r.params.getOrDefault("yunshi_time", "").replaceAll("\\D", "") + "20000101";
        com.nlf.calendar.Solar solar = com.nlf.calendar.Solar.fromYmd(Integer.parseInt(t.substring(0, 4)),
                Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 8)));
        com.nlf.calendar.Lunar lunar = solar.getLunar();
        String element = com.nlf.calendar.util.LunarUtil.WU_XING_GAN.get(lunar.getDayGan());
        int[] cycle = {1, 3, 4, 0, 2}; // 木火土金水, each begets the next
        int at = "木火土金水".indexOf(element);
        String[] ranks = {"大吉", "次吉", "平平", "较差", "不宜"}, names = {"金", "木", "水", "火", "土"};
        int[] steps = {4, 0, 2, 1, 3}; // begets the day, is the day, the day overcomes, the day begets, overcomes the day
        List<Object> dec = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int id = cycle[(at + steps[i]) % 5];
            dec.add(map("title", ranks[i], "wuXingId", id, "tag", List.of(names[id] + "色系"), "dec", List.of(element + "日穿" + names[id] + "色，" + ranks[i] + "。")));
        }
        String[][] colors = {{"#FFFFFF", "白色", "#D4AF37", "金色"}, {"#2E8B57", "绿色", "#00A3A3", "青色"},
                {"#000000", "黑色", "#1E50A2", "蓝色"}, {"#D0312D", "红色", "#8E44AD", "紫色"}, {"#E6B422", "黄色", "#8B5A2B", "棕色"}};
        List<Object> color = new ArrayList<>();
        for (String[] c : colors) color.add(List.of(map("color", c[0], "dec", c[1]), map("color", c[2], "dec", c[3])));
        Map<String, Object> riLi = map("solar", map("year", "" + solar.getYear(), "month", "" + solar.getMonth()),
                "lunar", map("year", lunar.getYearInGanZhi(), "month", lunar.getMonthInChinese() + "月", "day", lunar.getDayInChinese()),
                "week", "星期" + solar.getWeekInChinese());
        Map<String, Object> bean = map("data", map("wuXingClothing", map("dec", dec, "riLi", riLi, "wuXing", element + "日")),
                "msg", "ok", "ret", 200, "color", color);
        return Answer.json(ok(encrypt(Json.write(bean), "CRYPTO_KEY_PLACE", "CRYPTO_KEY_PLACE")));
    }

    /**
     * The day's and week's fortune (BaZiNewFortuneDataBean, AES and wrapped like its route): the bean
     * sample, with the day asked (processTime) given five scores by title and the seven days of its
     * week (Monday first) each a reading titled with its date and led by its day pillar; the scores
     * come from the birthday and the day.
     */
    private Answer newFortune(Req r) {
        Map<String, Object> bean = cast(BeanSample.of("com.wz.platform.bazi.bean.BaZiNewFortuneDataBean", false, r.params, r.base + "/image/sample.png"));
        if (bean == null) return Answer.json(404, map("code", 404, "msg", "bean not on the classpath"));
        String t = r.params.getOrDefault("processTime", "").replaceAll("\\D", "") + "20000101";
        LocalDate day = LocalDate.of(Integer.parseInt(t.substring(0, 4)), Integer.parseInt(t.substring(4, 6)), Integer.parseInt(t.substring(6, 8)));
        String birthday = r.params.getOrDefault("birthday", "");
        List<Object> scores = new ArrayList<>();
        String[] titles = {"综合", "财运", "事业", "感情", "健康"};
        for (int i = 0; i < titles.length; i++) scores.add(map("title", titles[i], "score", 50 + Math.floorMod((birthday + day + i).hashCode(), 50), "desc", List.of()));
        cast(bean.get("today")).put("scores", scores);
        List<Object> yunShi = new ArrayList<>(), week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = day.minusDays(day.getDayOfWeek().getValue() - 1).plusDays(i);
            String pillar = com.nlf.calendar.Solar.fromYmd(d.getYear(), d.getMonthValue(), d.getDayOfMonth()).getLunar().getDayInGanZhi();
            yunShi.add(map("title", d.getMonthValue() + "月" + d.getDayOfMonth() + "日", "content", pillar + "日"));
            week.add(50 + Math.floorMod((birthday + d).hashCode(), 50));
        }
        Map<String, Object> weekBean = cast(bean.get("week"));
        weekBean.put("yunShi", yunShi);
        for (Object figure : (List<?>) weekBean.get("figures")) cast(figure).put("scores", week);
        return Answer.json(ok(encrypt(Json.write(ok(bean)), "abcdefghijklmnop", "abcdefghijklmnop")));
    }

    /**
     * A year's fortune (PaiPanBean, AES like its route): the bean sample, with the year asked read
     * in three sections (overall, love, wealth) that each begin with the year's pillar.
     */
    private Answer yearFortune(Req r) {
        Map<String, Object> bean = cast(BeanSample.of("com.wz.platform.bazi.bean.PaiPanBean", false, r.params, r.base + "/image/sample.png"));
        if (bean == null) return Answer.json(404, map("code", 404, "msg", "bean not on the classpath"));
        String y = r.params.getOrDefault("year", "");
        int year = y.matches("\\d{4}") ? Integer.parseInt(y) : LocalDate.now().getYear();
        String pillar = com.nlf.calendar.Solar.fromYmd(year, 6, 1).getLunar().getYearInGanZhi() + "年";
        List<Object> sections = new ArrayList<>();
        for (String title : new String[]{"整体运势", "感情运势", "财富运势"}) {
            sections.add(map("biao_ti", title, "fen_xi", List.of(pillar + "（" + year + "）" + title + "平稳。")));
        }
        bean.put("liu_nian_yun_cheng", List.of(map("yun_cheng", sections)));
        return Answer.json(ok(encrypt(Json.write(bean), "abcdefghijklmnop", "abcdefghijklmnop")));
    }

    /** Holidays of this year (the device's): New Year, Labour and National Day, Qingming and the lunar Spring, Dragon Boat and Mid-Autumn festivals. */
    /**
     * The jin-nang (silk-bag) tips of one bazhai star, by its key (JinNangRepository, JinNangDetailBean):
     * the four lucky stars are to be roused, the four unlucky ones kept quiet.
     */
    private static Answer jinNang(String key) {
        List<String> keys = List.of("shengQi", "yanNian", "tianYi", "fuWei", "jueMing", "wuGui", "liuSha", "huoHai");
        String[] names = {"生气", "延年", "天医", "伏位", "绝命", "五鬼", "六煞", "祸害"};
        int i = keys.indexOf(key);
        if (i < 0) return Answer.json(404, map("code", 404, "msg", "no such star"));
        String star = names[i];
        boolean lucky = i < 4;
        Map<String, Object> jinNang = map("extra", star + (lucky ? "方为吉方，宜动宜旺" : "方为凶方，宜静宜化"),
                "list", List.of(map("title", lucky ? "催旺" : "化解", "content", List.of(lucky
                        ? star + "方宜常用、明亮整洁，可作卧室、书房或大门"
                        : star + "方宜少用、保持安静，可作储物间或卫生间"))));
        Map<String, Object> chuiWang = map("tag", (lucky ? "催旺" : "化解") + star, "desc", List.of(lucky
                ? "于" + star + "方摆放常用之物，多加走动" : "于" + star + "方少放杂物，少作停留"));
        return Answer.json(map("data", map("info", map("title", star, "dec", map("chuiWang", chuiWang, "jinNang", jinNang)),
                "teacher", map("img", "", "teacher", "", "wx", ""))));
    }

    /** The bazhai star of each direction (as DIRECTIONS) for a house facing each direction, by the stars' first characters. */
    private static final String[] BAZHAI_ROWS = {"延祸生天伏六五绝", "绝生祸五六伏天延", "祸延绝六五天伏生", "六天五祸绝延生伏",
            "伏五天生延绝祸六", "五伏六绝祸生延天", "天六伏延生祸绝五", "生绝延伏天五六祸"};
    private static final String BAZHAI_STARS = "生气延年天医伏位绝命五鬼六煞祸害";
    private static final String[] DIRECTIONS_CN = {"北方", "东北方", "东方", "东南方", "南方", "西南方", "西方", "西北方"};

    /**
     * The house owner's charts in the house analysis (ZhuZhaiModel): the bazi rows of the birth asked
     * (lunar-java), and the eight-house chart (八宅明镜) of the owner's life trigram (命卦: from the
     * year by 立春 and the sex, 5 counting as 坤 for a man and 艮 for a woman), its eight palaces with
     * south at the top, each the bazhai star that a house sitting in the trigram's direction has there.
     */
    private static void zhuZhai(Map<String, Object> model, Map<String, String> person) {
        EightChar ec = eightChar(person);
        com.nlf.calendar.Solar solar = ec.getLunar().getSolar();
        String[][] rows = {{ec.getYearShiShenGan(), ec.getMonthShiShenGan(), ec.getDayShiShenGan(), ec.getTimeShiShenGan()},
                {ec.getYearGan() + "#" + ec.getYearZhi(), ec.getMonthGan() + "#" + ec.getMonthZhi(), ec.getDayGan() + "#" + ec.getDayZhi(), ec.getTimeGan() + "#" + ec.getTimeZhi()},
                {String.join("#", ec.getYearHideGan()), String.join("#", ec.getMonthHideGan()), String.join("#", ec.getDayHideGan()), String.join("#", ec.getTimeHideGan())},
                {ec.getYearNaYin(), ec.getMonthNaYin(), ec.getDayNaYin(), ec.getTimeNaYin()},
                {String.join("#", ec.getYearShiShenZhi()), String.join("#", ec.getMonthShiShenZhi()), String.join("#", ec.getDayShiShenZhi()), String.join("#", ec.getTimeShiShenZhi())},
                {ec.getYearDiShi(), ec.getMonthDiShi(), ec.getDayDiShi(), ec.getTimeDiShi()},
                {ec.getYearWuXing(), ec.getMonthWuXing(), ec.getDayWuXing(), ec.getTimeWuXing()},
                {ec.getYearXunKong(), ec.getMonthXunKong(), ec.getDayXunKong(), ec.getTimeXunKong()}};
        String[] rowKeys = {"shiShen", "qianZao", "zangGan", "naYin", "zhiShen", "diShi", "wuXing", "kongWang"};
        Map<String, Object> baZi = cast(cast(model.get("baZiPan")).get("baZiPan"));
        for (int i = 0; i < rowKeys.length; i++) {
            baZi.put(rowKeys[i], map("year", rows[i][0], "month", rows[i][1], "day", rows[i][2], "hour", rows[i][3]));
        }
        int year = solar.getYear();
        if (!ec.getYear().equals(com.nlf.calendar.Solar.fromYmd(year, 6, 1).getLunar().getYearInGanZhiExact())) year--;
        boolean male = !"female".equals(person.get("gender"));
        int n = Math.floorMod(male ? 2 - year : year + 4, 9);
        n = n == 0 ? 9 : n == 5 ? (male ? 2 : 8) : n;
        int home = "-0523-7614".charAt(n) - '0';
        String row = BAZHAI_ROWS[(home + 4) % 8];
        String gua = "坎艮震巽离坤兑乾", element = "水土木木火土金金";
        String[] mountains = {"壬子癸", "丑艮寅", "甲卯乙", "辰巽巳", "丙午丁", "未坤申", "庚酉辛", "戌乾亥"};
        String[] stars = {"贪狼", "武曲", "巨门", "辅弼", "破军", "廉贞", "文曲", "禄存"};
        String[] meanings = {"旺财旺丁", "和睦长寿", "健康祛病", "平稳安宁", "破财伤身", "是非口舌", "桃花纠纷", "病痛官非"};
        List<Object> palaces = new ArrayList<>();
        StringBuilder lucky = new StringBuilder();
        for (int i : new int[] {3, 4, 5, 2, 6, 1, 0, 7}) {
            int star = BAZHAI_STARS.indexOf(row.charAt(i)) / 2;
            String palace = BAZHAI_STARS.substring(star * 2, star * 2 + 2);
            palaces.add(map("mingGuaGongWei", palace, "gongWeiJiXiong", star < 4 ? "吉" : "凶", "erShiSiShan", mountains[i],
                    "baGuaFangWei", gua.charAt(i) + "卦", "mingGuaXingXiu", stars[star], "gongWeiDingYi", meanings[star], "fangWei", DIRECTIONS_CN[i]));
            if (star < 4) lucky.append(lucky.length() == 0 ? "" : "，").append(palace).append("在").append(DIRECTIONS_CN[i]);
        }
        String group = "坎离震巽".indexOf(gua.charAt(home)) >= 0 ? "东四命" : "西四命";
        Map<String, Object> mingGua = cast(model.get("baZhaiMingGuaPan"));
        mingGua.put("tianGan", List.of(ec.getYearGan(), ec.getMonthGan(), ec.getDayGan(), ec.getTimeGan()));
        mingGua.put("diDhi", List.of(ec.getYearZhi(), ec.getMonthZhi(), ec.getDayZhi(), ec.getTimeZhi()));
        mingGua.put("solarTime", List.of(solar.getYear() + "年", solar.getMonth() + "月", solar.getDay() + "日", solar.getHour() + "时"));
        mingGua.put("wuXing", gua.charAt(home) + "" + element.charAt(home));
        mingGua.put("zhaiMing", group);
        mingGua.put("fuYuan", gua.charAt(home) + "卦");
        mingGua.put("shengXiao", ec.getLunar().getYearShengXiaoExact());
        mingGua.put("mingGuaPanItemList", palaces);
        mingGua.put("remark", List.of("命卦" + gua.charAt(home) + "卦，" + group + "：" + lucky + "。"));
    }

    /** The eight directions in the order the compass code counts them (north first, clockwise). */
    private static final List<String> DIRECTIONS = List.of("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest");

    /**
     * A house's sector (BaZhaiDetailData, encrypted into "data"): the bazhai star each direction holds
     * for a house facing {@code facing} (one row a facing, the stars of the directions by their first
     * character, as the compass code's grids have them), and each room's analysis in the sector
     * {@code fangWei}: gate, bedroom, study, hall, dining room and balcony are 吉利 in a lucky sector
     * (不好不坏 in 伏位), kitchen and washroom in an unlucky one.
     */
    private static Answer baZhaiDetail(String facing, String fangWei) {
        String[] rows = BAZHAI_ROWS;
        List<String> keys = List.of("shengqi", "yannian", "tianyi", "fuwei", "jueming", "wugui", "liusha", "huohai");
        String names = BAZHAI_STARS;
        String[] cn = DIRECTIONS_CN;
        String[] palaces = {"坎宫", "艮宫", "震宫", "巽宫", "离宫", "坤宫", "兑宫", "乾宫"};
        int f = DIRECTIONS.indexOf(facing), d = DIRECTIONS.indexOf(fangWei);
        if (f < 0 || d < 0) return Answer.json(404, map("code", 404, "msg", "no such direction"));
        List<Object> sectors = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            int star = names.indexOf(rows[f].charAt(i)) / 2;
            sectors.add(map("gate", i == f ? 1 : 0, "ming_cheng", names.substring(star * 2, star * 2 + 2), "fang_wei", DIRECTIONS.get(i),
                    "gong_wei", keys.get(star), "ji_xiong", star < 4 ? "吉" : "凶"));
        }
        int star = names.indexOf(rows[f].charAt(d)) / 2;
        String name = names.substring(star * 2, star * 2 + 2);
        boolean lucky = star < 4;
        Map<String, Object> rooms = new LinkedHashMap<>();
        String[][] roomNames = {{"gate", "大门"}, {"kitchen", "厨房"}, {"bedroom", "卧室"}, {"washroom", "卫生间"},
                {"saloon", "客厅"}, {"restaurant", "餐厅"}, {"study", "书房"}, {"balcony", "阳台"}};
        for (String[] room : roomNames) {
            boolean fits = lucky != (room[0].equals("kitchen") || room[0].equals("washroom"));
            String score = !fits ? "不吉" : star == 3 && lucky ? "不好不坏" : "吉利";
            rooms.put(room[0], map(
                    "gong_wei_fen_xi", map("title", room[1], "fang_xiang_ming_cheng", cn[d] + "：" + palaces[d] + "(" + name + ")",
                            "yi_yi", lucky ? "宜：常用、宜：明亮整洁、忌：堆放杂物" : "宜：少用、宜：安静、忌：久留",
                            "ji_xiong", lucky ? "吉" : "凶", "gong_wei", keys.get(star), "thumb_url", ""),
                    "da_shi_zhi_dian", map("title", "大师指点", "img_url", "", "url", "",
                            "dec", List.of(room[1] + "在" + name + "方" + (fits ? "，相宜" : "，宜另择吉位"))),
                    "chang_jing_fen_xi", List.of(
                            map("title", "能量评分", "url", "", "img_url", "", "dec", List.of("能量评分：" + score)),
                            map("title", "能量意义", "url", "", "img_url", "", "dec", List.of(name + (lucky ? "方为吉方，宜动宜旺" : "方为凶方，宜静宜化"))),
                            map("title", "能量禁忌", "url", "", "img_url", "", "dec", List.of(lucky ? "忌堆放杂物" : "忌久留常用",
                                    room[1] + "位于" + cn[d] + name + "方")))));
        }
        Map<String, Object> detail = map("chang_jing", rooms, "fang_wei", sectors, "remind", map());
        return Answer.json(ok(encrypt(Json.write(detail), "abcdefghijklmnop", "abcdefghijklmnop")));
    }

    private static Answer holidays() {
        int y = LocalDate.now().getYear();
        List<String> days = new ArrayList<>(List.of(y + "-01-01", y + "-05-01", y + "-10-01"));
        for (int[] md : new int[][]{{1, 1}, {5, 5}, {8, 15}}) days.add(com.nlf.calendar.Lunar.fromYmd(y, md[0], md[1]).getSolar().toYmd());
        days.add(com.nlf.calendar.Lunar.fromYmd(y, 1, 1).getJieQiTable().get("清明").toYmd());
        return Answer.json(map("last_time", LocalDate.of(y, 1, 1).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toEpochSecond(), "list", days));
    }

    /** Twelve hours: the date, the pillars (lunar-java's EightChar) and the double hour of the moment asked. */
    private Answer hourOf(Req r) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        String ts = r.params.get("timestamp");
        if (ts != null && ts.matches("\\d+")) c.setTimeInMillis(Long.parseLong(ts) * 1000L);
        int year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH) + 1, day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int branch = ((hour + 1) / 2) % 12;
        EightChar ec = com.nlf.calendar.Solar.fromYmdHms(year, month, day, hour, c.get(Calendar.MINUTE), c.get(Calendar.SECOND)).getLunar().getEightChar();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("solar", map("year", "" + year, "month", "" + month, "day", "" + day, "hour", "" + hour));
        answer.put("lunar", map("month", ec.getLunar().getMonthInChinese() + "月", "day", ec.getLunar().getDayInChinese()));
        answer.put("baZi", map("year", ec.getYear(), "month", ec.getMonth(), "day", ec.getDay(), "hour", ec.getTime()));
        String start = String.format("%02d:00", (branch * 2 + 23) % 24), end = String.format("%02d:59", (branch * 2) % 24);
        answer.put("content", map("dizhi", ZHI[branch], "range", start + "-" + end, "range_index", branch + 1,
                "suitable", "宜静养", "desc", ZHI[branch] + "時", "body_parts", ""));
        answer.put("time_image", r.base + "/image/hour.png");
        Map<String, Object> top = ok(answer);
        top.putAll(answer);
        return Answer.json(top);
    }

    /**
     * A zodiac's fortune for a lunar month (ShengXiaoCallback: {code, msg, data: {monthlyYunShi}}):
     * animalsIndex 0..11 is 鼠..猪 (子..亥), lunar month 1 is the 寅 month; the month's branch in
     * 六合 with the zodiac's scores 90, in 三合 80, in clash (冲) 50, otherwise 70.
     */
    private Answer zodiacMonth(Req r) {
        int animal = parseInt(r.params.get("animalsIndex"), 0) % 12, month = parseInt(r.params.get("month"), 1);
        int branch = (month + 1) % 12;
        String relation = (animal + branch) % 12 == 1 ? "六合" : animal != branch && (animal - branch) % 4 == 0 ? "三合"
                : Math.abs(animal - branch) == 6 ? "相冲" : "平";
        int score = relation.equals("六合") ? 90 : relation.equals("三合") ? 80 : relation.equals("相冲") ? 50 : 70;
        String name = "鼠牛虎兔龙蛇马羊猴鸡狗猪".substring(animal, animal + 1);
        String tag = ZHI[branch] + "月" + relation;
        List<Object> yunShi = new ArrayList<>(), fenXi = new ArrayList<>();
        for (String t : new String[] {"综合运势", "事业运势", "财运运势", "感情运势", "健康运势"}) {
            List<String> dec = List.of("属" + name + "者逢" + tag + "，" + t.substring(0, 2) + score + "分。");
            yunShi.add(map("title", t, "star", score / 10, "dec", dec));
            if (!t.startsWith("综合")) fenXi.add(map("title", t, "dec", dec, "score", score, "subDec", ""));
        }
        Map<String, Object> info = map("tag", tag, "generalScore", score, "generalStar", score / 10, "careerStar", score / 10,
                "wealthStar", score / 10, "emotionStar", score / 10, "healthStar", score / 10, "yunShi", yunShi);
        String year = r.params.getOrDefault("year", "");
        return Answer.json(ok(map("monthlyYunShi", map("animals", "属" + name, "animalsIndex", animal, "info", info, "fenXi", fenXi,
                "lunarText", year + "年" + month + "月", "startTime", "", "endTime", ""))));
    }

    // ---------------------------------------------------------------------------------------
    // archives (records), orders and accounts

    private Answer records(Req r, String p) {
        String rest = p.substring("/order_app/records".length());
        if (rest.equals("/group/list")) return Answer.json(map("list", new ArrayList<>()));
        if (rest.equals("/batch/delete")) {
            int deleted = 0;
            for (String id : r.params.getOrDefault("ids", "").split(",")) {
                if (records.remove(id.trim()) != null) deleted++;
            }
            return Answer.json(map("deleted", deleted));
        }
        if (rest.equals("/upload")) {
            Object list = Json.parse(r.params.get("records"));
            int added = 0;
            if (list instanceof List) {
                for (Object o : (List<?>) list) {
                    if (!(o instanceof Map)) continue;
                    Map<String, Object> m = cast(o);
                    Map<String, String> one = new LinkedHashMap<>(r.params);
                    one.put("entity_name", String.valueOf(m.get("entity_name")));
                    Object attributes = m.get("attributes");
                    one.put("attributes", attributes instanceof String ? (String) attributes : Json.write(attributes));
                    addRecord(one);
                    added++;
                }
            }
            return Answer.json(map("jobs", String.valueOf(added)));
        }
        if (rest.startsWith("/extension/")) {
            Map<String, Object> record = records.get(rest.substring("/extension/".length()));
            if (record == null) return Answer.json(404, map("code", 404, "msg", "no such record"));
            Map<String, Object> extension = cast(record.get("extension"));
            putIf(extension, "remarks", r.params.get("remarks"));
            putIf(extension, "app_region_id", r.params.get("app_region_id"));
            if (r.params.containsKey("group_id")) record.put("group", map("group_id", r.params.get("group_id")));
            record.put("updated_at", now());
            return Answer.json(withServices(record));
        }
        if (rest.startsWith("/")) {
            String id = rest.substring(1);
            if (r.method.equals("DELETE")) return Answer.json(map("deleted", records.remove(id) != null ? 1 : 0));
            Map<String, Object> record = records.get(id);
            return record != null ? Answer.json(withServices(record)) : Answer.json(404, map("code", 404, "msg", "no such record"));
        }
        if (r.method.equals("POST")) return Answer.json(addRecord(r.params));
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records.values()) {
            if (owns(record, r.params) && matches(record, "entity_name", r.params.get("entity_name"))) found.add(withServices(record));
        }
        if (!"asc".equalsIgnoreCase(r.params.get("order_type"))) Collections.reverse(found);
        return Answer.json(page(found, r.params));
    }

    /** The housetype records: add (house_name, house_content; LiJiChi's photo with its degrees) answers
     *  {status, id, img_url}; del removes the id; list is a page (HouseRecordDto), newest first, each
     *  record's status "1" once an order for it is paid. */
    private Answer houseRecords(Req r, String action) {
        String id = r.params.getOrDefault("id", "");
        switch (action) {
            case "add":
                id = String.valueOf(ids.incrementAndGet());
                String img = r.base + "/image/house-" + id + ".png";
                houseRecords.put(id, map("id", Integer.valueOf(id), "house_name", r.params.get("house_name"),
                        "house_content", r.params.get("house_content"), "status", "0", "created_at", now(),
                        "img_url", img, "thumb_url", img, "degrees", parseInt(r.params.get("degrees"), 0),
                        "precise_degrees", r.params.get("precise_degrees"), "type", parseInt(r.params.get("type"), 2)));
                return Answer.json(map("status", "ok", "id", Integer.valueOf(id), "img_url", img, "thumb_url", img));
            case "del":
                return Answer.json(map("status", houseRecords.remove(id) != null ? "ok" : "fail"));
            default:
                // status "1" (paid, HouseRecordBean.getIsPay) once a paid order carries the record's housetype_record_id (ZhaiZhuAnalysisPayment)
                Set<String> paidRecords = new HashSet<>();
                for (Map<String, Object> order : orders.values()) {
                    if (!paid.contains((String) order.get("id"))) continue;
                    for (Object product : (List<?>) cast(order.get("products")).get("list")) {
                        Map<String, Object> params = parameters(product);
                        if (params != null && params.get("housetype_record_id") != null) paidRecords.add(String.valueOf(params.get("housetype_record_id")));
                    }
                }
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> record : houseRecords.values()) {
                    Map<String, Object> one = new LinkedHashMap<>(record);
                    one.put("status", paidRecords.contains(String.valueOf(record.get("id"))) ? "1" : "0");
                    all.add(one);
                }
                Collections.reverse(all);
                int perPage = Math.max(1, parseInt(r.params.get("per_page"), 10));
                int current = Math.max(1, parseInt(r.params.get("page"), 1));
                int from = Math.min(all.size(), (current - 1) * perPage);
                return Answer.json(map("current_page", current, "total", all.size(), "per_page", perPage,
                        "data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)))));
        }
    }

    private Map<String, Object> addRecord(Map<String, String> params) {
        String id = String.valueOf(ids.incrementAndGet());
        Map<String, Object> attributes = Json.parseObject(params.get("attributes"));
        if (attributes == null) attributes = new LinkedHashMap<>();
        Map<String, Object> record = new LinkedHashMap<>(attributes);
        record.put("id", id);
        record.put("entity_name", params.get("entity_name"));
        record.put("device_sn", params.get("device_sn"));
        record.put("user_id", params.get("user_id"));
        record.put("attributes", attributes);
        Map<String, Object> extension = new LinkedHashMap<>();
        putIf(extension, "remarks", params.get("remarks"));
        putIf(extension, "app_region_id", params.get("app_region_id"));
        putIf(extension, "products", params.get("products"));
        // the true solar time the service works out; with no region to correct for, the birth time itself
        extension.put("sun_time", String.valueOf(attributes.getOrDefault("birthday", "")));
        record.put("extension", extension);
        if (params.get("group_id") != null) record.put("group", map("group_id", params.get("group_id")));
        record.put("created_at", now());
        record.put("updated_at", now());
        records.put(id, record);
        return record;
    }

    private Answer orders(Req r, String p) {
        String rest = p.substring("/order_app/orders".length());
        if (rest.equals("/stat")) return Answer.json(ok(map("total", orders.size(), "paid", paid.size())));
        if (rest.startsWith("/") && !rest.equals("/new")) {
            Map<String, Object> order = orders.get(rest.substring(1));
            return order != null ? Answer.json(withStatus(order)) : Answer.json(404, map("code", 404, "msg", "no such order"));
        }
        if (r.method.equals("POST")) {
            String id = "order-" + ids.incrementAndGet();
            String recordId = r.params.get("record_id");
            if ((recordId == null || recordId.isEmpty()) && r.params.get("entity_name") != null) {
                Map<String, String> one = new LinkedHashMap<>(r.params);
                one.put("attributes", r.params.get("entity_attributes"));
                // the order names its device by the installation it registered
                one.putIfAbsent("device_sn", installations.get(r.params.get("installation_id")));
                recordId = (String) addRecord(one).get("id");
            }
            String amount = r.params.getOrDefault("custom_amount", "0");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", id);
            order.put("subject", r.params.getOrDefault("subject", r.params.get("module"))); // the service always names one
            order.put("description", r.params.get("description"));
            order.put("channel", r.params.get("channel"));
            order.put("currency", "CNY");
            order.put("amount", amount.matches("[0-9.]+") ? Double.valueOf(amount) : 0.0);
            order.put("original_amount", order.get("amount"));
            order.put("record_id", recordId);
            order.put("record_entity_name", r.params.get("entity_name"));
            order.put("extend_info", r.params.get("extend_info"));
            order.put("module", map("name", r.params.get("module"), "title", r.params.get("module")));
            Object products = Json.parse(r.params.get("products"));
            if (products instanceof List) {
                // an order's product carries the parameters it was bought with as "params" (PayPointModel)
                for (Object product : (List<?>) products) {
                    if (product instanceof Map) {
                        Object given = cast(product).get("parameters");
                        cast(product).putIfAbsent("params", given == null ? "{}" : given instanceof String ? given : Json.write(given));
                    }
                }
            }
            order.put("products", map("list", products instanceof List ? products : new ArrayList<>()));
            order.put("user_id", r.params.get("user_id"));
            order.put("device_sn", r.params.get("visitor_id"));
            order.put("created_at", now());
            order.put("updated_at", now());
            orders.put(id, order);
            return Answer.json(withStatus(order));
        }
        List<Map<String, Object>> found = new ArrayList<>();
        String status = r.params.get("status");
        for (Map<String, Object> order : orders.values()) {
            Map<String, Object> o = withStatus(order);
            if ((status == null || status.isEmpty() || Arrays.asList(status.split(",")).contains(o.get("status")))
                    && owns(order, r.params)) {
                found.add(o);
            }
        }
        Collections.reverse(found);
        return Answer.json(page(found, r.params));
    }

    private Map<String, Object> withStatus(Map<String, Object> order) {
        boolean isPaid = paid.contains((String) order.get("id"));
        Map<String, Object> o = new LinkedHashMap<>(order);
        o.put("status", isPaid ? "paid" : "new");
        o.put("paid_at", isPaid ? now() : null);
        return o;
    }

    /**
     * The record with the services its paid orders unlocked: one a product, named by the order's
     * module (the product key the app checks; a package also gives the services it holds), with
     * the parameters it was bought with and, for a product bought for a time ("_duration"
     * seconds), when it expires.
     */
    private Map<String, Object> withServices(Map<String, Object> record) {
        List<Object> services = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            Object module = cast(order.get("module")).get("name");
            if (!paid.contains((String) order.get("id")) || !record.get("id").equals(order.get("record_id"))
                    || module == null || module.toString().isEmpty()) {
                continue;
            }
            for (Object product : (List<?>) cast(order.get("products")).get("list")) {
                Map<String, Object> params = parameters(product);
                if (params == null) params = new LinkedHashMap<>();
                Map<String, Object> service = map("name", module, "params", params);
                Object duration = params.get("_duration");
                if (duration != null && duration.toString().matches("\\d+(\\.0)?")) {
                    service.put("expired_at", System.currentTimeMillis() / 1000 + (long) Double.parseDouble(duration.toString()));
                }
                services.add(service);
                if (module.equals("bz_zw_integration")) { // the bazi + ziwei package: the readings it unlocks (RelationPayManager)
                    for (String name : new String[] {"bazi_all_analysis", "ziwei_all_analysis", "year_fortune_vip_unlimit"}) services.add(map("name", name, "params", params));
                }
            }
        }
        Map<String, Object> r = new LinkedHashMap<>(record);
        r.put("services", map("list", services));
        return r;
    }

    /** An order product's "parameters" (a map, or the JSON text of one), or null. */
    private static Map<String, Object> parameters(Object product) {
        Object given = product instanceof Map ? cast(product).get("parameters") : null;
        return given instanceof Map ? cast(given) : given == null ? null : Json.parseObject(given.toString());
    }

    /**
     * The user's membership (UserVipInfoBean list): one for the app's own sign ("qiming") while the
     * user's paid "vip" orders last, from now for their products' "_duration" seconds together (a
     * year for a product that gives none).
     */
    private Answer userVip(Req r) {
        long seconds = 0;
        for (Map<String, Object> order : orders.values()) {
            if (!paid.contains((String) order.get("id")) || !"vip".equals(cast(order.get("module")).get("name"))
                    || !String.valueOf(order.get("user_id")).equals(r.params.get("user_id"))) {
                continue;
            }
            for (Object product : (List<?>) cast(order.get("products")).get("list")) {
                Map<String, Object> params = parameters(product);
                Object duration = params == null || params.get("_duration") == null ? 31536000 : params.get("_duration"); // a pay point that names no time: a year
                if (duration.toString().matches("\\d+(\\.0)?")) seconds += (long) Double.parseDouble(duration.toString());
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis() / 1000;
        if (seconds > 0) {
            list.add(map("user_id", r.params.get("user_id"), "group_id", "", "start_timestamp", now, "end_timestamp", now + seconds,
                    "date", "", "sign", "qiming", "vip_name", "会员", "vip_activate_type", "pay"));
        }
        return Answer.json(map("code", "200", "msg", "success", "data", list));
    }

    /**
     * The talismans bought: one entry a list_id of the paid orders' products that name an
     * amulet_id, its state by the kinds paid for it (qingfu 1, kaiguang 2, jiachi 3), valid for the
     * seconds bought ("_duration"; a year when none); a wish posted for a list_id is kept on it,
     * /amulet/clear (releasing it) takes it away. /amulet/detail is data/amulet/detail.json for the
     * talisman asked (its id, name and picture from the catalogue) with the buyer's copies of it.
     */
    private Answer amulets(Req r, String p) {
        String listId = r.params.get("list_id");
        if (p.equals("/amulet/user/wish")) {
            amuletWishes.put(listId, new LinkedHashMap<>(r.params));
            return Answer.json(map("code", "200", "msg", "success", "data", true));
        }
        if (p.equals("/amulet/clear")) {
            clearedAmulets.add(listId);
            return Answer.json(map("code", "200", "msg", "success", "data", true));
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Map<String, Object>> owned = new LinkedHashMap<>();
        for (Map<String, Object> order : orders.values()) {
            if (!paid.contains((String) order.get("id"))) continue;
            for (Object product : (List<?>) cast(order.get("products")).get("list")) {
                Map<String, Object> params = parameters(product);
                if (params == null || params.get("amulet_id") == null || clearedAmulets.contains(String.valueOf(params.get("list_id")))) continue;
                String id = String.valueOf(params.get("list_id"));
                String amuletId = String.valueOf(params.get("amulet_id"));
                Map<String, Object> u = owned.computeIfAbsent(id, k -> map("list_id", id, "amulet_id", amuletId, "amulet_status", 1,
                        "wish_name", "", "wish_address", "", "wish_content", "", "wish_birthday", "", "extra_info", "",
                        "begin_time", now(), "end_time", f.format(new Date(System.currentTimeMillis() + 365L * 86400000)),
                        "created_at", order.get("created_at"), "amulet", amuletInfo(amuletId)));
                int status = "jiachi".equals(params.get("type")) ? 3 : "kaiguang".equals(params.get("type")) ? 2 : 1;
                u.put("amulet_status", Math.max(status, (Integer) u.get("amulet_status")));
                Object duration = params.get("_duration");
                if (duration != null && duration.toString().matches("[1-9]\\d*(\\.0)?")) {
                    u.put("end_time", f.format(new Date(System.currentTimeMillis() + 1000 * (long) Double.parseDouble(duration.toString()))));
                }
            }
        }
        for (Map<String, Object> u : owned.values()) {
            Map<String, String> wish = amuletWishes.get(u.get("list_id"));
            if (wish != null) for (String k : new String[]{"wish_name", "wish_address", "wish_content", "wish_birthday", "extra_info"}) {
                if (wish.containsKey(k)) u.put(k, wish.get(k));
            }
        }
        List<Map<String, Object>> list = new ArrayList<>(owned.values());
        if (p.equals("/amulet/detail")) {
            Map<String, Object> answer = Json.parseObject(new String(readData("amulet/detail"), StandardCharsets.UTF_8));
            Map<String, Object> detail = cast(answer.get("data"));
            String amuletId = r.params.getOrDefault("amulet_id", "101");
            Map<String, Object> info = amuletInfo(amuletId);
            detail.put("id", amuletId);
            detail.put("name", info.get("name"));
            detail.put("image", info.get("thumb"));
            list.removeIf(u -> !u.get("amulet_id").equals(amuletId));
            detail.put("amulet_users", list);
            return Answer.json(answer);
        }
        return Answer.json(map("code", "200", "msg", "success", "data", list));
    }

    /** The talisman's id, name and thumb as the catalogue (data/amulet/list.json) names them. */
    private Map<String, Object> amuletInfo(String amuletId) {
        Map<String, Object> catalogue = Json.parseObject(new String(readData("amulet/list"), StandardCharsets.UTF_8));
        for (Object type : (List<?>) catalogue.get("data")) {
            for (Object one : (List<?>) cast(type).get("list")) {
                if (amuletId.equals(cast(one).get("id"))) return map("id", amuletId, "name", cast(one).get("name"), "thumb", cast(one).get("thumb"));
            }
        }
        return map("id", amuletId, "name", "", "thumb", "");
    }

    private byte[] readData(String name) {
        try {
            return Files.readAllBytes(new File(data, name + ".json").toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The wealth-god record of the account: POST is one more draw, adding 100% up to 1000%. */
    /** The message box named by "service" (system or service) holds one notice until it is cleared. */
    private Answer messages(Req r, String p) {
        String box = r.params.getOrDefault("service", "service");
        if (p.endsWith("/clear")) {
            clearedMessageBoxes.add(box);
            return Answer.json(ok(map("result", true)));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        if (!clearedMessageBoxes.contains(box)) {
            String title = box.equals("system") ? "系统通知" : "服务通知";
            list.add(map("id", 1, "name", box, "title", title, "desc", title + "：欢迎使用", "image", "", "action", "",
                    "action_param", "", "is_push", 0, "push_time", "", "remark", "", "created_at", "2026-01-01 08:00:00",
                    "updated_at", "2026-01-01 08:00:00", "deleted_at", "", "is_read", 0));
        }
        return Answer.json(map("code", 200, "list", list, "pager", map("total_count", list.size())));
    }

    /** The user's coupons (CouponModel list) of the status the request asks; without one (a checkout's lookup), the usable ones. */
    private Answer coupons(Req r) {
        return Answer.json(couponList(r));
    }

    private List<Map<String, Object>> couponList(Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        Object[][] coupons = {
                {"1", "测算满减券", "save", "effected", 20, 0, 99, "2027-12-31 23:59:59"},
                {"2", "八字折扣券", "discount", "used", 30, 80, 0, "2027-06-30 23:59:59"},
                {"3", "新人立减券", "save", "expired", 10, 0, 50, "2026-01-31 23:59:59"},
                {"4", "会员实物礼品券", "save", "effected", 0, 0, 0, "2027-12-31 23:59:59"}};
        String status = r.params.getOrDefault("status", "effected");
        for (Object[] c : coupons) {
            if (claimedCoupons.contains(c[0])) c[3] = "used";
            if (status != null && !status.equals(c[3])) continue;
            list.add(map("id", c[0], "name", c[1], "type", c[2], "status", c[3], "save", c[4], "max_save", c[4],
                    "discount", c[5], "description", "", "app_id", r.params.getOrDefault("app_id", ""),
                    "effected_at", "2026-01-01 00:00:00", "expired_at", c[7], "scope", map("amount", c[6]),
                    "use_extend", c[0].equals("4") ? map("action", "goods_fetch", "data", "wudiqian") : map("action", "", "data", ""),
                    "module_scopes", List.of()));
        }
        return list;
    }

    /** The same coupons as a page of the user's coupons (CouponDataModel: {code, data: {list, page}}). */
    private Answer userCoupons(Req r) {
        Map<String, Object> page = page(couponList(r), r.params);
        return Answer.json(map("code", "200", "msg", "success", "data", map("list", page.get("list"), "page", cast(page.get("meta")).get("page"))));
    }

    private static final int[] SIGN_IN_REWARDS = {10, 10, 20, 20, 30, 30, 50};

    /**
     * Daily sign-in and golden beans of the signed-in account: signing in once a day adds the
     * reward of the day in the seven-day cycle of consecutive days; the beans and their records
     * keep state.
     */
    private Answer goldenBeans(Req r, String p) {
        String account = tokens.get(r.token);
        if (account == null) return Answer.json(401, map("code", 401, "msg", "not signed in"));
        Set<LocalDate> days = signedDays.computeIfAbsent(account, k -> new HashSet<>());
        int[] count = beans.computeIfAbsent(account, k -> new int[1]);
        List<Map<String, Object>> history = beanRecords.computeIfAbsent(account, k -> new ArrayList<>());
        LocalDate today = LocalDate.now();
        int streak = 0;
        for (LocalDate d = days.contains(today) ? today : today.minusDays(1); days.contains(d); d = d.minusDays(1)) streak++;
        switch (p) {
            case "/sign_in": {
                if (days.contains(today)) return Answer.json(400, map("code", 400, "msg", "今天已签到"));
                days.add(today);
                streak++;
                int reward = SIGN_IN_REWARDS[(streak - 1) % 7];
                count[0] += reward;
                history.add(map("app_id", 0, "created_at", now(), "action", "sign_in", "nums", reward, "title", "每日签到"));
                return Answer.json(ok(map("total_count", days.size(), "series_count", streak, "total_series_count", streak, "signed_time", now())));
            }
            case "/sign_in/info": {
                List<Object> rewards = new ArrayList<>();
                for (int i = 0; i < 7; i++) rewards.add(map("day", i + 1, "bean_num", SIGN_IN_REWARDS[i]));
                boolean signed = days.contains(today);
                int inCycle = streak == 0 ? 0 : signed ? (streak - 1) % 7 + 1 : streak % 7;
                return Answer.json(map("code", 200, "msg", "success", "reward_list", rewards, "signInDataNumber", inCycle, "todaySigned", signed));
            }
            case "/golden_bean/user":
                return Answer.json(ok(map("id", 1, "app_id", 0, "user_id", parseInt((String) users.get(account).get("id"), 0),
                        "device_sn", "", "numbers", count[0], "status", 1, "created_at", now())));
            case "/golden_bean/tasks":
            case "/golden_bean/task/tag": {
                Set<String> done = tasksDone.computeIfAbsent(account, k -> new HashSet<>());
                Set<String> rewarded = tasksRewarded.computeIfAbsent(account, k -> new HashSet<>());
                if (p.endsWith("/tag")) { // the first report completes the task, the next one receives its beans
                    String tag = r.params.getOrDefault("task_tag", "");
                    for (Object[] task : TASKS) {
                        if (!task[1].equals(tag)) continue;
                        if (done.add(tag)) return Answer.json(ok(map("result", true)));
                        if (!rewarded.add(tag)) return Answer.json(400, map("code", 400, "msg", "奖励已领取"));
                        count[0] += (Integer) task[2];
                        history.add(map("app_id", 0, "created_at", now(), "action", "task", "nums", task[2], "title", task[0]));
                        return Answer.json(ok(map("result", true)));
                    }
                    return Answer.json(ok(map("result", true))); // the other events the app reports (first_mingdeng, first_record, ...) complete no task
                }
                List<Object> newer = new ArrayList<>(), daily = new ArrayList<>();
                for (Object[] task : TASKS) {
                    (task[3].equals("newer") ? newer : daily).add(map("name", task[0], "tag", task[1], "icon_image", "", "bean_num", task[2],
                            "content_type", "", "content", "", "is_complete", done.contains(task[1]) ? 1 : 0, "is_receive", rewarded.contains(task[1]) ? 1 : 0));
                }
                return Answer.json(map("data", List.of(map("type", "newer", "list", newer), map("type", "daily", "list", daily))));
            }
            case "/golden_bean/exchange/list":
                return Answer.json(map("data", exchangeGoods()));
            case "/golden_bean/exchange": {
                for (Map<String, Object> goods : exchangeGoods()) {
                    if (!goods.get("tag").equals(r.params.get("tag"))) continue;
                    int cost = (Integer) goods.get("bean_num");
                    if (count[0] < cost) return Answer.json(400, map("code", 400, "msg", "金豆不足"));
                    count[0] -= cost;
                    history.add(map("app_id", 0, "created_at", now(), "action", "exchange", "nums", -cost, "title", "兑换" + goods.get("name")));
                    return Answer.json(ok(map("result", true)));
                }
                return Answer.json(404, map("code", 404, "msg", "no such goods"));
            }
            case "/golden_bean/records": {
                List<Map<String, Object>> newestFirst = new ArrayList<>(history);
                Collections.reverse(newestFirst);
                int size = Math.max(1, parseInt(r.params.get("size"), 10)), current = Math.max(1, parseInt(r.params.get("page"), 1));
                int from = Math.min(newestFirst.size(), (current - 1) * size), to = Math.min(newestFirst.size(), from + size);
                int pages = (newestFirst.size() + size - 1) / size;
                return Answer.json(ok(map("list", new ArrayList<>(newestFirst.subList(from, to)), "pager", map("total_count", newestFirst.size(),
                        "page_size", size, "total_page", pages, "first_page", 1, "prev_page", Math.max(1, current - 1),
                        "next_page", Math.min(Math.max(1, pages), current + 1), "last_page", Math.max(1, pages), "current_page", current))));
            }
            case "/draw_prize/prizes": {
                List<Object> prizes = new ArrayList<>();
                for (int i = 0; i < PRIZES.length; i++) prizes.add(map("prize_id", i + 1, "prize_title", PRIZES[i]));
                return Answer.json(map("data", prizes));
            }
            case "/draw_prize/remain_count":
            case "/draw_prize/draw": {
                Map<LocalDate, Integer> drawn = prizeDraws.computeIfAbsent(account, k -> new LinkedHashMap<>());
                int drawnToday = drawn.getOrDefault(today, 0);
                if (p.endsWith("/remain_count")) {
                    return Answer.json(ok(map("daily_free_count", 1, "doprize_number_count", drawnToday, "total_count", Math.max(0, 1 - drawnToday))));
                }
                if (drawnToday >= 1) return Answer.json(400, map("code", 400, "msg", "今日抽奖次数已用完"));
                drawn.put(today, drawnToday + 1);
                int total = 0;
                for (int n : drawn.values()) total += n;
                int prize = (total - 1) % PRIZES.length; // the wheel's prizes in turn, a bean prize first
                if (PRIZES[prize].endsWith("金豆")) {
                    int won = Integer.parseInt(PRIZES[prize].replace("金豆", ""));
                    count[0] += won;
                    history.add(map("app_id", 0, "created_at", now(), "action", "draw_prize", "nums", won, "title", "幸运抽奖"));
                }
                return Answer.json(ok(map("prize_id", prize + 1)));
            }
            default:
                return Answer.json(404, map("code", 404, "msg", "no stand-in answer for " + p));
        }
    }

    /** Golden-bean tasks: name, tag (those the app reports), beans, group. */
    private static final Object[][] TASKS = {{"领取一次福利", "get_once_welfare", 20, "newer"}, {"体验一次AI解读", "first_ai", 30, "newer"},
            {"每日使用一次奇门遁甲", "everyday_use_once_qimendunjia", 10, "daily"}};

    private static final String[] PRIZES = {"20金豆", "谢谢参与", "50金豆", "测算满减券", "10金豆", "八字精批折扣券"};

    /** What golden beans can be exchanged for. */
    private static List<Map<String, Object>> exchangeGoods() {
        return List.of(map("name", "测算满减券", "tag", "coupon_save_10", "icon_image", "", "bean_num", 10, "content_type", "", "content", ""),
                map("name", "八字精批折扣券", "tag", "coupon_discount_bazi", "icon_image", "", "bean_num", 200, "content_type", "", "content", ""));
    }

    /** Regions for an address: code, name, parent code (0 for a province). */
    private static final String[][] REGIONS = {
            {"110000", "北京市", "0"}, {"440000", "广东省", "0"},
            {"110100", "北京市", "110000"}, {"440100", "广州市", "440000"}, {"440300", "深圳市", "440000"}, {"441900", "东莞市", "440000"},
            {"110105", "朝阳区", "110100"}, {"440104", "越秀区", "440100"}, {"440106", "天河区", "440100"}, {"440305", "南山区", "440300"}};

    /** The provinces (/app_component/regions), or the regions under the code asked (/children). */
    private static Answer regions(Req r, String p) {
        String parent = p.endsWith("/children") ? r.params.getOrDefault("code", "") : "0";
        List<Object> list = new ArrayList<>();
        for (String[] region : REGIONS) {
            if (region[2].equals(parent)) list.add(map("code", region[0], "name", region[1], "parent_code", region[2], "child", null));
        }
        return Answer.json(map("code", "200", "msg", "success", "data", list));
    }

    /** The regions under a parent code with their own children (the archive form's birth-city tree, level 3). */
    private static List<Object> regionTree(String parent) {
        List<Object> list = new ArrayList<>();
        for (String[] region : REGIONS) {
            if (region[2].equals(parent)) list.add(map("id", region[0], "code", region[0], "name", region[1], "parent_code", region[2], "child", regionTree(region[0])));
        }
        return list;
    }

    /**
     * Prayer lamps (app.core.RewardApi): a lamp's details from the lamps on offer (data file), with
     * the user's lit copy list_id when there is one; an order (made after the pay result) lights a
     * lamp for its user or adds time to it; a wish is written onto a lit lamp; the user's lamps.
     */
    private Answer lamps(Req r, String p) {
        Map<String, String> q = r.params;
        switch (p) {
            case "/qifumingdeng/lamp/detail": {
                Map<String, Object> lit = litLamps.get(q.getOrDefault("list_id", ""));
                List<Object> found = new ArrayList<>();
                for (Object o : lampsOnOffer()) {
                    Map<String, Object> lamp = cast(o);
                    if (!lamp.get("lamp_id").equals(q.get("lamp_id"))) continue;
                    Map<String, Object> detail = withDetailPays(lamp);
                    detail.put("flag", String.valueOf(lamp.get("flag")));
                    detail.put("buy_status", lit == null ? "0" : "1");
                    if (lit != null) {
                        detail.put("end_time", Long.parseLong((String) lit.get("end_time")));
                        detail.put("wish", lit.get("wish"));
                    }
                    found.add(detail);
                }
                return Answer.json(map("code", "1", "msg", "success", "data", found));
            }
            case "/qifumingdeng/group/detail": {
                Object found = null;
                for (Object o : (List<?>) Json.parseObject(dataText("qifumingdeng/groups")).get("content")) {
                    if (cast(o).get("pack_id").equals(q.get("group_pack_id"))) found = withDetailPays(cast(o));
                }
                return Answer.json(map("code", "1", "msg", "success", "data", found));
            }
            case "/qifumingdeng/order": {
                String listId = q.get("list_id");
                Map<String, Object> lamp = litLamps.get(listId);
                long now = System.currentTimeMillis() / 1000;
                long validity = parseInt(q.get("validity"), 0);
                if (lamp == null) {
                    lamp = map("lamp_id", q.get("lamp_id"), "list_id", listId, "user_id", q.get("user_id"),
                            "end_time", String.valueOf(now + validity), "wish_bless", "", "god_name", "", "is_offering", false,
                            "wish", map("lamp_id", q.get("lamp_id"), "list_id", listId, "wish_bless", ""));
                    litLamps.put(listId, lamp);
                } else {
                    lamp.put("end_time", String.valueOf(Math.max(now, Long.parseLong((String) lamp.get("end_time"))) + validity));
                }
                return Answer.json(map("status", 1, "content", lamp));
            }
            case "/qifumingdeng/wish": {
                Map<String, Object> lamp = litLamps.get(q.get("list_id"));
                if (lamp == null) return Answer.json(map("status", 0, "msg", "no such lamp"));
                Map<String, Object> wish = cast(lamp.get("wish"));
                for (String k : new String[] {"wish_bless", "wish_birthday", "wish_islunar", "wish_content"}) wish.put(k, q.get(k));
                lamp.put("wish_bless", q.get("wish_bless"));
                return Answer.json(map("status", 1, "content", lamp));
            }
            case "/qifumingdeng/user/lamps":
            case "/qifumingdeng/user/lamp_names": {
                List<Object> mine = new ArrayList<>();
                for (Map<String, Object> lamp : litLamps.values()) {
                    if (!lamp.get("user_id").equals(q.get("user_id"))) continue;
                    mine.add(p.endsWith("/lamps") ? lamp : map("list_id", lamp.get("list_id"), "name", lamp.get("god_name")));
                }
                return Answer.json(p.endsWith("/lamps") ? map("status", 1, "data", mine) : map("status", 1, "content", Json.write(mine)));
            }
            default:
                return Answer.json(404, map("code", 404, "msg", "no stand-in answer for " + p));
        }
    }

    /** A lamp or group on offer with its pays in the detail's form (price a number, validity in seconds). */
    private static Map<String, Object> withDetailPays(Map<String, Object> lamp) {
        List<Object> pays = new ArrayList<>();
        for (Object po : (List<?>) lamp.get("pays")) {
            Map<String, Object> pay = cast(po);
            pays.add(map("id", pay.get("pay_id"), "pay_point_id", pay.get("pay_id"), "lamp_id", lamp.get("lamp_id"),
                    "price", Double.valueOf((String) pay.get("total_price")), "explain", pay.get("explain"),
                    "validity", Long.parseLong((String) pay.get("validity")) * 86400,
                    "default_pay", "1".equals(pay.get("default_pay")) ? "true" : "false",
                    "buy_desc", lamp.get("name") + " " + pay.get("explain")));
        }
        Map<String, Object> detail = new LinkedHashMap<>(lamp);
        detail.put("pays", pays);
        return detail;
    }

    private List<?> lampsOnOffer() {
        String text = dataText("qifumingdeng/lamps");
        return (List<?>) Json.parseObject(new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8)).get("content");
    }

    private String dataText(String name) {
        try {
            return new String(Files.readAllBytes(new File(data, name + ".json").toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The fields of a multipart form; an uploaded file's part stands under its name with the file's name. */
    private static void multipartInto(Map<String, String> params, String body, String boundary) {
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary.replace("\"", "")))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                params.put(name.group(1), file.group(1));
                continue;
            }
            String value = part.substring(split + 4);
            params.put(name.group(1), value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
    }

    private Answer caishen(Req r) {
        int[] draw = draws.computeIfAbsent(tokens.getOrDefault(r.token, "guest"), k -> new int[2]);
        int add = 0;
        if (r.method.equals("POST")) {
            add = Math.min(100, 1000 - draw[1]);
            draw[0]++;
            draw[1] += add;
        }
        return Answer.json(map("status", true, "msg", "success",
                "data", map("add_score", add + "%", "total_score", draw[1] + "%", "times", draw[0])));
    }

    private Answer auth(Req r, String p) {
        String account = first(r.params, "account", "phone", "email", "username");
        switch (p) {
            case "/auth/user/password":
            case "/auth/user/quick":
            case "/auth/user":
            case "/auth/user/third":
                if (r.method.equals("GET")) break;
                return Answer.json(ok(signIn(account != null ? account : "guest", r.params)));
            case "/auth/token":
                return Answer.json(ok(signIn(tokens.getOrDefault(r.token, "guest"), r.params)));
            case "/auth/user/info": {
                Map<String, Object> user = users.get(tokens.get(r.token));
                if (user == null) return Answer.json(401, map("code", 401, "msg", "not signed in"));
                if (r.method.equals("PUT") || r.method.equals("POST")) {
                    for (Map.Entry<String, String> e : r.params.entrySet()) {
                        if (!e.getKey().equals("access_token") && !e.getKey().equals("id")) user.put(e.getKey(), e.getValue());
                    }
                }
                return Answer.json(ok(user));
            }
            case "/auth/user/avatar": {
                Map<String, Object> user = users.get(tokens.get(r.token));
                if (user == null) return Answer.json(401, map("code", 401, "msg", "not signed in"));
                user.put("avatar", r.base + "/image/" + r.params.get("file"));
                return Answer.json(ok(user));
            }
            case "/auth/user/email": {
                // binds the address to the signed-in account
                Map<String, Object> user = users.get(tokens.get(r.token));
                if (user == null) return Answer.json(401, map("code", 401, "msg", "not signed in"));
                user.put("email", r.params.get("email"));
                return Answer.json(ok(user));
            }
            case "/auth/common/agreement":
                // the agreement of the asked type (cancel: the account cancellation's)
                return Answer.json(ok(map("content", List.of("注销后，账号的资料、订单与权益将被清除，且无法恢复。"),
                        "foot", map("title", "《账号注销协议》", "desc", "", "url", r.base + "/agreement/" + r.params.get("type") + ".html"))));
            case "/auth/user/cancellation":
                // the account and its sign-ins are gone
                users.remove(account);
                tokens.values().removeIf(account::equals);
                return Answer.json(ok(map("result", true)));
            case "/auth/user/account/state":
                return Answer.json(ok(map("registered", users.containsKey(account), "state", users.containsKey(account) ? 1 : 0)));
            case "/auth/user/visitor/report":
                return Answer.json(ok(map("user_id", "visitor-" + ids.incrementAndGet())));
            case "/auth/uuid":
                return Answer.json(ok(map("uuid", "uuid-" + ids.incrementAndGet())));
            default:
                break;
        }
        return Answer.json(ok(map("result", true)));
    }

    /** Signs the account in (registering it the first time) and returns its token answer. */
    private Map<String, Object> signIn(String account, Map<String, String> params) {
        Map<String, Object> user = users.get(account);
        if (user == null) {
            String id = String.valueOf(ids.incrementAndGet());
            user = new LinkedHashMap<>();
            user.put("id", id);
            user.put("user_center_id", id);
            user.put("account", account);
            user.put("nickname", account);
            user.put("avatar", "");
            user.put("phone", params.getOrDefault("phone", ""));
            user.put("email", params.getOrDefault("email", ""));
            user.put("gender", 2);
            user.put("password_status", params.containsKey("password") ? 1 : 0);
            user.put("register_time", System.currentTimeMillis() / 1000);
            user.put("vip", false);
            users.put(account, user);
        }
        String token = "token-" + user.get("id") + "-" + ids.incrementAndGet();
        tokens.put(token, account);
        return map("access_token", token, "refresh_token", "refresh-" + token, "expire_in", 30L * 24 * 3600,
                "login_time", System.currentTimeMillis() / 1000, "scope", new ArrayList<>(), "user_id", user.get("id"));
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    private static boolean owns(Map<String, Object> item, Map<String, String> params) {
        String user = params.get("user_id");
        if (user != null && !user.isEmpty()) return user.equals(item.get("user_id"));
        String device = params.get("device_sn");
        if (device == null || device.isEmpty()) return true;
        String other = params.get("multiple_device");
        return device.equals(item.get("device_sn")) || (other != null && other.equals(item.get("device_sn")));
    }

    private static boolean matches(Map<String, Object> item, String key, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals("null") || wanted.equals(item.get(key));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> params) {
        int perPage = Math.max(1, parseInt(params.get("per_page"), 20));
        int current = Math.max(1, parseInt(params.get("page"), 1));
        int from = Math.min(all.size(), (current - 1) * perPage);
        int to = Math.min(all.size(), from + perPage);
        Map<String, Object> pageInfo = map("total", all.size(), "current", current, "per_page", String.valueOf(perPage),
                "from", from + 1, "to", to, "total_page", (all.size() + perPage - 1) / perPage);
        return map("list", new ArrayList<>(all.subList(from, to)), "meta", map("page", pageInfo));
    }

    private static Map<String, Object> ok(Object data) {
        return map("code", 200, "status", 200, "msg", "success", "message", "success", "data", data);
    }

    /** The JSON text of a "ciphertext" parameter: Base64 of the JSON itself, or of its AES/CBC form under REQUEST_KEY. */
    private static String readCiphertext(String cipher) {
        try {
            byte[] raw = Base64.getDecoder().decode(cipher.trim());
            String plain = new String(raw, StandardCharsets.UTF_8);
            if (plain.trim().startsWith("{")) return plain;
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key16(REQUEST_KEY), "AES"), new IvParameterSpec(key16(REQUEST_KEY)));
            return new String(c.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** AES/CBC/PKCS5Padding under the key and IV (UTF-8, zero-padded or cut to 16 bytes), in Base64. */
    static String encrypt(String text, String key, String iv) {
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key16(key), "AES"), new IvParameterSpec(key16(iv)));
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] key16(String key) {
        return Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
    }

    private static void formInto(Map<String, String> params, String form) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void jsonInto(Map<String, String> params, Map<String, Object> json) {
        if (json == null) return;
        for (Map.Entry<String, Object> e : json.entrySet()) {
            Object v = e.getValue();
            params.put(e.getKey(), v == null ? null : v instanceof String ? (String) v : Json.write(v));
        }
    }

    private static String first(Map<String, String> params, String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    private static void putIf(Map<String, Object> m, String key, String value) {
        if (value != null && !value.isEmpty()) m.put(key, value);
    }

    private static int parseInt(String s, int fallback) {
        return s != null && s.matches("\\d{1,9}") ? Integer.parseInt(s) : fallback;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    /** stubs/server/data, from the property stubserver.data or looked for from the working directory up. */
    private static File findData() {
        String given = System.getProperty("stubserver.data");
        if (given != null) return new File(given);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/data");
            if (f.isDirectory()) return f;
        }
        return new File("stubs/server/data");
    }
}

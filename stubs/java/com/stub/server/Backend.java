// Stand-in for the app's backend: the in-memory state and the handler of every path the app calls.
package com.stub.server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Answers the app's API paths with the envelope {"code":200,"msg":"ok","data":...} (HTTP 200; an
 * error keeps HTTP 200 with another code and a message), serves the video placeholders and covers,
 * and stores S3-style objects. All state is in memory; methods are synchronized on this object.
 */
final class Backend {
    private static final long DAY = 24L * 3600 * 1000;
    private static final long CODE_TTL = 10 * 60 * 1000;
    private static final byte[] MP4_PLACEHOLDER = {
            0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1',
            0, 0, 0, 8, 'f', 'r', 'e', 'e'};

    private final SecureRandom random = new SecureRandom();

    // seed data
    private final List<Map<String, Object>> goods;
    private final List<Map<String, Object>> playLists;
    private final List<Map<String, Object>> survey;

    // state
    private final List<User> users = new ArrayList<>();
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, expiresAtMillis}
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<String> feedbacks = new ArrayList<>();
    private final Map<String, StoredObject> objects = new LinkedHashMap<>();
    private final Map<String, List<String>> chats = new HashMap<>(); // customer name -> messages sent
    private int nextUserId = 10001;
    private long nextOrder = 1;
    private String lastOrderId;

    static final class Reply {
        int status = 200;
        String contentType = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    private static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class User {
        int id;
        String token;
        String phone = "";
        String password;
        String userName;
        String shareId;
        String createTime;
        final List<Map<String, Object>> logins = new ArrayList<>();
        int vipType;
        long vipExpire;
        boolean forever;
        String subscribeOrderId = "";
        int subscribeVipType;
    }

    private static final class Order {
        String id;
        int userId;
        Map<String, Object> goods;
        String payType;
        boolean paid;
    }

    private static final class StoredObject {
        byte[] bytes;
        String contentType;
        String etag;
    }

    Backend(File dataDir) {
        goods = readList(new File(dataDir, "goods.json"));
        playLists = readList(new File(dataDir, "playlists.json"));
        survey = readList(new File(dataDir, "survey.json"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> readList(File f) {
        try {
            Object v = Json.parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object o : (List<Object>) v) {
                out.add(new LinkedHashMap<>((Map<String, Object>) o));
            }
            return out;
        } catch (IOException e) {
            throw new IllegalStateException("stub server data file missing: " + f.getAbsolutePath()
                    + " (run from the project root or set -Dstub.data.dir)", e);
        }
    }

    // ---------------------------------------------------------------- dispatch

    synchronized Reply handle(StubServer.Request r) {
        String p = r.path;
        String m = r.method;
        try {
            Object data;
            if (p.equals("media") || p.startsWith("media/")) {
                return media(r);
            } else if (p.startsWith("covers/")) {
                return cover(p);
            } else if (m.equals("POST") && p.equals("sendCode")) {
                data = sendCode(body(r));
            } else if (m.equals("POST") && p.equals("users/accountExists")) {
                data = findByPhone(str(body(r), "phone")) != null;
            } else if (m.equals("POST") && p.equals("users/signUp")) {
                data = signUp(body(r));
            } else if (m.equals("POST") && p.equals("users/signIn")) {
                data = signIn(body(r));
            } else if (m.equals("GET") && p.equals("users/getUserInfo")) {
                data = userInfo(caller(r));
            } else if (m.equals("PATCH") && p.equals("users/resetPassword")) {
                data = resetPassword(body(r));
            } else if (m.equals("PATCH") && p.equals("users/bindPhone")) {
                data = bindPhone(caller(r), body(r));
            } else if (m.equals("PATCH") && p.equals("users/activePhone")) {
                data = activePhone(caller(r), body(r));
            } else if (m.equals("DELETE") && p.equals("users/delThirdAccount")) {
                caller(r).logins.clear();
                data = "解绑成功";
            } else if (m.equals("DELETE") && p.equals("users/thirdSignOut")) {
                data = thirdSignOut(caller(r), r.query);
            } else if (m.equals("DELETE") && p.matches("users/\\d+")) {
                data = deleteUser(caller(r), Integer.parseInt(p.substring(6)), r.query);
            } else if (m.equals("GET") && p.equals("goods")) {
                data = goodsList(r.query);
            } else if (m.equals("POST") && p.equals("pay/preOrder")) {
                data = preOrder(caller(r), body(r), false, r.base());
            } else if (m.equals("POST") && p.equals("pay/preSubscribe")) {
                data = preOrder(caller(r), body(r), true, r.base());
            } else if (m.equals("GET") && (p.equals("pay/h5") || p.equals("pay/sign"))) {
                return payPage(r.query.get("order_id"));
            } else if (m.equals("GET") && p.equals("pay/isSubscribe")) {
                data = signStatus(caller(r));
            } else if (m.equals("POST") && p.equals("cms/feedback")) {
                data = feedback(caller(r), body(r));
            } else if ((m.equals("GET") || m.equals("POST")) && p.equals("chat/chatlink.html")) {
                return chatPage(r);
            } else if (m.equals("GET") && p.equals("survey")) {
                caller(r);
                data = surveyList();
            } else if (m.equals("POST") && p.equals("survey")) {
                caller(r);
                data = surveyLike(body(r));
            } else if (m.equals("GET") && p.equals("api/v1/getBsyVideos")) {
                data = videoList(r.query, r.base());
            } else if (m.equals("GET") && p.equals("api/v1/getBsyVideoUrl")) {
                data = videoUrl(r.query.get("vid"), r.base());
            } else if (m.equals("PUT") && p.contains("/")) {
                return putObject(r);
            } else if ((m.equals("GET") || m.equals("HEAD")) && objects.containsKey(p)) {
                return getObject(p);
            } else if ((m.equals("GET") || m.equals("HEAD")) && p.contains("/") && !p.startsWith("api/")
                    && !p.startsWith("users/") && !p.startsWith("pay/") && !p.startsWith("cms/")) {
                return noSuchKey(p);
            } else {
                Reply reply = envelope(404, "接口不存在", null);
                reply.status = 404;
                return reply;
            }
            return envelope(200, "ok", data);
        } catch (ApiError e) {
            return envelope(e.code, e.getMessage(), null);
        } catch (IllegalArgumentException e) {
            return envelope(400, "参数错误：" + e.getMessage(), null);
        }
    }

    private static Reply envelope(int code, String msg, Object data) {
        Reply reply = new Reply();
        reply.body = Json.write(Json.obj("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private static Map<String, Object> body(StubServer.Request r) {
        return Json.parseObject(r.text());
    }

    private static String str(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            Object v = m.get(k);
            if (v != null && !String.valueOf(v).isEmpty()) {
                return String.valueOf(v).trim();
            }
        }
        return "";
    }

    private static int num(Object v, int dflt) {
        if (v == null || String.valueOf(v).trim().isEmpty()) {
            return dflt;
        }
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return (int) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误");
        }
    }

    // ---------------------------------------------------------------- accounts

    private User caller(StubServer.Request r) {
        String token = r.header("token");
        if (token == null || token.isEmpty()) {
            String auth = r.header("Authorization");
            if (auth != null) {
                token = auth.replaceFirst("(?i)^bearer\\s+", "").trim();
            }
        }
        User u = token == null || token.isEmpty() ? null : findByToken(token);
        if (u == null) {
            throw new ApiError(401, "未登录或登录已过期");
        }
        return u;
    }

    private User findByToken(String token) {
        for (User u : users) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        return null;
    }

    private User findByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (phone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
    }

    private Object sendCode(Map<String, Object> b) {
        String phone = str(b, "phone", "mobile");
        checkPhone(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_TTL)});
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return "验证码已发送";
    }

    /** Checks and uses up the code sent to this phone. */
    private void useCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (code.isEmpty()) {
            throw new ApiError(400, "请输入验证码");
        }
        if (c == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw new ApiError(403, "验证码错误");
        }
        codes.remove(phone);
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = nextUserId++;
        u.token = hex(16);
        u.phone = phone;
        u.shareId = hex(4).toUpperCase();
        u.createTime = time(System.currentTimeMillis());
        u.userName = phone.length() >= 4 ? "手机用户" + phone.substring(phone.length() - 4) : "用户" + u.id;
        users.add(u);
        return u;
    }

    private Object signUp(Map<String, Object> b) {
        String phone = str(b, "phone", "mobile");
        String password = str(b, "password");
        checkPhone(phone);
        if (password.isEmpty()) {
            throw new ApiError(400, "密码不能为空");
        }
        if (findByPhone(phone) != null) {
            throw new ApiError(409, "该手机号已注册");
        }
        if (!str(b, "code").isEmpty()) {
            useCode(phone, str(b, "code"));
        }
        User u = newUser(phone);
        u.password = password;
        return entity(u);
    }

    private Object signIn(Map<String, Object> b) {
        String thirdToken = str(b, "third_token", "openid", "uid");
        String accessToken = str(b, "access_token", "accessToken");
        String phone = str(b, "phone", "mobile");
        if (!phone.isEmpty()) {
            User u = findByPhone(phone);
            if (u == null) {
                throw new ApiError(404, "账号不存在");
            }
            if (u.password == null || !u.password.equals(str(b, "password"))) {
                throw new ApiError(403, "密码错误");
            }
            return entity(u);
        }
        if (!thirdToken.isEmpty()) {
            String type = str(b, "third_type", "type");
            if (type.isEmpty()) {
                type = "wechat";
            }
            for (User u : users) {
                for (Map<String, Object> l : u.logins) {
                    if (type.equals(l.get("third_type")) && thirdToken.equals(l.get("third_token"))) {
                        return entity(u);
                    }
                }
            }
            User u = newUser("");
            String account = str(b, "account", "nickname", "name");
            u.userName = account.isEmpty() ? "微信用户" + u.id : account;
            u.logins.add(Json.obj("third_type", type, "account", u.userName, "third_token", thirdToken));
            return entity(u);
        }
        if (!accessToken.isEmpty()) {
            String number = accessToken.matches("1\\d{10}") ? accessToken
                    : "1" + String.format("%010d", Math.abs((long) accessToken.hashCode()) % 10000000000L);
            User u = findByPhone(number);
            if (u == null) {
                u = newUser(number);
            }
            return entity(u);
        }
        String token = str(b, "token");
        if (!token.isEmpty()) {
            User u = findByToken(token);
            if (u == null) {
                throw new ApiError(401, "未登录或登录已过期");
            }
            return entity(u);
        }
        throw new ApiError(400, "手机号不能为空");
    }

    private Object resetPassword(Map<String, Object> b) {
        String phone = str(b, "phone", "mobile");
        String password = str(b, "password");
        checkPhone(phone);
        User u = findByPhone(phone);
        if (u == null) {
            throw new ApiError(404, "手机号未注册");
        }
        if (password.isEmpty()) {
            throw new ApiError(400, "密码不能为空");
        }
        useCode(phone, str(b, "code"));
        u.password = password;
        return entity(u);
    }

    private Object bindPhone(User u, Map<String, Object> b) {
        String phone = str(b, "phone", "mobile");
        checkPhone(phone);
        User other = findByPhone(phone);
        if (other != null && other != u) {
            throw new ApiError(409, "该手机号已绑定其他账号");
        }
        useCode(phone, str(b, "code"));
        u.phone = phone;
        String password = str(b, "password");
        if (!password.isEmpty()) {
            u.password = password;
        }
        return vipInfo(u);
    }

    private Object activePhone(User u, Map<String, Object> b) {
        String phone = str(b, "phone", "mobile");
        checkPhone(phone);
        User other = findByPhone(phone);
        if (other != null && other != u) {
            throw new ApiError(409, "该手机号已绑定其他账号");
        }
        useCode(phone, str(b, "code"));
        u.phone = phone;
        return userInfo(u);
    }

    private Object deleteUser(User u, int userId, Map<String, String> q) {
        if (u.id != userId) {
            throw new ApiError(403, "无权注销该账号");
        }
        String phone = q.getOrDefault("phone", "").trim();
        String code = q.getOrDefault("code", "").trim();
        String password = q.getOrDefault("password", "").trim();
        if (!phone.isEmpty() || !code.isEmpty()) {
            if (!phone.equals(u.phone)) {
                throw new ApiError(403, "手机号与当前账号不符");
            }
            useCode(phone, code);
        }
        if (!password.isEmpty() && !password.equals(u.password)) {
            throw new ApiError(403, "密码错误");
        }
        users.remove(u);
        return "注销成功";
    }

    private Object thirdSignOut(User u, Map<String, String> q) {
        String type = q.getOrDefault("third_type", "");
        String token = q.getOrDefault("third_token", "");
        for (Map<String, Object> l : u.logins) {
            if (l.get("third_type").equals(type) && l.get("third_token").equals(token)) {
                users.remove(u);
                return "注销成功";
            }
        }
        throw new ApiError(403, "第三方账号验证失败");
    }

    private Map<String, Object> entity(User u) {
        return Json.obj("token", u.token, "userInfo", userInfo(u));
    }

    private Map<String, Object> userInfo(User u) {
        List<Object> logins = new ArrayList<>(u.logins);
        return Json.obj("user_id", u.id, "user_name", u.userName, "share_id", u.shareId, "phone", u.phone,
                "avatar", "", "create_time", u.createTime, "login_list", logins, "vipInfo", vipInfo(u));
    }

    private Map<String, Object> vipInfo(User u) {
        long now = System.currentTimeMillis();
        if (u.forever) {
            return Json.obj("vip_type", 4, "vip_name", vipName(4), "vip_days", 0, "vip_expire_time", "");
        }
        if (u.vipExpire > now) {
            int days = (int) ((u.vipExpire - now + DAY - 1) / DAY);
            return Json.obj("vip_type", u.vipType, "vip_name", vipName(u.vipType), "vip_days", days,
                    "vip_expire_time", time(u.vipExpire));
        }
        return Json.obj("vip_type", 0, "vip_name", vipName(0), "vip_days", 0, "vip_expire_time", "");
    }

    private static String vipName(int type) {
        switch (type) {
            case 1: return "月度会员";
            case 2: return "季度会员";
            case 3: return "年度会员";
            case 4: return "永久会员";
            case 101: return "连续包月会员";
            case 102: return "连续包年会员";
            default: return type > 0 ? "会员" : "普通用户";
        }
    }

    // ---------------------------------------------------------------- goods and orders

    private Object goodsList(Map<String, String> q) {
        int isSub = num(q.get("is_sub"), 0);
        int status = num(q.get("status"), 0);
        int page = Math.max(1, num(q.get("page"), 1));
        int size = num(q.get("page_size"), 10);
        if (size <= 0) {
            size = 10;
        }
        String channel = q.getOrDefault("channel", "");
        List<Object> match = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            if (isSub == 1 && num(g.get("is_sub"), 0) != 1) {
                continue;
            }
            if (status > 0 && num(g.get("status"), 0) != status) {
                continue;
            }
            String gc = String.valueOf(g.getOrDefault("channel", ""));
            if (!gc.isEmpty() && !gc.equals(channel)) {
                continue;
            }
            match.add(g);
        }
        return Json.obj("total", match.size(), "page", page, "page_size", size, "list", page(match, page, size));
    }

    private static List<Object> page(List<Object> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    private Map<String, Object> findGoods(int id) {
        for (Map<String, Object> g : goods) {
            if (num(g.get("id"), -1) == id) {
                return g;
            }
        }
        return null;
    }

    private Object preOrder(User u, Map<String, Object> b, boolean subscribe, String base) {
        Map<String, Object> g = findGoods(num(b.containsKey("goods_id") ? b.get("goods_id")
                : b.containsKey("goodsId") ? b.get("goodsId") : b.get("id"), -1));
        if (g == null) {
            throw new ApiError(404, "商品不存在");
        }
        if (subscribe && num(g.get("vip_type"), 0) <= 100) {
            throw new ApiError(400, "该商品不是订阅商品");
        }
        String payType = str(b, "pay_type", "pay_channel", "payChannel", "payType");
        if (payType.isEmpty()) {
            payType = subscribe ? "zfb" : "wechat";
        }
        Order o = new Order();
        o.id = "O" + System.currentTimeMillis() + String.format("%03d", nextOrder++ % 1000);
        o.userId = u.id;
        o.goods = g;
        o.payType = payType;
        orders.put(o.id, o);
        lastOrderId = o.id;
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String price = String.valueOf(g.get("goods_price"));
        return Json.obj("order_id", o.id, "goods_id", g.get("id"), "pay_type", payType, "price", price, "status", 0,
                "order_str", "app_id=stub&biz_content=" + o.id + "&total_amount=" + price + "&sign=" + hex(8),
                "appid", "wx_stub", "partnerid", "stub_partner", "prepayid", "wx" + o.id, "package", "Sign=WXPay",
                "noncestr", hex(8), "timestamp", ts, "sign", hex(16),
                "h5_url", base + "pay/h5?order_id=" + o.id, "referer", base,
                "sign_str", "alipays://platformapi/startapp?appId=stub&order_id=" + o.id,
                "sign_url", base + "pay/sign?order_id=" + o.id);
    }

    /** The page h5_url and sign_url open: it only shows the order, which stays unpaid. */
    private Reply payPage(String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        if (o == null) {
            reply.status = 404;
        }
        String text = o == null ? "订单不存在" : "订单 " + o.id + "（" + o.goods.get("goods_name") + "，¥"
                + o.goods.get("goods_price") + "）" + (o.paid ? "已支付" : "待支付");
        reply.body = ("<html><head><meta charset=\"utf-8\"><title>支付</title></head><body><p>" + text
                + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private Object signStatus(User u) {
        boolean active = !u.subscribeOrderId.isEmpty() && u.vipExpire > System.currentTimeMillis();
        return Json.obj("is_subscribe", active, "status", active ? 1 : 0,
                "order_id", active ? u.subscribeOrderId : "", "vip_type", active ? u.subscribeVipType : 0);
    }

    synchronized boolean markOrderPaid(String orderId) {
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null) {
            return false;
        }
        if (o.paid) {
            return true;
        }
        o.paid = true;
        User u = null;
        for (User x : users) {
            if (x.id == o.userId) {
                u = x;
            }
        }
        if (u == null) {
            return true;
        }
        int type = num(o.goods.get("vip_type"), 0);
        int days = num(o.goods.get("vip_days"), 0);
        if (type == 4) {
            u.forever = true;
            u.vipType = 4;
        } else if (!u.forever) {
            long now = System.currentTimeMillis();
            u.vipExpire = Math.max(now, u.vipExpire) + days * DAY;
            u.vipType = type;
        }
        if (type > 100 || num(o.goods.get("is_sub"), 0) == 1) {
            u.subscribeOrderId = o.id;
            u.subscribeVipType = type;
        }
        return true;
    }

    // ---------------------------------------------------------------- feedback and demand list

    private Object feedback(User u, Map<String, Object> b) {
        Map<String, Object> stored = new LinkedHashMap<>(b);
        stored.put("user_id", u.id);
        stored.put("create_time", time(System.currentTimeMillis()));
        feedbacks.add(Json.write(stored));
        return null;
    }

    /**
     * The customer service page: greets the customer named by the query's metadata JSON ({"name","address"}),
     * and a message posted through its form (message=...) is kept and shown back under that name.
     */
    private Reply chatPage(StubServer.Request r) {
        Map<String, Object> meta = Json.parseObject(r.query.getOrDefault("metadata", "{}"));
        String name = str(meta, "name");
        List<String> messages = chats.computeIfAbsent(name, k -> new ArrayList<>());
        if (r.method.equals("POST")) {
            String text = StubServer.Request.pairs(r.text()).getOrDefault("message", "").trim();
            if (!text.isEmpty()) {
                messages.add(text);
            }
        }
        String address = str(meta, "address");
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>在线客服</title></head><body><p>您好，")
                .append(name.isEmpty() ? "访客" : "用户 " + escape(name))
                .append(address.isEmpty() ? "" : "（" + escape(address) + "）").append("，请问有什么可以帮您？</p><ul>");
        for (String text : messages) {
            html.append("<li>").append(escape(text)).append("</li>");
        }
        html.append("</ul><form method=\"post\"><input name=\"message\"><button type=\"submit\">发送</button></form></body></html>");
        Reply reply = new Reply();
        reply.contentType = "text/html; charset=utf-8";
        reply.body = html.toString().getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Object surveyList() {
        List<Map<String, Object>> sorted = new ArrayList<>(survey);
        sorted.sort((a, c) -> Integer.compare(num(a.get("order"), 0), num(c.get("order"), 0)));
        return Json.obj("total", sorted.size(), "list", sorted);
    }

    private Object surveyLike(Map<String, Object> b) {
        int id = num(b.get("id"), -1);
        int delta = num(b.get("likes"), 0);
        for (Map<String, Object> item : survey) {
            if (num(item.get("id"), -2) == id) {
                int likes = Math.max(0, num(item.get("likes"), 0) + Integer.signum(delta));
                item.put("likes", likes);
                return Json.obj("id", id, "likes", likes);
            }
        }
        throw new ApiError(404, "需求不存在");
    }

    // ---------------------------------------------------------------- videos

    @SuppressWarnings("unchecked")
    private Object videoList(Map<String, String> q, String base) {
        String pid = q.getOrDefault("pid", "");
        int page = Math.max(1, num(q.get("page"), 1));
        int size = num(q.get("page_size"), 10);
        if (size <= 0) {
            size = 10;
        }
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> pl : playLists) {
            if (pid.equals(pl.get("pid"))) {
                for (Object v : (List<Object>) pl.get("videos")) {
                    all.add(videoEntity((Map<String, Object>) v, pid, base));
                }
            }
        }
        if ("1".equals(q.get("sort"))) {
            Collections.reverse(all);
        }
        return Json.obj("pid", pid, "total", all.size(), "page", page, "page_size", size,
                "search_lists", page(all, page, size));
    }

    private static Map<String, Object> videoEntity(Map<String, Object> v, String pid, String base) {
        return Json.obj("vid", v.get("vid"), "pid", pid, "title", v.get("title"),
                "img_oss_id", absolute(String.valueOf(v.get("cover")), base),
                "duration", v.get("duration"), "episode", v.get("episode"), "create_time", v.get("create_time"));
    }

    private static String absolute(String url, String base) {
        return url.startsWith("http://") || url.startsWith("https://") ? url : base + url.replaceFirst("^/+", "");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> findVideo(String vid) {
        for (Map<String, Object> pl : playLists) {
            for (Object v : (List<Object>) pl.get("videos")) {
                if (((Map<String, Object>) v).get("vid").equals(vid)) {
                    return (Map<String, Object>) v;
                }
            }
        }
        return null;
    }

    private Object videoUrl(String vid, String base) {
        Map<String, Object> v = vid == null ? null : findVideo(vid);
        if (v == null) {
            throw new ApiError(404, "视频不存在");
        }
        return absolute(String.valueOf(v.get("url")), base);
    }

    private Reply media(StubServer.Request r) {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        String vid = name.replaceFirst("\\.[^.]*$", "");
        Reply reply = new Reply();
        if (findVideo(vid) == null) {
            reply.status = 404;
            reply.contentType = "text/plain";
            return reply;
        }
        reply.contentType = "video/mp4";
        reply.headers.put("Accept-Ranges", "none");
        reply.body = MP4_PLACEHOLDER;
        return reply;
    }

    private Reply cover(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replaceFirst("\\.[^.]*$", "");
        Reply reply = new Reply();
        reply.contentType = "image/png";
        int h = name.hashCode();
        reply.body = png(32, 18, (h >> 16) & 0xff, (h >> 8) & 0xff, h & 0xff);
        return reply;
    }

    /** A solid-colour RGB PNG. */
    private static byte[] png(int w, int h, int red, int green, int blue) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(red);
                    raw.write(green);
                    raw.write(blue);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            while (!d.finished()) {
                z.write(buf, 0, d.deflate(buf));
            }
            d.end();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ---------------------------------------------------------------- S3-style storage

    private Reply putObject(StubServer.Request r) {
        byte[] bytes = r.body;
        // Only these two headers are read, to choose whether to decode the body, and no request
        // signature or declared SHA-256 is checked, unlike S3, which rejects a PUT whose signature
        // or x-amz-content-sha256 does not match.
        String sha = r.header("x-amz-content-sha256");
        String enc = r.header("Content-Encoding");
        if ((sha != null && sha.startsWith("STREAMING-")) || (enc != null && enc.contains("aws-chunked"))) {
            bytes = decodeAwsChunked(bytes);
        }
        StoredObject o = new StoredObject();
        o.bytes = bytes;
        String ct = r.header("Content-Type");
        o.contentType = ct == null || ct.isEmpty() ? "application/octet-stream" : ct;
        o.etag = "\"" + md5Hex(bytes) + "\"";
        objects.put(r.path, o);
        Reply reply = new Reply();
        reply.contentType = "application/xml";
        reply.headers.put("ETag", o.etag);
        return reply;
    }

    /** Body of an "aws-chunked" upload: hex-size[;chunk-signature=...]\r\n data \r\n ... 0\r\n. */
    private static byte[] decodeAwsChunked(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) {
                eol++;
            }
            String header = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            // The chunk-signature after the semicolon is dropped unread, whereas S3 checks each
            // chunk's signature, which chains from the one before it.
            int size = Integer.parseInt((semi < 0 ? header : header.substring(0, semi)).trim(), 16);
            i = eol + 2;
            if (size == 0) {
                break;
            }
            out.write(in, i, Math.min(size, in.length - i));
            i += size + 2;
        }
        return out.toByteArray();
    }

    private Reply getObject(String key) {
        // The whole object is sent whatever Range header the request carries, unlike S3, which
        // answers a Range request with 206 and only the bytes asked for.
        StoredObject o = objects.get(key);
        Reply reply = new Reply();
        reply.contentType = o.contentType;
        reply.headers.put("ETag", o.etag);
        reply.body = o.bytes;
        return reply;
    }

    private static Reply noSuchKey(String key) {
        Reply reply = new Reply();
        reply.status = 404;
        reply.contentType = "application/xml";
        reply.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code>"
                + "<Message>The specified key does not exist.</Message><Key>" + key.replace("&", "&amp;").replace("<", "&lt;")
                + "</Key></Error>").getBytes(StandardCharsets.UTF_8);
        return reply;
    }

    // ---------------------------------------------------------------- hooks

    synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    synchronized String lastOrderId() {
        return lastOrderId;
    }

    synchronized List<String> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    synchronized List<String> storedKeys() {
        return new ArrayList<>(objects.keySet());
    }

    synchronized byte[] storedObject(String key) {
        StoredObject o = objects.get(key.replaceFirst("^/+", ""));
        return o == null ? null : o.bytes.clone();
    }

    synchronized int surveyLikes(int id) {
        for (Map<String, Object> item : survey) {
            if (num(item.get("id"), -2) == id) {
                return num(item.get("likes"), 0);
            }
        }
        return -1;
    }

    synchronized String userJson(String phone) {
        User u = findByPhone(phone);
        return u == null ? null : Json.write(userInfo(u));
    }

    // ---------------------------------------------------------------- small helpers

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}

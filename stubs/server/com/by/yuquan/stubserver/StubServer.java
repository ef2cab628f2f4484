/*
 * handle serves three kinds of path and answers anything else with 404. Under /img/ it returns a
 * generated 48x48 PNG whose colour comes from the hash of the rest of the path, /download/app.apk
 * returns a short body naming the seed version, and /api/ goes through answer. answer serves the
 * sign-in, SMS, agreement, version and goods endpoints without a session; for every other endpoint
 * it refuses with 401 unless the token header matched a user. check throws Refused, which handle
 * turns into a reply. Earnings, balances and order lists are worked out on each call from orders
 * and withdrawals: a user earns all of the commission on their own orders and TEAM_RATE of it on
 * orders by users whose referrer is them. handle, smsCode and user are synchronized on the server,
 * so requests and these lookups run one at a time.
 */
package com.by.yuquan.stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's backend, which is not part of this project: a JDK HTTP server on a
 * loopback port with its state in memory, seeded from seed.json. Every answer is computed from
 * that state and the request: POST /api/{path} with a form body and the session token in the
 * "token" header, answered as {"code": "0" accepted / other refused, "msg", "data"}. Values the
 * app compares as text are JSON strings. SMS codes are printed to its log, which stands in for
 * the SMS gateway.
 */
public class StubServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final double TEAM_RATE = 0.1;
    private final Gson gson = new Gson();
    private final HttpServer server;
    private final Map<String, Object> seed;
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();
    private final List<Map<String, Object>> withdrawals = new ArrayList<>();
    private final List<Map<String, Object>> goods = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> collections = new HashSet<>();
    private final Random random = new Random();

    private StubServer() throws IOException {
        seed = gson.fromJson(new InputStreamReader(StubServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8), Map.class);
        for (Map<String, Object> user : list(seed.get("users"))) {
            users.add(newUser(user));
        }
        for (Map<String, Object> order : list(seed.get("orders"))) {
            Map<String, Object> copy = new LinkedHashMap<>(order);
            copy.put("time", LocalDateTime.now().minusDays(((Number) order.get("days_ago")).longValue()));
            orders.add(copy);
        }
        for (Map<String, Object> withdrawal : list(seed.get("withdrawals"))) {
            withdrawals.add(new LinkedHashMap<>(withdrawal));
        }
        goods.addAll(list(seed.get("goods")));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port. */
    public static StubServer start() throws IOException {
        return new StubServer();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to mobile, as its log printed it. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The account of mobile as a login answers it, session token included. */
    public synchronized Map<String, Object> user(String mobile) {
        return publicUser(byMobile(mobile));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object value) {
        return (List<Map<String, Object>>) value;
    }

    private Map<String, Object> newUser(Map<String, Object> fields) {
        Map<String, Object> user = new LinkedHashMap<>(fields);
        user.put("token", UUID.randomUUID().toString());
        user.put("biz_id", "1");
        return user;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("/img/")) {
            body = png(path.substring(5).hashCode());
            type = "image/png";
        } else if (path.equals("/download/app.apk")) {
            body = ("apk " + version().get("version")).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        } else if (path.startsWith("/api/")) {
            Map<String, String> form = form(exchange);
            Map<String, Object> user = users.stream().filter(u -> u.get("token").equals(exchange.getRequestHeaders().getFirst("token"))).findFirst().orElse(null);
            Map<String, Object> reply;
            try {
                reply = answer(path.substring(5), form, user);
            } catch (Refused e) {
                reply = reply(e.code, e.getMessage(), null);
            }
            body = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static class Refused extends RuntimeException {
        final String code;

        Refused(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static void check(boolean ok, String msg) {
        if (!ok) {
            throw new Refused("1", msg);
        }
    }

    private static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    private Map<String, Object> answer(String path, Map<String, String> form, Map<String, Object> user) {
        switch (path) {
            case "login/jpush":
                return oneClick(form, user);
            case "login/jpush_register": {
                String mobile = tokenNumber(form.get("jpushtoken"));
                check(byMobile(mobile) == null, "该手机号已注册");
                Map<String, Object> created = newUser(mobile, referrer(form.get("code"), true));
                return ok(publicUser(created));
            }
            case "login/bind_jpush":
                return ok(bind(byToken(form.get("wxtoken")), tokenNumber(form.get("jpushtoken")), form.get("code")));
            case "sms/send": {
                String mobile = form.getOrDefault("mobile", "");
                check(mobile.matches("1\\d{10}"), "手机号格式不正确");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
                return ok(null);
            }
            case "login/mobile": {
                String mobile = form.getOrDefault("mobile", "");
                useCode(mobile, form.get("code"));
                Map<String, Object> found = byMobile(mobile);
                return ok(publicUser(found != null ? found : newUser(mobile, "")));
            }
            case "login/bind_mobile": {
                String mobile = form.getOrDefault("mobile", "");
                Map<String, Object> account = byToken(form.get("wxtoken"));
                useCode(mobile, form.get("code"));
                return ok(bind(account, mobile, ""));
            }
            case "agreement": {
                Object agreement = ((Map<?, ?>) seed.get("agreements")).get(form.get("type"));
                check(agreement != null, "协议不存在");
                return ok(agreement);
            }
            case "app/version": {
                Map<String, Object> version = new LinkedHashMap<>(version());
                version.put("url", baseUrl() + "/download/app.apk");
                return ok(version);
            }
            case "goods/search":
                return ok(search(form, user));
            case "goods/detail":
                return ok(item(goodsById(form.get("id")), user));
            default:
                break;
        }
        if (user == null) {
            throw new Refused("401", "请先登录");
        }
        String uid = (String) user.get("uid");
        switch (path) {
            case "user/info":
                return ok(publicUser(user));
            case "user/change": {
                boolean changed = false;
                for (String field : new String[]{"nickname", "avatar", "realname", "alipay", "alipay_name", "wx_number"}) {
                    String value = form.getOrDefault(field, "");
                    if (!value.isEmpty()) {
                        user.put(field, value);
                        changed = true;
                    }
                }
                check(changed, "请填写要修改的内容");
                return ok(publicUser(user));
            }
            case "user/change_mobile": {
                String mobile = form.getOrDefault("mobile", "");
                check(form.getOrDefault("old_mobile", "").equals(user.get("mobile")), "原手机号不正确");
                useCode(mobile, form.get("code"));
                check(byMobile(mobile) == null, "该手机号已被使用");
                user.put("mobile", mobile);
                return ok(publicUser(user));
            }
            case "user/privacy": {
                Map<String, Object> flags = new LinkedHashMap<>();
                flags.put("if_show_user", user.get("if_show_user"));
                flags.put("if_show_order", user.get("if_show_order"));
                return ok(flags);
            }
            case "user/privacy_set": {
                String type = form.getOrDefault("type", "");
                check(type.equals("user") || type.equals("order"), "设置项不存在");
                user.put("if_show_" + type, "1".equals(form.get("value")) ? "1" : "0");
                return ok(null);
            }
            case "user/shouyi":
                return ok(earnings(uid, Integer.parseInt(form.getOrDefault("type", "1"))));
            case "user/extract_info":
                return ok(extractInfo(uid));
            case "user/extract": {
                double amount;
                try {
                    amount = Double.parseDouble(form.getOrDefault("amount", ""));
                } catch (NumberFormatException e) {
                    throw new Refused("1", "提现金额不正确");
                }
                check(amount > 0, "提现金额必须大于0");
                check(amount <= withdrawable(uid) + 1e-9, "超出可提现金额");
                check(!String.valueOf(user.get("alipay")).isEmpty(), "请先设置支付宝账号");
                Map<String, Object> withdrawal = new LinkedHashMap<>();
                withdrawal.put("uid", uid);
                withdrawal.put("amount", amount);
                withdrawal.put("status", "pending");
                withdrawals.add(withdrawal);
                return ok(extractInfo(uid));
            }
            case "order/types":
                return ok(seed.get("order_types"));
            case "order/list":
                return ok(orderList(uid, form));
            case "goods/collect": {
                String key = uid + ":" + goodsById(form.get("id")).get("id");
                if (!collections.remove(key)) {
                    collections.add(key);
                }
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("collected", collections.contains(key) ? "1" : "0");
                return ok(state);
            }
            case "goods/share": {
                Map<String, Object> item = goodsById(form.get("id"));
                Map<String, Object> share = new LinkedHashMap<>();
                share.put("token", "￥" + Long.toString(Long.parseLong((String) item.get("id")) * 100000 + Long.parseLong(uid), 36).toUpperCase() + "￥");
                share.put("download_url", baseUrl() + "/download?code=" + user.get("invite_code"));
                return ok(share);
            }
            default:
                throw new Refused("404", "接口不存在");
        }
    }

    private static Map<String, Object> ok(Object data) {
        return reply("0", "success", data);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> version() {
        return (Map<String, Object>) seed.get("version");
    }

    /** One-click: type "" checks the number ("status" "1" registered; "iscode" "2" no invite code needed), "login" signs it in. */
    private Map<String, Object> oneClick(Map<String, String> form, Map<String, Object> session) {
        String mobile = tokenNumber(form.get("jpushtoken"));
        Map<String, Object> found = byMobile(mobile);
        if ("login".equals(form.get("type"))) {
            check(found != null, "该手机号未注册");
            return ok(publicUser(found));
        }
        boolean hasReferrer = found != null || (session != null && !String.valueOf(session.get("referrer")).isEmpty());
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("status", found != null ? "1" : "0");
        state.put("iscode", hasReferrer || !Boolean.TRUE.equals(seed.get("invite_required")) ? "2" : "1");
        state.put("mobile", mobile);
        return ok(state);
    }

    private String tokenNumber(String token) {
        try {
            check(token != null && token.startsWith("jv."), "一键登录校验失败");
            String mobile = new String(Base64.getDecoder().decode(token.substring(3)), StandardCharsets.UTF_8);
            check(mobile.matches("1\\d{10}"), "一键登录校验失败");
            return mobile;
        } catch (IllegalArgumentException e) {
            throw new Refused("1", "一键登录校验失败");
        }
    }

    private void useCode(String mobile, String code) {
        check(code != null && code.equals(smsCodes.get(mobile)), "验证码错误");
        smsCodes.remove(mobile);
    }

    /** The uid of the invite code's owner; an empty code is "" unless one is required. */
    private String referrer(String code, boolean requiredIfConfigured) {
        if (code == null || code.isEmpty()) {
            check(!requiredIfConfigured || !Boolean.TRUE.equals(seed.get("invite_required")), "请输入邀请码");
            return "";
        }
        Map<String, Object> owner = users.stream().filter(u -> code.equalsIgnoreCase((String) u.get("invite_code"))).findFirst().orElse(null);
        check(owner != null, "邀请码不存在");
        return (String) owner.get("uid");
    }

    private Map<String, Object> bind(Map<String, Object> account, String mobile, String code) {
        Map<String, Object> holder = byMobile(mobile);
        check(holder == null || holder == account, "该手机号已被绑定");
        String referrer = referrer(code, false);
        if (!referrer.isEmpty()) {
            account.put("referrer", referrer);
        }
        account.put("mobile", mobile);
        return publicUser(account);
    }

    private Map<String, Object> newUser(String mobile, String referrer) {
        Map<String, Object> user = new LinkedHashMap<>();
        String uid = String.valueOf(1001 + users.size());
        for (String field : new String[]{"nickname", "realname", "alipay", "alipay_name", "wx_number"}) {
            user.put(field, "");
        }
        user.put("uid", uid);
        user.put("mobile", mobile);
        user.put("invite_code", "YQ" + uid);
        user.put("referrer", referrer);
        user.put("lv", "1");
        user.put("if_show_user", "0");
        user.put("if_show_order", "0");
        Map<String, Object> created = newUser(user);
        users.add(created);
        return created;
    }

    private Map<String, Object> byMobile(String mobile) {
        return users.stream().filter(u -> mobile.equals(u.get("mobile"))).findFirst().orElse(null);
    }

    private Map<String, Object> byToken(String token) {
        Map<String, Object> user = users.stream().filter(u -> u.get("token").equals(token)).findFirst().orElse(null);
        check(user != null, "账号不存在，请重新登录");
        return user;
    }

    private Map<String, Object> publicUser(Map<String, Object> user) {
        Map<String, Object> copy = new LinkedHashMap<>(user);
        copy.put("avatar", baseUrl() + "/img/avatar" + user.get("uid") + ".png");
        return copy;
    }

    private Map<String, Object> goodsById(String id) {
        Map<String, Object> item = goods.stream().filter(g -> g.get("id").equals(id)).findFirst().orElse(null);
        check(item != null, "商品不存在");
        return item;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static double number(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).doubleValue();
    }

    /** The goods as the app shows them, with computed prices and earnings. */
    private Map<String, Object> item(Map<String, Object> g, Map<String, Object> user) {
        Map<String, Object> item = new LinkedHashMap<>();
        double price = number(g, "price");
        double coupon = number(g, "coupon");
        double commission = (price - coupon) * number(g, "commission_rate") / 100;
        for (String key : new String[]{"id", "platform", "title", "shop_name", "description"}) {
            item.put(key, g.get(key));
        }
        List<String> images = ((List<?>) g.get("images")).stream().map(name -> baseUrl() + "/img/" + name + ".png").collect(Collectors.toList());
        item.put("images", images);
        item.put("pic", images.get(0));
        item.put("shop_logo", baseUrl() + "/img/shop" + g.get("id") + ".png");
        item.put("price", money(price));
        item.put("coupon", money(coupon));
        item.put("coupon_price", money(price - coupon));
        item.put("commission_rate", money(number(g, "commission_rate")));
        item.put("commission", money(commission));
        item.put("upgrade_commission", money(commission * 1.5));
        item.put("volume", String.valueOf(((Number) g.get("volume")).intValue()));
        item.put("coupon_start", LocalDateTime.now().toLocalDate().toString());
        item.put("coupon_end", LocalDateTime.now().toLocalDate().plusDays(7).toString());
        item.put("coupon_url", baseUrl() + "/coupon/" + g.get("id"));
        item.put("shop_url", baseUrl() + "/shop/" + g.get("id"));
        item.put("detail_html", "<p>" + g.get("description") + "</p>");
        item.put("collected", user != null && collections.contains(user.get("uid") + ":" + g.get("id")) ? "1" : "0");
        return item;
    }

    private List<Map<String, Object>> search(Map<String, String> form, Map<String, Object> user) {
        String keyword = form.getOrDefault("keyword", "");
        check(!keyword.isEmpty(), "请输入搜索关键词");
        String sort = form.getOrDefault("sort", "zh");
        Comparator<Map<String, Object>> order = Comparator.comparing(g -> "zh".equals(sort) ? -goods.indexOf(g) : number(g, "xl".equals(sort) ? "volume" : "yjbl".equals(sort) ? "commission_rate" : "price") - ("qhj".equals(sort) ? number(g, "coupon") : 0));
        if (!"asc".equals(form.get("order"))) {
            order = order.reversed();
        }
        int page = Integer.parseInt(form.getOrDefault("page", "1"));
        return goods.stream().filter(g -> ((String) g.get("title")).contains(keyword)).sorted(order)
                .skip((page - 1) * 10L).limit(10).map(g -> item(g, user)).collect(Collectors.toList());
    }

    private boolean inTeam(String uid, Map<String, Object> order) {
        return users.stream().anyMatch(u -> u.get("uid").equals(order.get("uid")) && uid.equals(u.get("referrer")));
    }

    /** The user's share of an order's commission: all of their own, TEAM_RATE of their team's. */
    private double share(String uid, Map<String, Object> order) {
        return uid.equals(order.get("uid")) ? number(order, "commission") : inTeam(uid, order) ? number(order, "commission") * TEAM_RATE : 0;
    }

    private double sum(String uid, Predicate<Map<String, Object>> which, boolean price) {
        return orders.stream().filter(o -> share(uid, o) > 0 && which.test(o)).mapToDouble(o -> price ? number(o, "pay_price") : share(uid, o)).sum();
    }

    private static Predicate<Map<String, Object>> days(long ago) {
        return o -> ((LocalDateTime) o.get("time")).toLocalDate().equals(LocalDateTime.now().toLocalDate().minusDays(ago));
    }

    private static Predicate<Map<String, Object>> month(long ago) {
        return o -> ((LocalDateTime) o.get("time")).toLocalDate().withDayOfMonth(1).equals(LocalDateTime.now().toLocalDate().withDayOfMonth(1).minusMonths(ago));
    }

    private static Predicate<Map<String, Object>> status(String... statuses) {
        return o -> List.of(statuses).contains(o.get("status"));
    }

    private static Predicate<Map<String, Object>> platform(int platform) {
        return o -> ((Number) o.get("platform")).intValue() == platform;
    }

    private double withdrawn(String uid, String status) {
        return withdrawals.stream().filter(w -> uid.equals(w.get("uid")) && (status == null || status.equals(w.get("status")))).mapToDouble(w -> number(w, "amount")).sum();
    }

    private double withdrawable(String uid) {
        return sum(uid, status("1"), false) - withdrawn(uid, null);
    }

    private Map<String, Object> earnings(String uid, int type) {
        Predicate<Map<String, Object>> p = platform(type);
        Predicate<Map<String, Object>> valid = p.and(status("0", "1"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("credit3", money(withdrawable(uid)));
        data.put("sum_price", money(sum(uid, p.and(status("1")), false)));
        data.put("withdraw", money(withdrawn(uid, "done")));
        data.put("unliquidated", money(sum(uid, p.and(status("0")), false)));
        data.put("tb_sum_price", money(sum(uid, platform(1).and(status("1")), false)));
        data.put("jd_sum_price", money(sum(uid, platform(2).and(status("1")), false)));
        data.put("pdd_sum_price", money(sum(uid, platform(3).and(status("1")), false)));
        data.put("last_month_Settlement", money(sum(uid, p.and(status("1")).and(month(1)), false)));
        data.put("thismonth_settlement", money(sum(uid, p.and(status("1")).and(month(0)), false)));
        data.put("thismonth_payment", money(sum(uid, valid.and(month(0)), false)));
        data.put("last_month_payment", money(sum(uid, valid.and(month(1)), false)));
        data.put("today_payment", money(sum(uid, valid.and(days(0)), true)));
        data.put("today_payment_share", money(sum(uid, valid.and(days(0)), false)));
        data.put("yesterday_payment", money(sum(uid, valid.and(days(1)), true)));
        data.put("yesterday_share", money(sum(uid, valid.and(days(1)), false)));
        return data;
    }

    private Map<String, Object> extractInfo(String uid) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(sum(uid, status("1"), false) - withdrawn(uid, "done")));
        data.put("withdrawable", money(withdrawable(uid)));
        data.put("pending", money(withdrawn(uid, "pending")));
        data.put("rules", seed.get("extract_rules"));
        data.put("tips", seed.get("extract_tips"));
        return data;
    }

    private List<Map<String, Object>> orderList(String uid, Map<String, String> form) {
        boolean team = "2".equals(form.get("type"));
        String status = form.getOrDefault("status", "all");
        int platform = Integer.parseInt(form.getOrDefault("platform", "0"));
        String month = form.getOrDefault("month", "");
        int page = Integer.parseInt(form.getOrDefault("page", "1"));
        String[] names = {"已付款", "已结算", "已失效"};
        return orders.stream()
                .filter(o -> team ? inTeam(uid, o) : uid.equals(o.get("uid")))
                .filter(o -> "all".equals(status) || status.equals(o.get("status")))
                .filter(o -> platform == 0 || platform(platform).test(o))
                .filter(o -> month.isEmpty() || ((LocalDateTime) o.get("time")).format(TIME).startsWith(month))
                .sorted(Comparator.comparing(o -> (LocalDateTime) o.get("time"), Comparator.reverseOrder()))
                .skip((page - 1) * 10L).limit(10)
                .map(o -> {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("order_sn", o.get("order_sn"));
                    row.put("title", o.get("title"));
                    row.put("status", o.get("status"));
                    row.put("status_name", names[Integer.parseInt((String) o.get("status"))]);
                    row.put("platform", String.valueOf(((Number) o.get("platform")).intValue()));
                    row.put("pay_price", money(number(o, "pay_price")));
                    row.put("commission", money(share(uid, o)));
                    row.put("create_time", ((LocalDateTime) o.get("time")).format(TIME));
                    return row;
                }).collect(Collectors.toList());
    }

    /** A 48x48 image in one colour taken from the name, so each picture can be told apart. */
    private static byte[] png(int colour) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 48; y++) {
            raw.write(0);
            for (int x = 0; x < 48; x++) {
                raw.write(new byte[]{(byte) (colour >> 16), (byte) (colour >> 8), (byte) colour});
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        byte[] idat = java.util.Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 48, 0, 0, 0, 48, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        byte[] typed = new byte[4 + data.length];
        System.arraycopy(type.getBytes(StandardCharsets.US_ASCII), 0, typed, 0, 4);
        System.arraycopy(data, 0, typed, 4, data.length);
        CRC32 crc = new CRC32();
        crc.update(typed);
        out.write(typed);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

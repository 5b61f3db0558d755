// Stand-in for the app's backend: its endpoints, rules and in-memory state, plus WeChat OAuth, admin calls and served pages (used by Server).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Api {
    private static final Set<String> OPEN = Set.of("register/code", "register/verifyregister", "reset/retrieve_password",
            "login/verification_login", "login/logout", "article/index", "article/lists", "article/details", "article/share_record_button",
            "user/dynamics", "user/d_content", "user/contribute");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault());
    private final JsonObject cfg;
    private final Map<Integer, JsonObject> arts = new LinkedHashMap<>();
    String base = "";
    private final SecureRandom rnd = new SecureRandom();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final List<Income> incomes = new ArrayList<>();
    private final List<Bill> bills = new ArrayList<>();
    private final Map<Integer, Share> shares = new HashMap<>();
    private final Map<Integer, Contrib> contribs = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> collects = new HashMap<>();
    private final Map<Integer, Integer> views = new HashMap<>();
    private final Set<String> wxCodes = new HashSet<>();
    private final Map<String, String> wxTokens = new HashMap<>();
    private int nextUser = 100001, nextId = 1, nextImport;

    static final class User {
        int id, gender;
        Integer master;
        String mobile, pwd, openid, unionid, nickname = "", avatar = "", banMsg;
        boolean banned;
    }

    record Income(int uid, int type, long cents, String title, long time) {
    }

    record Bill(int uid, long cents, String title, String state, long time) {
    }

    record Share(int id, int uid, int aid, int type) {
    }

    static final class Contrib {
        int id, uid, status = 1;
        String url, title;
    }

    static final class Fail extends RuntimeException {
        final Map<String, Object> body;

        Fail(Map<String, Object> body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    Api(JsonObject data) {
        cfg = data;
        for (JsonElement e : data.getAsJsonArray("articles")) arts.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        nextImport = arts.keySet().stream().mapToInt(i -> i).max().orElse(0) + 1; // imports take ids that no catalogue article has
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("status", 200, "msg", "success");
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> err(int status, int code, String msg) {
        return map("status", status, "code", code, "msg", msg);
    }

    static Fail fail(String msg) {
        return new Fail(err(-100, 10002, msg));
    }

    static void need(boolean ok, String msg) {
        if (!ok) throw fail(msg);
    }

    Object call(String ep, Map<String, String> p, String token) {
        try {
            User u = OPEN.contains(ep) || ep.startsWith("config/") ? null : auth(token);
            return switch (ep) {
                case "register/code" -> sms(p);
                case "register/verifyregister" -> register(p);
                case "reset/retrieve_password" -> resetPassword(p);
                case "login/verification_login" -> login(p);
                case "login/logout" -> {
                    if (token != null) tokens.remove(token);
                    yield ok("msg", "退出成功");
                }
                case "user/index" -> merge(ok("data", userData(u), "first_user_id", u.master == null ? "" : u.master.toString(),
                        "count_invite", apprentices(u.id).size(), "count_income", money(sum(u.id, i -> day(i.time()).equals(LocalDate.now())))), obj("home"));
                case "config/today_article" -> ok("count", String.valueOf(arts.size()));
                case "config/activity" -> merge(ok(), obj("announcement"));
                case "config/inform" -> ok("content", cfg.get("notice"));
                case "config/index_url" -> ok("list", abs(cfg.get("links")));
                case "config/little_tails" -> ok("list", cfg.get("share_apps"));
                case "config/little_tail_qun" -> ok("list", cfg.get("share_apps_qun"));
                case "config/set_books" -> merge(ok(), obj("books"));
                case "config/set_content" -> merge(ok(), obj("set_content"));
                case "config/wechat_info" -> merge(ok(), obj("wechat"));
                case "config/getqq" -> merge(ok(), obj("service"));
                case "article/share_record_button" -> merge(ok(), obj("share_switch"));
                case "article/index" -> {
                    JsonArray a = new JsonArray();
                    for (JsonElement c : cfg.getAsJsonArray("categories"))
                        if (c.getAsJsonObject().get("type").getAsString().equals(p.getOrDefault("article_type", ""))) a.add(c);
                    yield ok("data", a);
                }
                case "article/lists" -> {
                    List<Object> l = new ArrayList<>();
                    for (JsonObject a : arts.values()) if (a.get("cat").getAsString().equals(p.get("catid"))) l.add(article(a, false));
                    yield articles(l, num(p, "page"));
                }
                case "article/details" -> {
                    JsonObject a = find(parse(p.get("article_id")), true);
                    need(a != null, "文章不存在");
                    views.merge(a.get("id").getAsInt(), 1, Integer::sum);
                    Integer uid = token == null ? null : tokens.get(token);
                    yield ok("data", article(a, true), "collect_type", uid != null && collects.getOrDefault(uid, List.of()).contains(a.get("id").getAsInt()) ? 1 : 0);
                }
                case "article/share_record" -> shareRecord(u, p);
                case "user/article_collect" -> {
                    int id = art(p).get("id").getAsInt();
                    List<Integer> l = collects.computeIfAbsent(u.id, k -> new ArrayList<>());
                    need(!l.contains(id), "已经收藏过了");
                    l.add(0, id);
                    yield ok("msg", "收藏成功");
                }
                case "user/collect_del" -> {
                    need(collects.getOrDefault(u.id, new ArrayList<>()).remove(parse(p.get("article_id"))), "没有收藏这篇文章");
                    yield ok("msg", "已取消收藏");
                }
                case "user/collect_list" -> {
                    List<Object> l = new ArrayList<>();
                    collects.getOrDefault(u.id, List.of()).stream().map(id -> find(id, true)).filter(Objects::nonNull).forEach(a -> l.add(article(a, false)));
                    yield articles(l, num(p, "page"));
                }
                case "user/income_record" -> {
                    int type = num(p, "type");
                    List<Object> l = new ArrayList<>();
                    for (Income i : incomes) if (i.uid() == u.id && (type == 0 || i.type() == type))
                        l.add(0, map("title", i.title(), "money", money(i.cents()), "time", TIME.format(Instant.ofEpochMilli(i.time())), "type", i.type()));
                    yield ok("data", page(l, num(p, "page")), "userinfo", map("profit_recruit", total(u.id, i -> i.type() == 1),
                            "profit_share", total(u.id, i -> i.type() == 3), "profit_total", total(u.id, i -> true), "profit_balance", money(balance(u))));
                }
                case "user/everyday_detail" -> everyday(u, num(p, "page"));
                case "user/user_info" -> {
                    Map<String, Object> d = userData(u);
                    d.put("gender", u.gender);
                    d.put("province_name", "未知");
                    d.put("city_name", "未知");
                    d.put("first_user_id", u.master == null ? "0" : u.master.toString());
                    yield ok("data", d);
                }
                case "user/money_view" -> {
                    JsonObject w = cfg.getAsJsonObject("withdraw");
                    yield ok("msg", w.get("msg"), "wechat_subscribe", u.openid == null ? 0 : 1, "typelist", w.get("typelist"), "list", w.get("list"),
                            "profit_balance", balance(u) / 100.0, "all_money", withdrawn(u) / 100.0, "profit_total", sum(u.id, i -> true) / 100.0);
                }
                case "user/money" -> withdraw(u, p);
                case "user/bill" -> {
                    List<Object> l = new ArrayList<>();
                    for (Bill b : bills) if (b.uid() == u.id)
                        l.add(0, map("title", b.title(), "state", b.state(), "money", money(b.cents()), "time", TIME.format(Instant.ofEpochMilli(b.time()))));
                    yield ok("data", page(l, num(p, "page")));
                }
                case "user/dynamics" -> {
                    List<Object> a = new ArrayList<>();
                    for (JsonElement h : cfg.getAsJsonArray("help"))
                        if (h.getAsJsonObject().get("type").getAsString().equals(p.getOrDefault("type", ""))) a.add(helpItem(h.getAsJsonObject(), false));
                    yield ok("data", a);
                }
                case "user/d_content" -> {
                    JsonObject h = help(p.get("z_id"));
                    need(h != null, "内容不存在");
                    yield ok("data", helpItem(h, true));
                }
                case "user/invite" -> invite(u);
                case "user/invite_list" -> {
                    List<Object> l = new ArrayList<>();
                    for (User a : apprentices(u.id)) l.add(0, map("user_id", a.id, "mobile", a.mobile.substring(0, 3) + "****" + a.mobile.substring(7),
                            "head_avatar", a.avatar, "profit_total", money(sum(a.id, i -> true)), "bonus_amount", cfg.get("recruit_bonus").getAsString(), "bonus_grant", "已发放"));
                    yield ok("data", page(l, num(p, "page")));
                }
                case "user/bound_teacher" -> {
                    need(u.master == null, "您已经绑定过师傅了");
                    User m = users.get(parse(p.get("first_id")));
                    need(m != null, "该ID不存在");
                    bindMaster(u, m);
                    yield ok("msg", "绑定成功");
                }
                case "user/user_save" -> {
                    String openid = p.getOrDefault("openid", "");
                    need(!openid.isEmpty(), "微信授权失败");
                    need(users.values().stream().noneMatch(o -> o != u && openid.equals(o.openid)), "该微信已绑定其他账号");
                    u.openid = openid;
                    u.unionid = p.get("unionid");
                    u.nickname = p.getOrDefault("nickname", "");
                    u.avatar = p.getOrDefault("headimgurl", "");
                    u.gender = parse(p.get("sex")) == null ? 0 : parse(p.get("sex"));
                    yield ok("msg", "绑定成功");
                }
                case "user/contribute" -> ok("explain", cfg.get("contribute_explain"));
                case "user/contribute_add" -> {
                    String url = p.getOrDefault("c_url", "").trim();
                    need(url.matches("https?://\\S+"), "请粘贴正确的文章链接");
                    need(contribs.values().stream().noneMatch(c -> c.uid == u.id && c.url.equals(url) && c.status != 0), "这篇文章已经导入过了");
                    Contrib c = new Contrib();
                    c.id = nextImport++;
                    c.uid = u.id;
                    c.url = url;
                    c.title = "导入的文章 " + url.replaceFirst("https?://([^/?#]+).*", "$1") + " #" + c.id;
                    contribs.put(c.id, c);
                    System.out.println("[import] " + c.id + " by " + u.id + " pending: " + base + "admin/review?id=" + c.id + "&status=2 (or 0)");
                    yield ok("msg", "导入成功，审核通过后即可分享");
                }
                case "user/contribute_list" -> {
                    List<Object> l = new ArrayList<>();
                    for (Contrib c : contribs.values()) if (c.uid == u.id && String.valueOf(c.status).equals(p.get("type")))
                        l.add(0, article(find(c.id, true), false));
                    yield articles(l, num(p, "page"));
                }
                case "user/contribute_del" -> {
                    Contrib c = contribs.get(parse(p.get("article_id")));
                    need(c != null && c.uid == u.id, "导入的文章不存在");
                    contribs.remove(c.id);
                    yield ok("msg", "删除成功");
                }
                default -> null;
            };
        } catch (Fail f) {
            return f.body;
        }
    }

    private User auth(String token) {
        Integer id = token == null ? null : tokens.get(token);
        if (id == null) throw new Fail(err(-100, 10001, "登录已失效，请重新登录"));
        User u = users.get(id);
        if (u.banned) throw banned(u);
        return u;
    }

    private Fail banned(User u) {
        Map<String, Object> m = err(-100, 30001, u.banMsg != null ? u.banMsg : "您的账号（ID" + u.id + "）被系统判定违规被禁封，如有异议可联系客服申诉");
        m.put("qq", cfg.get("ban_qq").getAsString());
        return new Fail(m);
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    String smsCode(String mobile) {
        String[] c = codes.get(mobile);
        return c == null ? null : c[1];
    }

    private Object sms(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", ""), type = p.getOrDefault("type", "1");
        need(mobile.matches("1\\d{10}"), "请输入正确的手机号码");
        need(!type.equals("1") || byMobile(mobile) == null, "该手机号已注册，请直接登录");
        need(type.equals("1") || byMobile(mobile) != null, "该手机号还没有注册");
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        codes.put(mobile, new String[]{type, code});
        System.out.println("[SMS stand-in] to " + mobile + ": verification code " + code + (type.equals("1") ? " (register)" : " (password)"));
        return ok("msg", "验证码已发送");
    }

    private void checkCode(Map<String, String> p, String type) {
        String[] c = codes.get(p.getOrDefault("mobile", ""));
        need(c != null && c[0].equals(type) && c[1].equals(p.get("verification_code")), "验证码错误");
        String pwd = p.getOrDefault("password", "");
        need(!pwd.isEmpty(), "请输入密码");
        need(pwd.equals(p.get("confirm_password")), "两次输入的密码不一致");
    }

    private Object register(Map<String, String> p) {
        String mobile = p.getOrDefault("mobile", ""), invite = p.getOrDefault("is_gymnasiums", "").trim();
        need(byMobile(mobile) == null, "该手机号已注册，请直接登录");
        checkCode(p, "1");
        User m = invite.isEmpty() ? null : users.get(parse(invite));
        need(invite.isEmpty() || m != null, "邀请码不存在");
        User u = new User();
        u.id = nextUser++;
        u.mobile = mobile;
        u.pwd = p.get("password");
        users.put(u.id, u);
        codes.remove(mobile);
        if (m != null) bindMaster(u, m);
        return ok("msg", "注册成功");
    }

    private Object resetPassword(Map<String, String> p) {
        User u = byMobile(p.getOrDefault("mobile", ""));
        need(u != null, "该手机号还没有注册");
        checkCode(p, "2");
        u.pwd = p.get("password");
        codes.remove(u.mobile);
        return ok("msg", "密码修改成功");
    }

    private Object login(Map<String, String> p) {
        User u = byMobile(p.getOrDefault("mobile", ""));
        need(u != null, "该手机号还没有注册");
        need(u.pwd.equals(p.get("password")), "密码错误");
        if (u.banned) throw banned(u);
        boolean first = !tokens.containsValue(u.id);
        String token = hex();
        tokens.put(token, u.id);
        return ok("msg", "登录成功", "token", token, "first_tyoe", first ? 1 : 0);
    }

    private void bindMaster(User u, User m) {
        need(m != u, "不能绑定自己");
        for (Integer up = m.master; up != null; up = users.get(up).master) need(up != u.id, "不能绑定自己的徒弟");
        u.master = m.id;
        incomes.add(new Income(m.id, 1, cents(cfg.get("recruit_bonus").getAsString()), "收徒奖励：徒弟ID" + u.id, System.currentTimeMillis()));
    }

    private List<User> apprentices(int id) {
        return users.values().stream().filter(a -> Objects.equals(a.master, id)).toList();
    }

    private Object invite(User u) {
        List<User> first = apprentices(u.id);
        long second = first.stream().mapToLong(a -> apprentices(a.id).size()).sum();
        LocalDate today = LocalDate.now();
        String url = base + "i/$pid$" + u.id;
        JsonObject inv = cfg.getAsJsonObject("invite");
        return merge(ok("url", url, "friend_url", base + "i/m$pid$" + u.id, "first_user_id", u.master == null ? "" : u.master.toString(), "first_num", first.size(), "second_num", second,
                "today_count", money(sum(u.id, i -> i.type() == 1 && day(i.time()).equals(today))),
                "yesterday_count", money(sum(u.id, i -> i.type() == 1 && day(i.time()).equals(today.minusDays(1)))),
                "count_all", money(sum(u.id, i -> i.type() == 1)), "award", money(sum(u.id, i -> i.type() == 1)),
                "count_invite", first.size(), "count_apprentice", String.valueOf(first.size()),
                "shareType", cfg.getAsJsonObject("share_switch").get("share_type")), abs(inv).getAsJsonObject());
    }

    private Object shareRecord(User u, Map<String, String> p) {
        JsonObject a = art(p);
        if (u.openid == null) throw new Fail(err(-200, 10046, "分享文章之前，请先绑定微信"));
        Share s = new Share(nextId++, u.id, a.get("id").getAsInt(), num(p, "type"));
        shares.put(s.id(), s);
        JsonObject app = cfg.getAsJsonArray(s.type() == 1 ? "share_apps_qun" : "share_apps").get(0).getAsJsonObject();
        String link = base + "s/" + s.id();
        return ok("share_data", map("title", a.get("title").getAsString(), "content_describe", cfg.get("notice").getAsString(),
                "share_picture", cover(a), "url", link, "friend_url", link + "?from=timeline", "friend_type", s.type(), "sort", "",
                "app", Map.of("shareAppKey", app.get("shareAppKey").getAsString(), "shareAppPackAge", app.get("shareAppPackAge").getAsString())));
    }

    private Object withdraw(User u, Map<String, String> p) {
        int money = num(p, "money");
        if (u.openid == null) throw new Fail(err(-100, 10044, "请先绑定微信再提现"));
        need(cfg.getAsJsonObject("withdraw").getAsJsonArray("typelist").contains(new JsonPrimitive(money)), "提现金额不正确");
        String title = null;
        for (JsonElement t : cfg.getAsJsonObject("withdraw").getAsJsonArray("list"))
            if (t.getAsJsonObject().get("value").getAsString().equals(p.get("type"))) title = t.getAsJsonObject().get("title").getAsString();
        need(title != null, "提现方式不正确");
        if (balance(u) < money * 100L) throw new Fail(err(-100, 10045, "余额不足，当前可提现" + money(balance(u)) + "元"));
        bills.add(new Bill(u.id, money * 100L, title + "提现", "已到账", System.currentTimeMillis()));
        return ok("msg", "提现成功，" + money + "元已转入" + title);
    }

    private Object everyday(User u, int page) {
        TreeMap<LocalDate, Long> byDay = new TreeMap<>();
        for (Income i : incomes) if (i.uid() == u.id) byDay.merge(day(i.time()), i.cents(), Long::sum);
        List<Object> l = new ArrayList<>();
        Long prev = null;
        for (Map.Entry<LocalDate, Long> e : byDay.entrySet()) {
            long d = prev == null ? e.getValue() : e.getValue() - prev;
            l.add(0, map("time", e.getKey().toString(), "money", money(e.getValue()),
                    "comparison", d == 0 ? "与前一天持平" : (d > 0 ? "比前一天多" : "比前一天少") + money(Math.abs(d)) + "元"));
            prev = e.getValue();
        }
        return ok("list", page(l, page), "count_all", total(u.id, i -> i.type() == 1), "share_all", total(u.id, i -> i.type() == 3));
    }

    Object wechat(String ep, Map<String, String> q) {
        JsonObject w = cfg.getAsJsonObject("wechat");
        if (ep.equals("oauth2/access_token")) {
            String code = q.getOrDefault("code", "");
            if (!w.get("wechat_app_id").getAsString().equals(q.get("appid"))) return wxErr(40013, "invalid appid");
            if (!w.get("wechat_app_secret").getAsString().equals(q.get("secret"))) return wxErr(40125, "invalid appsecret");
            if (!"authorization_code".equals(q.get("grant_type"))) return wxErr(40002, "invalid grant_type");
            if (code.isEmpty()) return wxErr(40029, "invalid code");
            if (!wxCodes.add(code)) return wxErr(40163, "code been used");
            // Each new code yields a new openid, since the openid is a hash of the code, whereas
            // WeChat gives the same openid for one user each time that user authorizes the same
            // app.
            String openid = "o" + hash("openid" + code), token = hex();
            // The token is kept with no expiry, though the reply gives expires_in 7200 as WeChat's
            // does, and WeChat's access tokens stop working once that many seconds have passed.
            wxTokens.put(token, openid);
            return Map.of("access_token", token, "expires_in", 7200, "refresh_token", hex(),
                    "openid", openid, "scope", "snsapi_userinfo", "unionid", "u" + hash("unionid" + code));
        }
        if (ep.equals("userinfo")) {
            String openid = wxTokens.get(q.getOrDefault("access_token", ""));
            if (openid == null || !openid.equals(q.get("openid"))) return wxErr(40001, "invalid credential, access_token is invalid or not latest");
            return Map.of("openid", openid, "nickname", "微信用户" + openid.substring(openid.length() - 4), "sex", 0, "province", "", "city", "", "country", "",
                    "headimgurl", base + "img/wx-" + openid.substring(1, 9) + ".png", "privilege", List.of(), "unionid", "u" + openid.substring(1));
        }
        // Endpoints other than these two, such as WeChat's oauth2/refresh_token, give null here.
        return null;
    }

    private static Map<String, Object> wxErr(int code, String msg) {
        return Map.of("errcode", code, "errmsg", msg);
    }

    Object admin(String op, Map<String, String> q) {
        try {
            if (op.equals("review")) {
                Contrib c = contribs.get(parse(q.get("id")));
                need(c != null, "no such import");
                need(Set.of("0", "1", "2").contains(q.getOrDefault("status", "")), "status must be 2 (approve), 0 (reject) or 1 (pending)");
                c.status = Integer.parseInt(q.get("status"));
                return ok("msg", "import " + c.id + " status " + c.status);
            }
            if (op.equals("sms")) return ok("code", smsCode(q.getOrDefault("mobile", "")));
            if (op.equals("config")) { // replaces one entry of the data file (json), answering the one it replaced (old)
                JsonElement was = cfg.get(q.getOrDefault("key", ""));
                cfg.add(q.get("key"), Server.GSON.fromJson(q.get("json"), JsonElement.class));
                return ok("old", was);
            }
            User u = byMobile(q.getOrDefault("mobile", ""));
            need(u != null, "no such mobile");
            switch (op) {
                case "ban" -> {
                    u.banned = !"1".equals(q.get("undo"));
                    u.banMsg = q.getOrDefault("msg", "").isEmpty() ? null : q.get("msg");
                    return ok("msg", (u.banned ? "banned " : "unbanned ") + u.id);
                }
                case "income" -> {
                    int type = num(q, "type");
                    need(Set.of(1, 3, 5, 6).contains(type), "type must be 1, 3, 5 or 6");
                    incomes.add(new Income(u.id, type, cents(q.getOrDefault("money", "0")), q.getOrDefault("title", type == 6 ? "活动奖励" : "其他收益"), System.currentTimeMillis()));
                    return ok("msg", "credited " + u.id);
                }
                default -> {
                    return null;
                }
            }
        } catch (Fail f) {
            return f.body;
        }
    }

    Object serve(String path) {
        String[] s = path.split("/");
        if (s.length != 3) return null;
        if (s[1].equals("i")) {
            User u = users.get(parse(s[2].replaceAll(".*\\$", "")));
            JsonObject inv = cfg.getAsJsonObject("invite");
            return u == null ? null : html(inv.getAsJsonObject("share").get("title").getAsString(), "<p>" + inv.get("text").getAsString() + "</p><p>注册时填写邀请码：" + u.id + "</p><p>$pid$" + u.id + "</p>");
        }
        if (s[1].equals("help")) {
            JsonObject h = help(s[2]);
            return h == null ? null : html(h.get("title").getAsString(), h.get("content").getAsString());
        }
        Integer id = parse(s[2]);
        if (s[1].equals("s")) {
            Share sh = id == null ? null : shares.get(id);
            JsonObject a = sh == null ? null : find(sh.aid(), false);
            if (a == null) return null;
            views.merge(sh.aid(), 1, Integer::sum);
            if (!users.get(sh.uid()).banned)
                incomes.add(new Income(sh.uid(), 3, cents(a.get("price").getAsString()), "文章被阅读：" + a.get("title").getAsString(), System.currentTimeMillis()));
            return articlePage(a);
        }
        return s[1].equals("page") && id != null && arts.containsKey(id) ? articlePage(arts.get(id)) : null;
    }

    private String articlePage(JsonObject a) {
        return html(a.get("title").getAsString(), a.has("content") ? a.get("content").getAsString() : "<video controls width=\"100%\" src=\"" + absUrl(a.get("url").getAsString()) + "\"></video>");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + title
                + "</title></head><body><h2>" + title + "</h2>" + body + "</body></html>";
    }

    private Map<String, Object> userData(User u) {
        return map("user_id", u.id, "mobile", u.mobile, "nickname", u.nickname, "head_avatar", u.avatar,
                "profit_total", money(sum(u.id, i -> true)), "profit_balance", money(balance(u)));
    }

    private Map<String, Object> article(JsonObject a, boolean detail) {
        int id = a.get("id").getAsInt(), type = a.get("type").getAsInt();
        Map<String, Object> m = map("article_id", id, "category_id", a.get("cat").getAsInt(), "title", a.get("title").getAsString(), "cover_picture", cover(a),
                "content_type", type, "money_view_user", a.get("price").getAsString(), "view_count", views.getOrDefault(id, 0));
        String url = type == 2 ? absUrl(a.get("url").getAsString()) : a.has("url") ? a.get("url").getAsString() : base + "page/" + id;
        if (type == 2) m.put("vedio_url", url);
        if (detail) {
            m.put("content", a.has("content") ? a.get("content").getAsString() : "");
            m.put("frame_url", url);
        }
        return m;
    }

    private Map<String, Object> articles(List<Object> all, int page) {
        return merge(ok("page", page, "data", page(all, page)), cfg.getAsJsonObject("list_extra"));
    }

    private JsonObject art(Map<String, String> p) {
        JsonObject a = find(parse(p.get("article_id")), false);
        need(a != null, "文章不存在");
        return a;
    }

    /** A catalogue article, or an import as one (category 0, content_type 4, at its own url) once approved, or in any state when any. */
    private JsonObject find(Integer id, boolean any) {
        Contrib c = contribs.get(id);
        if (c == null || c.status != 2 && !any) return arts.get(id);
        return Server.GSON.toJsonTree(map("id", c.id, "cat", 0, "type", 4, "price", cfg.getAsJsonObject("list_extra").get("money").getAsString(),
                "title", c.title, "url", c.url, "content", "<p><a href=\"" + c.url + "\">" + c.url + "</a></p>")).getAsJsonObject();
    }

    private String cover(JsonObject a) {
        return base + "img/" + (a.get("cat").getAsInt() == 0 ? "import" : "article-" + a.get("id").getAsInt()) + ".png";
    }

    private JsonObject help(String id) {
        for (JsonElement h : cfg.getAsJsonArray("help")) if (h.getAsJsonObject().get("id").getAsString().equals(id)) return h.getAsJsonObject();
        return null;
    }

    private static Map<String, Object> helpItem(JsonObject h, boolean content) {
        Map<String, Object> m = map("id", h.get("id").getAsInt(), "z_id", h.get("id").getAsInt(), "title", h.get("title").getAsString());
        if (content) m.put("content", h.get("content").getAsString());
        return m;
    }

    private long sum(int uid, Predicate<Income> f) {
        return incomes.stream().filter(i -> i.uid() == uid && f.test(i)).mapToLong(Income::cents).sum();
    }

    /** A total as the backend's SUM gives it: none (null) when no income matches. */
    private String total(int uid, Predicate<Income> f) {
        return incomes.stream().anyMatch(i -> i.uid() == uid && f.test(i)) ? money(sum(uid, f)) : null;
    }

    private long withdrawn(User u) {
        return bills.stream().filter(b -> b.uid() == u.id).mapToLong(Bill::cents).sum();
    }

    private long balance(User u) {
        return sum(u.id, i -> true) - withdrawn(u);
    }

    private JsonObject obj(String key) {
        return abs(cfg.get(key)).getAsJsonObject();
    }

    private static Map<String, Object> merge(Map<String, Object> m, JsonObject o) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) m.putIfAbsent(e.getKey(), e.getValue());
        return m;
    }

    private JsonElement abs(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(absUrl(e.getAsString()));
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(abs(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) o.add(x.getKey(), abs(x.getValue()));
            return o;
        }
        return e;
    }

    private String absUrl(String s) {
        return s.startsWith("/") && !s.startsWith("//") ? base + s.substring(1) : s;
    }

    private static List<Object> page(List<Object> all, int page) {
        int from = Math.max(0, (page - 1) * 10);
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    private static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String money(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static long cents(String s) {
        try {
            return new BigDecimal(s.trim()).movePointRight(2).longValue();
        } catch (NumberFormatException e) {
            throw fail("金额不正确");
        }
    }

    private static Integer parse(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int num(Map<String, String> p, String key) {
        Integer n = parse(p.get(key));
        if (n == null) throw fail("参数错误：" + key);
        return n;
    }

    private String hex() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String hash(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8))).substring(0, 27);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

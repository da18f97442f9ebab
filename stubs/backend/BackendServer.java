// Stands in for the app's backend at Constants.baseUrl (http://203.0.113.10:8080), whose server can't be had:
// a small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) answering every path the app calls,
// with its state held in memory and seeded from /backend/seed.json at start.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    interface Api { JsonObject call(Map<String, String> p); }

    private static final String P = "/business/app";
    private static final long DAY = 24 * 3600 * 1000L, MAX = Long.MAX_VALUE;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend stand-in listening at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    private BackendServer(int port) throws IOException {
        try (Reader r = new InputStreamReader(BackendServer.class.getResourceAsStream("/backend/seed.json"), UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        long now = System.currentTimeMillis();
        for (JsonObject o : all("records")) o.addProperty("at", now - o.get("minutesAgo").getAsLong() * 60000);
        for (JsonObject o : all("messages")) o.addProperty("at", now - o.get("minutesAgo").getAsLong() * 60000);
        for (JsonObject o : all("health")) o.addProperty("date", LocalDate.now().minusDays(o.get("daysAgo").getAsLong()).toString());
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code texted to phone, as the user reads it on the phone; null when none is pending. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void routes() {
        apis.put(P + "/AppShortMessageController/getShortMessage", p -> {
            String phone = req(p, "phonenumber");
            if (!phone.matches("1\\d{10}")) throw no("手机号码格式错误");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(phone, code);
            return new JsonObject(); // the code goes by SMS only; appRegiste and resetPassword check it
        });
        apis.put(P + "/AppRegisteController/appRegiste", p -> {
            String phone = req(p, "phonenumber"), password = req(p, "password"), nick = req(p, "nickname");
            checkCode(phone, req(p, "checkcode"));
            if (find("users", "userName", phone, null) != null) throw no("该手机号已注册");
            JsonObject dept = find("depts", "deptId", req(p, "dept_id"), "公司不存在");
            int id = 0;
            for (JsonObject u : all("users")) id = Math.max(id, u.get("userId").getAsInt());
            db.getAsJsonArray("users").add(obj("userId", id + 1, "userName", phone, "password", password, "nickName", nick,
                    "user_type", "2", "deptId", dept.get("deptId"), "service_begin", LocalDate.now().toString(),
                    "service_end", LocalDate.now().plusYears(1).toString(), "switch_alarm", "1", "switch_error", "1"));
            smsCodes.remove(phone);
            return new JsonObject();
        });
        apis.put(P + "/AppLoginController/applogin", p -> {
            JsonObject u = find("users", "userName", req(p, "username"), "用户不存在");
            if (!req(p, "userpass").equals(str(u, "password"))) throw no("密码错误");
            return obj("userInfo", put(pick(u, "userId", "userName", "nickName", "user_type", "deptId"), "dept_name", str(dept(u), "deptName")));
        });
        apis.put(P + "/AppResetPasswordController/resetPassword", p -> {
            String phone = req(p, "phonenumber"), password = req(p, "newPassword");
            JsonObject u = find("users", "userName", phone, "用户不存在");
            checkCode(phone, req(p, "checkcode"));
            smsCodes.remove(phone);
            u.addProperty("password", password);
            return new JsonObject();
        });
        apis.put(P + "/AppResetPasswordController/alterPassword", p -> {
            JsonObject u = find("users", "userName", req(p, "phonenumber"), "用户不存在");
            if (!req(p, "oldPassword").equals(str(u, "password"))) throw no("旧密码错误");
            u.addProperty("password", req(p, "newPassword"));
            return new JsonObject();
        });
        apis.put(P + "/AppGetDeptController/getDept", p -> {
            String text = p.get("dept_name");
            if (text == null) throw no("缺少参数dept_name");
            JsonArray a = new JsonArray();
            for (JsonObject d : all("depts")) if (str(d, "deptName").contains(text.trim())) a.add(pick(d, "deptId", "deptName"));
            return obj("deptInfo", a);
        });
        apis.put(P + "/AppGetDeptController/getDepts", p -> {
            JsonObject u = user(p, "user_id");
            Set<JsonObject> depts = new LinkedHashSet<>();
            depts.add(dept(u));
            for (JsonObject s : linked(u, true)) depts.add(dept(s));
            return obj("deptInfo", array(new ArrayList<>(depts), d -> pick(d, "deptId", "deptName", "firecharger", "firecharger_phone", "address")));
        });
        apis.put(P + "/AppGetDeptController/getDeptDetail", p -> obj("deptDetailInfo", pick(find("depts", "deptId", req(p, "dept_id"), "公司不存在"),
                "deptName", "address", "firecharger", "firecharger_phone", "leader", "phone", "industries")));
        apis.put(P + "/AppSmartWasteElecController/getAppDeviceInfoByDeptId", p ->
                obj("deviceInfo", array(devices(find("depts", "deptId", req(p, "deptId"), "公司不存在"), null), this::deviceItem)));
        apis.put(P + "/AppSmartWasteElecController/getAppAllKindsOfDeviceInfo", p -> {
            JsonObject u = user(p, "user_id"), d = dept(u);
            Set<String> types = types(p.get("device_type"));
            switch (req(p, "pageInfo")) {
                case "main":
                    return obj("deviceInfo", obj("count_device", devices(d, types).size(), "count_alarm", records(d, "alarm", types, 0, MAX).size(),
                            "count_error", records(d, "error", types, 0, MAX).size(),
                            "count_event", records(d, null, types, System.currentTimeMillis() - DAY, MAX).size(),
                            "switch_alarm", str(u, "switch_alarm"), "switch_error", str(u, "switch_error")));
                case "alarm":
                    return obj("alarmInfo", page(records(d, "alarm", types, 0, MAX), r -> item(r, "warningId", "alarmTime", "alarmInfo", false), p));
                case "error":
                    return obj("errorInfo", page(records(d, "error", types, 0, MAX), r -> item(r, "errorId", "errorTime", "errorInfo", false), p));
                case "device":
                    return obj("deviceInfo", page(devices(d, types), this::deviceItem, p));
                default:
                    throw no("pageInfo参数错误");
            }
        });
        apis.put(P + "/AppSmartWasteElecController/get24hDeviceInfo", p -> obj("event24Info",
                page(records(dept(user(p, "user_id")), null, null, System.currentTimeMillis() - DAY, MAX), r -> item(r, "warningId", "alarmTime", "alarmInfo", true), p)));
        apis.put(P + "/AppSmartWasteElecController/getDeviceAlarmOrErrorDetailAndHistoryDataForRecordPageByMonth", p -> {
            JsonObject d = dept(user(p, "user_id"));
            String m = req(p, "month");
            YearMonth month = m.matches("\\d{1,2}") ? YearMonth.of(Year.now().getValue(), Integer.parseInt(m)) : YearMonth.parse(m.substring(0, 7));
            long from = month.atDay(1).atStartOfDay(ZONE).toInstant().toEpochMilli(), to = month.plusMonths(1).atDay(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
            JsonObject info = obj("count_alarm", records(d, "alarm", null, from, to).size(), "count_error", records(d, "error", null, from, to).size());
            String[][] kinds = {{"count_switch", "switch"}, {"count_electrical", "elecFire"}, {"count_smoke", "smoke"}, {"count_gas", "gas"},
                    {"count_liquid", "fuellevel"}, {"count_pressure", "hydraulic"}};
            for (String[] k : kinds) info.addProperty(k[0], records(d, null, types(k[1]), from, to).size());
            return obj("recordInfo", info, "recordList", page(records(d, null, null, from, to), r -> item(r, "warningId", "deviceTime", "deviceInfo", true), p));
        });
        apis.put(P + "/AppAddDeviceController/getDeviceInfoForAddDeviceAddress", p -> {
            JsonObject u = user(p, "userId"), d = find("devices", "deviceCode", req(p, "deviceCode"), "设备不存在");
            if (!str(d, "deptId").equals(str(u, "deptId"))) throw no("该设备不属于您的单位");
            return obj("deviceInfo", put(pick(d, "deviceId", "deviceName", "deviceCode", "time", "deviceAddress", "y_max", "y_min"),
                    "deptName", str(dept(d), "deptName"), "deviceType", kind(d, "name")));
        });
        apis.put(P + "/AppAddDeviceController/addDevice", p -> {
            JsonObject d = find("devices", "deviceId", req(p, "id"), "设备不存在");
            String address = req(p, "deviceAddress"), j = req(p, "gps_j"), w = req(p, "gps_w");
            Double.parseDouble(j);
            Double.parseDouble(w);
            if (kind(d, "unit") != null) {
                if (Double.parseDouble(req(p, "y_min")) > Double.parseDouble(req(p, "y_max"))) throw no("警戒最低值不能大于最高值");
                put(d, "y_max", req(p, "y_max"), "y_min", req(p, "y_min"));
            }
            put(d, "deviceAddress", address, "gps_j", j, "gps_w", w);
            return new JsonObject();
        });
        apis.put(P + "/AppDeviceDetailController/getAppDeviceDetailInfo", p -> {
            JsonObject r = p.containsKey("warn_id") ? find("records", "id", req(p, "warn_id"), "记录不存在") : null;
            JsonObject d = r != null ? device(r) : find("devices", "deviceId", req(p, "device_id"), "设备不存在"), dept = dept(d);
            String unit = kind(d, "unit");
            String standard = unit == null ? kind(d, "std") : str(d, "y_max") == null ? null : str(d, "y_min") + "-" + str(d, "y_max") + unit;
            String reason = r != null ? str(r, "info") : !"devicetype_switch".equals(str(d, "type")) ? "设备运行正常"
                    : "1".equals(str(d, "switchState")) ? "开关已合闸" : "开关已分闸";
            return obj("deviceInfo", put(pick(d, "deviceId", "gps_j", "gps_w", "deviceAddress", "deviceCode", "signal", "deptId", "switchState"),
                    "deviceGroup", str(d, "deviceName"), "deviceType", kind(d, "name"), "deviceGroupType", str(d, "type"),
                    "detailType", r != null ? str(r, "type") : "device", "leader", str(d.has("leader") ? d : dept, "leader"),
                    "phone", str(d.has("phone") ? d : dept, "phone"), "reason", reason, "standardValue", standard));
        });
        apis.put("/SwitcherController/open_close_switch", p -> {
            JsonObject d = find("devices", "deviceId", req(p, "device_id"), "设备不存在"), u = user(p, "user_id");
            String opt = req(p, "switchor_opt");
            if (!"devicetype_switch".equals(str(d, "type"))) throw no("该设备不是智慧开关");
            if (!str(d, "deptId").equals(str(u, "deptId"))) throw no("您无权操作该设备");
            if (!opt.matches("[12]")) throw no("switchor_opt参数错误");
            d.addProperty("switchState", "1".equals(opt) ? "1" : "0");
            return new JsonObject();
        });
        apis.put(P + "/AppMessagePushController/setAppMessagePush", p -> {
            JsonObject u = user(p, "user_id");
            if (!p.containsKey("switch_alarm") && !p.containsKey("switch_error")) throw no("缺少参数switch_alarm或switch_error");
            for (String k : new String[]{"switch_alarm", "switch_error"}) {
                if (p.containsKey(k) && !p.get(k).matches("[01]")) throw no(k + "参数错误");
                if (p.containsKey(k)) u.addProperty(k, p.get(k));
            }
            return new JsonObject();
        });
        apis.put(P + "/AppMessagePushController/getAppMessagePush", p -> {
            String id = str(user(p, "user_id"), "userId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : all("messages")) if (id.equals(str(m, "userId"))) l.add(m);
            return obj("messageInfo", array(newest(l), m -> obj("message", str(m, "message"), "time", TIME.format(Instant.ofEpochMilli(m.get("at").getAsLong())))));
        });
        apis.put(P + "/AppGetMineController/getMine", p -> {
            JsonObject u = user(p, "user_id"), d = dept(u);
            return obj("mineInfo", put(pick(u, "service_begin", "service_end", "deptId"), "count_device", devices(d, null).size(),
                    "count_alarm", records(d, "alarm", null, 0, MAX).size(), "count_error", records(d, "error", null, 0, MAX).size()));
        });
        apis.put(P + "/AppGetUserSareController/getShare", p -> obj("shareInfo", array(linked(user(p, "user_id"), true), u -> pick(u, "userId", "userName", "nickName"))));
        apis.put(P + "/AppGetUserSareController/getShared", p -> obj("shareInfo", array(linked(user(p, "user_id"), false), u -> pick(u, "userId", "userName", "nickName"))));
        apis.put(P + "/AppAddUserSareController/getUserSare", p ->
                obj("userInfo", pick(find("users", "userName", req(p, "phone"), "该手机号未注册"), "userId", "userName", "nickName")));
        apis.put(P + "/AppAddUserSareController/addUserSare", p -> {
            JsonObject superior = find("users", "userName", req(p, "phone"), "该手机号未注册"), u = user(p, "user_id");
            if (superior == u) throw no("不能添加自己为上级");
            if (linked(u, false).contains(superior)) throw no("该用户已是您的上级");
            JsonArray link = new JsonArray();
            link.add(superior.get("userId"));
            link.add(u.get("userId"));
            db.getAsJsonArray("shares").add(link);
            return new JsonObject();
        });
        apis.put(P + "/AppAddUserSareController/deleteUserSare", p -> {
            String id = str(user(p, "user_id"), "userId"), shareId = req(p, "share_id");
            JsonArray shares = db.getAsJsonArray("shares");
            for (int i = 0; i < shares.size(); i++) {
                JsonArray s = shares.get(i).getAsJsonArray();
                if (s.get(0).getAsString().equals(id) && s.get(1).getAsString().equals(shareId)) {
                    shares.remove(i);
                    return new JsonObject();
                }
            }
            throw no("该下级不存在");
        });
        apis.put(P + "/AppWheelpicController/getAppWheelpic", p -> {
            JsonArray a = new JsonArray();
            List<JsonObject> banners = all("banners");
            for (int i = 1; i <= banners.size(); i++) {
                a.add(obj("picpath", url() + "/banner/" + i + ".png", "name", str(banners.get(i - 1), "name"), "link", url() + "/page/" + i));
            }
            return obj("wheelpicInfo", a);
        });
        apis.put(P + "/AppSuggestionsController/appUsersSuggest", p -> {
            JsonObject u = user(p, "user_id");
            String content = p.getOrDefault("content", "").trim();
            if (content.isEmpty()) throw no("反馈内容不能为空");
            db.getAsJsonArray("suggestions").add(obj("userId", u.get("userId"), "content", content, "time", TIME.format(Instant.now())));
            return new JsonObject();
        });
        apis.put(P + "/AppWatchDeviceController/getAppWatchDevice", p -> {
            String id = str(user(p, "user_id"), "userId");
            JsonArray a = new JsonArray();
            for (JsonObject w : all("watches")) if (id.equals(str(w, "userId"))) a.add(pick(w, "mid", "username"));
            return obj("watchList", a);
        });
        apis.put("/Test_Controller_4W/receiveMap.action", p -> {
            String mid = str(find("watches", "mid", req(p, "mid"), "手表不存在"), "mid"), date = req(p, "date");
            for (JsonObject h : all("health")) {
                if (mid.equals(str(h, "mid")) && date.equals(str(h, "date"))) {
                    return obj("appDeviceBloodBean", pick(h, "dist", "str", "heart", "low", "high", "oxygen", "step", "lat", "lon"));
                }
            }
            throw no("该日期没有监测数据");
        });
        apis.put(P + "/AppWatchDeviceController/showBackAppWatchDevice", p -> {
            JsonObject w = find("watches", "mid", req(p, "deviceCode"), "手表不存在");
            return obj("APPElecAreaBean", put(w.getAsJsonObject("fence").deepCopy(), "deviceCode", str(w, "mid")));
        });
        apis.put(P + "/AppWatchDeviceController/mendAppWatchDevice", p -> {
            JsonObject fence = find("watches", "mid", req(p, "deviceCode"), "手表不存在").getAsJsonObject("fence");
            if (p.containsKey("status")) {
                if (!req(p, "status").matches("[01]")) throw no("status参数错误");
                fence.addProperty("status", p.get("status"));
                return new JsonObject();
            }
            String name = req(p, "name"), radius = req(p, "radius");
            double lon = Double.parseDouble(req(p, "cenLon")), lat = Double.parseDouble(req(p, "cenLat"));
            if (Double.parseDouble(radius) <= 0) throw no("围栏半径必须大于0");
            put(fence, "name", name, "radius", radius, "cenLon", lon, "cenLat", lat);
            return new JsonObject();
        });
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        JsonObject version = db.getAsJsonObject("version");
        List<JsonObject> banners = all("banners");
        int n = path.matches("/(banner|page)/\\d{1,3}(\\.png)?") ? Integer.parseInt(path.replaceAll("\\D", "")) : 0, status = 200;
        byte[] body;
        if (apis.containsKey(path)) {
            body = answer(apis.get(path), ex).toString().getBytes(UTF_8);
        } else if (path.equals(P + "/AppUpdateVersionController/getUpdateVersion")) {
            body = obj("data", obj("versionInfo", put(pick(version, "versionCode", "is_version", "updateLog"),
                    "downurl", url() + "/download/" + str(version, "file")))).toString().getBytes(UTF_8);
        } else if (n >= 1 && n <= banners.size() && path.startsWith("/banner/") && path.endsWith(".png")) {
            type = "image/png";
            body = png(str(banners.get(n - 1), "color"), 750, 300);
        } else if (n >= 1 && n <= banners.size() && path.startsWith("/page/")) {
            type = "text/html; charset=utf-8";
            JsonObject b = banners.get(n - 1);
            body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(b, "name") + "</title></head><body><h2>" + str(b, "name")
                    + "</h2><img src=\"/banner/" + n + ".png\" width=\"100%\"><p>" + str(b, "text") + "</p></body></html>").getBytes(UTF_8);
        } else if (path.equals("/download/" + str(version, "file"))) {
            type = "application/vnd.android.package-archive";
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(("versionCode=" + str(version, "versionCode") + "\n" + str(version, "updateLog")).getBytes(UTF_8));
            }
            body = out.toByteArray();
        } else {
            status = 404;
            type = "text/plain; charset=utf-8";
            body = ("404 Not Found: " + path).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** The envelope: code 200 around the bean, whose response says whether the server did what was asked. */
    private JsonObject answer(Api api, HttpExchange ex) {
        JsonObject data;
        String code = "200", msg = "成功";
        try {
            data = api.call(params(ex));
        } catch (Exception e) {
            data = new JsonObject();
            code = "500";
            msg = e instanceof IllegalStateException ? e.getMessage() : "参数格式错误";
        }
        data.add("response", obj("code", code, "msg", msg));
        return obj("code", 200, "msg", "成功", "data", data);
    }

    /** Query values (URL-decoded) and the JSON body's values, all as Strings. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery(), body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonNull()) p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        return p;
    }

    private void checkCode(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) throw no("验证码错误");
    }

    private JsonObject user(Map<String, String> p, String key) {
        return find("users", "userId", req(p, key), "用户不存在");
    }

    private JsonObject dept(JsonObject o) {
        return find("depts", "deptId", str(o, "deptId"), "公司不存在");
    }

    private JsonObject device(JsonObject record) {
        return find("devices", "deviceId", str(record, "deviceId"), "设备不存在");
    }

    private String kind(JsonObject device, String key) {
        return str(db.getAsJsonObject("kinds").getAsJsonObject(str(device, "type")), key);
    }

    /** Subordinates (the users this user shares with) or superiors (the users who share with this user). */
    private List<JsonObject> linked(JsonObject u, boolean subordinates) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("shares")) {
            JsonArray s = e.getAsJsonArray();
            if (s.get(subordinates ? 0 : 1).getAsString().equals(str(u, "userId"))) l.add(find("users", "userId", s.get(subordinates ? 1 : 0).getAsString(), "用户不存在"));
        }
        return l;
    }

    private List<JsonObject> devices(JsonObject dept, Set<String> types) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject d : all("devices")) {
            if (str(d, "deptId").equals(str(dept, "deptId")) && (types == null || types.contains(str(d, "type")))) l.add(d);
        }
        return l;
    }

    /** Alarm ("alarm") and fault ("error") records of a company's devices in [from, to), newest first. */
    private List<JsonObject> records(JsonObject dept, String type, Set<String> types, long from, long to) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : all("records")) {
            JsonObject d = device(r);
            long at = r.get("at").getAsLong();
            if (str(d, "deptId").equals(str(dept, "deptId")) && (type == null || type.equals(str(r, "type")))
                    && (types == null || types.contains(str(d, "type"))) && at >= from && at < to) l.add(r);
        }
        return newest(l);
    }

    private static List<JsonObject> newest(List<JsonObject> l) {
        l.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        return l;
    }

    private JsonObject item(JsonObject r, String idKey, String timeKey, String infoKey, boolean mixed) {
        JsonObject d = device(r);
        String info = (mixed ? ("alarm".equals(str(r, "type")) ? "报警 " : "故障 ") : "") + kind(d, "name") + "：" + str(r, "info");
        return obj(idKey, str(r, "id"), "deptName", str(dept(d), "deptName"), timeKey, TIME.format(Instant.ofEpochMilli(r.get("at").getAsLong())),
                infoKey, info, "address", str(d, "deviceAddress"), "deviceId", str(d, "deviceId"));
    }

    private JsonObject deviceItem(JsonObject d) {
        return obj("deviceId", str(d, "deviceId"), "deptName", str(dept(d), "deptName"), "deviceTime", str(d, "time"), "deviceType", str(d, "type"),
                "address", str(d, "deviceAddress"), "deviceCode", str(d, "deviceCode"), "switchState", str(d, "switchState"));
    }

    /** "devicetype_smoke&gas" means smoke or gas; empty means every kind (null). */
    private static Set<String> types(String deviceType) {
        if (deviceType == null || deviceType.trim().isEmpty()) return null;
        Set<String> s = new HashSet<>();
        for (String t : deviceType.trim().split("&")) s.add(t.startsWith("devicetype_") ? t : "devicetype_" + t);
        return s;
    }

    private static JsonArray page(List<JsonObject> l, Function<JsonObject, JsonObject> f, Map<String, String> p) {
        int num = Integer.parseInt(req(p, "pageNum")), size = Integer.parseInt(req(p, "pageSize"));
        if (num < 1 || size < 1) throw no("分页参数错误");
        return array(l.subList(Math.min(l.size(), (num - 1) * size), Math.min(l.size(), num * size)), f);
    }

    private static JsonArray array(List<JsonObject> l, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject o : l) a.add(f.apply(o));
        return a;
    }

    private List<JsonObject> all(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) l.add(e.getAsJsonObject());
        return l;
    }

    /** The first row of a table whose key has the value; none: null, or a refusal with the message missing. */
    private JsonObject find(String table, String key, String value, String missing) {
        for (JsonObject o : all(table)) if (value.equals(str(o, key))) return o;
        if (missing == null) return null;
        throw no(missing);
    }

    private static String req(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw no("缺少参数" + key);
        return v.trim();
    }

    private static IllegalStateException no(String msg) {
        return new IllegalStateException(msg);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (src.has(k)) o.add(k, src.get(k));
        return o;
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Sets key/value pairs on o; null values are left out. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    /** A solid-colour RGB PNG: IHDR, one deflated IDAT of filter-0 rows, IEND. */
    private static byte[] png(String color, int w, int h) throws IOException {
        int c = Integer.parseInt(color.substring(1), 16);
        byte[] raw = new byte[(w * 3 + 1) * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (w * 3 + 1) + 1 + x * 3;
                raw[i] = (byte) (c >> 16);
                raw[i + 1] = (byte) (c >> 8);
                raw[i + 2] = (byte) c;
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw);
        }
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream header = new DataOutputStream(ihdr);
        header.writeInt(w);
        header.writeInt(h);
        header.write(new byte[]{8, 2, 0, 0, 0});
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(UTF_8));
        crc.update(data);
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}

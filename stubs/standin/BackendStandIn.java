// Stand-in for the app's backend, which can't be had here: a small server on loopback for the calls
// RequestUtils, ChatHttpUtil and MainActivity make under http://server.example/ (accounts, tokens and
// devices, sub-accounts, knowledge libraries, feedback, compute power, backups, uploads), with its
// content lists read from seed.json. TTS, voice cloning and AI writing have no model here: they
// return silent WAV audio and replies built from the input (or from the named knowledge libraries'
// contents). Activation always refuses, and a power order is never marked paid. The app keeps its
// URLs; a JVM proxy (http.proxyHost/http.proxyPort) set by the caller points OkHttp here, so requests
// arrive with absolute URIs.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class BackendStandIn {
    /**
     * Read from the file path relative to the project root (the working directory of mvn, the
     * tests and the start harness): stubs/ is a source root, and neither javac nor maven copies a
     * .json from it onto the class path.
     */
    static final String SEED_PATH = "stubs/standin/seed.json";
    private static final String API = "/api/v1/";
    private static final String[] PLATFORMS = {"al1688", "douyin", "jingdong", "kuaishou", "meituan",
            "pinduoduo", "shipinhao", "taobao", "tiktok", "xiaohongshu", "zhifubao"};
    private static final long CODE_LIFE = 10 * 60 * 1000L;

    private static HttpServer server;
    private static ExecutorService executor;

    private static final Gson gson = new Gson();
    private static final SecureRandom random = new SecureRandom();
    private static JsonObject seed;
    private static int nextId;
    private static final List<User> users = new ArrayList<>();
    private static final Map<String, Session> sessions = new HashMap<>();
    // 短信和图片验证码：key -> 验证码
    private static final Map<String, Code> codes = new HashMap<>();
    // 分片上传中的文件：guid -> 各分片
    private static final Map<String, byte[][]> chunks = new HashMap<>();
    // 上传完成的文件：file_id -> 存储路径
    private static final Map<Integer, String> uploads = new HashMap<>();
    // /storage/ 下的文件
    private static final Map<String, byte[]> storage = new HashMap<>();

    static class User {
        int id;
        String phone, password, inviteCode, loginAt;
        BigDecimal power;
        int cloneDeduct, cloneUsed;
        User parent;
        boolean colonyPower;
        String colonyNote = "";
        final List<JsonObject> devices = new ArrayList<>(), feedback = new ArrayList<>(),
                knows = new ArrayList<>(), knowContents = new ArrayList<>(), blocks = new ArrayList<>(),
                ttsRecords = new ArrayList<>(), voiceClones = new ArrayList<>(), powerRecords = new ArrayList<>(),
                backups = new ArrayList<>(), lives = new ArrayList<>(), liveComments = new ArrayList<>(),
                liveAudios = new ArrayList<>(), orders = new ArrayList<>(), aiChats = new ArrayList<>();
    }

    static class Session {
        User user;
        int deviceId;
    }

    static class Code {
        String phone, code;
        int type;
        long issued;
    }

    /** A parsed request: form fields (url-encoded, multipart or query) and uploaded files. */
    static class Req {
        String route, host;
        final Map<String, String> params = new HashMap<>();
        // HttpUtils.request(url, token, params) posts JSON; its top-level values also land in params
        JsonObject json = new JsonObject();
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        User user;
        Session session;

        String p(String name) {
            String value = params.get(name);
            return value == null ? "" : value.trim();
        }

        int i(String name) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** Thrown to answer with an error status and message. */
    static class Refusal extends RuntimeException {
        final int httpCode;

        Refusal(int httpCode, String msg) {
            super(msg);
            this.httpCode = httpCode;
        }
    }

    /** Starts on loopback at the given port (0 = a free port) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendStandIn::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The last SMS code issued to a phone, or null: with no SMS gateway, tests read it here. */
    public static synchronized String smsCode(String phone) {
        Code last = null;
        for (Code c : codes.values()) if (phone.equals(c.phone) && (last == null || c.issued >= last.issued)) last = c;
        return last == null ? null : last.code;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in listening on " + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
    }

    private static void reset() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED_PATH)), StandardCharsets.UTF_8)).getAsJsonObject();
        nextId = 1;
        users.clear();
        sessions.clear();
        codes.clear();
        chunks.clear();
        uploads.clear();
        storage.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            newUser(u.get("cell_phone").getAsString(), u.get("password").getAsString());
        }
    }

    // HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String host = exchange.getRequestHeaders().getFirst("Host");
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/seed/")) {
                sendBytes(exchange, 200, "image/png", seedImage(path.substring(6)));
            } else if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/storage/")) {
                byte[] file;
                synchronized (BackendStandIn.class) {
                    file = storage.get(path);
                }
                if (file == null) {
                    sendJson(exchange, 404, error("文件不存在"));
                } else {
                    sendBytes(exchange, 200, path.endsWith(".wav") ? "audio/wav" : "application/octet-stream", file);
                }
            } else if ("POST".equals(exchange.getRequestMethod()) && path.startsWith(API)) {
                Req req = parse(exchange);
                req.route = path.substring(API.length());
                req.host = host == null ? "server.example" : host;
                if ("aichat/stream".equals(req.route)) {
                    stream(exchange, req);
                    return;
                }
                JsonObject reply;
                int httpCode = 200;
                synchronized (BackendStandIn.class) {
                    try {
                        reply = route(req);
                    } catch (Refusal r) {
                        httpCode = r.httpCode;
                        reply = error(r.getMessage());
                    }
                }
                sendJson(exchange, httpCode, reply);
            } else {
                sendJson(exchange, 404, error("接口不存在"));
            }
        } catch (Refusal r) {
            sendJson(exchange, r.httpCode, error(r.getMessage()));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(String.valueOf(e.getMessage())));
        } finally {
            exchange.close();
        }
    }

    private static void sendJson(HttpExchange exchange, int code, JsonObject body) throws IOException {
        sendBytes(exchange, code, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange exchange) throws IOException {
        Req req = new Req();
        decodeForm(exchange.getRequestURI().getRawQuery(), req.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (type != null && type.startsWith("application/json")) {
            req.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : req.json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) req.params.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        // RequestUtils sends the header "Bearer TOKEN"; ChatHttpUtil sends a form field token.
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : req.p("token");
        synchronized (BackendStandIn.class) {
            req.session = sessions.get(token);
            req.user = req.session == null ? null : req.session.user;
        }
        return req;
    }

    private static void decodeForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (fileName != null) {
                req.files.put(name, content);
                req.fileNames.put(name, fileName);
            } else if (name != null) {
                req.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf("; " + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 4;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // Routes

    private static JsonObject route(Req req) {
        switch (req.route) {
            case "app/captcha":
                return captcha();
            case "user/sms":
                return sms(req);
            case "user/register":
                return register(req);
            case "user/login":
                return login(req);
            case "user/forget":
                return forget(req);
            case "app/register":
            case "app/privacy":
            case "app/about":
                return ok(seed.getAsJsonObject("content").get(req.route));
            case "app/service":
                return ok(seedList("service", req));
        }
        User user = req.user;
        if (user == null) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        switch (req.route) {
            case "user/info":
                return ok(userJson(user));
            case "user/statistics":
                return statistics(user);
            case "user/qrcode":
                return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(codeImage(user.inviteCode, 0xFF263238))));
            case "activate/activate":
                // 激活是授权校验：替身后台一律拒绝
                return error("激活码无效");
            case "maintenance/lists": {
                JsonObject reply = ok(list(user.devices));
                reply.addProperty("max_maintenance", newUser().get("max_maintenance").getAsString());
                return reply;
            }
            case "maintenance/destroy": {
                JsonObject device = find(user.devices, req.i("id"));
                user.devices.remove(device);
                sessions.values().removeIf(s -> s.user == user && s.deviceId == device.get("id").getAsInt());
                return done("删除成功");
            }
            case "colony/lists":
                return colonyLists(req, user);
            case "colony/store":
                return colonyStore(req, user);
            case "colony/update": {
                User child = colonyChild(user, req.i("id"));
                child.colonyPower = req.i("power") == 1;
                child.colonyNote = req.p("note");
                return done("修改成功");
            }
            case "colony/destroy": {
                User child = colonyChild(user, req.i("id"));
                child.parent = null;
                child.colonyPower = false;
                return done("解绑成功");
            }
            case "app/advert": {
                JsonArray adverts = new JsonArray();
                for (JsonElement e : seedList("adverts", req)) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("type").getAsInt() == req.i("type") && a.get("position").getAsInt() == req.i("position")) {
                        adverts.add(a);
                    }
                }
                return ok(adverts);
            }
            case "app/notice":
                return ok(seed.get("notice"));
            case "app/power":
                return ok(seed.get("power"));
            case "app/voiceclone":
                return ok(seed.get("voice_clone"));
            case "app/apk":
                return apk(req);
            case "article/group":
                return ok(seedList("article_groups", req));
            case "article/lists":
                return articleLists(req);
            case "article/details":
                return ok(viewed("articles", req));
            case "faq/lists":
                return page(toList(seedList("faq", req)), req);
            case "faq/details":
                return ok(viewed("faq", req));
            case "block/lists":
                return page(user.blocks, req);
            case "block/store":
                return blockStore(req, user);
            case "block/destroy":
                user.blocks.remove(find(user.blocks, req.i("id")));
                return done("解封成功");
            case "know/lists":
                for (JsonObject know : user.knows) {
                    know.addProperty("count", contentsOf(user, know.get("id").getAsInt()).size());
                }
                return page(user.knows, req);
            case "know/store":
            case "know/update":
                return knowSave(req, user);
            case "know/destroy": {
                JsonObject know = find(user.knows, req.i("id"));
                user.knows.remove(know);
                user.knowContents.removeIf(c -> c.get("know_id").getAsInt() == know.get("id").getAsInt());
                return done("删除成功");
            }
            case "know_content/lists":
                return page(contentsOf(user, find(user.knows, req.i("know_id")).get("id").getAsInt()), req);
            case "know_content/store":
                find(user.knows, req.i("know_id"));
                return knowContentSave(req, user, null);
            case "know_content/update":
                return knowContentSave(req, user, find(user.knowContents, req.i("id")));
            case "know_content/destroy":
                user.knowContents.remove(find(user.knowContents, req.i("id")));
                return done("删除成功");
            case "live/store":
                return liveStore(req, user);
            case "live/update":
                return liveUpdate(req, user);
            case "block/all": {
                JsonArray blocks = new JsonArray();
                for (JsonObject b : user.blocks) {
                    if (b.getAsJsonObject("platform").get("key").getAsString().equals(req.p("platform"))) blocks.add(b);
                }
                return ok(blocks);
            }
            case "replay/lists":
                return page(user.lives, req);
            case "replay/comments":
                return page(ofLive(user.liveComments, find(user.lives, req.i("live_id"))), req);
            case "replay/audios":
                return page(ofLive(user.liveAudios, find(user.lives, req.i("live_id"))), req);
            case "script/details": {
                JsonObject script = find(toList(seedList("scripts", req)), req.i("id"));
                JsonObject data = new JsonObject();
                data.add("content", script.get("content"));
                return ok(data);
            }
            case "script/group":
                return ok(seedList("script_groups", req));
            case "script/lists": {
                List<JsonObject> scripts = new ArrayList<>();
                for (JsonObject s : toList(seedList("scripts", req))) {
                    if (s.get("group_id").getAsInt() == req.i("group_id")) scripts.add(s);
                }
                return page(scripts, req);
            }
            case "script/use": {
                JsonObject script = find(toList(seed.getAsJsonArray("scripts")), req.i("id"));
                script.addProperty("use_count", script.get("use_count").getAsInt() + 1);
                return done("使用成功");
            }
            case "aichat/store":
                return aiChatStore(req, user);
            case "aichat/chats":
                return page(user.aiChats, req);
            case "music/group":
                return ok(seedList("music_groups", req));
            case "music/lists": {
                List<JsonObject> musics = new ArrayList<>();
                for (JsonObject m : toList(seedList("musics", req))) {
                    if (m.get("group_id").getAsInt() == req.i("group_id") && m.get("name").getAsString().contains(req.p("keyword"))) musics.add(m);
                }
                return page(musics, req);
            }
            case "music/play":
            case "music/download":
                return ok(new JsonPrimitive(musicFile(req)));
            case "tts/group":
                return ok(seedList("tts_groups", req));
            case "tts/package":
                return ok(seed.get("tts_packages"));
            case "tts/model": {
                JsonArray models = new JsonArray();
                for (JsonElement e : seedList("tts_models", req)) {
                    if (e.getAsJsonObject().get("group_id").getAsInt() == req.i("group_id")) models.add(e);
                }
                return ok(models);
            }
            case "tts/store":
                return ttsStore(req, user);
            case "tts/lists": {
                JsonObject reply = page(user.ttsRecords, req);
                reply.addProperty("is_colony", user.parent == null ? 0 : 1);
                return reply;
            }
            case "voice_clone/lists":
                return page(user.voiceClones, req);
            case "voice_clone/store":
                return voiceCloneStore(req, user);
            case "file/upload":
                return fileUpload(req, user);
            case "feedback/attribute":
                return ok(seed.get("feedback_types"));
            case "feedback/store":
                return feedbackStore(req, user);
            case "feedback/lists":
                return page(user.feedback, req);
            case "power/package":
                return ok(seed.get("power_packages"));
            case "power/recharge":
                return powerRecharge(req, user);
            case "power/lists":
                return page(payer(user).powerRecords, req);
            case "pointcard/recharge":
                // 计费替身：没有可用的卡密，算力不会增加
                return error("卡密无效或已使用");
            case "pointcard/history":
                return page(new ArrayList<>(), req);
            case "backup/upload":
                return backupUpload(req, user);
            case "backup/store":
                return backupStore(req, user);
            case "backup/lists": {
                JsonObject reply = page(user.backups, req);
                reply.addProperty("max_backup", newUser().get("max_backup").getAsInt());
                return reply;
            }
            case "colony/backup": {
                // 集群：主账号和它的子账号，自己的除外
                User main = user.parent == null ? user : user.parent;
                List<JsonObject> backups = new ArrayList<>();
                for (User u : users) {
                    if (u != user && (u == main || u.parent == main)) backups.addAll(u.backups);
                }
                JsonObject reply = page(backups, req);
                reply.addProperty("max_backup", newUser().get("max_backup").getAsInt());
                return reply;
            }
            case "backup/destroy":
                user.backups.remove(find(user.backups, req.i("id")));
                return done("删除成功");
        }
        throw new Refusal(404, "接口不存在");
    }

    // Accounts

    private static JsonObject captcha() {
        Code code = issue(null, 0, 4);
        String key = key(code);
        JsonObject data = new JsonObject();
        data.addProperty("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(codeImage(code.code, 0xFF37474F)));
        data.addProperty("key", key);
        return ok(data);
    }

    /** type 1 注册 2 忘记密码. There is no SMS gateway here: the code is written to the log. */
    private static JsonObject sms(Req req) {
        String phone = req.p("cell_phone");
        int type = req.i("type");
        if (!phone.matches("1\\d{10}")) return error("手机号格式不正确");
        if (type == 1 && userByPhone(phone) != null) return error("该手机号已注册");
        if (type == 2 && userByPhone(phone) == null) return error("该手机号未注册");
        if (type != 1 && type != 2) return error("验证码类型错误");
        Code code = issue(phone, type, 6);
        System.out.println("[backend stand-in] sms code for " + phone + ": " + code.code);
        JsonObject reply = done("验证码已发送");
        reply.addProperty("key", key(code));
        return reply;
    }

    /**
     * type 0 checks an SMS code issued for this phone, type 2 an image captcha. Type 1 (number
     * verified by the outside verification page) can't be checked here and is refused.
     */
    private static JsonObject register(Req req) {
        String phone = req.p("cell_phone");
        int type = req.i("type");
        if (type == 1) return error("本机号码验证不可用，请使用短信验证码注册");
        Code code = take(req.p("key"), type == 0 ? 1 : 0, req.p("code"));
        if (code == null || (type == 0 && !phone.equals(code.phone))) return error("验证码错误或已过期");
        if (!phone.matches("1\\d{10}")) return error("手机号格式不正确");
        if (userByPhone(phone) != null) return error("该手机号已注册");
        if (req.p("password").isEmpty()) return error("请输入密码");
        newUser(phone, req.p("password"));
        return done("注册成功");
    }

    private static JsonObject login(Req req) {
        User user = userByPhone(req.p("cell_phone"));
        if (user == null || !user.password.equals(req.params.get("password"))) return error("账号或密码错误");
        String deviceCode = req.p("maintenance_code");
        JsonObject device = null;
        for (JsonObject d : user.devices) if (d.get("code").getAsString().equals(deviceCode)) device = d;
        if (device == null) {
            String max = newUser().get("max_maintenance").getAsString();
            if (!"-1".equals(max) && user.devices.size() >= Integer.parseInt(max)) {
                return error("登录设备已达上限，请先在设备管理中删除旧设备");
            }
            device = new JsonObject();
            device.addProperty("id", nextId++);
            device.addProperty("code", deviceCode);
            device.addProperty("name", req.p("maintenance_name"));
            device.addProperty("created_at", now());
            user.devices.add(device);
        }
        Session session = new Session();
        session.user = user;
        session.deviceId = device.get("id").getAsInt();
        String token = hex(16);
        sessions.put(token, session);
        user.loginAt = now();
        JsonObject reply = ok(userJson(user));
        reply.addProperty("msg", "登录成功");
        reply.addProperty("token", token);
        return reply;
    }

    private static JsonObject forget(Req req) {
        Code code = take(req.p("key"), 2, req.p("code"));
        if (code == null) return error("验证码错误或已过期");
        if (req.p("password").isEmpty()) return error("请输入密码");
        User user = userByPhone(code.phone);
        user.password = req.p("password");
        return done("密码已重置，请重新登录");
    }

    private static Code issue(String phone, int type, int digits) {
        Code code = new Code();
        code.phone = phone;
        code.type = type;
        code.issued = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        code.code = sb.toString();
        return code;
    }

    private static String key(Code code) {
        String key = hex(12);
        codes.put(key, code);
        return key;
    }

    /** A code is used once: a right or wrong guess both spend it. */
    private static Code take(String key, int type, String typed) {
        Code code = codes.remove(key);
        if (code == null || code.type != type || System.currentTimeMillis() - code.issued > CODE_LIFE
                || !code.code.equals(typed)) {
            return null;
        }
        return code;
    }

    private static User newUser(String phone, String password) {
        JsonObject defaults = newUser();
        User user = new User();
        user.id = nextId++;
        user.phone = phone;
        user.password = password;
        user.inviteCode = String.format("%06d", 100000 + user.id);
        user.power = new BigDecimal(defaults.get("power_count").getAsString());
        user.cloneDeduct = defaults.get("voice_clone_deduct").getAsInt();
        users.add(user);
        return user;
    }

    private static JsonObject newUser() {
        return seed.getAsJsonObject("new_user");
    }

    private static User userByPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    /** A sub-account with shared power spends its main account's power. */
    private static User payer(User user) {
        return user.parent != null && user.colonyPower ? user.parent : user;
    }

    private static JsonObject userJson(User user) {
        JsonObject u = new JsonObject();
        u.addProperty("cell_phone", user.phone);
        u.addProperty("invite_code", user.inviteCode);
        u.addProperty("activate_status", 0);
        u.addProperty("is_colony", user.parent == null ? 0 : 1);
        u.addProperty("power_count", payer(user).power.toPlainString());
        u.addProperty("backup_count", user.backups.size());
        u.addProperty("live_count", user.lives.size());
        u.addProperty("maintenance_count", user.devices.size());
        u.addProperty("voice_clone_deduct", user.cloneDeduct);
        u.addProperty("voice_clone_used", user.cloneUsed);
        for (String platform : PLATFORMS) {
            u.addProperty(platform + "_live_status", false);
            u.addProperty(platform + "_service_day", 0);
            u.addProperty(platform + "_stop_at", "");
        }
        return u;
    }

    // Live records

    private static JsonObject liveStore(Req req, User user) {
        JsonObject device = find(user.devices, req.session.deviceId);
        JsonObject live = new JsonObject();
        live.addProperty("id", nextId++);
        live.add("platform", platform(req.p("platform")));
        live.addProperty("nickname", req.p("nickname"));
        live.add("maintenance_code", device.get("code"));
        live.add("maintenance_name", device.get("name"));
        for (String count : new String[]{"enter_count", "comment_count", "audio_count", "reply_count"}) live.addProperty(count, 0);
        live.addProperty("power_count", "0");
        live.addProperty("created_at", now());
        live.addProperty("updated_at", now());
        user.lives.add(0, live);
        JsonObject data = new JsonObject();
        data.add("id", live.get("id"));
        return ok(data);
    }

    /** The body is LiveRoomUpdateEntity: the counters in lives, and at most one new comment and audio. */
    private static JsonObject liveUpdate(Req req, User user) {
        JsonObject live = find(user.lives, req.i("id"));
        JsonObject counts = req.json.has("lives") && req.json.get("lives").isJsonObject() ? req.json.getAsJsonObject("lives") : new JsonObject();
        for (String count : new String[]{"enter_count", "comment_count", "audio_count", "reply_count"}) {
            if (counts.has(count)) live.addProperty(count, counts.get(count).getAsInt());
        }
        if (counts.has("power_count") && !counts.get("power_count").isJsonNull()) live.addProperty("power_count", counts.get("power_count").getAsString());
        addLiveItem(req.json, "comments", "comment_types", live, user.liveComments);
        addLiveItem(req.json, "audios", "audio_types", live, user.liveAudios);
        live.addProperty("updated_at", now());
        return done("更新成功");
    }

    private static void addLiveItem(JsonObject body, String key, String typeNames, JsonObject live, List<JsonObject> into) {
        if (!body.has(key) || !body.get(key).isJsonObject()) return;
        JsonObject item = body.getAsJsonObject(key).deepCopy();
        JsonObject types = new JsonObject();
        int type = item.has("types") ? item.get("types").getAsInt() : 0;
        types.addProperty("key", type);
        JsonElement name = seed.getAsJsonObject(typeNames).get(String.valueOf(type));
        types.addProperty("value", name == null ? String.valueOf(type) : name.getAsString());
        item.add("types", types);
        item.add("live_id", live.get("id"));
        item.addProperty("created_at", now());
        into.add(0, item);
    }

    private static List<JsonObject> ofLive(List<JsonObject> items, JsonObject live) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : items) if (item.get("live_id").equals(live.get("id"))) rows.add(item);
        return rows;
    }

    private static JsonObject platform(String key) {
        JsonObject platform = new JsonObject();
        platform.addProperty("key", key);
        JsonElement name = seed.getAsJsonObject("platforms").get(key);
        platform.addProperty("value", name == null ? key : name.getAsString());
        return platform;
    }

    private static JsonObject statistics(User user) {
        int enter = 0, comment = 0, audio = 0, reply = 0;
        long seconds = 0;
        for (JsonObject live : user.lives) {
            enter += live.get("enter_count").getAsInt();
            comment += live.get("comment_count").getAsInt();
            audio += live.get("audio_count").getAsInt();
            reply += live.get("reply_count").getAsInt();
            seconds += (parseTime(live.get("updated_at").getAsString()) - parseTime(live.get("created_at").getAsString())) / 1000;
        }
        JsonObject data = new JsonObject();
        data.addProperty("live_count", String.valueOf(user.lives.size()));
        data.addProperty("live_time", seconds / 3600 + "小时" + seconds % 3600 / 60 + "分");
        data.addProperty("enter_count", String.valueOf(enter));
        data.addProperty("comment_count", String.valueOf(comment));
        data.addProperty("audio_count", String.valueOf(audio));
        data.addProperty("reply_count", String.valueOf(reply));
        return ok(data);
    }

    // Sub-accounts

    private static JsonObject colonyLists(Req req, User user) {
        List<JsonObject> children = new ArrayList<>();
        for (User u : users) {
            if (u.parent != user) continue;
            JsonObject c = new JsonObject();
            c.addProperty("id", u.id);
            c.addProperty("cell_phone", u.phone);
            c.addProperty("login_at", u.loginAt);
            c.addProperty("colony_note", u.colonyNote);
            c.addProperty("activate_status", 0);
            c.addProperty("is_colony_power", u.colonyPower);
            JsonObject powers = new JsonObject();
            for (String platform : PLATFORMS) powers.addProperty(platform, false);
            c.add("activate_powers", powers);
            children.add(c);
        }
        JsonObject reply = page(children, req);
        reply.addProperty("colony_device", newUser().get("colony_device").getAsInt());
        // 绑定子账号需要子账号的密码
        reply.addProperty("band_types", true);
        return reply;
    }

    private static JsonObject colonyStore(Req req, User user) {
        User child = userByPhone(req.p("cell_phone"));
        if (child == null || !child.password.equals(req.params.get("password"))) return error("子账号不存在或密码错误");
        if (child == user || user.parent != null) return error("不能绑定该账号");
        if (child.parent != null) return error("该账号已被绑定");
        int count = 0;
        for (User u : users) if (u.parent == user) count++;
        if (count >= newUser().get("colony_device").getAsInt()) return error("子账号数量已达上限");
        child.parent = user;
        child.colonyPower = req.i("power") == 1;
        child.colonyNote = req.p("note");
        return done("绑定成功");
    }

    private static User colonyChild(User user, int id) {
        for (User u : users) if (u.id == id && u.parent == user) return u;
        throw new Refusal(200, "子账号不存在");
    }

    // Lists and libraries

    private static JsonObject articleLists(Req req) {
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject a : toList(seedList("articles", req))) {
            if (req.i("group_id") != 0 && a.get("group_id").getAsInt() != req.i("group_id")) continue;
            if (!a.get("title").getAsString().contains(req.p("title"))) continue;
            if (!req.p("is_rec").isEmpty() && a.get("is_rec").getAsBoolean() != "1".equals(req.p("is_rec"))) continue;
            if (!req.p("is_video").isEmpty() && a.get("is_video").getAsBoolean() != "1".equals(req.p("is_video"))) continue;
            articles.add(a);
        }
        if ("view".equals(req.p("order"))) {
            articles.sort((a, b) -> b.get("view_count").getAsInt() - a.get("view_count").getAsInt());
        }
        return page(articles, req);
    }

    /** Counts a view on the seed row itself, so lists show it too. */
    private static JsonObject viewed(String section, Req req) {
        JsonObject row = find(toList(seed.getAsJsonArray(section)), req.i("id"));
        row.addProperty("view_count", row.get("view_count").getAsInt() + 1);
        return absolute(row, req.host).getAsJsonObject();
    }

    private static JsonObject blockStore(Req req, User user) {
        if (req.p("platform_user_id").isEmpty()) return error("缺少用户ID");
        for (JsonObject b : user.blocks) {
            if (b.get("platform_user_id").getAsString().equals(req.p("platform_user_id"))
                    && b.getAsJsonObject("platform").get("key").getAsString().equals(req.p("platform"))) {
                return error("该账号已屏蔽");
            }
        }
        JsonObject platform = platform(req.p("platform"));
        JsonObject block = new JsonObject();
        block.addProperty("id", nextId++);
        block.addProperty("nickname", req.p("nickname"));
        block.add("platform", platform);
        block.addProperty("platform_user_id", req.p("platform_user_id"));
        block.addProperty("created_at", now());
        user.blocks.add(0, block);
        return done("屏蔽成功");
    }

    private static JsonObject knowSave(Req req, User user) {
        if (req.p("name").isEmpty()) return error("请输入知识库名称");
        JsonObject know = "know/store".equals(req.route) ? new JsonObject() : find(user.knows, req.i("id"));
        if (!know.has("id")) {
            know.addProperty("id", nextId++);
            know.addProperty("sort", user.knows.size() + 1);
            know.addProperty("count", 0);
            user.knows.add(know);
        }
        know.addProperty("name", req.p("name"));
        know.addProperty("action", req.p("action"));
        know.addProperty("updated_at", now());
        return done("保存成功");
    }

    private static List<JsonObject> contentsOf(User user, int knowId) {
        List<JsonObject> contents = new ArrayList<>();
        for (JsonObject c : user.knowContents) if (c.get("know_id").getAsInt() == knowId) contents.add(c);
        return contents;
    }

    private static JsonObject knowContentSave(Req req, User user, JsonObject content) {
        if (req.p("content").isEmpty()) return error("请输入知识内容");
        if (content == null) {
            content = new JsonObject();
            content.addProperty("id", nextId++);
            content.addProperty("know_id", req.i("know_id"));
            content.addProperty("created_at", now());
            content.addProperty("delete", false);
            user.knowContents.add(content);
        }
        content.addProperty("name", req.p("name"));
        content.addProperty("content", req.p("content"));
        content.addProperty("updated_at", now());
        touchKnow(user, content.get("know_id").getAsInt());
        return done("保存成功");
    }

    private static void touchKnow(User user, int knowId) {
        find(user.knows, knowId).addProperty("updated_at", now());
    }

    private static JsonObject feedbackStore(Req req, User user) {
        JsonObject type = null;
        for (JsonElement e : seed.getAsJsonArray("feedback_types")) {
            if (e.getAsJsonObject().get("key").getAsInt() == req.i("types")) type = e.getAsJsonObject();
        }
        if (type == null) return error("请选择反馈类型");
        if (req.p("content").isEmpty()) return error("请输入反馈内容");
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", nextId++);
        feedback.addProperty("cell_phone", req.p("cell_phone"));
        feedback.addProperty("content", req.p("content"));
        feedback.add("types", type);
        feedback.addProperty("is_handle", false);
        feedback.addProperty("is_revisit", false);
        feedback.addProperty("handle_note", "");
        feedback.addProperty("created_at", now());
        feedback.addProperty("updated_at", now());
        user.feedback.add(0, feedback);
        return done("提交成功");
    }

    // Compute power

    /** Takes power for a call, or refuses when there isn't enough; returns the amount taken. */
    private static BigDecimal spend(User user, BigDecimal amount, String note) {
        User payer = payer(user);
        if (payer.power.compareTo(amount) < 0) throw new Refusal(200, "算力不足，请充值");
        payer.power = payer.power.subtract(amount);
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId++);
        // a spend: PowerHistoryAdapter reads a negative types key and shows "算力  -" and this amount
        record.addProperty("change_power", amount.toPlainString());
        record.addProperty("after_power", payer.power.toPlainString());
        record.addProperty("note", note);
        JsonObject types = new JsonObject();
        types.addProperty("key", -2);
        types.addProperty("value", "消费");
        record.add("types", types);
        JsonObject deductUser = new JsonObject();
        deductUser.addProperty("id", user.id);
        deductUser.addProperty("cell_phone", user.phone);
        record.add("deduct_user", deductUser);
        record.addProperty("updated_at", now());
        payer.powerRecords.add(0, record);
        return amount;
    }

    /** 计费替身：下单后订单一直是未支付，算力不会到账。data is the order string handed to payment. */
    private static JsonObject powerRecharge(Req req, User user) {
        JsonObject pack = find(toList(seed.getAsJsonArray("power_packages")), req.i("id"));
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", "SI" + System.currentTimeMillis() + nextId++);
        order.addProperty("package_id", pack.get("id").getAsInt());
        order.addProperty("total_amount", pack.get("price").getAsString());
        order.addProperty("trade_status", "WAIT_BUYER_PAY");
        user.orders.add(order);
        JsonObject reply = ok(new JsonPrimitive("out_trade_no=" + order.get("out_trade_no").getAsString()
                + "&total_amount=" + pack.get("price").getAsString() + "&subject=" + pack.get("name").getAsString()
                + "&trade_status=WAIT_BUYER_PAY"));
        reply.addProperty("msg", "订单已创建，等待支付");
        return reply;
    }

    // AI writing, TTS and voice cloning (no model here)

    private static JsonObject aiChatStore(Req req, User user) {
        int types = req.i("types");
        if (req.p("content").isEmpty()) return error("请输入内容");
        JsonObject know = null;
        if (types == 5) know = find(user.knows, req.i("knows"));
        BigDecimal cost = spend(user, aiCost(types), "AI创作");
        String answer = know == null ? knowledgeAnswer(user, req.p("knows"), req.p("content")) : null;
        if (answer == null) answer = compose(types, req.p("title"), req.p("content"));
        if (know != null) {
            JsonObject content = new JsonObject();
            content.addProperty("id", nextId++);
            content.addProperty("know_id", know.get("id").getAsInt());
            content.addProperty("name", req.p("title"));
            content.addProperty("content", answer);
            content.addProperty("created_at", now());
            content.addProperty("updated_at", now());
            content.addProperty("delete", false);
            user.knowContents.add(content);
            touchKnow(user, know.get("id").getAsInt());
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", nextId++);
        data.addProperty("user_id", user.id);
        data.addProperty("types", types);
        data.addProperty("title", req.p("title"));
        data.addProperty("user_content", req.p("content"));
        data.addProperty("assistant_content", answer);
        data.addProperty("prompt_tokens", req.p("content").length());
        data.addProperty("completion_tokens", answer.length());
        data.addProperty("power_count", cost.toPlainString());
        data.addProperty("created_at", now());
        data.addProperty("updated_at", now());
        JsonObject reply = ok(data);
        reply.addProperty("msg", know != null ? "知识已归纳保存" : "创作完成");
        reply.addProperty("deduct_power", cost.toPlainString());
        reply.addProperty("user_power", payer(user).power.toPlainString());
        return reply;
    }

    /**
     * An answer from the knowledge libraries that knows names (ids parted by ","): of their stored
     * contents, the one whose name and content share the most characters with the question; null
     * when they hold none.
     */
    private static String knowledgeAnswer(User user, String knows, String question) {
        List<String> ids = Arrays.asList(knows.split(","));
        String best = null;
        long bestShared = -1;
        for (JsonObject c : user.knowContents) {
            String text = c.get("name").getAsString() + c.get("content").getAsString();
            long shared = text.chars().distinct().filter(ch -> question.indexOf(ch) >= 0).count();
            if (ids.contains(c.get("know_id").getAsString()) && shared > bestShared) {
                best = c.get("content").getAsString();
                bestShared = shared;
            }
        }
        return best;
    }

    private static BigDecimal aiCost(int types) {
        JsonObject power = seed.getAsJsonObject("power");
        String key = types == 5 ? "power_ai_summarized" : types == 6 ? "power_ai_whole" : types == 7 ? "power_ai_chunk" : "power_ai_chat";
        return new BigDecimal(power.get(key).getAsString());
    }

    /**
     * The stand-in's reply: the input's sentences, one a line (type 5 keeps the first three). Type 6
     * (the whole script) parts them with "<br>", which the script lists that take it split on.
     */
    private static String compose(int types, String title, String content) {
        List<String> sentences = sentences(content);
        if (types == 5 && sentences.size() > 3) sentences = sentences.subList(0, 3);
        String separator = types == 6 ? "<br>" : "\n";
        StringBuilder sb = new StringBuilder();
        // 5 (summary) and 7 (sentence split) name the task in title: the reply is the text alone
        if (!title.isEmpty() && types != 5 && types != 7) sb.append(title).append(separator);
        return sb.append(String.join(separator, sentences)).toString().trim();
    }

    private static List<String> sentences(String text) {
        List<String> sentences = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c != '\n') current.append(c);
            if ("。！？!?；;\n".indexOf(c) >= 0) {
                if (current.toString().trim().length() > 0) sentences.add(current.toString().trim());
                current.setLength(0);
            }
        }
        if (current.toString().trim().length() > 0) sentences.add(current.toString().trim());
        return sentences;
    }

    /** aichat/stream: the reply as plain text in pieces, or JSON (status, msg) on failure. */
    private static void stream(HttpExchange exchange, Req req) throws IOException {
        String answer;
        synchronized (BackendStandIn.class) {
            try {
                if (req.user == null) throw new Refusal(401, "登录已失效，请重新登录");
                if (req.p("content").isEmpty()) throw new Refusal(200, "请输入内容");
                BigDecimal cost = spend(req.user, aiCost(req.i("types")), "AI创作");
                answer = compose(req.i("types"), req.p("title"), req.p("content"));
                // types 1, the assistant's conversation: each answered question is kept, oldest first
                if (req.i("types") == 1) req.user.aiChats.add(aiChat(req, answer, cost));
            } catch (Refusal r) {
                sendJson(exchange, r.httpCode, error(r.getMessage()));
                return;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int i = 0; i < answer.length(); i += 16) {
                out.write(answer.substring(i, Math.min(answer.length(), i + 16)).getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        }
    }

    /** One question and its answer, as aichat/chats lists them (ChatMsgEntity). */
    private static JsonObject aiChat(Req req, String answer, BigDecimal cost) {
        JsonObject chat = new JsonObject();
        chat.addProperty("id", nextId++);
        chat.addProperty("user", req.user.phone);
        JsonObject types = new JsonObject();
        types.addProperty("key", 1);
        types.addProperty("value", "AI助手");
        chat.add("types", types);
        chat.addProperty("title", req.p("title"));
        chat.addProperty("user_content", req.p("content"));
        chat.addProperty("assistant_content", answer);
        chat.addProperty("power_count", cost.toPlainString());
        chat.addProperty("created_at", now());
        chat.addProperty("updated_at", now());
        return chat;
    }

    /**
     * No build of another edition is had here: the package aapt made of this build
     * (target/resources.ap_) is served as the asked one, or none when the build hasn't made it.
     */
    private static JsonObject apk(Req req) {
        String path = "/storage/apk/" + req.p("type") + ".apk";
        try {
            storage.put(path, Files.readAllBytes(Paths.get("target/resources.ap_")));
        } catch (IOException e) {
            return error("暂无可下载的安装包");
        }
        return ok(new JsonPrimitive("http://" + req.host + path));
    }

    /** A public track has no recording here: it is served as silence of its length. */
    private static String musicFile(Req req) {
        JsonObject music = find(toList(seedList("musics", req)), req.i("id"));
        String path = "/storage/music/" + music.get("id").getAsInt() + ".wav";
        storage.put(path, silentWav(music.get("duration").getAsInt()));
        return "http://" + req.host + path;
    }

    private static JsonObject ttsStore(Req req, User user) {
        String content = req.p("content");
        if (content.isEmpty()) return error("请输入合成文本");
        JsonObject model = null;
        for (JsonElement e : seed.getAsJsonArray("tts_models")) {
            if (e.getAsJsonObject().get("voice").getAsString().equals(req.p("voice"))) model = e.getAsJsonObject();
        }
        if (model == null) return error("发音人不存在");
        BigDecimal perChar = new BigDecimal(model.getAsJsonObject("power").get("power_tts_char").getAsString());
        BigDecimal cost = spend(user, perChar.multiply(BigDecimal.valueOf(content.length())), "语音合成");
        // 0.2 s of silence per character, with the sentences laid out in proportion
        double seconds = Math.max(1, content.length()) * 0.2;
        byte[] wav = silentWav(seconds);
        String name = req.p("name").isEmpty() ? "tts" : req.p("name");
        String path = "/storage/tts/" + user.id + "/" + nextId++ + ".wav";
        storage.put(path, wav);
        JsonArray sentence = new JsonArray();
        double at = 0;
        for (String s : sentences(content)) {
            JsonObject item = new JsonObject();
            item.addProperty("start", at);
            at += s.length() * 0.2;
            item.addProperty("end", at);
            item.addProperty("text", s);
            sentence.add(item);
        }
        JsonObject record = new JsonObject();
        record.addProperty("file_name", name);
        record.addProperty("path", "http://" + req.host + path);
        record.addProperty("text", content);
        user.ttsRecords.add(0, record);
        JsonObject reply = ok(new JsonPrimitive("http://" + req.host + path));
        reply.addProperty("msg", "合成成功");
        reply.addProperty("base64", Base64.getEncoder().encodeToString(wav));
        reply.addProperty("format", "wav");
        reply.add("sentence", sentence);
        reply.addProperty("deduct_power", cost.toPlainString());
        reply.addProperty("user_power", payer(user).power.toPlainString());
        return reply;
    }

    /** file/upload in chunks: file_id stays 0 until the last chunk completes a file whose MD5 matches. */
    private static JsonObject fileUpload(Req req, User user) {
        byte[] part = req.files.get("file");
        int count = req.i("chunks"), index = req.i("chunk");
        if (part == null || count < 1 || index < 0 || index >= count) return error("分片参数错误");
        byte[][] parts = chunks.computeIfAbsent(req.p("guid"), g -> new byte[count][]);
        if (parts.length != count) return error("分片参数错误");
        parts[index] = part;
        JsonObject reply = done("上传成功");
        for (byte[] p : parts) {
            if (p == null) {
                reply.addProperty("file_id", 0);
                return reply;
            }
        }
        chunks.remove(req.p("guid"));
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (byte[] p : parts) whole.write(p, 0, p.length);
        byte[] file = whole.toByteArray();
        if (!md5(file).equalsIgnoreCase(req.p("md5"))) return error("文件校验失败，请重新上传");
        int id = nextId++;
        String name = req.fileNames.get("file");
        String path = "/storage/upload/" + user.id + "/" + id + extension(name);
        storage.put(path, file);
        uploads.put(id, path);
        reply.addProperty("file_id", id);
        reply.addProperty("data", "http://" + req.host + path);
        return reply;
    }

    private static JsonObject voiceCloneStore(Req req, User user) {
        String avatar = uploads.get(req.i("avatar")), audio = uploads.get(req.i("audio"));
        if (avatar == null || audio == null) return error("请先上传头像和录音");
        if (req.p("name").isEmpty()) return error("请输入模型名称");
        if (!seed.getAsJsonObject("voice_clone").getAsJsonObject("clone_voice_language").has(req.p("language"))) {
            return error("不支持的语言");
        }
        if (user.cloneDeduct <= 0) return error("复刻次数已用完");
        user.cloneDeduct--;
        user.cloneUsed++;
        JsonObject clone = new JsonObject();
        clone.addProperty("id", nextId++);
        clone.addProperty("name", req.p("name"));
        clone.addProperty("language", req.p("language"));
        clone.addProperty("avatar_url", "http://" + req.host + avatar);
        clone.addProperty("audios", "http://" + req.host + audio);
        // No model to train here: the demo is the recording itself.
        clone.addProperty("demo_audios", "http://" + req.host + audio);
        clone.addProperty("is_complete", 1);
        clone.addProperty("created_at", now());
        clone.addProperty("updated_at", now());
        user.voiceClones.add(0, clone);
        return done("提交成功");
    }

    // Backups

    private static JsonObject backupUpload(Req req, User user) {
        byte[] file = req.files.get("file");
        if (file == null) return error("请选择文件");
        if (!md5(file).equalsIgnoreCase(req.p("md5"))) return error("文件校验失败，请重新上传");
        String name = req.fileNames.get("file");
        String path = "/storage/backup/" + user.id + "/" + req.p("md5").toLowerCase() + extension(name);
        storage.put(path, file);
        JsonObject reply = ok(new JsonPrimitive(path));
        reply.addProperty("msg", "上传成功");
        return reply;
    }

    private static JsonObject backupStore(Req req, User user) {
        JsonElement data;
        try {
            data = JsonParser.parseString(req.p("data"));
        } catch (RuntimeException e) {
            return error("备份数据格式错误");
        }
        if (!data.isJsonObject()) return error("备份数据格式错误");
        if (user.backups.size() >= newUser().get("max_backup").getAsInt()) return error("备份数量已达上限，请先删除旧备份");
        JsonObject backup = new JsonObject();
        backup.addProperty("id", nextId++);
        backup.add("data", data);
        backup.addProperty("maintenance_code", req.p("maintenance_code"));
        backup.addProperty("maintenance_name", req.p("maintenance_name"));
        backup.addProperty("created_at", now());
        user.backups.add(0, backup);
        return done("备份成功");
    }

    // Helpers

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = done("success");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject done(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("msg", msg);
        return reply;
    }

    private static JsonObject error(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** One page (per_page, page from 1) with the list's total. */
    private static JsonObject page(List<JsonObject> rows, Req req) {
        // Lists asked for without per_page come whole.
        int perPage = req.i("per_page") > 0 ? req.i("per_page") : Math.max(1, rows.size());
        int from = (Math.max(1, req.i("page")) - 1) * perPage;
        JsonObject reply = ok(list(rows.subList(Math.min(from, rows.size()), Math.min(from + perPage, rows.size()))));
        reply.addProperty("total", rows.size());
        return reply;
    }

    private static JsonArray list(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        return array;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array) rows.add(e.getAsJsonObject());
        return rows;
    }

    private static JsonObject find(List<JsonObject> rows, int id) {
        for (JsonObject row : rows) if (row.get("id").getAsInt() == id) return row;
        throw new Refusal(200, "记录不存在");
    }

    /** A seed list with its /seed/ paths made into URLs on the host the app asked for. */
    private static JsonArray seedList(String name, Req req) {
        JsonArray rows = seed.getAsJsonArray(name);
        return req == null ? rows : absolute(rows, req.host).getAsJsonArray();
    }

    private static JsonElement absolute(JsonElement element, String host) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) copy.add(absolute(e, host));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) copy.add(e.getKey(), absolute(e.getValue(), host));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("/seed/")) {
            return new JsonPrimitive("http://" + host + element.getAsString());
        }
        return element;
    }

    private static String extension(String name) {
        return name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.'));
    }

    private static long parseTime(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Media

    /** 16 kHz mono 16-bit PCM silence. */
    static byte[] silentWav(double seconds) {
        int dataSize = (int) (seconds * 16000) * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(16000).putInt(32000).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        return b.array();
    }

    /** A seed picture: one solid oval of the seed colour on a transparent ground. */
    private static byte[] seedImage(String name) {
        JsonArray spec;
        synchronized (BackendStandIn.class) {
            JsonElement e = seed.getAsJsonObject("images").get(name);
            if (e == null) throw new Refusal(404, "图片不存在");
            spec = e.getAsJsonArray();
        }
        int color = 0xFF000000 | Integer.parseInt(spec.get(0).getAsString().substring(1), 16);
        int w = spec.get(1).getAsInt(), h = spec.get(2).getAsInt();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double dx = (x + 0.5 - w / 2.0) / (w / 2.0), dy = (y + 0.5 - h / 2.0) / (h / 2.0);
                if (dx * dx + dy * dy <= 1) pixels[y * w + x] = color;
            }
        }
        return png(pixels, w, h);
    }

    // Segments a..g of each digit, as rectangles in a 6x10 cell: x, y, width, height.
    private static final int[][] SEGMENTS = {{1, 0, 4, 1}, {5, 1, 1, 4}, {5, 5, 1, 4}, {1, 9, 4, 1}, {0, 5, 1, 4}, {0, 1, 1, 4}, {1, 4, 4, 1}};
    private static final String[] DIGITS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    /** The digits drawn as seven-segment figures on white: the captcha and the invite card. */
    static byte[] codeImage(String digits, int color) {
        int scale = 4, cell = 8 * scale, w = cell * digits.length() + 2 * scale, h = 12 * scale;
        int[] pixels = new int[w * h];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        for (int i = 0; i < digits.length(); i++) {
            int left = 2 * scale + i * cell, top = scale;
            for (char s : DIGITS[digits.charAt(i) - '0'].toCharArray()) {
                int[] r = SEGMENTS[s - 'a'];
                for (int y = 0; y < r[3] * scale; y++) {
                    for (int x = 0; x < r[2] * scale; x++) {
                        pixels[(top + r[1] * scale + y) * w + left + r[0] * scale + x] = color;
                    }
                }
            }
        }
        return png(pixels, w, h);
    }

    /** Encodes ARGB pixels as an RGBA PNG. */
    private static byte[] png(int[] pixels, int w, int h) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int p = pixels[y * w + x];
                raw.write(p >> 16 & 0xFF);
                raw.write(p >> 8 & 0xFF);
                raw.write(p & 0xFF);
                raw.write(p >>> 24);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 6).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}

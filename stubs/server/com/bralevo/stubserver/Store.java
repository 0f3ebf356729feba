// Stand-in for the app's news backend (not available): the server's state, the seed data it starts from and what the app posts.
package com.bralevo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/** All state, guarded by the Store's monitor (handlers run under synchronized(store)). */
public final class Store {

    /** An account made by register, or listed in the seed's "users". */
    static final class User {
        String id, phone, passwd, nickName, head = "", summary = "";
        String wechatUnionId;        // set for an account bound to WeChat before (seed "wechatUnionId")
        final Set<String> readMessages = new LinkedHashSet<>(); // ids of interaction messages read
        int gender;
        int points;
        String lastClockIn;          // yyyy-MM-dd of the last daily sign-in
        int continuity;              // consecutive sign-in days
        String activityToken;        // token of the activity host (AI, topic square)
        final Set<String> favourites = new LinkedHashSet<>();
        final Set<String> likedNews = new LinkedHashSet<>();
        final Set<String> follows = new LinkedHashSet<>();
        final List<JsonObject> pointLog = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final Map<String, Integer> pointsToday = new HashMap<>(); // "date|kind" -> times awarded
        String listenDate;
        int listenSeconds;
        boolean listenRewarded;
    }

    /** A comment on a news item; parentId 0 for a top-level comment. */
    static final class Comment {
        int id, parentId;
        String infoId, userId, content;
        long time;
        final Set<String> likes = new LinkedHashSet<>();
    }

    /** A listening session opened by start-play. */
    static final class Listen {
        String userId;
        long lastBeat;
    }

    final JsonObject seed;
    final List<JsonObject> news = new ArrayList<>();
    final Map<String, JsonObject> newsById = new LinkedHashMap<>();
    final Map<String, User> usersById = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, Integer> captchas = new HashMap<>();    // captcha challenges: id -> answer
    final Map<String, String> tickets = new HashMap<>();      // tickets of passed captchas: ticket -> randstr
    final List<Comment> comments = new ArrayList<>();
    final Map<String, Integer> newsLikeCounts = new HashMap<>();
    final Map<String, Listen> listens = new HashMap<>();
    final List<JsonObject> submissions = new ArrayList<>();   // tip-offs, opinions, manuscripts, reports, feedback
    final List<JsonObject> questions = new ArrayList<>();     // questions asked to subscription accounts
    final Map<String, String> qrcodeStates = new HashMap<>(); // outside-site QR logins: qrcode -> "userId:status"
    final List<JsonObject> chats = new ArrayList<>();         // saved AI chats
    final Map<String, byte[]> files = new HashMap<>();       // uploaded files by name
    final AtomicInteger ids = new AtomicInteger(5000);
    private final SecureRandom random = new SecureRandom();

    Store(JsonObject seed) {
        this.seed = seed;
        long start = System.currentTimeMillis();
        for (JsonElement e : arr("news")) {
            JsonObject n = e.getAsJsonObject();
            String id = n.get("id").getAsString();
            // Defaults the seed leaves out: picture, source, hits and a publish time a few hours apart, before now.
            if (!n.has("img")) n.addProperty("img", "{base}/img/news-" + id + ".png");
            if (!n.has("source")) n.addProperty("source", "融媒体中心");
            if (!n.has("hits")) n.addProperty("hits", 100 + news.size() * 37);
            n.addProperty("publishTime", Routes.time(start - 3_600_000L * (2 + news.size() * 5L)));
            news.add(n);
            newsById.put(n.get("id").getAsString(), n);
            newsLikeCounts.put(n.get("id").getAsString(), n.has("likes") ? n.get("likes").getAsInt() : 0);
        }
        for (JsonElement g : arr("serviceGroups")) {
            JsonObject group = g.getAsJsonObject();
            for (JsonElement e : group.getAsJsonArray("datas")) {
                JsonObject sv = e.getAsJsonObject();      // defaults: picture by id, the services web page, an H5 link
                String id = sv.get("id").getAsString();
                for (String k : new String[]{"icon", "image"}) if (!sv.has(k)) sv.addProperty(k, "{base}/img/svc-" + id + ".png");
                if (!sv.has("url")) sv.addProperty("url", "{base}/mobile/service/");
                if (!sv.has("type")) sv.addProperty("type", "h5");
                if (!sv.has("original_id")) sv.addProperty("original_id", "");
            }
            group.add("children", group.get("datas"));
        }
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(u.get("phone").getAsString(), u.get("passwd").getAsString(), u.get("nickName").getAsString());
            user.points = u.has("points") ? u.get("points").getAsInt() : 0;
            if (u.has("wechatUnionId")) user.wechatUnionId = u.get("wechatUnionId").getAsString();
        }
        for (JsonElement e : arr("comments")) {
            JsonObject c = e.getAsJsonObject();
            Comment k = new Comment();
            k.id = ids.incrementAndGet();
            k.parentId = c.has("reply") ? comments.get(c.get("reply").getAsInt()).id : 0;
            k.infoId = c.get("infoId").getAsString();
            k.userId = usersById.values().iterator().next().id;
            k.content = c.get("content").getAsString();
            k.time = System.currentTimeMillis() - 3_600_000L * (arr("comments").size() - comments.size());
            comments.add(k);
        }
    }

    /**
     * The seed: the system property stubserver.seed (a file), else the class path resource /seed.json,
     * else seed.json or stubs/server/seed.json relative to the working folder.
     */
    static JsonObject loadSeed() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) return parse(Files.readString(Path.of(prop)));
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        for (String p : new String[]{"seed.json", "stubs/server/seed.json"}) {
            if (Files.isRegularFile(Path.of(p))) return parse(Files.readString(Path.of(p)));
        }
        throw new IOException("seed.json not found (set -Dstubserver.seed=path)");
    }

    private static JsonObject parse(String text) { return JsonParser.parseString(text).getAsJsonObject(); }

    JsonArray arr(String key) { return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray(); }

    JsonObject obj(String key) { return seed.has(key) ? seed.getAsJsonObject(key) : new JsonObject(); }

    // ------------------------------------------------ accounts, sessions, SMS ------------------------------------------------ //

    User newUser(String phone, String passwd, String nickName) {
        User u = new User();
        u.id = String.valueOf(ids.incrementAndGet());
        u.phone = phone;
        u.passwd = passwd;
        u.nickName = nickName != null ? nickName : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        usersById.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) {
        for (User u : usersById.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    synchronized User userByToken(String token) {
        if (token == null || token.isBlank()) return null;
        String id = tokens.get(token.trim());
        return id == null ? null : usersById.get(id);
    }

    String openSession(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    void closeSessions(User u) { tokens.values().removeIf(id -> id.equals(u.id)); }

    String issueSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, code);
        return code;
    }

    /** Checks and uses up the code issued to this phone. */
    boolean useSms(String phone, String code) {
        String issued = sms.get(phone);
        if (issued == null || code == null || !issued.equals(code.trim())) return false;
        sms.remove(phone);
        return true;
    }

    public synchronized String lastSmsCode(String phone) { return sms.get(phone); }

    /** A new sum to solve, {id, "a + b"}; its answer is kept under the id. */
    String[] newCaptcha() {
        int a = 10 + random.nextInt(90), b = 1 + random.nextInt(9);
        String id = UUID.randomUUID().toString().replace("-", "");
        captchas.put(id, a + b);
        return new String[] {id, a + " + " + b};
    }

    /** Uses up the challenge; a right answer gets a new ticket and randstr (kept together), a wrong one null. */
    String[] passCaptcha(String id, String answer) {
        Integer sum = id == null ? null : captchas.remove(id);
        if (sum == null || answer == null || !answer.trim().equals(sum.toString())) return null;
        String ticket = UUID.randomUUID().toString().replace("-", ""), randstr = String.format("%06x", random.nextInt(0x1000000));
        tickets.put(ticket, randstr);
        return new String[] {ticket, randstr};
    }

    /** Checks and uses up a ticket issued by passCaptcha with this randstr. */
    boolean useTicket(String ticket, String randstr) {
        if (ticket == null || randstr == null || !randstr.equals(tickets.get(ticket))) return false;
        tickets.remove(ticket);
        return true;
    }

    /** The submissions of one kind ("report", "broke", ...), newest first: how a test reads back what the app sent. */
    public synchronized List<JsonObject> submitted(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : submissions) if (kind.equals(s.get("kind").getAsString())) out.add(s);
        return out;
    }

    // ------------------------------------------------ points ------------------------------------------------ //

    /** Adds points to the user's total and log; returns the points added. */
    int addPoints(User u, int points, String title) {
        u.points += points;
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("item", title);
        e.addProperty("point", points);
        e.addProperty("totalPoint", u.points);
        e.addProperty("createdAt", Routes.now());
        u.pointLog.add(0, e);
        return points;
    }

    /** Points for an action at most `max` times a day per kind; 0 once the day's limit is reached. */
    int addDailyPoints(User u, String kind, int points, int max, String title) {
        String key = LocalDate.now() + "|" + kind;
        int n = u.pointsToday.getOrDefault(key, 0);
        if (n >= max) return 0;
        u.pointsToday.put(key, n + 1);
        return addPoints(u, points, title);
    }

    List<Comment> commentsOf(String infoId) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : comments) if (c.infoId.equals(infoId)) out.add(c);
        Collections.reverse(out);
        return out;
    }

    Comment comment(String id) {
        for (Comment c : comments) if (String.valueOf(c.id).equals(id)) return c;
        return null;
    }
}

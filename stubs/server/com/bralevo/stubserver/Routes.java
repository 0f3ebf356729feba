// Stand-in for the app's news backend (not available): the paths the app calls, each answered from the Store and the request.
package com.bralevo.stubserver;

import com.bralevo.stubserver.BackendServer.Fail;
import com.bralevo.stubserver.BackendServer.Req;
import com.bralevo.stubserver.Store.Comment;
import com.bralevo.stubserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {

    interface Handler { Object handle(Req r); }

    interface Raw { void serve(Req r) throws IOException; }

    /** auth: needs a session (else code 201); success: the path's success code. */
    record Route(boolean auth, String success, Handler handler, Raw raw) {}

    private final Store st;
    private final Map<String, Route> exact = new HashMap<>();
    private final List<Map.Entry<Pattern, Route>> patterns = new ArrayList<>();

    static final String OK = "0", ONE = "1";
    private static final boolean AUTH = true, OPEN = false;

    Routes(Store store) {
        this.st = store;
        startRoutes();
        newsRoutes();
        commentRoutes();
        userRoutes();
        pointRoutes();
        audioRoutes();
        searchAndServiceRoutes();
        accountRoutes();
        talkAndSubmitRoutes();
        aiRoutes();
        pageRoutes();
    }

    Route find(Req r) {
        Route route = exact.get(r.path);
        if (route != null) return route;
        for (Map.Entry<Pattern, Route> e : patterns) {
            Matcher m = e.getKey().matcher(r.path);
            if (m.matches()) {
                for (int g = 1; g <= m.groupCount(); g++) r.params.put("_" + g, m.group(g));
                return e.getValue();
            }
        }
        return null;
    }

    private void on(String path, boolean auth, String success, Handler h) {
        Handler locked = r -> {
            synchronized (st) {
                return h.handle(r);
            }
        };
        Route route = new Route(auth, success, locked, null);
        if (path.contains("(")) patterns.add(Map.entry(Pattern.compile(path), route));
        else exact.put(path, route);
    }

    private void raw(String path, Raw raw) {
        Route route = new Route(false, OK, null, raw);
        if (path.contains("(")) patterns.add(Map.entry(Pattern.compile(path), route));
        else exact.put(path, route);
    }

    // ---- helpers ----

    static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    static String time(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** An object from key, value pairs; values may be JsonElements, strings, numbers, booleans, collections or null. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) j.add((String) kv[i], el(kv[i + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        return BackendServer.GSON.toJsonTree(v);
    }

    static JsonArray ja(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static <T> List<T> slice(List<T> all, int page, int limit) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + limit));
    }

    /** One page of rows, the page number taken from the request's "page". */
    static JsonArray pg(Req r, List<? extends JsonElement> all, int limit) { return ja(slice(all, r.i(1, "page"), limit)); }

    /** Page<T>{items, current, total_pages, total_items, limit}. */
    static JsonObject page(List<? extends JsonElement> all, int page, int limit) {
        page = Math.max(page, 1);
        return o("items", ja(slice(all, page, limit)), "current", page,
                "total_pages", (all.size() + limit - 1) / limit, "total_items", all.size(), "limit", limit);
    }

    static boolean matches(String keyword, String... texts) {
        if (keyword == null) return false;
        String k = keyword.toLowerCase(Locale.ROOT);
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    private JsonArray seedList(String key, Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.arr(key)) if (keep.test(e.getAsJsonObject())) out.add(e.deepCopy());
        return out;
    }

    private User mustUser(Req r) {
        if (r.user == null) throw new Fail("201", "登录已失效，请重新登录");
        return r.user;
    }

    private JsonObject newsOr404(String id) {
        JsonObject n = id == null ? null : st.newsById.get(id);
        if (n == null) throw new Fail("404", "内容不存在");
        return n;
    }

    /** A feed row for the app's list parser, with the counts as they stand now. */
    private JsonObject feed(JsonObject n) {
        JsonObject f = n.deepCopy();
        String id = str(n, "id");
        f.addProperty("likes", st.newsLikeCounts.getOrDefault(id, 0));
        f.addProperty("commentNum", st.commentsOf(id).size());
        f.addProperty("serviceDate", now());
        if (!f.has("url")) f.addProperty("url", "{base}/mobile/news/" + id + ".html");
        if (!f.has("isComment")) f.addProperty("isComment", "1");
        if (!f.has("listType")) f.addProperty("listType", "0");
        return f;
    }

    /** A column's think-tank reports (listType 83) and expert articles (84) as the app lists them: one module row each, 16 holding the reports, 17 their experts. */
    private List<JsonElement> thinkModules(List<JsonElement> rows) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray reports = new JsonArray(), experts = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject f = e.getAsJsonObject();
            boolean report = str(f, "listType").equals("83");
            if (!report && !str(f, "listType").equals("84")) { out.add(e); continue; }
            JsonArray items = report ? reports : experts;
            if (items.isEmpty()) out.add(o("id", "think-" + str(f, "listType") + "-" + str(f, "categoryId"), "title", report ? "智库报告" : "专家观点",
                    "listType", report ? "16" : "17", "items", items));
            if (report) items.add(f);
            else for (JsonElement b : seedList("bigshots", x -> str(x, "id").equals(str(f, "bigshotId")))) {
                b.getAsJsonObject().addProperty("logo", str(b.getAsJsonObject(), "head"));
                items.add(b);
            }
        }
        return out;
    }

    private List<JsonObject> newsWhere(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : st.news) if (keep.test(n)) out.add(n);
        return out;
    }

    private List<JsonElement> feeds(List<JsonObject> items) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : items) out.add(feed(n));
        return out;
    }

    /** The login answer (LoginResponse) for a user and a session token. */
    private JsonObject login(User u, String token) {
        return o("id", u.id, "sessionToken", token, "phone", u.phone, "nickName", u.nickName, "head", u.head,
                "pointNew", String.valueOf(u.points), "gender", u.gender, "userType", "1", "userOpenId", "open" + u.id,
                "locationUnionId", u.wechatUnionId, "isBindWechat", u.wechatUnionId == null ? 0 : 1, "isAuthed", 0,
                "personal_profile", u.summary, "authCode", 0, "point", String.valueOf(u.points));
    }

    // ---- start ----

    private void startRoutes() {
        on("/api/plus/info-category/list", OPEN, ONE, r -> st.obj("categories"));
        on("/api/plus/app/app-setting", OPEN, ONE, r -> st.obj("settings"));
        on("/api/plus/app/shield", OPEN, ONE, r -> st.obj("shield"));
        on("/api/plus/app/touch-list", OPEN, ONE, r -> st.arr("touch"));
        on("/api/plus/app/block-url-list", OPEN, OK, r -> st.obj("blockUrls"));
        on("/api/plus/advert/boot", OPEN, OK, r -> seedList("adverts", a -> true));
        on("/api/plus/device-info", OPEN, OK, r -> o("deviceId", r.header("deviceId")));
        Handler release = r -> {
            JsonObject rel = st.obj("release");
            int have = r.i(0, "versionCode", "version_code");
            int latest = rel.has("version_code") ? rel.get("version_code").getAsInt() : 0;
            return o("needs_update", latest > have && have > 0 ? 1 : 0, "app_info", rel);
        };
        on("/api/plus/app-release/android", OPEN, OK, release);
    }

    // ---- news ----

    private void newsRoutes() {
        Handler list = r -> {
            String cat = r.s("category_id", "categoryId", "colunmId", "column_id", "id");
            int page = r.i(1, "page", "current");
            int limit = r.i(10, "limit", "pageSize", "page_size");
            String keyword = r.s("keyword");      // a column page's search box
            List<JsonObject> inCat = newsWhere(n -> (cat == null || cat.equals(str(n, "categoryId")) || cat.equals(str(n, "subCategoryId")))
                    && (keyword == null || keyword.isEmpty() || matches(keyword, str(n, "title"), str(n, "summary"))));
            if (cat != null && !cat.isEmpty() && inCat.isEmpty() && !columnExists(cat)) throw new Fail("404", "栏目不存在");
            List<JsonObject> slides = new ArrayList<>(), headers = new ArrayList<>(), rows = new ArrayList<>();
            for (JsonObject n : inCat) (n.has("slide") && n.get("slide").getAsBoolean() ? slides : n.has("header") && n.get("header").getAsBoolean() ? headers : rows).add(n);
            List<JsonElement> listed = thinkModules(feeds(rows));
            JsonObject data = o("list", ja(slice(listed, page, limit)), "total", listed.size(), "page", page);
            if (page <= 1) {
                data.add("slideList", ja(feeds(slides)));
                data.add("headerList", ja(feeds(headers)));     // the headline rows, a ticker each
                JsonObject column = null;
                for (JsonElement c : st.obj("categories").getAsJsonArray("list")) {
                    if (str(c.getAsJsonObject(), "id").equals(cat)) column = c.getAsJsonObject();
                }
                if (column != null && column.has("subCategoryList")) data.add("subCategoryList", column.get("subCategoryList"));
            }
            return data;
        };
        on("/api/plus-news-info-list/list", OPEN, OK, list);
        on("/api/news/list", OPEN, OK, list);
        on("/api/plus/shendu", OPEN, OK, r -> {      // the deep-read page: the news rows, the slide news as top banners, no ads
            List<JsonElement> top = new ArrayList<>();
            for (JsonObject n : newsWhere(x -> x.has("slide") && x.get("slide").getAsBoolean())) {
                String id = str(n, "id");
                top.add(o("id", id, "img", "{base}/img/news-" + id + ".png", "url", "{base}/mobile/news/" + id + ".html",
                        "bannerTitle", str(n, "title"), "type", str(n, "type"), "ref_info_id", id));
            }
            List<JsonElement> rows = feeds(newsWhere(n -> !(n.has("slide") && n.get("slide").getAsBoolean())));
            return o("content", o("serviceList", ja(rows), "bannerTopList", ja(top), "bannerBottomList", new JsonArray()));
        });
        on("/api/news/videoHotList", OPEN, OK, r -> o("list", pg(r, feeds(newsWhere(n -> str(n, "type").equals("88"))), 10)));
        on("/api/town/newsList", OPEN, OK, r -> {     // TownNewsJSON sends the town as "id"; town 0 is every town
            String town = r.s("townId", "id");
            boolean all = town == null || town.isEmpty() || town.equals("0");
            return o("list", pg(r, feeds(newsWhere(n -> all ? !str(n, "townId").isEmpty() : str(n, "townId").equals(town))), 10));
        });
        on("/api/town/list", OPEN, OK, r -> st.arr("towns"));
        on("/api/category/share", OPEN, OK, r -> {
            String id = r.s("categoryId", "id");
            for (JsonElement c : st.obj("categories").getAsJsonArray("list")) {
                JsonObject x = c.getAsJsonObject();
                if (str(x, "id").equals(id)) return o("title", str(x, "cart"), "summary", str(x, "share_desc"), "img", "{base}/img/col-" + id + ".png",
                        "url", "{base}/mobile/column/" + id + ".html");
            }
            throw new Fail("404", "栏目不存在");
        });

        on("/api/plus/infos/([^/]+)/extend", OPEN, OK, r -> {
            String id = r.s("_1");
            JsonObject n = newsOr404(id);
            LocalDate d = LocalDate.now();
            return o("is_like", r.user != null && r.user.likedNews.contains(id) ? 1 : 0,
                    "is_favorite", r.user != null && r.user.favourites.contains(id) ? 1 : 0,
                    "info_like_num", st.newsLikeCounts.getOrDefault(id, 0),
                    "comment_count", st.commentsOf(id).size(),
                    "is_comment", "0".equals(str(n, "isComment")) ? 0 : 1,
                    "posterImage", str(n, "img"),
                    "poster", o("url", str(n, "img"), "width", 750, "height", 1334),
                    "date", o("year", String.valueOf(d.getYear()), "month_day", d.getMonthValue() + "/" + d.getDayOfMonth(),
                            "weekday", d.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.CHINA)));
        });
        on("/api/plus/infos/([^/]+)/like", AUTH, OK, r -> toggleNewsLike(r.user, r.s("_1")));
        Handler collect = r -> {
            User u = mustUser(r);
            String id = r.need("id", "id", "info_id", "infoId");
            newsOr404(id);
            boolean added = u.favourites.add(id);
            if (!added) u.favourites.remove(id);
            return o("status", added ? "1" : "0", "isCollect", added ? "1" : "0");
        };
        on("/api/collect/toggle", AUTH, OK, collect);
        on("/api/collect/list", AUTH, OK, r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (String id : r.user.favourites) if (st.newsById.containsKey(id)) mine.add(0, st.newsById.get(id));
            return pg(r, feeds(mine), 10);
        });
        Handler detail = r -> detail(newsOr404(r.s("id", "infoId", "info_id", "_1")), r.user);
        on("/api/news/picDetails", OPEN, OK, detail);
        on("/api/news/xituDetails", OPEN, OK, r -> {       // this older page lists its pictures as bare URLs
            JsonObject n = newsOr404(r.s("id", "infoId", "info_id", "_1")), d = detail(n, r.user);
            d.add("imgs", n.has("listImgs") ? n.get("listImgs").deepCopy() : new JsonArray());
            return d;
        });
        on("/api/news/audioInfo", OPEN, OK, r -> {          // the playlist: the column's audio items, the asked one among them
            JsonObject n = newsOr404(r.s("id", "infoId", "info_id", "_1")), d = detail(n, r.user);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject x : newsWhere(y -> str(y, "type").equals(str(n, "type")) && str(y, "categoryId").equals(str(n, "categoryId")))) {
                JsonObject f = feed(x);        // each entry carries what the player page reads of an item
                f.addProperty("contentUrl", "{base}/mobile/news/" + str(x, "id") + ".html");
                f.addProperty("commentCount", st.commentsOf(str(x, "id")).size());
                f.addProperty("audioSize", "0");
                rows.add(f);
            }
            d.add("list", ja(rows));
            return d;
        });
        on("/api/news/visit", OPEN, OK, r -> {
            JsonObject n = newsOr404(r.s("id", "infoId"));
            n.addProperty("hits", n.has("hits") ? n.get("hits").getAsInt() + 1 : 1);
            return o("hits", n.get("hits"));
        });
        on("/api/news/score", AUTH, OK, r -> {
            JsonObject n = newsOr404(r.s("infoId", "id"));
            double score = Double.parseDouble(r.need("score", "score"));
            int votes = n.has("votes") ? n.get("votes").getAsInt() : 0;
            double avg = n.has("score") ? n.get("score").getAsDouble() : 0;
            n.addProperty("score", Math.round((avg * votes + score) / (votes + 1) * 10) / 10.0);
            n.addProperty("votes", votes + 1);
            if (!n.has("raters")) n.add("raters", new JsonArray());
            n.getAsJsonArray("raters").add(r.user.id);
            return o("score", n.get("score"), "msg", "评分成功");   // ArticleScoreJSON shows data.msg
        });
        on("/api/news/specialTopics", OPEN, OK, r -> {
            JsonObject topic = newsOr404(r.s("id"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement id : topic.has("topicIds") ? topic.getAsJsonArray("topicIds") : new JsonArray()) {
                if (st.newsById.containsKey(id.getAsString())) rows.add(feed(st.newsById.get(id.getAsString())));
            }
            JsonObject data = feed(topic);
            data.add("list", ja(rows));
            return data;
        });
        Handler video = r -> {
            String id = r.s("_1");
            newsOr404(id);
            if (r.i(1, "page") > 1) return ja(new ArrayList<>());   // one page: the videos, the asked one first
            List<JsonObject> videos = newsWhere(n -> str(n, "type").equals("88"));
            videos.sort((a, b) -> str(a, "id").equals(id) ? -1 : str(b, "id").equals(id) ? 1 : 0);
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : videos) out.add(videoModel(n, r.user));
            return ja(out);
        };
        on("/api/plus/video-infos/([^/]+)", OPEN, OK, video);
        on("/api/plus/video-first-infos/([^/]+)", OPEN, OK, video);
        // Short videos (FeedViewModel, activity-host style: success "1"): the seed's video items.
        on("/api/short-video/list", OPEN, ONE, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject n : newsWhere(n -> str(n, "type").equals("88") && (r.s("keyword") == null || matches(r.s("keyword"), str(n, "title"))))) {
                out.add(videoModel(n, r.user));
            }
            return page(out, r.i(1, "page"), r.i(10, "pageSize", "limit"));
        });
        on("/api/short-video/detail", OPEN, ONE, r -> videoModel(newsOr404(r.s("shortVideoId", "id")), r.user));
        on("/api/short-video/commentList", OPEN, ONE, r -> {
            String id = r.need("shortVideoId", "shortVideoId", "id");
            newsOr404(id);
            return page(topComments(id, r.user), r.i(1, "page"), 10);
        });
        on("/api/short-video/comment", AUTH, ONE, r -> commentJson(addComment(r.user, r.need("shortVideoId", "shortVideoId"),
                r.s("parentId", "parent_id"), r.s("content")), r.user, true));
        on("/api/short-video/commentLike", AUTH, ONE, r -> toggleCommentLike(r.user, r.need("commentId", "commentId")));
        on("/api/short-video/like", AUTH, ONE, r -> toggleNewsLike(r.user, r.need("shortVideoId", "shortVideoId")));
        on("/api/plus/player/section", OPEN, OK, r -> {        // the audio items of the item's column, as a playlist
            JsonObject n = newsOr404(r.s("info_id"));
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : newsWhere(x -> str(x, "type").equals("4") && str(x, "categoryId").equals(str(n, "categoryId")))) {
                rows.add(o("id", str(a, "id"), "title", str(a, "title"), "img", str(a, "img"), "summary", str(a, "summary"),
                        "audio", str(a, "audio"), "publish_time", str(a, "publishTime"), "source", str(a, "source"),
                        "url", "{base}/mobile/news/" + str(a, "id") + ".html", "audio_time", a.has("audioTime") ? a.get("audioTime").getAsInt() / 1000 : 0));
            }
            return o("info", o("source", str(n, "source"), "title", str(n, "title")), "list", ja(rows));
        });
        on("/api/plus/audiovisual/categories", OPEN, OK, r -> seedList("audioCategories", c -> true));
        on("/api/plus/audiovisual", OPEN, OK, r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject n : newsWhere(n -> str(n, "type").equals("4") || str(n, "type").equals("88"))) {
                String id = str(n, "id");
                rows.add(o("id", Integer.parseInt(id), "info_id", Integer.parseInt(id), "title", str(n, "title"), "publish_time", str(n, "publishTime"),
                        "source", str(n, "source"), "img", str(n, "img"), "list_type", 0, "type", str(n, "type"), "is_comment", 1,
                        "duration", n.has("duration") ? n.get("duration").getAsDouble() : n.has("audioTime") ? n.get("audioTime").getAsInt() / 1000.0 : 0,
                        "comment_num", String.valueOf(st.commentsOf(id).size()), "like_num", String.valueOf(st.newsLikeCounts.getOrDefault(id, 0)),
                        "hits", str(n, "hits"), "url", "{base}/mobile/news/" + id + ".html", "video", str(n, "video")));
            }
            return o("slides", new JsonArray(), "list", pg(r, rows, r.i(10, "limit")));
        });
        // Short dramas: categories and dramas from the seed; the sign is a digest of the device id (the SDK stand-in checks nothing).
        on("/api/plus/short-drama/categories", OPEN, OK, r -> st.arr("dramaCategories"));
        on("/api/plus/short-drama/list", OPEN, OK, r -> {
            String ids = r.s("category_id[]");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement d : st.arr("dramas")) {
                if (ids == null || List.of(ids.split(",")).contains(str(d.getAsJsonObject(), "category_id"))) out.add(d);
            }
            return pg(r, out, 10);
        });
        on("/api/plus/short-drama/first-page", OPEN, OK, r -> {   // the column's grid: id, title, cover and episode count
            String ids = r.s("category_id[]");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : st.arr("dramas")) {
                JsonObject d = e.getAsJsonObject();
                if (ids == null || List.of(ids.split(",")).contains(str(d, "category_id"))) {
                    out.add(o("id", str(d, "shortplay_id"), "title", str(d, "title"), "cover", str(d, "cover_image"), "dun", str(d, "total")));
                }
            }
            return ja(out);
        });
        on("/api/plus/short-drama/sign", OPEN, OK, r -> {
            String device = r.s("device_id") != null ? r.s("device_id") : String.valueOf(r.header("deviceId"));
            try {
                byte[] d = java.security.MessageDigest.getInstance("SHA-256").digest(("drama:" + device).getBytes(StandardCharsets.UTF_8));
                return o("sign", java.util.HexFormat.of().formatHex(d));
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        });
        // OAuth for H5 apps: the app's description from the seed, then a one-time code for the signed-in user.
        on("/gateway/oauth/app-info", OPEN, ONE, r -> oauthApp(r));
        // Outside-site QR login: the page describes the registered app; confirming ("1") or refusing ("2") is kept per QR code.
        on("/api/outersite/list", AUTH, OK, r -> {
            JsonObject app = oauthApp(r);
            String state = st.qrcodeStates.get(r.need("qrcode", "qrcode"));
            return o("layoutTitle", "授权登录", "name", str(app, "product_name"), "logo", str(app, "logo"),
                    "btnText1", "确认授权", "btnText2", "取消", "state", state == null ? "0" : state.substring(state.indexOf(':') + 1));
        });
        on("/api/outersite/authorizeState", AUTH, OK, r -> {
            oauthApp(r);
            String status = r.need("status", "status");
            if (!status.equals("1") && !status.equals("2")) throw new Fail("400", "状态不正确");
            st.qrcodeStates.put(r.need("qrcode", "qrcode"), r.user.id + ":" + status);
            return o("state", status);
        });
        on("/gateway/oauth/code", AUTH, ONE, r -> {
            oauthApp(r);
            String code = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            return o("code", code);
        });
        // ThinkReportJSON reads "data" as the array of reports, each with its cover in listImgs and its page in link.
        on("/api/think/reportList", OPEN, OK, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : pg(r, feeds(newsWhere(n -> str(n, "listType").equals("83"))), 10)) {
                JsonObject j = e.getAsJsonObject();
                j.add("listImgs", ja(List.of(j.get("img"))));
                j.addProperty("link", str(j, "url"));
                out.add(j);
            }
            return ja(out);
        });
        on("/api/think/reportInfo", OPEN, OK, r -> {      // ThinkReportInfoJSON shows data.content as the introduction
            JsonObject d = (JsonObject) detail.handle(r);
            d.addProperty("content", str(d, "summary"));
            return d;
        });
        // ThinkBigshotJSON reads "data" as the array of experts with their picture in logo.
        on("/api/think/bigshotList", OPEN, OK, r -> {
            JsonArray b = seedList("bigshots", x -> true);
            for (JsonElement e : b) e.getAsJsonObject().addProperty("logo", str(e.getAsJsonObject(), "head"));
            return b;
        });
        on("/api/think/bigshotInfo", OPEN, OK, r -> {
            JsonArray b = seedList("bigshots", x -> str(x, "id").equals(r.s("bigshotId", "id")));
            if (b.isEmpty()) throw new Fail("404", "专家不存在");
            JsonObject data = b.get(0).getAsJsonObject();
            data.addProperty("logo", str(data, "head"));
            data.addProperty("intro", str(data, "job") + "，研究方向：" + str(data, "jobArea"));
            data.addProperty("link", "{base}/mobile/bigshot/" + str(data, "id") + ".html");
            data.addProperty("isShare", "1");
            data.add("list", ja(feeds(newsWhere(n -> str(n, "bigshotId").equals(str(data, "id"))))));
            return data;
        });
    }

    private JsonObject toggleNewsLike(User u, String id) {
        newsOr404(id);
        boolean liked = u.likedNews.add(id);
        if (!liked) u.likedNews.remove(id);
        int count = st.newsLikeCounts.merge(id, liked ? 1 : -1, Integer::sum);
        return o("status", liked ? "1" : "0", "like_num", count, "likeNum", count, "add_point", "0",
                "toast_message", liked ? "点赞成功" : "已取消点赞");
    }

    private JsonObject oauthApp(Req r) {
        String id = r.s("client_id", "clientId", "app_id", "appId", "appid");
        for (JsonElement a : st.arr("oauthApps")) if (str(a.getAsJsonObject(), "client_id").equals(id)) return a.getAsJsonObject();
        throw new Fail("404", "应用未登记");
    }

    /** A news item's detail for the older detail pages (pictures, audio, think-tank). */
    private JsonObject detail(JsonObject n, User viewer) {
        String id = str(n, "id");
        JsonObject d = feed(n);
        d.addProperty("commentCount", st.commentsOf(id).size());
        d.addProperty("liked", viewer != null && viewer.likedNews.contains(id) ? "1" : "0");
        d.addProperty("collected", viewer != null && viewer.favourites.contains(id) ? "1" : "0");
        List<JsonElement> imgs = new ArrayList<>();
        for (JsonElement p : n.has("listImgs") ? n.getAsJsonArray("listImgs") : new JsonArray()) imgs.add(o("path", p, "summary", str(n, "summary")));
        d.add("imgs", ja(imgs));
        d.addProperty("contentUrl", "{base}/mobile/news/" + id + ".html");
        d.addProperty("audioSize", "0");
        d.addProperty("isRated", viewer != null && n.has("raters") && n.getAsJsonArray("raters").contains(new JsonPrimitive(viewer.id)) ? 1 : 0);
        d.addProperty("shareimg", str(n, "img"));
        d.add("list", ja(feeds(newsWhere(x -> x != n && str(x, "type").equals(str(n, "type")) && str(x, "categoryId").equals(str(n, "categoryId"))))));
        return d;
    }

    private JsonObject videoModel(JsonObject n, User viewer) {
        String id = str(n, "id");
        return o("id", id, "title", str(n, "title"), "summary", str(n, "summary"), "source", str(n, "source"),
                "publish_time", str(n, "publishTime"), "type", str(n, "type"), "url", "{base}/mobile/news/" + id + ".html",
                "shareUrl", "{base}/mobile/news/" + id + ".html", "playUrl", str(n, "video"), "listMediaUrl", str(n, "video"), "listImg", str(n, "img"),
                "detailImg", str(n, "img"), "duration", n.has("duration") ? n.get("duration").getAsInt() : 0,
                "is_collect", viewer != null && viewer.favourites.contains(id) ? "1" : "0", "is_comment", "1",
                "isLike", viewer != null && viewer.likedNews.contains(id) ? 1 : 0,
                "likeNum", st.newsLikeCounts.getOrDefault(id, 0), "commentNum", st.commentsOf(id).size());
    }

    // ---- comments ----

    private JsonObject commentJson(Comment c, User viewer, boolean withReplies) {
        User author = st.usersById.getOrDefault(c.userId, GONE);
        Comment parent = c.parentId == 0 ? null : st.comment(String.valueOf(c.parentId));
        User replyTo = parent == null ? null : st.usersById.getOrDefault(parent.userId, GONE);
        JsonObject n = st.newsById.get(c.infoId);
        boolean liked = viewer != null && c.likes.contains(viewer.id);
        boolean mine = viewer != null && viewer.id.equals(c.userId);
        // No review queue here: a comment is listed publicly as soon as it is stored, so every comment is approved
        // (status 1, which the app's 我的评论 tags with status_text).
        JsonObject j = o("id", c.id, "parent_id", c.parentId, "user_id", Integer.parseInt(c.userId),
                "nickName", author.nickName, "nick_name", author.nickName, "head", author.head,
                "content", c.content, "createdAt", time(c.time), "create_time", time(c.time),
                "likeNum", c.likes.size(), "like_num", c.likes.size(), "isLike", liked ? 1 : 0, "is_like", liked,
                "is_me", mine, "status", 1, "status_text", "审核通过", "is_comment", c.parentId == 0 ? "1" : "2",
                "info_id", Integer.parseInt(c.infoId), "type", n == null ? "" : str(n, "type"),
                "title", n == null ? "" : str(n, "title"), "info_url", "{base}/mobile/news/" + c.infoId + ".html",
                "reply_nick_name", replyTo == null ? "" : replyTo.nickName,
                "createTime", time(c.time), "likesCount", String.valueOf(c.likes.size()), "isLikes", liked ? "1" : "0",
                "parentId", String.valueOf(c.parentId), "parentName", replyTo == null ? "" : replyTo.nickName,
                "parentContent", parent == null ? "" : parent.content);
        if (withReplies) {
            List<JsonElement> subs = new ArrayList<>();
            for (Comment s : st.comments) if (s.parentId != 0 && rootOf(s) == c.id) subs.add(commentJson(s, viewer, false));
            j.add("sub_comments", ja(subs));
            j.addProperty("reply_count", subs.size());
        }
        return j;
    }

    /** Stands for the author of comments whose account was deleted. */
    private static final User GONE = new User();

    static {
        GONE.id = "0";
        GONE.nickName = "已注销用户";
    }

    private int rootOf(Comment c) {
        Comment cur = c;
        while (cur.parentId != 0) cur = st.comment(String.valueOf(cur.parentId));
        return cur.id;
    }

    private Comment addComment(User u, String infoId, String parentId, String content) {
        newsOr404(infoId);
        if (content == null || content.isBlank()) throw new Fail("400", "评论内容不能为空");
        if (content.length() > 200) throw new Fail("400", "输入的文字不能超过200字");
        Comment c = new Comment();
        c.id = st.ids.incrementAndGet();
        c.infoId = infoId;
        c.userId = u.id;
        c.content = content;
        c.time = System.currentTimeMillis();
        if (parentId != null && !parentId.equals("0")) {
            Comment p = st.comment(parentId);
            if (p == null || !p.infoId.equals(infoId)) throw new Fail("404", "回复的评论不存在");
            c.parentId = p.id;
        }
        st.comments.add(c);
        return c;
    }

    private JsonObject toggleCommentLike(User u, String id) {
        Comment c = st.comment(id);
        if (c == null) throw new Fail("404", "评论不存在");
        boolean liked = c.likes.add(u.id);
        if (!liked) c.likes.remove(u.id);
        return o("status", liked ? "1" : "0", "like_num", c.likes.size(), "likeNum", c.likes.size(), "msg", liked ? "点赞成功" : "已取消点赞");
    }

    private List<JsonElement> topComments(String infoId, User viewer) {
        List<JsonElement> out = new ArrayList<>();
        for (Comment c : st.commentsOf(infoId)) if (c.parentId == 0) out.add(commentJson(c, viewer, true));
        return out;
    }

    private void commentRoutes() {
        on("/api/plus/comment/list-for-info/v2/([^/]+)", OPEN, OK, r -> {
            newsOr404(r.s("_1"));
            List<JsonElement> all = topComments(r.s("_1"), r.user);
            return o("list", pg(r, all, r.i(10, "limit", "pageSize")), "total", all.size());
        });
        on("/api/plus/comment", AUTH, ONE, r -> commentJson(addComment(r.user, r.need("info_id", "info_id", "infoId", "id"),
                r.s("parent_id", "parentId"), r.s("content")), r.user, true));
        on("/api/plus/comment/([0-9]+)/like", AUTH, OK, r -> toggleCommentLike(r.user, r.s("_1")));
        on("/api/plus/app/my-comment-page", AUTH, ONE, r -> {
            List<JsonElement> mine = new ArrayList<>();
            for (int i = st.comments.size() - 1; i >= 0; i--) {
                if (st.comments.get(i).userId.equals(r.user.id)) mine.add(commentJson(st.comments.get(i), r.user, true));
            }
            return page(mine, r.i(1, "page"), r.i(10, "limit"));
        });
        Handler home = r -> {
            User who = r.path.contains("my-home") || r.s("user_id", "userId") == null ? r.user : st.usersById.get(r.s("user_id", "userId"));
            if (who == null) throw new Fail(r.user == null ? "201" : "404", r.user == null ? "登录已失效，请重新登录" : "用户不存在");
            List<JsonElement> list = new ArrayList<>();
            for (int i = st.comments.size() - 1; i >= 0; i--) {
                if (st.comments.get(i).userId.equals(who.id)) list.add(commentJson(st.comments.get(i), r.user, true));
            }
            return o("user", login(who, null), "is_me", who == r.user ? 1 : 0, "total", list.size(),
                    "list", pg(r, list, 10));
        };
        on("/api/plus/comment/my-home-page", AUTH, ONE, home);
        on("/api/plus/comment/home-page", OPEN, ONE, home);
        // The older comment pages (CommentJSON, SubClassCommentJSON).
        on("/api/comment/submit", AUTH, OK, r -> commentJson(addComment(r.user, r.need("id", "id", "infoId"),
                r.s("parentId", "parent_id"), r.s("content")), r.user, true));
        on("/api/comment/like", AUTH, OK, r -> toggleCommentLike(r.user, r.need("id", "id")));
        on("/api/comment/list", OPEN, OK, r -> {
            if (r.s("id") == null) {       // no article (MyCommentActivity): the user's own comments, each with its article
                User u = mustUser(r);
                List<JsonElement> mine = new ArrayList<>();
                for (int i = st.comments.size() - 1; i >= 0; i--) {
                    Comment c = st.comments.get(i);
                    JsonObject n = st.newsById.get(c.infoId);
                    if (!c.userId.equals(u.id) || n == null) continue;
                    mine.add(o("img", u.head, "content", c.content, "createTime", time(c.time), "info", o("id", c.infoId,
                            "type", str(n, "type"), "title", str(n, "title"), "img", str(n, "img"), "url", "{base}/mobile/news/" + c.infoId + ".html")));
                }
                return pg(r, mine, 20);
            }
            newsOr404(r.need("id", "id"));
            List<JsonElement> all = topComments(r.s("id"), r.user);
            for (JsonElement e : all) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("listCount", c.get("reply_count").getAsString());
                c.add("subComments", c.get("sub_comments"));
            }
            return pg(r, all, 20);
        });
        on("/api/comment/subList", OPEN, OK, r -> {
            Comment c = st.comment(r.need("id", "id"));
            if (c == null) throw new Fail("404", "评论不存在");
            JsonObject top = commentJson(c, r.user, true);
            List<JsonElement> all = new ArrayList<>();
            top.getAsJsonArray("sub_comments").forEach(all::add);
            return o("commentInfo", top, "subclassList", pg(r, all, 10));
        });
        on("/api/plus/message/interaction-messages", AUTH, OK, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (int i = st.comments.size() - 1; i >= 0; i--) {
                Comment c = st.comments.get(i);
                Comment p = c.parentId == 0 ? null : st.comment(String.valueOf(c.parentId));
                if (p == null || !p.userId.equals(r.user.id) || c.userId.equals(r.user.id)) continue;
                User from = st.usersById.getOrDefault(c.userId, GONE);
                JsonObject n = st.newsById.get(c.infoId);
                // comments are on news items only (addComment), so the target is the article: target_type "1" (原文)
                out.add(o("id", String.valueOf(c.id), "head", from.head, "nick_name", from.nickName, "create_time", time(c.time),
                        "content", c.content, "target_excerpt", p.content, "target_title", n == null ? "" : str(n, "title"),
                        "target_type", n == null ? "" : "1", "target_id", c.infoId, "info_type", n == null ? "" : str(n, "type"),
                        "url", "{base}/mobile/news/" + c.infoId + ".html", "is_read", r.user.readMessages.contains(String.valueOf(c.id)) ? 1 : 0));
            }
            return pg(r, out, 20);
        });
        // With an id one message is marked read; without one, all of them (the clear-badges dialog).
        on("/api/plus/message/interaction-messages-read", AUTH, OK, r -> {
            String id = r.s("id");
            for (Comment c : st.comments) {
                Comment p = c.parentId == 0 ? null : st.comment(String.valueOf(c.parentId));
                if (p != null && p.userId.equals(r.user.id) && (id == null || id.equals(String.valueOf(c.id)))) r.user.readMessages.add(String.valueOf(c.id));
            }
            return new JsonObject();
        });
        on("/api/plus/message/system-messages", AUTH, OK, r -> pg(r, systemMessages(), 20));
        // Counts of what is new since the times the app sends (messages: unread interaction messages).
        on("/api/plus/message/badge-number", OPEN, OK, r -> {
            int interaction = 0;
            if (r.user != null) for (Comment c : st.comments) {
                Comment p = c.parentId == 0 ? null : st.comment(String.valueOf(c.parentId));
                if (p != null && p.userId.equals(r.user.id) && !c.userId.equals(r.user.id) && !r.user.readMessages.contains(String.valueOf(c.id))) interaction++;
            }
            int system = 0;
            String since = r.s("system_message_time");
            for (JsonElement e : systemMessages()) if (since == null || since.isEmpty() || str(e.getAsJsonObject(), "publish_time").compareTo(since) > 0) system++;
            return o("activity_count", "0", "service_count", "0", "system_message_count", String.valueOf(r.user == null ? 0 : system),
                    "info_push_message_count", "0", "interaction_message_count", String.valueOf(interaction));
        });
    }

    /** The system notices (seed "systemMessages"), newest first. */
    private List<JsonElement> systemMessages() {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : st.arr("systemMessages")) out.add(0, e.deepCopy());
        return out;
    }

    // ---- accounts ----

    private void userRoutes() {
        on("/api/plus/verification-code/sms", OPEN, OK, r -> {
            String phone = r.need("手机号", "phone", "telephone", "mobile");
            if (!phone.matches("1\\d{10}")) throw new Fail("400", "手机号格式不正确");
            // All three of the app's senders (register, bind phone, change phone) pass the captcha page first.
            if (!st.useTicket(r.s("ticket"), r.s("randstr"))) throw new Fail("400", "图形验证未通过");
            st.issueSms(phone);
            return o("phone", phone, "expire", 300);
        });
        on("/api/plus/captcha/verify", OPEN, OK, r -> {      // the captcha page's answer to its sum
            String[] pass = st.passCaptcha(r.s("id"), r.s("answer"));
            if (pass == null) throw new Fail("400", "答案错误");
            return o("ticket", pass[0], "randstr", pass[1]);
        });
        Handler loginH = r -> {
            String phone = r.need("手机号", "phone", "telephone", "mobile");
            User u = st.userByPhone(phone);
            String passwd = r.s("passwd", "password");
            String code = r.s("code", "captcha", "verCode", "sms_code");
            if (passwd != null) {
                if (u == null || !u.passwd.equals(passwd)) throw new Fail("400", "手机号或密码错误");
            } else if (code != null) {
                if (!st.useSms(phone, code)) throw new Fail("400", "验证码错误");
                if (u == null) u = st.newUser(phone, UUID.randomUUID().toString(), null);
            } else {
                throw new Fail("400", "请输入密码或验证码");
            }
            return login(u, st.openSession(u));
        };
        on("/api/user-auth/login", OPEN, OK, loginH);
        on("/api/plus/user/register", OPEN, OK, r -> {
            String phone = r.need("手机号", "phone", "telephone");
            String passwd = r.need("密码", "passwd", "password");
            if (passwd.length() < 6) throw new Fail("400", "密码至少6位");
            if (st.userByPhone(phone) != null) throw new Fail("400", "该手机号已注册");
            if (!st.useSms(phone, r.s("captcha", "code", "verCode"))) throw new Fail("400", "验证码错误");
            User u = st.newUser(phone, passwd, r.s("nick_name", "nickName"));
            return login(u, st.openSession(u));
        });
        Handler noThirdParty = r -> {
            throw new Fail("500", "第三方登录在此环境不可用");
        };
        on("/api/plus/auth/wechat/app", OPEN, ONE, noThirdParty);
        on("/api/plus/auth/one-click-login", OPEN, ONE, noThirdParty);
        on("/api/user-auth/oneClickLogin", OPEN, OK, noThirdParty);
        on("/api/plus/auth/bind-phone-to-wechat-user", OPEN, ONE, noThirdParty);
        on("/api/plus/auth/manual-bind-phone-to-wechat-user", OPEN, OK, noThirdParty);
        on("/api/user-auth/bindWechat", AUTH, OK, noThirdParty);
        on("/api/user-auth/unbindWechat", AUTH, OK, r -> {
            r.user.wechatUnionId = null;
            return o("isBindWechat", 0);
        });
        on("/api/user-auth/updatePwd", OPEN, OK, r -> {
            String phone = r.need("手机号", "phone");
            User u = st.userByPhone(phone);
            if (u == null) throw new Fail("400", "该手机号未注册");
            if (!st.useSms(phone, r.s("captcha", "code"))) throw new Fail("400", "验证码错误");
            u.passwd = r.need("密码", "passwd", "password");
            st.closeSessions(u);
            return o("phone", phone);
        });
        Handler changePhone = r -> {
            User u = mustUser(r);
            String phone = r.need("手机号", "phone", "telephone");
            if (st.userByPhone(phone) != null) throw new Fail("400", "该手机号已被使用");
            if (!st.useSms(phone, r.s("captcha", "code", "verCode"))) throw new Fail("400", "验证码错误");
            u.phone = phone;
            return o("phone", phone);
        };
        on("/api/user-auth/updatePhone", AUTH, OK, changePhone);
        on("/api/plus/member/save", AUTH, OK, changePhone);
        Handler logout = r -> {
            if (r.user != null) st.tokens.remove(r.header("sessionToken").trim());
            return new JsonObject();
        };
        on("/api/user-auth/logout", OPEN, OK, logout);
        on("/api/user/user/logout", OPEN, OK, logout);
        on("/api/plus/user/base-userinfo", AUTH, ONE, r -> login(r.user, r.header("sessionToken")));
        on("/api/user/userInfo", AUTH, OK, r -> login(r.user, r.header("sessionToken")));
        on("/api/user/user/openid", AUTH, ONE, r -> o("openid", "open" + r.user.id));
        on("/api/user/updateName", AUTH, OK, r -> {
            String name = r.need("昵称", "nickName", "nick_name", "name");
            if (name.length() > 20) throw new Fail("400", "昵称过长");
            r.user.nickName = name;
            return name;
        });
        on("/api/user/updateGender", AUTH, OK, r -> {
            int g = r.i(-1, "sex", "gender");
            if (g < 0 || g > 2) throw new Fail("400", "性别不正确");
            r.user.gender = g;
            return String.valueOf(g);
        });
        on("/api/user/updateHead", AUTH, OK, r -> {
            BackendServer.Part p = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (p == null || p.bytes().length == 0) throw new Fail("400", "请选择头像");
            String name = "head-" + r.user.id + "-" + st.ids.incrementAndGet() + ext(p.fileName());
            st.files.put(name, p.bytes());
            r.user.head = "{base}/files/" + name;
            return r.user.head;
        });
        Handler profile = r -> {
            String text = r.s("personal_profile", "summary");
            if (text != null || r.method.equals("POST")) {
                if (text != null && text.length() > 60) throw new Fail("400", "简介不能超过60字");
                r.user.summary = text == null ? "" : text;
            }
            return o("personal_profile", r.user.summary);
        };
        on("/api/plus/user/personal-profile", AUTH, ONE, profile);
        on("/api/plus/user/update-personal-profile", AUTH, ONE, profile);
        // Real-name checks need an identity service this stand-in does not have: never reported as passed.
        on("/api/authorization/identity-verify", AUTH, ONE, r -> o("isAuthed", 0));
        on("/api/authorization/identity-auth", AUTH, ONE, r -> {
            throw new Fail("500", "实名认证服务在此环境不可用");
        });
        on("/api/user/logoutInfo", AUTH, OK, r -> o("phone", r.user.phone, "points", r.user.points,
                "text", "注销后账号数据将被删除，积分 " + r.user.points + " 将清零。",
                "info", "<p>注销后账号数据将被删除，积分 " + r.user.points + " 将清零。</p>"));
        on("/api/user/delete", AUTH, OK, r -> {
            st.closeSessions(r.user);
            st.usersById.remove(r.user.id);
            return new JsonObject();
        });
        raw("/files/([^/]+)", r -> {
            byte[] bytes;
            synchronized (st) {
                bytes = st.files.get(r.params.get("_1"));
                Matcher m = Pattern.compile("report-(\\d+)\\.pdf").matcher(r.params.get("_1"));
                if (bytes == null && m.matches() && st.newsById.getOrDefault(m.group(1), new JsonObject()).has("filePath")) bytes = pdf("Report " + m.group(1));
            }
            if (bytes == null) BackendServer.send(r.ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else BackendServer.send(r.ex, 200, "application/octet-stream", bytes);
        });
    }

    /** A one-page PDF showing one line of (ASCII) text: the think-tank reports' downloadable file. */
    static byte[] pdf(String text) {
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String ext(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    // ---- points, shop ----

    private JsonObject welfareInfo(User u, int added, String message) {
        boolean today = LocalDate.now().toString().equals(u.lastClockIn);
        return o("message", message, "point", String.valueOf(added > 0 ? added : u.points), "addPoint", String.valueOf(added),
                "totalPoint", String.valueOf(u.points), "continuity", today || LocalDate.now().minusDays(1).toString().equals(u.lastClockIn) ? u.continuity : 0,
                "isClockIn", today ? "1" : "0");
    }

    /** Points for the n-th consecutive day: 5, 10, 15 ... up to 35. */
    private static int clockInPoints(int day) { return Math.min(7, ((day - 1) % 7) + 1) * 5; }

    private JsonObject clockIn(User u) {
        String today = LocalDate.now().toString();
        if (today.equals(u.lastClockIn)) throw new Fail("400", "今日已签到");
        u.continuity = LocalDate.now().minusDays(1).toString().equals(u.lastClockIn) ? u.continuity + 1 : 1;
        u.lastClockIn = today;
        int added = st.addPoints(u, clockInPoints(u.continuity), "每日签到");
        return welfareInfo(u, added, "签到成功，积分+" + added);
    }

    private List<JsonElement> tasks(User u) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : st.arr("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String kind = str(t, "kind");
            int done = u == null ? 0 : kind.equals("CheckIn") ? (LocalDate.now().toString().equals(u.lastClockIn) ? 1 : 0)
                    : u.pointsToday.getOrDefault(LocalDate.now() + "|" + kind, 0);
            t.addProperty("currentTaskNumber", done);
            t.addProperty("finishedNum", String.valueOf(done));
            t.addProperty("taskName", str(t, "title"));
            t.addProperty("point", str(t, "integer"));
            t.addProperty("needFinishNum", str(t, "maxTaskNumber"));
            out.add(t);
        }
        return out;
    }

    /** Points for a task of this kind (the seed's tasks give amount and daily limit; others 2 points, 5 times). */
    private int taskPoints(User u, String kind) {
        if (kind.equals("CheckIn")) return 0;
        for (JsonElement e : st.arr("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "kind").equals(kind) && !kind.equals("CheckIn")) {
                return st.addDailyPoints(u, kind, t.get("integer").getAsInt(), t.get("maxTaskNumber").getAsInt(), str(t, "title"));
            }
        }
        return st.addDailyPoints(u, kind, 2, 5, kind);
    }

    private void pointRoutes() {
        on("/api/plus/welfare/daily-clock-in", AUTH, OK, r -> clockIn(r.user));
        on("/api/point/sign", AUTH, OK, r -> clockIn(r.user));
        on("/api/plus/welfare/info", AUTH, OK, r -> welfareInfo(r.user, 0, ""));
        on("/api/plus/welfare/task-center", OPEN, OK, r -> ja(tasks(r.user)));
        on("/api/welfare/index", OPEN, OK, r -> {
            List<JsonElement> days = new ArrayList<>();
            int cont = r.user == null ? 0 : r.user.continuity;
            boolean today = r.user != null && LocalDate.now().toString().equals(r.user.lastClockIn);
            for (int d = 1; d <= 7; d++) {
                days.add(o("continuity", String.valueOf(d), "point", String.valueOf(clockInPoints(d)), "magnification", "1",
                        "isClockIn", d <= cont && (today || d < cont) ? "1" : "0", "displayText", "第" + d + "天"));
            }
            return o("userInfo", r.user == null ? null : welfareInfo(r.user, 0, ""), "taskList", ja(tasks(r.user)),
                    "inviteTaskList", new JsonArray(), "dailyClockInList", ja(days));
        });
        on("/api/point/list", AUTH, OK, r -> {
            int today = 0;
            for (JsonObject e : r.user.pointLog) if (str(e, "createdAt").startsWith(LocalDate.now().toString())) today += e.get("point").getAsInt();
            return o("total", r.user.points, "today", today, "point", r.user.points, "list", pg(r, r.user.pointLog, 20));
        });
        // The points log of one day ("y-m-d", empty: today), newest first.
        on("/api/welfare/pointDetailList", AUTH, OK, r -> {
            String d = r.s("date");
            String day = d == null || d.isEmpty() ? LocalDate.now().toString()
                    : LocalDate.parse(d, DateTimeFormatter.ofPattern("y-M-d")).toString();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject e : r.user.pointLog) if (str(e, "createdAt").startsWith(day)) rows.add(e.deepCopy());
            return pg(r, rows, 20);
        });
        on("/api/welfare/finished", AUTH, OK, r -> {
            String kind = r.need("taskType", "taskType");
            int added = taskPoints(r.user, kind);
            return welfareInfo(r.user, added, added > 0 ? "积分+" + added : "今日奖励已领完");
        });
        on(".*/api/v4/activity/point/([A-Za-z]+)/([^/]+)/?", AUTH, OK, r -> {
            String kind = r.s("_1");
            int added = taskPoints(r.user, kind);
            return o("add_point", String.valueOf(added), "toast_message", added > 0 ? "积分+" + added : "");
        });
        Handler goods = r -> {
            List<JsonElement> gifts = new ArrayList<>();
            for (JsonElement g : st.arr("gifts")) gifts.add(g);
            return pg(r, gifts, r.i(20, "limit", "pageSize"));
        };
        on("/api/plus/damaicheng/good-list", OPEN, OK, r -> {      // the welfare tab's recommend cards
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : (JsonArray) goods.handle(r)) {
                JsonObject g = e.getAsJsonObject();
                out.add(o("img", str(g, "goodsImg"), "title", str(g, "goodsName"), "buttonMsg", "去兑换", "originalPriceDisplay", str(g, "price"),
                        "priceDisplay", str(g, "keHuJiFen") + "积分", "goodDetailsUrl", "{base}/mobile/shop/?id=" + str(g, "goodsId")));
            }
            return ja(out);
        });
        on("/api/plus/damaicheng/goods", OPEN, OK, r -> o("items", goods.handle(r), "more_link", "{base}/mobile/shop/",
                "get_point_info", ja(List.of(new JsonPrimitive("每日签到、阅读新闻、收听音频可获得积分")))));
        on("/shop-api/api/point-mall/recommend-products", OPEN, OK, r -> o("items", goods.handle(r)));
        on("/api/gift/list", OPEN, OK, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : (JsonArray) goods.handle(r)) {
                JsonObject g = e.getAsJsonObject();
                out.add(o("id", str(g, "goodsId"), "name", str(g, "goodsName"), "img", str(g, "goodsImg"), "quantity", str(g, "quantity"),
                        "point", str(g, "keHuJiFen"), "url", "{base}/mobile/shop/"));
            }
            return ja(out);
        });
        on("/api/gift/orderList", AUTH, OK, r -> pg(r, r.user.orders, 20));
        Handler activities = r -> {            // the seed's activities, their state from today's date
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : st.arr("activities")) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                if (r.s("search") != null && !matches(r.s("search"), str(x, "title"))) continue;
                String now = now();
                x.addProperty("show_status", "1");
                x.addProperty("activity_status_text", now.compareTo(str(x, "starttime")) < 0 ? "未开始" : now.compareTo(str(x, "endtime")) > 0 ? "已结束" : "进行中");
                out.add(x);
            }
            return pg(r, out, 10);
        };
        on("/api/plus/activities", OPEN, ONE, activities);
        on("/api/plus/activities/featured-list", OPEN, OK, activities);
    }

    // ---- audio listening ----

    private static final int MAX_LISTEN_SECONDS = 1800;

    private void audioRoutes() {
        on("/api/plus/listen-duration-welfare/start-play", AUTH, OK, r -> {
            Store.Listen l = new Store.Listen();
            l.userId = r.user.id;
            l.lastBeat = System.currentTimeMillis();
            String session = UUID.randomUUID().toString();
            st.listens.put(session, l);
            return o("listen_session", session);
        });
        on("/api/plus/listen-duration-welfare/heart-beat", AUTH, OK, r -> {
            Store.Listen l = st.listens.get(r.s("listen_session"));
            if (l == null || !l.userId.equals(r.user.id)) throw new Fail("102", "播放会话无效");
            User u = r.user;
            String today = LocalDate.now().toString();
            if (!today.equals(u.listenDate)) {
                u.listenDate = today;
                u.listenSeconds = 0;
                u.listenRewarded = false;
            }
            long nowMs = System.currentTimeMillis();
            int elapsed = (int) Math.min(60, Math.max(1, (nowMs - l.lastBeat) / 1000));
            l.lastBeat = nowMs;
            u.listenSeconds = Math.min(MAX_LISTEN_SECONDS, u.listenSeconds + elapsed);
            return o("user_duration", u.listenSeconds, "has_reached_max_duration", u.listenSeconds >= MAX_LISTEN_SECONDS, "current_date", today);
        });
        on("/api/plus/listen-duration-welfare/task-list", AUTH, OK, r -> {
            int secs = LocalDate.now().toString().equals(r.user.listenDate) ? r.user.listenSeconds : 0;
            return o("user_listen_duration", secs, "list", ja(List.of(o("id", 1, "need_finish_num", MAX_LISTEN_SECONDS,
                    "task_name", "收听满30分钟", "point", 20, "is_finished", r.user.listenRewarded, "duration", "30分钟"))));
        });
        on("/api/plus/listen-duration-welfare/rule", OPEN, OK, r -> o("text", "每日收听音频累计满30分钟可领取20积分，每日一次。"));
        on("/api/plus/listen-duration-welfare/finish-listen-duration", AUTH, OK, r -> {
            User u = r.user;
            boolean today = LocalDate.now().toString().equals(u.listenDate);
            if (!today || u.listenSeconds < MAX_LISTEN_SECONDS) throw new Fail("400", "收听时长未达标");
            if (u.listenRewarded) throw new Fail("400", "今日已领取");
            u.listenRewarded = true;
            int added = st.addPoints(u, 20, "收听奖励");
            return o("add_point", added, "toast_message", "积分+" + added, "user_duration", u.listenSeconds);
        });
    }

    // ---- search, services ----

    private List<JsonObject> services() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : st.arr("serviceGroups")) {
            for (JsonElement s : g.getAsJsonObject().getAsJsonArray("datas")) out.add(s.getAsJsonObject());
        }
        return out;
    }

    private JsonObject searchRow(JsonObject n, String keyword) {
        JsonObject f = feed(n);
        String title = str(n, "title");
        int at = keyword == null ? -1 : title.toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
        f.add("titleKeywordPositions", at < 0 ? new JsonArray() : ja(List.of(o("startPosition", at, "endPosition", at + keyword.length()))));
        f.addProperty("content", str(n, "summary"));
        f.addProperty("publishedTime", str(n, "publishTime"));
        f.add("listImgs", n.has("listImgs") ? n.get("listImgs") : new JsonArray());
        f.addProperty("listType", f.get("listType").getAsString().matches("\\d+") ? f.get("listType").getAsInt() : 0);
        return f;
    }

    /** The keys ApiInfoSearchV2Response reads (the /api/plus/info/search routes), for the camelCase ones of a search row. */
    private static final Map<String, String> SEARCH_V2_KEYS = Map.ofEntries(Map.entry("listType", "list_type"),
            Map.entry("titleKeywordPositions", "title_keyword_positions"), Map.entry("contentKeywordPositions", "content_keyword_positions"),
            Map.entry("listImgs", "list_imgs"), Map.entry("publishTime", "publish_time"), Map.entry("publishedTime", "published_time"),
            Map.entry("hasLinkUrl", "has_link_url"), Map.entry("detailImg", "detail_img"), Map.entry("isComment", "is_comment"),
            Map.entry("startPosition", "start_position"), Map.entry("endPosition", "end_position"));

    /** Search rows as ApiInfoSearchV2Response reads them: snake_case keys, also in keyword positions and nested items. */
    private static JsonElement snakeKeys(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(snakeKeys(x));
            return a;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) o.add(SEARCH_V2_KEYS.getOrDefault(kv.getKey(), kv.getKey()), snakeKeys(kv.getValue()));
        return o;
    }

    private List<JsonElement> searchNews(String keyword) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : newsWhere(n -> matches(keyword, str(n, "title"), str(n, "summary"), str(n, "source")))) out.add(searchRow(n, keyword));
        return out;
    }

    private List<JsonElement> searchServices(String keyword) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : services()) if (matches(keyword, str(s, "title"))) out.add(s);
        return out;
    }

    private void searchAndServiceRoutes() {
        on("/api/plus/info/search/v4", OPEN, ONE, r -> {
            String k = r.s("keyword", "SolrQuery", "key", "search");
            List<JsonElement> rows = searchNews(k);
            int days = switch (String.valueOf(r.s("time"))) { case "1" -> 1; case "2" -> 7; case "3" -> 30; default -> 0; };
            if (days > 0) {                                  // the time filter: published within the last days
                String since = time(System.currentTimeMillis() - days * 86_400_000L);
                rows.removeIf(e -> str(e.getAsJsonObject(), "publishTime").compareTo(since) < 0);
            }
            if ("2".equals(r.s("priority_type"))) rows.sort((x, y) -> str(y.getAsJsonObject(), "publishTime").compareTo(str(x.getAsJsonObject(), "publishTime")));
            return o("info_list", snakeKeys(pg(r, rows, r.i(10, "limit"))), "convenient_service", ja(searchServices(k)));
        });
        on("/api/plus/info/search/synthesize", OPEN, OK, r -> o("items", snakeKeys(pg(r, searchNews(r.s("SolrQuery", "keyword")), r.i(50, "limit")))));
        on("/api/plus/info/search/information-center-events", OPEN, OK, r -> o("items", snakeKeys(pg(r, searchNews(r.s("SolrQuery", "keyword")), r.i(50, "limit")))));
        on("/api/plus/info/search/service", OPEN, OK, r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement s : searchServices(r.s("SolrQuery", "keyword"))) {
                JsonObject x = s.getAsJsonObject();
                rows.add(o("id", str(x, "id"), "title", str(x, "title"), "img", str(x, "icon"), "url", str(x, "url"), "type", str(x, "type"), "list_type", 0));
            }
            return o("items", ja(rows));
        });
        on("/api/plus-news-info-list/searchDetail", OPEN, OK, r -> pg(r, searchNews(r.s("keyword", "search", "SolrQuery")), 20));
        on("/api/plus/info/search/filter-conditions", OPEN, OK, r -> st.obj("searchFilters"));
        on("/api/plus/convenient-services/index", OPEN, ONE, r -> {   // this page reads a group's services as "children"
            List<JsonElement> groups = new ArrayList<>();
            for (JsonElement e : st.arr("serviceGroups")) { JsonObject g = e.getAsJsonObject().deepCopy(); g.add("children", g.get("datas")); groups.add(g); }
            return o("slide", st.arr("serviceSlides"), "list", ja(groups));
        });
        on("/api/plus/app/my-page-list", OPEN, ONE, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement id : st.arr("myServicesDefault")) for (JsonObject s : services()) if (str(s, "id").equals(id.getAsString())) out.add(s);
            return ja(out);
        });
        on("/api/service_page/get_service_page", OPEN, ONE, r -> st.arr("serviceGroups"));
        on("/api/factor/list", OPEN, OK, r -> {          // the 12345 and assist boards, one page of each
            List<JsonElement> hot = new ArrayList<>(), assist = new ArrayList<>();
            for (JsonElement e : st.arr("hotline12345")) {
                JsonObject h = e.getAsJsonObject().deepCopy();
                h.addProperty("link", "{base}/mobile/service/#/12345/detail/" + str(h, "id"));
                hot.add(h);
            }
            for (JsonElement e : st.arr("assistReplies")) assist.add(e);
            return o("zs12345", o("link", "{base}/mobile/service/#/12345/list/consult", "data", pg(r, hot, 10)),
                    "assist", o("link", "{base}/mobile/service/#/assist/committee/list", "data", pg(r, assist, 10)));
        });
        on("/api/information/services/service-page-v2", OPEN, ONE, r -> {
            List<JsonElement> hot = new ArrayList<>(services().subList(0, Math.min(8, services().size())));
            List<JsonElement> infos = new ArrayList<>();
            for (JsonObject n : newsWhere(n -> str(n, "categoryId").equals(r.s("category_id") == null ? "1" : r.s("category_id")))) {
                infos.add(feed(n));
            }
            List<JsonElement> grid = new ArrayList<>();     // the home grid: the default services, then "more"
            for (JsonElement id : st.arr("myServicesDefault")) for (JsonObject sv : services()) if (str(sv, "id").equals(id.getAsString())) grid.add(sv);
            grid.add(o("id", "more", "title", "更多服务", "type", "more_services", "image", "{base}/img/svc-more.png", "url", ""));
            return o("convenient_service", ja(grid), "banner_list", st.arr("serviceSlides"), "hot_convenient_service", ja(hot), "benefit_information", new JsonArray(),
                    "infos", ja(slice(infos, 1, 5)), "home_sides", new JsonArray(), "activity_list", new JsonArray(),
                    "weather", st.obj("weather"), "shenzhen_convenient_service", st.arr("serviceGroups").get(0),   // the zone: the first group
                    "talk_index_list", st.arr("talkTopics"));
        });
    }

    // ---- subscription accounts ----

    private JsonObject account(JsonObject a, User viewer) {
        JsonObject j = a.deepCopy();
        boolean follows = viewer != null && viewer.follows.contains(str(a, "id"));
        int followers = 0;
        for (User u : st.usersById.values()) if (u.follows.contains(str(a, "id"))) followers++;
        j.addProperty("alreadySubscription", follows ? 1 : 0);
        j.addProperty("isFollower", follows ? "1" : "0");
        j.addProperty("subscribeCount", String.valueOf(followers));
        j.addProperty("logo", str(a, "image"));
        j.addProperty("background", str(a, "backgroundImage"));
        j.addProperty("slogan", str(a, "authentication"));
        j.addProperty("intro", str(a, "briefIntroduction"));
        return j;
    }

    private JsonObject accountOr404(String id) {
        for (JsonElement e : st.arr("accounts")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw new Fail("404", "万家号不存在");
    }

    private JsonObject accountItem(JsonObject n, JsonObject a) {
        JsonObject f = feed(n);
        f.addProperty("subscriptionId", str(a, "id"));
        f.addProperty("subscriptionImage", str(a, "image"));
        f.addProperty("subscriptionName", str(a, "name"));
        f.addProperty("subscriptionAuthentication", str(a, "authentication"));
        f.addProperty("infoId", str(n, "id"));
        return f;
    }

    private List<JsonElement> accountItems(Predicate<String> accountIds) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : st.news) {
            String aid = str(n, "accountId");
            if (!aid.isEmpty() && accountIds.test(aid)) out.add(accountItem(n, accountOr404(aid)));
        }
        return out;
    }

    private JsonObject toggleFollow(User u, String id) {
        accountOr404(id);
        boolean followed = u.follows.add(id);
        if (!followed) u.follows.remove(id);
        return o("status", followed ? "1" : "0", "alreadySubscription", followed ? "1" : "0",
                "subscription", followed ? "subscription" : "cancelSubscription");
    }

    /** The accounts (all, or those whose name holds the keyword) as the viewer sees them. */
    private JsonArray accounts(Req r, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement a : st.arr("accounts")) {
            if (keyword == null || matches(keyword, str(a.getAsJsonObject(), "name"))) out.add(account(a.getAsJsonObject(), r.user));
        }
        return out;
    }

    private void accountRoutes() {
        on("/api/subscription-account/infoList", OPEN, OK, r -> {
            boolean mine = "1".equals(r.s("type", "isSubscription"));
            Predicate<String> which = mine ? id -> r.user != null && r.user.follows.contains(id) : id -> true;
            return o("items", pg(r, accountItems(which), r.i(20, "pageSize", "limit")), "subscriptionAccounts", accounts(r, null));
        });
        on("/api/subscription-account/subscription", AUTH, OK, r -> toggleFollow(r.user, r.need("id", "id", "subscriptionAccountId")));
        on("/api/subscription-account/subscribe", AUTH, OK, r -> {
            String id = r.need("id", "id", "subscriptionAccountId", "ssaId");
            return r.user.follows.contains(id) ? o("status", "1") : toggleFollow(r.user, id);
        });
        on("/api/subscription-account/single-subscription", OPEN, OK, r -> {   // the account's followers ranked by points
            String id = str(accountOr404(r.need("ssaId", "ssaId", "id")), "id");
            List<User> fans = new ArrayList<>();
            for (User u : st.usersById.values()) if (u.follows.contains(id)) fans.add(u);
            fans.sort((a, b) -> b.points - a.points);
            List<JsonElement> rows = new ArrayList<>();
            for (User u : fans) rows.add(o("rank", rows.size() + 1, "nickName", u.nickName, "head", u.head, "point", String.valueOf(u.points)));
            return o("items", pg(r, rows, 20));
        });
        Handler status = r -> {
            String id = r.need("id", "subscriptionAccountId", "id", "ssaId");
            accountOr404(id);
            return o("alreadySubscription", r.user != null && r.user.follows.contains(id) ? "1" : "0");
        };
        on("/api/subscription-account/alreadySubscription", OPEN, OK, status);
        on("/api/subscription-account/subscribe-status", OPEN, OK, status);
        on("/api/subscription-account/info", OPEN, OK, r -> account(accountOr404(r.need("id", "id", "subscriptionAccountId", "ssaId")), r.user));
        on("/api/subscription-account/detail", OPEN, OK, r -> {
            JsonObject a = accountOr404(r.need("id", "ssaId", "id", "subscriptionAccountId"));
            return o("subscriptionName", str(a, "name"), "summary", str(a, "briefIntroduction"), "shareImage", str(a, "image"),
                    "shareUrl", "{base}/mobile/hao/" + str(a, "id") + ".html", "subscriptionAccounts", account(a, r.user),
                    "items", pg(r, accountItems(id -> id.equals(str(a, "id"))), r.i(20, "pageSize")));
        });
        on("/api/subscription-account/askQuestion", AUTH, OK, r -> {
            JsonObject a = accountOr404(r.need("id", "id", "subscriptionAccountId", "ssaId"));
            JsonObject q = o("id", String.valueOf(st.ids.incrementAndGet()), "accountId", str(a, "id"), "userId", r.user.id,
                    "nickName", r.user.nickName, "problem", r.need("问题", "problem", "content", "question"), "content", "",
                    "createdAt", now(), "url", "", "listImgs", new JsonArray());
            st.questions.add(0, q);
            return q;
        });
        on("/api/subscription-account/questionList", OPEN, OK, r -> {
            String id = r.s("id", "subscriptionAccountId", "ssaId");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject q : st.questions) if (id == null || str(q, "accountId").equals(id)) out.add(q);
            return pg(r, out, 20);
        });
        on("/api/bigcast/list", OPEN, OK, r -> accounts(r, r.s("keyword", "search")));
        on("/api/bigcast/myList", AUTH, OK, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (String id : r.user.follows) out.add(account(accountOr404(id), r.user));
            return ja(out);
        });
        on("/api/hao/list", OPEN, OK, r -> o("list", pg(r, accountItems(id -> true), 10)));
        Handler info = r -> {
            JsonObject a = account(accountOr404(r.need("id", "id")), r.user);
            a.add("list", pg(r, accountItems(id -> id.equals(str(a, "id"))), 10));
            return a;
        };
        on("/api/bigcast/info", OPEN, OK, info);
        on("/api/hao/info", OPEN, OK, info);
        on("/api/bigcast/attent", AUTH, OK, r -> toggleFollow(r.user, r.need("id", "id")));
    }

    // ---- topic square, tip-offs, submissions ----


    private JsonObject submit(Req r, String kind, String... required) {
        User u = mustUser(r);
        JsonObject s = o("id", String.valueOf(st.ids.incrementAndGet()), "kind", kind, "userId", u.id, "createtime", now(),
                "status", "0", "feedback", "", "feedbacktime", "");   // "0": not handled yet
        for (String k : required) if (r.s(k) == null) throw new Fail("400", k + "不能为空");
        r.params.forEach((k, v) -> {
            if (!k.startsWith("_")) s.addProperty(k, v);
        });
        List<JsonElement> images = new ArrayList<>();
        for (Map.Entry<String, BackendServer.Part> f : r.files.entrySet()) {
            String name = kind + "-" + st.ids.incrementAndGet() + ext(f.getValue().fileName());
            st.files.put(name, f.getValue().bytes());
            images.add(new JsonPrimitive("{base}/files/" + name));
        }
        s.add("listImgs", ja(images));
        if (!images.isEmpty()) s.add("img", images.get(0));
        st.submissions.add(0, s);
        return s;
    }

    /** Whether id names a column or a sub-column of the seed categories. */
    private boolean columnExists(String id) {
        for (JsonElement c : st.obj("categories").getAsJsonArray("list")) {
            JsonObject x = c.getAsJsonObject();
            if (str(x, "id").equals(id)) return true;
            if (x.has("subCategoryList")) for (JsonElement sc : x.getAsJsonArray("subCategoryList")) {
                if (str(sc.getAsJsonObject(), "id").equals(id)) return true;
            }
        }
        return false;
    }

    /** A submission as a row of the tip-off column list. */
    private static JsonObject brokeRow(JsonObject x) {
        JsonObject j = x.deepCopy();
        j.addProperty("createTime", str(x, "createtime"));
        j.add("imgs", x.get("listImgs"));
        j.addProperty("url", "");
        return j;
    }

    private List<JsonElement> submissionsOf(User u, String... kinds) {
        List<String> k = List.of(kinds);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject s : st.submissions) if (str(s, "userId").equals(u.id) && k.contains(str(s, "kind"))) out.add(s);
        return out;
    }

    private void talkAndSubmitRoutes() {
        Handler talkList = r -> {
            boolean followed = "1".equals(r.s("position"));      // the square's second page: the followed accounts' posts
            String k = r.s("search", "keyword");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement p : st.arr("talk")) {
                JsonObject x = p.getAsJsonObject();
                if (followed && (r.user == null || !r.user.follows.contains(str(x, "accountId")))) continue;
                if (k != null && !matches(k, str(x, "content"), str(x, "nickname"))) continue;
                out.add(x);
            }
            return pg(r, out, r.i(20, "limit"));
        };
        on("/api/talk/home", OPEN, ONE, r -> o("infos", st.arr("talkTopics"), "contents", talkList.handle(r), "adverts", st.arr("adverts"),
                "infosTitle", "热门话题", "infosIcon", ""));
        on("/api/talk/infoList", OPEN, ONE, r -> {
            String k = r.s("search", "keyword");
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement t : st.arr("talkTopics")) {
                JsonObject x = t.getAsJsonObject();
                if (k == null || matches(k, str(x, "title"), str(x, "desc"))) out.add(x);
            }
            return ja(out);
        });
        on("/api/talk/tipoffSubmit", AUTH, ONE, r -> submit(r, "talkReport"));
        on("/api/tipoff/submit", AUTH, ONE, r -> submit(r, "report"));
        on("/api/user/report/submit", AUTH, OK, r -> submit(r, "report"));
        on("/api/broke/submit", AUTH, OK, r -> submit(r, "broke", "content"));
        on("/api/opinion/submit", AUTH, OK, r -> submit(r, "opinion", "content"));
        on("/api/love/create", AUTH, OK, r -> submit(r, "love", "name", "phone"));
        on("/api/submission/submit", AUTH, OK, r -> submit(r, "submission", "title", "content"));
        on("/api/feedback/submit", AUTH, OK, r -> submit(r, "feedback", "content"));
        // The tip-off column (NewsItemBrokeJSON) reads "data" as the array of rows itself.
        on("/api/broke/list", OPEN, OK, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject x : st.submissions) {
                if (!str(x, "kind").equals("broke")) continue;
                out.add(brokeRow(x));
            }
            return pg(r, out, 10);
        });
        on("/api/opinion/list", AUTH, OK, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement x : submissionsOf(r.user, "opinion")) out.add(brokeRow(x.getAsJsonObject()));
            return pg(r, out, 10);
        });
        on("/api/submission/list", OPEN, OK, r -> {       // the columns a manuscript can go to: the news-list (type 1) columns
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement c : st.obj("categories").getAsJsonArray("list")) if (str(c.getAsJsonObject(), "type").equals("1")) out.add(o("id", str(c.getAsJsonObject(), "id"), "name", str(c.getAsJsonObject(), "cart")));
            return ja(out);
        });
    }

    // ---- AI assistant ----

    private User activityUser(Req r) {
        String t = r.header("token");
        if (t != null) for (User u : st.usersById.values()) if (t.equals(u.activityToken)) return u;
        return r.user;
    }

    /** Two-character pieces of a text, the unit the stand-in assistant matches questions by. */
    private static java.util.Set<String> bigrams(String text) {
        java.util.Set<String> out = new LinkedHashSet<>();
        String t = text.replaceAll("[\\s\\p{Punct}，。？！、：；（）“”]+", "");
        for (int i = 0; i + 1 < t.length(); i++) out.add(t.substring(i, i + 2));
        return out;
    }

    /** The answer the stand-in assistant gives: the seed news sharing the most two-character pieces with the question. */
    private List<String> answer(String question) {
        List<String> lines = new ArrayList<>();
        lines.add("deep_think: 在资讯库中查找与「" + question + "」相关的内容。");
        java.util.Set<String> q = bigrams(question);
        Map<JsonObject, Integer> score = new HashMap<>();
        for (JsonObject n : st.news) {
            java.util.Set<String> b = bigrams(str(n, "title") + str(n, "summary"));
            b.retainAll(q);
            if (b.size() >= 2) score.put(n, b.size());
        }
        List<JsonObject> hits = new ArrayList<>(score.keySet());
        hits.sort((a, b) -> score.get(b) - score.get(a));
        if (hits.isEmpty()) {
            lines.add("关于「" + question + "」，资讯库里暂时没有相关内容。");
        } else {
            lines.add("关于「" + question + "」，找到 " + hits.size() + " 条相关资讯：");
            for (JsonObject n : hits.subList(0, Math.min(3, hits.size()))) lines.add("《" + str(n, "title") + "》" + str(n, "summary"));
        }
        return lines;
    }

    private void aiRoutes() {
        on("/api/common/zsplusAuth", AUTH, ONE, r -> {
            if (r.user.activityToken == null) r.user.activityToken = UUID.randomUUID().toString();
            return o("token", r.user.activityToken);
        });
        on("/api/AiCustomer/index", OPEN, ONE, r -> {
            User u = activityUser(r);
            List<JsonElement> articles = new ArrayList<>(), hot = new ArrayList<>();
            for (JsonObject n : st.news.subList(0, Math.min(4, st.news.size()))) {
                articles.add(o("title", str(n, "title"), "url", "{base}/mobile/news/" + str(n, "id") + ".html", "is_comment", "1", "id", str(n, "id"),
                        "app_url", "{base}/mobile/news/" + str(n, "id") + ".html", "paper_time", System.currentTimeMillis() / 1000,
                        "video_images", n.has("listImgs") ? n.get("listImgs") : new JsonArray()));
                hot.add(o("title", str(n, "title"), "url", "{base}/mobile/news/" + str(n, "id") + ".html", "question", str(n, "title"),
                        "view", st.newsLikeCounts.getOrDefault(str(n, "id"), 0) + st.commentsOf(str(n, "id")).size()));
            }
            return o("userInfo", u == null ? null : o("username", u.nickName, "days", "1"), "ads", st.arr("adverts"),
                    "articles", ja(articles), "hotspots", ja(hot), "guides", st.arr("aiGuides"));
        });
        on("/api/AiCustomer/weather", OPEN, ONE, r -> st.obj("weather"));
        on("/api/industry/getWeather", OPEN, ONE, r -> st.obj("weather"));
        on("/api/AiCustomer/conversation", OPEN, ONE, r -> {
            User u = activityUser(r);
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject c : st.chats) if (u != null && str(c, "userId").equals(u.id)) mine.add(c);
            return o("conversation_id", UUID.randomUUID().toString(), "count", String.valueOf(mine.size()));
        });
        on("/api/AiCustomer/chatSave", OPEN, ONE, r -> {
            User u = activityUser(r);
            if (u == null) throw new Fail("201", "登录已失效，请重新登录");
            JsonObject c = o("id", String.valueOf(st.ids.incrementAndGet()), "userId", u.id, "conversation_id", r.s("conversation_id"),
                    "question", r.need("question", "question"), "reasoning", r.s("reasoning"), "answer", r.s("answer"), "createdAt", now());
            st.chats.add(c);
            return o("id", str(c, "id"));
        });
        raw("/api/AiCustomer/chat", r -> {
            String q = r.s("question", "content", "query");
            List<String> lines;
            synchronized (st) {
                lines = q == null ? List.of("请输入问题。") : answer(q);
            }
            r.ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            r.ex.sendResponseHeaders(200, 0);        // chunked
            try (OutputStream os = r.ex.getResponseBody()) {
                for (String line : lines) {
                    os.write(("data: " + BackendServer.withBase(line, r.base) + "\n\n").getBytes(StandardCharsets.UTF_8));
                    os.flush();
                }
                os.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    // ---- web pages ----

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    /** An ISO media box: its size, its type, then the parts. */
    private static byte[] box(String type, byte[]... parts) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        int size = 8;
        for (byte[] p : parts) size += p.length;
        out.writeBytes(ints(size));
        out.writeBytes(type.getBytes(StandardCharsets.ISO_8859_1));
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }

    private static byte[] ints(int... v) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(v.length * 4);
        for (int x : v) b.putInt(x);
        return b.array();
    }

    /** An MP4 (moov first) whose one track is [pcm], 8 kHz 16-bit mono little-endian PCM ('sowt'). */
    private static byte[] mp4(byte[] pcm) {
        int n = pcm.length / 2, ms = n / 8;
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.ISO_8859_1), ints(0), "isommp41".getBytes(StandardCharsets.ISO_8859_1));
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        byte[] moov = null;
        for (int pass = 0, offset = 0; pass < 2; pass++, offset = ftyp.length + moov.length + 8) {   // the 2nd pass knows where the samples start
            byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("sowt", ints(0, 1, 0, 0, (1 << 16) | 16, 0, 8000 << 16))),
                    box("stts", ints(0, 1, n, 1)), box("stsc", ints(0, 1, 1, n, 1)), box("stsz", ints(0, 2, n)), box("stco", ints(0, 1, offset)));
            byte[] minf = box("minf", box("smhd", ints(0, 0)), box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))), stbl);
            byte[] mdia = box("mdia", box("mdhd", ints(0, 0, 0, 8000, n, 0x55C40000)), box("hdlr", ints(0, 0, 0x736F756E, 0, 0, 0), new byte[1]), minf);
            byte[] tkhd = box("tkhd", ints(7, 0, 0, 1, 0, ms, 0, 0, 0, 0x01000000), ints(matrix), ints(0, 0));
            moov = box("moov", box("mvhd", ints(0, 0, 0, 1000, ms, 0x10000, 0x01000000, 0, 0), ints(matrix), ints(0, 0, 0, 0, 0, 0, 2)),
                    box("trak", tkhd, mdia));
        }
        return java.nio.ByteBuffer.allocate(ftyp.length + moov.length + 8 + pcm.length).put(ftyp).put(moov).put(box("mdat", pcm)).array();
    }

    /** The captcha page: a sum per request, checked at /api/plus/captcha/verify; a pass goes to the app over the jsbridge. */
    private static final String CAPTCHA_PAGE = """
            <!doctype html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
            <title>图形验证</title></head><body>
            <p>请计算 <b id="question">{question} = ?</b></p>
            <input id="answer" type="number"> <button id="ok">确定</button>
            <p id="message"></p>
            <script>
            var id = '{id}';
            document.getElementById('ok').onclick = function () {
                var x = new XMLHttpRequest();
                x.open('POST', '/api/plus/captcha/verify');
                x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');
                x.onload = function () {
                    var r = JSON.parse(x.responseText);
                    if (r.code !== '0') {      // refused: the sum is used up, the page loads a new one
                        document.getElementById('message').textContent = r.msg;
                        setTimeout(function () { location.reload(); }, 1000);
                        return;
                    }
                    WebViewJavascriptBridge.callHandler('captchaResult',
                            JSON.stringify({code: 0, ticket: r.data.ticket, randstr: r.data.randstr}));
                };
                x.send('id=' + id + '&answer=' + encodeURIComponent(document.getElementById('answer').value));
            };
            </script></body></html>
            """;

    private void pageRoutes() {
        raw("/api/plus/captcha", r -> {
            String[] c;
            synchronized (st) {
                c = st.newCaptcha();
            }
            String html = CAPTCHA_PAGE.replace("{id}", c[0]).replace("{question}", c[1]);
            BackendServer.send(r.ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        // An item's media: a 440 Hz tone as long as the item says (8 kHz 16-bit mono), audio as WAV, video as an MP4 whose one
        // track is that sound. Only the URL that the item hands out is served.
        raw("/media/(audio|video)-([0-9]+)\\.(wav|mp4)", r -> {
            JsonObject n;
            synchronized (st) {
                n = st.newsById.get(r.params.get("_2"));
            }
            if (n == null || !str(n, r.params.get("_1")).endsWith(r.path)) {
                BackendServer.send(r.ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            long ms = n.has("audioTime") ? n.get("audioTime").getAsLong() : n.has("duration") ? n.get("duration").getAsLong() * 1000 : 0;
            java.nio.ByteBuffer pcm = java.nio.ByteBuffer.allocate((int) ms * 16).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            for (int i = 0; pcm.hasRemaining(); i++) pcm.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000)));
            if (r.params.get("_3").equals("mp4")) {
                BackendServer.send(r.ex, 200, "video/mp4", mp4(pcm.array()));
                return;
            }
            java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + pcm.capacity()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes(StandardCharsets.ISO_8859_1)).putInt(36 + pcm.capacity()).put("WAVEfmt ".getBytes(StandardCharsets.ISO_8859_1))
                    .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes(StandardCharsets.ISO_8859_1)).putInt(pcm.capacity()).put(pcm.array());
            BackendServer.send(r.ex, 200, "audio/wav", wav.array());
        });
        raw("/img/([A-Za-z0-9_-]+)\\.png", r -> {      // a solid picture, its colour taken from the name
            java.awt.image.BufferedImage im = new java.awt.image.BufferedImage(64, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int rgb = 0x404040 | (r.params.get("_1").hashCode() & 0xBFBFBF);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 40; y++) im.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(im, "png", out);
            BackendServer.send(r.ex, 200, "image/png", out.toByteArray());
        });
        raw("/mobile/news/([0-9]+)\\.html", r -> {
            String html;
            synchronized (st) {
                JsonObject n = st.newsById.get(r.params.get("_1"));
                if (n == null) {
                    BackendServer.send(r.ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                StringBuilder b = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"><title>")
                        .append(esc(str(n, "title"))).append("</title></head><body><h1>").append(esc(str(n, "title")))
                        .append("</h1><p class=\"meta\">").append(esc(str(n, "source"))).append(' ').append(esc(str(n, "publishTime"))).append("</p>");
                if (!str(n, "img").isEmpty()) b.append("<img src=\"").append(str(n, "img")).append("\" style=\"width:100%\">");
                b.append("<p>").append(esc(str(n, "summary"))).append("</p>");
                html = BackendServer.withBase(b.append("</body></html>").toString(), r.base);
            }
            BackendServer.send(r.ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        raw("/mobile/column/([0-9]+)\\.html", r -> {      // a column's share page: its items as links
            StringBuilder b = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"></head><body><ul>");
            synchronized (st) {
                for (JsonObject n : newsWhere(n -> str(n, "categoryId").equals(r.params.get("_1")))) {
                    b.append("<li><a href=\"/mobile/news/").append(str(n, "id")).append(".html\">").append(esc(str(n, "title"))).append("</a></li>");
                }
            }
            BackendServer.send(r.ex, 200, "text/html; charset=utf-8", b.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        raw("/mobile/talk/([a-z0-9]+)\\.html", r -> {      // a topic's page: its title and description, then its posts
            StringBuilder b = new StringBuilder("<!doctype html><html><head><meta charset=\"utf-8\"></head><body>");
            synchronized (st) {
                for (JsonElement t : st.arr("talkTopics")) if (str(t.getAsJsonObject(), "id").equals(r.params.get("_1")))
                    b.append("<h1>").append(esc(str(t.getAsJsonObject(), "title"))).append("</h1><p>").append(esc(str(t.getAsJsonObject(), "desc"))).append("</p>");
                for (JsonElement p : st.arr("talk")) if (p.getAsJsonObject().has("info") && str(p.getAsJsonObject().getAsJsonObject("info"), "id").equals(r.params.get("_1")))
                    b.append("<p>").append(esc(str(p.getAsJsonObject(), "content"))).append("</p>");
            }
            BackendServer.send(r.ex, 200, "text/html; charset=utf-8", b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
        });
        raw("/mobile/([a-z-]+)(?:\\.html|/)?", r -> {
            JsonObject pages = st.obj("pages");
            String key = r.params.get("_1");
            if (!pages.has(key)) {
                BackendServer.send(r.ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(key) + "</title></head><body>"
                    + BackendServer.withBase(str(pages, key), r.base) + "</body></html>";
            BackendServer.send(r.ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }
}

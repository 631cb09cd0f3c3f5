// Stand-in for the app's backend (which can't be had): tags, classes, subscriptions, cards, tests, study records.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import server.StubServer.Baby;
import server.StubServer.Event;
import server.StubServer.Fail;
import server.StubServer.Req;
import server.StubServer.User;

final class Study {
    static final Set<String> CONFIG = Set.of("cardOrder", "playMode", "bgContent", "bgType", "bgWeb", "listViewConfig",
            "singlePageConfig", "multiPageConfig", "columnNum", "rowNum", "playSpeed", "speed", "themeColor",
            "cardColor", "cardOpacity", "cardColorF", "cardOpacityF", "cardColorP", "cardOpacityP");

    private Study() {}

    static void routes(StubServer s) {
        Catalog cat = s.catalog;

        // ------------------------------------------------------------ tags
        s.on("GET", "/tag/tree/font", r -> {
            Baby b = r.str("babyKey") == null ? null : member(s, r, 5);
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject c : cat.classes.values()) if (b == null || subscribed(b, c)) pool.add(c);
            JsonObject result = new JsonObject();
            List<String> top = new ArrayList<>();
            for (JsonObject t : cat.tags.values()) {
                result.add(Catalog.key(t), cat.tagBean(t, count(cat, pool, Catalog.key(t))));
                if (Catalog.str(t, "fatherId", Catalog.ROOT).equals(Catalog.ROOT)) top.add(Catalog.key(t));
            }
            JsonObject root = new JsonObject();
            root.addProperty("_id", "tags/" + Catalog.ROOT);
            root.addProperty("_key", Catalog.ROOT);
            root.addProperty("_rev", "1");
            root.add("children", StubServer.array(top));
            root.addProperty("createTime", 0);
            root.addProperty("name", "全部分类");
            root.addProperty("classNum", pool.size());
            root.addProperty("status", 1);
            JsonObject o = new JsonObject();
            o.add("rooter", root);
            o.add("result", result);
            return o;
        });
        s.on("GET", "/user/tag", r -> {
            List<JsonObject> all = new ArrayList<>(cat.classes.values());
            JsonArray list = new JsonArray();
            for (JsonObject t : cat.tags.values())
                if (r.user.tags == null ? Catalog.str(t, "fatherId", Catalog.ROOT).equals(Catalog.ROOT) : r.user.tags.contains(Catalog.key(t)))
                    list.add(cat.tagBean(t, count(cat, all, Catalog.key(t))));
            if (r.user.tags != null) {   // in the order the user chose
                List<JsonElement> sorted = new ArrayList<>();
                list.forEach(sorted::add);
                sorted.sort(Comparator.comparingInt(e -> r.user.tags.indexOf(e.getAsJsonObject().get("_key").getAsString())));
                list = new JsonArray();
                sorted.forEach(list::add);
            }
            return list;
        });
        s.on("PATCH", "/user/tag", r -> {
            JsonElement arr = r.p.get("tagKeyArr");
            if (arr == null || !arr.isJsonArray()) throw new Fail(400, "缺少参数 tagKeyArr");
            List<String> keys = new ArrayList<>();
            for (JsonElement e : arr.getAsJsonArray()) {
                String k = e.getAsString();
                if (k.startsWith("-")) continue;                       // the app's fixed tabs
                if (!cat.tags.containsKey(k)) throw new Fail(404, "标签不存在: " + k);
                if (!keys.contains(k)) keys.add(k);
            }
            r.user.tags = keys;
            return new JsonObject();
        });

        // ------------------------------------------------------------ classes and subscriptions
        s.on("GET", "/class/list/font", r -> {
            Baby b = r.str("babyKey") == null || r.str("babyKey").isEmpty() ? null : member(s, r, 5);
            List<JsonObject> list = new ArrayList<>();
            switch (r.integer("type", 0)) {
                case 1 -> {
                    Set<String> keys = new LinkedHashSet<>();
                    for (Baby x : b == null ? s.babiesOf(r.user) : List.of(b)) keys.addAll(x.classes.keySet());
                    for (String k : keys) list.add(cat.cls(k));
                    Collections.reverse(list);                          // latest subscription first
                }
                case 3 -> {
                    list.addAll(cat.classes.values());
                    list.sort(Comparator.comparingInt((JsonObject c) -> -collectNum(s, c)));
                }
                case 4 -> {
                    list.addAll(cat.classes.values());
                    list.sort(Comparator.comparingLong((JsonObject c) -> -c.get("publishTime").getAsLong()));
                }
                case 5 -> {
                    String tag = r.need("tagKey");
                    for (JsonObject c : cat.classes.values()) if (cat.tagged(c, tag)) list.add(c);
                }
                default -> throw new Fail(400, "未知的列表类型");
            }
            return subscribeBeans(s, r, b, StubServer.page(r, list, 50));
        });
        s.on("GET", "/class/search", r -> {
            Baby b = r.str("babyKey") == null || r.str("babyKey").isEmpty() ? null : member(s, r, 5);
            String word = r.need("keyWord").toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : cat.classes.values())
                if ((Catalog.str(c, "name", "") + " " + Catalog.str(c, "memo", "")).toLowerCase().contains(word)) list.add(c);
            return subscribeBeans(s, r, b, StubServer.page(r, list, 150));
        });
        s.on("GET", "/class/detail", r -> {
            Baby b = member(s, r, 5);
            JsonObject c = cat.cls(r.need("classKey"));
            String key = Catalog.key(c);
            int role = b.members.get(r.user.key);
            JsonObject o = new JsonObject();
            for (String f : List.of("name", "memo", "publisher", "publishTeam", "publishTime", "price", "testOptionNum"))
                if (c.has(f)) o.add(f, c.get(f));
            o.addProperty("_key", key);
            o.addProperty("cover", s.url(Catalog.str(c, "cover", null)));
            o.addProperty("canEdit", role <= 4 ? 1 : 0);
            o.addProperty("hasPermission", role <= 1);
            o.addProperty("hasCollect", subscribed(b, c));
            o.addProperty("needPay", c.has("price") && c.get("price").getAsDouble() > 0);
            o.addProperty("publishStatus", 1);
            o.addProperty("status", 1);
            for (String f : List.of("singlePageVisible", "multiPageVisible", "testPageVisible"))
                o.addProperty(f, Catalog.bool(c, f, true));
            o.add("creator", c.get("creator"));
            o.add("fieldConfig", cat.fieldConfig(c));
            for (String f : List.of("listViewConfig", "singlePageConfig", "multiPageConfig")) o.add(f, cat.pageConfig(c));
            o.addProperty("score", (int) Babies.sum(b, "study", key, null, null));
            o.addProperty("studyTime", (long) Babies.sum(b, "time", key, null, null));
            o.addProperty("testScore", testScore(b, key, null));
            JsonArray units = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("units")) {
                JsonObject u = e.getAsJsonObject(), x = new JsonObject();
                String unitKey = u.get("unitKey").getAsString();
                x.addProperty("unitKey", unitKey);
                x.addProperty("name", Catalog.str(u, "name", ""));
                x.addProperty("memo", Catalog.str(u, "memo", ""));
                x.addProperty("cover", s.url(Catalog.str(u, "cover", null)));
                x.addProperty("isFree", Catalog.bool(u, "isFree", false));
                x.addProperty("canIn", canIn(b, u) ? 1 : 0);
                x.addProperty("cardNum", cat.cardsOf("unitKey", unitKey).size());
                x.addProperty("singlePageVisible", Catalog.bool(c, "singlePageVisible", true));
                x.addProperty("multiPageVisible", Catalog.bool(c, "multiPageVisible", true));
                x.addProperty("studyTime", (long) sumUnit(b, "time", unitKey));
                x.addProperty("testScore", testScore(b, key, unitKey));
                units.add(x);
            }
            o.add("unitArr", units);
            for (JsonObject cfg : settings(s, r.user, b, key)) cfg.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            return o;
        });
        s.on("POST", "/class/collect", r -> {
            Baby b = member(s, r, 4);
            collect(b, cat.cls(r.need("classKey")), b.members.get(r.user.key));
            return "";
        });
        s.on("POST", "/class/cancelCollect", r -> {
            Baby b = member(s, r, 4);
            String key = Catalog.key(cat.cls(r.need("classKey")));
            if (!b.classes.containsKey(key)) throw new Fail(400, "还没有订阅这个课程");
            if (b.members.get(r.user.key) == 4 && b.classes.get(key) == 1) throw new Fail(403, "没有权限取消订阅");
            b.classes.remove(key);
            return "";
        });
        s.on("POST", "/class/collect/batch", r -> {
            JsonObject c = cat.cls(r.need("classKey"));
            for (Baby b : s.babiesOf(r.user)) if (b.members.get(r.user.key) <= 4) collect(b, c, b.members.get(r.user.key));
            return babiesFor(s, r.user, c);
        });
        s.on("POST", "/class/cancelCollect/batch", r -> {
            JsonObject c = cat.cls(r.need("classKey"));
            for (Baby b : s.babiesOf(r.user)) if (b.members.get(r.user.key) <= 3) b.classes.remove(Catalog.key(c));
            return babiesFor(s, r.user, c);
        });
        s.on("GET", "/baby/canCollectClass/list", r -> {
            JsonObject o = new JsonObject();
            o.add("groupList", new JsonArray());
            o.add("babyList", babiesFor(s, r.user, cat.cls(r.need("classKey"))));
            return o;
        });
        s.on("PATCH", "/class/vertify/collect", r -> {
            Baby b = member(s, r, 1);
            String key = Catalog.key(cat.cls(r.need("classKey")));
            if (!Integer.valueOf(0).equals(b.classes.get(key))) throw new Fail(400, "没有待审核的订阅申请");
            switch (r.integer("vertifyStatus", 0)) {
                case 1 -> b.classes.put(key, 1);
                case 2 -> b.classes.remove(key);
                default -> throw new Fail(400, "vertifyStatus 须为 1 或 2");
            }
            return "";
        });
        s.on("PATCH", "/class/userConfig", r -> {
            Baby b = member(s, r, 5);
            String key = Catalog.key(cat.cls(r.need("classKey")));
            b.config.merge(key, settings(r), (old, add) -> { add.entrySet().forEach(e -> old.add(e.getKey(), e.getValue())); return old; });
            return new JsonObject();
        });
        s.on("PATCH", "/class", r -> {
            member(s, r, 1);
            String key = r.user.key + "/" + Catalog.key(cat.cls(r.need("classKey")));
            s.defaults.merge(key, settings(r), (old, add) -> { add.entrySet().forEach(e -> old.add(e.getKey(), e.getValue())); return old; });
            return new JsonObject();
        });
        s.on("PATCH", "/class/fold", r -> {
            Baby b = member(s, r, 5);
            String key = Catalog.key(cat.cls(r.need("classKey")));
            if (!b.classes.containsKey(key)) throw new Fail(400, "还没有订阅这个课程");
            b.config.computeIfAbsent(key, k -> new JsonObject()).addProperty("fold", r.integer("fold", 1));
            return "";
        });
        s.on("GET", "/baby/class", r -> {
            Baby b = member(s, r, 5);
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : b.classes.entrySet())
                if (e.getValue() == 1 && cat.tagged(cat.cls(e.getKey()), r.str("tagKey"))) list.add(cat.cls(e.getKey()));
            JsonArray courses = new JsonArray();
            for (JsonObject c : StubServer.page(r, list, 500)) {
                String key = Catalog.key(c);
                JsonObject x = new JsonObject();
                x.addProperty("_key", key);
                x.addProperty("name", Catalog.str(c, "name", ""));
                x.addProperty("cover", s.url(Catalog.str(c, "cover", null)));
                x.addProperty("cardNum", cat.cardsOf("classKey", key).size());
                x.addProperty("unitNum", c.getAsJsonArray("units").size());
                x.addProperty("score", (int) Babies.sum(b, "study", key, null, null));
                x.addProperty("private", 0);
                x.addProperty("testScore", testScore(b, key, null));
                x.addProperty("studyTime", (long) Babies.sum(b, "time", key, null, null));
                courses.add(x);
            }
            JsonObject bean = Babies.bean(s, b, r.user), o = new JsonObject();
            o.addProperty("pageNum", r.pageNum);
            o.addProperty("totalNum", r.totalNum);
            for (String f : List.of("totalScore", "todayScore", "todayTime", "totalTime")) o.add(f, bean.get(f));
            o.add("list", courses);
            return o;
        });

        // ------------------------------------------------------------ cards
        s.on("GET", "/card/list", r -> {
            Baby b = member(s, r, 5);
            JsonObject u = unitFor(s, r, b);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : StubServer.page(r, cat.cardsOf("unitKey", u.get("unitKey").getAsString()), 50)) list.add(cardMap(s, b, c));
            return list;
        });
        s.on("GET", "/card/detail", r -> {
            Baby b = member(s, r, 5);
            JsonObject card = cat.card(r.need("cardKey")), cls = cat.cls(Catalog.str(card, "classKey", null));
            JsonObject o = new JsonObject();
            o.add("cardInfo", cardMap(s, b, card));
            o.add("fieldConfig", cat.fieldConfig(cls));
            JsonElement single = cat.pageConfig(cls);
            for (JsonObject cfg : settings(s, r.user, b, Catalog.key(cls))) if (cfg.has("singlePageConfig")) single = cfg.get("singlePageConfig");
            o.add("singlePageConfig", single);
            return o;
        });
        s.on("GET", "/card/collectList", r -> {
            Baby b = member(s, r, 5);
            List<String> keys = new ArrayList<>(b.collects.keySet());
            Collections.reverse(keys);                                  // latest first
            return collected(s, r, b, keys);
        });
        s.on("GET", "/card/latestStudy", r -> {
            Baby b = member(s, r, 5);
            Set<String> keys = new LinkedHashSet<>();
            for (int i = b.events.size() - 1; i >= 0; i--)
                if (b.events.get(i).kind.equals("study") && b.events.get(i).cardKey != null) keys.add(b.events.get(i).cardKey);
            return collected(s, r, b, new ArrayList<>(keys));
        });
        s.on("POST", "/card/collect", r -> {
            Baby b = member(s, r, 5);
            String key = Catalog.key(cat.card(r.need("cardKey")));
            b.collects.remove(key);
            b.collects.put(key, StubServer.now());
            return "";
        });
        s.on("POST", "/card/cancelCollect", r -> {
            Baby b = member(s, r, 5);
            if (b.collects.remove(Catalog.key(cat.card(r.need("cardKey")))) == null) throw new Fail(400, "还没有收藏这张卡片");
            return "";
        });
        s.on("POST", "/card/studyLog", r -> {
            Baby b = member(s, r, 5);
            String type = r.need("eventType");
            if (!List.of("click", "followUp", "flap", "test").contains(type)) throw new Fail(400, "未知的学习类型 " + type);
            JsonObject card = r.str("cardKey") == null ? null : cat.card(r.str("cardKey"));
            boolean right = !type.equals("test") || Boolean.parseBoolean(r.str("answerRight")) || "1".equals(r.str("answerRight"));
            Event e = event(r, "study", right ? 1 : 0);
            if (card != null) {
                e.cardKey = Catalog.key(card);
                e.classKey = Catalog.str(card, "classKey", null);
                e.unitKey = Catalog.str(card, "unitKey", null);
            }
            b.events.add(e);
            List<JsonObject> tests = new ArrayList<>();
            if (card != null) tests.add(cat.test(card, s.random));
            return tests;
        });
        s.on("GET", "/card/testList", r -> {
            Baby b = member(s, r, 5);
            JsonObject u = unitFor(s, r, b);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : StubServer.page(r, cat.cardsOf("unitKey", u.get("unitKey").getAsString()), 1000)) list.add(cat.test(c, s.random));
            return list;
        });
        s.on("POST", "/unit/testLog", r -> {
            Baby b = member(s, r, 5);
            JsonObject u = cat.unit(r.need("unitKey"));
            double rate = r.num("correctRate", -1);
            if (rate < 0 || rate > 1) throw new Fail(400, "correctRate 须在 0 到 1 之间");
            Event e = event(r, "test", rate);
            e.unitKey = u.get("unitKey").getAsString();
            e.classKey = u.get("classKey").getAsString();
            if (r.str("endTime") != null) e.time = (long) r.num("endTime", e.time);
            b.events.add(e);
            return new JsonObject();
        });
        s.on("POST", "/unit/studyTime", r -> {
            Baby b = member(s, r, 5);
            double seconds = r.num("time", -1);
            if (seconds < 0) throw new Fail(400, "缺少参数 time");
            Event e = event(r, "time", seconds);
            e.classKey = Catalog.key(cat.cls(r.need("classKey")));
            if (r.str("unitKey") != null && !r.str("unitKey").isEmpty()) e.unitKey = cat.unit(r.str("unitKey")).get("unitKey").getAsString();
            b.events.add(e);
            return "";
        });
        s.on("GET", "/wallPaper", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : cat.wallpapers) {
                if (r.str("style") != null && !r.str("style").equals(Catalog.str(w, "style", r.str("style")))) continue;
                JsonObject o = w.deepCopy();
                o.remove("style");
                o.addProperty("url", s.url(Catalog.str(w, "url", "")));
                o.addProperty("status", 1);
                o.addProperty("createTime", 0);
                list.add(o);
            }
            return list;
        });
    }

    // ---------------------------------------------------------------- helpers

    private static Baby member(StubServer s, Req r, int maxRole) {
        Baby b = s.baby(r.need("babyKey"));
        StubServer.role(b, r.user, maxRole);
        return b;
    }

    private static Event event(Req r, String kind, double value) {
        Event e = new Event();
        e.kind = kind;
        e.user = r.user.key;
        e.value = value;
        e.time = StubServer.now();
        return e;
    }

    private static boolean subscribed(Baby b, JsonObject c) { return Integer.valueOf(1).equals(b.classes.get(Catalog.key(c))); }

    private static boolean canIn(Baby b, JsonObject unit) {
        return Catalog.bool(unit, "isFree", false) || Integer.valueOf(1).equals(b.classes.get(unit.get("classKey").getAsString()));
    }

    /** The unit the query names, refused when the baby may not enter it. */
    private static JsonObject unitFor(StubServer s, Req r, Baby b) {
        JsonObject u = s.catalog.unit(r.need("unitKey"));
        String cls = r.str("classKey");
        if (cls != null && !cls.isEmpty() && !cls.equals(u.get("classKey").getAsString())) throw new Fail(400, "单元不属于这个课程");
        if (!canIn(b, u)) throw new Fail(403, "您没有权限查看课程内容");
        return u;
    }

    private static void collect(Baby b, JsonObject c, int role) {
        String key = Catalog.key(c);
        if (!Integer.valueOf(1).equals(b.classes.get(key))) b.classes.put(key, role == 4 ? 0 : 1);
    }

    private static int collectNum(StubServer s, JsonObject c) {
        int n = 0;
        for (Baby b : s.babies.values()) if (subscribed(b, c)) n++;
        return n;
    }

    private static int count(Catalog cat, List<JsonObject> classes, String tagKey) {
        int n = 0;
        for (JsonObject c : classes) if (cat.tagged(c, tagKey)) n++;
        return n;
    }

    private static double sumUnit(Baby b, String kind, String unitKey) {
        double total = 0;
        for (Event e : b.events) if (e.kind.equals(kind) && unitKey.equals(e.unitKey)) total += e.value;
        return total;
    }

    /** Mean correct rate (0–1, as the app sends it) of the baby's tests in a class (or one unit). */
    private static double testScore(Baby b, String classKey, String unitKey) {
        double sum = 0;
        int n = 0;
        for (Event e : b.events)
            if (e.kind.equals("test") && classKey.equals(e.classKey) && (unitKey == null || unitKey.equals(e.unitKey))) { sum += e.value; n++; }
        return n == 0 ? 0 : Math.round(100 * sum / n) / 100.0;
    }

    /** The display settings a request carries. */
    private static JsonObject settings(Req r) {
        JsonObject o = new JsonObject();
        r.p.entrySet().forEach(e -> { if (CONFIG.contains(e.getKey()) && !e.getValue().isJsonNull()) o.add(e.getKey(), e.getValue()); });
        if (o.size() == 0) throw new Fail(400, "没有可保存的设置");
        return o;
    }

    /** Saved settings for a class, weakest first: the user's defaults, then the baby's own. */
    private static List<JsonObject> settings(StubServer s, User u, Baby b, String classKey) {
        List<JsonObject> list = new ArrayList<>();
        if (s.defaults.containsKey(u.key + "/" + classKey)) list.add(s.defaults.get(u.key + "/" + classKey));
        if (b.config.containsKey(classKey)) list.add(b.config.get(classKey));
        return list;
    }

    private static JsonArray subscribeBeans(StubServer s, Req r, Baby b, List<JsonObject> classes) {
        List<Baby> mine = s.babiesOf(r.user);
        int canEdit = (b == null ? mine : List.of(b)).stream().anyMatch(x -> x.members.get(r.user.key) <= 4) ? 1 : 0;
        JsonArray list = new JsonArray();
        for (JsonObject c : classes) {
            String key = Catalog.key(c);
            Integer status = b == null ? (mine.stream().anyMatch(x -> subscribed(x, c)) ? Integer.valueOf(1) : null) : b.classes.get(key);
            JsonObject o = new JsonObject();
            o.addProperty("classKey", key);
            o.addProperty("name", Catalog.str(c, "name", ""));
            o.addProperty("memo", Catalog.str(c, "memo", ""));
            o.addProperty("cover", s.url(Catalog.str(c, "cover", "")));
            o.addProperty("canEdit", canEdit);
            o.addProperty("cardCount", s.catalog.cardsOf("classKey", key).size());
            o.addProperty("unitNum", c.getAsJsonArray("units").size());
            o.addProperty("collectNum", collectNum(s, c));
            o.addProperty("hasCollect", status == null || status == 0 ? 0 : 1);
            o.addProperty("status", status == null ? 1 : status);
            JsonArray babies = new JsonArray();
            for (Baby x : mine) if (subscribed(x, c)) {
                JsonObject y = new JsonObject();
                y.addProperty("babyKey", x.key);
                y.addProperty("name", Catalog.str(x.info, "name", ""));
                y.addProperty("avatar", s.url(Catalog.str(x.info, "avatar", null)));
                babies.add(y);
            }
            o.add("collectBaby", babies);
            list.add(o);
        }
        return list;
    }

    /** BabyOfCollectBean for each of the user's babies: checked when it is subscribed to the class. */
    private static JsonArray babiesFor(StubServer s, User u, JsonObject c) {
        JsonArray list = new JsonArray();
        for (Baby b : s.babiesOf(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("babyKey", b.key);
            o.addProperty("name", Catalog.str(b.info, "name", ""));
            o.addProperty("avatar", s.url(Catalog.str(b.info, "avatar", null)));
            o.addProperty("checked", subscribed(b, c) ? 1 : 0);
            list.add(o);
        }
        return list;
    }

    /** A card as the app's untyped map: catalogue fields (images as URLs) plus the baby's score, collect and recording. */
    private static JsonObject cardMap(StubServer s, Baby b, JsonObject card) {
        JsonObject o = card.deepCopy();
        JsonObject fields = s.catalog.cls(Catalog.str(card, "classKey", null)).getAsJsonObject("fieldConfig");
        fields.entrySet().forEach(f -> {
            if ("image".equals(Catalog.str(f.getValue().getAsJsonObject(), "type", "")) && card.has(f.getKey()))
                o.addProperty(f.getKey(), s.url(card.get(f.getKey()).getAsString()));
        });
        String key = Catalog.key(card);
        double score = 0;
        for (Event e : b.events) if (e.kind.equals("study") && key.equals(e.cardKey)) score += e.value;
        o.addProperty("score", score);
        o.addProperty("hasCollect", b.collects.containsKey(key) ? 1 : 0);
        if (b.audio.containsKey(key)) o.addProperty("babyAudio", b.audio.get(key));
        return o;
    }

    /** CollectedCardBean for the given card keys, filtered by the query's classKey and paged. */
    private static List<JsonObject> collected(StubServer s, Req r, Baby b, List<String> keys) {
        String cls = r.str("classKey");
        List<JsonObject> cards = new ArrayList<>();
        for (String k : keys) {
            JsonObject c = s.catalog.card(k);
            if (cls == null || cls.isEmpty() || cls.equals(Catalog.str(c, "classKey", null))) cards.add(c);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : StubServer.page(r, cards, 50)) {
            JsonObject m = cardMap(s, b, c), o = new JsonObject();
            o.addProperty("_id", "cards/" + Catalog.key(c));
            o.addProperty("_key", Catalog.key(c));
            o.addProperty("_rev", "1");
            for (String f : List.of("classKey", "unitKey", "hasCollect", "score", "name", "meaning")) o.add(f, m.get(f));
            list.add(o);
        }
        return list;
    }
}

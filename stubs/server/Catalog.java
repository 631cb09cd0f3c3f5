// Stand-in for the app's backend (which can't be had): the catalogue read from catalog.json, and beans built from it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

final class Catalog {
    static final String ROOT = "0";

    final Map<String, JsonObject> tags = new LinkedHashMap<>();
    final Map<String, JsonObject> classes = new LinkedHashMap<>();
    final Map<String, JsonObject> units = new LinkedHashMap<>();    // each also carries classKey
    final Map<String, JsonObject> cards = new LinkedHashMap<>();    // each also carries classKey
    final List<JsonObject> wallpapers = new ArrayList<>();
    private final StubServer s;

    Catalog(StubServer s, JsonObject root) {
        this.s = s;
        for (JsonElement e : root.getAsJsonArray("tags")) put(tags, e.getAsJsonObject());
        for (JsonElement e : root.getAsJsonArray("classes")) {
            JsonObject c = e.getAsJsonObject();
            put(classes, c);
            for (JsonElement u : c.getAsJsonArray("units")) {
                u.getAsJsonObject().addProperty("classKey", key(c));
                units.put(u.getAsJsonObject().get("unitKey").getAsString(), u.getAsJsonObject());
            }
        }
        for (JsonElement e : root.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("classKey", unit(c.get("unitKey").getAsString()).get("classKey").getAsString());
            put(cards, c);
        }
        for (JsonElement e : root.getAsJsonArray("wallpapers")) wallpapers.add(e.getAsJsonObject());
    }

    private static void put(Map<String, JsonObject> m, JsonObject o) { m.put(key(o), o); }

    static String key(JsonObject o) { return o.get("_key").getAsString(); }

    static String str(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    static boolean bool(JsonObject o, String k, boolean def) { return o.has(k) ? o.get(k).getAsBoolean() : def; }

    JsonObject cls(String key) {
        JsonObject c = key == null ? null : classes.get(key);
        if (c == null) throw new StubServer.Fail(404, "课程不存在");
        return c;
    }

    JsonObject unit(String key) {
        JsonObject u = key == null ? null : units.get(key);
        if (u == null) throw new StubServer.Fail(404, "单元不存在");
        return u;
    }

    JsonObject card(String key) {
        JsonObject c = key == null ? null : cards.get(key);
        if (c == null) throw new StubServer.Fail(404, "卡片不存在");
        return c;
    }

    List<JsonObject> cardsOf(String field, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : cards.values()) if (key.equals(str(c, field, null))) list.add(c);
        return list;
    }

    /** The tag and every tag below it. */
    Set<String> subtree(String tagKey) {
        Set<String> keys = new LinkedHashSet<>(List.of(tagKey));
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject t : tags.values()) if (keys.contains(str(t, "fatherId", ROOT))) grew |= keys.add(key(t));
        }
        return keys;
    }

    /** Whether the class carries the tag or one below it; the root (or no tag) takes every class. */
    boolean tagged(JsonObject cls, String tagKey) {
        if (tagKey == null || tagKey.isEmpty() || tagKey.equals(ROOT) || tagKey.startsWith("-")) return true;
        Set<String> keys = subtree(tagKey);
        for (JsonElement t : cls.getAsJsonArray("tags")) if (keys.contains(t.getAsString())) return true;
        return false;
    }

    JsonObject tagBean(JsonObject t, int classNum) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", "tags/" + key(t));
        o.addProperty("_key", key(t));
        o.addProperty("_rev", "1");
        o.addProperty("fatherId", str(t, "fatherId", ROOT));
        o.addProperty("name", str(t, "name", ""));
        o.addProperty("createTime", 0);
        o.addProperty("status", 1);
        o.addProperty("classNum", classNum);
        List<String> children = new ArrayList<>();
        for (JsonObject c : tags.values()) if (key(t).equals(str(c, "fatherId", ROOT))) children.add(key(c));
        o.add("children", StubServer.array(children));
        return o;
    }

    /** fieldConfig as the app reads it: field -> {type, title}, all strings. */
    JsonObject fieldConfig(JsonObject cls) { return cls.getAsJsonObject("fieldConfig").deepCopy(); }

    /** A page config (list / follow / flash) built from fieldConfig: [{field: {show, size, color, readable}}]. */
    JsonArray pageConfig(JsonObject cls) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, JsonElement> f : cls.getAsJsonObject("fieldConfig").entrySet()) {
            JsonObject v = new JsonObject(), one = new JsonObject();
            boolean text = !"image".equals(str(f.getValue().getAsJsonObject(), "type", "string"));
            v.addProperty("show", true);
            v.addProperty("size", f.getKey().equals("name") ? 1.5 : 1.0);
            v.addProperty("color", "#333333");
            v.addProperty("readable", text);
            one.add(f.getKey(), v);
            a.add(one);
        }
        return a;
    }

    /** The card's first image field, as a URL. */
    String image(JsonObject card) {
        JsonObject cls = cls(str(card, "classKey", null));
        for (Map.Entry<String, JsonElement> f : cls.getAsJsonObject("fieldConfig").entrySet())
            if ("image".equals(str(f.getValue().getAsJsonObject(), "type", "")) && card.has(f.getKey()))
                return s.url(card.get(f.getKey()).getAsString());
        return null;
    }

    /** A test question from a card: its meaning is the right option, other cards' meanings (same unit first) the wrong ones. */
    JsonObject test(JsonObject card, Random random) {
        JsonObject cls = cls(str(card, "classKey", null));
        int n = cls.has("testOptionNum") ? cls.get("testOptionNum").getAsInt() : 2;
        String right = str(card, "meaning", "");
        List<String> wrong = new ArrayList<>();
        for (String field : List.of("unitKey", "classKey")) {
            List<JsonObject> pool = cardsOf(field, str(card, field, ""));
            Collections.shuffle(pool, random);
            for (JsonObject c : pool) {
                String m = str(c, "meaning", "");
                if (!m.equals(right) && !wrong.contains(m) && wrong.size() < n - 1) wrong.add(m);
            }
        }
        JsonArray options = new JsonArray();
        List<String> all = new ArrayList<>(wrong);
        all.add(random.nextInt(all.size() + 1), right);
        for (String m : all) {
            JsonObject o = new JsonObject();
            o.addProperty("isRight", m.equals(right));
            o.addProperty("option", m);
            options.add(o);
        }
        JsonObject t = new JsonObject();
        t.addProperty("_key", key(card));
        t.addProperty("img", image(card));
        t.addProperty("meaning", right);
        t.addProperty("name", str(card, "name", ""));
        t.add("optionArr", options);
        return t;
    }
}

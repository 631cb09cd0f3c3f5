// Stand-in for the app's backend (which can't be had): babies, their family members and their study figures.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import server.StubServer.Baby;
import server.StubServer.Event;
import server.StubServer.Fail;
import server.StubServer.Req;
import server.StubServer.User;

final class Babies {
    static final String[] FIELDS = {"name", "nickname", "avatar", "gender", "birthday", "bloodType", "birthTime",
            "height", "weight", "bgUrl", "themeColor"};

    private Babies() {}

    static void routes(StubServer s) {
        s.on("POST", "/baby", r -> {
            r.need("name");
            Baby b = new Baby();
            b.key = s.newKey();
            b.code = inviteCode(s);
            b.creator = r.user.key;
            b.relation = r.str("relation") == null ? "" : r.str("relation");
            b.time = StubServer.now();
            copy(r, b);
            b.members.put(r.user.key, 0);
            s.babies.put(b.key, b);
            if (r.user.mainBaby.isEmpty()) r.user.mainBaby = b.key;
            JsonObject o = record(s, b, 0);
            o.addProperty("gender", Catalog.str(b.info, "gender", null));
            return o;
        });
        s.on("GET", "/baby/info", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 5);
            return bean(s, b, r.user);
        });
        s.on("GET", "/baby/main", r -> {
            String key = r.str("babyKey");
            if (key == null || !s.babies.containsKey(key) || !s.babies.get(key).members.containsKey(r.user.key))
                key = r.user.mainBaby;
            if (key.isEmpty()) {
                List<Baby> mine = s.babiesOf(r.user);
                if (mine.isEmpty()) throw new Fail(404, "还没有宝宝，请先创建一个");
                key = r.user.mainBaby = mine.get(0).key;
            }
            return bean(s, s.baby(key), r.user);
        });
        s.on("GET", "/baby/static", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 5);
            return careUser(s, b, r.user.key);
        });
        s.on("GET", "/user/baby", r -> {
            JsonArray list = new JsonArray();
            for (Baby b : s.babiesOf(r.user)) list.add(bean(s, b, r.user));
            User u = r.user;
            JsonObject user = new JsonObject();
            user.addProperty("_id", "users/" + u.key);
            user.addProperty("_key", u.key);
            user.addProperty("_rev", "1");
            user.addProperty("mainBaby", u.mainBaby);
            user.addProperty("mobile", u.mobile);
            user.addProperty("status", 1);
            user.addProperty("userAvatar", s.url(u.avatar));
            user.addProperty("userName", StubServer.showName(u));
            if (u.tags != null) user.add("tagConfig", StubServer.array(u.tags));
            user.addProperty("parentLock", u.parentLock);
            JsonObject o = new JsonObject();
            o.add("babyList", list);
            o.add("user", user);
            return o;
        });
        s.on("PATCH", "/baby", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 1);
            if (r.str("name") != null && r.str("name").isEmpty()) throw new Fail(400, "名字不能为空");
            copy(r, b);
            return new JsonObject();
        });
        s.on("DELETE", "/baby", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 0);
            s.removeBaby(b);
            return "";
        });
        s.on("POST", "/baby/care", r -> {
            String code = r.str("codeString"), key = r.str("babyKey");
            Baby b = null;
            if (code != null && !code.isEmpty()) {
                if (code.contains("invite=")) code = code.substring(code.indexOf("invite=") + 7);
                for (Baby x : s.babies.values()) if (x.code.equals(code)) b = x;
                if (b == null) throw new Fail(404, "邀请码无效");
            } else if (key != null) b = s.baby(key);
            else throw new Fail(400, "缺少邀请码");
            b.members.putIfAbsent(r.user.key, 4);
            if (r.user.mainBaby.isEmpty()) r.user.mainBaby = b.key;
            JsonObject o = record(s, b, b.members.get(r.user.key));
            if (r.str("relation") != null) o.addProperty("relation", r.str("relation"));
            return o;
        });
        s.on("GET", "/baby/codeString", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 5);
            return b.code;
        });
        s.on("GET", "/baby/followers", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 5);
            JsonArray care = new JsonArray();
            for (String k : b.members.keySet()) care.add(careUser(s, b, k));
            JsonObject o = new JsonObject();
            o.add("info", bean(s, b, r.user));
            o.add("careList", care);
            return o;
        });
        s.on("PATCH", "/baby/member/role", r -> {
            Baby b = s.baby(r.need("babyKey"));
            int mine = StubServer.role(b, r.user, 1), role = r.integer("role", -1);
            String member = r.need("memberKey");
            if (mine >= member(b, member)) throw new Fail(403, "只能修改权限比你低的成员");
            if (role <= mine || role > 5) throw new Fail(400, "不能设为这个角色");
            b.members.put(member, role);
            return new JsonObject();
        });
        s.on("DELETE", "/baby/member", r -> {
            Baby b = s.baby(r.need("babyKey"));
            int mine = StubServer.role(b, r.user, 1);
            String member = r.need("memberKey");
            if (mine >= member(b, member)) throw new Fail(403, "只能移除权限比你低的成员");
            b.members.remove(member);
            User u = s.users.get(member);
            if (u != null && b.key.equals(u.mainBaby)) u.mainBaby = "";
            return "";
        });
        s.on("PATCH", "/baby/owner", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 0);
            String member = r.need("memberKey");
            if (member.equals(r.user.key)) throw new Fail(400, "你已经是创建者");
            member(b, member);
            b.members.put(member, 0);
            b.members.put(r.user.key, 1);
            return new JsonObject();
        });
        s.on("DELETE", "/baby/exit", r -> {
            Baby b = s.baby(r.need("babyKey"));
            if (StubServer.role(b, r.user, 5) == 0) throw new Fail(403, "创建者不能退出，请先转让宝宝");
            b.members.remove(r.user.key);
            if (b.key.equals(r.user.mainBaby)) r.user.mainBaby = "";
            return "";
        });
        s.on("POST", "/baby/audio", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 4);
            b.audio.put(Catalog.key(s.catalog.card(r.need("cardKey"))), r.need("audio"));
            return "";
        });
        s.on("GET", "/baby/score", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 5);
            return (int) sum(b, "study", r.str("classKey"), null, null);
        });
        s.on("GET", "/baby/studyLog", r -> {
            Baby b = s.baby(r.need("babyKey"));
            StubServer.role(b, r.user, 5);
            String cls = r.str("classKey");
            Map<LocalDate, double[]> days = new TreeMap<>();     // points, seconds, rate sum, rate count
            for (Event e : b.events) {
                if (cls != null && !cls.isEmpty() && !cls.equals(e.classKey)) continue;
                double[] d = days.computeIfAbsent(StubServer.day(e.time), k -> new double[4]);
                switch (e.kind) {
                    case "study" -> d[0] += e.value;
                    case "time" -> d[1] += e.value;
                    default -> { d[2] += e.value; d[3]++; }
                }
            }
            JsonArray score = new JsonArray(), time = new JsonArray(), rate = new JsonArray();
            days.forEach((day, d) -> {
                if (d[0] > 0) score.add(log(day, d[0]));
                if (d[1] > 0) time.add(log(day, d[1] / 60));                    // minutes
                if (d[3] > 0) rate.add(log(day, 100 * d[2] / d[3]));            // percent right
            });
            JsonObject o = new JsonObject();
            o.add("score", score);
            o.add("time", time);
            o.add("rate", rate);
            return o;
        });
    }

    private static String inviteCode(StubServer s) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder c = new StringBuilder();
            for (int i = 0; i < 8; i++) c.append(abc.charAt(s.random.nextInt(abc.length())));
            if (s.babies.values().stream().noneMatch(b -> b.code.equals(c.toString()))) return c.toString();
        }
    }

    private static void copy(Req r, Baby b) {
        for (String f : FIELDS) if (r.p.has(f) && !r.p.get(f).isJsonNull()) b.info.add(f, r.p.get(f));
    }

    private static int member(Baby b, String userKey) {
        Integer role = b.members.get(userKey);
        if (role == null) throw new Fail(404, "该成员不存在");
        return role;
    }

    private static JsonObject log(LocalDate day, double value) {
        JsonObject o = new JsonObject();
        o.addProperty("ctime", day.toString());
        o.addProperty("score", Math.round(value * 100) / 100.0);
        return o;
    }

    /** The stored record of a baby as create/care return it. */
    private static JsonObject record(StubServer s, Baby b, int role) {
        JsonObject o = new JsonObject();
        o.addProperty("_id", "babies/" + b.key);
        o.addProperty("_key", b.key);
        o.addProperty("_rev", "1");
        o.addProperty("avatar", s.url(Catalog.str(b.info, "avatar", null)));
        o.addProperty("creator", b.creator);
        o.addProperty("name", Catalog.str(b.info, "name", ""));
        o.addProperty("relation", b.relation);
        o.addProperty("role", role);
        o.addProperty("time", b.time);
        return o;
    }

    /** Sum of a kind of study record, optionally for one class, one member and one day. */
    static double sum(Baby b, String kind, String classKey, String user, LocalDate day) {
        double total = 0;
        for (Event e : b.events)
            if (e.kind.equals(kind) && (classKey == null || classKey.isEmpty() || classKey.equals(e.classKey))
                    && (user == null || user.equals(e.user)) && (day == null || day.equals(StubServer.day(e.time))))
                total += e.value;
        return total;
    }

    static int classNum(Baby b) { return (int) b.classes.values().stream().filter(v -> v == 1).count(); }

    /** BabyBean as the given user sees it. */
    static JsonObject bean(StubServer s, Baby b, User u) {
        JsonObject o = b.info.deepCopy();
        LocalDate today = LocalDate.now();
        o.addProperty("babyKey", b.key);
        o.addProperty("role", b.members.get(u.key));
        o.addProperty("avatar", s.url(Catalog.str(b.info, "avatar", null)));
        o.addProperty("bgUrl", s.url(Catalog.str(b.info, "bgUrl", null)));
        if (b.info.has("birthday")) {
            LocalDate born = StubServer.day(b.info.get("birthday").getAsLong());
            o.addProperty("age", born.isAfter(today) ? 0 : Period.between(born, today).getYears());
        }
        o.addProperty("classNum", classNum(b));
        o.addProperty("carerNum", b.members.size());
        List<Integer> week = new ArrayList<>();
        for (int i = 6; i >= 0; i--) week.add((int) sum(b, "study", null, null, today.minusDays(i)));
        JsonArray arr = new JsonArray();
        week.forEach(arr::add);
        o.add("scoreArr", arr);
        o.addProperty("todayScore", (int) sum(b, "study", null, null, today));
        o.addProperty("totalScore", (int) sum(b, "study", null, null, null));
        o.addProperty("todayTime", (long) sum(b, "time", null, null, today));
        o.addProperty("totalTime", (long) sum(b, "time", null, null, null));
        return o;
    }

    /** CareUser: one member of the baby, with what that member studied with it. */
    static JsonObject careUser(StubServer s, Baby b, String userKey) {
        User u = s.users.get(userKey);
        JsonObject o = new JsonObject();
        o.addProperty("role", b.members.get(userKey));
        o.addProperty("userAvatar", u == null || u.avatar == null ? "" : s.url(u.avatar));
        o.addProperty("userKey", userKey);
        o.addProperty("userName", u == null ? "" : StubServer.showName(u));
        o.addProperty("classNum", classNum(b));
        o.addProperty("carerNum", b.members.size());
        o.addProperty("totalTime", (long) sum(b, "time", null, userKey, null));
        o.addProperty("totalScore", (long) sum(b, "study", null, userKey, null));
        return o;
    }
}

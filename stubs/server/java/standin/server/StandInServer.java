package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

/**
 * Stands in for the app's remote JSON:API server: every call of the app's services.api Retrofit
 * interfaces (paths under "api/", plus the PDF download and the privacy page under "files/"), served on the loopback
 * address over HTTPS (TLS 1.2, GCM suites only). Catalogue answers are computed from data.json;
 * users, patients, therapies, notes and evaluations live in memory. Errors answer
 * {"errors":[{"code":"N"}]}; login-type answers carry the token in meta under "jwt".
 */
public final class StandInServer {

    private static final String RES = "/standin/server/";
    private static final String[] EVALUATIONS = {"evaluations_adr", "evaluations_naranjo", "evaluations_dips"};

    private final JsonObject data;
    private final Map<Integer, JsonArray> substances = new HashMap<>();
    private final Map<String, JsonArray> drugs = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> records = new HashMap<>();
    private HttpsServer server;
    private ExecutorService executor;
    private int nextId = 100;

    private StandInServer() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(RES + "data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement s : data.getAsJsonArray("substances")) substances.put(s.getAsJsonArray().get(0).getAsInt(), s.getAsJsonArray());
        for (JsonElement d : data.getAsJsonArray("drugs")) drugs.put(d.getAsJsonArray().get(0).getAsString(), d.getAsJsonArray());
        int id = 1;
        for (JsonElement u : data.getAsJsonArray("users")) users.put(String.valueOf(id++), u.getAsJsonObject().deepCopy());
    }

    public static StandInServer start(String keyStorePath, String keyStorePassword) throws Exception {
        StandInServer s = new StandInServer();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            ks.load(in, keyStorePassword.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, keyStorePassword.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        s.server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        s.server.setHttpsConfigurator(new HttpsConfigurator(ctx) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = getSSLContext().getDefaultSSLParameters();
                p.setProtocols(new String[]{"TLSv1.2"});
                p.setCipherSuites(Arrays.stream(getSSLContext().getSupportedSSLParameters().getCipherSuites())
                        .filter(c -> c.contains("_WITH_") && c.contains("_GCM_")).toArray(String[]::new));
                params.setSSLParameters(p);
            }
        });
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public String baseEndpoint() {
        return "https://localhost:" + server.getAddress().getPort() + "/";
    }

    public String apiKey() {
        return data.get("apiKey").getAsString();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** An error answer: HTTP status and the code the app's manageErrors methods read. */
    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code) {
            super(code, null, false, false);
            this.status = status;
            this.code = code;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/vnd.api+json";
        byte[] out;
        ex.getResponseHeaders().set("Connection", "close"); // no idle kept-alive connections to go stale
        try {
            String path = ex.getRequestURI().getPath();
            if (path.matches("/files/[a-z_]+\\.(pdf|html)") && getClass().getResource(RES + path.substring(7)) != null) {
                try (InputStream in = getClass().getResourceAsStream(RES + path.substring(7))) {
                    out = in.readAllBytes();
                }
                type = path.endsWith(".pdf") ? "application/pdf" : "text/html; charset=utf-8";
            } else if (path.startsWith("/api/")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                synchronized (this) {
                    out = route(ex, ex.getRequestMethod() + " " + path.substring(5), params(ex.getRequestURI().getRawQuery()), body)
                            .toString().getBytes(StandardCharsets.UTF_8);
                }
            } else {
                throw new Fail(404, "23");
            }
        } catch (Fail f) {
            status = f.status;
            out = ("{\"errors\":[{\"code\":\"" + f.code + "\"}]}").getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 400;
            out = "{\"errors\":[{\"code\":\"21\"}]}".getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonObject route(HttpExchange ex, String call, Map<String, String> q, String body) {
        String[] p = call.split("[ /]");
        if (call.matches("GET (drugs|interactions|acbscores|stopp|nnt_nnh|fiale|v2/.+)|POST v2/register")
                && !apiKey().equals(ex.getRequestHeaders().getFirst("X-Authorization"))) {
            throw new Fail(401, "30");
        }
        switch (call) {
            case "POST authenticate": {
                Map<String, String> form = params(body);
                String id = userByEmail(form.get("email"));
                if (id == null || !users.get(id).get("password").getAsString().equals(form.get("password"))) throw new Fail(401, "10");
                return withToken(id);
            }
            case "POST v2/register": return register(attrs(body));
            case "GET drugs": return list(drugList());
            case "GET interactions": return interactions(q);
            case "GET acbscores": {
                List<JsonObject> l = new ArrayList<>();
                for (int s : resolve(q.get("ids"), !"substance".equals(q.get("type")))) {
                    int score = substances.get(s).get(3).getAsInt();
                    if (score > 0) l.add(res("acbscore", "" + s, obj("principio_attivo", name(s), "acb_score", score)));
                }
                return list(l);
            }
            case "GET v2/beers": return list(criteria(q, "beers", "beers_criteria", "category", "disease", "rational_inappropriateness", "clearance", "recommendation"));
            case "GET stopp": return list(criteria(q, "stopp", "stopp_criteria", "system_code", "system", "description"));
            case "GET v2/stoppfrail": {
                JsonObject doc = list(criteria(q, "stopp_frail", "stopp_frail_criteria", "system_code", "system", "description"));
                doc.add("meta", obj("generics", data.get("stopp_frail_generics")));
                return doc;
            }
            case "GET nnt_nnh": return list(criteria(q, "nnt_nnh", "nnt_nnh_criteria", "file"));
            case "GET v2/start": {
                Set<Integer> subs = resolve(q.get("ids"), true);
                List<JsonObject> l = new ArrayList<>();
                JsonArray rows = data.getAsJsonArray("start");
                for (int i = 0; i < rows.size(); i++) {
                    JsonArray r = rows.get(i).getAsJsonArray();
                    if (subs.contains(r.get(0).getAsInt()) && !subs.contains(r.get(1).getAsInt()))
                        l.add(res("start_criteria", "" + (i + 1), obj("system_code", r.get(2), "system", r.get(3), "description", r.get(4))));
                }
                return list(l);
            }
            case "GET fiale": return vials(q);
            case "GET users": return doc(userRes(user(ex)));
            case "PATCH users": return doc(userRes(updateUser(user(ex), attrs(body), false)));
            case "PATCH users/change_password": {
                String id = user(ex);
                String pw = str(attrs(body), "password");
                if (pw == null) throw new Fail(400, "21");
                users.get(id).addProperty("password", pw);
                return withToken(id);
            }
            case "PATCH v2/users/update_type_of_use": return withToken(updateUser(user(ex), attrs(body), true));
            case "DELETE users/delete": {
                String id = user(ex);
                JsonObject r = userRes(id);
                users.remove(id);
                tokens.values().removeIf(id::equals);
                records.values().forEach(m -> m.values().removeIf(o -> id.equals(str(o, "_owner"))));
                return doc(r);
            }
            case "GET patients": {
                String u = user(ex);
                List<JsonObject> l = new ArrayList<>();
                store("patient").forEach((id, o) -> { if (u.equals(str(o, "_owner"))) l.add(patientRes(id)); });
                return list(l);
            }
            case "POST patients": case "PATCH patients":
                return doc(save(user(ex), "patient", body, p[0].equals("POST"), "23", "name", "surname", "d_birth"));
            case "POST therapies": case "PATCH therapies": return doc(saveTherapy(user(ex), attrs(body), p[0].equals("POST")));
            case "DELETE therapies": {
                String u = user(ex);
                JsonObject r = null;
                for (String item : q.getOrDefault("ids", "").split(",")) if (!item.isEmpty()) r = deleteItem(u, item);
                if (r == null) throw new Fail(404, "60");
                return doc(r);
            }
            case "POST therapynote": {
                String u = user(ex);
                JsonObject a = attrs(body);
                String id = therapyOf(u, str(a, "id_patient"), str(a, "d_visit"));
                if (id == null) throw new Fail(404, "61");
                JsonObject t = store("therapy").get(id);
                t.addProperty("note", str(a, "note") == null ? "" : str(a, "note"));
                return doc(res("therapyNote", id, obj("id_patient", t.get("id_patient"), "d_visit", t.get("d_visit"), "note", t.get("note"))));
            }
        }
        String u = user(ex);
        if (p.length == 3 && p[1].equals("patients")) {
            String id = owned(u, "patient", p[2], "23");
            JsonObject r = patientRes(id);
            if (p[0].equals("DELETE")) {
                store("patient").remove(id);
                records.values().forEach(m -> m.values().removeIf(o -> id.equals(str(o, "id_patient"))));
            } else if (!p[0].equals("GET")) throw new Fail(405, "23");
            return doc(r);
        }
        if (p.length == 4 && p[0].equals("GET") && p[1].equals("patients")) {
            String pid = owned(u, "patient", p[2], "40");
            String kind = p[3].equals("therapies") ? "therapy" : p[3];
            if (!kind.equals("therapy") && !Arrays.asList(EVALUATIONS).contains(kind)) throw new Fail(404, "23");
            List<JsonObject> l = new ArrayList<>();
            store(kind).forEach((id, o) -> { if (pid.equals(str(o, "id_patient"))) l.add(kind.equals("therapy") ? res(type(kind), id, o) : evaluationRes(kind, id, o)); });
            return list(l);
        }
        if (p.length == 3 && p[0].equals("DELETE") && p[1].equals("therapies")) {
            JsonObject r = deleteItem(u, p[2]);
            if (r == null) throw new Fail(404, "60");
            return doc(r);
        }
        if (p.length >= 2 && Arrays.asList(EVALUATIONS).contains(p[1])) {
            if (p.length == 3 && p[0].equals("DELETE")) {
                String id = owned(u, p[1], p[2], "70");
                return doc(res(type(p[1]), id, store(p[1]).remove(id)));
            }
            if (p.length == 2 && (p[0].equals("POST") || p[0].equals("PATCH"))) {
                return doc(save(u, p[1], body, p[0].equals("POST"), "70", "id_patient", "d_visit"));
            }
        }
        throw new Fail(404, "23");
    }

    // --- users

    private JsonObject register(JsonObject a) {
        String email = str(a, "email");
        if (str(a, "name") == null || str(a, "surname") == null || email == null || str(a, "password") == null
                || !a.has("privacy_accepted") || !a.get("privacy_accepted").getAsBoolean() || !validSpecialization(a.get("idocc"))) {
            throw new Fail(400, "21");
        }
        if (userByEmail(email) != null) throw new Fail(409, "51");
        JsonObject u = obj("name", a.get("name"), "surname", a.get("surname"), "email", email, "password", a.get("password"),
                "specialization", a.get("idocc"), "institution_area", a.get("institution_area"), "type", "web", "is_pending", true,
                "permissions", obj("interazioni", false, "acb", false, "beers", false, "sstopp", false, "stopp_frail", false, "nnt_nnh", false, "fiale", false));
        if (str(a, "phone") != null) u.add("phone", a.get("phone"));
        String id = "" + nextId++;
        users.put(id, u);
        return withToken(id);
    }

    private String updateUser(String id, JsonObject a, boolean typeOfUse) {
        JsonObject u = users.get(id);
        if (typeOfUse) {
            if (!u.get("password").getAsString().equals(str(a, "password"))) throw new Fail(401, "10");
            if (u.get("is_pending").getAsBoolean()) throw new Fail(403, "33");
            int t = a.has("type_of_use") ? a.get("type_of_use").getAsInt() : 0;
            if ((t != 1 && t != 2) || !validSpecialization(a.get("specialization"))) throw new Fail(400, "21");
            u.addProperty("type_of_use", t);
        } else if (a.has("specialization") && a.get("specialization").getAsInt() != 0 && !validSpecialization(a.get("specialization"))) {
            throw new Fail(400, "21");
        }
        String email = str(a, "email");
        if (email != null && !id.equals(userByEmail(email)) && userByEmail(email) != null) throw new Fail(409, "51");
        for (String k : typeOfUse ? new String[]{"specialization", "institution_area", "email"}
                : new String[]{"name", "surname", "specialization", "institution_area", "email", "phone"}) {
            if (str(a, k) != null && !(k.equals("specialization") && a.get(k).getAsInt() == 0)) u.add(k, a.get(k));
        }
        return id;
    }

    private boolean validSpecialization(JsonElement e) {
        for (JsonElement s : data.getAsJsonArray("specializations")) {
            if (e != null && e.isJsonPrimitive() && s.getAsString().equals(e.getAsString())) return true;
        }
        return false;
    }

    private String userByEmail(String email) {
        for (Map.Entry<String, JsonObject> e : users.entrySet()) {
            if (e.getValue().get("email").getAsString().equalsIgnoreCase(email)) return e.getKey();
        }
        return null;
    }

    private String user(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String id = h != null && h.startsWith("Bearer ") ? tokens.get(h.substring(7).trim()) : null;
        if (id == null || !users.containsKey(id)) throw new Fail(401, "30");
        return id;
    }

    private JsonObject userRes(String id) {
        JsonObject r = res("user", id, users.get(id));
        r.getAsJsonObject("attributes").add("username", users.get(id).get("email"));
        return r;
    }

    private JsonObject withToken(String id) {
        // The value sent under meta "jwt" is a random UUID, not a JSON Web Token, so it carries no
        // claims or expiry and only keys the in-memory tokens map.
        String token = UUID.randomUUID().toString();
        tokens.put(token, id);
        JsonObject d = doc(userRes(id));
        d.add("meta", obj("jwt", token));
        return d;
    }

    // --- patients and therapies

    private Map<String, JsonObject> store(String kind) {
        return records.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    private String owned(String user, String kind, String id, String code) {
        JsonObject o = id == null ? null : store(kind).get(id);
        if (o == null || !user.equals(str(o, "_owner"))) throw new Fail(404, code);
        return id;
    }

    /** Creates (POST) or changes (PATCH, id in the body) a patient or evaluation of the user. */
    private JsonObject save(String user, String kind, String body, boolean create, String code, String... required) {
        String id = create ? "" + nextId++ : owned(user, kind, str(JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data"), "id"), code);
        JsonObject o = create ? obj("_owner", user) : store(kind).get(id).deepCopy();
        attrs(body).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        o.remove("adr_risk");
        for (String k : required) if (str(o, k) == null) throw new Fail(400, "21");
        if (!kind.equals("patient")) owned(user, "patient", str(o, "id_patient"), "40");
        store(kind).put(id, o);
        return kind.equals("patient") ? patientRes(id) : evaluationRes(kind, id, o);
    }

    /** An evaluation as the server joins it: a Naranjo or DIPS one gets its drug's speciality and substance by its aic. */
    private JsonObject evaluationRes(String kind, String id, JsonObject o) {
        JsonObject r = res(type(kind), id, o);
        String aic = str(o, "aic");
        for (int s : resolve(aic, true)) {
            r.getAsJsonObject("attributes").addProperty("pharma_speciality", drugs.containsKey(aic) ? drugs.get(aic).get(2).getAsString() : name(s));
            r.getAsJsonObject("attributes").addProperty("substance", name(s));
        }
        return r;
    }

    private JsonObject patientRes(String id) {
        JsonObject r = res("patient", id, store("patient").get(id));
        JsonObject last = null;
        for (JsonObject e : store("evaluations_adr").values()) {
            if (id.equals(str(e, "id_patient")) && (last == null || str(e, "d_visit").compareTo(str(last, "d_visit")) >= 0)) last = e;
        }
        if (last != null) r.getAsJsonObject("attributes").addProperty("adr_risk", str(last, "sum"));
        return r;
    }

    private String therapyOf(String user, String patient, String date) {
        for (Map.Entry<String, JsonObject> e : store("therapy").entrySet()) {
            JsonObject t = e.getValue();
            if (user.equals(str(t, "_owner")) && str(t, "id_patient").equals(patient) && date != null && day(str(t, "d_visit")).equals(day(date))) return e.getKey();
        }
        return null;
    }

    private JsonObject saveTherapy(String user, JsonObject a, boolean create) {
        String patient = str(a, "id_patient");
        JsonArray aics = a.has("ids") && a.get("ids").isJsonArray() ? a.getAsJsonArray("ids") : new JsonArray();
        if (str(a, "d_visit") == null) throw new Fail(400, "21");
        owned(user, "patient", patient, "60");
        for (JsonElement aic : aics) if (!drugs.containsKey(aic.getAsString())) throw new Fail(400, "60");
        String id = therapyOf(user, patient, str(a, "d_visit"));
        if (create && id != null) throw new Fail(409, "62");
        if (create && aics.size() == 0 || !create && id == null) throw new Fail(400, "60");
        JsonObject t;
        if (create) {
            id = "" + nextId++;
            t = obj("_owner", user, "id_patient", patient, "d_visit", a.get("d_visit"), "note", str(a, "note") == null ? "" : str(a, "note"), "drugs", new JsonArray());
            store("therapy").put(id, t);
        } else {
            t = store("therapy").get(id);
        }
        JsonArray items = t.getAsJsonArray("drugs");
        for (JsonElement aic : aics) {
            if (!items.toString().contains("\"aic\":" + aic)) items.add(obj("id", "" + nextId++, "aic", aic));
        }
        return res("therapy", id, t);
    }

    private JsonObject deleteItem(String user, String item) {
        for (Map.Entry<String, JsonObject> e : store("therapy").entrySet()) {
            JsonArray items = e.getValue().getAsJsonArray("drugs");
            for (int i = 0; i < items.size(); i++) {
                if (user.equals(str(e.getValue(), "_owner")) && item.equals(str(items.get(i).getAsJsonObject(), "id"))) {
                    items.remove(i);
                    JsonObject r = res("therapy", e.getKey(), e.getValue());
                    if (items.size() == 0) store("therapy").remove(e.getKey());
                    return r;
                }
            }
        }
        return null;
    }

    // --- catalogue

    private List<JsonObject> drugList() {
        List<JsonObject> l = new ArrayList<>();
        Set<Integer> seen = new LinkedHashSet<>();
        for (JsonArray d : drugs.values()) {
            int s = d.get(1).getAsInt();
            JsonArray sub = substances.get(s);
            if (seen.add(s)) l.add(res("drug", "P" + s, obj("type", "P", "aic", "P" + s, "atc", sub.get(2), "substance", sub.get(1), "substance_id", s, "pharma_speciality", sub.get(1))));
            l.add(res("drug", d.get(0).getAsString(), obj("type", "F", "aic", d.get(0), "atc", sub.get(2), "substance", sub.get(1), "substance_id", s, "pharma_speciality", d.get(2))));
        }
        return l;
    }

    /** Substance ids named by a comma list of AIC codes and "P"+id codes (aic) or of substance ids; unknown ones left out. */
    private Set<Integer> resolve(String ids, boolean aic) {
        Set<Integer> out = new LinkedHashSet<>();
        for (String v : ids == null ? new String[0] : ids.split(",")) {
            v = v.trim();
            if (aic && drugs.containsKey(v)) out.add(drugs.get(v).get(1).getAsInt());
            else if (v.matches((aic ? "P" : "") + "\\d+") && substances.containsKey(Integer.parseInt(v.substring(aic ? 1 : 0)))) {
                out.add(Integer.parseInt(v.substring(aic ? 1 : 0)));
            }
        }
        return out;
    }

    private JsonObject interactions(Map<String, String> q) {
        Set<Integer> subs = resolve(q.get("ids"), !"substance".equals(q.get("type")));
        Set<Integer> risks = resolve(q.get("risks"), false);
        List<JsonObject> l = new ArrayList<>();
        JsonArray rows = data.getAsJsonArray("interactions");
        for (int i = 0; i < rows.size(); i++) {
            JsonArray r = rows.get(i).getAsJsonArray();
            int a = r.get(0).getAsInt(), b = r.get(1).getAsInt();
            if (!subs.contains(a)) { int t = a; a = b; b = t; }
            if (subs.contains(a) && (subs.contains(b) || risks.contains(b))) {
                l.add(res("interaction", "" + (i + 1), obj("principio_attivo", name(a), "principio_interagente", name(b), "rilevanza_clinica", r.get(2),
                        "documentazione", r.get(3), "possibili_effetti", r.get(4), "meccanismo", r.get(5), "comportamento_clinico", r.get(6))));
            }
        }
        return list(l);
    }

    /** Rows of the named criteria table whose first column is one of the therapy's substances. */
    private List<JsonObject> criteria(Map<String, String> q, String table, String type, String... keys) {
        Set<Integer> subs = resolve(q.get("ids"), true);
        List<JsonObject> l = new ArrayList<>();
        JsonArray rows = data.getAsJsonArray(table);
        for (int i = 0; i < rows.size(); i++) {
            JsonArray r = rows.get(i).getAsJsonArray();
            if (!subs.contains(r.get(0).getAsInt())) continue;
            JsonObject o = obj("substance", name(r.get(0).getAsInt()));
            for (int k = 0; k < keys.length; k++) if (!r.get(k + 1).getAsString().isEmpty()) o.add(keys[k], r.get(k + 1));
            l.add(res(type, "" + (i + 1), o));
        }
        return l;
    }

    private JsonObject vials(Map<String, String> q) {
        List<Integer> subs = new ArrayList<>();
        for (String k : new String[]{"substance", "interacting_substance", "interacting_substance2"}) {
            String v = q.get(k) == null ? "" : q.get(k).trim();
            Set<Integer> s = resolve(v, false);
            s.addAll(resolve(v, true));
            substances.forEach((id, r) -> { if (r.get(1).getAsString().equalsIgnoreCase(v)) s.add(id); });
            s.stream().filter(x -> !subs.contains(x)).forEach(subs::add);
        }
        List<JsonObject> l = new ArrayList<>();
        JsonArray rows = data.getAsJsonArray("vials");
        for (int i = 0; i < rows.size(); i++) {
            JsonArray r = rows.get(i).getAsJsonArray();
            int a = r.get(0).getAsInt(), b = r.get(1).getAsInt();
            if (subs.indexOf(b) >= 0 && (subs.indexOf(a) < 0 || subs.indexOf(b) < subs.indexOf(a))) { int t = a; a = b; b = t; }
            if (subs.contains(a) && (subs.contains(b) || subs.size() == 1)) {
                l.add(res("fiala", "" + (i + 1), obj("substance", name(a), "interacting_substance", name(b), "interaction", r.get(2), "source", r.get(3))));
            }
        }
        return list(l);
    }

    private String name(int substance) {
        return substances.get(substance).get(1).getAsString();
    }

    // --- JSON helpers

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private static JsonObject res(String type, String id, JsonObject attrs) {
        JsonObject a = new JsonObject();
        attrs.entrySet().forEach(e -> { if (!e.getKey().startsWith("_") && !e.getKey().equals("password")) a.add(e.getKey(), e.getValue().deepCopy()); });
        return obj("type", type, "id", id, "attributes", a);
    }

    private static JsonObject doc(JsonObject resource) {
        return obj("data", resource);
    }

    private static JsonObject list(List<JsonObject> resources) {
        JsonArray a = new JsonArray();
        resources.forEach(a::add);
        return obj("data", a);
    }

    private static JsonObject attrs(String body) {
        JsonObject d = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        return d != null && d.has("attributes") ? d.getAsJsonObject("attributes") : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o == null ? null : str(o.get(key));
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? null : e.getAsString();
    }

    private static String day(String date) {
        return date.length() >= 10 ? date.substring(0, 10) : date;
    }

    private static String type(String kind) {
        return kind.equals("therapy") ? kind : "evaluation" + kind.substring(11);
    }

    private static Map<String, String> params(String s) {
        Map<String, String> m = new HashMap<>();
        for (String kv : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }
}

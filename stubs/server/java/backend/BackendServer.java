// Stands in for the app's backend server: the ApiService endpoints over local HTTP, state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Set<String> POLICE_DEPARTMENTS = Set.of("punjab police", "police (board of revenue)");
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final String apiKey = System.getProperty("backend.apikey", "local-api-key");
    private final String hashKey = System.getProperty("backend.hashkey", "local-hash-key");
    private final JsonObject seed;
    private final HttpServer http;
    private final Map<String, Integer> seq = new HashMap<>();
    private final List<Map<String, Object>> users = new ArrayList<>();
    private final List<Map<String, Object>> complaints = new ArrayList<>();
    private final List<Map<String, Object>> trees = new ArrayList<>();
    private final List<Map<String, Object>> awaz = new ArrayList<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    static class Fail extends RuntimeException {
        final int status;
        final boolean httpError;

        Fail(int status, String message) {
            this(status, message, false);
        }

        Fail(int status, String message, boolean httpError) {
            super(message);
            this.status = status;
            this.httpError = httpError;
        }
    }

    private BackendServer(int port) throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the classpath");
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        String port = System.getProperty("backend.port", System.getenv("BACKEND_PORT"));
        BackendServer server = start(port == null || port.isBlank() ? 8089 : Integer.parseInt(port.trim()));
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }


    public synchronized String lastCode(String phone) {
        return sentCodes.get(phone(phone));
    }

    public synchronized Map<String, Object> user(String mobile) {
        return copy(userByPhone(phone(mobile)));
    }

    public synchronized List<Map<String, Object>> complaints(String userId) {
        return owned(complaints, "complaint_user_id", userId);
    }

    public synchronized List<Map<String, Object>> trees(String userId) {
        return owned(trees, "activity_user_id", userId);
    }

    public synchronized List<Map<String, Object>> awazComplaints(String userId) {
        return owned(awaz, "created_by", userId);
    }

    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    public synchronized String storeUpload(byte[] data) {
        return store(data, "officer", null);
    }

    public synchronized String addAction(String complaintNo, String status, String comment, String... afterPictures) {
        Map<String, Object> complaint = complaints.stream().filter(c -> complaintNo.equals(c.get("complaint_no")))
                .findFirst().orElseThrow(() -> new IllegalArgumentException("No complaint " + complaintNo));
        JsonObject statusRow = row("complaint_statuses", "complaint_status_name", status);
        if (statusRow == null) throw new IllegalArgumentException("Unknown status " + status);
        String kcaId = "" + next("action");
        List<Map<String, Object>> pictures = new ArrayList<>();
        for (String name : afterPictures) {
            if (!uploads.containsKey(name)) throw new IllegalArgumentException("No upload " + name);
            pictures.add(map("kcap_id", "" + next("after_picture"), "kcap_kca_id", kcaId, "kcap_picture_name", name));
        }
        String now = now();
        // kca_dr_id is always the fixed value 1, whichever complaint the action is added to.
        Map<String, Object> action = map("kca_id", kcaId, "kcs_compliant_id", complaint.get("complaint_id"),
                "kcs_user_id", complaint.get("complaint_user_id"), "kca_dr_id", "1",
                "kca_status_id", statusRow.get("complaint_status_id").getAsString(), "complaint_status_name", status,
                "kca_action_taken", comment, "kca_action_datetime", now, "after_pictures", pictures);
        list(complaint, "assignments").add(action);
        complaint.put("complaint_status", status);
        complaint.put("complaint_updated_datetime", now);
        return kcaId;
    }


    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                serveUpload(ex, path.substring("/uploads/".length()));
                return;
            }
            if (!apiKey.equals(ex.getRequestHeaders().getFirst("apikey"))
                    || !hashKey.equals(ex.getRequestHeaders().getFirst("hashkey"))) {
                send(ex, 401, map("status", 401, "success", false, "message", "Invalid apikey or hashkey."));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, map("status", 405, "success", false, "message", "Use POST."));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            boolean awazPath = path.startsWith("/api_v1/Awaz/");
            int code = 200;
            Map<String, Object> out;
            try {
                synchronized (this) {
                    out = awazPath ? awaz(path.substring("/api_v1/Awaz/".length()), type, body) : api(path, type, body);
                }
            } catch (Fail fail) {
                out = awazPath ? map("success", false, "message", fail.getMessage())
                        : map("status", fail.status, "message", fail.getMessage());
                if (fail.httpError) code = fail.status;
            }
            send(ex, code, out);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, map("status", 500, "success", false, "message", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int code, Object body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        byte[] data;
        synchronized (this) {
            data = uploads.get(URLDecoder.decode(name, StandardCharsets.UTF_8));
        }
        if (data == null) {
            send(ex, 404, map("status", 404, "message", "No such file."));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        ex.getResponseHeaders().set("Content-Type", "image/" + (ext.equals("jpg") ? "jpeg" : ext));
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(200, head ? -1 : data.length);
        if (!head) ex.getResponseBody().write(data);
    }


    private Map<String, Object> api(String path, String type, byte[] body) {
        if (!path.startsWith("/api/")) throw new Fail(404, "Unknown path " + path, true);
        JsonObject json = null;
        Map<String, String> params;
        if (type.toLowerCase().contains("json")) {
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException bad) {
                throw new Fail(400, "The body is not a JSON object.");
            }
            params = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            }
        } else {
            params = form(body);
        }
        String method = params.getOrDefault("method", path.substring("/api/".length()));
        switch (method) {
            case "user_signup": return signup(params);
            case "resend_otp": return resend(params, false);
            case "resend_otp_password": return resend(params, true);
            case "user_otp_verification": return verify(params);
            case "users_login": return login(params);
            case "user_forgot_password": return forgot(params);
            case "user_change_password": return changePassword(params);
            case "user_logout": return logout(params);
            case "update_fcm_token": return updateToken(params);
            case "sync_data_all": return sync(params);
            case "complaints_list": return ok("Complaints found.", map("complaints", owned(complaints, "complaint_user_id", userById(params).get("admin_id"))));
            case "tree_activities_list": return treeList(params);
            case "complaint_feedback": return feedback(params);
            case "add_complaint": return addComplaint(params, json);
            case "add_tree_activity": return addTree(params, json);
            default: throw new Fail(404, "Unknown method " + method);
        }
    }

    private Map<String, Object> signup(Map<String, String> params) {
        String mobile = phone(req(params, "mobile_number"));
        if (!mobile.matches("03\\d{9}")) throw new Fail(400, "Please enter a valid mobile number.");
        String password = req(params, "password");
        if (password.length() < 8) throw new Fail(400, "Password must be at least 8 characters.");
        String name = req(params, "name");
        String district = req(params, "district_id");
        String tehsil = tehsilOf(district, req(params, "tehsil_id"));
        JsonObject type = row("public_types", "public_type_id", req(params, "admin_public_type_id"));
        if (type == null) throw new Fail(400, "Unknown public type.");
        String other = params.getOrDefault("admin_public_type_other", "").trim();
        if (type.get("public_type_id").getAsInt() == 4 && other.isEmpty()) throw new Fail(400, "admin_public_type_other is required.");
        Map<String, Object> user = userByPhone(mobile);
        if (user != null && Boolean.TRUE.equals(user.get("verified"))) throw new Fail(409, "This mobile number is already registered.");
        if (user == null) {
            user = map("admin_id", "" + next("user"), "mobile", mobile, "verified", false, "created_at", now());
            users.add(user);
        }
        user.putAll(map("name", name, "password", password, "email", params.getOrDefault("email", "").trim(), "district_id", district,
                "tehsil_id", tehsil, "public_type_id", req(params, "admin_public_type_id"), "public_type_other", other));
        keepToken(user, params);
        sendCode(mobile);
        return ok("A verification code has been sent to " + mobile + ".", null);
    }

    private Map<String, Object> resend(Map<String, String> params, boolean forgot) {
        String mobile = phone(req(params, "phone_no"));
        Map<String, Object> user = userByPhone(mobile);
        if (user == null || (forgot && !Boolean.TRUE.equals(user.get("verified")))) {
            throw new Fail(404, "No account found for this mobile number.");
        }
        sendCode(mobile);
        return ok("The verification code has been sent again.", null);
    }

    private Map<String, Object> verify(Map<String, String> params) {
        String mobile = phone(req(params, "phone_no"));
        String otp = req(params, "otp");
        Map<String, Object> user = userByPhone(mobile);
        if (user == null || !otp.equals(pendingCodes.get(mobile))) throw new Fail(400, "Invalid verification code.");
        pendingCodes.remove(mobile);
        user.put("verified", true);
        return session(user, "Your number has been verified.");
    }

    private Map<String, Object> login(Map<String, String> params) {
        Map<String, Object> user = userByPhone(phone(req(params, "username")));
        if (user == null || !user.get("password").equals(params.get("password"))) throw new Fail(401, "Invalid username or password.");
        if (!Boolean.TRUE.equals(user.get("verified"))) throw new Fail(403, "Please verify your mobile number first.");
        keepToken(user, params);
        return session(user, "Login successful.");
    }

    private Map<String, Object> forgot(Map<String, String> params) {
        String mobile = phone(req(params, "phone_no"));
        Map<String, Object> user = userByPhone(mobile);
        if (user == null || !Boolean.TRUE.equals(user.get("verified"))) throw new Fail(404, "No account found for this mobile number.");
        keepToken(user, params);
        sendCode(mobile);
        return ok("A verification code has been sent to " + mobile + ".", null);
    }

    private Map<String, Object> changePassword(Map<String, String> params) {
        Map<String, Object> user = find(users, "admin_id", params.get("admin_id"));
        if (user == null) throw new Fail(400, "User not found.", true);
        String password = params.getOrDefault("admin_password", "");
        if (password.length() < 8) throw new Fail(400, "Password must be at least 8 characters.", true);
        user.put("password", password);
        return ok("Password has been updated successfully.", null);
    }

    private Map<String, Object> logout(Map<String, String> params) {
        userById(params).remove("session_id");
        return ok("Logged out successfully.", null);
    }

    private Map<String, Object> updateToken(Map<String, String> params) {
        Map<String, Object> user = userById(params);
        user.put("fcm_token", req(params, "fcm_token"));
        return ok("Token updated.", null);
    }

    private Map<String, Object> sync(Map<String, String> params) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getKey().equals("police_stations")) data.put(e.getKey(), e.getValue());
        }
        Map<String, Object> user = find(users, "admin_id", params.get("admin_id"));
        if (user != null) data.put("complaints", owned(complaints, "complaint_user_id", user.get("admin_id")));
        return ok("Data synced.", data);
    }

    private Map<String, Object> treeList(Map<String, String> params) {
        List<Map<String, Object>> mine = owned(trees, "activity_user_id", userById(params).get("admin_id"));
        String pageNo = params.getOrDefault("page_no", "-1").trim();
        int page = number(pageNo.isEmpty() ? "-1" : pageNo, "page_no");
        int size = 10, total = Math.max(1, (mine.size() + size - 1) / size);
        if (page >= 1) mine = mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size));
        return ok(mine.isEmpty() ? "No activities found." : "Activities found.",
                map("activities", mine, "current_page", "" + page, "total_pages", page >= 1 ? total : 1));
    }

    private Map<String, Object> feedback(Map<String, String> params) {
        String adminId = (String) userById(params).get("admin_id");
        String feedback = req(params, "feedback");
        if (!feedback.equals("1") && !feedback.equals("0")) throw new Fail(400, "Feedback must be 1 or 0.");
        Map<String, Object> complaint = find(complaints, "complaint_id", req(params, "complaint_id"));
        if (complaint == null || !adminId.equals(complaint.get("complaint_user_id"))) throw new Fail(404, "Complaint not found.");
        Map<String, Object> action = find(list(complaint, "assignments"), "kca_id", req(params, "kca_id"));
        if (action == null) throw new Fail(404, "Action not found.");
        if (action.get("kca_feedback") != null) throw new Fail(409, "Feedback has already been given.");
        action.put("kca_feedback", feedback);
        action.put("kca_feedback_submission_datetime", now());
        return ok("Thank you for your feedback.", null);
    }

    private Map<String, Object> addComplaint(Map<String, String> params, JsonObject json) {
        Map<String, Object> user = userById(params);
        if (isBlank(user.get("fcm_token"))) return map("status", 205, "message", "Please send your device token first.");
        String district = req(params, "complaint_district_id");
        String tehsil = tehsilOf(district, req(params, "complaint_tehsil_id"));
        JsonObject type = row("types", "category_id", req(params, "complaint_category_id"));
        JsonObject subtype = row("subtypes", "subcategory_id", req(params, "complaint_subcategory_id"));
        if (type == null) throw new Fail(400, "Unknown type.");
        if (subtype == null || !text(subtype, "subcategory_category_id").equals(text(type, "category_id"))) {
            throw new Fail(400, "Unknown sub type for this type.");
        }
        String address = req(params, "complaint_address"), question = req(params, "complaint_question");
        List<byte[]> pictures = images(json, "complaint_evidence");
        String id = "" + next("complaint"), now = now();
        List<Map<String, Object>> stored = new ArrayList<>();
        for (byte[] picture : pictures) {
            stored.add(map("picture_id", "" + next("picture"), "picture_complaint_id", id,
                    "picture_name", store(picture, "complaint_" + id, null)));
        }
        String suggestion = "0".equals(params.get("complaint_is_suggestion")) ? "0" : "1";
        Map<String, Object> complaint = map("complaint_id", id, "complaint_no", String.format("CMP-%05d", Integer.parseInt(id)),
                "complaint_user_id", user.get("admin_id"), "complaint_submitted_by", user.get("admin_id"),
                "complaint_is_suggestion", suggestion, "complaint_is_show_number", params.getOrDefault("complaint_is_show_number", "0"),
                "complaint_district_id", district, "district_name", name("districts", "district_id", district, "district_name"),
                "complaint_tehsil_id", tehsil, "tehsil_name", name("tehsils", "tehsil_id", tehsil, "tehsil_name"),
                "complaint_address", address, "complaint_category_id", text(type, "category_id"),
                "category_name", text(type, "category_name"), "complaint_subcategory_id", text(subtype, "subcategory_id"),
                "subcategory_name", text(subtype, "subcategory_name"), "complaint_question", question,
                "complaint_lat_long", params.getOrDefault("complaint_lat_long", ""), "complaint_status", "Pending",
                "complaint_date", now.substring(0, 10), "complaint_created_datetime", now, "complaint_updated_datetime", now,
                "complaints_pictures", stored, "assignments", new ArrayList<Map<String, Object>>());
        complaints.add(complaint);
        return ok(("0".equals(suggestion) ? "Complaint" : "Suggestion") + " submitted successfully.",
                map("complaint_no", complaint.get("complaint_no"), "complaints", copy(complaint)));
    }

    private Map<String, Object> addTree(Map<String, String> params, JsonObject json) {
        Map<String, Object> user = userById(params);
        if (isBlank(user.get("fcm_token"))) return map("status", 205, "message", "Please send your device token first.");
        String district = req(params, "activity_district_id");
        String tehsil = tehsilOf(district, req(params, "activity_tehsil_id"));
        JsonObject campaign = row("campaign_types", "campaign_type_id", req(params, "activity_type_id"));
        JsonObject treeType = row("tree_types", "tree_type_id", req(params, "activity_tree_type_id"));
        if (campaign == null) throw new Fail(400, "Unknown campaign.");
        if (treeType == null) throw new Fail(400, "Unknown tree type.");
        String other = params.getOrDefault("activity_tree_type_other", "").trim();
        boolean isOther = text(treeType, "tree_type_name_eng").matches("(?i)others?");
        if (isOther && other.isEmpty()) throw new Fail(400, "Please enter other tree type.");
        String location = req(params, "activity_location"), detail = req(params, "activity_detail");
        List<byte[]> pictures = images(json, "activity_before_pictures");
        int id = next("tree");
        String now = now();
        List<Map<String, Object>> stored = new ArrayList<>();
        for (byte[] picture : pictures) {
            stored.add(map("picture_id", "" + next("tree_picture"), "picture_activity_id", "" + id,
                    "picture_name", store(picture, "tree_" + id, null), "picture_before_after", "before", "picture_validity", "1"));
        }
        Map<String, Object> tree = map("activity_id", "" + id, "activity_user_id", user.get("admin_id"),
                "activity_type_id", text(campaign, "campaign_type_id"), "activity_type_name", text(campaign, "campaign_type_name_eng"),
                "activity_district_id", district, "district_name", name("districts", "district_id", district, "district_name"),
                "activity_tehsil_id", tehsil, "tehsil_name", name("tehsils", "tehsil_id", tehsil, "tehsil_name"),
                "activity_location", location, "activity_detail", detail,
                "activity_tree_type_id", text(treeType, "tree_type_id"), "activity_tree_type_other", other,
                "tree_type_name_eng", isOther ? other : text(treeType, "tree_type_name_eng"),
                "activity_start_date_time", now, "activity_start_lat_long", params.getOrDefault("activity_start_lat_long", ""),
                "activity_status", "Pending", "activity_status_id", "1", "activity_on_off", "1", "activities_pictures", stored);
        trees.add(tree);
        return ok("Tree added successfully.", map("activity_id", id, "activities", copy(tree)));
    }


    private Map<String, Object> awaz(String op, String type, byte[] body) {
        switch (op) {
            case "police_stations": {
                String district = req(form(body), "district_id");
                if (row("districts", "district_id", district) == null) throw new Fail(404, "Unknown district.");
                List<JsonElement> stations = rows("police_stations", "district_id", district);
                return map("success", true, "message", stations.isEmpty() ? "No police station found for this district."
                        : "Police stations found.", "data", stations);
            }
            case "user_complaints": {
                String userId = req(form(body), "user_id");
                if (find(users, "admin_id", userId) == null) throw new Fail(404, "User not found.");
                List<Map<String, Object>> mine = owned(awaz, "created_by", userId);
                return map("success", true, "message", mine.isEmpty() ? "No complaints found." : "Complaints found.", "data", mine);
            }
            case "register_complaint": return registerAwaz(type, body);
            default: throw new Fail(404, "Unknown path " + op, true);
        }
    }

    private Map<String, Object> registerAwaz(String type, byte[] body) {
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        multipart(type, body, params, files, fileNames);
        String userId = req(params, "created_by");
        if (find(users, "admin_id", userId) == null) throw new Fail(404, "User not found.");
        JsonObject department = row("departments", "department_id", req(params, "department_idfk"));
        if (department == null) throw new Fail(400, "Unknown department.");
        JsonObject designation = row("awaz_designations", "designation_id", req(params, "designation_idfk"));
        if (designation == null || !text(designation, "department_id").equals(text(department, "department_id"))) {
            throw new Fail(400, "Unknown designation for this department.");
        }
        String district = req(params, "district_idfk");
        if (row("districts", "district_id", district) == null) throw new Fail(400, "Unknown district.");
        String stationId = params.getOrDefault("police_station_idfk", "0"), tehsilId = params.getOrDefault("tehsil_idfk", "0");
        String stationName = null, tehsilName = null;
        if (POLICE_DEPARTMENTS.contains(text(department, "department_name").toLowerCase())) {
            JsonObject station = row("police_stations", "ps_id", stationId);
            if (station == null || !text(station, "district_id").equals(district)) {
                throw new Fail(400, "Please select a police station of this district.");
            }
            stationName = text(station, "ps_name_eng");
            tehsilId = "0";
        } else {
            tehsilId = tehsilOf(district, tehsilId);
            tehsilName = name("tehsils", "tehsil_id", tehsilId, "tehsil_name");
            stationId = "0";
        }
        String officer = req(params, "officer_name"), complaintText = req(params, "complaint");
        int id = next("awaz");
        List<String> stored = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            if (file.getKey().startsWith("attachment")) stored.add(store(file.getValue(), "awaz_" + id, fileNames.get(file.getKey())));
        }
        String now = now();
        Map<String, Object> complaint = map("complaint_id", id,
                "reference_number", String.format("AWZ-%s-%05d", now.substring(0, 4), id),
                "department_idfk", number(text(department, "department_id"), "department_idfk"),
                "department_name", text(department, "department_name"),
                "designation_idfk", number(text(designation, "designation_id"), "designation_idfk"),
                "designation_name", text(designation, "name"), "officer_name", officer, "complaint", complaintText,
                "district_idfk", number(district, "district_idfk"), "district_name", name("districts", "district_id", district, "district_name"),
                "tehsil_idfk", tehsilId, "tehsil_name", tehsilName,
                "police_station_idfk", number(stationId, "police_station_idfk"), "police_station_name", stationName,
                "status", "Pending", "created_by", number(userId, "created_by"), "created_at", now, "updated_at", now, "files", stored);
        awaz.add(complaint);
        return map("success", true, "message", "Successful.", "data", copy(complaint));
    }


    private Map<String, Object> session(Map<String, Object> user, String message) {
        user.put("last_login_time", user.get("current_login_time"));
        user.put("current_login_time", now());
        byte[] token = new byte[16];
        random.nextBytes(token);
        StringBuilder sid = new StringBuilder();
        for (byte b : token) sid.append(String.format("%02x", b));
        user.put("session_id", sid.toString());
        // admin_type is always public, admin_enabled is always 1 and admin_is_super_admin is
        // always 0, whatever the account.
        Map<String, Object> out = map("admin_id", user.get("admin_id"), "admin_district_id", user.get("district_id"),
                "admin_tehsil_id", user.get("tehsil_id"), "admin_type", "public", "admin_name", user.get("name"),
                "admin_username", user.get("mobile"), "admin_email", user.get("email"), "admin_phone_number", user.get("mobile"),
                "admin_enabled", "1", "admin_is_super_admin", "0",
                "session_id", user.get("session_id"), "last_login_time", user.get("last_login_time"),
                "last_login_ip", user.get("last_login_time") == null ? null : "127.0.0.1",
                "current_login_time", user.get("current_login_time"), "current_login_ip", "127.0.0.1");
        Map<String, Object> reply = ok(message, map("user", out,
                "district_name", name("districts", "district_id", (String) user.get("district_id"), "district_name"),
                "tehsil_name", name("tehsils", "tehsil_id", (String) user.get("tehsil_id"), "tehsil_name")));
        reply.put("usertype", "public");
        return reply;
    }

    /**
     * No SMS is sent: the four-digit code (1000 to 9999) is only printed to standard output, kept
     * in pendingCodes for verify, and kept in sentCodes for lastCode.
     */
    private void sendCode(String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        pendingCodes.put(mobile, code);
        sentCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": Your code is " + code);
        System.out.flush();
    }

    private static void keepToken(Map<String, Object> user, Map<String, String> params) {
        String token = params.getOrDefault("fcm_token", "").trim();
        if (!token.isEmpty()) user.put("fcm_token", token);
    }

    private Map<String, Object> userById(Map<String, String> params) {
        Map<String, Object> user = find(users, "admin_id", req(params, "admin_id"));
        if (user == null) throw new Fail(404, "User not found.");
        return user;
    }

    private Map<String, Object> userByPhone(String mobile) {
        return find(users, "mobile", mobile);
    }

    private String tehsilOf(String district, String tehsil) {
        if (row("districts", "district_id", district) == null) throw new Fail(400, "Unknown district.");
        JsonObject t = row("tehsils", "tehsil_id", tehsil);
        if (t == null || !text(t, "district_id").equals(district)) throw new Fail(400, "Unknown tehsil for this district.");
        return tehsil;
    }

    private List<byte[]> images(JsonObject json, String key) {
        if (json == null || !json.has(key) || !json.get(key).isJsonArray()) throw new Fail(400, "Please attach at least one picture.");
        JsonArray array = json.getAsJsonArray(key);
        if (array.size() == 0 || array.size() > 3) throw new Fail(400, "Please attach one to three pictures.");
        List<byte[]> out = new ArrayList<>();
        for (JsonElement e : array) {
            JsonElement image = e.isJsonObject() ? e.getAsJsonObject().get("image") : e;
            String data = image == null || image.isJsonNull() ? "" : image.getAsString();
            data = data.substring(data.indexOf(',') + 1);
            try {
                out.add(Base64.getMimeDecoder().decode(data));
            } catch (IllegalArgumentException bad) {
                throw new Fail(400, "A picture is not valid base64.");
            }
            if (out.get(out.size() - 1).length == 0) throw new Fail(400, "A picture is empty.");
        }
        return out;
    }

    private String store(byte[] data, String prefix, String fileName) {
        String ext;
        if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') ext = "png";
        else if (data.length > 2 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') ext = "gif";
        else if (data.length > 11 && new String(data, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) ext = "webp";
        else if (data.length > 1 && data[0] == 'B' && data[1] == 'M') ext = "bmp";
        else if (fileName != null && fileName.toLowerCase().matches(".*\\.(png|gif|webp|bmp)")) {
            ext = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        } else ext = "jpg";
        String name = prefix + "_" + next("upload") + "." + ext;
        uploads.put(name, data);
        return name;
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.ISO_8859_1).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            out.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void multipart(String type, byte[] body, Map<String, String> fields, Map<String, byte[]> files,
                                  Map<String, String> fileNames) {
        int b = type.indexOf("boundary=");
        if (!type.toLowerCase().startsWith("multipart/") || b < 0) throw new Fail(400, "multipart/form-data expected.");
        String boundary = type.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) throw new Fail(400, "Malformed multipart body.");
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers), fileName = FILENAME.matcher(headers);
            if (name.find()) {
                if (fileName.find()) {
                    files.put(name.group(1), content);
                    fileNames.put(name.group(1), fileName.group(1));
                } else {
                    fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private JsonObject row(String table, String key, String value) {
        for (JsonElement e : rows(table, key, value)) return e.getAsJsonObject();
        return null;
    }

    private List<JsonElement> rows(String table, String key, String value) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(table)) {
            if (text(e.getAsJsonObject(), key).equals(value)) out.add(e);
        }
        return out;
    }

    private String name(String table, String key, String value, String nameKey) {
        JsonObject r = row(table, key, value);
        return r == null ? null : text(r, nameKey);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        if (value == null) return null;
        for (Map<String, Object> m : list) {
            if (String.valueOf(value).equals(String.valueOf(m.get(key)))) return m;
        }
        return null;
    }

    private static List<Map<String, Object>> owned(List<Map<String, Object>> list, String key, Object userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : list) {
            if (String.valueOf(m.get(key)).equals(String.valueOf(userId))) out.add(copy(m));
        }
        Collections.reverse(out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        return (List<Map<String, Object>>) m.get(key);
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T o) {
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> m.put(k, copy(v)));
            return (T) m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<Object>) o) l.add(copy(v));
            return (T) l;
        }
        return o;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = map("status", 200, "message", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static String req(Map<String, String> params, String key) {
        String v = params.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, key + " is required.");
        return v.trim();
    }

    private static int number(String value, String key) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, key + " must be a number.");
        }
    }

    private static boolean isBlank(Object o) {
        return o == null || o.toString().trim().isEmpty();
    }

    private static String phone(String s) {
        return s == null ? "" : s.replace("-", "").replace(" ", "").trim();
    }

    private int next(String kind) {
        return seq.merge(kind, 1, Integer::sum);
    }

    private static String now() {
        return LocalDateTime.now().format(TIMESTAMP);
    }
}

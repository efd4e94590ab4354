// Stands in for the backend's data and rules: users and roles, reference lists, proposals moving
// through review, assignment, signing, reply and feedback, with their steps, sign-backs and files.
// Kept in memory, seeded from seed.json; TaServer calls it one request at a time.
package taserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class TaStore {

    /** A refused request: answered with this code and msg. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    record Upload(String filename, byte[] bytes) {
    }

    record Blob(String type, byte[] bytes) {
    }

    // Proposal states (status / status_name).
    static final int DRAFT = 0, WAIT_EXAMINE = 1, FIRST_EXAMINE = 12, WAIT_ASSIGN = 2, NOT_FILED = 7,
            WAIT_SIGN = 3, HANDLING = 4, REPLIED = 5, FINISHED = 6;
    static final Map<Integer, String> STATUS_NAMES = Map.of(DRAFT, "已退回", WAIT_EXAMINE, "待审查",
            FIRST_EXAMINE, "初审", WAIT_ASSIGN, "待交办", NOT_FILED, "不立案", WAIT_SIGN, "待签收",
            HANDLING, "办理中", REPLIED, "已答复", FINISHED, "已办结");
    static final String BACK_PENDING = "待审核";

    private static final String[] TEXT_FIELDS = ("proposal_no proposer proposer_id reason content work_unit postal_code"
            + " post_code is_filing examine_opinion postal_address work_telephone home_telephone mobile proposal_source"
            + " proposal_layout proposal_date proposal_sponsor proposal_sponsor_id proposal_assist proposal_assist_id"
            + " send_dept send_dept_id seconder seconder_id attch_id sponsor sponsor_id assist assist_id filing_type"
            + " leader_tip leader_tip_user leader_tip_time assign_user_id assign_unit assign_unit_name assign_date"
            + " ask_complete_date ask_complete_date2 assign_opinion create_date create_user_id update_time update_user_id"
            + " proposal_type proposal_type2 examine_user_id examine_user_name examine_date recommend_type"
            + " recommend_reason recommend_user_id recommend_time user_proposal_type").split(" ");
    private static final String[] INT_FIELDS = {"id", "circles_id", "status", "assign_time", "create_time", "examine_time"};
    private static final String[] FEEDBACK_FIELDS = {"feedback_deal_type", "feedback_deal_attitude",
            "feedback_deal_execute", "feedback_satisfaction", "feedback_opinion"};
    private static final String[] REPLY_FIELDS = {"unit_name", "dept_name", "charge_person", "phone", "doc_number",
            "reply_type", "title", "content", "handle_type"};
    private static final String[] FLAGS = {"update_priv", "leader_priv", "recommend_priv", "delete_priv", "back_priv",
            "jiaoban_priv", "submit_priv", "examine_priv", "sign_priv", "feedback_priv", "feedback_list_priv",
            "edit_feedback_priv", "reply_priv", "reply_list_priv", "edit_reply_priv", "follow_priv", "refuse_sign_priv",
            "edit_examine_priv", "reply_priv_process"};

    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final TreeMap<Integer, JsonObject> proposals = new TreeMap<>();
    private final TreeMap<Integer, JsonObject> signBacks = new TreeMap<>();
    private final Map<Integer, JsonObject> feedbacks = new HashMap<>();
    private final Map<Integer, JsonObject> files = new HashMap<>();
    private final Map<Integer, byte[]> fileBytes = new HashMap<>();
    private final List<JsonObject> steps = new ArrayList<>(), signs = new ArrayList<>(), replies = new ArrayList<>(),
            processes = new ArrayList<>(), follows = new ArrayList<>();
    private JsonObject app;
    private int seq = 100;

    TaStore(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            users.put(id(e.getAsJsonObject()), e.getAsJsonObject());
        }
        // A sample proposal may list its history as "steps": [{user_id, title, info}].
        for (JsonElement e : seed.getAsJsonArray("proposals")) {
            JsonObject pr = blank(n(e.getAsJsonObject(), "id"));
            e.getAsJsonObject().entrySet().forEach(en -> pr.add(en.getKey(), en.getValue().deepCopy()));
            JsonArray history = (JsonArray) pr.remove("steps");
            proposals.put(n(pr, "id"), pr);
            seq = Math.max(seq, n(pr, "id"));
            step(pr, users.get(s(pr, "create_user_id")), "提交提案", s(pr, "reason"));
            for (JsonElement h : history == null ? new JsonArray() : history) {
                step(pr, users.get(s(h.getAsJsonObject(), "user_id")), s(h.getAsJsonObject(), "title"), s(h.getAsJsonObject(), "info"));
            }
        }
    }

    /** Reads taserver/seed.json from the class path, else stubs/taserver/seed.json. */
    static JsonObject loadSeed() {
        try (InputStream res = TaStore.class.getClassLoader().getResourceAsStream("taserver/seed.json");
             InputStream in = res != null ? res : Files.newInputStream(Path.of("stubs/taserver/seed.json"))) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // --- dispatch

    JsonObject call(String name, Map<String, String> p, List<Upload> uploads) {
        if (name.equals("getNewApp")) {
            must(app != null, 1005, "已是最新版本");
            return ok("data", app.deepCopy());
        }
        if (name.equals("login")) {
            return login(q(p, "user_name"), q(p, "pass"));
        }
        JsonObject u = users.get(q(p, "login_ta_user_id"));
        must(u != null, 1021, "用户不存在，请重新登录");
        String me = id(u);
        switch (name) {
            case "getSignUser": return signUser(u, q(p, "login_user_id"));
            case "getCirDropList": return ok("data", ref("circles"));
            case "getTalyList": return ok("data", ref("sources"));
            case "getTafl": return ok("data", ref("categories"));
            case "getUserList": return userList(q(p, "user_name"), q(p, "priv"));
            case "getBtnList": return ok("data", flags(u, proposal(p, "id")));
            case "getDealList": return page(p, pr -> pending(u, pr), "circles_id", false);
            // The review list (getCheckList) holds the same proposals; its circle filter comes as "status".
            case "checkList": return page(p, pr -> pending(u, pr), "status", false);
            case "getList": return page(p, pr -> n(pr, "status") != DRAFT, "circles_id", true);
            case "getMyList": return page(p, pr -> s(pr, "proposer_id").equals(me), "circles_id", true);
            case "getMyFyList": return page(p, pr -> ids(s(pr, "seconder_id")).contains(me), "circles_id", true);
            case "getMyFeedbackList": return page(p, pr -> s(pr, "proposer_id").equals(me)
                    && (n(pr, "status") == REPLIED || feedbacks.containsKey(n(pr, "id"))), "status", false);
            case "getMyDoneList": return page(p, pr -> !pending(u, pr) && steps.stream().anyMatch(st ->
                    n(st, "proposal_id") == n(pr, "id") && s(st, "user_id").equals(me)), "circles_id", true);
            case "getSignBackList": return signBackList(u, p);
            case "signBackExamin": return signBackForm(signBack(p));
            case "tianMain": return ok("data", obj("total", count(pr -> n(pr, "status") != DRAFT),
                    "finish", count(pr -> n(pr, "status") == FINISHED)));
            case "tianInfo": return info(u, proposal(p, "id"));
            case "stepList": return stepList(proposal(p, "id"));
            case "addData": return addData(u, p);
            case "deleteData": return deleteData(u, proposal(p, "id"));
            case "transformData": return transform(u, p);
            case "getCode": return code(proposal(p, "id"));
            case "backTa": return setStatus(u, proposal(p, "id"), "back_priv", DRAFT, "退回草稿");
            case "backExamin": return setStatus(u, proposal(p, "id"), "jiaoban_priv", WAIT_EXAMINE, "退回审查");
            case "checkTa": return checkTa(u, proposal(p, "id"), p);
            case "checkInfo":
            case "assign":
            case "follow": return ok("data", row(proposal(p, "id")));
            case "assignData": return assignData(u, proposal(p, "id"), p);
            case "signData": return signData(u, proposal(p, "id"), p);
            case "signBackData": return signBackData(u, proposal(p, "proposal_id"), q(p, "content"));
            case "signExamin": return signExamin(u, signBack(p), p);
            case "leaderTipData": return leaderTip(u, proposal(p, "id"), q(p, "leader_tip"));
            case "recommend": return recommendForm(proposal(p, "id"));
            case "recommendData": return recommend(u, proposal(p, "id"), p);
            case "submitFollow": return submitFollow(u, proposal(p, "id"), p);
            case "reply": return replyForm(u, proposal(p, "id"));
            case "replyData": return replyData(u, proposal(p, "proposal_id"), p);
            case "replyProgressData": return replyProgress(u, proposal(p, "proposal_id"), p);
            case "feedBack": return feedBackForm(u, proposal(p, "id"));
            case "feedBackData": return feedBackData(u, proposal(p, "proposal_id"), p);
            case "getFeedBackInfo": return feedBackInfo(proposal(p, "id"));
            case "uploadFile": return upload(u, uploads);
            default: throw new Fail(1001, "接口不存在");
        }
    }

    // --- users and reference data

    private JsonObject login(String account, String pass) {
        JsonObject u = users.values().stream()
                .filter(x -> s(x, "byname").equals(account) || id(x).equals(account)).findFirst().orElse(null);
        must(u != null, 1021, "用户名或密码错误");
        must(s(u, "password").equals(pass), 1022, "用户名或密码错误");
        JsonObject r = ok("data", obj("priv_name", s(u, "priv_name"), "user_priv", s(u, "user_priv"),
                "uid", n(u, "user_id"), "user_id", id(u), "user_name", s(u, "user_name"), "byname", s(u, "byname")));
        return put(r, "sys_priv", s(u, "sys_priv"), "priv_data", seed.getAsJsonObject("privs").deepCopy());
    }

    /** The profile (getSignUser) of the caller, or of the first id sent as login_user_id. */
    private JsonObject signUser(JsonObject caller, String wanted) {
        List<String> ids = ids(wanted);
        JsonObject u = ids.isEmpty() ? caller : users.get(ids.get(0));
        must(u != null, 1021, "用户不存在");
        JsonObject d = u.deepCopy();
        d.remove("password");
        return ok("data", d);
    }

    private JsonObject userList(String keyword, String priv) {
        JsonArray data = new JsonArray();
        for (JsonObject u : users.values()) {
            if ((priv.isEmpty() || s(u, "user_priv").equals(priv))
                    && (s(u, "user_name").contains(keyword) || s(u, "byname").contains(keyword))) {
                data.add(obj("user_id", id(u), "user_name", s(u, "user_name"), "dept_name", s(u, "dept_name")));
            }
        }
        return ok("data", data);
    }

    private JsonArray ref(String key) {
        return seed.getAsJsonArray(key).deepCopy();
    }

    private JsonObject circle(int id) {
        for (JsonElement e : seed.getAsJsonArray("circles")) {
            if (n(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Display names for an id list: the users' names when all ids are known, else the names sent. */
    private String names(String idList, String given) {
        List<String> ids = ids(idList);
        if (!ids.isEmpty() && ids.stream().allMatch(users::containsKey)) {
            return ids.stream().map(i -> s(users.get(i), "user_name")).collect(Collectors.joining(","));
        }
        return String.join(",", ids(given));
    }

    // --- roles and permissions

    private static boolean staff(JsonObject u) {
        return s(u, "sys_priv").equals("1") || s(u, "sys_priv").equals("3");
    }

    private static boolean isSponsor(JsonObject u, JsonObject pr) {
        return ids(s(pr, "sponsor_id")).contains(id(u));
    }

    private static boolean isUnit(JsonObject u, JsonObject pr) {
        return isSponsor(u, pr) || ids(s(pr, "assist_id")).contains(id(u));
    }

    private boolean signed(JsonObject u, JsonObject pr) {
        return signs.stream().anyMatch(x -> n(x, "proposal_id") == n(pr, "id") && s(x, "sign_user_id").equals(id(u)));
    }

    /** A sign-back awaiting approval on the proposal, by the user (or by anyone when u is null). */
    private boolean backPending(JsonObject u, JsonObject pr) {
        return signBacks.values().stream().anyMatch(b -> n(b, "proposal_id") == n(pr, "id")
                && s(b, "status").equals(BACK_PENDING) && (u == null || s(b, "user_id").equals(id(u))));
    }

    /** The action flags of getBtnList; every action checks the same flag. */
    private JsonObject flags(JsonObject u, JsonObject pr) {
        int st = n(pr, "status");
        String sys = s(u, "sys_priv");
        boolean own = s(pr, "proposer_id").equals(id(u)) || s(pr, "create_user_id").equals(id(u));
        boolean staff = staff(u), admin = sys.equals("1"), early = st == DRAFT || st == WAIT_EXAMINE;
        boolean canSign = (st == WAIT_SIGN || st == HANDLING) && isUnit(u, pr) && !signed(u, pr) && !backPending(u, pr);
        boolean hasFeedback = feedbacks.containsKey(n(pr, "id"));
        Map<String, Boolean> f = new HashMap<>();
        f.put("update_priv", (own || admin) && early);
        f.put("delete_priv", admin || own && early);
        f.put("back_priv", staff && (st == WAIT_EXAMINE || st == FIRST_EXAMINE));
        f.put("examine_priv", f.get("back_priv"));
        f.put("edit_examine_priv", staff && st == WAIT_ASSIGN);
        f.put("jiaoban_priv", st == WAIT_ASSIGN && (staff || ids(s(pr, "assign_unit")).contains(id(u))));
        f.put("sign_priv", canSign);
        f.put("refuse_sign_priv", canSign);
        f.put("reply_priv_process", st == HANDLING && isUnit(u, pr) && signed(u, pr));
        f.put("reply_priv", st == HANDLING && isSponsor(u, pr) && signed(u, pr));
        f.put("feedback_priv", own && st == REPLIED);
        f.put("edit_feedback_priv", own && st == FINISHED && hasFeedback);
        f.put("feedback_list_priv", hasFeedback);
        f.put("reply_list_priv", replies.stream().anyMatch(r -> n(r, "proposal_id") == n(pr, "id")));
        f.put("leader_priv", staff || sys.equals("2")); // the office records instructions too (提案设置)
        f.put("recommend_priv", staff);
        f.put("follow_priv", staff && st >= WAIT_SIGN && st <= FINISHED);
        JsonObject out = new JsonObject();
        for (String k : FLAGS) {
            out.addProperty(k, f.getOrDefault(k, false) ? 1 : 0);
        }
        return out;
    }

    private void need(JsonObject u, JsonObject pr, String... anyOf) {
        JsonObject f = flags(u, pr);
        must(Arrays.stream(anyOf).anyMatch(k -> n(f, k) == 1), 1003, "无权操作或提案状态已变更");
    }

    /** Whether the proposal waits for an action of this user (the 待办 list). */
    private boolean pending(JsonObject u, JsonObject pr) {
        int st = n(pr, "status");
        boolean sign = (st == WAIT_SIGN || st == HANDLING) && isUnit(u, pr) && !signed(u, pr) && !backPending(u, pr);
        return staff(u) && (st == WAIT_EXAMINE || st == FIRST_EXAMINE || st == WAIT_ASSIGN || backPending(null, pr))
                || st == WAIT_ASSIGN && ids(s(pr, "assign_unit")).contains(id(u))
                || sign || st == HANDLING && isSponsor(u, pr) && signed(u, pr)
                || s(pr, "proposer_id").equals(id(u)) && (st == DRAFT || st == REPLIED)
                || s(u, "sys_priv").equals("2") && st != DRAFT && st != FINISHED && st != NOT_FILED && s(pr, "leader_tip").isEmpty();
    }

    // --- lists and details

    /** One page of matching proposals, newest first, with the circle filter options. */
    private JsonObject page(Map<String, String> p, Predicate<JsonObject> keep, String circleParam, boolean byStatus) {
        String status = byStatus ? q(p, "status") : "";
        List<JsonObject> rows = proposals.descendingMap().values().stream().filter(keep)
                .filter(pr -> matches(pr, q(p, circleParam), q(p, "reason")))
                .filter(pr -> status.isEmpty() || String.valueOf(n(pr, "status")).equals(status))
                .map(this::row).collect(Collectors.toList());
        return paged(p, rows);
    }

    private static boolean matches(JsonObject pr, String circle, String reason) {
        return (circle.isEmpty() || circle.equals("0") || String.valueOf(n(pr, "circles_id")).equals(circle))
                && s(pr, "reason").contains(reason);
    }

    private JsonObject paged(Map<String, String> p, List<JsonObject> rows) {
        int size = Math.max(1, num(q(p, "pageSize"), 15)), page = Math.max(1, num(q(p, "page"), 1));
        JsonArray data = new JsonArray();
        rows.stream().skip((long) (page - 1) * size).limit(size).forEach(data::add);
        JsonArray select = new JsonArray();
        for (JsonElement e : ref("circles")) {
            JsonObject c = e.getAsJsonObject();
            select.add(obj("circles_id", n(c, "id"), "name", s(c, "circles") + s(c, "time")));
        }
        return put(ok("data", data), "total", rows.size(), "select", select);
    }

    private int count(Predicate<JsonObject> keep) {
        return (int) proposals.values().stream().filter(keep).count();
    }

    /** A proposal as the list, detail and form models read it. */
    private JsonObject row(JsonObject pr) {
        JsonObject c = circle(n(pr, "circles_id"));
        return put(pr.deepCopy(), "circles", c == null ? "" : s(c, "circles"), "time", c == null ? "" : s(c, "time"),
                "jc", c == null ? "" : s(c, "circles") + s(c, "time"),
                "status_name", STATUS_NAMES.getOrDefault(n(pr, "status"), ""));
    }

    private JsonObject signBackList(JsonObject u, Map<String, String> p) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : signBacks.descendingMap().values()) {
            JsonObject pr = proposals.get(n(b, "proposal_id"));
            if (s(b, "status").equals(BACK_PENDING) && (staff(u) || s(b, "user_id").equals(id(u)))
                    && matches(pr, q(p, "circles_id"), q(p, "reason"))) {
                rows.add(put(row(pr), "bid", n(b, "bid"), "user_name", s(b, "user_name"), "content", s(b, "content"),
                        "status", s(b, "status"), "status_name", s(b, "status")));
            }
        }
        return paged(p, rows);
    }

    private JsonObject info(JsonObject u, JsonObject pr) {
        int id = n(pr, "id");
        JsonObject d = put(row(pr), "attach_list", attachments(s(pr, "attch_id")));
        JsonObject fb = feedbacks.get(id);
        for (String k : FEEDBACK_FIELDS) {
            d.addProperty(k, s(fb, k));
        }
        d.addProperty("feedback_date", s(fb, "feedback_time"));
        JsonObject reply = obj("id", 0, "proposal_id", id, "reply_date", "", "reply_user", "", "attach_id", "",
                "reply_user_id", "", "reply_time", 0, "status", 0);
        for (String k : REPLY_FIELDS) {
            reply.addProperty(k, "");
        }
        for (JsonObject r : replies) {
            if (n(r, "proposal_id") == id) {
                reply = r.deepCopy();
            }
        }
        JsonArray signList = new JsonArray();
        signs.stream().filter(x -> n(x, "proposal_id") == id).forEach(x -> signList.add(x.deepCopy()));
        return put(ok("data", d), "replyData", put(reply, "attach_list", attachments(s(reply, "attach_id"))),
                "signList", signList, "privArr", flags(u, pr));
    }

    private JsonObject stepList(JsonObject pr) {
        JsonArray data = new JsonArray();
        for (JsonObject st : stepsOf(pr)) {
            data.add(obj("title", s(st, "title"), "info", "操作人：" + s(st, "user_name") + "<br/>时间：" + s(st, "time")
                    + (s(st, "info").isEmpty() ? "" : "<br/>" + s(st, "info"))));
        }
        return put(ok("data", data), "step", Math.max(0, data.size() - 1));
    }

    /** The 办理进度 page: the proposal's steps as a small HTML timeline. */
    String stepsHtml(String proposalId) {
        JsonObject pr = proposals.get(num(proposalId, -1));
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>办理进度</title>"
                + "<style>body{font-family:sans-serif;margin:12px}li{margin-bottom:12px}.t{color:#888;font-size:12px}</style>"
                + "</head><body>");
        if (pr == null) {
            return b.append("<p>提案不存在</p></body></html>").toString();
        }
        b.append("<h3>").append(html(s(pr, "reason"))).append("</h3><p>当前状态：")
                .append(STATUS_NAMES.getOrDefault(n(pr, "status"), "")).append("</p><ol>");
        for (JsonObject st : stepsOf(pr)) {
            b.append("<li><b>").append(html(s(st, "title"))).append("</b><div class=\"t\">")
                    .append(html(s(st, "user_name") + " " + s(st, "time"))).append("</div><div>")
                    .append(html(s(st, "info")).replace("&lt;br/&gt;", "<br/>")).append("</div></li>");
        }
        return b.append("</ol></body></html>").toString();
    }

    private List<JsonObject> stepsOf(JsonObject pr) {
        return steps.stream().filter(st -> n(st, "proposal_id") == n(pr, "id")).collect(Collectors.toList());
    }

    // --- writing and reviewing

    private JsonObject addData(JsonObject u, Map<String, String> p) {
        boolean create = q(p, "id").isEmpty();
        JsonObject pr = create ? created(u) : proposal(p, "id");
        if (!create) {
            need(u, pr, "update_priv");
            put(pr, "update_time", stamp(), "update_user_id", id(u));
        }
        must(!q(p, "ay").isEmpty(), 1001, "请填写案由");
        List<String> proposer = ids(q(p, "taz_id"));
        String proposerId = proposer.isEmpty() ? id(u) : proposer.get(0);
        put(pr, "proposer_id", proposerId, "proposer", names(proposerId, q(p, "taz")));
        String[][] map = {{"gzdw", "work_unit"}, {"txdz", "postal_address"}, {"dwdh", "work_telephone"},
                {"zzdh", "home_telephone"}, {"sjhm", "mobile"}, {"ay", "reason"}, {"tanr", "content"},
                {"jycbdw", "proposal_sponsor"}, {"jyxbdw", "proposal_assist"}, {"taly", "proposal_source"}};
        for (String[] m : map) {
            pr.addProperty(m[1], q(p, m[0]));
        }
        pr.addProperty("content", p.getOrDefault("tanr", "")); // keeps the leading spaces of 首行空两格
        String type = ids(q(p, "fyr_id")).isEmpty() ? "个人提案" : "联名提案";
        put(pr, "seconder_id", String.join(",", ids(q(p, "fyr_id"))), "seconder", names(q(p, "fyr_id"), q(p, "fyr")),
                "user_proposal_type", type, "proposal_layout", type, "circles_id", num(q(p, "tajc"), 0),
                "attch_id", fileIds(q(p, "attach_id")), "status", WAIT_EXAMINE);
        proposals.put(n(pr, "id"), pr);
        step(pr, u, create ? "提交提案" : "修改提案", q(p, "ay"));
        return ok();
    }

    private JsonObject created(JsonObject u) {
        return put(blank(++seq), "create_time", now(), "create_date", today(), "proposal_date", today(),
                "create_user_id", id(u));
    }

    private JsonObject deleteData(JsonObject u, JsonObject pr) {
        need(u, pr, "delete_priv");
        int id = n(pr, "id");
        proposals.remove(id);
        feedbacks.remove(id);
        signBacks.values().removeIf(x -> n(x, "proposal_id") == id);
        for (List<JsonObject> list : List.of(steps, signs, replies, processes, follows)) {
            list.removeIf(x -> n(x, "proposal_id") == id);
        }
        return ok();
    }

    /** 转办: staff enter a proposal and hand it straight to the handling units. */
    private JsonObject transform(JsonObject u, Map<String, String> p) {
        must(staff(u), 1003, "无权操作");
        must(!q(p, "reason").isEmpty(), 1001, "请填写案由");
        must(!ids(q(p, "sponsor_id")).isEmpty(), 1001, "请选择主办单位");
        List<String> proposer = ids(q(p, "proposer_id"));
        JsonObject by = proposer.isEmpty() ? u : users.getOrDefault(proposer.get(0), u);
        JsonObject pr = put(created(u), "proposer_id", id(by), "proposer", s(by, "user_name"), "work_unit", s(by, "unit"),
                "postal_address", s(by, "report_address"), "work_telephone", s(by, "unit_telephone"),
                "home_telephone", s(by, "home_telephone"), "mobile", s(by, "phone_number"), "reason", q(p, "reason"),
                "content", q(p, "content"), "circles_id", num(q(p, "circles_id"), 0), "attch_id", fileIds(q(p, "attch_id")),
                "user_proposal_type", "个人提案", "proposal_layout", "个人提案", "proposal_source", "转办",
                "is_filing", "立案", "assign_unit", id(u), "assign_unit_name", s(u, "user_name"));
        setUnits(pr, q(p, "sponsor_id"), q(p, "sponsor"), q(p, "seconder_id"), q(p, "seconder"));
        put(pr, "proposal_sponsor_id", s(pr, "sponsor_id"), "proposal_sponsor", s(pr, "sponsor"),
                "proposal_assist_id", s(pr, "assist_id"), "proposal_assist", s(pr, "assist"));
        assigned(u, pr, q(p, "ask_complete_date"), "", q(p, "assign_opinion"));
        proposals.put(n(pr, "id"), pr);
        step(pr, u, "提案转办", unitsText(pr));
        return ok();
    }

    private JsonObject code(JsonObject pr) {
        String no = s(pr, "proposal_no").isEmpty() ? nextNo(n(pr, "circles_id")) : s(pr, "proposal_no");
        return ok("data", obj("num", no, "reason", s(pr, "reason"), "proposer", s(pr, "proposer"), "jc", s(row(pr), "jc")));
    }

    /** Next free number of a circle: circle id followed by a 3-digit sequence, e.g. "1001". */
    private String nextNo(int circleId) {
        for (int i = 1; ; i++) {
            String no = circleId + String.format("%03d", i);
            if (proposals.values().stream().noneMatch(pr -> s(pr, "proposal_no").equals(no))) {
                return no;
            }
        }
    }

    private JsonObject setStatus(JsonObject u, JsonObject pr, String flag, int status, String title) {
        need(u, pr, flag);
        pr.addProperty("status", status);
        step(pr, u, title, "");
        return ok();
    }

    /** 审查: status 12 keeps it in review (初审); status 0 files it (待交办) or closes it (不立案). */
    private JsonObject checkTa(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "examine_priv", "edit_examine_priv");
        String action = q(p, "status"), filing = q(p, "is_filing");
        must(action.equals("12") || action.equals("0"), 1001, "参数错误");
        must(action.equals("12") || filing.equals("立案") || filing.equals("不立案"), 1001, "请选择是否立案");
        String no = q(p, "proposal_no").isEmpty() ? s(pr, "proposal_no") : q(p, "proposal_no");
        String[][] units = {{"assign_unit_id", "assign_unit", "assign_unit", "assign_unit_name"},
                {"send_dept_id", "send_dept", "send_dept_id", "send_dept"},
                {"proposal_sponsor_id", "proposal_sponsor", "proposal_sponsor_id", "proposal_sponsor"},
                {"proposal_assist_id", "proposal_assist", "proposal_assist_id", "proposal_assist"}};
        for (String[] m : units) {
            put(pr, m[3], names(q(p, m[0]), q(p, m[1])), m[2], String.join(",", ids(q(p, m[0]))));
        }
        int status = action.equals("12") ? FIRST_EXAMINE : filing.equals("立案") ? WAIT_ASSIGN : NOT_FILED;
        put(pr, "proposal_no", no.isEmpty() ? nextNo(n(pr, "circles_id")) : no, "is_filing", filing,
                "proposal_type", q(p, "proposal_type"), "proposal_type2", q(p, "proposal_type2"),
                "examine_opinion", q(p, "examine_opinion"), "examine_user_id", id(u), "examine_user_name", s(u, "user_name"),
                "examine_time", now(), "examine_date", today(), "status", status);
        step(pr, u, status == FIRST_EXAMINE ? "初审" : "审查：" + filing, q(p, "examine_opinion"));
        return ok();
    }

    private JsonObject assignData(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "jiaoban_priv");
        must(!ids(q(p, "sponsor_id")).isEmpty(), 1001, "请选择主办单位");
        setUnits(pr, q(p, "sponsor_id"), q(p, "sponsor"), q(p, "assist_id"), q(p, "assist"));
        assigned(u, pr, q(p, "ask_complete_date"), q(p, "ask_complete_date2"), q(p, "assign_opinion"));
        step(pr, u, "交办", unitsText(pr));
        return ok();
    }

    private void setUnits(JsonObject pr, String sponsorIds, String sponsor, String assistIds, String assist) {
        put(pr, "sponsor_id", String.join(",", ids(sponsorIds)), "sponsor", names(sponsorIds, sponsor),
                "assist_id", String.join(",", ids(assistIds)), "assist", names(assistIds, assist));
    }

    /** Hands the proposal to its (new) units: signatures reset, status 待签收. */
    private void assigned(JsonObject u, JsonObject pr, String date, String date2, String opinion) {
        put(pr, "ask_complete_date", date, "ask_complete_date2", date2, "assign_opinion", opinion,
                "assign_user_id", id(u), "assign_time", now(), "assign_date", today(), "status", WAIT_SIGN);
        signs.removeIf(x -> n(x, "proposal_id") == n(pr, "id"));
    }

    private String unitsText(JsonObject pr) {
        return "主办单位：" + s(pr, "sponsor") + "<br/>协办单位：" + s(pr, "assist");
    }

    // --- handling units

    /** 签收: a sponsor's signature starts the handling (办理中). */
    private JsonObject signData(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "sign_priv");
        JsonObject sign = obj("id", ++seq, "proposal_id", n(pr, "id"), "sign_time", now(), "sign_user_id", id(u));
        for (String k : new String[]{"sign_user", "sign_job", "sign_dept", "sign_phone", "sign_mobile"}) {
            sign.addProperty(k, q(p, k));
        }
        signs.add(sign);
        if (isSponsor(u, pr)) {
            pr.addProperty("status", HANDLING);
        }
        step(pr, u, "签收", "签收人：" + q(p, "sign_user"));
        return ok();
    }

    /** 拒绝签收: a sign-back awaiting the office's approval. */
    private JsonObject signBackData(JsonObject u, JsonObject pr, String content) {
        need(u, pr, "refuse_sign_priv");
        must(!content.isEmpty(), 1001, "请填写拒绝签收理由");
        int bid = ++seq;
        signBacks.put(bid, obj("bid", bid, "proposal_id", n(pr, "id"), "user_id", id(u), "user_name", s(u, "user_name"),
                "content", content, "status", BACK_PENDING, "examni_info", "", "sponsor", s(pr, "sponsor"),
                "sponsor_id", s(pr, "sponsor_id"), "assist", s(pr, "assist"), "assist_id", s(pr, "assist_id"),
                "create_time", now()));
        step(pr, u, "拒绝签收", content);
        return ok();
    }

    private JsonObject signBack(Map<String, String> p) {
        JsonObject b = signBacks.get(num(q(p, "bid"), -1));
        must(b != null, 1001, "退回记录不存在");
        return b;
    }

    /** The review form of a sign-back; a pending one proposes the units without the refusing one. */
    private JsonObject signBackForm(JsonObject b) {
        JsonObject d = b.deepCopy(), pr = proposals.get(n(b, "proposal_id"));
        if (s(b, "status").equals(BACK_PENDING)) {
            d.addProperty("status", "");
            for (String k : new String[]{"sponsor", "assist"}) {
                List<String> ids = new ArrayList<>(ids(s(pr, k + "_id")));
                ids.remove(s(b, "user_id"));
                put(d, k + "_id", String.join(",", ids), k, names(String.join(",", ids), ""));
            }
        }
        return ok("data", d);
    }

    /** 通过 gives the proposal the units sent and re-opens signing; 拒绝 leaves it to the refusing unit. */
    private JsonObject signExamin(JsonObject u, JsonObject b, Map<String, String> p) {
        must(staff(u), 1003, "无权操作");
        must(s(b, "status").equals(BACK_PENDING), 1001, "该退回已审核");
        String result = q(p, "status");
        must(result.equals("通过") || result.equals("拒绝"), 1001, "请选择审核结果");
        JsonObject pr = proposals.get(n(b, "proposal_id"));
        if (result.equals("通过")) {
            must(!ids(q(p, "sponsor_id")).isEmpty(), 1001, "请选择主办单位");
            setUnits(pr, q(p, "sponsor_id"), q(p, "sponsor"), q(p, "assist_id"), q(p, "assist"));
            signs.removeIf(x -> n(x, "proposal_id") == n(pr, "id"));
            put(pr, "status", WAIT_SIGN);
            put(b, "sponsor", s(pr, "sponsor"), "sponsor_id", s(pr, "sponsor_id"), "assist", s(pr, "assist"),
                    "assist_id", s(pr, "assist_id"));
        }
        put(b, "status", result, "examni_info", q(p, "examni_info"), "examine_user_id", id(u), "examine_time", now());
        step(pr, u, "承办退回审核：" + result, q(p, "examni_info") + (result.equals("通过") ? "<br/>" + unitsText(pr) : ""));
        return ok();
    }

    private JsonObject replyForm(JsonObject u, JsonObject pr) {
        need(u, pr, "reply_priv");
        JsonObject d = put(row(pr), "handle_type", isSponsor(u, pr) ? "主办" : "协办",
                "handle_unit", s(u, "unit").isEmpty() ? s(u, "user_name") : s(u, "unit"));
        return put(ok("proposal", d), "reply_type", ref("replyTypes"));
    }

    private JsonObject replyData(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "reply_priv");
        JsonObject reply = obj("id", ++seq, "proposal_id", n(pr, "id"), "reply_date", today(),
                "reply_user", s(u, "user_name"), "reply_user_id", id(u), "reply_time", now(), "status", 1,
                "attach_id", fileIds(q(p, "attach_id")));
        for (String k : REPLY_FIELDS) {
            reply.addProperty(k, q(p, k));
        }
        put(reply, "dept_name", String.join(",", ids(q(p, "dept_name"))),
                "charge_person", String.join(",", ids(q(p, "charge_person"))));
        replies.add(reply);
        pr.addProperty("status", REPLIED);
        step(pr, u, "答复", q(p, "title"));
        return ok();
    }

    private JsonObject replyProgress(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "reply_priv_process");
        String attach = fileIds(q(p, "attach_id"));
        processes.add(obj("id", ++seq, "proposal_id", n(pr, "id"), "user_id", id(u), "content", q(p, "content"),
                "attach_id", attach, "create_time", now()));
        String attached = ids(attach).stream().map(i -> s(files.get(num(i, -1)), "name")).collect(Collectors.joining("，"));
        step(pr, u, "办理过程", q(p, "content") + (attached.isEmpty() ? "" : "<br/>附件：" + attached));
        return ok();
    }

    // --- office, leaders, proposers

    private JsonObject leaderTip(JsonObject u, JsonObject pr, String tip) {
        need(u, pr, "leader_priv");
        put(pr, "leader_tip", tip, "leader_tip_user", s(u, "user_name"), "leader_tip_time", stamp());
        step(pr, u, "领导批示", tip);
        return ok();
    }

    private JsonObject recommendForm(JsonObject pr) {
        return put(ok("data", obj("recommend_type", s(pr, "recommend_type"), "recommend_reason", s(pr, "recommend_reason"))),
                "recommend_type_list", ref("recommendTypes"));
    }

    private JsonObject recommend(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "recommend_priv");
        put(pr, "recommend_type", q(p, "recommend_type"), "recommend_reason", q(p, "recommend_reason"),
                "recommend_user_id", id(u), "recommend_time", stamp());
        step(pr, u, "推荐提案", q(p, "recommend_type") + "<br/>" + q(p, "recommend_reason"));
        return ok();
    }

    /** 跟踪督办: records a follow-up; a change of sponsor re-opens the proposal for signing. */
    private JsonObject submitFollow(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "follow_priv");
        int circle = num(q(p, "circles_id"), 0);
        if (circle(circle) != null) {
            pr.addProperty("circles_id", circle);
        }
        List<String> proposer = ids(q(p, "proposer_id"));
        if (!proposer.isEmpty()) {
            put(pr, "proposer_id", proposer.get(0), "proposer", names(proposer.get(0), q(p, "proposer")));
        }
        put(pr, "assign_opinion", q(p, "assign_opinion"), "ask_complete_date", q(p, "ask_complete_date"));
        String sponsor = String.join(",", ids(q(p, "sponsor_id")));
        if (!sponsor.isEmpty() && !sponsor.equals(s(pr, "sponsor_id"))) {
            setUnits(pr, sponsor, q(p, "sponsor"), s(pr, "assist_id"), s(pr, "assist"));
            signs.removeIf(x -> n(x, "proposal_id") == n(pr, "id"));
            pr.addProperty("status", WAIT_SIGN);
        }
        follows.add(obj("id", ++seq, "proposal_id", n(pr, "id"), "user_id", id(u), "assign_opinion",
                q(p, "assign_opinion"), "ask_complete_date", q(p, "ask_complete_date"), "create_time", now()));
        step(pr, u, "跟踪督办", q(p, "assign_opinion") + "<br/>要求完成日期：" + q(p, "ask_complete_date")
                + "<br/>主办单位：" + s(pr, "sponsor"));
        return ok();
    }

    private JsonObject feedBackForm(JsonObject u, JsonObject pr) {
        need(u, pr, "feedback_priv", "edit_feedback_priv");
        JsonObject r = ok("data", obj("reason", s(pr, "reason"), "proposer", s(pr, "proposer"),
                "proposal_no", s(pr, "proposal_no"), "jc", s(row(pr), "jc")));
        JsonObject options = seed.getAsJsonObject("feedbackOptions");
        for (String k : new String[]{"yj_select", "td_select", "ls_select", "my_select"}) {
            r.add(k, options.getAsJsonArray(k).deepCopy());
        }
        return r;
    }

    /** 反馈 (or its edit) finishes the proposal (已办结). */
    private JsonObject feedBackData(JsonObject u, JsonObject pr, Map<String, String> p) {
        need(u, pr, "feedback_priv", "edit_feedback_priv");
        int id = n(pr, "id");
        boolean edit = feedbacks.containsKey(id);
        JsonObject fb = feedbacks.computeIfAbsent(id, k -> obj("id", ++seq, "proposal_id", k));
        for (String k : FEEDBACK_FIELDS) {
            fb.addProperty(k, q(p, k));
        }
        put(fb, "feedback_time", stamp(), "user_id", id(u));
        pr.addProperty("status", FINISHED);
        step(pr, u, edit ? "修改反馈" : "反馈", "满意度：" + q(p, "feedback_satisfaction")
                + (q(p, "feedback_opinion").isEmpty() ? "" : "<br/>" + q(p, "feedback_opinion")));
        return ok();
    }

    private JsonObject feedBackInfo(JsonObject pr) {
        JsonObject fb = feedbacks.get(n(pr, "id"));
        must(fb != null, 1001, "暂无反馈");
        return ok("data", put(fb.deepCopy(), "reason", s(pr, "reason"), "proposal_no", s(pr, "proposal_no"),
                "proposer", s(pr, "proposer"), "jc", s(row(pr), "jc")));
    }

    // --- files and app versions

    private JsonObject upload(JsonObject u, List<Upload> uploads) {
        must(!uploads.isEmpty(), 1001, "请选择文件");
        JsonArray data = new JsonArray();
        for (Upload up : uploads) {
            JsonObject f = store(up.filename(), up.bytes(), n(u, "user_id"));
            data.add(put(f.deepCopy(), "id", s(f, "id")));
        }
        return ok("data", data);
    }

    /** Keeps a file; it is served at path (/uploads/<id>/) and at url = path + attach_file. */
    private JsonObject store(String filename, byte[] bytes, int userId) {
        String name = filename.substring(Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        String suffix = dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
        int id = ++seq;
        String file = id + (suffix.isEmpty() ? "" : "." + suffix), path = "/uploads/" + id + "/";
        JsonObject f = obj("id", id, "name", name, "attach_name", name, "attach_file", file, "path", path,
                "url", path + file, "suffix", suffix, "create_time", now(), "create_user_id", userId);
        files.put(id, f);
        fileBytes.put(id, bytes);
        return f;
    }

    /** A stored file for GET /uploads/<id>/...; null when there is none. */
    Blob file(String path) {
        String[] parts = path.split("/");
        JsonObject f = parts.length > 2 && parts[1].equals("uploads") ? files.get(num(parts[2], -1)) : null;
        if (f == null) {
            return null;
        }
        String type = Map.of("png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "pdf", "application/pdf",
                "mp4", "video/mp4", "apk", "application/vnd.android.package-archive")
                .getOrDefault(s(f, "suffix"), "application/octet-stream");
        return new Blob(type, fileBytes.get(n(f, "id")));
    }

    private JsonArray attachments(String idList) {
        JsonArray out = new JsonArray();
        ids(idList).stream().map(i -> files.get(num(i, -1))).filter(f -> f != null).forEach(f -> out.add(f.deepCopy()));
        return out;
    }

    /** Keeps only the ids of stored files, joined by commas. */
    private String fileIds(String idList) {
        return ids(idList).stream().filter(i -> files.containsKey(num(i, -1))).collect(Collectors.joining(","));
    }

    void publishApp(int versionCode, String versionName, String info, byte[] apk) {
        JsonObject f = store("dzta.apk", apk, 0);
        app = obj("version_code", versionCode, "version_name", versionName, "update_info", info, "url", s(f, "url"));
    }

    // --- helpers

    private JsonObject proposal(Map<String, String> p, String key) {
        JsonObject pr = proposals.get(num(q(p, key), -1));
        must(pr != null, 1001, "提案不存在");
        return pr;
    }

    private static JsonObject blank(int id) {
        JsonObject pr = new JsonObject();
        for (String k : INT_FIELDS) {
            pr.addProperty(k, 0);
        }
        for (String k : TEXT_FIELDS) {
            pr.addProperty(k, "");
        }
        return put(pr, "id", id);
    }

    private void step(JsonObject pr, JsonObject u, String title, String info) {
        steps.add(obj("proposal_id", n(pr, "id"), "title", title, "info", info, "user_id", id(u),
                "user_name", s(u, "user_name"), "time", stamp()));
    }

    private static void must(boolean condition, int code, String msg) {
        if (!condition) {
            throw new Fail(code, msg);
        }
    }

    private static JsonObject ok() {
        return obj("code", 1000, "msg", "成功");
    }

    private static JsonObject ok(String key, JsonElement value) {
        return put(ok(), key, value);
    }

    private static JsonObject obj(Object... kv) {
        return put(new JsonObject(), kv);
    }

    /** Sets key/value pairs: numbers stay numbers, JSON stays JSON, anything else becomes a string. */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else {
                o.addProperty((String) kv[i], String.valueOf(v));
            }
        }
        return o;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int n(JsonObject o, String key) {
        return num(s(o, key), 0);
    }

    private static String id(JsonObject u) {
        return s(u, "user_id");
    }

    private static String q(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static int num(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Splits the client's comma lists ("12,15,") and drops empty pieces. */
    private static List<String> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String stamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}

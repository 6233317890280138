// Stand-in for the 1C back-end server of last_mile (REST ".../hs/rest/<method>" and SOAP ".../ws/pda/"),
// written for this project. Plain JDK; listens on 127.0.0.1; keeps its data (from onec-data.json) and what
// the app sends in memory, so later replies show the changes.
package com.calvinix.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

@SuppressWarnings("unchecked")
public final class OneCServer {
    private static final DateTimeFormatter W3C = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** Keys the app's RouteTaskMapper reads as required, with the value used when the data leaves them out. */
    private static final String SECTION_DEFAULTS = "{\"taskID\":\"\",\"status\":\"CREATED\",\"contactNumbers\":1,"
            + "\"distance\":0,\"paid\":0.0,\"value\":0.0,\"volume\":0.0,\"weight\":0.0,\"taskTime\":0,\"needPay\":false,"
            + "\"requiredPayment\":false,\"amountOfPayment\":0.0,\"shippingPayment\":false,\"amountOfShippingPayment\":0.0,"
            + "\"downtime\":0,\"travelTime\":0,\"noticeList\":[],\"pointContact\":[]}";

    private final HttpServer http;
    private final Map<String, Object> data;
    private final Path uploadDir;
    private final List<String> received = new ArrayList<>();
    private final Map<String, Object> lastRequests = new LinkedHashMap<>();
    private final List<Map<String, String>> openedDays = new ArrayList<>();
    private final List<Map<String, String>> calls = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();

    public static OneCServer start(int port, Path dataFile) throws IOException {
        return start(port, dataFile, null);
    }

    /** uploadDir: where upload_file archives are also written (null: memory only). */
    public static OneCServer start(int port, Path dataFile, Path uploadDir) throws IOException {
        return new OneCServer(port, dataFile, uploadDir);
    }

    private OneCServer(int port, Path dataFile, Path uploadDir) throws IOException {
        data = (Map<String, Object>) Json.parse(Files.readString(dataFile, StandardCharsets.UTF_8));
        for (Map<String, Object> route : maps(data.get("routes"))) {
            for (Map<String, Object> section : maps(route.get("routeSectionList"))) {
                ((Map<String, Object>) Json.parse(SECTION_DEFAULTS)).forEach(section::putIfAbsent);
            }
        }
        this.uploadDir = uploadDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The value for the app's server address setting. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    // ---- read-only views for tests ----

    /** Status of a task ("CREATED", "EXECUTED", "REJECTED"...); warehouse stops by the id the app gives them. Null if unknown. */
    public synchronized String taskStatus(String taskId) {
        Map<String, Object> s = findSection(null, taskId);
        return s == null ? null : (String) s.get("status");
    }

    /** A copy of the route section held for this task id, or null. */
    public synchronized Map<String, Object> task(String taskId) {
        Map<String, Object> s = findSection(null, taskId);
        return s == null ? null : (Map<String, Object>) Json.parse(Json.write(s));
    }

    /** Current version of a route, -1 if unknown. */
    public synchronized int routeVersion(String routeId) {
        for (Map<String, Object> r : maps(data.get("routes"))) {
            if (routeId.equals(r.get("routeID"))) return ((Number) r.get("version")).intValue();
        }
        return -1;
    }

    /** REST method names and SOAP operation names, in the order received (unauthorised ones too). */
    public synchronized List<String> receivedMethods() { return new ArrayList<>(received); }

    /** Last request of a method: the parsed JSON body (plus the query under "query") or the SOAP fields. */
    public synchronized Object lastRequest(String method) { return lastRequests.get(method); }

    /** openRoute calls accepted: pda_id, id_route, location, time_push. */
    public synchronized List<Map<String, String>> openedDays() { return new ArrayList<>(openedDays); }

    /** callByIP calls: task_id, pda_id, phone_type, status. */
    public synchronized List<Map<String, String>> calls() { return new ArrayList<>(calls); }

    /** Archives received by upload_file, by file name (decoded bytes). */
    public synchronized Map<String, byte[]> uploadedFiles() { return Collections.unmodifiableMap(new LinkedHashMap<>(uploads)); }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> user = user(ex.getRequestHeaders().getFirst("Authorization"));
            // The app's SOAP URL has a double slash ("//client/ws/pda/"); the JDK reads "client" as authority,
            // so only the "/ws/pda" part is matched.
            String path = ex.getRequestURI().getPath();
            if (path.contains("/ws/pda")) {
                soap(ex, user, body);
            } else {
                rest(ex, user, path.substring(path.lastIndexOf('/') + 1), query(ex.getRequestURI().getRawQuery()), body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", "Internal error: " + e);
        } finally {
            ex.close();
        }
    }

    /** The user whose login and password are in the Basic header (decoded as ISO-8859-1, as OkHttp encodes it). */
    private Map<String, Object> user(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return null;
        String pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.ISO_8859_1);
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        for (Map<String, Object> u : maps(data.get("users"))) {
            if (pair.substring(0, colon).equals(u.get("login")) && pair.substring(colon + 1).equals(u.get("password"))) return u;
        }
        return null;
    }

    // ---- REST ----

    private void rest(HttpExchange ex, Map<String, Object> user, String method, Map<String, String> q, String body) throws IOException {
        received.add(method);
        Map<String, Object> req = body.isBlank() ? new LinkedHashMap<>() : (Map<String, Object>) Json.parse(body);
        req.put("query", q);
        lastRequests.put(method, req);
        if (user == null) {
            send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        String pdaId = q.get("pdaID");
        if (pdaId != null && !pdaId.equals(user.get("imei"))) {
            json(ex, answer(403, "Устройство не зарегистрировано", "pdaID=" + pdaId));
            return;
        }
        switch (method) {
            case "getRouteVersion": {
                Map<String, Object> route = route(user, (String) req.get("date"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("routeID", route == null ? "" : route.get("routeID"));
                r.put("serverTime", now());
                r.put("routeVersion", route == null ? 0 : route.get("version"));
                json(ex, r);
                break;
            }
            case "getRouteFull": {
                Map<String, Object> route = route(user, (String) req.get("date"));
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("routeID", route == null ? "" : route.get("routeID"));
                r.put("serverTime", now());
                if (route != null) {
                    for (String k : new String[]{"comment", "distance", "driver", "time", "driverType", "transport"}) r.put(k, route.get(k));
                }
                r.put("routeSectionList", route == null ? new ArrayList<>() : route.get("routeSectionList"));
                json(ex, r);
                break;
            }
            case "delivery_status_notes":
                json(ex, data.get("statusNotes"));
                break;
            case "dispatcherNumber":
                json(ex, Map.of("number", data.get("dispatcherNumber")));
                break;
            case "taskConfirm": case "taskReject": case "taskUndo": case "warehouseConfirm": case "warehouseUndo":
                changeTask(ex, user, method, req);
                break;
            case "callByIP":
                callByIp(ex, user, q);
                break;
            default:
                send(ex, 404, "text/plain", "Unknown method " + method);
        }
    }

    private void changeTask(HttpExchange ex, Map<String, Object> user, String method, Map<String, Object> req) throws IOException {
        String taskId = String.valueOf(req.get("taskID"));
        Map<String, Object> section = findSection(user, taskId);
        if (section == null && method.startsWith("warehouse")) {
            // A warehouse stop may also be named by its warehouse and place in the route.
            for (Map<String, Object> s : sections(user)) {
                if (String.valueOf(s.get("warehouseID")).equals(req.get("warehouseID")) && !"".equals(s.get("warehouseID"))
                        && req.get("positionInRoute") instanceof Number
                        && ((Number) s.get("number")).longValue() == ((Number) req.get("positionInRoute")).longValue()) section = s;
            }
        }
        if (section == null) {
            json(ex, answer(404, "Задание не найдено", "taskID=" + taskId));
            return;
        }
        switch (method) {
            case "taskConfirm":
                section.put("paid", req.get("value"));
                for (Map<String, Object> p : maps(req.get("positions"))) {
                    for (Map<String, Object> held : maps(section.get("position"))) {
                        if (held.get("guid").equals(p.get("guid"))) {
                            for (String k : new String[]{"quantity", "returned", "notes", "positionStatus"}) held.put(k, p.get(k));
                        }
                    }
                }
                for (Map<String, Object> a : maps(req.get("additionalServices"))) {
                    for (Map<String, Object> held : maps(section.get("additionalServices"))) {
                        if (((Number) held.get("number")).longValue() == ((Number) a.get("number")).longValue()) {
                            held.put("additionalServiceStatus", a.get("additionalServiceStatus"));
                            held.put("cancelReasonId", a.get("notes"));
                            held.put("isCanceled", "UNCOMPLETED".equals(a.get("additionalServiceStatus")));
                        }
                    }
                }
                section.put("noticeList", req.get("noticeList"));
                section.put("status", "EXECUTED");
                break;
            case "warehouseConfirm":
                section.put("status", "EXECUTED");
                break;
            case "taskReject":
                section.put("noticeList", req.get("noticeList"));
                section.put("status", "REJECTED");
                break;
            default: // taskUndo, warehouseUndo
                section.put("noticeList", new ArrayList<>());
                for (Map<String, Object> held : maps(section.get("position"))) held.put("positionStatus", "");
                section.put("status", "CREATED");
        }
        Map<String, Object> changed = section;
        for (Map<String, Object> route : routes(user)) {
            if (maps(route.get("routeSectionList")).stream().anyMatch(x -> x == changed)) route.put("version", ((Number) route.get("version")).longValue() + 1);
        }
        json(ex, answer(200, "", ""));
    }

    private void callByIp(HttpExchange ex, Map<String, Object> user, Map<String, String> q) throws IOException {
        String taskId = q.getOrDefault("task_id", "");
        int phoneType = Integer.parseInt(q.getOrDefault("phone_type", "0"));
        int status = 10;
        String message;
        if (taskId.startsWith("warehouse:")) {
            String warehouseId = taskId.substring("warehouse:".length());
            boolean known = sections(user).stream().anyMatch(s -> !warehouseId.isEmpty() && warehouseId.equals(s.get("warehouseID")));
            message = known ? "Соединяем с диспетчером " + data.get("dispatcherNumber") : "Склад не найден";
            if (known) status = 200;
        } else {
            Map<String, Object> s = findSection(user, taskId);
            if (s == null) {
                message = "Задание не найдено";
            } else if (phoneType < 0 || phoneType >= Math.max(1, ((Number) s.get("contactNumbers")).intValue())) {
                message = "Нет контакта с номером " + phoneType;
            } else {
                status = 200;
                message = "Соединяем с клиентом " + s.get("contactPerson");
            }
        }
        Map<String, String> call = new LinkedHashMap<>();
        call.put("task_id", taskId);
        call.put("pda_id", q.get("pda_id"));
        call.put("phone_type", String.valueOf(phoneType));
        call.put("status", String.valueOf(status));
        calls.add(call);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("message", message);
        json(ex, r);
    }

    private static Map<String, Object> answer(int status, String msg, String description) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("status", status);
        r.put("errorMsg", msg);
        r.put("errorDescription", description);
        return r;
    }

    // ---- SOAP ----

    private void soap(HttpExchange ex, Map<String, Object> user, String body) throws Exception {
        Element envelope = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        Element op = firstChild(firstChild(envelope));
        String name = local(op.getNodeName());
        Map<String, String> f = new LinkedHashMap<>();
        for (Node n = op.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) f.put(local(n.getNodeName()), n.getTextContent());
        }
        received.add(name);
        lastRequests.put(name, f);
        if (user == null) {
            send(ex, 401, "text/plain", "Unauthorized");
            return;
        }
        String ns = op.getAttribute("xmlns");
        String pdaId = f.getOrDefault("pda_id", "");
        switch (name) {
            case "init_and_settings":
                if (!pdaId.equals(user.get("imei"))) {
                    soapFault(ex, "Устройство " + pdaId + " не зарегистрировано для пользователя " + user.get("login"));
                } else {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("status", "ok");
                    r.put("settings", Map.of("use_ip_phone", String.valueOf(user.get("useIpPhone"))));
                    soapReturn(ex, name, ns, Json.write(r));
                }
                break;
            case "openRoute": {
                String routeId = f.getOrDefault("id_route", "");
                if (routes(user).stream().noneMatch(r -> routeId.equals(r.get("routeID")))) {
                    soapFault(ex, "Маршрут не найден: " + routeId);
                    break;
                }
                openedDays.add(f);
                soapReturn(ex, name, ns, "ok");
                break;
            }
            case "logging": {
                Object status = ((Map<String, Object>) data.get("logging")).get(pdaId);
                soapReturn(ex, name, ns, status == null ? "00" : status.toString());
                break;
            }
            case "upload_file": {
                byte[] bytes = Base64.getMimeDecoder().decode(f.getOrDefault("file", ""));
                String fileName = Paths.get(f.getOrDefault("name", "upload.zip")).getFileName().toString();
                uploads.put(fileName, bytes);
                if (uploadDir != null) {
                    Files.createDirectories(uploadDir);
                    Files.write(uploadDir.resolve(fileName), bytes);
                }
                soapReturn(ex, name, ns, "ok");
                break;
            }
            case "send_error":
                soapReturn(ex, name, ns, "ok");
                break;
            default:
                soapFault(ex, "Метод не поддерживается: " + name);
        }
    }

    /** The app reads only the text of the element literally named m:return; nothing else may carry text. */
    private void soapReturn(HttpExchange ex, String op, String ns, String text) throws IOException {
        send(ex, 200, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                + "<m:" + op + "Response xmlns:m=\"" + xml(ns) + "\"><m:return>" + xml(text) + "</m:return></m:" + op + "Response>"
                + "</soap:Body></soap:Envelope>");
    }

    /** The app reads a fault only from a non-2xx reply. */
    private void soapFault(HttpExchange ex, String message) throws IOException {
        send(ex, 500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body><soap:Fault>"
                + "<faultcode>soap:Server</faultcode><faultstring>" + xml(message) + "</faultstring><detail>" + xml(message) + "</detail>"
                + "</soap:Fault></soap:Body></soap:Envelope>");
    }

    private static Element firstChild(Element e) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        throw new IllegalArgumentException("No child element in " + e.getNodeName());
    }

    private static String local(String name) { return name.substring(name.indexOf(':') + 1); }

    private static String xml(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    // ---- data ----

    private List<Map<String, Object>> routes(Map<String, Object> user) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> route : maps(data.get("routes"))) {
            if (user == null || route.get("login").equals(user.get("login"))) r.add(route);
        }
        return r;
    }

    private Map<String, Object> route(Map<String, Object> user, String date) {
        return routes(user).stream().filter(r -> r.get("date").equals(date)).findFirst().orElse(null);
    }

    private List<Map<String, Object>> sections(Map<String, Object> user) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> route : routes(user)) r.addAll(maps(route.get("routeSectionList")));
        return r;
    }

    private Map<String, Object> findSection(Map<String, Object> user, String taskId) {
        return sections(user).stream().filter(s -> id(s).equals(taskId)).findFirst().orElse(null);
    }

    /** A section's task id; a warehouse stop has none and gets the one the app makes: warehouse_<start of its day ms, UTC>_<number>. */
    private static String id(Map<String, Object> s) {
        String taskId = (String) s.get("taskID");
        if (!taskId.isEmpty()) return taskId;
        long ms = LocalDateTime.parse((String) s.get("startTime")).toLocalDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        return "warehouse_" + ms + "_" + s.get("number");
    }

    private static List<Map<String, Object>> maps(Object list) {
        return list == null ? new ArrayList<>() : (List<Map<String, Object>>) list;
    }

    private static String now() { return LocalDateTime.now(ZoneOffset.UTC).format(W3C); }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String p : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(p.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange ex, Object reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", Json.write(reply));
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    /** Args: [port (0 = any free)] [data file]. Prints the app's server address. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : "stubs/server/onec-data.json");
        OneCServer server = start(port, dataFile, args.length > 2 ? Paths.get(args[2]) : null);
        System.out.println("1C stand-in: server address " + server.url());
    }
}

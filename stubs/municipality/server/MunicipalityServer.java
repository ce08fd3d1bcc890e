/*
 * Stand-in for the municipality's REST server, which can't be had here. It serves, on 127.0.0.1,
 * the WebInterface endpoints that the app calls, from the sample content in data.json beside this
 * file: the lists, the filtered lists, accounts (register, login, password reset) and webform
 * submissions, which it keeps and prints one line each.
 *
 * Start it alone: mvn -q compile exec:java -Dexec.mainClass=municipality.server.MunicipalityServer -Dexec.args=8080
 */
package municipality.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MunicipalityServer {
    /** The endpoints that answer their whole list from data.json. */
    private static final List<String> LISTS = Arrays.asList("elected-officials-api", "introduction-api",
            "staff-api", "services-api", "articles-api", "wards-api", "documents-api",
            "emergency-numbers-api", "resource-map-api");

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final List<JsonObject> accounts = new CopyOnWriteArrayList<>();
    private final List<Submission> submissions = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** One stored webform submission: its form id, the X-CSRF-Token it came with and its data. */
    public static class Submission {
        public final String sid;
        public final String webform;
        public final String token;
        public final JsonObject data;

        Submission(String sid, String webform, String token, JsonObject data) {
            this.sid = sid;
            this.webform = webform;
            this.token = token;
            this.data = data;
        }

        /** The text of entry n ("1", "2", ...), as {"n": {"values": {"0": text}}}. */
        public String value(String n) {
            JsonElement entry = data.getAsJsonObject(n).getAsJsonObject("values").get("0");
            return entry == null || entry.isJsonNull() ? null : entry.getAsString();
        }
    }

    /** Starts serving on 127.0.0.1; port 0 takes any free port. */
    public MunicipalityServer(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                MunicipalityServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        for (JsonElement account : data.getAsJsonArray("accounts")) {
            accounts.add(account.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base URL to give WebClient.baseURL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The content it serves, live: a run may change a list to see how the app takes it. */
    public JsonObject data() {
        return data;
    }

    public List<Submission> submissions() {
        return submissions;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && LISTS.contains(path)) {
                send(exchange, 200, data.get(path));
            } else if (method.equals("GET") && path.startsWith("ward-officials-api/")) {
                send(exchange, 200, filter("ward-officials-api", "Ward", path.substring(path.indexOf('/') + 1)));
            } else if (method.equals("GET") && path.startsWith("important-places-api/")) {
                send(exchange, 200, filter("important-places-api", "tid", path.substring(path.indexOf('/') + 1)));
            } else if (method.equals("GET") && path.equals("restme/taxonomy_term")) {
                String vid = String.valueOf(form(exchange.getRequestURI().getRawQuery()).get("parameters[vid]")).trim();
                send(exchange, 200, filter("taxonomy", "vid", vid));
            } else if (method.equals("POST") && path.equals("restme/user/register")) {
                register(exchange);
            } else if (method.equals("POST") && path.equals("restme/user/login")) {
                login(exchange);
            } else if (method.equals("POST") && path.equals("restme/user/request_new_password")) {
                requestNewPassword(exchange);
            } else if (method.equals("POST") && path.equals("restme/submission")) {
                submit(exchange);
            } else {
                send(exchange, 404, message("Could not find the controller."));
            }
        } catch (RuntimeException e) {
            send(exchange, 406, message(e.toString()));
        } finally {
            exchange.close();
        }
    }

    private JsonArray filter(String list, String key, String value) {
        JsonArray matches = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (value.equals(item.getAsJsonObject().get(key).getAsString())) {
                matches.add(item);
            }
        }
        return matches;
    }

    private JsonObject account(String nameOrMail) {
        for (JsonObject account : accounts) {
            if (account.get("name").getAsString().equalsIgnoreCase(nameOrMail)
                    || account.get("mail").getAsString().equalsIgnoreCase(nameOrMail)) {
                return account;
            }
        }
        return null;
    }

    private void register(HttpExchange exchange) throws IOException {
        JsonObject body = json(exchange).getAsJsonObject();
        String name = text(body, "name");
        String mail = text(body, "mail");
        if (name.isEmpty() || mail.isEmpty() || text(body, "pass").isEmpty()) {
            send(exchange, 406, message("Username, e-mail address and password are required."));
        } else if (account(name) != null || account(mail) != null) {
            send(exchange, 406, message("The name " + name + " or the e-mail address " + mail + " is already taken."));
        } else {
            JsonObject account = new JsonObject();
            account.addProperty("uid", String.valueOf(100 + accounts.size()));
            account.addProperty("name", name);
            account.addProperty("mail", mail);
            account.addProperty("pass", text(body, "pass"));
            accounts.add(account);
            JsonObject answer = new JsonObject();
            answer.addProperty("uid", account.get("uid").getAsString());
            answer.addProperty("uri", url() + "restme/user/" + account.get("uid").getAsString());
            send(exchange, 200, answer);
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(body(exchange));
        JsonObject account = account(String.valueOf(form.get("username")));
        if (account == null || !account.get("name").getAsString().equalsIgnoreCase(form.get("username"))
                || !account.get("pass").getAsString().equals(form.get("password"))) {
            send(exchange, 401, message("Wrong username or password."));
            return;
        }
        JsonObject user = new JsonObject();
        user.add("uid", account.get("uid"));
        user.add("name", account.get("name"));
        user.add("mail", account.get("mail"));
        JsonObject answer = new JsonObject();
        answer.addProperty("sessid", UUID.randomUUID().toString());
        answer.addProperty("session_name", "SESS" + Integer.toHexString(account.hashCode()));
        answer.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        answer.add("user", user);
        send(exchange, 200, answer);
    }

    private void requestNewPassword(HttpExchange exchange) throws IOException {
        String name = String.valueOf(form(body(exchange)).get("name"));
        if (account(name) == null) {
            send(exchange, 406, message("Sorry, " + name + " is not recognized as a user name or an e-mail address."));
        } else {
            JsonArray answer = new JsonArray();
            answer.add(true);
            send(exchange, 200, answer);
        }
    }

    private void submit(HttpExchange exchange) throws IOException {
        JsonObject body = json(exchange).getAsJsonObject();
        Submission submission = new Submission(String.valueOf(submissions.size() + 1), text(body, "webform"),
                exchange.getRequestHeaders().getFirst("X-CSRF-Token"),
                body.getAsJsonObject("submission").getAsJsonObject("data"));
        submissions.add(submission);
        System.out.println("submission " + submission.sid + " webform=" + submission.webform
                + " token=" + submission.token + " data=" + submission.data);
        JsonObject answer = new JsonObject();
        answer.addProperty("sid", submission.sid);
        send(exchange, 200, answer);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    private static JsonArray message(String text) {
        JsonArray array = new JsonArray();
        array.add(text);
        return array;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static JsonElement json(HttpExchange exchange) throws IOException {
        return new JsonParser().parse(body(exchange));
    }

    /** Decodes "a=1&b=2" (a form body or a query). */
    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return fields;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        MunicipalityServer server = new MunicipalityServer(port);
        System.out.println("Municipality stand-in server at " + server.url());
        Thread.currentThread().join();
    }
}

/*
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * the endpoints the app calls. Requests are POSTed JSON {args, deviceinfo, token}; every answer is
 * {retcode, msg: {prompt, error}, obj}, with retcode > 0 for success. Each answer is computed from an
 * in-memory state seeded from seed.json; the endpoint classes register their paths here.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
    /** One endpoint: the request's args in, a reply out. */
    public interface Endpoint {
        Reply handle(JsonObject args);
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private final HttpServer server;
    public final State state = new State();

    public Backend() throws IOException {
        new AdviserEndpoints(this);
        new ContractEndpoints(this);
        new ContractFormEndpoints(this);
        new MemberEndpoints(this);
        new WalletEndpoints(this);
        new HotelEndpoints(this);
        new OrderEndpoints(this);
        new TodoEndpoints(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers the endpoint for a path such as /adviserMobile/adviser/login. */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** Back to the seed data, with no requests recorded. */
    public synchronized void reset() {
        state.reset();
        calls.clear();
    }

    /** The paths requested so far, oldest first. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/images/")) {
            serveImage(exchange, path.substring("/images/".length()));
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/econtract/")) {
            String page;
            synchronized (this) {
                page = ContractEndpoints.econtractPage(state, path.substring("/econtract/".length()));
            }
            send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        Reply reply;
        synchronized (this) {
            calls.add(path);
            Endpoint endpoint = endpoints.get(path);
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply = Reply.fail(-3, "请求方式错误");
            } else if (endpoint == null) {
                reply = Reply.fail(-3, "接口不存在");
            } else {
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    JsonElement body = new JsonParser().parse(reader);
                    JsonElement args = body.isJsonObject() ? body.getAsJsonObject().get("args") : null;
                    reply = endpoint.handle(args != null && args.isJsonObject() ? args.getAsJsonObject() : new JsonObject());
                } catch (RuntimeException e) {
                    reply = Reply.fail(-3, "服务器异常").error(String.valueOf(e));
                }
            }
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply.toJson()).getBytes(StandardCharsets.UTF_8));
    }

    /** A stored image (list "images", uploaded or seeded: image_url "images/<name>" and Base64 data), by its URL. */
    private void serveImage(HttpExchange exchange, String name) throws IOException {
        JsonObject image;
        synchronized (this) {
            image = state.find("images", "image_url", "images/" + name);
        }
        if (image == null) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "image/png", Base64.getMimeDecoder().decode(State.str(image, "data")));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

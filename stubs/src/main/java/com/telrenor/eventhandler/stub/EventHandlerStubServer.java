package com.telrenor.eventhandler.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the event handler web service, on localhost only. Run as
 * {@code EventHandlerStubServer PORT USERNAME PASSWORD SOURCE=SYSTEMID:EVENT,EVENT ...}.
 */
public final class EventHandlerStubServer {

    private static final Set<String> PATHS = Set.of("/api/event/system", "/api/event/system/list");

    /** Starts the service on {@code port} (0 picks a free one; read it back from the server's address). */
    public static HttpServer start(int port, String username, String password, String... systems)
            throws IOException {
        Map<String, String> bodies = new HashMap<>();
        for (String system : systems) {
            String[] parts = system.split("[=:]", 3);
            bodies.put(parts[0], "{\"systemId\":" + parts[1] + ",\"eventList\":[" + parts[2] + "]}");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            String body = null;
            for (String param : query == null ? new String[0] : query.split("&")) {
                if (param.startsWith("source=")) {
                    body = bodies.get(param.substring(7));
                }
            }
            int status = !username.equals(exchange.getRequestHeaders().getFirst("username"))
                    || !password.equals(exchange.getRequestHeaders().getFirst("password")) ? 401
                    : body == null || !PATHS.contains(exchange.getRequestURI().getPath()) ? 404 : 200;
            byte[] bytes = status == 200 ? body.getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1], args[2], Arrays.copyOfRange(args, 3, args.length));
    }
}

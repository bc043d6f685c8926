package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in: the backend. Serves from a data folder on 127.0.0.1: GET /api/config, /api/resources,
 * /storage/upload/images/<name> and /storage/upload/files/<name>; 404 for anything else.
 */
public final class BackendServer {
    private final HttpServer server;

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts serving dataDir on port (0: a free port). */
    public static BackendServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> send(ex, fileFor(dataDir, ex.getRequestURI().getPath())));
        server.start();
        return new BackendServer(server);
    }

    private static File fileFor(File dataDir, String path) {
        if (path.equals("/api/config")) return new File(dataDir, "config.json");
        if (path.equals("/api/resources")) return new File(dataDir, "resources.json");
        for (String dir : new String[]{"images", "files"}) {
            String prefix = "/storage/upload/" + dir + "/";
            if (path.startsWith(prefix)) {
                String name = path.substring(prefix.length());
                boolean bad = name.isEmpty() || name.contains("..") || name.contains("/") || name.contains("\\");
                return bad ? null : new File(new File(dataDir, dir), name);
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, File file) throws IOException {
        if (!"GET".equals(ex.getRequestMethod()) || file == null || !file.isFile()) {
            ex.sendResponseHeaders(404, -1);
        } else {
            String name = file.getName();
            byte[] body = Files.readAllBytes(file.toPath());
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".json") ? "application/json"
                    : name.endsWith(".png") ? "image/png" : "application/octet-stream");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Args: port (default 8080), data dir (default stubs/backend/data). Runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port, new File(args.length > 1 ? args[1] : "stubs/backend/data"));
        System.out.println("Backend stand-in at " + s.url());
    }
}

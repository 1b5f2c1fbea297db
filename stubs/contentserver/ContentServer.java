// Stand-in for the app's content server (the maker's servers cannot be reached from here): a small
// working HTTP server on this machine (loopback, a free port) that answers GET and HEAD for the plain
// files under its folder, stubs/contentserver/files (the system property content.server.root names
// another): the path of the request, without its query, is the path of the file. A route is added by
// adding a file there; a test may also put an answer of its own for a path (put, reset).
// start() also sets the system property app.server.url to the server's address: that is the setting
// the app reads for its server (api.AppServer), so the start command and the tests point the app here.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ContentServer {

    /** The system property with the server's address, as the app reads it (api.AppServer). */
    public static final String URL_PROPERTY = "app.server.url";
    /** The system property naming the folder of files to serve. */
    public static final String ROOT_PROPERTY = "content.server.root";

    private static final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static String url;

    private ContentServer() {
    }

    /**
     * Starts the server once (later calls find it running), points the app at it and returns its
     * address, ending with a slash.
     */
    public static synchronized String start() throws IOException {
        if (server == null) {
            HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            created.createContext("/", ContentServer::handle);
            created.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "content-server");
                thread.setDaemon(true);
                return thread;
            }));
            created.start();
            server = created;
            url = "http://127.0.0.1:" + created.getAddress().getPort() + "/";
        }
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    /** From now on the server answers path (no leading slash) with body, over any file there. */
    public static void put(String path, String body) {
        answers.put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Drops the answers put, so the files answer again. */
    public static void reset() {
        answers.clear();
    }

    private static File root() {
        return new File(System.getProperty(ROOT_PROPERTY, "stubs/contentserver/files"));
    }

    /** The put answer or the file's bytes for path, or null when there is none. */
    private static byte[] find(String path) throws IOException {
        byte[] answer = answers.get(path);
        if (answer != null) {
            return answer;
        }
        File root = root().getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        // Only files inside the folder are served.
        if (!file.isFile() || !file.getPath().startsWith(root.getPath() + File.separator)) {
            return null;
        }
        return Files.readAllBytes(file.toPath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = null;
            int status;
            if (!method.equals("GET") && !method.equals("HEAD")) {
                status = 405;
            } else if ((body = find(path)) == null) {
                status = 404;
            } else {
                status = 200;
                String type = URLConnection.guessContentTypeFromName(path);
                if (type == null && path.endsWith(".json")) {
                    type = "application/json";
                }
                exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
            }
            boolean withBody = status == 200 && method.equals("GET");
            exchange.sendResponseHeaders(status, withBody ? body.length : -1);
            if (withBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        } finally {
            exchange.close();
        }
    }
}

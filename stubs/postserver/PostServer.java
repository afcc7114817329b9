// Stand-in for the photo-sharing site's server, for trying the auto-download job here. Bound to
// 127.0.0.1, it answers /p/<code>/ (and /reel/, /tv/) with a post page whose og:video or og:image
// names <code>.mp4 or <code>.jpg from the given folder, serves those files under /media/, and
// answers 404 to anything else. Run: java stubs/postserver/PostServer.java <folder> <port>
package postserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class PostServer {
	public static void main(String[] args) throws IOException {
		HttpServer server = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Post pages at http://127.0.0.1:" + server.getAddress().getPort() + "/p/<code>/");
	}

	public static HttpServer start(final File folder, int port) throws IOException {
		final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String[] parts = exchange.getRequestURI().getPath().split("/");
				String media = "http://127.0.0.1:" + server.getAddress().getPort() + "/media/";
				byte[] body = null;
				if (parts.length == 3 && parts[1].matches("p|reel|tv")) {
					String code = parts[2], tag = "";
					if (new File(folder, code + ".mp4").isFile())
						tag = "<meta property=\"og:video\" content=\"" + media + code + ".mp4\">";
					else if (new File(folder, code + ".jpg").isFile())
						tag = "<meta property=\"og:image\" content=\"" + media + code + ".jpg\">";
					body = ("<html><head><meta property=\"og:title\" content=\"" + code + "\">" + tag
							+ "</head><body></body></html>").getBytes(StandardCharsets.UTF_8);
				} else if (parts.length == 3 && parts[1].equals("media") && new File(folder, parts[2]).isFile())
					body = Files.readAllBytes(new File(folder, parts[2]).toPath());
				exchange.sendResponseHeaders(body == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, body == null ? -1 : body.length);
				if (body != null)
					exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}
}

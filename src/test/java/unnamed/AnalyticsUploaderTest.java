/*
 * Checks AnalyticsUploader.post against a local HTTP server: analytics.url is pointed at the
 * server, and the test checks the request's method, Content-Type and JSON body, then that an
 * unreachable collector is not thrown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class AnalyticsUploaderTest {

   /**
    * Runs after each test, so a URL set for one server does not carry over into the next test.
    */
   @After
   public void clearUrl() {
      System.clearProperty("analytics.url");
   }

   @Test
   public void postsJsonBodyToCollector() throws Exception {
      List<String> requests = new ArrayList<>();
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
         String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
         requests.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
               + " " + body);
         // Length -1 sends the 200 status with no response body.
         exchange.sendResponseHeaders(200, -1);
         exchange.close();
      });
      server.start();
      try {
         System.setProperty("analytics.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/sdk/app/");
         JSONObject body = new JSONObject().put("event", "launch").put("count", 2);
         AnalyticsUploader.post(body, "launch");
         // Checked right after post, so the request must be complete by the time post returns.
         assertEquals(1, requests.size());
         // Limit 3 keeps any spaces inside the JSON body in the last part.
         String[] parts = requests.get(0).split(" ", 3);
         assertEquals("POST", parts[0]);
         assertEquals("application/json", parts[1]);
         JSONObject received = new JSONObject(parts[2]);
         assertEquals("launch", received.getString("event"));
         assertEquals(2, received.getInt("count"));
      } finally {
         server.stop(0);
      }
   }

   @Test
   public void unreachableCollectorIsNotThrown() throws Exception {
      int port;
      // Closing the socket frees its port, so the later connection finds nothing listening there.
      try (ServerSocket socket = new ServerSocket(0)) {
         port = socket.getLocalPort();
      }
      System.setProperty("analytics.url", "http://127.0.0.1:" + port + "/");
      AnalyticsUploader.post(new JSONObject().put("event", "launch"), "launch");
   }
}

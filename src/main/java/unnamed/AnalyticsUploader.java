/*
 * Posts a JSON body to a collector endpoint. The URL comes from the analytics.url system property
 * when it is set, and from BASE_URL otherwise. Failures are printed rather than thrown, and the
 * connection is disconnected in the finally block.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class AnalyticsUploader {
	// 上传URL
	public static final String BASE_URL = "https://collector.example/sdk/app/";
	/**
	 * When true, two extra environment headers are added to each request.
	 */
	public static final Boolean USE_PPE = false;

	public static void post(JSONObject body, String event) {
		HttpURLConnection connection = null;
		try {
			URL url = new URL(System.getProperty("analytics.url", BASE_URL));
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("POST");
			connection.setUseCaches(false);
			// Both timeouts are 3000 ms, which bounds how long one call can block on connecting or
			// reading.
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(3000);
			if (USE_PPE) {
				connection.setRequestProperty("X-USE-PPE", "1");
				connection.setRequestProperty("X-TT-ENV", "ppe_ysa_unique_id");
			}

			connection.setRequestProperty("Content-Type", "application/json");
			// 设置是否从连接输出流，输入流读入
			connection.setDoOutput(true);
			connection.setDoInput(true);
			// 连接
			connection.connect();
			OutputStream os = connection.getOutputStream();
			// The body is sent as the JSON text, encoded with the platform default charset.
			os.write(body.toString().getBytes());
			os.close();

			// Reading the response code waits for the server's reply.
			int responseCode = connection.getResponseCode();

			// 响应信息只被拼接，未被输出
			String responseSummary = "post: response: " + responseCode + "\t" + connection.getHeaderField("X-Tt-Logid");
		} catch (Exception e) {
			e.printStackTrace();
			String errorSummary = "request error" + e.getMessage();
		} finally {
			// connection stays null if building the URL or opening the connection threw.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}

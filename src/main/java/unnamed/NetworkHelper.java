/*
 * Fetches the active network's info, using the caller's ConnectivityManager when one is given so
 * the system-service lookup is skipped; Android returns null when no network is active.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {

	/**
	 * The active network, from manager, or from the context's connectivity service when manager
	 * is null.
	 */
	public static NetworkInfo getNetworkInfo(ConnectivityManager manager, Context context) {
		// Context is read only here, so it may be null whenever manager is not.
		if (manager == null) {
			manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		return manager.getActiveNetworkInfo();
	}
}

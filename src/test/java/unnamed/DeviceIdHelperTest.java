/*
 * Runs DeviceIdHelper under Robolectric: the shadow ConnectivityManager's active network is
 * swapped to check the NetworkType results, and a French device configuration is used for the key,
 * short id, MAC and locale values.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdHelperTest {

	Context context = RuntimeEnvironment.getApplication();

	void setNetwork(int type, int subtype) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A negative type leaves no active network, which getNetworkType must report as NONE.
		shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED));
	}

	@Test
	public void networkTypes() {
		setNetwork(ConnectivityManager.TYPE_WIFI, 0);
		assertEquals(NetworkType.WIFI, DeviceIdHelper.getNetworkType(context));
		// A mobile network with subtype LTE gives MOBILE_4G, the same mapping
		// NetworkType.fromSubtype makes.
		setNetwork(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE);
		assertEquals(NetworkType.MOBILE_4G, DeviceIdHelper.getNetworkType(context));
		setNetwork(-1, 0);
		assertEquals(NetworkType.NONE, DeviceIdHelper.getNetworkType(context));
	}

	@Test
	@Config(qualifiers = "fr-rFR")
	public void keysLocaleAndMac() {
		DeviceIdHelper helper = DeviceIdHelper.getInstance(context);
		assertEquals("000000000000000|000000000000000", helper.getDeviceKey());
		assertEquals("00000000", DeviceIdHelper.getShortDeviceId(context));
		assertEquals("00:00:00:00:00:00", helper.getMacAddress());
		assertEquals("fr_FR", DeviceIdHelper.getLocale(context));
		// A null context gives an empty string rather than throwing.
		assertEquals("", DeviceIdHelper.getLocale(null));
	}
}

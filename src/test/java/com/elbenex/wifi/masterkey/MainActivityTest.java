/*
 * Drives the app's launcher activity on Robolectric's simulated device. Each test first sets up
 * scan results, a joined network and connectivity through the helpers. Then launch() hands the
 * scan list to the shadow WifiManager and starts the activity, and the assertions read back rows,
 * dialogs, toasts and started activities. Delayed work such as the restarts is checked by
 * advancing the paused main looper's clock with idle(), so a restart must come due within the
 * exact delay given.
 */
package com.elbenex.wifi.masterkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiSsid;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elbenex.wifi.masterkey.password.recovery.wifikey.latest.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What the app does, run from the launcher's activity with Robolectric's shadows as the device. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Capabilities of the network the tests join; the joined row is expected to show this exact
     * string in its connectedqq text.
     */
    static final String CAPS = "[WPA2-PSK-CCMP][ESS]";
    Application app;
    WifiManager wifiManager;
    LocationManager locationManager;
    /**
     * Filled by scan() and handed to the shadow WifiManager in launch(); the one scan added after
     * launch is picked up through a scan-finished broadcast instead.
     */
    List<ScanResult> scanResults = new ArrayList<ScanResult>();
    ActivityController<?> controller;
    MainActivity_Connectiion activity;

    /**
     * Runs before each test, so every test starts online unless it calls online(false) before
     * launch().
     */
    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        online(true);
    }

    void online(boolean online) {
        // true gives a connected Wi-Fi network; false leaves no active network at all, rather than
        // a disconnected one.
        NetworkInfo info = online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    void scan(String ssid, int rssi, String capabilities) {
        // The BSSID ends in the list position, so the first result gets 00:11:22:33:44:00, the
        // same BSSID join() reports; 2412 MHz is channel 1.
        ScanResult result = ShadowScanResult.newInstance(ssid, "00:11:22:33:44:0" + scanResults.size(), capabilities, rssi, 2412);
        result.setWifiSsid(WifiSsid.fromBytes(ssid.getBytes()));
        scanResults.add(result);
    }

    void join(String ssid) throws Exception {
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadow = shadowOf(info);
        shadow.setSSID(ssid);
        shadow.setBSSID("00:11:22:33:44:00");
        shadow.setMacAddress("02:00:00:00:00:01");
        shadow.setLinkSpeed(72);
        shadow.setRssi(-55);
        shadow.setInetAddress(java.net.InetAddress.getByAddress(new byte[] {(byte) 192, (byte) 168, 1, 1}));
        shadowOf(wifiManager).setConnectionInfo(info);
    }

    void launch() throws Exception {
        shadowOf(wifiManager).setScanResults(scanResults);
        // The activity is found from the manifest's launch intent, so the test covers whatever the
        // launcher starts, and the cast below fails if that is not MainActivity_Connectiion.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launcher, intent).setup();
        activity = (MainActivity_Connectiion) controller.get();
        idle(Duration.ZERO);
    }

    void idle(Duration duration) {
        // The main looper is paused, so delayed tasks run only when this advances its clock; a
        // task due later than the given duration stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    View row(int position) {
        ListView list = activity.getListView();
        // Builds a fresh row from the adapter with no view to reuse, so it reflects the current
        // data without a layout pass.
        return list.getAdapter().getView(position, null, list);
    }

    String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    String text(Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    int icon(View row) {
        // Rows are compared by the drawable resource id the shadow recorded when the image was
        // loaded.
        return shadowOf(((ImageView) row.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
    }

    Dialog tap(int position) {
        activity.getListView().performItemClick(null, position, position);
        return ShadowDialog.getLatestDialog();
    }

    void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(Duration.ZERO);
    }

    void assertClosesAndScans(Dialog dialog, int button) {
        // Cleared first, so a non-null value afterwards proves scan results were handled after the
        // click rather than at launch.
        activity.scanResultStrings = null;
        click(dialog, button);
        assertFalse(dialog.isShowing());
        assertNotNull("a scan was started and its broadcast heard", activity.scanResultStrings);
    }

    Dialog tapJoinedNetwork() throws Exception {
        scan("Home", -55, CAPS);
        join("Home");
        launch();
        return tap(0);
    }

    void assertNoRestart() {
        // Clears earlier starts, then waits 5 s, longer than the 4 s restart the join test checks,
        // and expects no activity to be started.
        shadowOf(activity).clearNextStartedActivities();
        idle(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    void assertRestartedAfter(Duration delay) {
        ShadowActivity shadow = shadowOf(activity);
        // Only starts after this point count, and the clock advances by exactly the delay, so a
        // restart scheduled later fails the check.
        shadow.clearNextStartedActivities();
        idle(delay);
        assertEquals(MainActivity_Connectiion.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    static Object field(Object owner, String name) throws Exception {
        // Looks only at fields declared by the object's own class, not inherited ones, and throws
        // NoSuchFieldException when there is none.
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    // Start and the network list.
    @Test
    public void startListsOneRowPerScanResultAndMarksTheJoinedNetwork() throws Exception {
        scan("Cafe", -85, "[ESS]");
        scan("Home", -55, CAPS);
        scan("Office", -30, "[WPA-PSK-TKIP][ESS]");
        join("Home");
        launch();

        assertTrue(wifiManager.isWifiEnabled());
        assertEquals("Wifi is Connected!!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(3, activity.getListView().getAdapter().getCount());
        String[] names = {"Cafe", "Home", "Office"};
        // -85 dBm gives icon1, -55 gives icon3 and -30 gives icon4.
        int[] icons = {R.drawable.icon1, R.drawable.icon3, R.drawable.icon4};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], text(row(i), R.id.nameOfWifi));
            assertEquals(icons[i], icon(row(i)));
        }
        assertEquals("available", text(row(0), R.id.connected));
        assertEquals("Connected", text(row(1), R.id.connected));
        assertEquals(CAPS, text(row(1), R.id.connectedqq));
        assertEquals("available", text(row(2), R.id.connected));
    }

    @Test
    public void signalIconFollowsTheRssiBucketEdges() throws Exception {
        // -20 and -21 sit on either side of the top bucket's edge, -100 is the lowest value that
        // gets an icon, and -101 and the positive 1 fall outside every bucket.
        int[] levels = {-20, -21, -100, -101, 1};
        for (int level : levels) {
            scan("net" + level, level, "[ESS]");
        }
        launch();

        int defaultIcon = shadowOf(activity.getResources().getDrawable(android.R.drawable.presence_offline)).getCreatedFromResId();
        int[] icons = {R.drawable.icon5, R.drawable.icon4, R.drawable.icon1, defaultIcon, defaultIcon};
        for (int i = 0; i < levels.length; i++) {
            assertEquals("rssi " + levels[i], icons[i], icon(row(i)));
        }
    }

    @Test
    public void joinedNetworkIsOnlyAvailableWhileOffline() throws Exception {
        scan("Home", -55, CAPS);
        join("Home");
        // Wi-Fi still reports Home as joined, but with no active network the row is expected to
        // read plain available with no capabilities.
        online(false);
        launch();

        assertEquals("Not Connected!!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("available", text(row(0), R.id.connected));
        assertEquals("", text(row(0), R.id.connectedqq));
    }

    // Join a network.
    @Test
    public void okWithAPasswordJoinsTheNetworkAndRestartsAfterFourSeconds() throws Exception {
        scan("Cafe", -85, "[ESS]");
        launch();

        Dialog dialog = tap(0);
        assertEquals("Cafe", text(dialog, R.id.textSSID1));
        EditText password = dialog.findViewById(R.id.textPassword);
        CheckBox show = dialog.findViewById(R.id.checkBox1);
        show.setChecked(true);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        password.setText("secret123");
        click(dialog, R.id.okButton);

        assertFalse(dialog.isShowing());
        // The id passed to the last enableNetwork call, used to look up the configuration the OK
        // button added.
        int netId = shadowOf(wifiManager).getLastEnabledNetwork().first;
        WifiConfiguration config = shadowOf(wifiManager).getWifiConfiguration(netId);
        assertEquals("\"Cafe\"", config.SSID);
        assertEquals("\"secret123\"", config.preSharedKey);
        assertEquals("\"Cafe\"", wifiManager.getConnectionInfo().getSSID());
        assertEquals("Connecting...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertRestartedAfter(Duration.ofSeconds(4));
    }

    @Test
    public void shortPasswordAddsNothingAndCancelScans() throws Exception {
        scan("Cafe", -85, "[ESS]");
        launch();

        Dialog dialog = tap(0);
        ((EditText) dialog.findViewById(R.id.textPassword)).setText("1234567");
        click(dialog, R.id.okButton);
        assertEquals("Incorrect Password", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(wifiManager.getConfiguredNetworks().isEmpty());

        assertClosesAndScans(dialog, R.id.cancel);
    }

    // Details of the joined network, and disconnect.
    @Test
    public void joinedRowShowsDetailsAndDisconnectRestartsAfterOneSecond() throws Exception {
        Dialog dialog = tapJoinedNetwork();
        assertEquals("Home", text(dialog, R.id.textSSID1));
        // The level is computed with WifiManager.calculateSignalLevel(-55, 5) rather than written
        // as a number, so the expectation follows the platform's bucketing.
        assertEquals("SSID: \"Home\"\nBSSID: 00:11:22:33:44:00\nIP Address: 192.168.1.1\nMAC Address: 02:00:00:00:00:01"
                + "\nLinkSpeed: 72Mbps\nRssi: -55dBm\nRssi Level: " + WifiManager.calculateSignalLevel(-55, 5) + " of 5", text(dialog, R.id.wifiinfo));

        assertClosesAndScans(dialog, R.id.diconnect);
        assertRestartedAfter(Duration.ofSeconds(1));
    }

    @Test
    public void cancelOnDetailsScansWithoutRestart() throws Exception {
        // cancel1 also closes the dialog and scans, but the 5 s wait shows that no restart
        // follows.
        assertClosesAndScans(tapJoinedNetwork(), R.id.cancel1);
        assertNoRestart();
    }

    // The Wi-Fi switch.
    @Test
    public void wifiSwitchTurnsWifiOffAndBackOnWithARestart() throws Exception {
        scan("Cafe", -85, "[ESS]");
        launch();
        CheckBox wifiSwitch = activity.findViewById(R.id.cb);
        View status = activity.findViewById(R.id.connection);

        wifiSwitch.setChecked(false);
        assertFalse(wifiManager.isWifiEnabled());
        assertEquals(View.INVISIBLE, activity.getListView().getVisibility());
        assertEquals(View.INVISIBLE, status.getVisibility());
        assertNoRestart();

        // Turning Wi-Fi back on shows the status again and restarts after 3 s; the list's
        // visibility is not checked here.
        wifiSwitch.setChecked(true);
        assertTrue(wifiManager.isWifiEnabled());
        assertEquals(View.VISIBLE, status.getVisibility());
        assertRestartedAfter(Duration.ofSeconds(3));
    }

    // Scan-finished broadcasts.
    @Test
    public void scanFinishedBroadcastFillsTheResultTextsWhileTheActivityLives() throws Exception {
        scan("Cafe", -85, "[ESS]");
        launch();
        // Added after launch; the broadcast below yields two results, with Home second.
        scan("Home", -55, CAPS);

        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(Duration.ZERO);
        assertEquals(2, activity.scanResultStrings.length);
        assertTrue(activity.scanResultStrings[1].startsWith("SSID: \"Home\","));

        // After destroy the receiver is expected to be gone, so a new broadcast leaves the field
        // null.
        controller.pause().stop().destroy();
        activity.scanResultStrings = null;
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(Duration.ZERO);
        assertNull(activity.scanResultStrings);
    }

    // Location.
    @Test
    public void locationIsRequestedThenFollowedOnceGranted() throws Exception {
        launch();
        // Location permission is asked with request code 2, and no GPS updates run until it is
        // granted.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not call this back after granting, so the test calls it with the grant
        // itself.
        activity.onRequestPermissionsResult(2, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        // A request on the GPS provider means priority 100 in the location classes used here, and
        // the interval is 3000 ms.
        assertEquals(3000, shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).get(0).getIntervalMillis());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1);
        fix.setLongitude(11.6);
        shadowOf(locationManager).simulateLocation(fix);
        idle(Duration.ZERO);
        assertEquals(48.1, ((Location) field(activity, "location")).getLatitude(), 0);

        controller.pause().stop().destroy();
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    @Test
    public void locationOffOpensTheSettingsWhoseOkRetriesAndCancelCloses() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With the permission granted but location off, the settings check gives status 6 with the
        // location settings screen as its resolution, started with code 1.
        shadowOf(locationManager).setLocationEnabled(false);
        launch();

        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, settings.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        // OK retries the check, and because location is still off, the settings screen opens again
        // with code 1.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1, settings.requestCode);
        assertFalse(activity.isFinishing());

        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    // Ads.
    @Test
    public void bannerShowsOnceLoadedAndBackUsesUpTheInterstitial() throws Exception {
        launch();
        // Visible only after the banner's load callback, which is posted on the main looper and
        // run by the idle in launch().
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        com.google.android.gms.ads.a.f interstitial = (com.google.android.gms.ads.a.f) field(activity, "interstitialAd");
        // a() is the interstitial's loaded flag; pressing back is expected to clear it and then
        // finish.
        assertTrue(interstitial.a());
        activity.onBackPressed();
        assertFalse(interstitial.a());
        assertTrue(activity.isFinishing());
    }
}

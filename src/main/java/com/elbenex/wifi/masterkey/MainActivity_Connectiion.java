/*
 * Shows the Wi-Fi networks from the most recent scan results, each with a signal icon and a
 * Connected or available label, and lets the user tap one to see its details and disconnect, or to
 * enter a password and join it. onCreate turns Wi-Fi on, registers a scan receiver, starts a scan,
 * fills the shared ssids and networks lists in step through updateNetworkList, and hands both
 * lists to WifiListAdapter, which reads them by the same position. Disconnecting, connecting and
 * re-checking the Wi-Fi box each restart this activity after a delay unless it is already
 * finishing or the user has cancelled, so the list is rebuilt from fresh state instead of being
 * updated in place. Location work begins in a(Bundle), which checks the fine location permission
 * before calling startLocationUpdates. onDestroy unregisters the receiver and ends the client.
 */
package com.elbenex.wifi.masterkey;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elbenex.wifi.masterkey.password.recovery.wifikey.latest.free.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.a.d;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.c;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainActivity_Connectiion extends ListActivity implements AdapterView.OnItemClickListener, c.b, c.c_2,
        com.google.android.gms.location.f {

    TextView connectionStatus;
    WifiInfo connectionInfo;
    WifiManager wifiManager;
    String password;
    int signalLevel;
    NetworkInfo networkInfo;
    EditText passwordField;
    String[] scanResultStrings;
    ListView listView;
    /**
     * Filled in parallel with networks by updateNetworkList, so index i of both lists comes from
     * the same scan result and the adapter relies on that pairing; entries are only appended, and
     * each restart starts with new empty lists.
     */
    List<String> ssids;
    List<WifiNetwork> networks;
    private com.google.android.gms.ads.a.f interstitialAd;
    SharedPreferences preferences;
    /**
     * Holds the capabilities string of the scan result whose SSID matches the connected network,
     * and stays null if no result matched; the adapter shows it only on the connected row.
     */
    String capabilities;
    private c googleApiClient;
    SharedPreferences.Editor preferencesEditor;
    private ProgressDialog progressDialog;
    private Location location;
    /**
     * Snapshot of the quoted SSID taken once in onCreate.
     */
    String connectedSsid;
    ScanResultReceiver scanReceiver;


    /**
     * Ordered from weakest (index 0) to strongest (index 4); getView picks one by RSSI band.
     */
    int[] signalIcons = {R.drawable.icon1, R.drawable.icon2, R.drawable.icon3, R.drawable.icon4, R.drawable.icon5};



    class WifiListAdapter extends ArrayAdapter<String> {
        Context context;
        List<String> ssids;
        List<WifiNetwork> networks;
        List<String> dataList;
        int[] signalIcons;

        public WifiListAdapter(Context context, List<String> ssids, int[] signalIcons, List<WifiNetwork> networks) {
            super(context, R.layout.single_row, R.id.nameOfWifi, ssids);
            this.context = context;
            this.ssids = ssids;
            // dataList and ssids refer to the same list object, the one the activity fills.
            this.dataList = ssids;
            this.signalIcons = signalIcons;
            this.networks = networks;

        }

        /**
         * Each call inflates a new row, then fills the name, the connection label and the signal
         * icon for the entry at this position in both parallel lists.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView connected, capabilitiesText;
            TextView textView;
            ImageView signalBars;



            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View single_row = inflater.inflate(R.layout.single_row, parent, false);

            textView = single_row.findViewById(R.id.nameOfWifi);
            signalBars = single_row.findViewById(R.id.imageView1);


            textView.setText(ssids.get(position));
            connected = single_row.findViewById(R.id.connected);
            capabilitiesText=single_row.findViewById(R.id.connectedqq);

            // getSSID returns the name wrapped in double quotes, so the plain scan SSID is quoted
            // before comparing; for example "Home" becomes "\"Home\"". The comparison uses the
            // connectionInfo snapshot taken in onCreate, so a change in connection shows only
            // after a restart.
            if (connectionInfo.getSSID().equalsIgnoreCase("\"" + MainActivity_Connectiion.this.ssids.get(position) + "\"") ) {

                ConnectivityChecker connectivityChecker = ConnectivityChecker.getInstance(MainActivity_Connectiion.this);

                // A row is labelled Connected only when the SSID matches and ConnectivityChecker
                // also reports online; otherwise it looks like any other available network.
                if (connectivityChecker.isOnline()) {
                    connected.setText("Connected");

                    capabilitiesText.setText(capabilities);

                } else {
                    connected.setText("available");
                }

            } else {
                connected.setText("available");
            }

            WifiNetwork currentNetwork = networks.get(position);
            int signalLevel = currentNetwork.getSignalStrength();

            // RSSI bands are 20 dBm wide: 0 to -20 uses icon 4, down to -81 to -100 for icon 0.
            // For example -55 falls in the -41 to -60 band and gets signalIcons[2]. A level
            // outside 0 to -100, such as -105, matches no branch, so the image stays as the layout
            // defines it.
            if (signalLevel <= 0 && signalLevel >= -20) {
                signalBars.setImageResource(signalIcons[4]);
            } else if (signalLevel <= -21 && signalLevel >= -40) {
                signalBars.setImageResource(signalIcons[3]);
            } else if (signalLevel <= -41 && signalLevel >= -60) {

                signalBars.setImageResource(signalIcons[2]);

            } else if (signalLevel <= -61 && signalLevel >= -80) {
                signalBars.setImageResource(signalIcons[1]);
            } else if (signalLevel <= -81 && signalLevel >= -100) {
                signalBars.setImageResource(signalIcons[0]);
            }
            return single_row;
        }

    }

    /**
     * Reads a fresh WifiInfo here rather than the onCreate snapshot, so the details reflect the
     * connection at the moment the dialog opens.
     */
    private void showConnectedDialog(String ssid) {
        final Dialog dialog = new Dialog(MainActivity_Connectiion.this);
        dialog.setContentView(R.layout.disconnect);
        dialog.setTitle("Wifi Network ");
        TextView ssidText = dialog.findViewById(R.id.textSSID1);
        TextView detailsText = dialog.findViewById(R.id.wifiinfo);
        Button cancelButton = dialog.findViewById(R.id.cancel1);
        Button disconnectButton = dialog.findViewById(R.id.diconnect);
        ssidText.setText(ssid);
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = wm.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        // The address int holds the first octet in its low byte, so bytes are taken from lowest to
        // highest; 0x0100A8C0 gives 192.168.0.1. Masking with 0xff after each shift keeps the sign
        // of the top byte out of the result.
        String ipString = String.format("%d.%d.%d.%d", (ip & 0xff), (ip >> 8 & 0xff), (ip >> 16 & 0xff), (ip >> 24 & 0xff));
        // calculateSignalLevel with 5 levels returns a value from 0 to 4.
        detailsText.setText("SSID: " + wifiInfo.getSSID() + "\nBSSID: " + wifiInfo.getBSSID() + "\nIP Address: " + ipString + "\nMAC Address: " + wifiInfo.getMacAddress() + "\nLinkSpeed: " + wifiInfo.getLinkSpeed() + "Mbps" +
                "\nRssi: " + wifiInfo.getRssi() + "dBm" + "\nRssi Level: " + wm.calculateSignalLevel(wifiInfo.getRssi(), 5) + " of 5");

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A new scan is started after disconnecting so that fresh results can be cached
                // before the delayed restart reads them.
                wifiManager.disconnect();
                dialog.dismiss();
                wifiManager.startScan();
                // After a 1000 ms delay the activity restarts itself, so the list and connection
                // state are rebuilt from scratch, unless the user has left it by then.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        // The new instance starts before this one finishes, so onDestroy here
                        // unregisters only this instance's receiver.
                        Intent intent = new Intent(MainActivity_Connectiion.this, MainActivity_Connectiion.class);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                wifiManager.startScan();
            }
        });

        dialog.show();

    }

    /**
     * Both SSID and key are wrapped in double quotes, the form WifiConfiguration expects for a
     * plain SSID and an ASCII passphrase. addNetwork returns the new network id, and enableNetwork
     * with true turns this network on and turns the other saved networks off before reconnect.
     */
    private void connectToNetwork(String password, String ssid) {
        wifiManager.disconnect();
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = String.format("\"%s\"", ssid);
        wifiConfig.preSharedKey = String.format("\"%s\"", password);


        int netId = wifiManager.addNetwork(wifiConfig);
        wifiManager.enableNetwork(netId, true);
        wifiManager.reconnect();

        WifiConfiguration conf = new WifiConfiguration();
        conf.SSID = "\"" + ssid + "\"";
        conf.preSharedKey = "\"" + password + "\"";
        wifiManager.addNetwork(conf);
        // The progress dialog can be cancelled, and then the delayed restart below does not run.
        progressDialog = ProgressDialog.show(MainActivity_Connectiion.this, "", "Connecting...");
        progressDialog.setCancelable(true);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // If the user cancelled the progress dialog it is no longer showing, so the
                // activity stays as it is. Otherwise, after 4000 ms the dialog closes and the
                // activity restarts whether or not the connection has completed.
                if (!progressDialog.isShowing()) {
                    return;
                }
                progressDialog.dismiss();
                finish();
                Intent intent = new Intent(MainActivity_Connectiion.this, MainActivity_Connectiion.class);
                startActivity(intent);
                finish();

            }


        }, 4000);

    }


    /**
     * Appends one ssids entry and one networks entry for each cached scan result, keeping the two
     * lists the same length. getScanResults returns the results the platform last cached, not
     * those of the scan started just before in onCreate, which finish later.
     */
    public void updateNetworkList(Context context) {
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        ScanResult scanResult;
        if (connectionInfo != null && !connectionInfo.getSSID().equals("")) {
        }
        List<ScanResult> scanResults = wifiManager.getScanResults();
        for (Iterator<ScanResult> i = scanResults.iterator(); i.hasNext(); ) {
            scanResult = i.next();

            // One entry is added per scan result, so an SSID seen from several access points
            // appears in several rows, and a hidden network adds an empty name.
            ssids.add(scanResult.SSID);
            // The signalLevel field is overwritten on every pass and holds the last result's level
            // after the loop.
            signalLevel = scanResult.level;
            // The adapter shows this value on the connected row, so it is kept from the joined
            // network's result.
            if (connectionInfo != null && connectionInfo.getSSID().equalsIgnoreCase("\"" + scanResult.SSID + "\"")) {
                capabilities = scanResult.capabilities;
            }

            // Only the signal strength is stored; getView reads it back by the same index to
            // choose the icon.
            WifiNetwork currentNetwork = new WifiNetwork();
            currentNetwork.setSignalStrength(signalLevel);
            networks.add(currentNetwork);


        }

    }

    /**
     * Handles scan-completion broadcasts by rebuilding scanResultStrings and a local array of
     * names. It does not touch ssids, networks or the adapter, so the visible list changes only
     * when the activity restarts.
     */
    class ScanResultReceiver extends BroadcastReceiver {

        public ScanResultReceiver() {
        }


        @Override

        @SuppressLint("UseValueOf")

        public void onReceive(Context context, Intent intent) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            scanResultStrings = new String[scanResults.size()];
            for (int i = 0; i < scanResults.size(); i++) {
                scanResultStrings[i] = scanResults.get(i).toString();
            }
            // Take the SSID out of each result's text form
            String[] names = new String[scanResults.size()];
            int index = 0;
            for (String rawName : scanResultStrings) {
                // Takes the text before the first comma, then drops its first five characters,
                // "SSID:", and trims. For example "SSID: Home, BSSID: ..." gives "SSID: Home",
                // then " Home", then "Home". A name that contains a comma is cut at that comma.
                names[index] = rawName.split(",")[0].substring(5).trim();

                index++;

            }
        }

    }

    /**
     * Builds the client with this activity passed for both callback types it implements, stores it
     * in googleApiClient, then calls b() on it.
     */
    private synchronized void buildGoogleApiClient() {
        googleApiClient = new c.a(this).a((c.b) this).a((c.c_2) this).a(g.a).b();
        googleApiClient.b();
    }

    /**
     * Each call replaces the passwordField reference with this dialog's field; both listeners
     * below read it through that field.
     */
    private void showPasswordDialog(final String ssid) {
        final Dialog dialog = new Dialog(MainActivity_Connectiion.this);
        dialog.setContentView(R.layout.connect);
        CheckBox show = dialog.findViewById(R.id.checkBox1);

        dialog.setTitle("Wifi Network");
        TextView ssidText = dialog.findViewById(R.id.textSSID1);
        Button cancelButton = dialog.findViewById(R.id.cancel);
        Button okButton = dialog.findViewById(R.id.okButton);
        passwordField = dialog.findViewById(R.id.textPassword);
        ssidText.setText(ssid);
        show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked masks the typed characters and checked shows them as plain text.
                if (!isChecked) {
                    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                password = passwordField.getText().toString();
                // Fewer than 8 characters is rejected with a toast and the dialog stays open;
                // "abc1234" has 7 and is refused, while "abc12345" goes on to connectToNetwork.
                if (password.length() < 8) {
                    Toast.makeText(MainActivity_Connectiion.this, "Incorrect Password", Toast.LENGTH_LONG).show();
                } else {
                    // connectToNetwork opens its own progress dialog before this one is dismissed.
                    connectToNetwork(password, ssid);
                    dialog.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                wifiManager.startScan();
            }
        });
        dialog.show();
    }


    /**
     * Runs only when the client is connected and fine location is granted. Otherwise nothing
     * happens.
     */
    private void startLocationUpdates() {

        if (googleApiClient != null && googleApiClient.d()) {
            if (android.support.v4.b.a_2.a(MainActivity_Connectiion.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                location = g.b.a(googleApiClient);
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.a(3000L);
                locationRequest.b(3000L);
                locationRequest.a(100);
                com.google.android.gms.location.h.a builder = new com.google.android.gms.location.h.a().a(locationRequest);
                builder.a(true);

                g.b.a(googleApiClient, locationRequest, MainActivity_Connectiion.this);


                g.d.a(googleApiClient, builder.a()).a(new com.google.android.gms.common.api.h<com.google.android.gms.location.i>() {

                    @Override
                    public void a(com.google.android.gms.location.i locationSettingsResult) {
                        final Status status = locationSettingsResult.a();
                        switch (status.f()) {
                            case 0:
                                if (android.support.v4.b.a_2.a(MainActivity_Connectiion.this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                                    location = g.b.a(googleApiClient);

                                }
                                break;
                            case 6:
                                try {
                                    status.a(MainActivity_Connectiion.this, 1);
                                } catch (IntentSender.SendIntentException e) {
                                }

                                break;

                            default:
                                break;

                        }
                    }
                });
            }
        }
    }

    @Override
    public void a(Location location) {
        this.location = location;
        if (this.location != null) {

        }
    }

    @Override
    public void onBackPressed() {
        // interstitialAd is created in loadInterstitialAd, which onCreate calls first, so it is
        // set by the time back can be pressed.
        if (interstitialAd.a()) {
            interstitialAd.b();
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifiecheck);

        // Runs before any view lookup so the interstitial exists for onBackPressed.
        loadInterstitialAd();


        preferences = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        preferencesEditor.apply();

        wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // Wi-Fi is switched on at every creation, including each self-restart.
        wifiManager.setWifiEnabled(true);

        final CheckBox wifiSwitch;
        wifiSwitch = findViewById(R.id.cb);
        connectionStatus = findViewById(R.id.connection);

        ConnectivityChecker connectivityChecker = ConnectivityChecker.getInstance(this);
        if (connectivityChecker.isOnline()) {

            Toast.makeText(this, "Wifi is Connected!!!!", Toast.LENGTH_LONG).show();
        } else {

            Toast.makeText(this, "Not Connected!!!!", Toast.LENGTH_LONG).show();
        }
        listView = getListView();

        buildGoogleApiClient();
        // This snapshot is what getView and onItemClick compare against; it stays fixed until the
        // next restart.
        connectionInfo = wifiManager.getConnectionInfo();
        connectedSsid = connectionInfo.getSSID();
        connectionInfo.getBSSID();
        connectionInfo.getLinkSpeed();

        final AdView adView = findViewById(R.id.adView);
        adView.a(new com.google.android.gms.ads.c_2.a().a());
        adView.setAdListener(new com.google.android.gms.ads.a_2() {
            @Override
            public void a() {
                adView.setVisibility(View.VISIBLE);
            }
        });

        // The receiver is registered before startScan so the completion broadcast for this scan
        // reaches it.
        scanReceiver = new ScanResultReceiver();
        registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiManager.startScan();

        // Both lists must exist before updateNetworkList appends to them and before the adapter is
        // built over them.
        ssids = new ArrayList<String>();
        networks = new ArrayList<WifiNetwork>();


        listView.setOnItemClickListener(this);
        updateNetworkList(this);

        WifiListAdapter adapter = new WifiListAdapter(this, ssids, signalIcons, networks);
        listView.setAdapter(adapter);

        // The status text stays hidden until the Wi-Fi box is checked.
        connectionStatus.setVisibility(View.INVISIBLE);

        networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);


        wifiSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When the box is checked, the status text is shown for 3000 ms and then the
                // activity restarts so the list is rebuilt with Wi-Fi on, unless the user has left
                // it by then. When unchecked, the list is hidden and Wi-Fi is turned off, with no
                // restart.
                if (isChecked) {
                    wifiManager.setWifiEnabled(true);
                    listView.setVisibility(View.INVISIBLE);
                    connectionStatus.setVisibility(View.VISIBLE);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            connectionStatus.setVisibility(View.INVISIBLE);
                            Intent intent = new Intent(MainActivity_Connectiion.this, MainActivity_Connectiion.class);
                            startActivity(intent);

                            finish();
                        }
                    }, 3000);

                } else {
                    listView.setVisibility(View.INVISIBLE);
                    wifiManager.setWifiEnabled(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(scanReceiver);
        // Location updates and the client end with this activity, also when it finishes to restart.
        if (googleApiClient.d()) {
            g.b.a(googleApiClient, this);
        }
        googleApiClient.c();
        super.onDestroy();
    }

    @Override
    public void c(int i) {

    }

    @Override
    public void a(Bundle bundle) {
        // Location work starts here: either the permission is requested or startLocationUpdates
        // runs at once.
        checkLocationPermission();
    }

    @Override
    public void a(com.google.android.gms.common.a_2 result) {

    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int position, long id) {
        wifiManager.setWifiEnabled(true);
        String name = connectionInfo.getSSID(), ssid = ssids.get(position);
        if (name.equalsIgnoreCase("\"" + ssid + "\"")) {
            showConnectedDialog(ssid);
            Toast.makeText(this, "Connected", Toast.LENGTH_SHORT).show();
        } else {

            showPasswordDialog(ssid);
            Toast.makeText(this, "Available", Toast.LENGTH_SHORT).show();

        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 is handled: RESULT_OK runs startLocationUpdates again and
        // RESULT_CANCELED finishes the activity. Other codes and result values are ignored.
        switch (requestCode) {

            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        startLocationUpdates();
                        break;
                    }

                    case Activity.RESULT_CANCELED: {
                        finish();
                        break;
                    }
                }
                break;
        }
    }

    private void checkLocationPermission() {
        // When the permission is missing, it is added to the list and the list is passed with code
        // 2; since it was just added, the isEmpty check always passes. When it is already granted,
        // startLocationUpdates runs at once.
        int permissionCheck = android.support.v4.b.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION");

        List<String> permissions = new ArrayList<String>();

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {

            permissions.add("android.permission.ACCESS_FINE_LOCATION");


            if (!permissions.isEmpty()) {
                android.support.v4.a.a.a(this, permissions.toArray(new String[permissions.size()]), 2);
            }
        } else {

            startLocationUpdates();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The permission is checked again directly, so the request code and grant array are not
        // read; a denial leaves location updates off.
        if (android.support.v4.b.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }

    }

    /**
     * Creates the interstitial, sets it from the ad unit id string resource, then passes it a
     * request built from d.a.
     */
    public void loadInterstitialAd() {


        interstitialAd = new com.google.android.gms.ads.a.f(this);


        interstitialAd.a(MainActivity_Connectiion.this.getResources().getString(R.string.interstial_ad_unit_id));
        d.a adRequest = new d.a();


        interstitialAd.a(adRequest.a());

    }

}

/*
 * Lets the phone user pick watch face settings and sends each choice to the watch named by the
 * intent's peer id. onCreate sets up the toolbar, the two-page ViewPager and the client k, and
 * onStart and onStop drive that client. When the callback that logs onConnected runs with a peer
 * id, it requests the wear URI for /watch_face_config/Analog. The result passes through
 * handleDataItemResult into applyConfig, which fills the spinners. Later selections reach
 * sendConfigMessage through SpinnerSelectionListener.
 */
package com.raldator.tourbibling;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.Spinner;

import com.google.android.gms.common.api.k;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.m;
import com.google.android.gms.common.api.n;
import com.google.android.gms.common.api.s;
import com.google.android.gms.wearable.i;
import com.google.android.gms.wearable.j;
import com.google.android.gms.wearable.r;

public class AnalogWatchFaceCompanionConfigActivity extends android.support.v7.app.e
        implements m, n, s {
    private static final String TAG = "AnalogWatchFace";
    /** Set in onCreate; sendConfigMessage uses them for the listeners. */
    private k googleApiClient;
    private String peerId;
    public Toolbar toolbar;
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;

    /**
     * Every later selection on this spinner is sent under configKey.
     */
    private void bindSpinner ( int resID, String configKey ) {
        Spinner spinner = findViewById(resID);
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this,configKey));
    }

    /**
     * Picks the option whose text equals the value, ignoring case. With a null config the default
     * is used, so for SWEEP the value "Sweep" is matched in sweep_options. If nothing matches,
     * including a null value, the selection stays as it was.
     */
    private void applySpinnerValue ( int resID, String configKey, i config, int optionsID, String defaultValue ) {
        String configValue = defaultValue;
        if ( config != null ) {
            configValue = config.b(configKey);
        }
        Spinner sp = findViewById(resID);
        String[] options = getResources().getStringArray(optionsID);
        for(int i=0;i<options.length;i++) {
            if ( options[i].equalsIgnoreCase(configValue) ) {
                sp.setSelection(i);
                break;
            }
        }
    }

    /**
     * A null config applies every default. All eight spinners get their values before any listener
     * is bound.
     */
    private void applyConfig(i config){
        // set all the values on the spinners
        applySpinnerValue(R.id.sweep, "SWEEP",config,R.array.sweep_options,"Sweep");
        applySpinnerValue(R.id.theme, "THEME",config,R.array.theme_options,"Numbers");
        applySpinnerValue(R.id.accent, "ACCENT",config,R.array.accent_options,"Silver Markers");
        applySpinnerValue(R.id.outerRing, "OUTERRING",config,R.array.outerring_options,"Black Rotor");
        applySpinnerValue(R.id.widgets, "WIDGET",config,R.array.widget_options,"Show");
        applySpinnerValue(R.id.background, "BACKGROUND",config,R.array.background_options,"Dark Checkerboard Background");
        applySpinnerValue(R.id.rotationSpeed, "ROTATION_SPEED",config,R.array.rotation_speed,"Normal");
        applySpinnerValue(R.id.screen_timeout, "SCREEN_TIMEOUT",config,R.array.screen_timeout,"Defualt");
        bindSpinner( R.id.sweep, "SWEEP");
        bindSpinner( R.id.theme, "THEME");
        bindSpinner( R.id.accent, "ACCENT");
        bindSpinner( R.id.outerRing, "OUTERRING");
        bindSpinner( R.id.background, "BACKGROUND");
        bindSpinner( R.id.widgets, "WIDGET");
        bindSpinner( R.id.rotationSpeed, "ROTATION_SPEED");
        bindSpinner( R.id.screen_timeout, "SCREEN_TIMEOUT");
    }

    public void sendConfigMessage(String key, String value) {
        // With no peer id nothing is sent.
        if (peerId != null) {
            // Only the one changed key is packed and serialized, so each selection sends a single
            // key and value.
            i configKeysToOverwrite = new i();
            configKeysToOverwrite.a(key,value);
            byte[] rawData = configKeysToOverwrite.a();
            // Uses the same path that the connect callback builds its URI from.
            r.b.a(googleApiClient, peerId, "/watch_face_config/Analog", rawData);

            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Sent watch face config message: " + key + " -> "
                        + value);
            }
        }
    }

    private void showNoDeviceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title = getResources().getString(R.string.title_no_device_connected);
        String button_label = getResources().getString(R.string.ok_no_device_connected);
        builder.setMessage(title)
               .setCancelable(false)
               .setPositiveButton(button_label, new NoDeviceDialogListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void a(int cause) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnectionSuspended: " + cause);
        }
    }

    @Override
    public void a(Bundle connectionHint) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnected: " + connectionHint);
        }

        // Without a peer id nothing is requested and the dialog is shown, so applyConfig never
        // runs and the spinners stay unset and unbound.
        if ( peerId != null ) {

            Uri.Builder builder = new Uri.Builder();
            Uri uri = builder.scheme("wear")
                .path("/watch_face_config/Analog")
                .authority(peerId)
                .build();
            // The returned object is given this activity. Its a method that takes common.api.r
            // forwards the result to handleDataItemResult.
            r.a.a(googleApiClient,uri).a(this);
        }
        else {
            showNoDeviceDialog();
        }
    }

    @Override
    public void a(com.google.android.gms.common.a result) {

        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "onConnectionFailed: " + result);
        }
    }

    @Override
    public void a(com.google.android.gms.common.api.r dataItemResult) {
        handleDataItemResult((com.google.android.gms.wearable.b) dataItemResult);
    }

    public void handleDataItemResult(com.google.android.gms.wearable.b result) {
        // A failed status and a missing item both fall back to applyConfig(null), so the spinners
        // still get defaults and listeners.
        if (!result.a().e() || result.b() == null) {

            applyConfig(null);
            return;
        }

        // Converts the item into i through j.a. Keys it lacks are still looked up through config.b
        // in applySpinnerValue.
        i config = j.a(result.b()).a();
        applyConfig(config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        viewPager = findViewById(R.id.pager);
        pagerAdapter = new PagerAdapter(f(), this);
        viewPager.setAdapter(pagerAdapter);

        // May be null, which blocks sending and leads to the no-device dialog.
        peerId = getIntent().getStringExtra("android.support.wearable.watchface.extra.PEER_ID");

        // The activity fills both listener roles because it implements m and n.
        googleApiClient = new l(this)
                .a((m) this)
                .a((n) this)
                .a(r.g)
                .b();
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.b();
    }

    @Override
    protected void onStop() {
        // c is called only when the client exists and d returns true.
        if ((googleApiClient != null) && googleApiClient.d()) {
            googleApiClient.c();
        }
        super.onStop();
    }
}

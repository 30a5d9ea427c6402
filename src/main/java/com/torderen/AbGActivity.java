package com.torderen;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.facebook.k;
import com.facebook.p;
import com.facebook.q;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.v;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GService;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.R;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.screen.LoadingScreen;
import com.torderen.screen.Screen;
import com.torderen.tool.Analytics;
import com.torderen.tool.AppUtil;
import com.torderen.tool.BackgroundExecutor;
import com.torderen.tool.RemoteConfig;
import com.torderen.tool.UiHelper;
import com.torderen.tool.gms.GmsErrorHelper;
import com.torderen.tool.iapgooglev3.BillingHelper;
import com.torderen.tool.iapgooglev3.BillingResult;
import com.torderen.tool.iapgooglev3.IabBroadcastReceiver;
import com.torderen.tool.iapgooglev3.Inventory;
import com.torderen.tool.iapgooglev3.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbGActivity extends Activity implements GameHost {

    public static final List<String> FACEBOOK_READ_PERMISSIONS = Arrays.asList("public_profile", "email");
    /**
     * Set in onCreate to the newest activity. Async callbacks compare against it so work started
     * by an older instance does not reach the screen.
     */
    private static volatile AbGActivity instance;
    private GRendererView renderView;
    private SurfaceHolder.Callback surfaceCallback;
    //screens
    private final LinkedList<Screen> screenStack = new LinkedList<Screen>();
    private volatile Screen currentScreen;
    /**
     * Incremented on every screen change and seeded randomly in initServices, so only a change in
     * value is meaningful. getScreenVersion returns it.
     */
    private volatile int screenVersion = 0;
    private boolean visible;
    private boolean resumed;
    /**
     * True from the start of a fade-out until the new screen has entered. While it is set,
     * changeScreen and popScreen drop requests instead of queuing them, and
     * onPause/refreshRemoteConfig leave screen lifecycle calls alone.
     */
    private volatile boolean transitioning;
    /**
     * True between the current screen's onEnter and onLeave. It keeps those calls paired across
     * pause, resume and screen changes.
     */
    private volatile boolean screenActive;
    private GameHost.Callback pendingShareAction;
    private GameHost.Callback pendingLoginAction;
    // state
    private GameProgress progress;
    private ScreenFactory.Screen loadingState = ScreenFactory.Screen.LOADING;
    private boolean started = false;

    //facebook
    private com.facebook.d facebookCallbackManager;
    private com.facebook.share.a.a_2 shareDialog;
    private v facebookProfileTracker;
    private volatile Profile facebookProfile;
    private boolean trackingEnabled;
    //microbilling
    private BillingHelper iapHelper = null;
    private boolean iapSetupFailed = false;
    private IabBroadcastReceiver iapReceiver;
    private long lastSetupTime = 0L;
    private boolean tutorialFlag = false;
    private SensorManager sensorManager;
    /**
     * Keyed by permission request code.
     */
    private HashMap<Integer, GameHost.Callback> pendingPermissionCallbacks = new HashMap<Integer, GameHost.Callback>();
    //save games
    private final String saveSlotName = "PRIMARY_SAVE_GAME_SNAPSHOT_SLOT";
    /**
     * Key prefix plus leaderboard id for a score waiting for sign-in; -1 means nothing pending.
     */
    private final String scorePrefPrefix = "prefScoreToSubmitOnSignIn_";
    private final int maxSnapshotRetries = 5;
    //google
    private volatile GoogleApiClient googleClient;
    private boolean signInInProgress = false;
    private boolean signInRequestedManually = false;
    private boolean resolveInitSignIn = false;
    private GameHost.Callback pendingSignInCallback = null;
    private Player currentPlayer;
    //leaderboards
    private volatile LeaderboardRanks leaderboardRanks;
    private RemoteConfig remoteConfig;
    /*
     * calculated
     */
    private int screenWidth;
    private int screenHeight;
    private Bitmap screenshot;
    private PopupMenu popupMenu;
    private Dialog activeDialog;
    /*
     * screen
     */
    private GameHost.SceneFactory screenFactory;

    public static AbGActivity getInstance() {
        return instance;
    }

    private static int sessionSalt = 100117;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        instance = this;
        started = false;
        visible = true;
        resumed = false;
        currentScreen = null;
        screenActive = false;

        super.onCreate(savedInstanceState);

        /*
		 * UI setup
		 */
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title request just above must stay before setContentView; the platform rejects
        // feature requests once content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //-- window setup
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        // One ARGB_8888 bitmap the size of the display, 4 bytes per pixel: 1080x1920 takes
        // 8,294,400 bytes.
        this.screenshot = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        //-- static ui setup
        UiHelper.setScreenSize(this, screenWidth, screenHeight);
        //-- view setup
        setContentView(R.layout.game);
        renderView = (GRendererView) findViewById(R.id.gameRenderView);
        //-- microbilling
        String base64EncodedPublicKey = getAppId();
        // getAppId doubles as the billing key; null leaves iapHelper null, and every billing path
        // then does nothing.
        if (base64EncodedPublicKey != null) {
            iapHelper = new BillingHelper(this, base64EncodedPublicKey);
            iapHelper.enableDebugLogging(false);
        }

        // initialize after surface is first created
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                LoadingScreen.drawLoadingBackground(AbGActivity.this, getScale(true), screenshot);
                renderView.start();
                UiHelper.runDelayed(new Runnable() {
                        public void run() {
                            initServices();
                            // initialize only once
                            if (surfaceCallback != null) {
                                renderView.getHolder().removeCallback(surfaceCallback);
                            }
                        }
                }, 50, false, AbGActivity.this);
            }

            @Override public void surfaceDestroyed(SurfaceHolder holder) { }

            @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { }
        };
        renderView.getHolder().addCallback(surfaceCallback);
    }

    /**
     * Order matters. progress must exist before initGoogleApi reads it, screenFactory before
     * setScene, and started is set only near the end so that refreshRemoteConfig does nothing
     * until services exist.
     */
    private void initServices() {
        //-- analytics
        Analytics.init(this);
        BackgroundExecutor.init(this);
        //-- progress
        progress = new GameProgress(this);
        // Decided once per install and stored: about a 10% random chance, forced to true while
        // AppUtil.getDaysSince2000 is below 6754. Later launches read the stored value, so the
        // choice stays stable.
        if (!progress.getPrefs().contains("prefTrackGameplayEventsForThisUser")) {
            boolean trackEvents = Math.random() < 0.1;
            if (AppUtil.getDaysSince2000() < 6754) {
                trackEvents = true;
            }
            progress.getPrefs().put("prefTrackGameplayEventsForThisUser", trackEvents);
        }
        trackingEnabled = progress.getPrefs().getBoolean("prefTrackGameplayEventsForThisUser", false);

        //-- remote config
        remoteConfig = new RemoteConfig();
        remoteConfig.applyDefaults(getTrackingParams(), this);

        //-- google
        initGoogleApi();
        //-- facebook
        initFacebook();
        /*
         * flurry
         */
        new com.flurry.android.b.a_2()
                .b(true)
                .a(5)
                .b(com.flurry.android.f.d)
                .a(true).a(this, "YOUR_FLURRY_API_KEY");
        //-- microbilling
        if (iapHelper != null) {
            lastSetupTime = System.currentTimeMillis();
            iapHelper.startSetup(new BillingHelper.SetupListener() {
                @Override
                public void onSetupFinished(final BillingResult result) {
                    if (iapHelper != null) {
                        if (!result.isSuccess()) {
                            Analytics.logException(AbGActivity.this,
                                    new RuntimeException("Can't setup IAP: " + result), false);
                            iapSetupFailed = true;
                        } else {
                            final ArrayList<String> skuList = getPurchaseSkus();
                            BillingHelper.InventoryListener listener = new BillingHelper.InventoryListener() {
                                @Override
                                public void onInventoryLoaded(BillingResult result, Inventory inv) {
                                    if (result.isSuccess()) {
                                        onPurchaseVerified(inv);
                                    }
                                }
                            };
                            try {
                                iapHelper.queryInventoryAsync(true, skuList, null, listener);
                            } catch (com.torderen.tool.iapgooglev3.BillingException e) {
                            }
                            // purchases changed outside the app: the store's broadcast queries the inventory again
                            iapReceiver = new IabBroadcastReceiver(new IabBroadcastReceiver.IabBroadcastListener() {
                                @Override
                                public void receivedBroadcast() {
                                    try {
                                        iapHelper.queryInventoryAsync(true, skuList, null, listener);
                                    } catch (com.torderen.tool.iapgooglev3.BillingException e) {
                                    }
                                }
                            });
                            IntentFilter filter = new IntentFilter(IabBroadcastReceiver.ACTION);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                registerReceiver(iapReceiver, filter, RECEIVER_EXPORTED);
                            } else {
                                registerReceiver(iapReceiver, filter);
                            }
                        }
                    }
                }
            });
        }
        //-- screens
        screenFactory = new ScreenFactory(this, ScreenFactory.ScreenSet.FIRST_SET);
        screenVersion = new Random().nextInt();
        // currentScreen is still null here, so the loading screen enters at once without a fade.
        setScene(ScreenFactory.Screen.LOADING);

        getWindowManager().getDefaultDisplay().getRotation();
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        started = true;
        // Cancels the notification recorded as showing and resets the record to -1.
        int prevNotif_id = progress.getPrefs().getInt("currentlyShownNotificationId", -1);
        if (prevNotif_id != -1) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancel(prevNotif_id);
            progress.getPrefs().put("currentlyShownNotificationId", -1);
        }
        // Index of the last notification entry: with 5 entries, 4 is stored.
        progress.getPrefs().put("prefsLastNotificationId", GService.NOTIFICATIONS.length - 1);

        refreshRemoteConfig();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();

        renderView.start();
        visible = true;
        resumed = true;

        refreshRemoteConfig();

        //-- enable alarms
        GService.scheduleAlarm(this);
        //-- open from notification
        Intent intent = getIntent();
        handleIntent(intent);
    }

    /**
     * Runs only once both started and resumed are true. It is called from onResume and again at
     * the end of initServices, so whichever happens last does the work. It also enters the current
     * screen if it is not active yet, which pairs with the onLeave in onPause.
     */
    private void refreshRemoteConfig() {
        if (!started || !resumed) {
            return;
        }
        if (currentScreen != null && !screenActive && !transitioning) {
            currentScreen.onEnter();
            // onEnter may itself start a screen change; the screen is marked active only if it did
            // not.
            if (!transitioning) {
                screenActive = true;
            }
        }

        try {
            if (remoteConfig.getFirebaseConfig() != null) {
                long cacheExpiration = 1800;
                remoteConfig.getFirebaseConfig().a(cacheExpiration).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()
                                && remoteConfig.getFirebaseConfig().b().getLastFetchStatus() == -1) {
                            remoteConfig.fetchConfig(AbGActivity.this);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Analytics.logException(this, e, true);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (iapHelper != null) {
                iapHelper.handleActivityResult(requestCode, resultCode, data);
            }

            // 9001 is the request code given to GmsErrorHelper.resolveError. Both flags are
            // cleared so a later failure can be resolved again. On success the client reconnects
            // and onGoogleSignedIn runs the pending callback; otherwise it runs here so the caller
            // is not left waiting.
            if (requestCode == 9001) {
                signInRequestedManually = false;
                signInInProgress = false;
                if (resultCode == RESULT_OK && googleClient != null && !googleClient.isConnecting()
                        && !googleClient.isConnected()) {
                    googleClient.connect();
                } else {
                    if (pendingSignInCallback != null) {
                        pendingSignInCallback.run();
                        pendingSignInCallback = null;
                    }
                }
            } else if (requestCode == 9009 && data != null) {
                if (data.hasExtra(Snapshots.EXTRA_SNAPSHOT_NEW)) {
                    UiHelper.showToast(this, "Not Supported");
                } else if (data.hasExtra(Snapshots.EXTRA_SNAPSHOT_METADATA)) {
                    SnapshotMetadata snapshotMetadata = data.getParcelableExtra(Snapshots.EXTRA_SNAPSHOT_METADATA);
                    String snapshotName = snapshotMetadata.getUniqueName();
                    loadSnapshot(snapshotName, true, true, maxSnapshotRetries);
                }
            }
            if (facebookCallbackManager != null) {
                facebookCallbackManager.a(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Analytics.logException(this, e, true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        handleIntent(intent);
        super.onNewIntent(intent);
    }

    /**
     * onResume can run before initServices has initialized analytics, hence the init here. An id
     * of -1 means the app was not opened from a notification.
     */
    private void handleIntent(Intent intent) {
        try {
            int notificationId = intent.getIntExtra("intentExtraNotificationId", -1);
            if (notificationId != -1) {
                Analytics.init(this);
                Analytics.trackEvent("Notification: App opened from notif ID = " + notificationId + ".");
                intent.removeExtra("intentExtraNotificationId");
            }
        } catch(RuntimeException e) {
        }
    }

    @Override
    public void onPause() {
        // Mirrors refreshRemoteConfig: onLeave is called only if the screen was entered and no
        // transition owns its lifecycle.
        resumed = false;
        renderView.stop();
        if (currentScreen != null && screenActive && !transitioning) {
            screenActive = false;
            currentScreen.onLeave(isFinishing());
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        visible = false;
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        if (activeDialog != null && activeDialog.isShowing()) {
            activeDialog.dismiss();
        }

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Connections are released at destroy, finishing or not; a stop for going to the
        // background keeps them.
        try {
            if (googleClient != null && googleClient.isConnected()) {
                googleClient.disconnect();
            }
            if (facebookProfileTracker != null && facebookProfileTracker.c()) {
                facebookProfileTracker.b();
            }
            if (iapHelper != null) {
                try {
                    iapHelper.dispose();
                } catch (Exception e) {}
                // Nulled so late billing callbacks see null and skip their work.
                iapHelper = null;
            }
            if (iapReceiver != null) {
                unregisterReceiver(iapReceiver);
                iapReceiver = null;
            }
        } catch (RuntimeException e) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open dialog takes the back press first; only then does the screen see it.
        if (!dismissOverlay(false)) {
            popScreen(true);
        }
    }

    /**
     * forceDismiss true dismisses, false hides. Returns whether a DialogManager handled it, false
     * when none exists.
     */
    private boolean dismissOverlay(boolean forceDismiss) {
        DialogManager m = DialogManager.getInstance();
        if (m != null) {
            return forceDismiss ? m.dismiss() : m.hide(false, true);
        } else {
            return false;
        }
    }

    public Bitmap getScreenshot() {
        return screenshot;
    }

    @Override
    public GameHost.SceneFactory getSceneFactory() {
        return screenFactory;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void goBack() {
        popScreen(false);
    }

    /**
     * entrySpecific is true for back presses: the current screen may consume the back itself
     * through handleBack, and a null current screen also stops here. goBack() passes false, so it
     * always pops. An empty stack finishes the activity.
     */
    private void popScreen(final boolean entrySpecific) {
        dismissOverlay(true);
        UiHelper.runOnUiThread(new Runnable() {
            public void run() {
                // on a back press the current screen may handle it itself
                if (entrySpecific && (currentScreen == null ||
                        currentScreen.handleBack(AbGActivity.this))) {
                    return;
                }
                // don't mess with screen change animation
                if (transitioning) {
                    return;
                }
                // bail if there's no stack to pop
                if (screenStack.isEmpty()) {
                    finish();
                    return;
                }

                // mark in transition
                transitioning = true;
                screenActive = false;
                Callback onDone = new Callback() {
                    public void run() {
                        currentScreen.onLeave(true);
                        loadingState = currentScreen.getType();
                        // bail if there's nothing to go back to now
                        if (screenStack.isEmpty()) {
                            finish();
                            return;
                        }

                        // go back to the previous scene as the next one
                        currentScreen = screenStack.removeLast();
                        screenVersion++;
                        getInputEvents().getTouches();
                        getInputEvents().clearKeys();

                        currentScreen.onEnter();
                        screenActive = true;
                        transitioning = false;
                        // don't start animation until next onDrawFrame
                        renderView.setOnDrawFrameCallbackOnce(new Callback() {
                            public void run() {
                                UiHelper.fadeScreen(false, AbGActivity.this, null);
                            }
                        });
                        Analytics.trackScreen(currentScreen.getType().name());
                    }
                };
                UiHelper.fadeScreen(true, AbGActivity.this, onDone);
            }
        });
    }

    /*
     * GameHost Interface
     */

    @Override
    public synchronized void setScene(ScreenFactory.Screen screen) {
        changeScreen(screen, false);
    }

    /**
     * replaceStack true drops the previous screen instead of pushing it. An opaque previous screen
     * is never pushed. Throws if called before initServices has created the factory. If the
     * factory returns the instance already current, nothing happens.
     */
    public synchronized void changeScreen(final ScreenFactory.Screen screen, final boolean replaceStack) {
        dismissOverlay(true);
        if (screenFactory == null) {
            throw new IllegalStateException("screenFactory isn't created yet.");
        }
        // don't mess with screen change animation
        if (transitioning) {
            return;
        }

        final Screen next = screenFactory.createScene(screen);
        if (next != currentScreen) {
            final Screen previous = currentScreen;
            // mark in transition
            transitioning = true;
            // Cleared before the fade so that onPause during the fade does not call onLeave on a
            // screen that onDone will leave again.
            screenActive = false;
            UiHelper.runOnUiThread(new Runnable() {
                public void run() {
                    for (Screen oldScreen : screenStack) {
                        if (screen.equals(oldScreen.getType())) {
                        }
                    }
                    Callback onDone = new Callback() {
                        public void run() {
                            // Done once, on the first screen change, before any screen enters.
                            if (!UiHelper.textureSizeKnown) {
                                UiHelper.initTextureLimit();
                            }
                            if (previous != null) {
                                previous.onLeave(false);
                                loadingState = previous.getType();
                                if (!replaceStack && !previous.isOpaque()) {
                                    screenStack.add(previous);
                                }
                            }
                            currentScreen = next;
                            // Bumped, and input cleared, so events queued for the old screen are
                            // not delivered to the new one.
                            screenVersion++;
                            getInputEvents().getTouches();
                            getInputEvents().clearKeys();

                            currentScreen.onEnter();
                            screenActive = true;
                            transitioning = false;
                            if (previous != null) {
                                // don't start animation until next onDrawFrame
                                renderView.setOnDrawFrameCallbackOnce(new Callback() {
                                    public void run() {
                                        UiHelper.fadeScreen(false, AbGActivity.this, null);
                                    }
                                });
                            }
                            Analytics.trackScreen(currentScreen.getType().name());
                        }
                    };
                    // The first screen (no previous) enters at once, with neither fade-out nor
                    // fade-in.
                    if (previous == null) {
                        onDone.run();
                    } else {
                        UiHelper.fadeScreen(true, AbGActivity.this, onDone);
                    }
                }
            });
        }
    }

    public Screen getCurrentScreen() {
        return currentScreen;
    }

    @Override
    public int getScreenVersion() {
        return screenVersion;
    }

    public boolean isScreenActive() {
        return screenActive;
    }

    /**
     * Returns the tracking flag chosen in initServices, false until then.
     */
    @Override
    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    @Override
    public GameProgress getPipeState() {
        return progress;
    }

    @Override
    public GRendererView.InputEvents getInputEvents() {
        return renderView.getInputEvents();
    }

    @Override
    public void resume() {
        GameAssets.init(this);
        progress.initLevels();
    }

    /**
     * Returns the installed versionCode, or -1 if the package lookup fails.
     */
    @Override
    public int getVersionCode() {
        int version;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            version = -1;
        }
        return version;
    }

    @Override
    public float getScale(boolean boardOnly) {
        return getDensityScale(boardOnly, getResources(), screenWidth);
    }

    @Override
    public StringPredicate getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Posted to the UI thread because doPurchase starts the billing UI. No consumption follows the
     * purchase.
     */
    @Override
    public void purchase(final String sku, final Callback onPurchased) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doPurchase(sku, onPurchased, false, null);
            }
        });
    }

    @Override
    public void purchaseAndConsume(final String sku, final Callback onPurchased,
                                   final Callback onConsumed) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doPurchase(sku, onPurchased, true, onConsumed);
            }
        });
    }

    /**
     * Requires the concrete activity to be a GActivity; the casts fail otherwise.
     * consumeOnPurchase true consumes right after a successful purchase and runs
     * onNoPurchaseFallback when that consumption succeeds.
     */
    private void doPurchase(final String actionId, final Callback onPurchaseSuccess,
                            final boolean consumeOnPurchase, final Callback onNoPurchaseFallback) {
        final String skuKey = actionId;

        boolean disablePurchases = ((GActivity) this).arePurchasesDisabled();
        // With purchases disabled, success and fallback both run at once, and no billing flow
        // starts.
        if (disablePurchases) {
            // purchases disabled: run both callbacks
            if (onPurchaseSuccess != null)
                onPurchaseSuccess.run();
            if (onNoPurchaseFallback != null)
                onNoPurchaseFallback.run();
            return;
        }

        // launch the purchase UI flow, completion is reported to the listener
        if (iapHelper != null) {
            // If setup is unfinished or failed, nothing runs; the case is only reported.
            if (!iapHelper.isSetupDone()) {
                Analytics.logException(this,
                        new RuntimeException("Not starting IAP purchase flow, setup is NOT COMPLETED (did fail = " + iapSetupFailed),
                        false);
                return;
            }
            try {
                BillingHelper.PurchaseListener listener = new BillingHelper.PurchaseListener() {
                    @Override
                    public void onPurchaseFinished(BillingResult result, Purchase info) {
                        if (iapHelper != null && result.isSuccess()) {
                            ((GActivity) AbGActivity.this).addDollarsSpent(skuKey);
                            Analytics.trackEvent("Purchase successful: " + skuKey);
                            if (onPurchaseSuccess != null)
                                onPurchaseSuccess.run();
                            if (consumeOnPurchase) {
                                consumePurchase(info, onNoPurchaseFallback);
                            }
                        }
                    }
                };

                // The purchase result arrives through onActivityResult, which passes every result
                // to the billing helper.
                iapHelper.launchPurchaseFlow(this, skuKey, 999, listener, skuKey);
            } catch (com.torderen.tool.iapgooglev3.BillingException e) {
            }
        }
    }

    /**
     * whenDone runs only when consumption succeeds. If the helper was disposed meanwhile, whenDone
     * runs and then an IllegalStateException is thrown.
     */
    public void consumePurchase(final Purchase info, final Callback whenDone) {
        if (iapHelper != null) {
            BillingHelper.ConsumeListener listener = new BillingHelper.ConsumeListener() {
                @Override
                public void onConsumeFinished(Purchase purchase, BillingResult result) {
                    if (iapHelper == null) {
                        if (whenDone != null)
                            whenDone.run();
                        throw new IllegalStateException("Received onConsumeFinished callback when iapHelperIfAny == null");
                    }
                    if (result.isSuccess()) {
                        if (whenDone != null)
                            whenDone.run();
                    }
                }
            };
            try {
                iapHelper.consumeAsync(info, listener);
            } catch (com.torderen.tool.iapgooglev3.BillingException e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The callback is removed before it runs, whatever the grant result, so it runs at most
        // once per request code.
        if (pendingPermissionCallbacks.containsKey(requestCode)) {
            GameHost.Callback callback = pendingPermissionCallbacks.get(requestCode);
            pendingPermissionCallbacks.remove(requestCode);
            callback.run();
        }
    }


    private void initGoogleApi() {
        // Create the Google Api Client with access to Games and Drive
        googleClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        onGoogleSignedIn(bundle);
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                        // After a suspension the client reconnects.
                        googleClient.connect();
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                        handleSignInFailure(connectionResult);
                    }
                })
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .addApi(Drive.API).addScope(Drive.SCOPE_APPFOLDER)
                .build();
        // Set after a manual sign-in ends connected; it lets the next automatic connection failure
        // show resolution UI once.
        resolveInitSignIn = progress.getPrefs().getBoolean("prefResolveInitSignInGoogleApi", false);

        boolean onlySignInManuallyIntoGoogleApi =
                progress.getPrefs().getBoolean("prefOnlySignInManuallyIntoGoogleApi", false);
        // The client connects automatically unless the player signed out non-passively, which sets
        // prefOnlySignInManuallyIntoGoogleApi.
        if (!onlySignInManuallyIntoGoogleApi) {
            if (!googleClient.isConnecting() && !googleClient.isConnected()) {
                googleClient.connect();

                startBackgroundSignIn();
            }
        }

    }

    /**
     * After 7000 ms, if not connected, it tries a passive sign-in; if still not connected after
     * that, another one 500 ms later. The analytics events are sent only on the first launch ever,
     * because the pref is cleared here. SUCCESS-0, -1 and -2 record the stage at which the client
     * was found connected.
     */
    private void startBackgroundSignIn() {
        final boolean log;

        if (getPipeState().getPrefs().getBoolean("prefStartInitAttemptToSigninInBg", true)) {
            getPipeState().getPrefs().put("prefStartInitAttemptToSigninInBg", false);
            log = true;
            Analytics.trackEvent("(v2)Init google signin in bg - STARTED");
        } else {
            log = false;
        }

        UiHelper.runDelayed(new Runnable() {
            public void run() {
                if (!isSignedIn()) {
                    setSignedIn(true, true, new GameHost.Callback() {
                        @Override
                        public void run() {
                            if (!isSignedIn()) {
                                UiHelper.runDelayed(new Runnable() {
                                    public void run() {
                                        setSignedIn(true, true, new GameHost.Callback() {
                                            @Override
                                            public void run() {
                                                if (log) {
                                                    if (!isSignedIn()) {
                                                        Analytics.trackEvent("(v2)Init google signin in bg - FAILED");
                                                    } else {
                                                        Analytics.trackEvent("(v2)Init google signin in bg - SUCCESS-2");
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }, 500, false, AbGActivity.this);
                            } else {
                                if (log) {
                                    Analytics.trackEvent("(v2)Init google signin in bg - SUCCESS-1");
                                }
                            }
                        }
                    });
                } else {
                    if (log) {
                        Analytics.trackEvent("(v2)Init google signin in bg - SUCCESS-0");
                    }
                }
            }
        }, 7000, false, this);
    }

    /**
     * Order: load the snapshot and write the merged progress back, load achievements, submit scores
     * stored while signed out, then run the pending callback (only for the current instance) and
     * notify the subclass.
     */
    private void onGoogleSignedIn(Bundle connectionHint) {
        currentPlayer = Games.Players.getCurrentPlayer(googleClient);

        if (shouldLoadSnapshot()) {
            loadSnapshot(saveSlotName, true, true, maxSnapshotRetries);
        }

        loadAchievements(false);

        String[] leaderboardIds = getLeaderboardIds();
        if (leaderboardIds != null) {
            // Created once per activity, before any stored score is submitted, because a
            // successful submit calls showGlobalRanking on it.
            if (leaderboardRanks == null) {
                leaderboardRanks = new LeaderboardRanks(leaderboardIds);
            }
            //submit a score if waiting
            for (String id : leaderboardIds) {
                long score = getPipeState().getPrefs().getLong(scorePrefPrefix + (id), -1L);
                if (score != -1L) {
                    submitScore(id, score, false);
                    // Cleared once the submit has been started, not after it succeeds.
                    getPipeState().getPrefs().put(scorePrefPrefix + (id), -1L);
                }
            }
        }
        if (pendingSignInCallback != null && this == instance) {
            pendingSignInCallback.run();
            pendingSignInCallback = null;
        }
        onSignedInReady();
    }

    /**
     * Resolution UI is shown only for a manual sign-in or when resolveInitSignIn is set. Both
     * flags are consumed, so it is offered once. Other failures just run the pending callback.
     * signInInProgress blocks re-entry while the resolution activity is open; onActivityResult
     * clears it.
     */
    private void handleSignInFailure(ConnectionResult connectionResult) {
        if (signInInProgress) {
            return;
        }
        if (signInRequestedManually || resolveInitSignIn) {
            signInRequestedManually = false;
            resolveInitSignIn = false;
            // Attempt to resolve the connection failure
            signInInProgress = true;
            if (!GmsErrorHelper.resolveError(this, googleClient, connectionResult,
                    9001,
                    getString(R.string.google_api_signin_other_error))) {
                signInInProgress = false;
                if (pendingSignInCallback != null && this == instance) {
                    pendingSignInCallback.run();
                    pendingSignInCallback = null;
                }
            }
        } else {
            if (pendingSignInCallback != null && this == instance) {
                pendingSignInCallback.run();
                pendingSignInCallback = null;
            }
        }
    }

    /*
     * Google API abstractions
     */

    @Override
    public boolean isSignedIn() {
        return googleClient != null && googleClient.isConnected();
    }

    /**
     * signIn true connects. A non-passive sign-in marks the attempt as manual, clears the
     * manual-only preference, and wraps the callback so that a connected result sets
     * prefResolveInitSignInGoogleApi. signIn false signs out and disconnects; non-passive sign-out
     * sets manual-only so the next launch does not connect by itself. There the callback runs
     * synchronously.
     */
    @Override
    public void setSignedIn(boolean signIn, boolean passive, final GameHost.Callback callback) {
        if (signIn) {
            pendingSignInCallback = callback;
            if (!passive) {
                signInRequestedManually = true;
                progress.getPrefs().put("prefOnlySignInManuallyIntoGoogleApi", false);
                pendingSignInCallback = new GameHost.Callback() {
                    public void run() {
                        if (isSignedIn()) {
                            // will resolve errors the next time we start
                            progress.getPrefs().put("prefResolveInitSignInGoogleApi", true);
                        }
                        if (callback != null) {
                            callback.run();
                        }
                    }
                };
            }
            googleClient.connect();
        } else {
            signInRequestedManually = false;
            try {
                Games.signOut(googleClient);
            } catch (Exception ex) {}
            googleClient.disconnect();

            if (!passive) {
                progress.getPrefs().put("prefOnlySignInManuallyIntoGoogleApi", true);
            }
            if (callback != null) {
                callback.run();
            }
        }
    }

    /*
     * Snapshot loading
     */

    // opens the snapshot, optionally passes its data to onSnapshotLoaded and writes the current data back
    private void loadSnapshot(final String snapshotName, final boolean load, final boolean save, final int retries) {
        if (snapshotName == null || !isSignedIn()) {
            return;
        }
        new AsyncTask<Void, Void, Void>() {

            // Open the saved game using its name.
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    if (isSignedIn()) {
                        Snapshots.OpenSnapshotResult result = Games.Snapshots.open(googleClient, snapshotName, true).await();
                        // Checked again after the blocking open, because the client can disconnect
                        // while waiting.
                        if (isSignedIn()) {
                            if (!result.getStatus().isSuccess()) {
                                if (result.getStatus().getStatusCode() == 4004) {
                                    Snapshot snapshot = pickNewerSnapshot(result.getSnapshot(), result.getConflictingSnapshot());
                                    // resolve the conflict with the preferred snapshot
                                    if (result.getConflictId() != null && snapshot != null) {
                                        Games.Snapshots.resolveConflict(googleClient, result.getConflictId(), snapshot).await();
                                    }
                                    if (retries > 0) {
                                        loadSnapshot(snapshotName, load, save, retries - 1);
                                    }
                                }
                            } else {
                                Snapshot snapshot = result.getSnapshot();
                                Snapshots.CommitSnapshotResult commitResult;
                                String json;
                                try {
                                    // Unreadable contents abandon both the load and the save.
                                    json = new String(snapshot.getSnapshotContents().readFully(), "UTF-8");
                                } catch (Exception e) {
                                    return null;
                                }
                                if (load) {
                                    if (json != null) {
                                        // Empty contents are not passed on.
                                        if (json.length() > 0) {
                                            onSnapshotLoaded(json);
                                        }
                                    }
                                }
                                // The write happens after onSnapshotLoaded, so getSnapshotData
                                // sees the state after loading.
                                if (save) {
                                    String content = getSnapshotData();
                                    snapshot.getSnapshotContents().writeBytes(content.getBytes("UTF-8"));
                                    SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder()
                                            .setDescription(getString(R.string.devName))
                                            .build();
                                    commitResult = Games.Snapshots.commitAndClose(googleClient, snapshot, metadataChange).await();
                                    if (!commitResult.getStatus().isSuccess()) {
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Analytics.logException(AbGActivity.this, e, false);
                }
                return null;
            }
        }.execute();
    }

    /**
     * When one side cannot be read, the other wins; if both fail, conflictingSnapshot is returned.
     * Otherwise isSnapshotBetter(mine, server) true keeps the first.
     */
    private Snapshot pickNewerSnapshot(Snapshot snapshot, Snapshot conflictingSnapshot) {
        String mine;
        String server;
        try {
            mine = new String(snapshot.getSnapshotContents().readFully(), "UTF-8");
        } catch (Exception e) {
            return conflictingSnapshot;
        }
        try {
            server = new String(conflictingSnapshot.getSnapshotContents().readFully(), "UTF-8");
        } catch (Exception e) {
            return snapshot;
        }
        if (isSnapshotBetter(mine, server)) {
            return snapshot;
        } else {
            return conflictingSnapshot;
        }
    }

    /*
     * Achievements
     */

    @Override
    public boolean unlockAchievement(String id) {
        boolean signedIn = isSignedIn();
        if (signedIn) {
            Games.Achievements.unlock(googleClient, id);
        }
        return signedIn;
    }

    /**
     * When signed out, a manual sign-in comes first, and the achievements screen opens only if
     * connected and still the current instance.
     */
    @Override
    public void showAchievements() {
        GameHost.Callback onShow = new GameHost.Callback() {
            @Override
            public void run() {
                if (isSignedIn() && AbGActivity.this == instance) {
                    startActivityForResult(
                            Games.Achievements.getAchievementsIntent(googleClient), 9101);
                }
            }
        };

        if (isSignedIn()) {
            onShow.run();
        } else {
            setSignedIn(true, false, onShow);
        }
    }

    /**
     * The buffer is released after onAchievementsLoaded returns; the subclass must not keep it.
     */
    private void loadAchievements(final boolean forceRemoteRefresh) {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    Achievements.LoadAchievementsResult result;
                    if (isSignedIn()) {
                        result = Games.Achievements.load(googleClient, forceRemoteRefresh).await();
                        if (result.getStatus().isSuccess()) {
                            AchievementBuffer buffer = result.getAchievements();
                            onAchievementsLoaded(buffer);
                            buffer.release();
                        }
                        result.release();
                    }
                } catch (Exception e) {
                    Analytics.logException(AbGActivity.this, e, false);
                }
                return null;
            }
        }.execute();
    }

    /*
     * Leaderboards
     */

    public void submitScore(final String leaderboardId, final long score, final boolean immediate) {
        if (leaderboardId == null)return;
        if (score < 0L) {
            return;
        }
        if (isSignedIn()) {
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    if (isSignedIn()) {
                        try {
                            PendingResult<Leaderboards.SubmitScoreResult> result;
                            result = (Games.Leaderboards.submitScoreImmediate(googleClient, leaderboardId, score));
                            Leaderboards.SubmitScoreResult scoreResult = result.await();
                            if (scoreResult.getStatus().isSuccess()) {
                                leaderboardRanks.showGlobalRanking(leaderboardId, immediate);
                            }
                            scoreResult.release();
                        } catch (Exception e) {
                            Analytics.logException(AbGActivity.this, e, false);
                        }
                    }
                    return null;
                }
            }.execute();
        } else {
            long prevScore = getPipeState().getPrefs().getLong(scorePrefPrefix + (leaderboardId), -1L);
            if (score > prevScore) {
                // not signed in: keep the score to submit on sign-in
                getPipeState().getPrefs().put(scorePrefPrefix + (leaderboardId), score);
            }
        }
    }

    /*
     * Facebook integration
     */

    private void initFacebook() {
        try {
            k.a(getApplicationContext());
            com.facebook.a.g.a(getApplication());
            facebookCallbackManager = com.facebook.d.a_2.a();
            shareDialog = new com.facebook.share.a.a_2(this);
            pendingShareAction = null;
            pendingLoginAction = null;
            facebookProfileTracker = new v() {
                @Override
                protected void a(Profile oldProfile, Profile newProfile) {
                    if (isFacebookLoggedIn()) {
                        facebookProfile = newProfile;
                    } else {
                        facebookProfile = null;
                    }
                    onFacebookProfileChanged();
                }
            };

            com.facebook.login.f.a().a(facebookCallbackManager, new com.facebook.f<com.facebook.login.g>() {
                @Override
                public void a(com.facebook.login.g loginResult) {
                    if (AccessToken.a().h().size() > 0) {
                        loginFacebook(false, null);
                        UiHelper.showToast(AbGActivity.this, "Log in failed - permission denied");
                    } else {
                        if (pendingLoginAction != null) {
                            pendingLoginAction.run();
                            pendingLoginAction = null;
                        }
                        try {
                            GraphRequest request = GraphRequest.a(
                                    loginResult.a(),
                                    new GraphRequest.c() {
                                        @Override
                                        public void a(
                                                JSONObject object,
                                                p response) {
                                            Log.e("LoginActivity", response.toString());
                                            try {
                                                Log.w("resp-email", object.getString("email"));
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                            Bundle parameters = new Bundle();
                            parameters.putString("fields", "id,name,email");
                            request.a(parameters);
                            request.j();
                            // request the user's friends
                            final GraphRequest friendsRequest = new GraphRequest(
                                    AccessToken.a(),
                                    "/" + AccessToken.a().l() + "/friends",
                                    null,
                                    q.GET,
                                    new GraphRequest.b() {
                                        @Override
                                        public void a(p response) {
                                            try {
                                                Log.w("A", "" + response);
                                                Log.w("B", "" + response.b());
                                                Log.w("C", "" + response.b().getJSONArray("data"));
                                                JSONArray friends = response.b().getJSONArray("data");
                                                for (int i = 0; i < friends.length(); i++) {
                                                    Log.e("Friend " + i, friends.get(i).toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                            );
                            friendsRequest.j();
                        } catch (Exception e) {
                        }
                    }
                }

                @Override
                public void a() {
                    UiHelper.showToast(AbGActivity.this, "Log in failed");
                }

                @Override
                public void a(com.facebook.h exception) {
                    UiHelper.showToast(AbGActivity.this, "Log in failed - error");
                }
            });

            com.facebook.f<com.facebook.share.a_2.a_3> callback = new com.facebook.f<com.facebook.share.a_2.a_3>() {
                @Override
                public void a() {
                    // Whether pendingShareAction is set is what labels the event "link" or
                    // "bitmap".
                    Analytics.trackEvent("Sharing " + (pendingShareAction != null ? "link" : "bitmap") + " on Facebook - CANCELED");
                }

                @Override
                public void a(com.facebook.h error) {
                    Analytics.trackEvent("Sharing " + (pendingShareAction != null ? "link" : "bitmap") + " on Facebook - ERROR");
                }

                @Override
                public void a(com.facebook.share.a_2.a_3 result) {
                    result.a();
                    Analytics.trackEvent("Sharing " + (pendingShareAction != null ? "link" : "bitmap") + " on Facebook - SUCCESS");
                    if (pendingShareAction != null) {
                        pendingShareAction.run();
                        pendingShareAction = null;
                    }
                }
            };

            shareDialog.a(facebookCallbackManager, callback);
        } catch (NoClassDefFoundError e) {
        } catch (Exception e) {
        }
    }

    private void onFacebookProfileChanged() {
    }

    /**
     * Apart from the check, after a profile is found it calls loginFacebook(false, null) on both
     * paths that return false.
     */
    public boolean isFacebookLoggedIn() {
        if (Profile.a() == null) {
            return false;
        }
        AccessToken token = AccessToken.a();
        if (token == null) {
            loginFacebook(false, null);
            return false;
        } else {
            if (token.m() || token.h().size() > 0) {
                loginFacebook(false, null);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * With doLogin false, whenLoginDone is ignored and pendingLoginAction keeps its previous
     * value.
     */
    public void loginFacebook(boolean doLogin, GameHost.Callback whenLoginDone) {
        if (doLogin) {
            this.pendingLoginAction = whenLoginDone;
            com.facebook.login.f.a().a(this, FACEBOOK_READ_PERMISSIONS);
        } else {
            com.facebook.login.f.a().b();
        }
    }

    public void sharePhotoOnFacebook(Bitmap bitmap) {
        if (com.facebook.share.a.a_2.a(SharePhotoContent.class)) {
            SharePhotoContent.a_2 contentBuilder = new SharePhotoContent.a_2();
            contentBuilder.a(new SharePhoto.a_2()
                    .a(bitmap)
                    .c());
            shareDialog.a(contentBuilder.a());
        }
    }

    public abstract float getDensityScale(boolean boardOnly, Resources resources, float screenWidth);

    protected abstract void onAchievementsLoaded(AchievementBuffer buffer);

    protected abstract void onPurchaseVerified(Inventory inv);

    protected abstract void onSnapshotLoaded(String data);

    protected abstract boolean isSnapshotBetter(String mine, String server);

    protected abstract Map<String, Object> getTrackingParams();

    protected abstract String getAppId();

    protected abstract ArrayList<String> getPurchaseSkus();

    protected abstract void onSignedInReady();

    protected abstract boolean shouldLoadSnapshot();

    protected abstract String getSnapshotData();

    protected abstract String[] getLeaderboardIds();

    protected abstract void onRanksRefreshed();

    /**
     * Per leaderboard an Integer[3][2] indexed [timeSpan][collection]. Only timeSpan 1..2 and
     * collection 0..1 are filled here, and null means not loaded yet.
     */
    protected class LeaderboardRanks {

        private final String[] leaderboardIds;
        /*
		 * [span][collection]
		 */
        private final HashMap<String, Integer[][]> ranksByLeaderboard;

        public LeaderboardRanks(String[] leaderboardIds) {
            if (leaderboardIds == null) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < leaderboardIds.length; i++) {
                if (leaderboardIds[i] == null) {
                    throw new IllegalStateException();
                }
            }
            this.leaderboardIds = leaderboardIds;

            ranksByLeaderboard = new HashMap<String, Integer[][]>();
            for (int i = 0; i < this.leaderboardIds.length; i++) {
                String name = this.leaderboardIds[i];
                ranksByLeaderboard.put(name, new Integer[3][2]);
            }
        }

        /**
         * Needs the player's display name, or it returns before notifying. It compares rank [1][0]
         * before and after reloading; with major set, a toast appears when that rank becomes known
         * or drops: 57 to 42 shows 42. Unless that early return is taken, onRanksRefreshed runs at
         * the end even after an exception.
         */
        public void showGlobalRanking(final String leaderboardId, final boolean major) {
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        String playerName = null;
                        if (currentPlayer != null) {
                            playerName = currentPlayer.getDisplayName();
                        }
                        if (playerName == null) {
                            return null;
                        }
                        Integer[][] ranks = ranksByLeaderboard.get(leaderboardId);
                        Integer prevTotal = ranks[1][0];
                        for (int span = 1; span <= 2; span++) {
                            for (int collect = 0; collect <= 1; collect++) {
                                String rank = loadRank(ranks, leaderboardId, playerName, span, collect);
                                if (major && rank != null && span == 1 && collect == 0) {
                                    Integer currTotal = ranks[1][0];
                                    if (((prevTotal == null && currTotal != null) || (prevTotal != null && currTotal < prevTotal))
                                            && AbGActivity.this == instance) {
                                        UiHelper.showToast(AbGActivity.this,
                                                Html.fromHtml("Your new global ranking: <big><b>" + rank + "</b></big>"),
                                                true);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Analytics.logException(AbGActivity.getInstance(), e, false);
                    }
                    notifyRanksRefreshed();
                    return null;
                }
            }.execute();
        }

        private void notifyRanksRefreshed() {
            if (AbGActivity.this == instance) {
                onRanksRefreshed();
            }
        }

        /**
         * Loads one player-centered score with a forced reload and matches it by display name. It
         * stores the numeric rank and returns the display form, or null. Status code 3 is accepted
         * as well as success.
         */
        private String loadRank(Integer[][] ranks, String leaderboardId, String playerName,
                                int timeSpan, int collection) {
            String result = null;
            if (isSignedIn()) {
                Leaderboards.LoadScoresResult scoreResult = Games.Leaderboards.loadPlayerCenteredScores(googleClient, leaderboardId, timeSpan, collection, 1, true).await();
                if (scoreResult.getStatus().isSuccess() || scoreResult.getStatus().getStatusCode() == 3) {
                    LeaderboardScoreBuffer buffer = scoreResult.getScores();
                    if (buffer != null) {
                        for (int i = 0; i < buffer.getCount(); i++) {
                            LeaderboardScore score = buffer.get(i);
                            if (score != null && score.getScoreHolderDisplayName().equals(playerName)) {
                                ranks[timeSpan][collection] = (int) score.getRank();
                                result = score.getDisplayRank();
                            }
                        }
                        buffer.release();
                    }
                }
                scoreResult.release();
            }
            return result;
        }

    }
}

package com.torderen.flow.free.connect.pipe;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.google.android.gms.games.achievement.AchievementBuffer;
import com.torderen.AbGActivity;
import com.torderen.flow.free.connect.pipe.levels.MainMenuScreen;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.tool.Analytics;
import com.torderen.tool.UiHelper;
import com.torderen.tool.iapgooglev3.Inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import ads.AdService;

/**
 * The launcher activity: the game's side of the engine's activity (sizes, purchases, cloud save,
 * achievements, leaderboard, ads and sharing).
 */
public class GActivity extends AbGActivity {
    public static final String SKU_REMOVE_ADS = "com.torderen.flow.free.connect.pipe.iap.removeads";
    public static final String SKU_COINS = "com.torderen.flow.free.connect.pipe.iap.coins";
    public static final int COINS_PACK = 1000;
    /**
     * Total solved levels.
     */
    public static final String LEADERBOARD_SOLVED = "leaderboard_total_solved";
    private static final String SOLVED_PREFIX = "prefLevelSolved_";

    /**
     * boardOnly gives the layout scale of a 320 unit wide design, otherwise the display density.
     */
    @Override
    public float getDensityScale(boolean boardOnly, Resources resources, float screenWidth) {
        return boardOnly ? screenWidth / 320f : resources.getDisplayMetrics().density;
    }

    /**
     * The buffer holds the achievements unlocked online, e.g. on another device; they are
     * unlocked here too.
     */
    @Override
    protected void onAchievementsLoaded(AchievementBuffer buffer) {
        Achievement2[] all = getPipeState().getAchievements();
        for (int i = 0; i < buffer.getCount(); i++) {
            Achievement2.registry.get(buffer.get(i).getAchievementId()).tryUnlock(true, all);
        }
    }

    /**
     * Restores purchases: remove-ads turns ads off; a coin pack left unconsumed is consumed and
     * credited.
     */
    @Override
    protected void onPurchaseVerified(Inventory inv) {
        if (inv.hasPurchase(SKU_REMOVE_ADS)) {
            getPipeState().setAdsRemoved(true);
        }
        if (inv.hasPurchase(SKU_COINS)) {
            consumePurchase(inv.getPurchase(SKU_COINS), () -> Dialogs.earnCoins(this, COINS_PACK));
        }
    }

    /**
     * Merges cloud data (see getSnapshotData): solved levels are added, coins take the larger
     * count, and the solved counts are rebuilt once the levels are loaded.
     */
    @Override
    protected void onSnapshotLoaded(String data) {
        String[] rows = data.split("\n");
        GameProgress.setNumCoins(Math.max(GameProgress.getNumCoins(), Integer.parseInt(rows[0])));
        for (int i = 1; i < rows.length; i++) {
            getPipeState().getPrefs().put(rows[i], true);
        }
        if (getCurrentScreen() != null && getCurrentScreen().getType() != ScreenFactory.Screen.LOADING) {
            getPipeState().initLevels();
        }
    }

    /**
     * The save with more solved levels wins.
     */
    @Override
    protected boolean isSnapshotBetter(String mine, String server) {
        return mine.split("\n").length >= server.split("\n").length;
    }

    /**
     * Remote config defaults.
     */
    @Override
    protected Map<String, Object> getTrackingParams() {
        return Collections.<String, Object>singletonMap("dont_show_banners", false);
    }

    @Override
    protected String getAppId() {
        return getPackageName();
    }

    @Override
    protected ArrayList<String> getPurchaseSkus() {
        return new ArrayList<>(Arrays.asList(SKU_REMOVE_ADS, SKU_COINS));
    }

    @Override
    protected void onSignedInReady() {
        updateState();
    }

    @Override
    protected boolean shouldLoadSnapshot() {
        return true;
    }

    /**
     * The coin count, then one solved-level key per line.
     */
    @Override
    protected String getSnapshotData() {
        StringBuilder data = new StringBuilder().append(GameProgress.getNumCoins());
        for (Map.Entry<String, ?> entry : getSharedPreferences("GamePrefs", MODE_PRIVATE).getAll().entrySet()) {
            if (entry.getKey().startsWith(SOLVED_PREFIX) && Boolean.TRUE.equals(entry.getValue())) {
                data.append('\n').append(entry.getKey());
            }
        }
        return data.toString();
    }

    @Override
    protected String[] getLeaderboardIds() {
        return new String[] {LEADERBOARD_SOLVED};
    }

    /**
     * No screen shows ranks; the new global rank is only toasted.
     */
    @Override
    protected void onRanksRefreshed() {
    }

    @Override
    public void onMessage(int code, int arg1, String message) {
        UiHelper.showToast(this, message);
    }

    /**
     * There is one language, so keys are the texts.
     */
    @Override
    public String translate(String key) {
        return key;
    }

    @Override
    public void onStart2() {
    }

    @Override
    public void onStop2() {
    }

    @Override
    public boolean isAlive() {
        return !isFinishing();
    }

    @Override
    public boolean isAdReady() {
        return !getPipeState().isAdsRemoved() && AdService.isRewardedReady();
    }

    /**
     * Shares the rows top..bottom of the current frame on Facebook.
     */
    @Override
    public void shareScreenshot(int top, int bottom, String label) {
        final Bitmap crop = Bitmap.createBitmap(getScreenshot(), 0, top, getScreenshot().getWidth(), bottom - top);
        Analytics.trackEventWithLabel("Share screenshot", "Facebook", label);
        runOnUiThread(() -> sharePhotoOnFacebook(crop));
    }

    /**
     * Purchases always go through the billing store.
     */
    public boolean arePurchasesDisabled() {
        return false;
    }

    /**
     * Keeps the total spent, in cents, for analytics.
     */
    public void addDollarsSpent(String sku) {
        int cents = getPipeState().getPrefs().getInt("prefCentsSpent", 0) + (SKU_COINS.equals(sku) ? 99 : 199);
        getPipeState().getPrefs().put("prefCentsSpent", cents);
        Analytics.trackEventWithLabel("Dollars spent", "Purchase", String.valueOf(cents / 100f));
    }

    /**
     * Settings' refresh after a sign-in toggle; the same as updateState.
     */
    public void buildGoogleApiClient() {
        updateState();
    }

    /**
     * After the sign-in state changed, the main menu shows or hides its Google Games button.
     */
    public void updateState() {
        if (getCurrentScreen() instanceof MainMenuScreen) {
            MainMenuScreen menu = (MainMenuScreen) getCurrentScreen();
            menu.updateSignInState();
            menu.execute();
        }
    }
}

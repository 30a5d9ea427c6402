/*
 * Checks the activity's billing, Facebook, notification, remote config and analytics paths. The
 * static state of those classes (granted and approved purchases, published config values, shared
 * posts, the current token and profile) is cleared after each test. A purchase is started on the
 * activity or the progress object, answered with game.answerStore, and then awaited by stepping
 * the game. Analytics are checked through log lines under the Analytics tag.
 */
package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.android.vending.billing.BillingStore;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GService;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.tool.iapgooglev3.IabBroadcastReceiver;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

/** Billing, Facebook, notifications, remote config and analytics, driven through the activity against the stand-ins. */
public class ServicesTest extends GameTestBase {
    private static final String REMOVE_ADS = GActivity.SKU_REMOVE_ADS, COINS = GActivity.SKU_COINS;

    /**
     * Clears the static state between tests, so one test's purchases, config or login do not carry
     * into the next.
     */
    @After
    public void resetStandIns() {
        BillingStore.reset();
        FirebaseRemoteConfig.published.clear();
        com.facebook.share.a.a_2.posts.clear();
        AccessToken.setCurrent(null);
        Profile.setCurrent(null);
    }

    private GActivity a() {
        return (GActivity) game.activity;
    }

    private GameProgress progress() {
        return a().getPipeState();
    }

    private void atMenu() {
        game.stepUntil(() -> game.screen() == ScreenFactory.Screen.MAIN_MENU, 10000);
    }

    private static boolean logged(String text) {
        // True if any message under the Analytics tag contains the text.
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void startRestoresOwnedPurchases() throws Exception {
        atMenu();
        assertFalse(progress().isAdsRemoved());
        BillingStore.grant(REMOVE_ADS);
        BillingStore.grant(COINS);
        restart();
        game.stepUntil(() -> progress().isAdsRemoved(), 1000);
        // the coin pack left unconsumed is consumed and credited
        game.stepUntil(() -> BillingStore.getPurchases().size() == 1, 1000);
        assertEquals(1300, GameProgress.getNumCoins());
    }

    @Test
    public void purchasesMadeOutsideTheAppArriveByTheStoreBroadcast() {
        atMenu();
        BillingStore.grant(REMOVE_ADS);
        // The store-changed broadcast makes the activity read the purchases again.
        a().sendBroadcast(new Intent(IabBroadcastReceiver.ACTION));
        game.stepUntil(() -> progress().isAdsRemoved(), 1000);
    }

    @Test
    public void destroyWithoutFinishingUnregistersTheStoreReceiver() {
        atMenu();
        Intent storeChanged = new Intent(IabBroadcastReceiver.ACTION);
        assertFalse(shadowOf(a().getApplication()).getReceiversForIntent(storeChanged).isEmpty());
        // Closes the harness, then runs pause, stop and destroy by hand without finish; after
        // destroy the store receiver must be gone.
        game.close();
        Instrumentation android = new Instrumentation();
        android.callActivityOnPause(a());
        android.callActivityOnStop(a());
        android.callActivityOnDestroy(a());
        assertTrue(shadowOf(a().getApplication()).getReceiversForIntent(storeChanged).isEmpty());
    }

    @Test
    public void removeAdsIsBoughtOnlyWhenThePurchaseIsPaid() {
        atMenu();
        int[] done = {0};
        progress().purchaseRemoveAds(() -> done[0]++);
        game.answerStore();
        game.step(200);
        // Without approval the purchase does not complete: ads stay on, the callback does not run
        // and nothing is owned.
        assertFalse("unpaid purchase removed the ads", progress().isAdsRemoved());
        assertEquals(0, done[0]);
        assertTrue(BillingStore.getPurchases().isEmpty());
        BillingStore.approve(REMOVE_ADS);
        progress().purchaseRemoveAds(() -> done[0]++);
        game.answerStore();
        game.stepUntil(() -> done[0] == 1, 1000);
        assertTrue(progress().isAdsRemoved());
        // Spending is stored in cents, 199 for this item.
        assertEquals(199, progress().getPrefs().getInt("prefCentsSpent", 0));
        assertTrue(logged("Purchase successful: " + REMOVE_ADS));
    }

    @Test
    public void coinPackIsConsumedAfterItsPurchase() {
        atMenu();
        int[] credited = {0};
        a().purchaseAndConsume(COINS, null, () -> credited[0]++);
        game.answerStore();
        game.step(200);
        assertEquals("unpaid purchase credited coins", 0, credited[0]);
        BillingStore.approve(COINS);
        a().purchaseAndConsume(COINS, null, () -> credited[0]++);
        game.answerStore();
        // After approval the callback runs once and no purchase stays owned, because the pack has
        // been consumed.
        game.stepUntil(() -> credited[0] == 1, 1000);
        assertTrue("the pack stays owned", BillingStore.getPurchases().isEmpty());
    }

    @Test
    public void facebookLoginRunsItsPendingActionAndLogsOut() {
        atMenu();
        int[] ran = {0};
        a().loginFacebook(true, () -> ran[0]++);
        game.stepUntil(() -> ran[0] == 1, 1000);
        assertTrue(a().isFacebookLoggedIn());
        a().loginFacebook(false, null);
        assertFalse(a().isFacebookLoggedIn());
    }

    @Test
    public void screenshotIsSharedOnFacebookAndReported() {
        atMenu();
        a().shareScreenshot(10, 110, "test");
        game.stepUntil(() -> logged("Sharing bitmap on Facebook - SUCCESS"), 1000);
        // The posted bitmap's height is 110 - 10 = 100.
        assertEquals(100, com.facebook.share.a.a_2.posts.get(0).photos.get(0).bitmap.getHeight());
    }

    @Test
    public void reminderNotificationOpensTheAppAndIsCancelledAtNextStart() throws Exception {
        atMenu();
        ShadowAlarmManager alarms = shadowOf(a().getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The reminder alarm is set more than half a day ahead.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + AlarmManager.INTERVAL_HALF_DAY);
        alarm.operation.send();
        game.step(100);
        NotificationManager manager = a().getSystemService(NotificationManager.class);
        // The stored notification id indexes GService.NOTIFICATIONS for the expected text.
        int id = progress().getPrefs().getInt("currentlyShownNotificationId", -1);
        Notification shown = shadowOf(manager).getNotification(id);
        assertEquals(GService.NOTIFICATIONS[id], shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        // Opens a second activity with the notification's intent and cycles pause and resume; the
        // open must be logged only once despite the extra resume.
        Robolectric.buildActivity(GActivity.class, open).setup().pause().resume().pause();
        assertEquals("one open, logged once", 1, ShadowLog.getLogsForTag("Analytics").stream()
                .filter(l -> l.msg.contains("App opened from notif ID = " + id + ".")).count());
        restart();
        // The restart cancels the shown notification and resets the stored id to -1.
        assertEquals(0, shadowOf(manager).size());
        assertEquals(-1, progress().getPrefs().getInt("currentlyShownNotificationId", 0));
    }

    @Test
    public void remoteConfigStartsFromDefaultsAndTakesFetchedValues() throws Exception {
        atMenu();
        // Banners show by default; once the config publishes dont_show_banners, they stop after
        // the restart.
        assertTrue(progress().shouldShowBanners());
        FirebaseRemoteConfig.published.put("dont_show_banners", true);
        restart();
        game.stepUntil(() -> !progress().shouldShowBanners(), 1000);
    }
}

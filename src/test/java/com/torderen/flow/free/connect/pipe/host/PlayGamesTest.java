package com.torderen.flow.free.connect.pipe.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.snapshot.Snapshot;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.R;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet.Group;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** Play Games through its stand-in, driven through the activity: sign-in, achievements, cloud save, leaderboard. */
public class PlayGamesTest extends GameTestBase {
    private static final String SLOT = "PRIMARY_SAVE_GAME_SNAPSHOT_SLOT", BOARD = GActivity.LEADERBOARD_SOLVED;

    @After
    public void resetStandIns() {
        Games.reset();
    }

    private GActivity a() {
        return (GActivity) game.activity;
    }

    private AppState prefs() {
        return a().getPipeState().getPrefs();
    }

    /** At the main menu, signed in by the start, whose cloud sync has written the progress. */
    private void signedIn() {
        game.stepUntil(() -> game.screen() == ScreenFactory.Screen.MAIN_MENU && a().isSignedIn() && !cloud().isEmpty(),
                10000);
    }

    /** Signs in passively and waits for the sync's write-back over the test's save, whose coin count is 0. */
    private void syncedOnSignIn() {
        a().setSignedIn(true, true, null);
        game.stepUntil(() -> !cloud().startsWith("0\n"), 2000);
    }

    /** Signs out passively (no manual-only mark), as the tests' starting point for a sign-in. */
    private void signedOut() {
        signedIn();
        a().setSignedIn(false, true, null);
    }

    /** The player's other device: its own client, connected to the stand-in. */
    private static GoogleApiClient otherDevice() {
        GoogleApiClient other = new GoogleApiClient.Builder(null).build();
        other.connect();
        shadowOf(Looper.getMainLooper()).idle();
        return other;
    }

    private static void cloudHolds(String data, String conflicting) {
        GoogleApiClient other = otherDevice();
        Snapshot s = Games.Snapshots.open(other, SLOT, true).await().getSnapshot();
        s.getSnapshotContents().writeBytes(data.getBytes(StandardCharsets.UTF_8));
        Games.Snapshots.commitAndClose(other, s, null);
        if (conflicting != null) Games.Snapshots.addConflict(SLOT, conflicting.getBytes(StandardCharsets.UTF_8));
    }

    private static String cloud() {
        return new String(Games.Snapshots.open(otherDevice(), SLOT, true).await().getSnapshot()
                .getSnapshotContents().readFully(), StandardCharsets.UTF_8);
    }

    private boolean solved(Group group, int index) {
        return a().getPipeState().isLevelSolved(group, index);
    }

    @Test
    public void signsInAtStartUnlessSignedOutByHand() throws Exception {
        signedIn();
        a().setSignedIn(false, false, null);
        assertFalse(a().isSignedIn());
        restart();
        game.step(1000);
        assertFalse("signed in by itself after a sign-out by hand", a().isSignedIn());
    }

    @Test
    public void manualSignInRunsItsCallbackAndResolvesFailureThroughRequest9001() {
        signedOut();
        GoogleApiClient.setConnectionFailure(ConnectionResult.SIGN_IN_REQUIRED);
        int[] ran = {0};
        a().setSignedIn(true, false, () -> ran[0]++);
        game.step(100);
        ShadowActivity.IntentForResult picker = shadowOf(game.activity).getNextStartedActivityForResult();
        assertEquals(9001, picker.requestCode);
        assertEquals(0, ran[0]);
        shadowOf(game.activity).receiveResult(picker.intent, Activity.RESULT_OK, null);
        game.stepUntil(a()::isSignedIn, 1000);
        assertEquals(1, ran[0]);
    }

    @Test
    public void afterAManualSignInTheNextStartOffersToResolveAFailure() throws Exception {
        signedOut();
        a().setSignedIn(true, false, null);
        game.stepUntil(a()::isSignedIn, 1000);
        GoogleApiClient.setConnectionFailure(ConnectionResult.SIGN_IN_REQUIRED);
        restart();
        game.step(100);
        assertEquals(9001, shadowOf(game.activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void failureWithoutResolutionShowsMessageAndRunsCallback() {
        signedOut();
        GoogleApiClient.setConnectionFailure(7);
        int[] ran = {0};
        a().setSignedIn(true, false, () -> ran[0]++);
        game.step(100);
        assertEquals(1, ran[0]);
        assertFalse(a().isSignedIn());
        assertEquals(a().getString(R.string.google_api_signin_other_error),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void achievementsUnlockIntoPlayGamesAndLoadBackOnSignIn() {
        signedIn();
        Achievement2[] all = a().getPipeState().getAchievements();
        all[0].tryUnlock(true, all);
        AchievementBuffer inPlayGames = Games.Achievements.load(otherDevice(), false).await().getAchievements();
        assertEquals(all[0].getPlayId(), inPlayGames.get(inPlayGames.getCount() - 1).getAchievementId());
        a().setSignedIn(false, true, null);
        Games.Achievements.unlock(otherDevice(), all[1].getPlayId());
        assertFalse(all[1].isUnlocked());
        a().setSignedIn(true, true, null);
        game.stepUntil(all[1]::isUnlocked, 2000);
    }

    @Test
    public void achievementsUiSignsInFirstThenOpensWithRequest9101() {
        signedOut();
        a().showAchievements();
        game.stepUntil(a()::isSignedIn, 1000);
        game.step(100);
        ShadowActivity.IntentForResult ui = shadowOf(game.activity).getNextStartedActivityForResult();
        assertEquals(9101, ui.requestCode);
        assertEquals(Games.Achievements.getAchievementsIntent(null).getAction(), ui.intent.getAction());
    }

    @Test
    public void signInMergesCloudSaveAndWritesProgressBack() {
        signedOut();
        prefs().put("prefLevelSolved_G6_1", true);
        cloudHolds("900\nprefLevelSolved_G7_0", null);
        a().setSignedIn(true, true, null);
        game.stepUntil(() -> solved(Group.G7, 0), 2000);
        assertEquals(900, GameProgress.getNumCoins());
        game.stepUntil(() -> cloud().contains("prefLevelSolved_G6_1"), 2000);
        assertTrue(cloud().startsWith("900\n"));
    }

    @Test
    public void cloudConflictKeepsTheSaveWithMoreSolvedLevels() {
        signedOut();
        cloudHolds("0\nprefLevelSolved_G8_0", "0\nprefLevelSolved_G8_1\nprefLevelSolved_G8_2");
        syncedOnSignIn();
        assertTrue(solved(Group.G8, 2));
        assertFalse(solved(Group.G8, 0));
        a().setSignedIn(false, true, null);
        cloudHolds("0\nprefLevelSolved_G9_0\nprefLevelSolved_G9_1", "0\nprefLevelSolved_G9_2");
        syncedOnSignIn();
        assertTrue(solved(Group.G9, 1));
        assertFalse(solved(Group.G9, 2));
        // an unreadable save is logged, not taken
        a().setSignedIn(false, true, null);
        cloudHolds("broken", null);
        a().setSignedIn(true, true, null);
        game.stepUntil(() -> ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(l -> l.msg.contains("NumberFormatException")), 2000);
    }

    @Test
    public void submittedScoreRanksThePlayerAndToastsTheNewRank() {
        signedIn();
        a().submitScore(BOARD, 7, true);
        game.stepUntil(() -> "Your new global ranking: 1".equals(ShadowToast.getTextOfLatestToast()), 2000);
    }

    @Test
    public void bestScoreSignedOutIsKeptAndSubmittedOnSignIn() {
        signedOut();
        a().submitScore(BOARD, 5, true);
        a().submitScore(BOARD, 3, true);
        assertEquals(5, prefs().getLong("prefScoreToSubmitOnSignIn_" + BOARD, -1));
        assertNull(rank());
        a().setSignedIn(true, true, null);
        game.stepUntil(() -> rank() != null, 2000);
        assertEquals(-1, prefs().getLong("prefScoreToSubmitOnSignIn_" + BOARD, -1));
    }

    private static String rank() {
        LeaderboardScoreBuffer scores = Games.Leaderboards.loadPlayerCenteredScores(otherDevice(), BOARD, 2, 0, 1, true)
                .await().getScores();
        return scores.getCount() == 0 ? null : scores.get(0).getDisplayRank();
    }
}

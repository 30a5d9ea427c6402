package com.torderen.flow.free.connect.pipe.levels;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.EditText;

import com.torderen.DialogManager;
import com.torderen.GameHost;
import com.torderen.flow.free.connect.pipe.Dialogs;
import com.torderen.flow.free.connect.pipe.GActivity;
import com.torderen.flow.free.connect.pipe.GameAssets;
import com.torderen.flow.free.connect.pipe.GameProgress;
import com.torderen.flow.free.connect.pipe.ScreenFactory;
import com.torderen.flow.free.connect.pipe.achievement.AchievementPopup;
import com.torderen.flow.free.connect.pipe.levels2.Achievement2;
import com.torderen.flow.free.connect.pipe.levels2.AppState;
import com.torderen.flow.free.connect.pipe.levels2.Cell;
import com.torderen.flow.free.connect.pipe.levels2.LevelSet;
import com.torderen.flow.free.connect.pipe.levels2.PipeBoard;
import com.torderen.flow.free.connect.pipe.levels2.Theme;
import com.torderen.screen.QueueScreen;
import com.torderen.tool.CanvasUtils;
import com.torderen.tool.UiHelper;

import ads.AdService;

/**
 * Plays the selected level on the session's PipeBoard. When the board is solved it saves the
 * level, evaluates the achievements and shows the win sequence, after which the board takes
 * touches again.
 */
public class PlayScreen extends QueueScreen implements PipeBoard.GameHost {
    private static final double WIN_TIME = 1.5;
    private final GameHost host;
    private final GameProgress progress;
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PipeBoard board;
    private Canvas canvas;
    /**
     * The board's task that ends the finished state; it runs after the win sequence.
     */
    private GameHost.RunnableTask finishTask;
    /**
     * Seconds into the win sequence, -1 while the level is not finished.
     */
    private double winTime = -1;
    /**
     * Set whenever the board was started or a video was used, so the video button is updated.
     */
    private volatile boolean videoCheck;

    public PlayScreen(GameHost host) {
        super(host);
        this.host = host;
        progress = host.getPipeState();
    }

    @Override
    public ScreenFactory.Screen getType() {
        return ScreenFactory.Screen.PLAY;
    }

    /**
     * A newly chosen level starts the board; coming back to the same level only redraws it.
     */
    @Override
    public void setup() {
        board = progress.getBoard();
        if (progress.consumeNeedsRefresh()) {
            winTime = -1;
            board.start(this, progress.getCurrentLevel().getCells());
        } else {
            board.redraw();
        }
        videoCheck = true;
        setMusic(AppState.getInstance().getBoolean("PrefBgMusicEnabled", true));
    }

    @Override
    public void onLeave(boolean shouldRequestFrame) {
        setMusic(false);
    }

    @Override
    public void updateLayer(double delta) {
        board.onTouch(delta, host.getInputEvents().getTouches());
    }

    @Override
    public boolean drawLayer(double delta, Bitmap bitmap, boolean forceDraw) {
        if (canvas == null) {
            canvas = new Canvas(bitmap);
        }
        // The video button exists only in the coins version.
        if (videoCheck) {
            videoCheck = false;
            if (AppState.getInstance().getBoolean("prefVersionWithCoins", false)) {
                board.setVideoVisible(isVideoAvailable());
            }
        }
        if (!board.isFinished()) {
            board.onDraw(delta, bitmap);
            return true;
        }
        if (winTime < 0) {
            winTime = 0;
            onSolved();
        }
        board.onFinishDraw(delta, bitmap);
        winTime += delta;
        // the "level cleared" badge fades in over the board
        badgePaint.setAlpha((int) (255 * Math.min(1, winTime / 0.3)));
        CanvasUtils.drawBitmapCentered(canvas, getTheme() == Theme.DARK ? GameAssets.getInstance().levelClearedDarkIcon
                : GameAssets.getInstance().levelClearedIcon, UiHelper.screenWidth / 2, UiHelper.screenHeight / 2, badgePaint);
        if (winTime >= WIN_TIME) {
            winTime = -1;
            finishTask.run();
        }
        return true;
    }

    /**
     * Runs on the first finished frame: saves the level, submits the solved count, plays the win
     * sound, queues a popup for each achievement just won and, while ads are on, an interstitial.
     */
    private void onSolved() {
        boolean newlySolved = !progress.isLevelSolved(progress.getCurrentGroup(), progress.getSelectedLevel());
        progress.markLevelSolved();
        if (newlySolved) {
            ((GActivity) host).submitScore(GActivity.LEADERBOARD_SOLVED, progress.getTotalSolved(), true);
        }
        GameAssets.getInstance().winSound.play(AppState.getInstance().isSoundEnabled());

        Achievement2.Stats stats = new Achievement2.Stats();
        stats.extremeLevelSolved = progress.getCurrentLevel().bonus;
        stats.nightModeSolved = getTheme() == Theme.DARK;
        stats.solvedLevelsIncreased = newlySolved;
        stats.timesPlayedIncreased = true;
        Achievement2[] all = progress.getAchievements();
        for (int i : Achievement2.evaluateAll(all, stats)) {
            showLayer(new AchievementPopup(host, all[i], false, true, false, progress.shouldShowBanners()));
        }

        if (!progress.isAdsRemoved() && AdService.isInterstitialReady()) {
            final Activity activity = host.getActivity();
            activity.runOnUiThread(() -> AdService.showInterstitial(activity, completed -> progress.interstitialShown = true));
        }
    }

    @Override
    public void setFinishTask(GameHost.RunnableTask task) {
        finishTask = task;
    }

    @Override
    public boolean isCurrentGroup(LevelSet.Group group) {
        return progress.getCurrentGroup() == group;
    }

    @Override
    public void runTask(GameHost.RunnableTask task) {
        task.run();
    }

    @Override
    public void setMusic(boolean enabled) {
        GameAssets.getInstance().wallpaperMusic.apply(enabled, true, false, 1f);
    }

    /**
     * The board starts the returned level itself, so the refresh request is consumed here.
     */
    @Override
    public Cell[][] loadLevel(boolean next) {
        progress.setSelectedLevel(progress.getSelectedLevel() + (next ? 1 : -1));
        progress.resetTrackedEvents();
        progress.consumeNeedsRefresh();
        videoCheck = true;
        return progress.getCurrentLevel().getCells();
    }

    /**
     * Called on every button tap.
     */
    @Override
    public void onButtonTap() {
        progress.playClickSound();
    }

    /**
     * The board's debug button is never shown.
     */
    @Override
    public void showHelp() {
    }

    @Override
    public EditText getOverlayView() {
        return null;
    }

    @Override
    public Cell[][] getSolution() {
        return progress.getLevelSolution();
    }

    /**
     * The board counts empty cells from 1, the puzzle from 0.
     */
    @Override
    public Integer getStarIndex() {
        Integer index = progress.getStarIndex();
        return index == null ? null : index + 1;
    }

    @Override
    public String getTitle() {
        return progress.getCurrentGroup().title;
    }

    @Override
    public int getGroupIndex() {
        return progress.getCurrentGroup().index;
    }

    @Override
    public int getLevelIndex() {
        return progress.getSelectedLevel();
    }

    @Override
    public boolean isExtreme() {
        return progress.getCurrentLevel().bonus;
    }

    @Override
    public int getSolvedCount() {
        return progress.getTotalSolved();
    }

    /**
     * Only unlocked levels count, so NEXT opens once the level is solved.
     */
    @Override
    public int getLevelCount() {
        return progress.getNextMilestone(progress.getCurrentGroup());
    }

    @Override
    public void showMenu() {
        host.goBack();
    }

    @Override
    public Theme getTheme() {
        return progress.getColorMode();
    }

    @Override
    public void onHalfSolved() {
        progress.logEventOnce("HalfSolved");
    }

    /**
     * How to play, offered until the first level is solved.
     */
    @Override
    public void showHowToPlay() {
        setPendingOverlay(new Dialogs.HowToPlayDialog("OK", () -> {
            progress.playClickSound();
            DialogManager.getInstance().hide(false, false);
        }, null));
    }

    /**
     * A hint was bought with coins.
     */
    @Override
    public void onHintBought() {
        progress.playCoinsSound();
        progress.logEventOnce("HintBought");
    }

    @Override
    public void showNoHints() {
        setPendingOverlay(new Dialogs.HintAdDialog(host, true));
    }

    @Override
    public void showNoCoins() {
        setPendingOverlay(isVideoAvailable() ? new Dialogs.HintCoinsDialog(host, true) : new Dialogs.HintBuyDialog(host, true));
    }

    @Override
    public void showVideoAd() {
        Dialogs.showVideo(host, () -> {
            Dialogs.earnCoins(host, Dialogs.VIDEO_COINS);
            videoCheck = true;
        });
    }

    @Override
    public boolean isAdsRemoved() {
        return progress.isAdsRemoved();
    }

    @Override
    public boolean isVideoAvailable() {
        return host.isAdReady();
    }

    /**
     * Asks friends for help by sharing the screen.
     */
    @Override
    public void showFriends() {
        host.shareScreenshot(0, UiHelper.screenHeight, "Ask friends: " + getTitle() + " " + (getLevelIndex() + 1));
    }
}

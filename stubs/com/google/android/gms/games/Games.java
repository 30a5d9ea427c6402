// Stand-in for Play Games' Games: entry point to the stand-in's players, achievements, leaderboards and snapshots.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.snapshot.Snapshots;

public class Games {
    public static final String API = "games.API";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";
    private static final Player PLAYER = new Player("Player");
    public static final Players Players = new Players();
    public static Achievements Achievements = new Achievements();
    public static Leaderboards Leaderboards = new Leaderboards();
    public static Snapshots Snapshots = new Snapshots();

    public static class Players {
        public Player getCurrentPlayer(GoogleApiClient client) {
            return client.isConnected() ? PLAYER : null;
        }
    }

    public static PendingResult<Status> signOut(GoogleApiClient client) {
        client.disconnect();
        return new PendingResult<>(new Status(0));
    }

    /** Success while the client is connected, else SIGN_IN_REQUIRED (4). */
    public static Status status(GoogleApiClient client) {
        return new Status(client.isConnected() ? 0 : 4);
    }

    /** Test hook: empties the stand-in's stores and lets connections succeed again. */
    public static void reset() {
        Achievements = new Achievements();
        Leaderboards = new Leaderboards();
        Snapshots = new Snapshots();
        GoogleApiClient.setConnectionFailure(0);
    }
}

// Stand-in for Play Games' Leaderboards: keeps each player's best score per board and ranks the stored scores.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Leaderboards {
    private final Map<String, Map<String, Long>> best = new HashMap<>();

    public static class SubmitScoreResult extends Result {
        SubmitScoreResult(Status status) {
            super(status);
        }
    }

    public static class LoadScoresResult extends Result {
        private final LeaderboardScoreBuffer scores;

        LoadScoresResult(Status status, LeaderboardScoreBuffer scores) {
            super(status);
            this.scores = scores;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }
    }

    /**
     * With no signed-in player this answers SIGN_IN_REQUIRED (4), while Play Games throws
     * IllegalStateException for a client that is not connected.
     */
    public synchronized PendingResult<SubmitScoreResult> submitScoreImmediate(GoogleApiClient client, String id, long score) {
        Player player = Games.Players.getCurrentPlayer(client);
        if (player != null) {
            // The higher score always wins here, while a Play Games leaderboard can be set so that
            // a lower score is better.
            best.computeIfAbsent(id, k -> new HashMap<>()).merge(player.getDisplayName(), score, Math::max);
        }
        return new PendingResult<>(new SubmitScoreResult(new Status(player != null ? 0 : 4)));
    }

    /**
     * Up to max scores around the player's, best first. Rank is 1 + the number of higher scores.
     * The stand-in keeps all-time scores only, so every time span and collection sees the same.
     */
    public synchronized PendingResult<LoadScoresResult> loadPlayerCenteredScores(GoogleApiClient client, String id,
            int span, int collection, int max, boolean forceReload) {
        List<Map.Entry<String, Long>> all = new ArrayList<>(best.getOrDefault(id, new HashMap<>()).entrySet());
        all.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        Player player = Games.Players.getCurrentPlayer(client);
        int me = 0;
        for (int i = 0; player != null && i < all.size(); i++) {
            if (all.get(i).getKey().equals(player.getDisplayName())) {
                me = i;
            }
        }
        int from = Math.max(0, Math.min(me - max / 2, all.size() - max));
        List<LeaderboardScore> scores = new ArrayList<>();
        for (Map.Entry<String, Long> entry : all.subList(from, Math.min(all.size(), from + max))) {
            long higher = all.stream().filter(e -> e.getValue() > entry.getValue()).count();
            scores.add(new LeaderboardScore(entry.getKey(), higher + 1));
        }
        return new PendingResult<>(new LoadScoresResult(Games.status(client), new LeaderboardScoreBuffer(scores)));
    }
}

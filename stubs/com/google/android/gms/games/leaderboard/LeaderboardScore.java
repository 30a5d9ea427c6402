// Stand-in for Play Games' LeaderboardScore: a player's place on a stand-in leaderboard.
package com.google.android.gms.games.leaderboard;

public class LeaderboardScore {
    private final String holder;
    private final long rank;

    LeaderboardScore(String holder, long rank) {
        this.holder = holder;
        this.rank = rank;
    }

    public String getScoreHolderDisplayName() {
        return holder;
    }

    public long getRank() {
        return rank;
    }

    public String getDisplayRank() {
        return String.valueOf(rank);
    }
}

/* Stand-in for one row of a Play Games leaderboard (com.google.android.gms.games.leaderboard.LeaderboardScore). */
package com.google.android.gms.games.leaderboard;

import android.net.Uri;

import com.google.android.gms.games.Player;

public class LeaderboardScore {
    private final long rank;
    private final long rawScore;
    private final Player holder;
    private final String holderName;

    public LeaderboardScore(long rank, long rawScore, Player holder, String holderName) {
        this.rank = rank;
        this.rawScore = rawScore;
        this.holder = holder;
        this.holderName = holderName;
    }

    public long getRank() { return rank; }

    public String getDisplayRank() { return String.valueOf(rank); }

    /**
     * Plain digits here, while Play Games formats the score by the leaderboard's own settings,
     * such as time or currency.
     */
    public String getDisplayScore() { return String.valueOf(rawScore); }

    public String getScoreHolderDisplayName() { return holderName; }

    /** The local player has no icon. */
    public Uri getScoreHolderIconImageUri() { return null; }

    public Player getScoreHolder() { return holder; }
}

/* Stand-in for a loaded page of leaderboard rows (com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer). */
package com.google.android.gms.games.leaderboard;

import java.util.List;

public class LeaderboardScoreBuffer {
    final String leaderboardId;
    private final List<LeaderboardScore> rows;

    LeaderboardScoreBuffer(String leaderboardId, List<LeaderboardScore> rows) {
        this.leaderboardId = leaderboardId;
        this.rows = rows;
    }

    public int getCount() { return rows.size(); }

    public LeaderboardScore get(int position) { return rows.get(position); }
}

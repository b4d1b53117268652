/* Stand-in for a loaded page of leaderboard rows (com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer). */
package com.google.android.gms.games.leaderboard;

import java.util.Collections;
import java.util.List;

public class LeaderboardScoreBuffer {
    final String leaderboardId;
    private List<LeaderboardScore> rows;

    LeaderboardScoreBuffer(String leaderboardId, List<LeaderboardScore> rows) {
        this.leaderboardId = leaderboardId;
        this.rows = rows;
    }

    public int getCount() { return rows.size(); }

    public LeaderboardScore get(int position) { return rows.get(position); }

    /** Frees the rows; a released buffer holds none. */
    public void release() { rows = Collections.emptyList(); }
}

/*
 * Stand-in for the Play Games leaderboard service (com.google.android.gms.games.leaderboard.Leaderboards).
 * No server: each client keeps, per leaderboard id, the best score its signed-in local player
 * submitted, and the loads answer from that. A load on a signed-out client fails.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Leaderboards {
    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
    public static final String EXTRA_LEADERBOARD_ID = "leaderboardId";
    static final Player LOCAL_PLAYER = new Player("local_player");

    private final Map<GoogleApiClient, Map<String, Long>> bestScores = new WeakHashMap<>();

    public interface LoadScoresResult {
        Status getStatus();

        LeaderboardScoreBuffer getScores();
    }

    public interface LoadPlayerScoreResult {
        Status getStatus();

        LeaderboardScore getScore();
    }

    private Map<String, Long> scoresOf(GoogleApiClient client) {
        return bestScores.computeIfAbsent(client, c -> new HashMap<>());
    }

    public void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        // Always keeps the larger score, while a Play Games leaderboard may be set to rank lower
        // scores as better.
        if (client.isConnected()) scoresOf(client).merge(leaderboardId, score, Math::max);
    }

    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    public PendingResult<LoadScoresResult> loadTopScores(GoogleApiClient client, String leaderboardId,
            int span, int leaderboardCollection, int maxResults, boolean forceReload) {
        // Span, collection and forceReload are ignored here, while Play Games filters by time span
        // and by public or social collection.
        return scores(client, leaderboardId, maxResults);
    }

    /** As the real one: the new buffer holds the rows already loaded and the next page. */
    public PendingResult<LoadScoresResult> loadMoreScores(GoogleApiClient client,
            LeaderboardScoreBuffer buffer, int maxResults, int pageDirection) {
        // pageDirection is ignored here and the page always grows forward, while Play Games can
        // also page backward.
        return scores(client, buffer.leaderboardId, buffer.getCount() + maxResults);
    }

    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client,
            String leaderboardId, int span, int leaderboardCollection) {
        // Span and collection are ignored here as well.
        final Status status = statusOf(client);
        final List<LeaderboardScore> rows = ranked(client, leaderboardId, 1);
        return new PendingResult<LoadPlayerScoreResult>(new LoadPlayerScoreResult() {
            public Status getStatus() { return status; }

            public LeaderboardScore getScore() { return rows.isEmpty() ? null : rows.get(0); }
        });
    }

    private PendingResult<LoadScoresResult> scores(GoogleApiClient client, String leaderboardId, int maxResults) {
        final Status status = statusOf(client);
        final LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer(leaderboardId, ranked(client, leaderboardId, maxResults));
        return new PendingResult<LoadScoresResult>(new LoadScoresResult() {
            public Status getStatus() { return status; }

            public LeaderboardScoreBuffer getScores() { return buffer; }
        });
    }

    private static Status statusOf(GoogleApiClient client) {
        return new Status(client.isConnected() ? Status.SUCCESS : Status.SIGN_IN_REQUIRED);
    }

    /** The local player is the only one known here, so the board has at most one row. */
    private List<LeaderboardScore> ranked(GoogleApiClient client, String leaderboardId, int maxResults) {
        List<LeaderboardScore> rows = new ArrayList<>();
        Long best = scoresOf(client).get(leaderboardId);
        if (client.isConnected() && best != null && maxResults > 0) rows.add(new LeaderboardScore(1, best, LOCAL_PLAYER, "Local Player"));
        return rows;
    }
}

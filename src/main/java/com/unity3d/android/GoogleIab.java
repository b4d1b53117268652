/*
 * Connects a Unity game to Google Play Games leaderboards. It submits scores, opens the
 * leaderboard screen and loads score pages, sending the pages back as JSON through
 * CallMethod.CallUnity. Init must run first, because every other method uses the GameHelper it
 * creates. Each public action checks whether the API client is connected; if it is not, the action
 * queues a one-shot listener on loginSubject and starts a user sign-in. The GameHelperListener
 * later fires those listeners once and clears them. Leaderboard loading is a chain of asynchronous
 * callbacks that share m_LBScoreBuffer and iterCount.
 */
package com.unity3d.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.common.util.GameHelper;
import com.common.util.GameHelperListener;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleIab {
    private static final String TAG = "GoogleIab";

    /**
     * Set only by Init from a non-null activity; both the leaderboard screen launch and the
     * timeout toast use it.
     */
    private static Activity m_Context;
    private static GameHelper m_GameHelper;
    private static GoogleGamePlayServicesUtil mGoogleGamePlayServicesUtil;

    /**
     * Holds actions deferred by submitScore, showLeaderboard, loadLeaderboard and
     * loadPlayerLeaderboard while the client is disconnected; replaced whenever Init runs again,
     * so listeners queued on an earlier instance are never notified.
     */
    private static GoogleHelperLoginSubject loginSubject;
    /**
     * Counts more-scores results handled in the current paging chain; loadLeaderboard resets it
     * before a fresh top load and loadPlayerLeaderboard resets it too, and m_LoadMoreScoresResult
     * stops chaining once it reaches 4.
     */
    private static int iterCount = 0;
    /**
     * Null until the first top-scores load succeeds and never set back to null, so after that
     * loadLeaderboard pages forward from it instead of reloading the top.
     */
    private static LeaderboardScoreBuffer m_LBScoreBuffer;

    //监听登陆结果的监听器
    private static GameHelperListener m_GameHeplerListener = new GameHelperListener()
    {
        // Forwards the sign-in outcome to every queued listener and then drops them all, so each
        // deferred action runs at most once and a later sign-in does not replay it.
        public void onSignInFailed()
        {
            if(loginSubject != null) {
                loginSubject.NotifyOnSignInFailed();
                loginSubject.RemoveAllListeners();  //只通知一次，通知之后把所有监听都删除
            }
        }

        public void onSignInSucceeded()
        {
            if(loginSubject != null) {
                loginSubject.NotifyOnSignInSucceeded();
                loginSubject.RemoveAllListeners();  //只通知一次，通知之后把所有监听都删除
            }
        }
    };

    //loadLeaderboard分页加载更多分数的回调，结果返回后才回调，最多连续加载4次
    private static ResultCallback<Leaderboards.LoadScoresResult> m_LoadMoreScoresResult = new ResultCallback<Leaderboards.LoadScoresResult>() {
        // Handles each next-page result. On success the new buffer replaces the previous one, up
        // to 100 of its entries go to Unity as a JSON array under loadGooleLeaderboard, and
        // another 25 are requested while fewer than four results have been handled and the buffer
        // holds under 100 entries. A failed status ends the chain without any message to Unity.
        @Override
        public void onResult(@NonNull Leaderboards.LoadScoresResult loadScoresResult) {
            Status status = loadScoresResult.getStatus();
            boolean isSuccess = status.isSuccess();
            if(isSuccess){
                m_LBScoreBuffer.release();  // the new page's buffer replaces the one it was loaded from
                m_LBScoreBuffer = loadScoresResult.getScores();
                JSONArray dataArray = new JSONArray();
                // A JSONException anywhere in this block skips both the Unity message and the
                // next-page request, which also ends the chain.
                try {
                    // The i < 100 bound caps one message at 100 entries even if the buffer holds
                    // more.
                    for(int i=0;i<m_LBScoreBuffer.getCount() && i < 100; i++){
                        long rank = m_LBScoreBuffer.get(i).getRank();
                        String userName = m_LBScoreBuffer.get(i).getScoreHolderDisplayName();
                        String score = m_LBScoreBuffer.get(i).getDisplayScore();
                        Uri imageUri = m_LBScoreBuffer.get(i).getScoreHolderIconImageUri();
                        String playerId = m_LBScoreBuffer.get(i).getScoreHolder().getPlayerId();
                        String imageUrl = null;

                        Log.i("leaderboardd",rank+"---"+userName+"---"+score+"---"+playerId+"---"+imageUri);
                        JSONObject data = new JSONObject();
                        data.put("rank",rank);
                        data.put("score",score);
                        data.put("imageUrl",imageUrl);
                        data.put("userName",userName);
                        data.put("playerId",playerId);
                        dataArray.put(data);
                    }
                    JSONObject sdata = new JSONObject();
                    sdata.put("ID",Constant.SDKID.loadGooleLeaderboard);
                    sdata.put("stringValue","high_level");
                    sdata.put("stringValue2",dataArray.toString());
                    CallMethod.CallUnity(sdata.toString());
                    iterCount++;
                    Log.i("leaderboard","iterCount:"+iterCount+", bufferCount:"+m_LBScoreBuffer.getCount());
                    // The increment comes before this check: if iterCount was 3 when this result
                    // arrived, it is now 4, so no further page is requested.
                    if(iterCount<4 && m_LBScoreBuffer.getCount()<100){
                        PendingResult<Leaderboards.LoadScoresResult> pendingresult = Games.Leaderboards.loadMoreScores(m_GameHelper.getApiClient(),m_LBScoreBuffer,25,0);
                        pendingresult.setResultCallback(m_LoadMoreScoresResult);
                    }
                } catch (JSONException e) {
                }
            }
        }
    };

    //loadLeaderboard的初始回调接口
    private static ResultCallback<Leaderboards.LoadScoresResult> m_LoadTopScoresResult = new ResultCallback<Leaderboards.LoadScoresResult>() {
        // First step of the chain. On success it keeps the returned buffer and at once asks for
        // the next 25 scores; nothing is sent to Unity from here, because the first message comes
        // from m_LoadMoreScoresResult. On failure the player sees a toast and Unity receives
        // loginGooglePlayFailed.
        @Override
        public void onResult(@NonNull Leaderboards.LoadScoresResult loadScoresResult) {
            Status status = loadScoresResult.getStatus();
            boolean isSuccess = status.isSuccess();
            if(isSuccess){
                m_LBScoreBuffer = loadScoresResult.getScores();
                Log.i("leaderboard","loadTopSuccess, count:"+loadScoresResult.getScores().getCount());
                PendingResult<Leaderboards.LoadScoresResult> pendingresult = Games.Leaderboards.loadMoreScores(m_GameHelper.getApiClient(),m_LBScoreBuffer,25,0);
                pendingresult.setResultCallback(m_LoadMoreScoresResult);
            }
            else {
                // Also reached when the 20-second timeout set in loadLeaderboard runs out, since
                // the callback then gets a result with a failed status.
                Toast.makeText(m_Context,"Connection timeout,Please try again!",Toast.LENGTH_SHORT).show();
                Log.e("leaderboard","loadTopNotSuccess");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ID",Constant.SDKID.loginGooglePlayFailed);
                    CallMethod.CallUnity(jsonObject.toString());
                } catch (JSONException e) {
                }
            }
        }
    };

	public static void print_i(String strValue)
    {
		Log.i(TAG, strValue);
    }
    
    /**
     * A null activity leaves every field unset, so any later call fails with a
     * NullPointerException on m_GameHelper.
     */
    public static void Init(Activity context)
    {
    	print_i("GoogleIab init called");
    	if(context != null)
    	{
    		m_Context = context;

			m_GameHelper = new GameHelper(m_Context, 1);

			// enable debug logging (for a production application, you should set this to false).
			m_GameHelper.enableDebugLog(true);

			// The listener checks loginSubject for null, so a sign-in result reported before the
			// next lines create it is ignored.
			m_GameHelper.setup(m_GameHeplerListener);

			loginSubject = new GoogleHelperLoginSubject();
			mGoogleGamePlayServicesUtil = new GoogleGamePlayServicesUtil(m_Context);

			InitIabHelper(context);

			initPriceMap();
		}
	}

	private static void InitIabHelper(Activity context)
	{
	}

	private static void initPriceMap()
	{
	}

	//提交排行榜得分
	public static void submitScore(final int score)
	{
		// When connected, the score goes straight to the high-levels leaderboard. Otherwise
		// submission waits for sign-in success and is dropped if sign-in fails. The parameter is
		// final so the listener can capture it.
		if( m_GameHelper.getApiClient().isConnected() )
		{
			Games.Leaderboards.submitScore(m_GameHelper.getApiClient(), Constant.Configs.leaderboard_high_levels, score);//提交分数
			print_i("提交成绩成功");
		}
		else
		{
			// Any exception while queuing the listener or starting sign-in is swallowed, so the
			// caller gets no signal either way.
			try{
				Log.i("GooglePlay", "try login---------------------->");
				loginSubject.AddListener(new IGoogleHelperLoginListener() {
					@Override
					public void onSignInFailed() {
						//登陆失败的
						print_i("登录回调提交成绩失败");
					}

					@Override
					public void onSignInSucceeded() {
						//登录成功的
						Games.Leaderboards.submitScore(m_GameHelper.getApiClient(), Constant.Configs.leaderboard_high_levels, score);//提交分数
						print_i("登录回调提交成绩成功");
					}
				});
				// The listener is added before sign-in starts so that the outcome reaches it.
				m_GameHelper.beginUserInitiatedSignIn();
			}catch(Exception e){
			};
		}
	}


	/**
	 * Passes every activity result to GameHelper unfiltered, including the one from the
	 * leaderboard screen opened with request code 100.
	 */
	public static void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		m_GameHelper.onActivityResult(requestCode, resultCode, data);
	}

	//显示排行榜
	public static void showLeaderboard(){
		// Opens the leaderboard screen for the high-levels board with request code 100; when
		// disconnected, the same launch waits for sign-in success.
		if(m_GameHelper.getApiClient().isConnected()){
			Intent intent = Games.Leaderboards.getLeaderboardIntent(m_GameHelper.getApiClient(), Constant.Configs.leaderboard_high_levels);
			m_Context.startActivityForResult(intent, 100);//跳转到排行榜UI界面
			Log.i("GooglePlay","startActivityForResult---------------------->");
		}else{
			try{
				Log.i("GooglePlay", "try login---------------------->");
				loginSubject.AddListener(new IGoogleHelperLoginListener() {
					@Override
					public void onSignInFailed() {
						//登陆失败的
						Log.i("GooglePlay", "showleaderboard login failed.");
					}

					@Override
					public void onSignInSucceeded() {
						//登录成功的
						Intent intent = Games.Leaderboards.getLeaderboardIntent(m_GameHelper.getApiClient(), Constant.Configs.leaderboard_high_levels);
						m_Context.startActivityForResult(intent, 100);//跳转到排行榜UI界面
					}
				});
				m_GameHelper.beginUserInitiatedSignIn();
			}catch(Exception e){
			};
		}
	}

	//加载排行榜列表
	public static void loadLeaderboard(final String type){
		// Only "high_level" is handled; any other value returns without a message to Unity, and a
		// null type throws.
		if(!type.equals("high_level"))
			return;
		if(m_GameHelper.getApiClient().isConnected()){
			// With no buffer yet, a fresh top load starts with iterCount reset. Otherwise one more
			// page is fetched after the current buffer, and because iterCount is not reset, a
			// chain that has already reached 4 sends that page and stops.
			if(m_LBScoreBuffer==null) {
				String leaderboardId = Constant.Configs.leaderboard_high_levels;
				iterCount = 0;
				PendingResult<Leaderboards.LoadScoresResult> pendingresult = Games.Leaderboards.loadTopScores(m_GameHelper.getApiClient(), leaderboardId, 2, 0, 25, true);//前25条数据通过回调获取
				// Only the top load has a 20-second timeout; the more-scores requests are
				// registered without one.
				pendingresult.setResultCallback(m_LoadTopScoresResult, 20, TimeUnit.SECONDS);
				Log.i("GooglePlay", "startActivityForResult---------------------->");
			}else{
				PendingResult<Leaderboards.LoadScoresResult> pendingresult = Games.Leaderboards.loadMoreScores(m_GameHelper.getApiClient(),m_LBScoreBuffer,25,0);
				pendingresult.setResultCallback(m_LoadMoreScoresResult);
			}

		}else{
			try{
				Log.i("GooglePlay", "try login---------------------->");
				loginSubject.AddListener(new IGoogleHelperLoginListener() {
					@Override
					public void onSignInFailed() {
						Log.i("GooglePlay","登录loadleaderboard失败");
					}

					@Override
					public void onSignInSucceeded() {
						//登录成功的
						if(m_LBScoreBuffer==null) {
							String leaderboardId = Constant.Configs.leaderboard_high_levels;//排行榜ID
							iterCount = 0;
							PendingResult<Leaderboards.LoadScoresResult> pendingresult = Games.Leaderboards.loadTopScores(m_GameHelper.getApiClient(), leaderboardId, 2, 0, 25, true);//前25条数据通过回调获取
							pendingresult.setResultCallback(m_LoadTopScoresResult, 20, TimeUnit.SECONDS);
							Log.i("GooglePlay", "startActivityForResult---------------------->");
						}else{
							PendingResult<Leaderboards.LoadScoresResult> pendingresult = Games.Leaderboards.loadMoreScores(m_GameHelper.getApiClient(),m_LBScoreBuffer,25,0);
							pendingresult.setResultCallback(m_LoadMoreScoresResult);
						}
						Log.i("GooglePlay", "登录loadleaderboard成功");
					}

				});
				m_GameHelper.beginUserInitiatedSignIn();
			}catch(Exception e){
			};
		}
	}

	//加载当前玩家排行榜列表
	public static void loadPlayerLeaderboard(final String type){
		if(!type.equals("high_level"))
			return;
		if(m_GameHelper.getApiClient().isConnected()){
			String leaderboardId = Constant.Configs.leaderboard_high_levels;
			// Reset here as well, so a later loadLeaderboard that pages from an existing buffer
			// can run up to four more results again.
			iterCount = 0;
			// Loads only the signed-in player's own entry and sends it to Unity as a single JSON
			// object under loadPlayerLeaderboard, not as an array.
			PendingResult<Leaderboards.LoadPlayerScoreResult> pendingResult = Games.Leaderboards.loadCurrentPlayerLeaderboardScore(m_GameHelper.getApiClient(),leaderboardId,2,0);
			pendingResult.setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
				@Override
				public void onResult(@NonNull Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
					LeaderboardScore leaderboardScore = loadPlayerScoreResult.getScore();
					// A null score is only logged; Unity gets no message in that case.
					if(null == leaderboardScore){
						Log.e("leaderboard","loadCurrentPlayerScore leader board score is null");
					}else{
						try {
							JSONObject data = new JSONObject();
							data.put("rank",leaderboardScore.getRank());
							data.put("score",leaderboardScore.getDisplayScore());
							// Here the icon Uri object itself is stored, and the JSON text renders
							// it through its string form.
							data.put("imageUrl",leaderboardScore.getScoreHolderIconImageUri());
							data.put("userName",leaderboardScore.getScoreHolderDisplayName());
							String playerId = leaderboardScore.getScoreHolder().getPlayerId();
							data.put("playerId",playerId);

							Log.i("leaderboardd",leaderboardScore.getDisplayRank()+"---"+leaderboardScore.getScoreHolderDisplayName()+"---"+leaderboardScore.getDisplayScore()+"---"+playerId+"---"+leaderboardScore.getScoreHolderIconImageUri());
							JSONObject jsonData = new JSONObject();
							jsonData.put("ID",Constant.SDKID.loadPlayerLeaderboard);
							jsonData.put("stringValue","high_level");
							jsonData.put("stringValue2",data.toString());
							CallMethod.CallUnity(jsonData.toString());
						} catch (JSONException e) {
						}
					}
				}
			});
			Log.i("GooglePlay","startActivityForResult---------------------->");
		}else{
			try{
				Log.i("GooglePlay", "try login---------------------->");
				loginSubject.AddListener(new IGoogleHelperLoginListener() {
					@Override
					public void onSignInFailed() {
						Log.i("GooglePlay","loadPlayerleaderboard failed");
					}

					@Override
					public void onSignInSucceeded() {
						//登录成功的
						String leaderboardId = Constant.Configs.leaderboard_high_levels;
						iterCount = 0;
						PendingResult<Leaderboards.LoadPlayerScoreResult> pendingResult = Games.Leaderboards.loadCurrentPlayerLeaderboardScore(m_GameHelper.getApiClient(),leaderboardId,2,0);
						// Same handling as the connected path, registered only after sign-in
						// succeeds.
						pendingResult.setResultCallback(new ResultCallback<Leaderboards.LoadPlayerScoreResult>() {
							@Override
							public void onResult(@NonNull Leaderboards.LoadPlayerScoreResult loadPlayerScoreResult) {
								LeaderboardScore leaderboardScore = loadPlayerScoreResult.getScore();
								if(null == leaderboardScore){
									Log.e("leaderboard","loadCurrentPlayerScore leader board score is null");
								}else{
									try {
										JSONObject data = new JSONObject();
										data.put("rank",leaderboardScore.getRank());
										data.put("score",leaderboardScore.getDisplayScore());
										data.put("imageUrl",leaderboardScore.getScoreHolderIconImageUri());
										data.put("userName",leaderboardScore.getScoreHolderDisplayName());
										String playerId = leaderboardScore.getScoreHolder().getPlayerId();
										data.put("playerId",playerId);

										Log.i("leaderboardd",leaderboardScore.getDisplayRank()+"---"+leaderboardScore.getScoreHolderDisplayName()+"---"+leaderboardScore.getDisplayScore()+"---"+playerId+"---"+leaderboardScore.getScoreHolderIconImageUri());
										JSONObject jsonData = new JSONObject();
										jsonData.put("ID",Constant.SDKID.loadPlayerLeaderboard);
										jsonData.put("stringValue","high_level");
										jsonData.put("stringValue2",data.toString());
										CallMethod.CallUnity(jsonData.toString());
									} catch (JSONException e) {
									}
								}
							}
						});
						Log.i("GooglePlay", "登录load current player leaderboard成功---------------------->");
					}
				});
				m_GameHelper.beginUserInitiatedSignIn();
			}catch(Exception e){
			};
		}

	}
}

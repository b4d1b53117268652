/*
 * Splits a message of CRLF-separated key=value lines into a map and reports it as one analytics
 * event under the fixed name in ls_table.
 */
package com.unity3d.android;

import android.util.Log;

import com.m3.sdk.SDKAgent;

import java.util.concurrent.ConcurrentHashMap;

public class YifanStatistic {
    public static final String ls_table = "qx_game_level";

    public static void TrackEvent(String as_msg){
        ConcurrentHashMap<String,String> map1 = YifanStatistic.ConvertToHashMap(as_msg);
        // Failures inside SDKAgent.trackEvent are logged and swallowed, but a null message throws
        // from ConvertToHashMap before this try.
        try {
            SDKAgent.trackEvent(ls_table, map1);
            Log.d("XXXXX", "XXXXX succ  " + "SDKAgent.trackEvent( " + ls_table + " map1.length = " + map1.size() + "    msg = " + as_msg);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("XXXXX","XXXXX error " + "SDKAgent.trackEvent( " + ls_table + " map1.length = " + map1.size() + "    msg = " + as_msg);
        }
    }

    public static ConcurrentHashMap<String,String> ConvertToHashMap(String as_msg){
        ConcurrentHashMap<String, String> result = new ConcurrentHashMap<String, String>();

        //按行拆分 key=value，转成 hashmap
        String[] ls_arr1 = as_msg.split("\r\n");
        for (int i = 0; i < ls_arr1.length; i++) {
            String ls_row1  = ls_arr1[i];

            // Lines of three characters or fewer are skipped. Only the first two '='-separated
            // parts are kept, so "a=b=c" stores a to b, and a later duplicate key overwrites an
            // earlier one.
            if( ls_row1.length() > 3){
                String[] ss1 = ls_row1.split("=");
                if(ss1.length >= 2){
                    result.put(ss1[0], ss1[1]);
                }
            }
        }

        return result;
    }
}

/*
 * Keeps one lazily created session object for the whole process, which reads and writes the user
 * id through the SharedPrefs helper under the key "user_id".
 */
package cn.com.zenvifen.ahcad.function.hotel;

import android.content.Context;

import cn.com.zenvifen.ahcad.prefs.SharedPrefs;

public class UserSession {

    SharedPrefs preferences;
    private static UserSession instance;
    Context context;

    private UserSession(Context context){
        this.context = context;
        preferences = SharedPrefs.getInstance(context);
    }

    /**
     * The context from the first call is the one kept, and later calls ignore their argument.
     */
    public static UserSession getInstance(Context context){
        if(instance == null){
            instance = new UserSession(context);
        }
        return instance;
    }

    public String getUserId(){
        return preferences.getString("user_id");
    }

    public void setUserId(String userId){
        preferences.putString("user_id",userId);
    }
}

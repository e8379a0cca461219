/*
 * Keeps the signed-in session in shared preferences through SharedPrefs: a role number plus ids
 * and phones written at login, then account and real names written after the profile fetch, all
 * reset by clearAdviserInfo. Every getter reads storage again, so a value saved by one caller is
 * seen at once by any other.
 */
package cn.com.zenvifen.ahcad.data.local;

import android.content.Context;
import android.text.TextUtils;

import cn.com.zenvifen.ahcad.prefs.SharedPrefs;
import cn.com.zenvifen.ahcad.model.adviser.GetAdviserInfoResModel;
import cn.com.zenvifen.ahcad.model.adviser.LoginResModel;

public class AdviserPrefs {
    private static AdviserPrefs instance;
    Context context;
    SharedPrefs prefs;

    private AdviserPrefs(Context context) {
        this.context = context;
        prefs = SharedPrefs.getInstance(context);
    }

    /**
     * The first Context passed creates the only instance; later calls return that instance and
     * their Context is not used.
     */
    public static AdviserPrefs getInstance(Context context) {
        if (instance==null) {
            instance = new AdviserPrefs(context);
        }
        return instance;
    }

    /**
     * Returns 0 when no role has been saved, and after clearAdviserInfo.
     */
    public int getRole() {
        return prefs.getInt("role");
    }

    public void saveLoginInfo(int role,LoginResModel model) {
        prefs.putInt("role",role);

        prefs.putString("adviser_id", model.adviser_id);
        prefs.putString("adviser_phone", model.adviser_phone);

        prefs.putString("admin_id", model.admin_id);
        prefs.putString("admin_phone", model.admin_phone);
    }

    public void saveAdviserInfo(GetAdviserInfoResModel model) {
        prefs.putString("adviser_account_name", model.adviser_account);
        prefs.putString("adviser_real_name", model.adviser_name);
        // Overwrites the adviser_phone value written by saveLoginInfo with the profile's value.
        prefs.putString("adviser_phone", model.adviser_phone);

        prefs.putString("admin_account_name", model.admin_account);
        prefs.putString("admin_real_name", model.admin_name);
        prefs.putString("admin_phone", model.admin_phone);

    }


    public String getAdviserId() {
        // A missing key and an empty value both come back as null, so after clearAdviserInfo this
        // returns null.
        return TextUtils.isEmpty(prefs.getString("adviser_id"))? null:prefs.getString("adviser_id");
    }

    public String getAdminId() {
        return TextUtils.isEmpty(prefs.getString("admin_id"))? null:prefs.getString("admin_id");
    }

    public String getAdminPhone() {
        return prefs.getString("admin_phone");
    }

    public boolean isAdviser() {
        // True for any stored non-zero role, so role 1 and role 2 logins both count; 0 means
        // nothing was saved or the session was cleared.
        return prefs.getInt("role")!=0;
    }

    public void clearAdviserInfo() {
        prefs.putInt("role",0);
        prefs.putString("adviser_id", "");
        prefs.putString("adviser_phone","");

        prefs.putString("adviser_account_name","");
        prefs.putString("adviser_real_name","");

        prefs.putString("admin_id","");
        prefs.putString("admin_phone","");
        prefs.putString("admin_account_name","");
        prefs.putString("admin_real_name","");
    }


}

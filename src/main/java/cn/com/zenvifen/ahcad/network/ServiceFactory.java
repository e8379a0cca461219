/*
 * Assembles each repository from shared dependencies: the AdviserPrefs for the application context
 * (plus UserSession for hotels) and the matching data.remote API pointed at BASE_URL. Every
 * factory passes getApplicationContext rather than the given context, so the singletons built here
 * receive the application context and not an Activity. BASE_URL is read from the system properties
 * once, when the class loads, so setting the property afterwards has no effect.
 */
package cn.com.zenvifen.ahcad.network;

import android.content.Context;

import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.api2.AdviserApi;
import cn.com.zenvifen.ahcad.api2.CommonApi;
import cn.com.zenvifen.ahcad.api2.ContractApi;
import cn.com.zenvifen.ahcad.api2.HotelApi;
import cn.com.zenvifen.ahcad.api2.MemberApi;

public class ServiceFactory {

    /**
     * The server address; the system property "ahcad.base_url" points it elsewhere (tests and the
     * start command set it to the local backend).
     */
    static final String BASE_URL = System.getProperty("ahcad.base_url", "https://api.service.example");

    public static AdviserApi createAdviserRepository(Context context) {
        return AdviserApi.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.AdviserApi.getInstance(context.getApplicationContext(), BASE_URL));
    }

    public static CommonApi createCommonRepository(Context context) {
        return CommonApi.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.CommonApi.getInstance(context.getApplicationContext(), BASE_URL));
    }

    public static ContractApi createContractRepository(Context context) {
        return ContractApi.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.ContractApi.getInstance(context.getApplicationContext(), BASE_URL));
    }

    /**
     * The imported MemberApi is the api2 class; the data.remote class shares its simple name and
     * is therefore written fully qualified.
     */
    public static MemberApi createMemberRepository(Context context) {
        return MemberApi.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.MemberApi.getInstance(context.getApplicationContext(), BASE_URL));
    }

    /**
     * Unlike the other factories, the hotel repository also receives the UserSession, passed ahead
     * of the prefs.
     */
    public static HotelApi createHotelRepository(Context context) {
        return HotelApi.getInstance(
                UserSession.getInstance(context.getApplicationContext()),
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.HotelApi.getInstance(context.getApplicationContext(), BASE_URL));
    }

}

package cn.com.zenvifen.ahcad.network;

import android.content.Context;

import cn.com.zenvifen.ahcad.data.local.AdviserPrefs;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.repository.AdviserRepository;
import cn.com.zenvifen.ahcad.repository.CommonRepository;
import cn.com.zenvifen.ahcad.repository.ContractRepository;
import cn.com.zenvifen.ahcad.repository.HotelRepository;
import cn.com.zenvifen.ahcad.repository.MemberRepository;

/**
 * Every repository gets application contexts, so no activity is retained by the singletons.
 */
public class ServiceFactory {

    /**
     * The names disagree with the types: this builds an AdviserRepository, the billing one a
     * CommonRepository, the wallet one a ContractRepository.
     */
    public static AdviserRepository createUserRepository(Context context) {
        return AdviserRepository.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.AdviserApi.getInstance(context.getApplicationContext(), "https://api.service.example"));
    }

    public static CommonRepository createBillingRepository(Context context) {
        return CommonRepository.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.CommonApi.getInstance(context.getApplicationContext(), "https://api.service.example"));
    }

    public static ContractRepository createWalletRepository(Context context) {
        return ContractRepository.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.ContractApi.getInstance(context.getApplicationContext(), "https://api.service.example"));
    }

    public static MemberRepository createMemberRepository(Context context) {
        return MemberRepository.getInstance(
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.MemberApi.getInstance(context.getApplicationContext(), "https://api.service.example"));
    }

    /**
     * The hotel repository also takes the user session besides the preferences and API.
     */
    public static HotelRepository createHotelRepository(Context context) {
        return HotelRepository.getInstance(
                UserSession.getInstance(context.getApplicationContext()),
                AdviserPrefs.getInstance(context.getApplicationContext()),
                cn.com.zenvifen.ahcad.data.remote.HotelApi.getInstance(context.getApplicationContext(), "https://api.service.example"));
    }

}

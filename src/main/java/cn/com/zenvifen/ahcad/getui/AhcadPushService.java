package cn.com.zenvifen.ahcad.getui;

import com.igexin.sdk.PushService;

/**
 * The push SDK's core service, run in the app under its own name.
 */
public class AhcadPushService extends PushService {
}

/*
 * Builds route-planning URI strings for the Baidu and Amap map apps and their web pages, and
 * checks whether either app appears to be installed. The public build methods turn double
 * coordinates into strings and pass fixed mode and option values to the private URI builders. Each
 * builder appends query parameters in a set order and leaves out the empty optional ones. Callers
 * would typically use the install checks to choose between the app scheme and the web URL.
 */
package cn.com.zenvifen.ahcad.function.hotel.util;

import android.text.TextUtils;

import java.io.File;

public class MapNavigationUtils {

    public static String buildBaiduAppRoute(double startLatitude, double startLongitude, String startName,
            double destLatitude, double destLongitude, String destName) {
        return baiduAppUri(String.valueOf(startLatitude), String.valueOf(startLongitude), startName,
                String.valueOf(destLatitude), String.valueOf(destLongitude), destName, "driving", null,
                null, null);
    }

    /**
     * Uses car mode, policy 0, Amap coordinates and callnative 0, and an empty sourceApp becomes
     * "mypage" in amapWebUri.
     */
    public static String buildAmapWebRoute(double startLatitude, double startLongitude, String startName,
            double destLatitude, double destLongitude, String destName, String sourceApp) {
        return amapWebUri(String.valueOf(startLatitude),
                String.valueOf(startLongitude), startName,
                String.valueOf(destLatitude), String.valueOf(destLongitude),
                destName, "car", "0", sourceApp, "gaode", "0");

    }

    /**
     * coordType is null here, so no coord_type parameter is written.
     */
    public static String buildBaiduWebRoute(double startLatitude, double startLongitude, String startName,
            double destLatitude, double destLongitude, String destName, String originCity, String destCity,
            String sourceApp) {
        // originCity is compared with equals, so it must not be null.
        return baiduWebUri(String.valueOf(startLatitude),
                String.valueOf(startLongitude), startName,
                String.valueOf(destLatitude), String.valueOf(destLongitude),
                destName, "driving", originCity, destCity, null, sourceApp);
    }


    /**
     * 百度地图,APP内调用路线规划
     * uri参数说明:origin,destination,sy,index,target,mode
     */
    private static String baiduAppUri(String slatStr, String slonStr, String sNameStr, String dlatStr, String dlonStr, String dNameStr, String modeStr, String ccStr, String sourceStr, String targetStr) {
        // An empty mode falls back to driving, so the URI always ends with a mode value.
        modeStr = TextUtils.isEmpty(modeStr) ? "driving" : modeStr;

        StringBuilder builder = new StringBuilder();
        builder.append("baidumap://map/direction?");
        // A side is written if any of its name or coordinates is present; in the app form the name
        // comes before the coordinates.
        if (!TextUtils.isEmpty(sNameStr) || !TextUtils.isEmpty(slatStr) || !TextUtils.isEmpty(slonStr)) {
            builder.append("origin=");
            builder.append(TextUtils.isEmpty(sNameStr) ? "" : "name:" + sNameStr);
            // The "|" separator appears only when both a name and a latitude are present, so a
            // bare name or bare coordinates give no stray separator.
            builder.append(!TextUtils.isEmpty(sNameStr) && !TextUtils.isEmpty(slatStr) ? "|" : "");
            builder.append(TextUtils.isEmpty(slatStr) ? "" : "latlng:" + slatStr + "," + slonStr);
            builder.append("&");
        }
        if (!TextUtils.isEmpty(dNameStr) || !TextUtils.isEmpty(dlatStr) || !TextUtils.isEmpty(dlonStr)) {
            builder.append("destination=");
            builder.append(TextUtils.isEmpty(dNameStr) ? "" : "name:" + dNameStr);
            builder.append(!TextUtils.isEmpty(dNameStr) && !TextUtils.isEmpty(dlatStr) ? "|" : "");
            builder.append(TextUtils.isEmpty(dlatStr) ? "" : "latlng:" + dlatStr + "," + dlonStr);
            builder.append("&");
        }
        // Each optional parameter carries its own trailing "&", so skipped ones leave no empty
        // pairs and mode can be appended last without a leading separator.
        builder.append(TextUtils.isEmpty(ccStr) ? "" : "sy=" + ccStr + "&");
        builder.append(TextUtils.isEmpty(sourceStr) ? "" : "index=" + sourceStr + "&");
        builder.append(TextUtils.isEmpty(targetStr) ? "" : "target=" + targetStr + "&");
        builder.append("mode=");
        builder.append(modeStr);

        return builder.toString();
    }

    /**
     * 百度地图,打开web网页调用路线规划
     * uri 参数说明:
     *
     * @param originLat   起点纬度
     * @param originLon   起点经度
     * @param originName  起点名称
     * @param destLat     目的地纬度
     * @param destLon     目的地经度
     * @param destName    终点名称
     * @param mode        交通模式
     * @param originCity  起点城市
     * @param destCity    终点城市，与起点城市相同时只传region
     * @param coordType   坐标类型，为空时不传
     * @param sourceApp   第三方调用应用
     */
    private static String baiduWebUri(String originLat, String originLon, String originName,
            String destLat, String destLon, String destName,
            String mode, String originCity, String destCity,
            String coordType, String sourceApp) {
        StringBuilder uri = new StringBuilder();
        uri.append("http://api.map.baidu.com/direction?");
        // Same presence rule as the app form, but here the coordinates come before the name.
        if (!TextUtils.isEmpty(originName) || !TextUtils.isEmpty(originLat) || !TextUtils.isEmpty(originLon)) {
            uri.append("origin=");
            uri.append(TextUtils.isEmpty(originLat) ? "" : "latlng:" + originLat + "," + originLon);
            uri.append(!TextUtils.isEmpty(originName) && !TextUtils.isEmpty(originLat) ? "|" : "");
            uri.append(TextUtils.isEmpty(originName) ? "" : "name:" + originName);
            uri.append("&");
        }
        if (!TextUtils.isEmpty(destName) || !TextUtils.isEmpty(destLat) || !TextUtils.isEmpty(destLon)) {
            uri.append("destination=");
            uri.append(TextUtils.isEmpty(destLat) ? "" : "latlng:" + destLat + "," + destLon);
            uri.append(!TextUtils.isEmpty(destName) && !TextUtils.isEmpty(destLat) ? "|" : "");
            uri.append(TextUtils.isEmpty(destName) ? "" : "name:" + destName);
            uri.append("&");
        }
        uri.append("mode=").append(mode).append("&");
        // Equal cities collapse into a single region parameter; otherwise both origin_region and
        // destination_region are sent.
        String cityStr = originCity.equals(destCity) ? "region=" + originCity + "&" :
                "origin_region=" + originCity + "&" + "destination_region=" + destCity + "&";
        uri.append(cityStr);
        // Always requests HTML output, and src is appended last with no trailing "&".
        uri.append("output=html&");
        uri.append(TextUtils.isEmpty(coordType) ? "" : "coord_type=" + coordType + "&");
        uri.append("src=").append(sourceApp);

        return uri.toString();
    }


    public static boolean isAmapInstalled() {
        return isAppInstalled("com.autonavi.minimap");
    }

    private static boolean isAppInstalled(String appName) {
        // Treats an app as installed when its directory under /data/data exists, so the answer
        // comes from a file check and not from the package manager.
        return (new File("/data/data/" + appName)).exists();
    }

    public static String buildAmapAppRoute(double startLatitude, double startLongitude, String startName,
            double destLatitude, double destLongitude, String destName) {
        // Empty sid and did strings make amapAppUri leave those parameters out, while dev and t
        // are both fixed at "0".
        return amapAppUri("", String.valueOf(startLatitude),
                String.valueOf(startLongitude), startName,
                "", String.valueOf(destLatitude), String.valueOf(destLongitude),
                destName, "0", "0");

    }

    /**
     * 高德地图,APP内打开导航
     * uri参数说明:  出发点(slat,slon,sname,sid)目的地(did,dlat,dlon,dname)
     */
    private static String amapAppUri(String sidStr, String slatStr, String slonStr, String snameStr, String didStr, String dlatStr, String dlonStr, String dnameStr, String devStr, String tStr) {
        StringBuilder builder = new StringBuilder();
        // Optional start fields are each followed by "&" only when present; dlat and dlon are
        // always written, even when empty.
        builder.append("amapuri://route/plan/?");
        builder.append(TextUtils.isEmpty(sidStr) ? "" : "sid=" + sidStr + "&");
        builder.append(TextUtils.isEmpty(slatStr) ? "" : "slat=" + slatStr + "&");
        builder.append(TextUtils.isEmpty(slonStr) ? "" : "slon=" + slonStr + "&");
        builder.append(TextUtils.isEmpty(snameStr) ? "" : "sname=" + snameStr + "&");
        builder.append(TextUtils.isEmpty(didStr) ? "" : "did=" + didStr + "&");
        builder.append("dlat=").append(dlatStr).append("&dlon=").append(dlonStr).append("&");
        builder.append(TextUtils.isEmpty(dnameStr) ? "" : "dname=" + dnameStr + "&");
        builder.append("dev=").append(devStr).append("&");
        builder.append("t=").append(tStr);

        return builder.toString();
    }

    /**
     * 高德地图,打开web网页调用路线规划
     * uri 参数说明: from/to 格式为经度,纬度,名称
     *
     * @param originLat   起点纬度
     * @param originLon   起点经度
     * @param originName  起点名称
     * @param destLat     终点纬度
     * @param destLon     终点经度
     * @param destname    终点名称
     * @param mode        交通模式，为空时为car
     * @param policy      路线策略，为空时为0
     * @param src         第三方调用应用，为空时为mypage
     * @param coordinate  坐标系，为空时为gaode
     * @param callnative  是否调起高德地图客户端，为空时为0
     */
    private static String amapWebUri(String originLat, String originLon, String originName,
            String destLat, String destLon, String destname,
            String mode, String policy, String src, String coordinate, String callnative) {


        // Positional format indexes let the template take eleven values, and from/to are written
        // as longitude, latitude, name.
        String template = "http://uri.amap.com/navigation?" +
                        "from=%1$s,%2$s,%3$s" +
                        "&to=%4$s,%5$s,%6$s" +
                        "&mode=%7$s" +
                        "&policy=%8$s" +
                        "&src=%9$s&" +
                        "coordinate=%10$s&" +
                        "callnative=%11$s";
        // Longitude goes before latitude to match the template, and a null name becomes the text
        // "null" through String.format.
        return String.format(template, originLon, originLat, originName,
                destLon, destLat, destname,
                TextUtils.isEmpty(mode) ? "car" : mode,
                TextUtils.isEmpty(policy) ? "0" : policy,
                TextUtils.isEmpty(src) ? "mypage" : src,
                TextUtils.isEmpty(coordinate) ? "gaode" : coordinate,
                TextUtils.isEmpty(callnative) ? "0" : callnative
        );
    }


    public static boolean isBaiduMapInstalled() {
        return isAppInstalled("com.baidu.BaiduMap");
    }

}

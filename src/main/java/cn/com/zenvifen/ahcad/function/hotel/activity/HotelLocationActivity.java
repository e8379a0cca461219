/*
 * Shows one hotel as a marker on a Baidu map and hands routing to an outside Gaode (AMap) or Baidu
 * map app, or to a web route if that app is absent. initData reads the hotel's coordinates from
 * Intent extras, and initView draws them. The navigation menu opens a two-choice dialog that
 * stores "GD" or "BD" as the map view's tag, checks permissions and starts a Baidu LocationClient.
 * The first usable fix fills originLat/originLng, the tag picks the launcher, and the client is
 * stopped. Gaode routes convert both points from Baidu coordinates, while Baidu routes use them
 * unchanged.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.bottomdialog.BottomChooseDialog;
import cn.com.zenvifen.ahcad.function.hotel.util.MapNavigationUtils;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.model.LatLng;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;

public class HotelLocationActivity extends PortraitActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.map_view)
    MapView mMapView;

    /**
     * One bitmap backs the single hotel marker; it is recycled in onDestroy, so no marker may be
     * added after that.
     */
    BitmapDescriptor positionIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_hotel_position);
    /**
     * Hotel position as placed on the Baidu map; it is also the source for the Baidu-to-Gaode
     * conversion. A missing Intent extra leaves it at 0.
     */
    private double hotelLat;
    private double hotelLng;
    /**
     * One listener instance is registered on every LocationClient that startLocation creates.
     */
    private LocationReceiver locationReceiver = new LocationReceiver();
    /**
     * Stays 0.0 until a location fix arrives; both launchers run only from the location callback,
     * after these are set.
     */
    private double originLat = 0.0;
    private double originLng = 0.0;
    /**
     * Replaced on each navigation choice and stopped after the first usable fix or in onDestroy.
     */
    LocationClient locationClient;
    private BaiduMap baiduMap;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_location);

        ButterKnife.bind(this);
        setupActionBar(toolbar);

        // Removes whichever child sits at index 1 of the MapView, so this depends on the view's
        // own child order.
        mMapView.removeViewAt(1);
        baiduMap = mMapView.getMap();

        com.baidu.mapapi.model.LatLng hotelLatLng = new com.baidu.mapapi.model.LatLng(hotelLat, hotelLng);
        // Anchor (0.5, 1) puts the icon's bottom-centre on the coordinate, so the tip of the pin
        // marks the hotel.
        MarkerOptions markerOptions = new MarkerOptions().position(hotelLatLng).icon(positionIcon).anchor(0.5f, 1f);
        // Clearing first keeps exactly one overlay on the map.
        baiduMap.clear();
        baiduMap.addOverlay(markerOptions);
        // The zoom is applied at once, and only the move to the hotel is animated.
        MapStatusUpdate mapStatusUpdateZoom = MapStatusUpdateFactory
                .newMapStatus(new MapStatus.Builder().zoom(20).build());
        baiduMap.setMapStatus(mapStatusUpdateZoom);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(hotelLatLng);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    @Override
    protected void initData() {
        super.initData();
        // getDoubleExtra returns the given default of 0 when the extra is absent.
        hotelLat = getIntent().getDoubleExtra("location_lat", 0);
        hotelLng = getIntent().getDoubleExtra("location_lng", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hotel_menu_navigation, menu);
        return true;
    }


    /**
     * The location client is stopped and the location layer is switched off before the MapView is
     * destroyed; the view reference is then cleared.
     */
    @Override
    protected void onDestroy() {
        //回收 bitmap 资源
        positionIcon.recycle();
        //退出时销毁定位
        if (locationClient != null) {
            locationClient.stop();
        }
        // 关闭定位图层
        if (baiduMap != null) {
            baiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        mMapView = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The dialog's first choice is the Gaode map and its second is the Baidu map, matching the
        // string resources passed in order.
        if (menuItem.getItemId() == R.id.item_navigation) {
            new BottomChooseDialog(this, R.style.hotel_dialog_bottom, R.layout.dialog_bottom_choose, getString(R.string.hotel_info_gaode_map), getString(R.string.hotel_info_baidu_map), new BottomChooseDialog.ChooseListener() {
                @Override
                public void onFirstChoice(View view) {
                    // The tag carries the choice across the permission and location steps to
                    // LocationReceiver, which reads it once a fix arrives.
                    mMapView.setTag("GD");
                    checkLocationPermissions();
                }

                @Override
                public void onSecondChoice(View view) {
                    mMapView.setTag("BD");
                    checkLocationPermissions();
                }
            }, true).show();
        }

        // The base handling still runs for every item, including the navigation item.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * 将指定坐标系的经纬度转换成高德坐标
     */
    private LatLng convertCoordinate(CoordinateConverter.CoordType coordType, LatLng sourceCoordinate) {
        // A fresh converter per call keeps the source type and coordinate from carrying over
        // between the origin and hotel conversions.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(coordType);
        // 待转换坐标
        converter.coord(sourceCoordinate);
        LatLng desLatLng = converter.convert();

        return desLatLng;
    }

    private void launchGaodeNavigation() {
        String appName = getString(R.string.ahcad_app_name);

        // The origin was requested as bd09ll and the hotel is drawn on the Baidu map, so both
        // points are converted from BAIDU to AMap's coordinate system.
        LatLng originAmapLatLng = convertCoordinate(CoordinateConverter.CoordType.BAIDU, new LatLng(originLat, originLng));
        double originAmapLat = originAmapLatLng.latitude;
        double originAmapLng = originAmapLatLng.longitude;

        LatLng hotelLatLngGd = convertCoordinate(CoordinateConverter.CoordType.BAIDU, new LatLng(hotelLat, hotelLng));
        double hotelLatGd = hotelLatLngGd.latitude;
        double hotelLngGd = hotelLatLngGd.longitude;

        //调用高德app进行导航
        if (MapNavigationUtils.isAmapInstalled()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(MapNavigationUtils.buildAmapAppRoute(originAmapLat, originAmapLng, "起点",
                    hotelLatGd, hotelLngGd, "终点")));
            startActivity(intent);
        } else {//未安装高德app
            Uri uri = Uri.parse(MapNavigationUtils.buildAmapWebRoute(originAmapLat, originAmapLng, "起点",
                    hotelLatGd, hotelLngGd, "终点", appName));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    private void launchBaiduNavigation() {
        String appName = getString(R.string.ahcad_app_name);

        // The Baidu route needs no conversion, because the origin fix and the hotel coordinates
        // are both in Baidu coordinates.
        if (MapNavigationUtils.isBaiduMapInstalled()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse(MapNavigationUtils.buildBaiduAppRoute(originLat, originLng, "起点",
                    hotelLat, hotelLng, "终点")));
            startActivity(intent);
        } else {
            // The web route also takes two region arguments, both the same fixed city string, plus
            // the app name.
            Uri uri = Uri.parse(MapNavigationUtils.buildBaiduWebRoute(originLat, originLng, "起点", hotelLat, hotelLng, "终点", "杭州", "杭州", appName));
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        }
    }

    private void checkLocationPermissions() {
        // Location starts only when both location and storage are granted.
        int coarseLocationPermission = ContextCompat.checkSelfPermission(HotelLocationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int storagePermission = ContextCompat.checkSelfPermission(HotelLocationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (coarseLocationPermission == PackageManager.PERMISSION_GRANTED && storagePermission == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            // On Android M and later, a runtime request uses code 2, which
            // onRequestPermissionsResult matches. Below M there is no runtime request, so only a
            // missing location permission shows a toast, and a missing storage permission alone
            // ends silently.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                HotelLocationActivity.this.requestPermissions(
                        new String[]{
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        2);
            } else {
                if (coarseLocationPermission == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.show(HotelLocationActivity.this, "请开启定位权限");
                    Log.e("获取定位", "失败:权限未打开");
                }
            }
        }

    }

    @Override
    protected void onPause() {
        // MapView has its own lifecycle and is sent onPause and onResume alongside the activity.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2:
                // The indexes follow the order in the request array (location, then storage); an
                // empty result from a cancelled request counts as denied.
                if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startLocation();
                } else {
                    ToastUtils.show(HotelLocationActivity.this, "获取定位权限失败");
                    Log.e("获取定位", "失败:权限未打开");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //开启用户的定位功能
    private void startLocation() {
        // A new client is created on every navigation choice; the previous one is stopped first.
        if (locationClient != null) {
            locationClient.stop();
        }
        // The same LocationReceiver is registered on each new client.
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(locationReceiver);

        //设置定位参数
        LocationClientOption option = new LocationClientOption();
        // Results are asked for in bd09ll so the origin matches the hotel's coordinate system. The
        // 1000 ms scan span keeps requesting until the receiver stops the client.
        option.setOpenGps(true);
        option.setCoorType("bd09ll");//设置定位结果类型
        option.setScanSpan(1000);//设置发起定位请求的间隔时间，ms
        locationClient.setLocOption(option);
        locationClient.start();

        // Asks for a fix right away instead of waiting for the first scan interval.
        locationClient.requestLocation();

    }

    private class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and any type other than GPS, network or offline are ignored, so a
            // failed attempt just waits for the next 1000 ms scan.
            if (location == null)
                return;
            int locType = location.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation)
                return;


            originLat = location.getLatitude();
            originLng = location.getLongitude();

            // The tag is set only by the dialog choices, before startLocation can run. A value
            // that matches neither string launches nothing, and the client is still stopped.
            if (mMapView.getTag().toString().equals("GD")) {
                launchGaodeNavigation();
            } else if (mMapView.getTag().toString().equals("BD")) {
                launchBaiduNavigation();
            }

            //收到定位数据后，定位完成，要关闭定位
            locationClient.stop();


            Log.i("location", "onReceiveLocation: originBdLat: " + originLat + ", originBdLng: " + originLng);
        }
    }
}

/*
 * Lists the rooms left for one room type over a date range, using start time, end time, room type
 * id, room count and pay type passed in its launch Intent. initData reads those extras and builds
 * a presenter with this activity as its SurplusRoomCallback. initView sets up a vertical
 * RecyclerView whose adapter gets the shared result list, the room count and the pay type.
 * initListeners starts the search, and showSurplusRooms refills the shared list in place and
 * notifies the adapter.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.function.base.activity.LandscapeActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.RoomPriceCheckAdapter;
import cn.com.zenvifen.ahcad.function.hotel.callback.SurplusRoomCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.RoomSearchPresenter;
import cn.com.zenvifen.ahcad.model.hotel.SurplusRoomSearchResModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

public class RoomPriceCheckActivity extends LandscapeActivity implements SurplusRoomCallback {

  @BindView(R.id.toolbar) CenterTitleActionbar toolbar;
  @BindView(R.id.rv_room_price_check) RecyclerView rvRoomPriceCheck;

  /**
   * Created once in initData. showSurplusRooms only clears and refills this same instance and
   * never reassigns it, so the adapter built in initView keeps seeing current data.
   */
  private List<SurplusRoomSearchResModel.InfoList> roomInfoList;
  private RoomSearchPresenter presenter;
  private RoomPriceCheckAdapter adapter;

  private String roomTypeId;
  private String startTime;
  private String endTime;
  /**
   * Both roomNum and payType fall back to 1 when the Intent lacks the extra.
   */
  private int roomNum;
  private int payType;

  /**
   * The extra keys written here must match the ones initData reads. For example, "room_num" given
   * 2 is read back as roomNum = 2.
   */
  public static void launch(Context from, String startTime, String endTime, String roomTypeId, int roomNum, int payType) {
    Intent starter = new Intent(from, RoomPriceCheckActivity.class);

    starter.putExtra("start_time", startTime);
    starter.putExtra("end_time", endTime);
    starter.putExtra("room_type_id", roomTypeId);
    starter.putExtra("room_num", roomNum);
    starter.putExtra("pay_type", payType);
    from.startActivity(starter);
  }

  @Override protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_room_price_check);
    ButterKnife.bind(this);
    setupActionBar(toolbar);


    LinearLayoutManager llm = new LinearLayoutManager(this);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    rvRoomPriceCheck.setLayoutManager(llm);

    // Relies on initData having run first. Otherwise roomInfoList is still null and roomNum and
    // payType are 0 when the adapter is built.
    adapter = new RoomPriceCheckAdapter(this, roomInfoList, roomNum, payType);
    rvRoomPriceCheck.setAdapter(adapter);
  }

  @Override protected void initData() {
    roomInfoList = new ArrayList<>();

    // Missing string extras come back as null and are passed to searchRooms unchanged.
    roomTypeId = getIntent().getStringExtra("room_type_id");
    startTime = getIntent().getStringExtra("start_time");
    endTime = getIntent().getStringExtra("end_time");
    roomNum = getIntent().getIntExtra("room_num", 1);
    payType = getIntent().getIntExtra("pay_type", 1);
    presenter = new RoomSearchPresenter(this, ServiceFactory.createHotelRepository(this));
  }

  /**
   * Starts the search with the room type and dates read in initData.
   */
  @Override protected void initListeners() {
    // 请求数据
    presenter.searchRooms(roomTypeId, startTime, endTime);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Released during destroy, after the base class has done its own teardown.
    presenter.release();
  }

  /**
   * Clearing first means a null response, a null info_list, or an empty one all leave the list
   * empty. For example, after 3 rooms a null response shows 0.
   */
  @Override public void showSurplusRooms(SurplusRoomSearchResModel surplusRoomSearchResModel) {
    // 刷新 房型列表
    roomInfoList.clear();

    if (surplusRoomSearchResModel != null && surplusRoomSearchResModel.info_list != null && surplusRoomSearchResModel.info_list.size() > 0) {
      roomInfoList.addAll(surplusRoomSearchResModel.info_list);
    }

    adapter.notifyDataSetChanged();
  }
}

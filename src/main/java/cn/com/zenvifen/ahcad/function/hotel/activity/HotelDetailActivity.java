/*
 * Shows one hotel to book for the member held in UserSession. initData reads the hotel id, takes
 * the user id from the session, creates the shared lists and builds the presenter. initView wraps
 * the equipment and room lists in adapters. initListeners sends the hotel-detail and wallet
 * requests, and their callbacks refill those lists in place and fill the texts. Tapping a room
 * stores it in selectedRoom and loads its details. showRoomInfo then builds a bottom dialog from
 * both the response and the stored room, and the dialog leads to the vacancy screen or to booking
 * with the hotel data saved earlier.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PicDisplayActivity;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.UserSession;
import cn.com.zenvifen.ahcad.function.hotel.adapter.AllocationAdapter;
import cn.com.zenvifen.ahcad.function.hotel.adapter.RoomDetailAdapter;
import cn.com.zenvifen.ahcad.function.hotel.callback.HotelDetailCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.HotelDetailPresenter;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.helper.DialogFactory;
import cn.com.zenvifen.ahcad.model.hotel.EquipmentFinalModel;
import cn.com.zenvifen.ahcad.model.hotel.GetHotelDetailResModel;
import cn.com.zenvifen.ahcad.model.hotel.GetRoomInfoResModel;
import cn.com.zenvifen.ahcad.model.hotel.RoomTypeModel;
import cn.com.zenvifen.ahcad.model.member.GetWalletInfoResModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情：图片、地址、简介、设施、入住须知和特色服务、房型列表，以及会员账户的可用余额。
 * 点击房型先加载房型详情，再从详情弹框查看余房或预订。
 */
public class HotelDetailActivity extends PortraitActivity implements HotelDetailCallback {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.sdv_hotel_picture)
    SimpleDraweeView sdvHotelPicture;
    @BindView(R.id.tv_hotel_picture_count)
    TextView tvHotelPictureCount;
    @BindView(R.id.tv_hotel_name)
    TextView tvHotelName;
    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_wallet_info)
    TextView tvWalletInfo;
    @BindView(R.id.gv_allocation)
    GridView gvAllocation;
    @BindView(R.id.tv_hotel_article)
    TextView tvHotelArticle;
    @BindView(R.id.rv_room_type)
    RecyclerView rvRoomType;

    /**
     * Taken from the intent. It is sent with the detail request and passed on to the web-text and
     * booking screens.
     */
    private String hotelId;
    private String userId;
    /**
     * hotelName and the pickup contact are saved by showHotelDetail only so the booking screen can
     * receive them.
     */
    private String hotelName;
    private String pickupPersonName;
    private String pickupPersonPhone;
    private HotelDetailPresenter presenter;
    private List<RoomTypeModel> rooms;
    private List<EquipmentFinalModel> equipmentList;
    /**
     * Kept as an ArrayList of usable image paths and handed to PicDisplayActivity when the main
     * picture is tapped.
     */
    private ArrayList<String> imageUrls;
    private RoomDetailAdapter roomAdapter;
    private AllocationAdapter allocationAdapter;
    /**
     * 当前查看详情的房型，showRoomInfo 只带回房型详情，不带房型id
     */
    private RoomTypeModel selectedRoom;
    /**
     * The dialog most recently shown by showRoomInfo. Its buttons dismiss whatever this field
     * holds when they are clicked.
     */
    private AlertDialog roomDialog;

    public static void start(Context context, String hotelId) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("hotel_id", hotelId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_hotel_detail);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setTitle(getString(R.string.hotel_title_hotel_detail));

        // 设施只显示前五格，第五格为“更多”，打开配备详情
        allocationAdapter = new AllocationAdapter(this, equipmentList, true);
        // The adapter receives the list created in initData, so that list must already exist when
        // this runs.
        gvAllocation.setAdapter(allocationAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRoomType.setLayoutManager(layoutManager);
        rvRoomType.setNestedScrollingEnabled(false);
        roomAdapter = new RoomDetailAdapter(this, rooms);
        roomAdapter.setRoomClickListener(new RoomDetailAdapter.RoomClickListener() {
            @Override
            public void onRoomClick(int position) {
                // Positions outside the current list are ignored. For example, with three rooms,
                // position 3 or RecyclerView's -1 does nothing.
                if (position >= 0 && position < rooms.size()) {
                    // Stored before the request so showRoomInfo knows which room the answer
                    // belongs to. If a second room is tapped first, the response is paired with
                    // the room tapped last.
                    selectedRoom = rooms.get(position);
                    presenter.loadRoomInfo(selectedRoom.room_type_id);
                }
            }
        });
        rvRoomType.setAdapter(roomAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        hotelId = getIntent().getStringExtra("hotel_id");
        // 预订对象是会员详情页选中的会员
        userId = UserSession.getInstance(this).getUserId();
        rooms = new ArrayList<>();
        equipmentList = new ArrayList<>();
        imageUrls = new ArrayList<>();
        presenter = new HotelDetailPresenter(this, ServiceFactory.createHotelRepository(this), ServiceFactory.createMemberRepository(this));
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The request model takes user_id first (used for the favourite flag), then hotel_id.
        presenter.loadHotelDetail(userId, hotelId);
        // The wallet request is independent of the hotel request; the two callbacks touch
        // different views, so they may arrive in either order.
        presenter.loadWalletInfo(userId);
    }

    @Override
    public void showHotelDetail(GetHotelDetailResModel response) {
        hotelName = response.hotel_name;
        pickupPersonName = response.pickup_person_name;
        pickupPersonPhone = response.pickup_person_phone;

        // An empty name keeps the default title set in initView.
        if (!TextUtils.isEmpty(hotelName)) {
            toolbar.setTitle(hotelName);
        }
        tvHotelName.setText(hotelName);
        // An empty address is shown as a dash through valueOrDash.
        tvHotelAddress.setText(NumberFormatUtils.valueOrDash(response.hotel_address));
        // An empty article leaves the layout's text in place.
        if (!TextUtils.isEmpty(response.hotel_article)) {
            tvHotelArticle.setText(response.hotel_article);
        }

        // Cleared first so a repeated load replaces the paths instead of appending to them.
        imageUrls.clear();
        if (response.hotel_image_list != null) {
            for (GetHotelDetailResModel.HotelImage hotelImage : response.hotel_image_list) {
                // Null entries and empty paths are skipped. For example, four entries, one null
                // and one with an empty path, give a count of 2, and the first kept path becomes
                // the main picture.
                if (hotelImage != null && !TextUtils.isEmpty(hotelImage.image_path)) {
                    imageUrls.add(hotelImage.image_path);
                }
            }
        }
        if (imageUrls.size() > 0) {
            sdvHotelPicture.setImageURI(imageUrls.get(0));
            tvHotelPictureCount.setText(getString(R.string.hotel_format_picture_count, imageUrls.size()));
            tvHotelPictureCount.setVisibility(View.VISIBLE);
        } else {
            // With no usable path, the count label is hidden and the main picture is left as it
            // was.
            tvHotelPictureCount.setVisibility(View.GONE);
        }

        equipmentList.clear();
        if (response.final_equipment_list != null && response.final_equipment_list.size() > 0) {
            equipmentList.addAll(response.final_equipment_list);
        }
        // The equipment grid is hidden when the list is empty, and the adapter is notified either
        // way.
        gvAllocation.setVisibility(equipmentList.size() > 0 ? View.VISIBLE : View.GONE);
        allocationAdapter.notifyDataSetChanged();

        // Rooms can be tapped only after this fills the list, so hotelName and the pickup contact
        // are already saved from the same response by then.
        rooms.clear();
        if (response.room_type_list != null && response.room_type_list.size() > 0) {
            rooms.addAll(response.room_type_list);
        }
        roomAdapter.notifyDataSetChanged();
    }

    @Override
    public void showWalletInfo(GetWalletInfoResModel response) {
        tvWalletInfo.setText(getString(R.string.hotel_format_wallet_avail,
                NumberFormatUtils.formatNumber(response.available_room),
                NumberFormatUtils.formatNumber(response.available_point)));
    }

    @Override
    public void showRoomInfo(GetRoomInfoResModel response) {
        // A response that arrives with no stored room is ignored.
        if (selectedRoom == null) {
            return;
        }
        // Copied into a final local so the dialog's buttons keep this room even if selectedRoom
        // changes later.
        final RoomTypeModel room = selectedRoom;
        View contentView = getLayoutInflater().inflate(R.layout.dialog_room_info, null);
        TextView tvRoomTypeName = contentView.findViewById(R.id.tv_dialog_room_type_name);
        TextView tvRoomArea = contentView.findViewById(R.id.tv_room_area);
        TextView tvFloorNumber = contentView.findViewById(R.id.tv_floor_number);
        TextView tvBedType = contentView.findViewById(R.id.tv_bed_type);
        TextView tvRoomPeople = contentView.findViewById(R.id.tv_room_people);
        TextView tvAddBed = contentView.findViewById(R.id.tv_add_bed);
        TextView tvSmoke = contentView.findViewById(R.id.tv_smoke);
        TextView tvWindow = contentView.findViewById(R.id.tv_window);
        TextView tvNetwork = contentView.findViewById(R.id.tv_network);
        TextView tvRoomIntroduce = contentView.findViewById(R.id.tv_room_introduce);
        ImageButton ibtnClose = contentView.findViewById(R.id.ibtn_dialog_room_close);
        Button btnRoomResidue = contentView.findViewById(R.id.btn_room_residue);
        Button btnRoomReserve = contentView.findViewById(R.id.btn_room_reserve);

        // The response's room name is preferred; when it is empty, the name from the room list is
        // shown.
        tvRoomTypeName.setText(TextUtils.isEmpty(response.room_type_name) ? room.room_type_name : response.room_type_name);
        tvRoomArea.setText(getString(R.string.hotel_format_room_area, NumberFormatUtils.valueOrDash(response.room_area)));
        tvFloorNumber.setText(getString(R.string.hotel_format_floor_number, NumberFormatUtils.valueOrDash(response.floor_number)));
        tvBedType.setText(getString(R.string.hotel_format_bed_type, NumberFormatUtils.valueOrDash(response.bed_type)));
        tvRoomPeople.setText(getString(R.string.hotel_format_room_people, response.adult_count, response.children_count));
        // Only the HAS constant shows the yes text, and any other value shows the no text. The
        // same rule applies to smoke and window.
        tvAddBed.setText(response.add_bed == GetRoomInfoResModel.HAS ? R.string.hotel_info_add_bed_yes : R.string.hotel_info_add_bed_no);
        tvSmoke.setText(response.smoke == GetRoomInfoResModel.HAS ? R.string.hotel_info_smoke_yes : R.string.hotel_info_smoke_no);
        tvWindow.setText(response.window == GetRoomInfoResModel.HAS ? R.string.hotel_info_window_yes : R.string.hotel_info_window_no);
        // A network value outside the three known constants shows the closed text.
        switch (response.network) {
            case GetRoomInfoResModel.WIRELESS_NETWORK:
                tvNetwork.setText(R.string.hotel_info_network_wireless);
                break;
            case GetRoomInfoResModel.CABLE_NETWORK:
                tvNetwork.setText(R.string.hotel_info_network_cable);
                break;
            case GetRoomInfoResModel.NO_NETWORK:
                tvNetwork.setText(R.string.hotel_info_network_none);
                break;
            default:
                tvNetwork.setText(R.string.hotel_info_network_closed);
                break;
        }
        // The introduction comes from the room list entry, not from the room-info response.
        if (!TextUtils.isEmpty(room.room_introduce)) {
            tvRoomIntroduce.setText(room.room_introduce);
            tvRoomIntroduce.setVisibility(View.VISIBLE);
        } else {
            tvRoomIntroduce.setVisibility(View.GONE);
        }

        ibtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomDialog.dismiss();
            }
        });
        btnRoomResidue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomDialog.dismiss();
                Intent intent = new Intent(HotelDetailActivity.this, RoomResidueActivity.class);
                // The vacancy screen receives the room type id and name as extras.
                intent.putExtra("room_type_id", room.room_type_id);
                intent.putExtra("room_type_name", room.room_type_name);
                startActivity(intent);
            }
        });
        btnRoomReserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomDialog.dismiss();
                // Booking gets the room's id and image together with the hotel id, name and pickup
                // contact saved from the hotel detail.
                AppointmentActivity.launch(HotelDetailActivity.this, room.room_type_id, room.room_image_path, hotelId, hotelName, pickupPersonPhone, pickupPersonName);
            }
        });
        // The returned dialog is kept so all three buttons can dismiss it.
        roomDialog = DialogFactory.showBottomDialog(this, contentView, true);
    }

    @OnClick({R.id.sdv_hotel_picture, R.id.rl_live_notice, R.id.rl_special_service})
    public void onViewClicked(View view) {
        // The fast-click check uses the base class's presenter, not the hotel presenter held in
        // this class's own field.
        if (super.presenter.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.sdv_hotel_picture:
                // A tap on the picture does nothing when no usable image path was found.
                if (imageUrls.size() > 0) {
                    PicDisplayActivity.start(this, imageUrls, 0);
                }
                break;
            case R.id.rl_live_notice:
                // The two notice rows open the same web-text screen with the same hotel id; only
                // the title differs.
                HotelWebTextActivity.start(this, getString(R.string.hotel_title_activity_live_notice), hotelId);
                break;
            case R.id.rl_special_service:
                HotelWebTextActivity.start(this, getString(R.string.hotel_title_activity_special_service), hotelId);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The hotel presenter is released after super.onDestroy.
        presenter.release();
    }
}

/*
 * Shows equipment items in a grid. initData copies the equipment_list extra into a new list and
 * builds an AllocationAdapter over it, passing false as the third argument. initView sets the
 * title and attaches that adapter, so initData must run first for the grid to get an adapter.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.AllocationAdapter;
import cn.com.zenvifen.ahcad.model.hotel.EquipmentFinalModel;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.List;

/**
 * 配备详情
 * */
public class AllocationActivity extends PortraitActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.gv_allocation)
    GridView gvAllocation;

    private AllocationAdapter adapter;
    /**
     * Non-null once initData has run; empty when the extra is missing or empty.
     */
    private List<EquipmentFinalModel> equipmentList;

    @Override
    protected void initView(Bundle saveInstatnceState) {
        setContentView(R.layout.activity_allocation);
        ButterKnife.bind(this);
        setupActionBar(toolbar);
        toolbar.setTitle(getString(R.string.hotel_title_allocation));
        gvAllocation.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        equipmentList =new ArrayList<EquipmentFinalModel>();
        // The key equipment_list must match the one the starting Intent uses; a null or empty
        // result leaves equipmentList empty.
        List<EquipmentFinalModel> list=getIntent().getParcelableArrayListExtra("equipment_list");
        if(list!=null&&list.size()>0){
            equipmentList.addAll(list);
        }
        adapter =new AllocationAdapter(this,equipmentList,false);
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

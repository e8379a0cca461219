/*
 * Lists the user's travellers and, when launched with "isChooseTraveller" true, lets the user pick
 * several and returns their ids as an activity result. The presenter loads the list on every
 * onResume and calls back showTravellerList, which refills passengers and reconciles the id-keyed
 * selection map with it; a delete confirmed after a long press also reloads. PassengerAdapter gets
 * the list and selection map and reports edits, long presses and selection changes through the
 * listener methods. initView builds the adapter from fields set in initData, so initData has to
 * run first.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.function.hotel.adapter.PassengerAdapter;
import cn.com.zenvifen.ahcad.function.hotel.callback.TravellerListCallback;
import cn.com.zenvifen.ahcad.function.hotel.presenter.TravellerListPresenter;
import cn.com.zenvifen.ahcad.model.hotel.GetTravellerListResModel;
import cn.com.zenvifen.ahcad.model.hotel.TravellerListModel;
import cn.com.zenvifen.ahcad.network.ServiceFactory;
import cn.com.zenvifen.ahcad.util.ToastUtils;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoosePassengerActivity extends PortraitActivity implements PassengerAdapter.PassengerActionListener, TravellerListCallback {
  @BindView(R.id.toolbar)
  CenterTitleActionbar toolbar;
  @BindView(R.id.lv_passenger)
  ListView lvPassenger;
  @BindView(R.id.tv_no_data)
  TextView tvNoData;
  /**
   * Reused by the add and edit actions for the intent to AddPassengerActivity.
   */
  Intent intent;
  private List<TravellerListModel> passengers;
  private PassengerAdapter passengerAdapter;
  /**
   * Keyed by traveller_id so each traveller is selected at most once; the adapter may replace this
   * map through onSelectionChanged.
   */
  private HashMap<String, TravellerListModel> selectedPassengers = new HashMap<>();
  /**
   * From the "isChooseTraveller" extra; decides the title, whether the confirm button shows and
   * whether back returns a result.
   */
  private boolean chooseMode;
  /**
   * 标志是首次加载还是刷新
   */
  private boolean firstLoad;
  /**
   * Ids preselected by the caller via "passengerIdArray"; may be null.
   */
  private String[] selectedIds;
  private TravellerListPresenter presenter;
  @BindView(R.id.btn_confirm)
  Button btnConfirm;

  private void showDeleteConfirm(final String travellerId) {
    new android.support.v7.app.AlertDialog.Builder(this)
        .setTitle(R.string.ahcad_app_name)
        .setMessage(R.string.hotel_info_is_sure_delete_this_traveller)
        .setPositiveButton(R.string.info_sure, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Deletion runs only after the user confirms; the dialog is not cancelable, so back or
            // an outside tap does not close it and one of the two buttons has to be pressed.
            presenter.deleteTraveller(travellerId);
          }
        })
        .setNegativeButton(R.string.info_cancel, null)
        .setCancelable(false)
        .show();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_choose_passenger);
    ButterKnife.bind(this);
    setupActionBar(toolbar);
    toolbar.setTitle(getString(chooseMode ? R.string.hotel_title_choose_traveller : R.string.hotel_info_traveller));
    toolbar.setRightVisible(true);
    toolbar.setRightText(getString(R.string.hotel_title_add_traveller));
    toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
      @Override
      public void onRightClick() {
        intent = new Intent(getApplicationContext(), AddPassengerActivity.class);
        startActivity(intent);
      }
    });
    passengerAdapter = new PassengerAdapter(this, passengers, chooseMode, selectedPassengers, this);
    lvPassenger.setAdapter(passengerAdapter);
  }

  @Override
  protected void initData() {
    super.initData();
    passengers = new ArrayList<>();
    firstLoad = true;
    chooseMode = getIntent().getBooleanExtra("isChooseTraveller", false);
    selectedIds = getIntent().getStringArrayExtra("passengerIdArray");
    presenter = new TravellerListPresenter(this, ServiceFactory.createHotelRepository(this));
  }

  @Override
  public void initListeners() {
    super.initListeners();
    btnConfirm.setVisibility(chooseMode ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onBackPressed() {
    // In choose mode with a preselection, back still sends RESULT_OK, but with the caller's
    // original ids filtered to those in the loaded list, not with the current selection. Example:
    // selectedIds [a, b] with travellers a and c gives [a]; with no travellers loaded it gives an
    // empty array.
    if (chooseMode && selectedIds != null && selectedIds.length > 0) {
      Intent intent;
      List<String> tempList = new ArrayList<>();
      if (passengers != null && passengers.size() > 0) {
        for (String selectedId : selectedIds) {
          for (TravellerListModel passenger : passengers) {
            if (selectedId.equals(passenger.traveller_id)) {
              tempList.add(selectedId);
            }
          }
        }
        // An id repeated in selectedIds, or shared by two travellers, is added once per match, so
        // it can appear twice in the result.
        String[] selectedArray = (tempList.size() > 0) ? new String[tempList.size()] : new String[0];
        if (tempList.size() > 0) {
          tempList.toArray(selectedArray);
        }
        intent = new Intent();
        intent.putExtra("passengerIdArray", selectedArray);
      } else {
        intent = new Intent();
        intent.putExtra("passengerIdArray", new String[0]);
      }
      setResult(RESULT_OK, intent);
      finish();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void showTravellerList(GetTravellerListResModel model) {
    passengers.clear();
    // A null or empty traveller_list goes to the else branch, which empties the selection and
    // shows the no-data text.
    if (model.traveller_list != null && model.traveller_list.size() > 0) {
      passengers.addAll(model.traveller_list);
      // Only the first non-empty load builds the selection from the caller's ids, keeping those
      // found in the list; later loads work from the map.
      if (firstLoad) {
        firstLoad = false;
        //首次加载需要校验是否有默认选中的用户，避免默认选中的用户已被删除，但此HashMap还记有此数据
        if (selectedIds != null && selectedIds.length > 0) {
          for (String selectedId : selectedIds) {
            for (TravellerListModel passenger : passengers) {
              if (selectedId.equals(passenger.traveller_id)) {
                selectedPassengers.put(passenger.traveller_id, passenger);
                break;
              }
            }
          }
        }
      } else {
        if (selectedPassengers != null && selectedPassengers.size() > 0) {
          // Copied to an array first because the loop changes the map, and removing while
          // iterating keySet directly would throw ConcurrentModificationException.
          String[] selectedIds = new String[selectedPassengers.size()];
          selectedPassengers.keySet().toArray(selectedIds);
          for (String selectedId : selectedIds) {
            for (TravellerListModel passenger : passengers) {
              if (selectedId.equals(passenger.traveller_id)) {
                selectedPassengers.remove(selectedId);
                // Re-putting under the same id swaps in the freshly loaded model, so the map holds
                // the traveller's current details.
                selectedPassengers.put(selectedId, passenger);
                break;
              } else {
                selectedPassengers.remove(selectedId);
              }
            }
          }
        }
      }
      tvNoData.setVisibility(View.GONE);
    } else {
      if (selectedPassengers != null) {
        selectedPassengers.clear();
      }
      tvNoData.setVisibility(View.VISIBLE);
    }
    lvPassenger.setVisibility(View.VISIBLE);
    // passengers is refilled in place, not replaced, before the adapter is told to redraw.
    passengerAdapter.notifyDataSetChanged();
  }

  @Override
  public void showTravellerDeleted(String msgText) {
    ToastUtils.show(this, msgText);
    // Reloads so the deleted traveller disappears and showTravellerList reconciles the selection.
    presenter.loadTravellerList();
  }

  @Override
  public void onSelectionChanged(HashMap<String, TravellerListModel> selectedPassengers) {
    // Replaces the map reference, so later reads in this activity use whatever map the adapter
    // hands over.
    this.selectedPassengers = selectedPassengers;
  }

  @Override
  public void onEditPassenger(int position) {
    intent = new Intent(getApplicationContext(), AddPassengerActivity.class);
    intent.putExtra("TravellerListModel", passengers.get(position));
    startActivity(intent);
  }

  @Override
  public void onPassengerLongClick(int position) {
    showDeleteConfirm(passengers.get(position).traveller_id);
  }

  @OnClick(R.id.btn_confirm)
  public void onViewClicked(View view) {
    // Ids come back in HashMap key order, not in the order the user picked them; an empty
    // selection returns an empty array, not null.
    if (!super.presenter.isFastClick(view.getId())) {
      switch (view.getId()) {
        case R.id.btn_confirm:
          String[] selectedIds;
          if (selectedPassengers != null && selectedPassengers.size() > 0) {
            selectedIds = new String[selectedPassengers.size()];
            selectedPassengers.keySet().toArray(selectedIds);
          } else {
            selectedIds = new String[0];
          }
          Intent intent = new Intent();
          intent.putExtra("passengerIdArray", selectedIds);
          setResult(RESULT_OK, intent);
          finish();
          break;
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Loading here rather than once in initData also refreshes the list after returning from
    // AddPassengerActivity.
    presenter.loadTravellerList();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.release();
  }
}

/*
 * Builds and shows the app's common picker and preview dialogs for one activity, then reports
 * choices through listeners. The number, value and date pickers and the contract transfer preview
 * each inflate a layout and bind it through a small view holder. Each sets click handlers and
 * shows the result as a bottom or center dialog. All four share a single dialog field, so opening
 * one closes whichever is still showing. Listeners are set separately and may be null; selections
 * are then simply not reported.
 */
package cn.com.zenvifen.ahcad.helper;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.util.DateUtils;
import cn.com.zenvifen.ahcad.function.todolist.adapter.ContractPreviewTransferResultAdapter;
import cn.com.zenvifen.ahcad.model.contract.RebateRemindModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 把各种常用的dialog抽出来统一写在这里，并提供相应的Listener
 */
public class CustomerDialogHelper {

    /**
     * Holds the most recently shown dialog; every show method dismisses it if it is still visible
     * and then overwrites it.
     */
    private AlertDialog dialog;
    private Activity activity;

    private OnDateSelectListener dateSelectListener;
    private OnNumberSelectListener numberSelectListener;
    private OnValueSelectListener valueSelectListener;

    private NpDialogHolder numberPickerHolder;
    /**
     * Stores the format passed to showDatePicker so the confirm handler formats the chosen date
     * the same way the initial date was parsed.
     */
    private SimpleDateFormat dateFormat;
    private DateDialogHolder dateHolder;

    private PreviewTransferResultViewHolder transferResultHolder;  // 合同过户预览dialog绑定的holder

    public CustomerDialogHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 选择数字
     */
    public interface OnNumberSelectListener {
        void onNumberSelected(int value);
    }

    /**
     * 设置数字选择回调
     */
    public void setNumberSelectListener(OnNumberSelectListener listener) {
        numberSelectListener = listener;
    }

    public void showNumberPicker(int minValue, int maxValue, int currentValue) {
        // Ranges are clamped before use. For example, min 5, max 3 and current 1 become max 5 and
        // current 5, which gives a range of exactly one value.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        if (minValue > maxValue) {
            maxValue = minValue;
        }
        if (currentValue < minValue) {
            currentValue = minValue;
        }
        if (currentValue > maxValue) {
            currentValue = maxValue;
        }

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        numberPickerHolder = new NpDialogHolder(dialogView);
        numberPickerHolder.npView.setMinValue(minValue);
        numberPickerHolder.npView.setMaxValue(maxValue);
        numberPickerHolder.npView.setValue(currentValue);
        // 不循环，到顶部就完事
        numberPickerHolder.npView.setWrapSelectorWheel(false);

        // 禁止子控件获取焦点
        numberPickerHolder.npView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The confirm handler reads the picker value, reports it, then dismisses.
        numberPickerHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is captured first, because the listener may open another dialog
                // through this helper and replace the field. Dismissing the local copy still
                // closes the dialog that was clicked, not the new one.
                AlertDialog shownDialog = dialog;
                if(numberSelectListener != null){
                    numberSelectListener.onNumberSelected(numberPickerHolder.npView.getValue());
                }
                shownDialog.dismiss();
            }
        });

        numberPickerHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Assigned only after creation, so the click handlers above read this dialog through the
        // field once they fire.
        dialog = DialogFactory.showBottomDialog(activity, dialogView, false);
    }

    static class NpDialogHolder {
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.np_view)
        NumberPicker npView;

        NpDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(String date);
    }

    /**
     * 设置日期选择回调
     */
    public void setDateSelectListener(OnDateSelectListener listener) {
        dateSelectListener = listener;
    }

    public interface OnValueSelectListener {
        void onValueSelected(int index, String value);
    }

    /**
     * 设置文本选择回调
     */
    public void setValueSelectListener(OnValueSelectListener listener) {
        valueSelectListener = listener;
    }

    /**
     * 选择日期
     *
     * @param title         标题
     * @param selectedDate  选中的日期，""表示当前日期
     * @param simpleDateFormat 返回的日期格式
     */
    public void showDatePicker(String title, String selectedDate, SimpleDateFormat simpleDateFormat) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dateFormat = simpleDateFormat;
        final View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_date_select, null);
        dateHolder = new DateDialogHolder(dialogView);
        dateHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dateHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the number pickers, the dialog is dismissed before the listener runs, so
                // a dialog the listener opens is not closed here.
                dialog.dismiss();
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar months, so they pass through
                // unchanged. The time of day keeps the current time, which a date-only format does
                // not show.
                calendar.set(dateHolder.dpDate.getYear(), dateHolder.dpDate.getMonth(), dateHolder.dpDate.getDayOfMonth());
                String dateStr = DateUtils.formatDate(calendar.getTime(), dateFormat);
                if (dateSelectListener != null) dateSelectListener.onDateSelected(dateStr);
            }
        });

        // 禁止子控件获取焦点
        dateHolder.dpDate.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // With an empty date the picker keeps its initial date. Otherwise the text is parsed with
        // the same format that will be used for the result.
        if (!TextUtils.isEmpty(selectedDate)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(DateUtils.parseDate(selectedDate, simpleDateFormat));
            // Initialised with a null change listener because the date is only read when the
            // confirm label is clicked.
            dateHolder.dpDate.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), null);
        }
        // A null title is shown as empty text.
        dateHolder.tvDialogTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        dialog = DialogFactory.showBottomDialog(activity, dialogView, false);

    }

    static class DateDialogHolder {
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.dp_date)
        DatePicker dpDate;

        DateDialogHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class PreviewTransferResultViewHolder {
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.rv_contract_preview_transfer_result)
        RecyclerView rvContractPreviewTransferResult;
        @BindView(R.id.ibtn_dialog_close)
        ImageButton ibtnDialogClose;

        PreviewTransferResultViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 合同过户预览结果Dialog
     */
    public void showContractPreview(List<RebateRemindModel> rebateList) {
        // The preview has only a close button and no listener; the list of rebate items is shown
        // as given.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_contract_preview_transfer_result, null);
        transferResultHolder = new PreviewTransferResultViewHolder(dialogView);
        transferResultHolder.ibtnDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        transferResultHolder.rvContractPreviewTransferResult.setLayoutManager(linearLayoutManager);

        ContractPreviewTransferResultAdapter transferAdapter = new ContractPreviewTransferResultAdapter(activity, rebateList);
        transferResultHolder.rvContractPreviewTransferResult.setAdapter(transferAdapter);
        // Shown centered instead of at the bottom, and not cancelable, so the close button is the
        // only way out.
        dialog = DialogFactory.showCenterDialog(activity, dialogView, false);
    }

    /**
     * Shows a picker over text entries: the picker's value is the index into displayedValues, from
     * 0 to length minus 1.
     */
    public void showDisplayedValuesPicker(String[] displayedValues, String selectedValue) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        numberPickerHolder = new NpDialogHolder(dialogView);
        numberPickerHolder.npView.setDisplayedValues(displayedValues);
        numberPickerHolder.npView.setMinValue(0);
        numberPickerHolder.npView.setMaxValue(displayedValues.length - 1);

        //初始化当前值
        if (TextUtils.isEmpty(selectedValue)) {
            numberPickerHolder.npView.setValue(0);
        } else {
            // The loop runs to the end, so with duplicates the last matching index wins. For
            // example, {"A","B","A"} with "A" selects index 2. If nothing matches, the loop does
            // not set the value.
            for (int i = 0; i < displayedValues.length; i++) {
                if (displayedValues[i].equals(selectedValue)) {
                    numberPickerHolder.npView.setValue(i);
                }
            }
        }

        // 不循环，到顶部就完事
        numberPickerHolder.npView.setWrapSelectorWheel(false);

        // 禁止子控件获取焦点
        numberPickerHolder.npView.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPickerHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog shownDialog = dialog;
                if (valueSelectListener != null) {
                    // The text is looked up by the current index, so the listener gets both the
                    // position and the matching entry.
                    String value = numberPickerHolder.npView.getDisplayedValues()[numberPickerHolder.npView.getValue()];
                    valueSelectListener.onValueSelected(numberPickerHolder.npView.getValue(), value);
                }
                shownDialog.dismiss();
            }
        });

        numberPickerHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog = DialogFactory.showBottomDialog(activity, dialogView, false);
    }
}

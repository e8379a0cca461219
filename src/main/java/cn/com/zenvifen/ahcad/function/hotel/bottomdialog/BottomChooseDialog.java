package cn.com.zenvifen.ahcad.function.hotel.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.zenvifen.ahcad.R;

/**
 * Dialog docked at the bottom with two choices and a cancel row. The layout passed in must hold
 * tv_first_choice, tv_second_choice and tv_cancel; any choice dismisses the dialog before the
 * listener is called.
 */
public class BottomChooseDialog extends Dialog implements View.OnClickListener {

    public interface ChooseListener {
        void onFirstChoice(View view);

        void onSecondChoice(View view);
    }

    private int layoutRes;
    private String firstChoice;
    private String secondChoice;
    private ChooseListener listener;
    private boolean cancelable;

    /**
     * @param styleRes     dialog theme
     * @param layoutRes    content layout
     * @param firstChoice  text of the first row; the layout's own text is kept when empty
     * @param secondChoice text of the second row
     * @param cancelable   whether back and a touch outside close the dialog
     */
    public BottomChooseDialog(Context context, int styleRes, int layoutRes, String firstChoice, String secondChoice, ChooseListener listener, boolean cancelable) {
        super(context, styleRes);
        this.layoutRes = layoutRes;
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.listener = listener;
        this.cancelable = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);

        TextView tvFirstChoice = findViewById(R.id.tv_first_choice);
        TextView tvSecondChoice = findViewById(R.id.tv_second_choice);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(firstChoice)) {
            tvFirstChoice.setText(firstChoice);
        }
        if (!TextUtils.isEmpty(secondChoice)) {
            tvSecondChoice.setText(secondChoice);
        }
        tvFirstChoice.setOnClickListener(this);
        tvSecondChoice.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // 宽度铺满，停靠在屏幕底部
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = R.style.BottomInAndOutStyle;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (listener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_first_choice:
                listener.onFirstChoice(view);
                break;
            case R.id.tv_second_choice:
                listener.onSecondChoice(view);
                break;
            default:
                break;
        }
    }
}

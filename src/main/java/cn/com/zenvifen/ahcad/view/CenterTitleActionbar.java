package cn.com.zenvifen.ahcad.view;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.zenvifen.ahcad.R;

/**
 * Top bar of every screen: a Toolbar (used as the support action bar) with the title centred over
 * it, an optional text action on the right and a divider below.
 */
public class CenterTitleActionbar extends LinearLayout {

    private Toolbar toolbar;
    private TextView tvTitle;
    private TextView tvRight;
    private View divider;
    private int navigationIconRes = R.drawable.ic_navigation_back;
    private OnRightClickListener onRightClickListener;

    public CenterTitleActionbar(Context context) {
        this(context, null);
    }

    public CenterTitleActionbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenterTitleActionbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_center_title_actionbar, this, true);
        toolbar = findViewById(R.id.f2_toolbar);
        tvTitle = findViewById(R.id.f2_tv_title);
        tvRight = findViewById(R.id.f2_tv_right);
        divider = findViewById(R.id.f2_divider);
        tvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRightClickListener != null) {
                    onRightClickListener.onRightClick();
                }
            }
        });
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTv_Right() {
        return tvRight;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Sets the right text and shows it.
     */
    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    public void setRightTextVisible(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightVisible(boolean visible) {
        setRightTextVisible(visible);
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        onRightClickListener = listener;
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sets the back (navigation) icon and shows it. The click goes to the listener the activity
     * sets on the toolbar.
     */
    public void setNavigationIcon(int resId) {
        navigationIconRes = resId;
        toolbar.setNavigationIcon(resId);
    }

    /**
     * Shows or hides the back icon; showing it again restores the last icon set.
     */
    public void setBackVisible(boolean visible) {
        if (visible) {
            toolbar.setNavigationIcon(navigationIconRes);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    public void setBackEnabled(boolean enabled) {
        setBackVisible(enabled);
    }

    public void setBackButtonVisible(boolean visible) {
        setBackVisible(visible);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        setBackVisible(enabled);
    }

    public interface OnRightClickListener {
        void onRightClick();
    }
}

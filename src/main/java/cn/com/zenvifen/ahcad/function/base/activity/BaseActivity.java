/*
 * Base screen that fixes the startup order for subclasses and wires a toolbar's navigation button
 * to back navigation. onCreate calls initData, initView and initListeners in that order after the
 * platform setup, so subclasses read their inputs before building views and attach listeners last.
 */
package cn.com.zenvifen.ahcad.function.base.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView(savedInstanceState);
        initListeners();
    }

    /**
     * 初始化数据操作
     */
    protected abstract void initData();

    /**
     * 初始化视图操作
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化事件监听
     */
    protected abstract void initListeners();

    /**
     * 是否允许Toolbar左侧返回点击
     */
    protected abstract boolean isNavigationBackEnabled();

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each click rather than once, so the subclass's answer at tap time
                // decides whether back navigation happens.
                if (isNavigationBackEnabled()) {
                    onBackPressed();
                }
            }
        });
        toolbar.setTitle(getTitle().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Lets the user edit a single text value and returns it to the calling activity as a result. start
 * launches it for a result with an input type and the current content. initData reads both back,
 * and initView uses the type to set the title, the hint and, for remarks, a length limit, then
 * pre-fills the field. Pressing the toolbar's right action hides the keyboard and finishes with
 * RESULT_OK. It returns the text under the same "InputContent" key the caller sent it with.
 * initView reads inputType, so it relies on initData having run first.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PortraitActivity;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class InputActivity extends PortraitActivity {

    @BindView(R.id.toolbar)
    CenterTitleActionbar toolbar;
    @BindView(R.id.et_input)
    TrimEditText etInput;

    private String inputType;
    private String inputContent;

    /**
     * The code passed here comes back to the caller's onActivityResult. The caller must give an
     * inputType, because initView switches on it and a switch on a null String throws
     * NullPointerException.
     */
    public static void start(Activity context, int code, String inputType, String inputContent) {
        Intent intent = new Intent(context, InputActivity.class);
        intent.putExtra("inputType", inputType);
        intent.putExtra("InputContent", inputContent);
        context.startActivityForResult(intent, code);
    }

    /*
     * 手动隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        assert inputMgr != null;
        //CLOSE
        inputMgr.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_input);

        ButterKnife.bind(this);
        setupActionBar(toolbar);

        // An unrecognised type falls through to default, which leaves the layout's title and hint
        // and adds no length filter.
        switch (inputType) {
            case "remarks":
                toolbar.setTitle(getString(R.string.hotel_title_remarks));
                etInput.setHint(R.string.hotel_hint_remarks_detail);
                // setFilters replaces the whole array, so remarks are capped at 1000 characters.
                // The other types keep whatever filters the field has from the layout.
                InputFilter inputFilter = new InputFilter.LengthFilter(1000);
                InputFilter[] operations = new InputFilter[]{inputFilter};
                etInput.setFilters(operations);
                break;
            case "address_detail":
                toolbar.setTitle(getString(R.string.hotel_title_address));
                etInput.setHint(R.string.hotel_hint_delivery_address_detail);
                break;
            case "userAddress":
                toolbar.setTitle(getString(R.string.info_address_detail));
                etInput.setHint(getString(R.string.hotel_info_please_input_address_detail));
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(inputContent)) {
            etInput.setText(inputContent);
        }

        toolbar.setBackButtonVisible(true);
        toolbar.setRightText("确认");
        toolbar.setOnRightClickListener(new CenterTitleActionbar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                //确认隐藏软键盘
                hideKeyboard();
                //传递参数
                Intent intent = new Intent();
                // Confirming always returns RESULT_OK, even when the field is empty, so the caller
                // must handle an empty value itself.
                intent.putExtra("InputContent", etInput.getTrimText());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        this.inputType = getIntent().getStringExtra("inputType");
        this.inputContent = getIntent().getStringExtra("InputContent");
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

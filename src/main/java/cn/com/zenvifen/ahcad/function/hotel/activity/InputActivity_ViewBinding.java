/*
 * Binds InputActivity's toolbar and input field to their views by id and nulls them again on
 * unbind.
 */
package cn.com.zenvifen.ahcad.function.hotel.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.view.CenterTitleActionbar;
import cn.com.zenvifen.ahcad.view.TrimEditText;

public class InputActivity_ViewBinding implements Unbinder {
    private InputActivity target;

    public InputActivity_ViewBinding(InputActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source,
            R.id.toolbar, "field 'toolbar'", CenterTitleActionbar.class);
        target.etInput = Utils.findRequiredViewAsType(source,
            R.id.et_input, "field 'etInput'", TrimEditText.class);
    }

    @Override
    public void unbind() {
        InputActivity target = this.target;
        // A cleared target means unbind already ran once, so a repeated call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.etInput = null;
    }
}

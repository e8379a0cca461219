/*
 * Stand-in for the MultiImageSelector library (me.nereo.multi_image_selector), which no registry
 * serves: only the builder members this app calls. start opens MultiImageSelectorActivity, a small
 * picker that lists the device's pictures from MediaStore and returns the ticked file paths under
 * "select_result".
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

public class MultiImageSelector {

    private int maxCount = 9;
    private boolean multiMode = false;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /**
     * This stand-in's picker has no camera tile either way (the app passes false and takes photos
     * itself).
     */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /**
     * Most pictures the user may tick in multi mode; values below 1 count as 1.
     */
    public MultiImageSelector count(int count) {
        maxCount = count;
        return this;
    }

    /**
     * Lets the user tick up to count pictures; without it only one may be picked.
     */
    public MultiImageSelector multi() {
        multiMode = true;
        return this;
    }

    /**
     * Opens the picker for a result; the caller gets RESULT_OK with the paths in the
     * "select_result" string list, or RESULT_CANCELED.
     */
    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, multiMode ? Math.max(1, maxCount) : 1);
        activity.startActivityForResult(intent, requestCode);
    }
}

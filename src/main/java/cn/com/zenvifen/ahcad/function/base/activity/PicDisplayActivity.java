/*
 * Full-screen image pager opened through start, which passes a list of image paths and a starting
 * index as Intent extras. initData reads those extras before initView builds the pager, clamping
 * the index into range or finishing the screen when the list is missing or empty.
 */
package cn.com.zenvifen.ahcad.function.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.adapter.ImageAdapter;
import cn.com.zenvifen.ahcad.view.ImageViewPager;

import java.util.ArrayList;
import java.util.List;

public class PicDisplayActivity extends PortraitActivity {
    @BindView(R.id.imageViewPager)
    ImageViewPager imageViewPager;
    private List<String> imageUrls;
    private int currentIndex;

    public static void start(Context context, ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(context, PicDisplayActivity.class);
        // These keys must match the ones read back in initData.
        intent.putExtra("imageUrlList", imageUrls);
        intent.putExtra("currentIndex", position);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pic_display);
        ButterKnife.bind(this);
        ImageAdapter imageAdapter = new ImageAdapter(this, imageUrls);
        imageViewPager.setAdapter(imageAdapter);
        imageViewPager.setCurrentItem(currentIndex);
        // Keeps two pages on each side of the current one alive.
        imageViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void initData() {
        imageUrls = new ArrayList<>();
        imageUrls = getIntent().getStringArrayListExtra("imageUrlList");
        currentIndex = getIntent().getIntExtra("currentIndex", 0);
        if (imageUrls != null && imageUrls.size() > 0) {
            // Clamps an index past the end to the last image, e.g. three images with position 7
            // gives index 2.
            if (currentIndex >= imageUrls.size()) {
                currentIndex = imageUrls.size() - 1;
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

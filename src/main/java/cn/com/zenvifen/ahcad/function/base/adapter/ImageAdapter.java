/*
 * ViewPager adapter that shows one zoomable image per entry in imageUrls, with a page label such
 * as 2/5. instantiateItem inflates a page, binds its holder, starts loading the image and adds the
 * page to the container. It returns the page view itself as the key that isViewFromObject compares
 * and destroyItem removes. Paths starting with http go through a lookup-and-download step before
 * display, other strings are treated as local files, and tapping any image finishes the hosting
 * activity.
 */
package cn.com.zenvifen.ahcad.function.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private final List<String> imageUrls;
    private Context context;

    public ImageAdapter(Context context, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The container's context replaces the constructor's one, and the holder's tap handler
        // later casts it to Activity, so the pager must live in an activity.
        this.context = container.getContext();
        View itemView = createPageView(container, position);
        return itemView;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as stale on notifyDataSetChanged, so all pages are destroyed and
        // rebuilt from the current list.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private View createPageView(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_big_image, container, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        String imagePath = imageUrls.get(position);
        loadImage(viewHolder.imageItem, imagePath);
        // 1-based label, e.g. position 0 of 5 images shows 1/5.
        viewHolder.tvDisplayIndex.setText((position + 1) + "/" + imageUrls.size());
        container.addView(itemView);
        return itemView;
    }

    class ViewHolder {
        @BindView(R.id.image_item)
        SubsamplingScaleImageView imageItem;
        @BindView(R.id.tv_display_index)
        TextView tvDisplayIndex;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            imageItem.setMinimumScaleType(3);
            imageItem.setMaxScale(10);
            imageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            });
        }
    }

    /**
     * 根据图片地址加载图片
     *
     * @param imageView 展示图片的控件
     * @param url       图片地址
     */
    private void loadImage(SubsamplingScaleImageView imageView, String url) {
        // Bound to the calling thread's Looper, so the Runnable posted below runs on the thread
        // that created the page.
        Handler handler = new Handler();
        if (url.startsWith("http") || url.startsWith("https")) {
            Uri uri = Uri.parse(url);
            File srcFile = com.b.a.a_2.b(context, uri);
            // When the returned file is null or missing, the no-argument callback shows the
            // pic_none placeholder and the Bitmap callback repeats the lookup, displaying the file
            // only if it now exists.
            if (srcFile == null || !srcFile.exists()) {
                // 缓存中没有时先下载，完成后再从缓存读取
                com.b.a.a_2.a(context, url, 0, 0, new com.b.a.a.a_2() {
                    @Override
                    public void a() {
                        imageView.setImage(ImageSource.resource(R.drawable.pic_none));
                    }

                    @Override
                    public void a(Bitmap resource) {
                        // The image is set from the file, not from the delivered Bitmap; if the
                        // second lookup still finds nothing, the view stays as it was.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                File srcFile = com.b.a.a_2.b(ImageAdapter.this.context, uri);
                                if (srcFile != null && srcFile.exists()) {
                                    imageView.setImage(ImageSource.uri(srcFile.getAbsolutePath()));
                                }
                            }
                        });
                    }
                });
            } else {
                imageView.setImage(ImageSource.uri(srcFile.getAbsolutePath()));
            }
        } else {
            Uri fileUri = TextUtils.isEmpty(url) ? Uri.EMPTY : Uri.parse(url.startsWith("file://") ? url : "file://" + url);
            imageView.setImage(ImageSource.uri(fileUri));
        }
    }
}

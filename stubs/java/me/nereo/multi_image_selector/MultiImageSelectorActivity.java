/*
 * Stand-in for the MultiImageSelector library's picker screen (no registry serves the library).
 * It lists the pictures in MediaStore, newest first, in a three-column grid of thumbnails; a tap
 * ticks or unticks a picture, up to EXTRA_SELECT_COUNT of them, and "完成" returns their file paths
 * as the string list EXTRA_RESULT ("select_result") with RESULT_OK. Back returns RESULT_CANCELED.
 * The UI is built in code so the stand-in needs no resources. It asks for the read permission
 * itself (READ_MEDIA_IMAGES from Android 13, READ_EXTERNAL_STORAGE before).
 */
package me.nereo.multi_image_selector;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.LruCache;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";

    private static final int REQUEST_READ_PERMISSION = 110;
    private static final int COLUMNS = 3;

    private final List<Long> imageIds = new ArrayList<>();
    private final List<String> imagePaths = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;

    private TextView titleView;
    private Button doneButton;
    private TextView emptyView;
    private ImageAdapter adapter;

    private final LruCache<Long, Bitmap> thumbCache = new LruCache<Long, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(Long key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService loader = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int thumbSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9));
        thumbSize = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        setContentView(buildContentView());
        updateTitle();

        String permission = readPermission();
        if (Build.VERSION.SDK_INT < 23 || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[]{permission}, REQUEST_READ_PERMISSION);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loader.shutdownNow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_READ_PERMISSION) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private static String readPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private View buildContentView() {
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF1E5BA8);
        bar.setPadding(pad, 0, pad, 0);
        bar.setMinimumHeight((int) (52 * density));

        titleView = new TextView(this);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(17);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        doneButton = new Button(this);
        doneButton.setText("完成");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliverResult();
            }
        });
        bar.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout content = new FrameLayout(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        content.addView(grid, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        emptyView = new TextView(this);
        emptyView.setText("没有图片");
        emptyView.setTextColor(Color.LTGRAY);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        content.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    private void updateTitle() {
        titleView.setText("选择图片 (" + selected.size() + "/" + maxCount + ")");
        doneButton.setEnabled(!selected.isEmpty());
    }

    /**
     * Reads the picture list on a worker thread; rows without a readable file are left out.
     */
    private void loadImages() {
        loader.execute(new Runnable() {
            @Override
            public void run() {
                final List<Long> ids = new ArrayList<>();
                final List<String> paths = new ArrayList<>();
                String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
                if (cursor != null) {
                    try {
                        int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                        int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        while (cursor.moveToNext()) {
                            String path = cursor.getString(dataColumn);
                            if (path != null && new File(path).isFile()) {
                                ids.add(cursor.getLong(idColumn));
                                paths.add(path);
                            }
                        }
                    } finally {
                        cursor.close();
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageIds.clear();
                        imageIds.addAll(ids);
                        imagePaths.clear();
                        imagePaths.addAll(paths);
                        emptyView.setVisibility(imagePaths.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void toggle(int position) {
        String path = imagePaths.get(position);
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() < maxCount) {
            selected.add(path);
        } else {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        updateTitle();
        adapter.notifyDataSetChanged();
    }

    private void deliverResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(selected));
        setResult(RESULT_OK, data);
        finish();
    }

    private Bitmap decodeThumbnail(long id, String path) {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                return getContentResolver().loadThumbnail(uri, new Size(thumbSize, thumbSize), null);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= thumbSize && options.outHeight / (sample * 2) >= thumbSize) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            return BitmapFactory.decodeFile(path, options);
        } catch (Exception e) {
            return null;
        }
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public Object getItem(int position) {
            return imagePaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return imageIds.get(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Cell cell = convertView instanceof Cell ? (Cell) convertView : new Cell();
            final long id = imageIds.get(position);
            final String path = imagePaths.get(position);
            cell.bind(position, id, selected.indexOf(path));

            Bitmap cached = thumbCache.get(id);
            if (cached != null) {
                cell.image.setImageBitmap(cached);
            } else {
                cell.image.setImageDrawable(null);
                final Cell target = cell;
                loader.execute(new Runnable() {
                    @Override
                    public void run() {
                        final Bitmap bitmap = decodeThumbnail(id, path);
                        if (bitmap == null) {
                            return;
                        }
                        thumbCache.put(id, bitmap);
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The cell may have been reused for another picture meanwhile.
                                if (target.imageId == id) {
                                    target.image.setImageBitmap(bitmap);
                                }
                            }
                        });
                    }
                });
            }
            return cell;
        }
    }

    /**
     * One grid cell: the thumbnail plus a badge with the tick order, dimmed while ticked.
     */
    private class Cell extends FrameLayout {
        final ImageView image;
        final TextView badge;
        long imageId = -1;
        int position;

        Cell() {
            super(MultiImageSelectorActivity.this);
            setLayoutParams(new AbsListView.LayoutParams(thumbSize, thumbSize));
            int gap = (int) getResources().getDisplayMetrics().density;
            setPadding(gap, gap, gap, gap);

            image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(0xFF333333);
            addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            int badgeSize = (int) (24 * getResources().getDisplayMetrics().density);
            badge = new TextView(getContext());
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(12);
            LayoutParams badgeParams = new LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.RIGHT);
            badgeParams.setMargins(0, gap * 4, gap * 4, 0);
            addView(badge, badgeParams);

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                }
            });
        }

        void bind(int position, long imageId, int selectedIndex) {
            this.position = position;
            this.imageId = imageId;
            if (selectedIndex >= 0) {
                badge.setText(String.valueOf(selectedIndex + 1));
                badge.setBackgroundColor(0xFF1E5BA8);
                image.setAlpha(0.6f);
            } else {
                badge.setText("");
                badge.setBackgroundColor(0x66000000);
                image.setAlpha(1f);
            }
        }
    }
}

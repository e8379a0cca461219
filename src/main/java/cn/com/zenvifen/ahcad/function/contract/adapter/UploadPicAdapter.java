/*
 * Shows uploaded pictures and, in edit mode, a trailing add slot plus a delete button on each
 * picture. The adapter holds the caller's image list and only reports taps to a PicActionListener;
 * it never changes the list, so the caller must update it and notify the adapter. editable starts
 * false. setEditable switches it and rebinds every row, which changes both the row count and the
 * delete-button visibility. A row whose position is at or past the list size is the add slot, and
 * onBindViewHolder and the photo click listener both use that same test.
 */
package cn.com.zenvifen.ahcad.function.contract.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UploadPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageUrlModel> images;
    private int maxCount;
    private boolean editable;
    private PicActionListener listener;
    private Context context;

    public UploadPicAdapter(Context context, List<ImageUrlModel> images, int maxCount, PicActionListener listener) {
        this.context = context;
        this.images = images;
        // A maxCount of zero or less falls back to 9.
        this.maxCount = maxCount <= 0 ? 9 : maxCount;
        this.listener = listener;
        this.editable = false;
    }

    // When editable, one extra "add" slot follows the pictures, capped at maxCount
    @Override
    public int getItemCount() {
        if (images != null && images.size() > 0) {
            // Example with maxCount 9: in edit mode, 3 images give 4 rows, the last being the add
            // slot, and 9 images give 9 rows, so no add slot remains. Outside edit mode the count
            // is just the number of images.
            return editable ? (images.size() + 1 > maxCount ? maxCount : images.size() + 1) : images.size();
        } else {
            return editable ? 1 : 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_upload_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.position = position;

            // The add slot shows the upload placeholder drawable and hides the delete button,
            // which a recycled picture row might have left visible.
            if (images == null || position >= images.size()) {
                vh.ibtnPhotoDelete.setVisibility(View.GONE);
                vh.ivPhoto.setActualImageResource(R.drawable.pic_photo_upload);
                return;
            }

            ImageUrlModel imageUrlModel = images.get(position);
            vh.ivPhoto.setImageURI(imageUrlModel.complete_image_url);

            if (editable) {
                vh.ibtnPhotoDelete.setVisibility(View.VISIBLE);
            } else {
                vh.ibtnPhotoDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * notifyDataSetChanged is needed because both the row count and the delete button's visibility
     * depend on this flag.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        SimpleDraweeView ivPhoto;
        @BindView(R.id.ibtn_photo_delete)
        ImageButton ibtnPhotoDelete;
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the same test as in onBindViewHolder: a tap on the add slot asks for
                    // a new picture, and a tap on a real picture passes its index.
                    if (images == null || position >= images.size()) {
                        if (listener != null) {
                            listener.onAddClicked();
                        }
                    } else if (position >= 0) {
                        if (listener != null) {
                            listener.onPicClicked(position);
                        }
                    }
                }
            });

            ibtnPhotoDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete is reported only for indexes inside the list, and the adapter itself
                    // leaves images unchanged.
                    if (position >= 0 && position < images.size()) {
                        if (listener != null) {
                            listener.onDeleteClicked(position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the three kinds of tap. Positions are indexes into the image list given to the
     * constructor.
     */
    public interface PicActionListener {
        void onAddClicked();

        void onDeleteClicked(int position);

        void onPicClicked(int position);
    }
}

/*
 * Shows a read-only set of pictures from ImageUrlModel URLs, one SimpleDraweeView per image, and
 * opens a full-screen viewer on tap. onBindViewHolder loads each URL into its view and stores the
 * row's position on the holder. The holder's click listener uses that position and the whole list
 * to start PicDisplayActivity at the tapped picture. A null or empty list gives zero rows.
 */
package cn.com.zenvifen.ahcad.function.contract.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.base.activity.PicDisplayActivity;
import cn.com.zenvifen.ahcad.model.common.ImageUrlModel;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class DisplayPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageUrlModel> images;
    private Context context;

    public DisplayPicAdapter(Context context, List<ImageUrlModel> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        if (images != null && images.size() > 0) {
            return images.size();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row keeps the same default view type, so the one layout in onCreateViewHolder
        // serves all rows.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_display_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            vh.position = position;

            // A position beyond the list leaves the view showing whatever it held before.
            if (position >= images.size()) {
                return;
            }

            ImageUrlModel imageUrlModel = images.get(position);
            vh.sdvPic.setImageURI(imageUrlModel.complete_image_url);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions. They only take effect if stable ids are turned on for this adapter.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_pic)
        SimpleDraweeView sdvPic;
        int position;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            sdvPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position >= 0 && position < images.size()) {
                        // Every URL is collected in list order so the viewer can page through all
                        // the pictures. For example, tapping the third of five passes all five
                        // URLs and index 2.
                        ArrayList<String> imageUrlList = new ArrayList<>();
                        for (ImageUrlModel model : images) {
                            imageUrlList.add(model.complete_image_url);
                        }
                        PicDisplayActivity.start(context, imageUrlList, position);
                    }
                }
            });
        }
    }
}

/*
 * Builds a RecyclerView list for choosing a coupon in two sections: every coupon from the
 * available list first, then those from the unused list, each section with its own row layout and
 * holder. getItemViewType picks the section from the position alone, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder maps the position back to an index in the right list
 * and fills the amount, minimum, expiry and use-case views. Each holder keeps the list index it
 * was last bound to. Its click listeners are created once per holder, so they read that index to
 * act on the coupon now shown.
 */
package cn.com.zenvifen.ahcad.function.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.zenvifen.ahcad.R;
import cn.com.zenvifen.ahcad.function.hotel.activity.CouponRuleActivity;
import cn.com.zenvifen.ahcad.function.hotel.util.NumberFormatUtils;
import cn.com.zenvifen.ahcad.model.hotel.CouponModel;

import java.util.List;

/**
 * 选择优惠券适配器
 */
public class ChooseCouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows, read string resources and start the rule screen.
     */
    private Context context;

    /**
     * 可使用的优惠券
     */
    private List<CouponModel> availableCoupons;
    /**
     * 不可使用的优惠券
     */
    private List<CouponModel> unusedCoupons;

    /**
     * Receives the coupon tapped in the available section; when it is null, taps on rows do
     * nothing.
     */
    private CouponSelectionListener listener;

    public ChooseCouponAdapter(Context context, List<CouponModel> availableCoupons, List<CouponModel> unusedCoupons, CouponSelectionListener listener) {
        this.context = context;
        this.availableCoupons = availableCoupons;
        this.unusedCoupons = unusedCoupons;
        this.listener = listener;
    }

    /**
     * A null list counts as empty, so the item count and the offset for the unused section stay
     * valid when either list is missing.
     */
    private int availableCount() {
        return availableCoupons != null && availableCoupons.size() > 0 ? availableCoupons.size() : 0;
    }

    private int unusedCount() {
        return unusedCoupons != null && unusedCoupons.size() > 0 ? unusedCoupons.size() : 0;
    }

    @Override
    public int getItemCount() {
        // Example: 3 available and 2 unused coupons give 5 rows, with positions 0 to 2 available
        // and 3 to 4 unused.
        return unusedCount() + availableCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below the available count are type 1, the available layout. Every other
        // position is type 2, and that includes every position when the available list is null or
        // empty.
        if ((availableCoupons != null && availableCoupons.size() > 0) && position < availableCoupons.size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the available row and any other type falls through to the unused row.
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent.
        if (viewType == 1) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_choose_avail_coupon, parent, false);
            return new AvailViewHolder(mView);
        }
        View mView = LayoutInflater.from(context).inflate(R.layout.item_choose_un_use_coupon, parent, false);
        return new UnUseViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Currency prefix, read once per bind and used in cash amounts and minimum-spend text.
        String RMB = context.getResources().getString(R.string.hotel_yuan);
        if (holder instanceof AvailViewHolder) {
            AvailViewHolder availViewHolder = (AvailViewHolder) holder;
            // Available rows come first, so the adapter position is already the index into
            // availableCoupons.
            CouponModel couponModel = availableCoupons.get(position);
            // On a null entry the recycled row keeps whatever it showed before.
            if (couponModel == null) return;
            // Saved for the click listeners attached in the holder's constructor, which must read
            // the index of the coupon shown now.
            availViewHolder.position = position;
            availViewHolder.tvCouponName.setText(couponModel.coupon_name);
            availViewHolder.tvCouponAvailDate.setText(context.getString(R.string.hotel_format_avail_end_time, couponModel.end_time));

            // Digit count of the integer part, used as the end of the large-text span. Example:
            // 8.5 truncates to 8 and gives 1, while 120 gives 3.
            int discount_amountLength = String.valueOf((int) couponModel.discount_amount).length();
            String discount_amount = "";
            // Describe type 3 keeps the plain number text, so 8.5 becomes "8.5". All other
            // describe types go through NumberFormatUtils with its default pattern.
            if (couponModel.coupon_describe_type == 3) {
                discount_amount += couponModel.discount_amount + "";
            } else {
                discount_amount += NumberFormatUtils.formatNumber(couponModel.discount_amount, NumberFormatUtils.DEFAULT_FORMAT);
            }

            if (couponModel.coupon_describe_type == 3) {
                // Example: 8.5 produces "8.5折". The 52px span covers "8" and the 36px span covers
                // ".5折". No minimum-spend line is shown for this describe type.
                SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(discount_amount + "折");
                mStringBuilder.setSpan(new AbsoluteSizeSpan(52), 0, discount_amountLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mStringBuilder.setSpan(new AbsoluteSizeSpan(36), discount_amountLength, mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                availViewHolder.tvCouponAmount.setText(mStringBuilder);
                availViewHolder.tvCouponMinAmount.setVisibility(View.GONE);
            } else {
                // Coupon type 4 shows a cash amount with the currency prefix in front, so both
                // span boundaries shift one character to the right to put the prefix in the large
                // text.
                if (couponModel.coupon_type == 4) {
                    SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(RMB + discount_amount);
                    // Example: an amount of 50 gives a length of 2, so the first 3 characters are
                    // drawn at 52px. That is the prefix plus "50" when the prefix is a single
                    // character.
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(52), 0, discount_amountLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(36), discount_amountLength + 1, mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    availViewHolder.tvCouponAmount.setText(mStringBuilder);
                    // The minimum-spend line appears only for describe type 1; every other
                    // describe type hides it.
                    if (couponModel.coupon_describe_type != 1) {
                        availViewHolder.tvCouponMinAmount.setVisibility(View.GONE);
                    } else {
                        availViewHolder.tvCouponMinAmount.setText("满" + RMB + NumberFormatUtils.formatNumber(couponModel.min_amount, NumberFormatUtils.DEFAULT_FORMAT) + "可用");
                        availViewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Non-cash coupons use a unit suffix: 间 for coupon type 1 and 点 for any other
                    // type. Type 4 never gets here because it is handled above.
                    String amountUnit = "";
                    if (couponModel.coupon_type == 1) {
                        amountUnit = "间";
                    } else {
                        amountUnit = "点";
                    }
                    // The large span starts at 0 here because the unit follows the number instead
                    // of preceding it.
                    SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(discount_amount + amountUnit);
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(52), 0, discount_amountLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(36), discount_amountLength, mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    availViewHolder.tvCouponAmount.setText(mStringBuilder);
                    if (couponModel.coupon_describe_type != 1) {
                        availViewHolder.tvCouponMinAmount.setVisibility(View.GONE);
                    } else {
                        // The minimum text is built from 满, the formatted minimum, the same unit
                        // as the amount, then 可用.
                        availViewHolder.tvCouponMinAmount.setText("满" + NumberFormatUtils.formatNumber(couponModel.min_amount, NumberFormatUtils.DEFAULT_FORMAT) + amountUnit + "可用");
                        availViewHolder.tvCouponMinAmount.setVisibility(View.VISIBLE);
                    }
                }
            }
            // use_case 1 and 2 each select a label string. Any other value hides the label, which
            // also hides a label left visible by an earlier binding of this recycled row.
            if (couponModel.use_case == 1) {
                availViewHolder.tvLabelCouponUseCase.setText(R.string.hotel_info_hotel_use);
                availViewHolder.tvLabelCouponUseCase.setVisibility(View.VISIBLE);
            } else if (couponModel.use_case == 2) {
                availViewHolder.tvLabelCouponUseCase.setText(R.string.hotel_info_shop_use);
                availViewHolder.tvLabelCouponUseCase.setVisibility(View.VISIBLE);
            } else {
                availViewHolder.tvLabelCouponUseCase.setVisibility(View.GONE);
            }
        } else if (holder instanceof UnUseViewHolder) {
            UnUseViewHolder unUseViewHolder = (UnUseViewHolder) holder;
            // Subtracting the available count turns the adapter position into an index into
            // unusedCoupons; with 3 available coupons, position 3 becomes index 0.
            unUseViewHolder.position = position - availableCount();
            CouponModel couponModel = unusedCoupons.get(position - availableCount());
            if (couponModel == null) return;
            // Only the first unused row shows the divider line, which marks where the unused
            // section begins.
            if (unUseViewHolder.position == 0) {
                unUseViewHolder.rlUnUseCouponLine.setVisibility(View.VISIBLE);
            } else {
                unUseViewHolder.rlUnUseCouponLine.setVisibility(View.GONE);
            }
            unUseViewHolder.tvUnUseCouponName.setText(couponModel.coupon_name);
            unUseViewHolder.tvUnUseCouponAvailDate.setText(context.getString(R.string.hotel_format_avail_end_time, couponModel.end_time));

            // The amount text, spans, minimum line and use-case label below follow the same rules
            // as the available branch, applied to the unused holder's views.
            int discount_amountLength = String.valueOf((int) couponModel.discount_amount).length();
            String discount_amount = "";
            if (couponModel.coupon_describe_type == 3) {
                discount_amount += couponModel.discount_amount + "";
            } else {
                discount_amount += NumberFormatUtils.formatNumber(couponModel.discount_amount, NumberFormatUtils.DEFAULT_FORMAT);
            }

            if (couponModel.coupon_describe_type == 3) {
                SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(discount_amount + "折");
                mStringBuilder.setSpan(new AbsoluteSizeSpan(52), 0, discount_amountLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mStringBuilder.setSpan(new AbsoluteSizeSpan(36), discount_amountLength, mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                unUseViewHolder.tvUnUseCouponAmount.setText(mStringBuilder);
                unUseViewHolder.tvUnUseCouponMinAmount.setVisibility(View.GONE);
            } else {
                if (couponModel.coupon_type == 4) {
                    SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(RMB + discount_amount);
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(52), 0, discount_amountLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(36), discount_amountLength + 1, mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    unUseViewHolder.tvUnUseCouponAmount.setText(mStringBuilder);
                    if (couponModel.coupon_describe_type != 1) {
                        unUseViewHolder.tvUnUseCouponMinAmount.setVisibility(View.GONE);
                    } else {
                        unUseViewHolder.tvUnUseCouponMinAmount.setText("满" + RMB + NumberFormatUtils.formatNumber(couponModel.min_amount, NumberFormatUtils.DEFAULT_FORMAT) + "可用");
                        unUseViewHolder.tvUnUseCouponMinAmount.setVisibility(View.VISIBLE);
                    }
                } else {
                    String amountUnit = "";
                    if (couponModel.coupon_type == 1) {
                        amountUnit = "间";
                    } else {
                        amountUnit = "点";
                    }
                    SpannableStringBuilder mStringBuilder = new SpannableStringBuilder(discount_amount + amountUnit);
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(52), 0, discount_amountLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStringBuilder.setSpan(new AbsoluteSizeSpan(36), discount_amountLength, mStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    unUseViewHolder.tvUnUseCouponAmount.setText(mStringBuilder);
                    if (couponModel.coupon_describe_type != 1) {
                        unUseViewHolder.tvUnUseCouponMinAmount.setVisibility(View.GONE);
                    } else {
                        unUseViewHolder.tvUnUseCouponMinAmount.setText("满" + NumberFormatUtils.formatNumber(couponModel.min_amount, NumberFormatUtils.DEFAULT_FORMAT) + amountUnit + "可用");
                        unUseViewHolder.tvUnUseCouponMinAmount.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (couponModel.use_case == 1) {
                unUseViewHolder.tvUnUseLabelCouponUseCase.setText(R.string.hotel_info_hotel_use);
                unUseViewHolder.tvUnUseLabelCouponUseCase.setVisibility(View.VISIBLE);
            } else if (couponModel.use_case == 2) {
                unUseViewHolder.tvUnUseLabelCouponUseCase.setText(R.string.hotel_info_shop_use);
                unUseViewHolder.tvUnUseLabelCouponUseCase.setVisibility(View.VISIBLE);
            } else {
                unUseViewHolder.tvUnUseLabelCouponUseCase.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The adapter position serves as the item id.
        return position;
    }


    /**
     * Row for a coupon from availableCoupons; position holds its index in that list and is
     * rewritten on every bind.
     */
    class AvailViewHolder extends RecyclerView.ViewHolder {
        int position;

        @BindView(R.id.tv_coupon_name)
        TextView tvCouponName;
        @BindView(R.id.tv_coupon_avail_date)
        TextView tvCouponAvailDate;
        @BindView(R.id.tv_coupon_rule)
        TextView tvCouponRule;
        @BindView(R.id.tv_coupon_amount)
        TextView tvCouponAmount;
        @BindView(R.id.tv_coupon_min_amount)
        TextView tvCouponMinAmount;
        @BindView(R.id.tv_label_coupon_use_case)
        TextView tvLabelCouponUseCase;
        @BindView(R.id.rl_coupon)
        RelativeLayout rlCoupon;

        AvailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The rule link checks the stored index against the list size before reading it, then
            // opens the rule screen for that coupon's id.
            tvCouponRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看优惠券使用规则
                    if (position >= 0 && position < availableCoupons.size()) {
                        CouponModel couponModel = availableCoupons.get(position);
                        CouponRuleActivity.start(context, couponModel.coupon_id);
                    }
                }
            });
            // Tapping the whole row hands the coupon at the stored index to the selection
            // listener.
            rlCoupon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCouponSelected(availableCoupons.get(position));
                    }
                }
            });
        }
    }

    /**
     * Row for a coupon from unusedCoupons. Its position holds the index in that list, not the
     * adapter position. These rows have a rule link but no selection handler.
     */
    class UnUseViewHolder extends RecyclerView.ViewHolder {
        int position;

        @BindView(R.id.rl_un_use_coupon_line)
        RelativeLayout rlUnUseCouponLine;
        @BindView(R.id.tv_un_use_coupon_name)
        TextView tvUnUseCouponName;
        @BindView(R.id.tv_un_use_coupon_avail_date)
        TextView tvUnUseCouponAvailDate;
        @BindView(R.id.tv_un_use_coupon_rule)
        TextView tvUnUseCouponRule;
        @BindView(R.id.tv_un_use_coupon_amount)
        TextView tvUnUseCouponAmount;
        @BindView(R.id.tv_un_use_coupon_min_amount)
        TextView tvUnUseCouponMinAmount;
        @BindView(R.id.tv_un_use_label_coupon_use_case)
        TextView tvUnUseLabelCouponUseCase;
        @BindView(R.id.rl_un_use_coupon)
        RelativeLayout rlUnUseCoupon;

        UnUseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Opens the rule screen for the coupon at the stored index, after checking that the
            // index lies within unusedCoupons.
            tvUnUseCouponRule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看优惠券使用规则
                    if (position >= 0 && position < unusedCoupons.size()) {
                        CouponModel couponModel = unusedCoupons.get(position);
                        CouponRuleActivity.start(context, couponModel.coupon_id);
                    }
                }
            });
        }
    }

    /**
     * Callback for the screen that hosts the list; it receives the available coupon the user
     * tapped.
     */
    public interface CouponSelectionListener {
        void onCouponSelected(CouponModel couponModel);
    }
}

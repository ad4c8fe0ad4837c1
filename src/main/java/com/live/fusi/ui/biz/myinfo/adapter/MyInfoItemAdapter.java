/*
 * Supplies the personal-info screen's fixed menu of six entries. Parallel icon and label arrays
 * are bound into each item view by position. A tap on a position becomes an ItemType and is passed
 * to a callback set by the host. Labels are read from string resources in the constructor, so the
 * Context must be usable then.
 */
package com.live.fusi.ui.biz.myinfo.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.live.common.base.BaseBindingAdapter;
import com.live.fusi.R;
import com.live.fusi.databinding.ItemMyInfoLayoutBinding;

public class MyInfoItemAdapter extends BaseBindingAdapter {

    public static final int COLUMN = 3;
    /**
     * Indexed by the same position as itemName, so both arrays must keep the same order and
     * length; a shorter icon array throws ArrayIndexOutOfBoundsException in onBindView, since the
     * item count follows itemName.
     */
    private int[] itemIcon = new int[]{R.mipmap.icon_my_income_zone, R.mipmap.icon_personal_verify_zone, R.mipmap.icon_yabo_store_zone, R.mipmap.icon_single_live_zone, R.mipmap.icon_official_verify_zone, R.mipmap.icon_custom_service_zone};
    private String[] itemName;
    private Context mContext;
    private ItemClickCallBack itemClickCallBack;

    public MyInfoItemAdapter(Context context) {
        mContext = context;
        itemName = new String[]{mContext.getString(R.string.my_income), mContext.getString(R.string.personal_verify), mContext.getString(R.string.yz_shopstore), mContext.getString(R.string.sifangshezhi), mContext.getString(R.string.official_verify), mContext.getString(R.string.my_customer_service)};
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_my_info_layout;
    }

    /**
     * itemClick reads this field on every tap, so replacing or clearing the callback takes effect
     * on the next click.
     */
    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    @Override
    public void onBindView(ViewDataBinding binding, int position) {
        // Raw data binding variable ids: item name, position, adapter
        binding.setVariable(90, itemName[position]);
        binding.setVariable(123, position);
        binding.setVariable(26, this);
        ((ItemMyInfoLayoutBinding) binding).itemIcon.setImageResource(itemIcon[position]);
    }

    @Override
    public int getItemCount() {
        return itemName.length;
    }

    /**
     * Positions map to ItemType in declaration order, e.g. position 3 gives SINGLE_LIVE_SETTING; a
     * position outside 0 to 5, or any tap while no callback is set, does nothing.
     */
    public void itemClick(int position) {
        if (itemClickCallBack != null) {
            switch (position) {
                case 0:
                    itemClickCallBack.itemClick(ItemType.MY_INCOME);
                    break;
                case 1:
                    itemClickCallBack.itemClick(ItemType.PERSONAL_VERIFY);
                    break;
                case 2:
                    itemClickCallBack.itemClick(ItemType.YABO_STORE);
                    break;
                case 3:
                    itemClickCallBack.itemClick(ItemType.SINGLE_LIVE_SETTING);
                    break;
                case 4:
                    itemClickCallBack.itemClick(ItemType.OFFICIAL_VERIFY);
                    break;
                case 5:
                    itemClickCallBack.itemClick(ItemType.CUSTOM_SERVICE);
                    break;
            }
        }
    }


    public interface ItemClickCallBack {
        void itemClick(ItemType type);
    }

    public enum ItemType {
        MY_INCOME, PERSONAL_VERIFY, YABO_STORE, SINGLE_LIVE_SETTING, OFFICIAL_VERIFY, CUSTOM_SERVICE
    }
}

/*
 * Shows one payment option: a check mark, an icon, a name, and a number line that depends on the
 * row's place in the list. Butter Knife fills the four view fields by id. bind then copies values
 * from a Settings entry into them.
 */
package co.galretra.hongmi.views.dialog.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.Settings;
import co.galretra.hongmi.views.CheckedImageView;

import com.hwangjr.a.a.recycler.BaseViewHolder;

public class PayItemViewHolder extends BaseViewHolder<Settings> {

    @BindView(R.id.select_view)
    CheckedImageView mSelectView;

    @BindView(R.id.icon)
    ImageView mIcon;

    @BindView(R.id.pay_name)
    TextView mPayName;

    @BindView(R.id.number)
    TextView mNumber;

    public PayItemViewHolder(View itemView) {
        super(itemView);
    }


    /**
     * Position 0 gets the pay_item_balance string formatted with setting.padding. Any later
     * position gets pay_item_coupon_num formatted with setting.height; for example, position 2
     * shows setting.height.
     */
    public void bind(Settings setting, int position) {
        bindSettings(setting);
        if (position > 0) {
            mNumber.setText(
                itemView.getContext().getString(R.string.pay_item_coupon_num, setting.height));
        } else {
            mNumber.setText(
                itemView.getContext().getString(R.string.pay_item_balance, setting.padding));
        }
    }

    /**
     * setting.position is used as a drawable resource id, so it has to name an image resource.
     */
    protected void bindSettings(Settings setting) {
        mSelectView.setChecked(setting.visible);
        mIcon.setImageResource(setting.position);
        mPayName.setText(setting.label);
    }
}

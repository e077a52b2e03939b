/*
 * Shows and edits the user's profile. bindUserInfo fills the views from a UserInfo, and each edit
 * handler changes only the views and the province and city fields, without saving anything. The
 * public getters read the current values back out of the views, turning the placeholder "未填写" into
 * an empty string. onPause calls presenter.submitUserInfo. Sex and address ask the presenter to
 * show the options picker, and showOptionsPicker takes its lists from the presenter. A photo
 * picked through PictureSelector comes back in onActivityResult under request code 188 and is
 * uploaded only if it was both cropped and compressed.
 */
package co.galretra.hongmi.ui.user.myaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.galretra.hongmi.R;
import co.galretra.hongmi.entity.ToggleOption;
import co.galretra.hongmi.entity.UserInfo;
import co.galretra.hongmi.glide.GlideImageView;
import co.galretra.hongmi.ui.toolbar.AppBarFragment;
import co.galretra.hongmi.views.ActionSheetDialog;
import co.galretra.hongmi.views.dialog.MatchSelectDialog;
import co.galretra.hongmi.views.dialog.NickNameDialog;
import co.galretra.hongmi.views.pickerview.OptionsPickerView;
import co.galretra.hongmi.views.pickerview.TimePickerView;
import co.galretra.hongmi.views.pickerview.lib.WheelView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的资料
 */
public class UserInformationActivity extends com.hwangjr.a.a.mvp.activity.MvpActivity<AccountInfoPresenter> {

    @BindView(R.id.photo)
    GlideImageView mPhoto;
    @BindView(R.id.sex)
    TextView mSex;
    @BindView(R.id.birthday)
    TextView mBirthday;
    @BindView(R.id.region)
    TextView mRegion;
    @BindView(R.id.edi_signature)
    EditText mEdi;
    @BindView(R.id.length)
    TextView mLength;
    @BindView(R.id.match_layout)
    LinearLayout mMatchLayout;
    @BindView(R.id.matchs)
    TextView mMatchs;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.arrow)
    ImageView mArrow;

    /**
     * masterFlag above 0 or nameChanged equal to 1 locks the nickname: bindUserInfo hides the
     * arrow and startNickNameDialog opens nothing.
     */
    private int masterFlag = 0;
    private int nameChanged = 0;
    private String city;
    /**
     * province starts as "" and city as null; bindUserInfo and a city choice in the options picker
     * both replace them.
     */
    private String province = "";

    /**
     * Working list shared by showMatchDialog and updateMatches; both clear it before filling it.
     */
    private List<ToggleOption> matchList = new ArrayList<>();
    private TimePickerView timePicker;
    private OptionsPickerView optionsPicker;
    /**
     * Joins match names on screen. getMatches turns each run of three spaces back into a comma, so
     * "a,b" is shown as "a   b" and read back as "a,b".
     */
    private String separator = "   ";



    public static void start(Context context) {
        Intent intent = new Intent(context, UserInformationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        getComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppBarFragment.showToolbar(this, "我的资料");

        // Keeps the soft keyboard hidden when the screen opens, even though it contains an
        // editable signature field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @OnClick
    public void birthday() {
        showBirthdayPicker();

        timePicker.show();
    }

    public void bindUserInfo(UserInfo userInfo) {
        if (userInfo != null) {

            masterFlag = userInfo.isMaster;
            province = userInfo.province;
            city = userInfo.city;

            mPhoto.setRadius(8);
            mPhoto.loadImage(userInfo.avatar, R.color.placeholder_color);

            // "1" and "2" map to the two labels that getGender turns back into 1 and 2; any other
            // code shows the placeholder, which getGender reports as 0.
            if (userInfo.sex.equals("1")) {
                mSex.setText("男");
            } else if (userInfo.sex.equals("2")) {
                mSex.setText("女");
            } else {
                mSex.setText("未填写");
            }

            //出生日期
            mBirthday.setText(userInfo.birthday != null && !userInfo.birthday.equals("") ? userInfo.birthday : "未填写");

            //地址
            mRegion.setText(userInfo.city != null && !userInfo.city.equals("") ? userInfo.province + "  " + userInfo.city : "未填写");

            if (userInfo.goodAtMatch != null && !userInfo.goodAtMatch.equals("")) {
                mMatchs.setText(userInfo.goodAtMatch.replaceAll(",", separator));
            } else {
                mMatchs.setText("未填写");
            }

            mEdi.setText(userInfo.introduce);
            // Characters left out of 200, read from the field after setText; for example, a
            // 150-character introduction shows 50.
            mLength.setText(200 - mEdi.getText().length() + "");

            mNickname.setText(userInfo.nickName);

            nameChanged = userInfo.hasChangeName;
            // A hidden arrow marks the nickname as not editable, which matches the guard in
            // startNickNameDialog.
            if (masterFlag > 0 || nameChanged  == 1) {
                mArrow.setVisibility(View.GONE);
            }
        }
    }

    //隐藏擅长赛事
    public void setMatchLayoutVisibility(int state) {
        // state is a View visibility constant such as View.GONE.
        mMatchLayout.setVisibility(state);
    }

    @OnTextChanged
    public void OnTextChanged() {
        // Up to 200 characters the counter updates. Above that the counter keeps its last value
        // and showLoading shows the limit message; the text itself is not cut.
        if (200 >= mEdi.getText().length())
            mLength.setText(200 - mEdi.getText().length() + "");
        else
            showLoading("最多只能输入200个字");
    }

    @OnClick
    public void startNickNameDialog() {

        if (masterFlag <= 0 && nameChanged  == 0) {
            new NickNameDialog(UserInformationActivity.this, getNickname())
                    .buildView()
                    .setCancelable(true)
                    .setOnInputListener(this::updateNickname)
                    .show();
        }
    }

    void updateNickname(String value){
        // Empty input is ignored, so the dialog can never blank the nickname.
        if (!value.equals("")) {
            setNickname(value);
        }
    }

    @OnClick
    public void updataPhoto() {
        new ActionSheetDialog(this)
                .buildView()
                .setCancelable(true)
                .addSheetItem("从照片库中选择", ActionSheetDialog.DialogColor.Black, this::chooseGallery)
                .addSheetItem("拍摄个人资料照片", ActionSheetDialog.DialogColor.Black, this::chooseCamera)
                .show();
    }

    void chooseGallery(int i) {
        openGallery2();
    }

    void chooseCamera(int i) {
        openCamera2();
    }

    @OnClick
    public void showMatchDialog() {
        // getMatches gives comma-separated names. An empty result splits into a single "" entry,
        // which the filter drops along with the placeholder, so the dialog then gets an empty
        // list. Every remaining match starts selected.
        String[] tmp = getMatches().split(",");

        matchList.clear();

        for (int i = 0; i < tmp.length; i++) {
            if (!tmp[i].contains("未填写") && !tmp[i].isEmpty()) {
                ToggleOption bean = new ToggleOption();
                bean.selected = true;
                bean.text = tmp[i];
                matchList.add(bean);
            }
        }

        MatchSelectDialog dialog = new MatchSelectDialog(UserInformationActivity.this, matchList);
        dialog.buildView()
                .setCancelable(true)
                .setOnSelectListener(this::updateMatches)
                .show();
    }

    /**
     * Entries are read as ToggleOption. Each name is followed by the separator, including the last
     * one, and getMatches trims that trailing separator off: "a", "b" gives "a   b   ", which
     * reads back as "a,b".
     */
    void updateMatches(List matchInfos) {
        matchList.clear();

        matchList.addAll(matchInfos);

        StringBuffer buffer = new StringBuffer();
        for (ToggleOption bean : matchList) {
            buffer.append(bean.text + separator);
        }

        mMatchs.setText(buffer.toString());

        matchList.clear();
    }

    private void openCamera2() {
        // Request code 188 is the one onActivityResult checks. The crop is set to 1:1 but can be
        // changed freely, and the output is compressed, because the result handler uploads only
        // the compressed path.
        PictureSelector.create(UserInformationActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(true)
                .withAspectRatio(1, 1)// 裁剪比例
                .freeStyleCropEnabled(true)
                .compress(true)
                .compressMode(1)
                .forResult(188);
    }

    private void openGallery2() {
        PictureSelector.create(UserInformationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .imageSpanCount(3)
                .enableCrop(true)
                .isCamera(false)
                .withAspectRatio(1, 1)// 裁剪比例
                .freeStyleCropEnabled(true)
                .compress(true)
                .compressMode(1)
                .forResult(188);
    }

    public void clearCache() {
        PictureFileUtils.deleteCacheDirFile(UserInformationActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used, and only when it was both cropped and compressed,
        // since its compressed path is what gets uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);

                        if (localMedia.isCut() && localMedia.isCompressed()) {
                            presenter.uploadAvatar(localMedia.getCompressPath());
                        }
                    }
                    break;
            }
        }
    }

    @OnClick
    public void sex() {
        presenter.showOptionsPicker(0);
    }

    private void showBirthdayPicker() {
        TimePickerView.Type type;
        // itemsVisible is static, so this value applies to every WheelView built afterwards, not
        // only to this picker.
        WheelView.itemsVisible = 7;

        {
            type = TimePickerView.Type.YEAR_MONTH_DAY;
        }

        //时间选择器
        Calendar calendars = Calendar.getInstance();
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based: 0 is January and 11 is December, so the range runs from
        // the first day of its start year to the last day of its end year.
        startDate.set(1917, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);

        // The picker opens on the current date, which is taken from calendars.
        timePicker = new TimePickerView.TimePickerBuilder(this, this::onBirthdaySelected)
                .setDate(calendars)
                .setRangeDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_time, this::bindTimePickerButtons)
                .setTextSize(17)
                .setType(type)
                .setLineSpacingMultiplier(3.5f)
                .setCyclic(false)
                .setDividerColor(0xffffffff)
                .setTextColorCenter(0x00000011)
                .build();

        timePicker.show();
    }

    final void onBirthdaySelected(Date date, View v) {
        // The chosen date is shown with year, month and day separated by slashes, and getBirthday
        // returns that text unchanged.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");//设置日期格式

        df.applyPattern("yyyy/MM/dd");

        mBirthday.setText(df.format(date));
    }

    private void bindTimePickerButtons(View v) {
        // These ids come from the custom pickerview_time layout passed to setLayoutRes.
        TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
        TextView ivCancel = (TextView) v.findViewById(R.id.btnCancel);

        tvSubmit.setOnClickListener(this::confirmTimePicker);
        ivCancel.setOnClickListener(this::dismissTimePicker);
    }

    final void dismissTimePicker(View v) {
        timePicker.dismiss();
    }

    void confirmTimePicker(View v) {
        // Confirm hands the selection to the picker before closing it; cancel only dismisses, so
        // no value is applied.
        timePicker.returnData();
        timePicker.dismiss();
    }

    @OnClick
    public void addr() {
        // Flag 1 reads provinces and cities from the presenter, so the city data is built before
        // the picker is requested.
        presenter.buildCityData();
        presenter.showOptionsPicker(1);
    }

    // flag 1 picks province and city, any other value picks a gender
    public void showOptionsPicker(int flag) {
        WheelView.itemsVisible = 7;

        // The lambda captures flag, so the one callback knows whether it is handling a city choice
        // or a gender choice.
        optionsPicker = new OptionsPickerView.OptionsPickerBuilder(this,
                (option1, option2, option3, v) -> onCityOptionSelected(flag, option1, option2, option3, v))
                .setLayoutRes(R.layout.pickerview_custom_options, this::bindOptionsPickerButtons)
                .setLineSpacingMultiplier(3.1f)
                .setTextColorCenter(0x00000011)
                .build();

        if (flag == 1)
            optionsPicker.setPicker(presenter.getProvinces(), presenter.getCities());
        else
            optionsPicker.setPicker(presenter.getGenders());

        optionsPicker.show();
    }

    final void onCityOptionSelected(int flag, int option1, int option2, int option3, View v) {
        if (flag == 1) {
            // option1 indexes the province list and option2 indexes the city list of that
            // province.
            if (presenter.getProvinces() != null) {
                province = presenter.getProvinces().get(option1).getName();
                city = presenter.getProvinces().get(option1).getCityList().get(option2).getName();

                // When the province name is "直辖市" or "特别行政区", only the city appears after the two
                // spaces, while the province field still keeps that group name.
                mRegion.setText((presenter.getProvinces().get(option1).getName().equals("直辖市") || presenter.getProvinces().get(option1).getName().equals("特别行政区") ? "" : presenter.getProvinces().get(option1).getName())
                        + "  " + presenter.getProvinces().get(option1).getCityList().get(option2).getName());
            }
        } else {
            mSex.setText(presenter.getGenders().get(option1));
        }
    }

    private void bindOptionsPickerButtons(View v) {
        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

        tvSubmit.setOnClickListener(this::confirmOptionsPicker);
        ivCancel.setOnClickListener(this::dismissOptionsPicker);
    }

    void dismissOptionsPicker(View v) {
        optionsPicker.dismiss();
    }

    void confirmOptionsPicker(View v) {
        optionsPicker.returnData();
        optionsPicker.dismiss();
    }

    /**
     * The inverse of the mapping in bindUserInfo: either label gives its code, and the placeholder
     * or any other text gives 0.
     */
    public int getGender() {
        if (mSex.getText().toString().equals("男")) {
            return 1;
        } else if (mSex.getText().toString().equals("女")) {
            return 2;
        }

        return 0;
    }

    public void setNickname(String nickname) {
        mNickname.setText(nickname);
    }

    public String getNickname() {
        if (mNickname.getText().toString().trim().equals("未填写") || mNickname.getText().toString().trim().equals("")) {
            return "";
        } else {
            return mNickname.getText().toString().trim();
        }
    }

    public String getBirthday() {
        if (mBirthday.getText().toString().trim().equals("未填写") || mBirthday.getText().toString().trim().equals("")) {
            return "";
        } else {
            return mBirthday.getText().toString();
        }
    }

    /**
     * The placeholder and the empty string both come back as "".
     */
    public String getCity() {
        if (city.equals("未填写") || city.equals(""))
            return "";
        return city;
    }

    public String getProvince() {
        // A null province is returned as null, while the placeholder or an empty string comes back
        // as "".
        if (province == null || (!province.equals("未填写") && !province.equals(""))) {
            return province;
        }
        return "";
    }

    public String getIntroduce() {
        return mEdi.getText().toString().trim();
    }

    public String getMatches() {
        if (mMatchs.getText().toString().trim().equals("未填写") || mMatchs.getText().toString().trim().equals("")) {
            return "";
        } else {
            return mMatchs.getText().toString().trim().replaceAll(separator, ",");
        }
    }

    @Override
    public void onPause() {
        // The profile is submitted before super.onPause, each time the screen is paused.
        presenter.submitUserInfo();

        super.onPause();
    }
}

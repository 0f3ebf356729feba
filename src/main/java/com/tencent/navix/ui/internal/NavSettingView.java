/*
 * A settings panel with three radio groups (day/night theme, map view mode and voice mode), a
 * title and a close button, all inflated from one layout in initViews, which each constructor runs
 * after storing the context. User choices leave through each group's OnCheckedChangeListener into
 * the SettingCallback. The host pushes state in through setDayNightMode, setTtsMode and
 * onNavModeChange, which check buttons in code; because RadioGroup fires its listener on such
 * changes, pushed states also reach the callback, except voice mode, where the stored ttsMode
 * suppresses the repeat. refreshTheme restyles every label and radio from the checked states
 * current at the time it is called, so it has to run after those states change.
 */
package com.tencent.navix.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.navix.api.model.NavDayNightMode;
import com.tencent.navix.api.model.NavDayNightStatus;
import com.tencent.navix.api.model.NavMode;
import com.tencent.navix.api.model.NavTTSMode;
import com.tencent.navix.core.util.ThemeResUtil;
import com.tencent.navix.publish.R;

/**
 * 导航区域的设置页面
 */
public class NavSettingView extends RelativeLayout implements NavStateListener,
        NavViewListener {

    /**
     * Public ids for setViewVisible; ttsGroupId and dayNightGroupId are the same ids that
     * initViews uses for ttsGroup and dayNightModeGroup.
     */
    public static final int ttsGroupId = R.id.nav_setting_tts_group;
    public static final int dayNightGroupId = R.id.nav_setting_day_night_mode_group;
    public static final int naviModeGroupId = R.id.nav_setting_nav_mode_group;
    private TextView titleText;
    private ImageView closeButton;
    private RadioButton dayModeButton;
    private RadioButton nightModeButton;
    private RadioButton autoModeButton;

    private RadioGroup dayNightRadioGroup;
    private View dayNightModeGroup;

    private RadioButton mode3dButton;
    private RadioButton modeNorthButton;
    private RadioGroup naviModeGroup;

    private TextView dayNightModeText;
    private TextView naviModeText;
    private TextView ttsModeText;
    private LinearLayout ttsGroup;

    private LinearLayout settingModeLayout;

    private RadioGroup ttsModeGroup;
    private RadioButton ttsSilentButton;
    private RadioButton ttsConciseButton;
    private RadioButton ttsNormalButton;
    /**
     * Kept for the inflate and every ThemeResUtil lookup, so it must be assigned before initViews
     * runs.
     */
    private Context context;


    /**
     * 语音模式。
     */
    private NavTTSMode ttsMode = NavTTSMode.MODE_TTS_NORMAL;

    /**
     * 导航模式。
     */
    private NavMode preferredNavMode = NavMode.MODE_3D_TOWARDS_UP;


    /**
     * Null until setSettingCallback; every listener checks it first, so selections made while it
     * is null are not reported.
     */
    private SettingCallback settingCallback;

    /**
     * Updated only by the naviModeGroup listener, and only while a callback is set; before any
     * selection it is MODE_3D_TOWARDS_UP.
     */
    public NavMode getPreferredNavMode() {
        return preferredNavMode;
    }

    @Override
    public void onDayNightStatusChange(NavDayNightStatus dayNightStatus) {
        // A day/night switch changes which themed variants ThemeResUtil resolves, so every colour
        // and background is reapplied.
        refreshTheme();

    }

    @Override
    public void onNavModeChange(NavMode navMode, boolean isManual) {
        // Checking a button fires the naviModeGroup listener, which reports the mode to the
        // callback and stores it in preferredNavMode; modes other than these two leave the
        // selection as it is but still refresh the theme.
        if (navMode == NavMode.MODE_3D_TOWARDS_UP) {
            mode3dButton.setChecked(true);
        } else if (navMode == NavMode.MODE_2D_TOWARDS_NORTH) {
            modeNorthButton.setChecked(true);
        }
        refreshTheme();
    }

    /**
     * Receives the panel's user actions; each method is called from a listener in initViews.
     */
    public interface SettingCallback {
        void onDayNightModeSelected(NavDayNightMode dayNightMode);

        void onNavModeSelected(NavMode navMode);

        void onCloseClicked();

        void onTtsModeSelected(NavTTSMode ttsMode);
    }

    public void setSettingCallback(SettingCallback settingCallback) {
        this.settingCallback = settingCallback;
    }





    /**
     * The null guard covers a layout that has no TTS group.
     */
    public void setTtsGroupVisible(boolean visible) {
        if (ttsGroup != null) {
            ttsGroup.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * Looks the id up in this panel's own hierarchy, e.g. with ttsGroupId or dayNightGroupId; an
     * id it cannot find is ignored.
     */
    public void setViewVisible(int viewId, boolean visible) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /**
     * 刷新主题信息
     */
    public void refreshTheme() {
        // Each resource is passed through ThemeResUtil with a base id to get the variant for the
        // current theme; the fields are dereferenced without checks, so this is valid only after
        // initViews has finished.
        titleText.setTextColor(getResources().getColor(ThemeResUtil.getColorId(context,
                R.color.tencent_car_navi_setting_text_color_main)));
        closeButton.setImageDrawable(getResources().getDrawable(ThemeResUtil.getDrawableId(context,
                R.drawable.navix_ui_icon_setting_close)));

        // 昼夜模式切换
        dayNightModeText.setTextColor(getResources().getColor(ThemeResUtil.getColorId(context,
                R.color.tencent_car_navi_setting_text_color_main)));
        dayNightRadioGroup.setBackgroundResource(ThemeResUtil.getDrawableId(context,
                R.drawable.navi_modle_type_bg));
        // Styling depends on isChecked at this moment, so the newly selected button gets the
        // checked look and the one it replaced loses it.
        setRadioBtnBg(dayModeButton);
        setRadioBtnBg(nightModeButton);
        setRadioBtnBg(autoModeButton);

        // 导航视图
        naviModeText.setTextColor(getResources().getColor(ThemeResUtil.getColorId(context,
                R.color.tencent_car_navi_setting_text_color_main)));
        naviModeGroup.setBackgroundResource(ThemeResUtil.getDrawableId(context,
                R.drawable.navi_modle_type_bg));
        setRadioBtnBg(mode3dButton);
        setRadioBtnBg(modeNorthButton);

        // 语音模式
        ttsModeText.setTextColor(getResources().getColor(ThemeResUtil.getColorId(context,
                R.color.tencent_car_navi_setting_text_color_main)));
        ttsModeGroup.setBackgroundResource(ThemeResUtil.getDrawableId(context,
                R.drawable.navi_modle_type_bg));
        setRadioBtnBg(ttsSilentButton);
        setRadioBtnBg(ttsConciseButton);
        setRadioBtnBg(ttsNormalButton);


        settingModeLayout.setBackground(getResources().getDrawable(ThemeResUtil.getDrawableId(context,
                R.drawable.navi_setting_content_bg)));

        setBackground(getResources().getDrawable(ThemeResUtil.getDrawableId(context,
                R.drawable.navi_setting_panel_bg)));
    }

    /**
     * A checked radio gets the themed checked text colour and the themed radio_bg; an unchecked
     * one gets the unchecked colour and trans_bg, which is applied without theme lookup.
     */
    private void setRadioBtnBg(RadioButton modeView) {
        modeView.setTextColor(getResources().getColor(
                ThemeResUtil.getColorId(context,
                        modeView.isChecked() ? R.color.tencent_car_navi_setting_text_color_ratio_checked
                                : R.color.tencent_car_navi_setting_text_color_ratio_unchecked)));
        if (modeView.isChecked()) {
            modeView.setBackgroundResource(ThemeResUtil.getDrawableId(context,
                    R.drawable.radio_bg));
        } else {
            modeView.setBackgroundResource(R.drawable.trans_bg);
        }
    }

    private void initViews() {
        // Inflating with this view as parent attaches the layout, so the findViewById calls below
        // resolve inside it.
        RelativeLayout.inflate(context, R.layout.navi_setting_layout, this);

        titleText = findViewById(R.id.navi_common_settings_text);
        closeButton = findViewById(R.id.navi_common_settings_close);
        dayModeButton = findViewById(R.id.day_mode);
        nightModeButton = findViewById(R.id.night_mode);
        autoModeButton = findViewById(R.id.auto_mode);
        dayNightRadioGroup = findViewById(R.id.day_night_radio);
        dayNightModeGroup = findViewById(R.id.nav_setting_day_night_mode_group);


        mode3dButton = findViewById(R.id.navi_mode_3d);
        modeNorthButton = findViewById(R.id.navi_mode_north);
        naviModeGroup = findViewById(R.id.navi_mode_view_group);

        dayNightModeText = findViewById(R.id.day_night_mode_text);
        naviModeText = findViewById(R.id.navi_mode_text);
        ttsGroup = findViewById(R.id.nav_setting_tts_group);
        ttsModeGroup = findViewById(R.id.navi_tts_mode_view_group);

        ttsSilentButton = findViewById(R.id.navi_tts_mode_silent);
        ttsConciseButton = findViewById(R.id.navi_tts_mode_concise);
        ttsNormalButton = findViewById(R.id.navi_tts_mode_normal);
        ttsModeText = findViewById(R.id.navi_tts_mode_text);

        // The panel does not hide itself; closing is left to the callback.
        closeButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (settingCallback != null) {
                    settingCallback.onCloseClicked();
                }
            }
        });

        // Only the two known ids are mapped, and this listener does not call refreshTheme, so
        // onNavModeChange does that after checking a button.
        naviModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (settingCallback != null) {
                    if (checkedId == R.id.navi_mode_3d) {
                        settingCallback.onNavModeSelected(
                                NavMode.MODE_3D_TOWARDS_UP);
                        preferredNavMode = NavMode.MODE_3D_TOWARDS_UP;
                    } else if (checkedId == R.id.navi_mode_north) {
                        settingCallback.onNavModeSelected(
                                NavMode.MODE_2D_TOWARDS_NORTH);
                        preferredNavMode = NavMode.MODE_2D_TOWARDS_NORTH;
                    }
                }
            }
        });

        dayNightRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An early return here also skips refreshTheme, so without a callback the radio
                // styling is not updated after a selection.
                if (settingCallback == null) {
                    return;
                }
                if (checkedId == R.id.day_mode) {
                    settingCallback.onDayNightModeSelected(
                            NavDayNightMode.DAY);
                } else if (checkedId == R.id.night_mode) {
                    settingCallback.onDayNightModeSelected(
                            NavDayNightMode.NIGHT);
                } else {
                    settingCallback.onDayNightModeSelected(
                            NavDayNightMode.AUTO);
                }
                refreshTheme();
            }
        });

        ttsModeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (settingCallback != null) {
                    NavTTSMode modeByFlag;
                    if (checkedId == R.id.navi_tts_mode_silent) {
                        modeByFlag = NavTTSMode.MODE_TTS_SILENT;
                    } else if (checkedId == R.id.navi_tts_mode_concise) {
                        modeByFlag = NavTTSMode.MODE_TTS_CONCISE;
                    } else {
                        modeByFlag = NavTTSMode.MODE_TTS_NORMAL;
                    }
                    // A repeated selection is not reported, nor is the check that setTtsMode makes
                    // after storing the new mode.
                    if (NavSettingView.this.ttsMode != modeByFlag) {
                        NavSettingView.this.ttsMode = modeByFlag;
                        settingCallback.onTtsModeSelected(modeByFlag);
                    }
                }
            }
        });
        // refreshTheme dereferences this field too, which is why it cannot run before this lookup.
        settingModeLayout = findViewById(R.id.setting_mode_layout);
    }

    /**
     * The context is stored before initViews because inflation and theme lookups need it.
     */
    public NavSettingView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public NavSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public NavSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }


    /**
     * If the target button is not yet checked, the change fires the dayNightRadioGroup listener,
     * which reports the mode and refreshes the theme; if it is already checked, nothing fires.
     */
    public void setDayNightMode(NavDayNightMode dayNightMode) {
        if (dayNightMode == NavDayNightMode.DAY) {
            dayModeButton.setChecked(true);
        } else if (dayNightMode == NavDayNightMode.NIGHT) {
            nightModeButton.setChecked(true);
        } else {
            autoModeButton.setChecked(true);
        }
    }

    public void setTtsMode(NavTTSMode ttsMode) {
        // Stored before checking so the TTS listener sees no change and does not call back;
        // refreshTheme is called explicitly because that listener never restyles.
        this.ttsMode = ttsMode;
        if (ttsMode == NavTTSMode.MODE_TTS_SILENT) {
            ttsSilentButton.setChecked(true);
        } else if (ttsMode == NavTTSMode.MODE_TTS_CONCISE) {
            ttsConciseButton.setChecked(true);
        } else {
            ttsNormalButton.setChecked(true);
        }
        refreshTheme();
    }

    /**
     * In turn-by-turn mode the day/night section is hidden and the first view option is
     * relabelled; the north-up label is the same in both cases.
     */
    public void updateNaviModeLabels(boolean isTurnByTurn) {
        dayNightModeGroup.setVisibility(isTurnByTurn ? GONE : VISIBLE);
        if (isTurnByTurn) {
            mode3dButton.setText("路线朝前");
            modeNorthButton.setText("正北朝上");
        } else {
            mode3dButton.setText("跟随车头");
            modeNorthButton.setText("正北朝上");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch, so touches on the panel never pass to the views beneath it.
        return true;
    }



}

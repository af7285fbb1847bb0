package a9;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

/** Binding of activity_setting; the views the screen null-checks may be absent. */
public final class SettingBinding implements ViewBinding {
    public final View root;
    public final ToolbarBinding toolbar;
    public final TextView userAgentLabel;
    public final EditText etUserAgent;
    public final Button btnSave;
    public final CheckBox cbUseUserAgent;
    public final Spinner spinnerEpgTimeShift;
    public final RadioGroup rgTimeFormat;
    public final RadioButton rbTime24;
    public final RadioButton rbTime12;
    public final CheckBox cbAutoBoot;
    public final CheckBox cbHideParentalLockedCat;
    public final CheckBox cbAutoDataUpdate;
    public final CheckBox cbAutoEpgDataUpdate;
    public final CheckBox cbHideItemCounts;
    public final CheckBox hiddenCheckBox;
    public final RadioGroup rgEpgSource;
    public final RadioButton rbEpgInternal;
    public final RadioButton rbEpgExternal;
    public final CheckBox cbHideEpg;
    public final CheckBox cbHideEpgProgressbar;
    public final TextView tvEpgUrl;
    public final LinearLayout layoutEpgUrl;
    public final EditText etEpgUrl;
    public final Button btnEpgUpdate;
    public final CheckBox cbResume;
    public final RadioGroup rgCastFormat;
    public final RadioButton rbCastFormatDefault;
    public final RadioButton rbCastTs;
    public final RadioButton rbCastM3u8;
    public final RadioButton rbCastMpd;
    public final TextView castTypeTitle;
    public final RadioGroup rgCastType;
    public final RadioButton rbCastTypeOn;
    public final RadioButton rbCastTypeOff;
    public final LinearLayout liveFormatLayout;
    public final RadioGroup rgLiveFormat;
    public final RadioButton rbLiveFormatDefault;
    public final RadioButton rbLiveTs;
    public final RadioButton rbLiveM3u8;
    public final RadioButton rbLiveMpd;
    public final CheckBox cbAudioDecoder;
    public final CheckBox cbRedirectionCast;
    public final CheckBox cbOpenSles;
    public final CheckBox cbOpenGlPixelFormat;
    public final CheckBox cbSubtitle;
    public final RadioGroup rgDecoder;
    public final RadioButton rbDecoderOn;
    public final RadioButton rbDecoderOff;
    public final CheckBox cbHideLive;
    public final LinearLayout liveSettingsLayout;
    public final CheckBox cbLiveType;
    public final CheckBox cbHideAllLiveCat;
    public final CheckBox cbHideUncategorizedLive;
    public final CheckBox cbAutoPlayLiveChannel;
    public final CheckBox cbHideRecentWatchLive;
    public final CheckBox cbHideFavLive;
    public final CheckBox cbHideLiveName;
    public final LinearLayout liveDashboardLayout;
    public final RadioGroup rgLiveDashboard;
    public final RadioButton rbLiveDashboard1;
    public final RadioButton rbLiveDashboard2;
    public final RadioButton rbLiveDashboard3;
    public final CheckBox cbSeriesType;
    public final CheckBox cbHideAllSeriesCat;
    public final CheckBox cbHideUncategorizedSeries;
    public final CheckBox cbHideRecentWatchSeries;
    public final CheckBox cbHideFavSeries;
    public final CheckBox cbHideSeriesName;
    public final CheckBox cbAutoPlayNextSeries;
    public final RadioGroup rgSeriesDashboard;
    public final RadioButton rbSeriesDashboard1;
    public final RadioButton rbSeriesDashboard2;
    public final RadioButton rbSeriesDashboard3;
    public final ImageView ivSeriesLock;
    public final CheckBox cbSeriesTrailer;
    public final CheckBox cbAutoPlaySeriesTrailer;
    public final CheckBox cbSeriesTrailerControls;
    public final CheckBox cbMovieType;
    public final CheckBox cbHideAllMovieCat;
    public final CheckBox cbHideRecentWatchMovie;
    public final CheckBox cbHideUncategorizedMovie;
    public final CheckBox cbHideFavMovie;
    public final CheckBox cbHideMovieName;
    public final CheckBox cbAutoPlayNextMovie;
    public final RadioGroup rgMovieDashboard;
    public final RadioButton rbMovieDashboard1;
    public final RadioButton rbMovieDashboard2;
    public final RadioButton rbMovieDashboard3;
    public final ImageView ivMovieLock;
    public final CheckBox cbMovieTrailer;
    public final CheckBox cbAutoPlayMovieTrailer;
    public final CheckBox cbMovieTrailerControls;
    public final LinearLayout footerLayout;
    public final TextView footerView;

    private SettingBinding(View root) {
        this.root = root;
        toolbar = ToolbarBinding.bind(required(root, R.id.toolbar));
        userAgentLabel = required(root, R.id.user_agent_label);
        etUserAgent = required(root, R.id.et_user_agent);
        btnSave = required(root, R.id.btn_save);
        cbUseUserAgent = required(root, R.id.cb_use_user_agent);
        spinnerEpgTimeShift = required(root, R.id.spinner_epg_time_shift);
        rgTimeFormat = required(root, R.id.rg_time_format);
        rbTime24 = required(root, R.id.rb_time24);
        rbTime12 = required(root, R.id.rb_time12);
        cbAutoBoot = required(root, R.id.cb_auto_boot);
        cbHideParentalLockedCat = required(root, R.id.cb_hide_parental_locked_cat);
        cbAutoDataUpdate = required(root, R.id.cb_auto_data_update);
        cbAutoEpgDataUpdate = required(root, R.id.cb_auto_epg_data_update);
        cbHideItemCounts = required(root, R.id.cb_hide_item_counts);
        hiddenCheckBox = root.findViewById(R.id.hidden_check_box);
        rgEpgSource = required(root, R.id.rg_epg_source);
        rbEpgInternal = required(root, R.id.rb_epg_internal);
        rbEpgExternal = required(root, R.id.rb_epg_external);
        cbHideEpg = required(root, R.id.cb_hide_epg);
        cbHideEpgProgressbar = required(root, R.id.cb_hide_epg_progressbar);
        tvEpgUrl = required(root, R.id.tv_epg_url);
        layoutEpgUrl = required(root, R.id.layout_epg_url);
        etEpgUrl = required(root, R.id.et_epg_url);
        btnEpgUpdate = required(root, R.id.btn_epg_update);
        cbResume = required(root, R.id.cb_resume);
        rgCastFormat = required(root, R.id.rg_cast_format);
        rbCastFormatDefault = required(root, R.id.rb_cast_format_default);
        rbCastTs = required(root, R.id.rb_cast_ts);
        rbCastM3u8 = required(root, R.id.rb_cast_m3u8);
        rbCastMpd = root.findViewById(R.id.rb_cast_mpd);
        castTypeTitle = root.findViewById(R.id.cast_type_title);
        rgCastType = root.findViewById(R.id.rg_cast_type);
        rbCastTypeOn = root.findViewById(R.id.rb_cast_type_on);
        rbCastTypeOff = root.findViewById(R.id.rb_cast_type_off);
        liveFormatLayout = required(root, R.id.live_format_layout);
        rgLiveFormat = required(root, R.id.rg_live_format);
        rbLiveFormatDefault = required(root, R.id.rb_live_format_default);
        rbLiveTs = required(root, R.id.rb_live_ts);
        rbLiveM3u8 = required(root, R.id.rb_live_m3u8);
        rbLiveMpd = required(root, R.id.rb_live_mpd);
        cbAudioDecoder = required(root, R.id.cb_audio_decoder);
        cbRedirectionCast = required(root, R.id.cb_redirection_cast);
        cbOpenSles = required(root, R.id.cb_open_sles);
        cbOpenGlPixelFormat = required(root, R.id.cb_open_gl_pixel_format);
        cbSubtitle = required(root, R.id.cb_subtitle);
        rgDecoder = required(root, R.id.rg_decoder);
        rbDecoderOn = required(root, R.id.rb_decoder_on);
        rbDecoderOff = required(root, R.id.rb_decoder_off);
        cbHideLive = required(root, R.id.cb_hide_live);
        liveSettingsLayout = required(root, R.id.live_settings_layout);
        cbLiveType = required(root, R.id.cb_live_type);
        cbHideAllLiveCat = required(root, R.id.cb_hide_all_live_cat);
        cbHideUncategorizedLive = required(root, R.id.cb_hide_uncategorized_live);
        cbAutoPlayLiveChannel = required(root, R.id.cb_auto_play_live_channel);
        cbHideRecentWatchLive = required(root, R.id.cb_hide_recent_watch_live);
        cbHideFavLive = required(root, R.id.cb_hide_fav_live);
        cbHideLiveName = required(root, R.id.cb_hide_live_name);
        liveDashboardLayout = required(root, R.id.live_dashboard_layout);
        rgLiveDashboard = required(root, R.id.rg_live_dashboard);
        rbLiveDashboard1 = required(root, R.id.rb_live_dashboard1);
        rbLiveDashboard2 = required(root, R.id.rb_live_dashboard2);
        rbLiveDashboard3 = required(root, R.id.rb_live_dashboard3);
        cbSeriesType = required(root, R.id.cb_series_type);
        cbHideAllSeriesCat = required(root, R.id.cb_hide_all_series_cat);
        cbHideUncategorizedSeries = required(root, R.id.cb_hide_uncategorized_series);
        cbHideRecentWatchSeries = required(root, R.id.cb_hide_recent_watch_series);
        cbHideFavSeries = required(root, R.id.cb_hide_fav_series);
        cbHideSeriesName = required(root, R.id.cb_hide_series_name);
        cbAutoPlayNextSeries = required(root, R.id.cb_auto_play_next_series);
        rgSeriesDashboard = required(root, R.id.rg_series_dashboard);
        rbSeriesDashboard1 = required(root, R.id.rb_series_dashboard1);
        rbSeriesDashboard2 = required(root, R.id.rb_series_dashboard2);
        rbSeriesDashboard3 = required(root, R.id.rb_series_dashboard3);
        ivSeriesLock = required(root, R.id.iv_series_lock);
        cbSeriesTrailer = root.findViewById(R.id.cb_series_trailer);
        cbAutoPlaySeriesTrailer = required(root, R.id.cb_auto_play_series_trailer);
        cbSeriesTrailerControls = required(root, R.id.cb_series_trailer_controls);
        cbMovieType = required(root, R.id.cb_movie_type);
        cbHideAllMovieCat = required(root, R.id.cb_hide_all_movie_cat);
        cbHideRecentWatchMovie = required(root, R.id.cb_hide_recent_watch_movie);
        cbHideUncategorizedMovie = required(root, R.id.cb_hide_uncategorized_movie);
        cbHideFavMovie = required(root, R.id.cb_hide_fav_movie);
        cbHideMovieName = required(root, R.id.cb_hide_movie_name);
        cbAutoPlayNextMovie = required(root, R.id.cb_auto_play_next_movie);
        rgMovieDashboard = required(root, R.id.rg_movie_dashboard);
        rbMovieDashboard1 = required(root, R.id.rb_movie_dashboard1);
        rbMovieDashboard2 = required(root, R.id.rb_movie_dashboard2);
        rbMovieDashboard3 = required(root, R.id.rb_movie_dashboard3);
        ivMovieLock = required(root, R.id.iv_movie_lock);
        cbMovieTrailer = root.findViewById(R.id.cb_movie_trailer);
        cbAutoPlayMovieTrailer = root.findViewById(R.id.cb_auto_play_movie_trailer);
        cbMovieTrailerControls = root.findViewById(R.id.cb_movie_trailer_controls);
        footerLayout = required(root, R.id.footer_layout);
        footerView = required(root, R.id.footer_view);
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    public static SettingBinding bind(View root) {
        return new SettingBinding(root);
    }

    static <V extends View> V required(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceEntryName(id));
        }
        return view;
    }
}

/*
 * Builds the about screen: a version label, a vertical list of action entries, and the toolbar and
 * footer buttons. initData turns each entry into a ProfileFragmentModel through createItem, which
 * stores a string key next to the localized title and icon. handleItemClick switches on those same
 * keys to open a link, a share intent or another activity. observeViewModel is empty because this
 * screen uses no view model.
 */
package com.player.devplayer.activities;

import helpers.AboutAdapterListener;
import helpers.VersionFormatter;

import bindings.AboutBinding;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.AboutClickListener;
import ui.AboutInflater;
import app.ui.BaseActivity;

import adapters.AboutAdapter;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.models.ProfileFragmentModel;
import com.tppro.telecom.R;

import java.util.ArrayList;

import app.utils.AppUtils;

import compat.Colors;
import compat.Drawables;

public final class AboutActivity extends BaseActivity {

    public AboutActivity() {
        super(AboutInflater.INSTANCE);
    }

    @Override
    public final void initData() {
        String fullVersion = VersionFormatter.formatVersion(
            this.getString(R.string.version),
            "-3.5"
        );

        AboutBinding binding = (AboutBinding) this.getBinding();
        binding.versionText.setText(fullVersion);

        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        ArrayList<ProfileFragmentModel> items = new ArrayList<>();

        // The third argument is the key that handleItemClick matches exactly; if one side is
        // renamed without the other, that entry does nothing when clicked.
        items.add(this.createItem(R.string.how_use_app, R.drawable.ic_youtube, "youtube"));
        items.add(this.createItem(R.string.join_telegram_group, R.drawable.ic_logout_gray, "Join Telegram Group"));
        items.add(this.createItem(R.string.unlock_feature, R.drawable.ic_shopping_cart, "In App Purchase"));
        items.add(this.createItem(R.string.recommended_to_friends, R.drawable.ic_share, "share"));
        items.add(this.createItem(R.string.rate_us, R.drawable.ic_like, "Rate Us"));
        items.add(this.createItem(R.string.help_support, R.drawable.ic_support, "Help and Support"));
        items.add(this.createItem(R.string.check_update, R.drawable.ic_refresh, "Check Update"));

        // The Other App entry is appended last and only when AppUtils.isTablet reports false, so
        // the list has seven entries on tablets and eight on other devices.
        if (!AppUtils.isTablet(this)) {
            items.add(this.createItem(R.string.other_application, R.drawable.ic_mobile_application, "Other App"));
        }

        AboutAdapterListener listener = new AboutAdapterListener(0, this);
        recyclerView.setAdapter(
            new AboutAdapter(this, items, listener)
        );
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void initViews() {
        AboutBinding binding = (AboutBinding) this.getBinding();

        ((ImageView) binding.toolbar.backImage).setOnClickListener(
            new AboutClickListener(this, 0)
        );

        binding.divider.setVisibility(View.GONE);

        binding.firstButton.setOnClickListener(
            new AboutClickListener(this, 1)
        );
        binding.secondButton.setOnClickListener(
            new AboutClickListener(this, 2)
        );
        binding.thirdButton.setOnClickListener(
            new AboutClickListener(this, 3)
        );

        // The third button keeps its click listener but is set to GONE, so it takes neither clicks
        // nor focus until it is made visible again.
        ImageView thirdButton = binding.thirdButton;
        thirdButton.setVisibility(View.GONE);

        binding.fourthButton.setOnClickListener(
            new AboutClickListener(this, 4)
        );
    }

    /**
     * Fills one list entry with the key as its item id, the resolved title and the loaded icon;
     * both resource ids must exist, or getString throws Resources.NotFoundException.
     */
    public final ProfileFragmentModel createItem(int title_res, int icon_res, String key) {
        ProfileFragmentModel item = new ProfileFragmentModel();
        item.setItemId(key);

        String title = this.getString(title_res);
        item.setName(title);

        // touches Colors before the drawable is loaded
        Object lock = Colors.lock;
        item.setIcon(
            Drawables.getDrawable(this, icon_res)
        );
        return item;
    }

    /**
     * Runs the action for a clicked entry's key. Matching is exact and case-sensitive, a key with
     * no matching case does nothing, and a null key throws NullPointerException from the string
     * switch.
     */
    public final void handleItemClick(String key) {
        Intent intent;

        switch (key) {
            case "youtube":
                PlaylistPrefs.openUrl(this, "https://www.youtube.com/channel/EXAMPLE_CHANNEL");
                break;

            case "Help and Support":
                PlaylistPrefs.openHelp(this, false);
                break;

            case "Join Telegram Group":
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // link; the catch prints the exception and the click has no effect instead of
                // crashing the screen.
                try {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(
                        Uri.parse("https://t.me/+examplegroup")
                    );
                    this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "share":
                try {
                    // The share text is the localized message, then the store link, then a blank
                    // line followed by the TV app link.
                    String message =
                        this.getString(R.string.share_app_message) +
                        " https://play.google.com/store/apps/details?id=com.example.player&hl=en " +
                        "\n\n Android Smart Tv:\nhttps://tv-player.example/app";

                    // ACTION_SEND with type text/plain and EXTRA_TEXT is the standard intent for
                    // sharing plain text.
                    intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", message);

                    this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "Rate Us":
                AppUtils.INSTANCE.openPlayStore(this);
                break;

            case "Check Update":
                // Both activity cases start an explicit intent without calling finish, so this
                // screen stays on the back stack.
                intent = new Intent(this, AppUpdateActivity.class);
                this.startActivity(intent);
                break;

            case "Other App":
                intent = new Intent(this, OtherAppActivity.class);
                this.startActivity(intent);
                break;

            case "Get app for android tv":
                try {
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(
                        Uri.parse("https://tv-player.example/app")
                    );
                    this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}

/*
 * Runs the main dashboard screen, where a row of nav items switches one fragment container between
 * home, movies, series, live, a menu tab and a playlist tab, and restyles the header for each. The
 * static TabState.selectedTab is the shared state: each selectXxxTab method writes it and then
 * calls updateHeader, updateTabHighlights and showFragment or showContentFragment, while
 * refreshSelectedTab, onResume and onBackPressed read it back. Lifecycle callbacks send the user
 * to login when stored credentials are empty, add and remove Cast listeners, re-apply the locale
 * and clear the cache on destroy. Integers in Prefs.helperPrefs choose which fragment each media
 * tab shows.
 */
package com.player.devplayer.activities;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;
import androidx.lifecycle.ViewModelLazy;
import androidx.mediarouter.app.MediaRouteButton;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;

import base.BaseActivity;
import base.CreationExtrasProducer;
import base.DashboardBindingInflater;
import base.DashboardCastListener;
import app.ui.DashboardClickListener;
import base.LogObserver;
import base.UiUtils;
import ui.ViewModelProducer;

import bindings.DashboardBinding;
import bindings.HeaderBinding;
import bindings.NavBinding;

import cast.SessionListener;

import com.bumptech.glide.PlaylistPrefs;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.player.devplayer.viewmodels.LogViewModel;
import com.tppro.telecom.R;
import com.bumptech.glide.AppState;

import common.StringUtils;

import dashboard.DashboardHelper;
import dashboard.TabState;

import database.RecentWatchDatabase;

import fragments.BaseFragment;
import fragments.ContentFragment;
import fragments.HomeFragment;
import fragments.ListFragment;
import fragments.PlaylistFragment;
import fragments.SearchFragment;

import app.utils.AppUtils;

import kotlin.jvm.internal.Reflection;

import logs.LogSyncJob;

import prefs.Prefs;

import tasks.DelayedRunnable;

import views.ViewFinder;

/**
 * Tab values used here are 0 home, 1 movies, 2 series, 3 live, 4 the menu tab (PlaylistFragment)
 * and 5 playlist; refreshSelectedTab has no case 5, so a stored 5 reopens home.
 */
public final class DashboardActivity extends BaseActivity {
   /**
    * Holds the fragment most recently put into R.id.container by a select method or
    * showContentFragment.
    */
   public BaseFragment currentFragment;
   /**
    * Stays null on TV devices or when CastContext.getSharedInstance throws in initViews, and every
    * Cast call below null-checks it.
    */
   public CastContext castContext;
   public CastSession castSession;
   public DashboardCastListener castStateListener;
   public MediaRouteButton mediaRouteButton;
   public RecentWatchDatabase recentWatchDataBase;
   public DashboardHelper helper;
   /**
    * The same listener is added in both onStart and onResume and removed in both onPause and
    * onStop, so its registration follows the visible part of the lifecycle.
    */
   public final SessionListener sessionListener = new SessionListener(this);
   /**
    * Milliseconds for one half of the icon pulse: repeat count 1 in REVERSE mode makes a full
    * pulse 2 × 300 = 600 ms.
    */
   public final int animationDuration;
   /**
    * Resolved lazily, so LogViewModel is only created on the first getValue, which happens in
    * initViews when log sync is enabled.
    */
   public final ViewModelLazy logViewModel;
   public final ActivityResultLauncher activityLauncher;

   /**
    * Field initialisers run here, so the launcher is registered before the activity is created;
    * registerForActivityResult must be called before the activity reaches STARTED.
    */
   public DashboardActivity() {
      super(DashboardBindingInflater.INSTANCE, 5);
      this.animationDuration = 300;
      ViewModelProducer factoryProducer = new ViewModelProducer(this, 12);
      this.logViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LogViewModel.class), new ViewModelProducer(this, 13), factoryProducer, new CreationExtrasProducer(this, 6));
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      // Results from activities started through this launcher are delivered to a
      // DashboardCastListener bound to this activity.
      this.activityLauncher = this.registerForActivityResult(contract, new DashboardCastListener(this));
   }

   // Each set bit of the mask resets the matching tab flag to false.
   public static void updateTabHighlights(DashboardActivity activity, boolean home, boolean movies, boolean series, boolean live, boolean menu, boolean playlist, int mask) {
      // Callers pass one flag true and a mask that clears the others. For example selectHomeTab
      // passes 62 = 2+4+8+16+32, which resets movies, series, live, menu and playlist and leaves
      // only home, in case a flag was also passed as true.
      if ((mask & 1) != 0) {
         home = false;
      }

      if ((mask & 2) != 0) {
         movies = false;
      }

      if ((mask & 4) != 0) {
         series = false;
      }

      if ((mask & 8) != 0) {
         live = false;
      }

      if ((mask & 16) != 0) {
         menu = false;
      }

      if ((mask & 32) != 0) {
         playlist = false;
      }

      // Selected items get the app accent colour and the selected drawable, and unselected ones
      // get Grey_200 and the unselected drawable; the menu item's selected drawable is plain
      // ic_menu.
      int accentColor = AppUtils.getAccentColor(activity);
      int inactiveColor = compat.ResourceColors.getColor(activity, R.color.Grey_200);
      NavBinding nav = ((DashboardBinding)activity.getBinding()).nav;
      nav.homeIcon.setImageResource(home ? R.drawable.ic_home_selected : R.drawable.ic_home_unselected);
      nav.homeLabel.setTextColor(home ? accentColor : inactiveColor);
      nav.moviesIcon.setImageResource(movies ? R.drawable.ic_movies_selected : R.drawable.ic_movies_unselected);
      nav.moviesLabel.setTextColor(movies ? accentColor : inactiveColor);
      nav.seriesIcon.setImageResource(series ? R.drawable.ic_series_selected : R.drawable.ic_series_unselected);
      nav.seriesLabel.setTextColor(series ? accentColor : inactiveColor);
      nav.liveLabel.setTextColor(live ? accentColor : inactiveColor);
      nav.liveIcon.setImageResource(live ? R.drawable.ic_live_selected : R.drawable.ic_live_unselected);
      nav.menuLabel.setTextColor(menu ? accentColor : inactiveColor);
      nav.menuIcon.setImageResource(menu ? R.drawable.ic_menu : R.drawable.ic_menu_unselected);
      nav.playlistLabel.setTextColor(playlist ? accentColor : inactiveColor);
      nav.playlistIcon.setImageResource(playlist ? R.drawable.ic_playlist_selected : R.drawable.ic_playlist_unselected);
   }

   /**
    * Title and subtitle always come from StringUtils; the switch on TabState.selectedTab then sets
    * the header text, the group header and the content container through applyToolbarStyle.
    */
   public final void updateHeader() {
      HeaderBinding header = ((DashboardBinding)this.getBinding()).header;
      header.titleText.setText(StringUtils.getTitle());
      String subtitle = StringUtils.getSubtitle();
      header.subtitleText.setText(subtitle);
      SharedPreferences prefs;
      String title;
      switch(TabState.selectedTab) {
         case 1:
            title = this.getString(R.string.movies);
            prefs = Prefs.helperPrefs;
            // The last argument is the stored content-view mode (default 3); when it is 2
            // applyToolbarStyle forces the content container visible.
            this.applyToolbarStyle(title, 0, 0, AppUtils.getHeaderColor(this), prefs != null ? prefs.getInt("movieDashboardContentView", 3) : 3);
            break;
         case 2:
            title = this.getString(R.string.series);
            prefs = Prefs.helperPrefs;
            this.applyToolbarStyle(title, 0, 0, AppUtils.getHeaderColor(this), prefs != null ? prefs.getInt("seriesDashboardContentView", 3) : 3);
            break;
         case 3:
            title = this.getString(R.string.live);
            prefs = Prefs.helperPrefs;
            this.applyToolbarStyle(title, 0, 0, AppUtils.getHeaderColor(this), prefs != null ? prefs.getInt("liveDashboardView", 3) : 3);
            break;
         case 4:
            // Menu tab: empty title, and both the group header and content container are GONE (8);
            // a null colour leaves the background unchanged.
            this.applyToolbarStyle("", 8, 8, null, 0);
            break;
         case 5:
            title = this.getString(R.string.playlist);
            this.applyToolbarStyle(title, 0, 0, AppUtils.getHeaderColor(this), 0);
            break;
         default:
            // Home and the unknown tab values land here; only phones (neither TV nor tablet) get
            // the "home" title, and the group header is hidden while the container is shown with a
            // transparent background.
            if (!AppUtils.isTv(this) && !AppUtils.isTablet(this)) {
               title = this.getString(R.string.home);
            } else {
               title = "";
            }

            this.applyToolbarStyle(title, 8, 0, compat.ResourceColors.getColor(this, R.color.transparent), 0);
      }

   }

   /**
    * Binds click handlers to the header buttons and the six nav items; each DashboardClickListener
    * differs only by its index, so keep index and view pairs unchanged when adding items.
    */
   @Override
   public final void setupListeners() {
      DashboardBinding binding = (DashboardBinding)this.getBinding();
      HeaderBinding header = binding.header;
      View headerButton = header.headerButton;
      // The header button is null-checked because it may be absent from some layouts of the
      // binding.
      if (headerButton != null) {
         headerButton.setOnClickListener(new DashboardClickListener(this, 0));
      }

      SharedPreferences credentials = PlaylistPrefs.prefs;
      String username = credentials != null ? credentials.getString("username", "") : null;
      // A missing preference store and a stored empty username both count as empty and open the
      // login screen; this runs before any listeners are set.
      if ((username == null ? "" : username).length() == 0) {
         AppUtils.openLogin(this);
      }

      ImageView searchButton = header.searchButton;
      UiUtils.onClick(searchButton, new androidx.fragment.app.AppFunction(5, this));
      header.menuButton.setOnClickListener(new DashboardClickListener(this, 1));
      header.filterButton.setOnClickListener(new DashboardClickListener(this, 2));
      header.sortButton.setOnClickListener(new DashboardClickListener(this, 3));
      NavBinding nav = binding.nav;
      nav.homeItem.setOnClickListener(new DashboardClickListener(this, 4));
      nav.moviesItem.setOnClickListener(new DashboardClickListener(this, 5));
      nav.seriesItem.setOnClickListener(new DashboardClickListener(this, 6));
      nav.liveItem.setOnClickListener(new DashboardClickListener(this, 7));
      nav.menuItem.setOnClickListener(new DashboardClickListener(this, 8));
      nav.playlistItem.setOnClickListener(new DashboardClickListener(this, 9));
   }

   /**
    * Empty on purpose; all set-up happens in initViews and setupListeners.
    */
   @Override
   public final void onContentReady() {
   }

   @Override
   public final void initViews() {
      // 1024 = WindowManager.LayoutParams.FLAG_FULLSCREEN
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      // setupLayout runs after the fullscreen flags are applied and before any view from the
      // binding is used below.
      this.setupLayout();
      SharedPreferences credentials = PlaylistPrefs.prefs;
      String username = credentials != null ? credentials.getString("username", "") : null;
      // Checks username, password and url in that order and opens login at the first empty one, so
      // login is opened at most once per call.
      if ((username == null ? "" : username).length() == 0) {
         AppUtils.openLogin(this);
      } else {
         SharedPreferences passwordPrefs = PlaylistPrefs.prefs;
         String password = passwordPrefs != null ? passwordPrefs.getString("password", "") : null;
         if ((password == null ? "" : password).length() == 0) {
            AppUtils.openLogin(this);
         } else {
            SharedPreferences urlPrefs = PlaylistPrefs.prefs;
            String url = urlPrefs != null ? urlPrefs.getString("url", "") : null;
            if ((url == null ? "" : url).length() == 0) {
               AppUtils.openLogin(this);
            }
         }
      }

      ImageView dashboardLogo = ((DashboardBinding)this.getBinding()).header.logo;
      if (dashboardLogo != null) {
         ViewFinder.setVisible(dashboardLogo, true);
      }

      // Cast set-up is skipped on TV. If getSharedInstance throws, the exception is logged and
      // castContext stays null, so onPause and onResume skip their Cast calls.
      if (!AppUtils.isTv(this)) {
         try {
            this.castContext = CastContext.getSharedInstance();
            MediaRouteButton button = (MediaRouteButton)this.findViewById(R.id.media_route_button);
            this.mediaRouteButton = button;
            if (button != null) {
               ViewFinder.setVisible(button, true);
            }

            MediaRouteButton routeButton = this.mediaRouteButton;
            if (routeButton != null) {
               CastButtonFactory.setUpMediaRouteButton(this.getApplicationContext(), routeButton);
            }

            // The cast state listener is only built here; it is attached in onResume and detached
            // in onPause.
            this.castStateListener = new DashboardCastListener(this);
         } catch (Exception e) {
            e.printStackTrace();
            Log.e("df", "" + e);
         }
      }

      // Restores the tab held in TabState.selectedTab, which outlives this activity when
      // onConfigurationChanged or recreate starts it again.
      this.refreshSelectedTab();
      // 3 = Configuration.SCREENLAYOUT_SIZE_LARGE
      boolean largeScreen = (this.getResources().getConfiguration().screenLayout & 15) == 3;
      // The drawer PlaylistFragment goes into R.id.llDrawer on any non-TV device, or on a TV with
      // a large screen, and only if the layout has a drawer container.
      if ((!AppUtils.isTv(this) || largeScreen) && ((DashboardBinding)this.getBinding()).drawerContainer != null) {
         PlaylistFragment drawerFragment = new PlaylistFragment();
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         BackStackRecord transaction = new BackStackRecord(fragmentManager);
         transaction.replace(R.id.llDrawer, drawerFragment);
         transaction.commitInternal(false);
      }

      // When log sync is on, the logs LiveData is observed for this activity's lifecycle and a
      // LogSyncJob is launched in the view model's scope, which is cancelled when that view model
      // is cleared.
      if (!AppUtils.isLogSyncDisabled()) {
         LogViewModel viewModel = (LogViewModel)this.logViewModel.getValue();
         ViewFinder.observe(viewModel.logs, this, new LogObserver(this, 0));
         LogViewModel syncViewModel = (LogViewModel)this.logViewModel.getValue();
         ViewFinder.launchInScope(ViewModelKt.getViewModelScope(syncViewModel), new LogSyncJob(syncViewModel, null, false));
      }

   }

   /**
    * The menu key moves focus to the home nav item and then goes straight to onKeyDown or onKeyUp
    * for the down or up action; other keys take the normal dispatch path.
    */
   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      int keyCode = event.getKeyCode();
      // True for ACTION_DOWN, false for every other action, so ACTION_MULTIPLE also goes to
      // onKeyUp.
      boolean action = event.getAction() == KeyEvent.ACTION_DOWN;
      // 82 = KeyEvent.KEYCODE_MENU
      if (keyCode == KeyEvent.KEYCODE_MENU) {
         ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocus();
         ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocusFromTouch();
         return action ? this.onKeyDown(keyCode, event) : this.onKeyUp(keyCode, event);
      }
      return super.dispatchKeyEvent(event);
   }

   /**
    * Back works in three steps: an open start drawer is closed and focus returns to the home item;
    * otherwise a non-home tab switches to home; only on the home tab does back exit the app.
    */
   @Override
   public final void onBackPressed() {
      if (((DashboardBinding)this.getBinding()).drawerLayout != null) {
         DrawerLayout drawer = ((DashboardBinding)this.getBinding()).drawerLayout;
         View drawerView = drawer.findDrawerWithGravity(Gravity.START);
         // A missing start drawer counts as closed, so back falls through to tab handling.
         if (drawerView != null ? DrawerLayout.isDrawerOpen(drawerView) : false) {
            DrawerLayout openDrawer = ((DashboardBinding)this.getBinding()).drawerLayout;
            if (openDrawer != null) {
               openDrawer.closeDrawers();
               openDrawer.clearFocus();
            }

            View homeItem = ((DashboardBinding)this.getBinding()).nav.homeItem;
            // Focusable is set again before the request so that the home item can take focus once
            // the drawer has closed.
            homeItem.setFocusable(true);
            homeItem.requestFocus();
            homeItem.requestFocusFromTouch();
            return;
         }
      }

      // Setting the tab to 0 before refreshSelectedTab makes it take the default branch, which
      // calls selectHomeTab.
      if (TabState.selectedTab != 0) {
         TabState.selectedTab = 0;
         this.refreshSelectedTab();
      } else {
         UiUtils.exitApp(this);
      }

   }

   /**
    * Any configuration change handled by this activity starts a new DashboardActivity and finishes
    * this one, so layouts are rebuilt from scratch; the tab survives through TabState.
    */
   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      this.startActivity(new Intent(this, DashboardActivity.class));
      this.finish();
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SharedPreferences prefs = Prefs.helperPrefs;
      // The cache is cleared by default, including when the preference store is missing; only a
      // stored false keeps it.
      if (prefs != null ? prefs.getBoolean("isAutoClearCache", true) : true) {
         AppUtils.clearCache(this, false);
      }

   }

   /**
    * Consumes the menu key release after moving focus to the home item, so the superclass never
    * sees it.
    */
   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_MENU) {
         ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocus();
         ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocusFromTouch();
         return true;
      }
      return super.onKeyUp(keyCode, event);
   }

   @Override
   public final void onPause() {
      super.onPause();
      SharedPreferences prefs = Prefs.helperPrefs;
      // The language defaults to "pt" when the store is missing or holds null; the locale is
      // re-applied for every language except "en", compared case-insensitively.
      String language = "pt";
      if (prefs != null) {
         String stored = prefs.getString("language", "pt");
         if (stored != null) {
            language = stored;
         }
      }

      if (!kotlin.text.StringsKt.equals(language, "en", true)) {
         StringUtils.applyLocale(this);
      }

      // Detaches both Cast listeners added in onResume; any exception from the Cast framework is
      // logged and swallowed so the pause still completes.
      try {
         DashboardCastListener listener = this.castStateListener;
         if (listener != null) {
            CastContext caster = this.castContext;
            if (caster != null) {
               caster.removeCastStateListener(listener);
            }
         }

         CastContext caster = this.castContext;
         if (caster != null) {
            SessionManager manager = caster.getSessionManager();
            if (manager != null) {
               manager.removeSessionManagerListener(this.sessionListener);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         Log.e("df", "" + e);
      }

   }

   @Override
   public final void onRestart() {
      super.onRestart();
      // One-shot flag set elsewhere: it is cleared before recreate so the new instance does not
      // recreate again.
      if (TabState.restartPending) {
         TabState.restartPending = false;
         this.recreate();
         ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocus();
         ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocusFromTouch();
      }
   }

   /**
    * Views are refreshed first, then Cast; the two try blocks are separate, so a failure while
    * refreshing views still lets the Cast listeners be attached.
    */
   @Override
   public final void onResume() {
      super.onResume();

      try {
         ViewFinder.setVisible(((DashboardBinding)this.getBinding()).header.sortButton, true);
         this.updateLiveTvVisibility();
         StringUtils.applyLocale(this);
         // Phones and non-tablet TVs hide the menu button and only tablets show it; phones also
         // skip the focus restore below.
         if (!AppUtils.isTv(this) && !AppUtils.isTablet(this)) {
            ViewFinder.setGone(((DashboardBinding)this.getBinding()).header.menuButton, true);
         } else {
            if (!AppUtils.isTablet(this)) {
               ViewFinder.setGone(((DashboardBinding)this.getBinding()).header.menuButton, true);
            } else {
               ViewFinder.setVisible(((DashboardBinding)this.getBinding()).header.menuButton, true);
            }

            // Restores focus to the nav item of the current tab; tabs 0 and 5 both fall to the
            // home item.
            switch(TabState.selectedTab) {
               case 1:
                  ((DashboardBinding)this.getBinding()).nav.moviesItem.requestFocus();
                  break;
               case 2:
                  ((DashboardBinding)this.getBinding()).nav.seriesItem.requestFocus();
                  break;
               case 3:
                  ((DashboardBinding)this.getBinding()).nav.liveItem.requestFocus();
                  break;
               case 4:
                  ((DashboardBinding)this.getBinding()).nav.menuItem.requestFocus();
                  break;
               default:
                  ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocus();
                  ((DashboardBinding)this.getBinding()).nav.homeItem.requestFocusFromTouch();
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      try {
         if (!AppUtils.isTv(this)) {
            DashboardCastListener listener = this.castStateListener;
            if (listener != null) {
               CastContext caster = this.castContext;
               if (caster != null) {
                  caster.addCastStateListener(listener);
               }
            }

            CastContext caster = this.castContext;
            if (caster != null) {
               SessionManager manager = caster.getSessionManager();
               if (manager != null) {
                  manager.addSessionManagerListener(this.sessionListener);
               }
            }

            // The current Cast session is fetched only while castSession is null, so a session
            // found once is kept across later resumes.
            if (this.castSession == null) {
               CastContext context = CastContext.getSharedInstance();
               SessionManager manager;
               CastSession session;
               if (context != null && (manager = context.getSessionManager()) != null) {
                  session = manager.getCurrentCastSession();
               } else {
                  session = null;
               }

               this.castSession = session;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * The session listener is added before super.onStart and removed in onStop before super.onStop;
    * Cast errors are only logged.
    */
   @Override
   public final void onStart() {
      try {
         CastContext caster = CastContext.getSharedInstance();
         if (caster != null) {
            SessionManager manager = caster.getSessionManager();
            if (manager != null) {
               manager.addSessionManagerListener(this.sessionListener);
            }
         }
      } catch (Exception e) {
         Log.e("df", "" + e);
      }

      super.onStart();
   }

   @Override
   public final void onStop() {
      try {
         CastContext caster = CastContext.getSharedInstance();
         if (caster != null) {
            SessionManager manager = caster.getSessionManager();
            if (manager != null) {
               manager.removeSessionManagerListener(this.sessionListener);
            }
         }
      } catch (Exception e) {
         Log.e("df", "" + e);
      }

      super.onStop();
   }

   /**
    * Replaces whatever is in R.id.container; commitInternal(false) is the plain commit path, so
    * the change is applied asynchronously and does not allow state loss.
    */
   public final void showFragment(Fragment fragment) {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      BackStackRecord transaction = new BackStackRecord(fragmentManager);
      transaction.replace(R.id.container, fragment);
      transaction.commitInternal(false);
   }

   /**
    * With hideLiveTv false the live item is shown and the playlist item hidden, and a selected
    * playlist tab (5) falls back to home; with it true the two items swap.
    */
   public final void updateLiveTvVisibility() {
      DashboardBinding dashboardBinding = (DashboardBinding)this.getBinding();
      SharedPreferences prefs = Prefs.helperPrefs;
      boolean hideLiveTv = prefs != null ? prefs.getBoolean("hideLiveTv", false) : false;
      NavBinding navBinding = dashboardBinding.nav;
      if (!hideLiveTv) {
         if (TabState.selectedTab == 5) {
            this.selectHomeTab();
         }

         ViewFinder.setVisible(navBinding.liveItem, true);
         ViewFinder.setGone(navBinding.playlistItem, true);
      } else {
         ViewFinder.setGone(navBinding.liveItem, true);
         ViewFinder.setVisible(navBinding.playlistItem, true);
      }

   }

   /**
    * Re-opens the tab stored in TabState.selectedTab; values other than 1 to 4, including 5, open
    * home.
    */
   public final void refreshSelectedTab() {
      switch(TabState.selectedTab) {
         case 1:
            this.selectMoviesTab();
            break;
         case 2:
            this.selectSeriesTab();
            break;
         case 3:
            this.selectLiveTab();
            break;
         case 4:
            this.selectPlaylistTab();
            break;
         default:
            this.selectHomeTab();
      }

   }

   /**
    * Unlike the other select methods, home also makes the filter and search buttons and the
    * content container visible; updateHeader then restyles that container.
    */
   public final void selectHomeTab() {
      DashboardBinding binding = (DashboardBinding)this.getBinding();
      ViewFinder.setVisible(binding.header.filterButton, true);
      HeaderBinding header = binding.header;
      ViewFinder.setVisible(header.searchButton, true);
      ViewFinder.setVisible(header.contentContainer, true);
      TabState.selectedTab = 0;
      this.updateHeader();
      // Each select method must set TabState.selectedTab before updateHeader, because updateHeader
      // reads it to pick the title.
      updateTabHighlights(this, true, false, false, false, false, false, 62);
      NavBinding nav = binding.nav;
      nav.homeItem.requestFocus();
      this.showFragment(this.currentFragment = new HomeFragment());
      ImageView homeIcon = nav.homeIcon;
      if (homeIcon != null) {
         // Scales the icon to 1.2× and back once, as described for animationDuration.
         ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(homeIcon, PropertyValuesHolder.ofFloat("scaleX", 1.2F), PropertyValuesHolder.ofFloat("scaleY", 1.2F));
         objectAnimator.cancel();
         objectAnimator.setDuration(this.animationDuration);
         objectAnimator.setRepeatCount(1);
         objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
         objectAnimator.start();
      }

   }

   public final void selectLiveTab() {
      TabState.selectedTab = 3;
      this.updateHeader();
      // 55 = 1+2+4+16+32 clears every flag except live (8).
      updateTabHighlights(this, false, false, false, true, false, false, 55);
      SharedPreferences prefs = Prefs.helperPrefs;
      // The stored mode picks the fragment in showContentFragment; the default 3 gives a
      // ListFragment.
      this.showContentFragment(prefs != null ? prefs.getInt("liveDashboardView", 3) : 3, "live");
      SharedPreferences autoPlayPrefs = Prefs.helperPrefs;
      // Auto-play is off by default. When on, recentWatchDataBase is dereferenced, so it must be
      // set before the live tab is chosen.
      if (autoPlayPrefs != null ? autoPlayPrefs.getBoolean("auto_play_live_channel", false) : false) {
         RecentWatchDatabase recentWatchDB = this.recentWatchDataBase;
         Cursor cursor = null;
         Object model = null;
         recentWatchDB.database = recentWatchDB.getWritableDatabase();
         SharedPreferences userPrefs = Prefs.helperPrefs;
         // "-1" is the user id used when the store is missing or the stored value is null.
         String userId = "-1";
         if (userPrefs != null) {
            String stored = userPrefs.getString("userId", "-1");
            if (stored != null) {
               userId = stored;
            }
         }

         try {
            SQLiteDatabase database = recentWatchDB.database;
            if (database != null) {
               // the user id is passed as a bound argument
               cursor = database.rawQuery("SELECT * FROM table_recent_watches WHERE userid=? AND stream_type='live' ORDER BY id DESC LIMIT 1", new String[]{userId});
            }

            // LIMIT 1 returns at most one row, so model ends up as the newest live recent watch
            // for this user, or stays null when there is none.
            if (cursor != null && cursor.moveToFirst()) {
               do {
                  model = RecentWatchDatabase.readRecord(cursor);
               } while (cursor.moveToNext());
            }
         } catch (Exception e) {
            e.printStackTrace();
            StringUtils.logError(recentWatchDB, String.valueOf(e.getCause()));
         } finally {
            // The cursor is closed on both the success and the exception path.
            if (cursor != null) {
               cursor.close();
            }
         }

         // With a record found, a progress indicator is shown and the DelayedRunnable is posted to
         // the main thread 2000 ms later; with none, the live tab just shows its list.
         if (model != null) {
            AppState.showProgress(this);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, model, 3), 2000L);
         }
      }
   }

   public final void selectPlaylistTab() {
      TabState.selectedTab = 4;
      this.updateHeader();
      // 47 = 1+2+4+8+32 clears every flag except menu (16), so this tab highlights the menu nav
      // item.
      updateTabHighlights(this, false, false, false, false, true, false, 47);
      this.showFragment(this.currentFragment = new PlaylistFragment());
      ImageView menuIcon = ((DashboardBinding)this.getBinding()).nav.menuIcon;
      if (menuIcon != null) {
         ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(menuIcon, PropertyValuesHolder.ofFloat("scaleX", 1.2F), PropertyValuesHolder.ofFloat("scaleY", 1.2F));
         objectAnimator.cancel();
         objectAnimator.setDuration(this.animationDuration);
         objectAnimator.setRepeatCount(1);
         objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
         objectAnimator.start();
      }

   }

   public final void selectMoviesTab() {
      TabState.selectedTab = 1;
      this.updateHeader();
      // 61 = 1+4+8+16+32 clears every flag except movies (2).
      updateTabHighlights(this, false, true, false, false, false, false, 61);
      SharedPreferences prefs = Prefs.helperPrefs;
      this.showContentFragment(prefs != null ? prefs.getInt("movieDashboardContentView", 3) : 3, "movie");
      ImageView moviesIcon = ((DashboardBinding)this.getBinding()).nav.moviesIcon;
      if (moviesIcon != null) {
         ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(moviesIcon, PropertyValuesHolder.ofFloat("scaleX", 1.2F), PropertyValuesHolder.ofFloat("scaleY", 1.2F));
         objectAnimator.cancel();
         objectAnimator.setDuration(this.animationDuration);
         objectAnimator.setRepeatCount(1);
         objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
         objectAnimator.start();
      }

   }

   public final void selectSeriesTab() {
      TabState.selectedTab = 2;
      this.updateHeader();
      // 59 = 1+2+8+16+32 clears every flag except series (4).
      updateTabHighlights(this, false, false, true, false, false, false, 59);
      SharedPreferences prefs = Prefs.helperPrefs;
      this.showContentFragment(prefs != null ? prefs.getInt("seriesDashboardContentView", 3) : 3, "series");
      ImageView seriesIcon = ((DashboardBinding)this.getBinding()).nav.seriesIcon;
      if (seriesIcon != null) {
         ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(seriesIcon, PropertyValuesHolder.ofFloat("scaleX", 1.2F), PropertyValuesHolder.ofFloat("scaleY", 1.2F));
         objectAnimator.cancel();
         objectAnimator.setDuration(this.animationDuration);
         objectAnimator.setRepeatCount(1);
         objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
         objectAnimator.start();
      }

   }

   /**
    * The visibility arguments are View constants, 0 for VISIBLE and 8 for GONE; a null colour
    * leaves the container background as it was.
    */
   public final void applyToolbarStyle(String title, int groupHeaderVisibility, int contentContainerVisibility, Integer contentContainerBgColor, int dashboardContentView) {
      DashboardBinding binding = (DashboardBinding)this.getBinding();
      ((DashboardBinding)this.getBinding()).header.headerText.setText(title);
      HeaderBinding header = binding.header;
      header.groupHeader.setVisibility(groupHeaderVisibility);
      ViewGroup contentContainer = header.contentContainer;
      if (contentContainerBgColor != null) {
         ((ConstraintLayout)contentContainer).setBackgroundColor(contentContainerBgColor.intValue());
      }

      // Mode 2 (the search fragment) always shows the content container and ignores
      // contentContainerVisibility.
      if (dashboardContentView == 2) {
         ViewFinder.setVisible((ConstraintLayout)contentContainer, true);
      } else {
         ((ConstraintLayout)contentContainer).setVisibility(contentContainerVisibility);
      }

   }

   /**
    * Mode 2 gives a SearchFragment, 3 a ListFragment, and any other value a ContentFragment; each
    * gets the tab type ("movie", "series" or "live") as its "type" argument.
    */
   public final void showContentFragment(int dashboardContentView, String fragmentType) {
      BaseFragment fragment;
      Bundle bundle;
      switch(dashboardContentView) {
         case 2:
            fragment = new SearchFragment();
            bundle = new Bundle();
            bundle.putBoolean("action_search", false);
            bundle.putBoolean("is_from_activity", false);
            bundle.putString("type", fragmentType);
            bundle.putParcelable("model", null);
            fragment.setArguments(bundle);
            break;
         case 3:
            fragment = new ListFragment();
            bundle = new Bundle();
            // ListFragment gets no "type" when fragmentType is empty, so it sees an empty bundle.
            if (fragmentType.length() != 0) {
               bundle.putString("type", fragmentType);
            }
            fragment.setArguments(bundle);
            break;
         default:
            fragment = new ContentFragment();
            bundle = new Bundle();
            bundle.putString("type", fragmentType);
            fragment.setArguments(bundle);
      }

      // Every fragment the switch builds matches one of the three instanceof checks, so it is
      // always shown.
      this.currentFragment = fragment;
      if (fragment instanceof ContentFragment) {
         this.showFragment(fragment);
      } else if (fragment instanceof SearchFragment) {
         this.showFragment(fragment);
      } else if (fragment instanceof ListFragment) {
         this.showFragment(fragment);
      }

   }
}

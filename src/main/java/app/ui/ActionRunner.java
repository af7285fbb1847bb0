/*
 * Routes item actions to one of several owners, chosen by the integer kind given at construction.
 * The owner, first and second fields are untyped, and each branch casts them to the types it
 * expects, so a kind paired with the wrong objects fails with ClassCastException. On accept, kind
 * 0 observes a series detail activity's seriesInfo and launches an EpisodeRequest for the item's
 * id, kind 1 launches an ExternalPlayerTask on the external-player view model, and any other kind
 * has a StreamHelper process a stream for the playlist. On play, only kind 0 acts: it plays the
 * episode directly, or shows a cast menu when a connected cast session exists, and falls back to
 * direct playback when any step throws.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.player.devplayer.activities.SeriesDetailActivity;
import com.player.devplayer.activities.ShowExternalPlayerListActivity;
import com.player.devplayer.models.EpisodeSeasonModel;
import com.player.devplayer.models.StreamDataModel;
import com.player.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.player.devplayer.viewmodels.MovieSeriesViewModel;
import com.tppro.telecom.R;

import adapters.EpisodeAdapter;
import app.utils.AppUtils;
import callbacks.ResultCallback;
import common.Checks;
import common.ExternalPlayerTask;
import listeners.ItemActionListener;
import listeners.ResultListener;
import media.CastMenuListener;
import media.StreamHelper;
import popup.PopupHelper;
import prefs.Prefs;
import tasks.EpisodeRequest;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.Random;

public final class ActionRunner implements ItemActionListener {
    /**
     * Selects the branch in both onAccept and onPlay; 0 and 1 have their own cases and every other
     * value takes the default case.
     */
    public final int kind;
    public final Object owner;
    /**
     * What first and second hold depends on kind: kind 0 uses an EpisodeSeasonModel and, in
     * onPlay, the View that anchors the cast menu; kind 1 uses two Strings; the default case uses
     * a StreamDataModel and a ResultListener.
     */
    public final Object first;
    public final Object second;

    public ActionRunner(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAccept() {
        switch (kind) {
            case 0:
                SeriesDetailActivity seriesDetailActivity = (SeriesDetailActivity) owner;
                EpisodeSeasonModel item = (EpisodeSeasonModel) first;
                MovieSeriesViewModel viewModel = seriesDetailActivity.getViewModel();
                // The observer is attached to seriesInfo before the episode request is launched,
                // and the request runs in the view model's own coroutine scope.
                SeriesDetailObserver observer = new SeriesDetailObserver(seriesDetailActivity, 2);
                ViewFinder.observe(viewModel.seriesInfo, seriesDetailActivity, observer);
                MovieSeriesViewModel viewModel2 = seriesDetailActivity.getViewModel();
                // String.valueOf turns the id into text, so an id of 12 is sent to EpisodeRequest
                // as "12".
                String valueOf = String.valueOf(item.getId());
                ViewFinder.launch(ViewModelKt.getViewModelScope(viewModel2), new EpisodeRequest(viewModel2, valueOf, null));
                return;
            case 1:
                ShowExternalPlayerListActivity showExternalPlayerListActivity = (ShowExternalPlayerListActivity) owner;
                ExternalPlayerViewModel externalPlayerViewModel = (ExternalPlayerViewModel) showExternalPlayerListActivity.viewModelLazy.getValue();
                String firstValue = (String) first;
                String secondValue = (String) second;
                // ExternalPlayerTask receives second before first, the reverse of their field
                // order, so keep that order if either argument changes.
                ViewFinder.launch(ViewModelKt.getViewModelScope(externalPlayerViewModel), new ExternalPlayerTask(externalPlayerViewModel, secondValue, firstValue, null));
                return;
            // Owner must be a StreamHelper, first a StreamDataModel and second a ResultListener,
            // which is wrapped in a ResultCallback of kind 3; "playlist" is passed as the stream's
            // source label.
            default:
                ((StreamHelper) owner).processStream((StreamDataModel) first, "playlist", new ResultCallback(3, (ResultListener) second));
                return;
        }
    }

    /**
     * Only kind 0 does anything here, and every early return below drops the click with no
     * playback.
     */
    @Override
    public final void onPlay() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                EpisodeAdapter adapter = ((SeriesDetailActivity) owner).episodeAdapter;
                // With no episode adapter there is nothing to play, so the click is ignored.
                if (adapter != null) {
                    View view = (View) second;
                    EpisodeSeasonModel model = (EpisodeSeasonModel) first;
                    Checks.checkParameterNotNull(view, "view");
                    Checks.checkParameterNotNull(model, "model");
                    // Playback requires the app check to pass and the "isActive" preference to be
                    // true; when the prefs object is null the branch is still taken, and a missing
                    // key reads as true.
                    if (AppUtils.isGenuineApp()) {
                        SharedPreferences sharedPreferences = Prefs.helperPrefs;
                        if (sharedPreferences == null || sharedPreferences.getBoolean("isActive", true)) {
                            Context context = adapter.context;
                            // Tablets skip casting and always play locally.
                            if (!AppUtils.isTablet(context)) {
                                try {
                                    // Any exception thrown while looking up the cast session
                                    // reaches the outer catch, which also plays locally.
                                    CastContext castContext = CastContext.getSharedInstance();
                                    SessionManager manager;
                                    CastSession session;
                                    if (castContext != null && (manager = castContext.getSessionManager()) != null) {
                                        session = manager.getCurrentCastSession();
                                    } else {
                                        session = null;
                                    }
                                    // Local playback is used when there is no session or the
                                    // session is not connected.
                                    if (session == null || !session.isConnected()) {
                                        AppUtils.playSeriesEpisode(context, model, adapter.episodes, adapter.streamData);
                                        return;
                                    }
                                    ArrayList arrayList = adapter.candidates;
                                    try {
                                        // Picks one random entry from candidates, for example an
                                        // index from 0 to 2 when the list has three entries, and
                                        // uses null when the list is null. An empty list makes
                                        // nextInt(0) throw, and the inner catch then plays
                                        // locally.
                                        String candidate = arrayList != null ? (String) arrayList.get(new Random().nextInt(arrayList.size())) : null;
                                        StreamHelper streamHelper = adapter.streamHelper;
                                        ArrayList arr = adapter.episodes;
                                        // getClass throws NullPointerException on a null
                                        // streamHelper, which sends control to the catch and to
                                        // local playback.
                                        streamHelper.getClass();
                                        PopupMenu popupMenu = new PopupMenu(context, view);
                                        popupMenu.inflate(R.menu.menu_play_cast);
                                        // The menu listener receives everything needed to play or
                                        // cast the chosen episode: the model, the episode list,
                                        // the stream helper, the live session and the chosen
                                        // candidate.
                                        popupMenu.menuItemClickListener = new CastMenuListener(context, model, arr, streamHelper, session, candidate);
                                        // Shows the cast menu, which needs an anchor view
                                        PopupHelper popupHelper = popupMenu.popup;
                                        // anchored stays true when the popup is already showing or
                                        // is shown now; only a missing anchor view sets it to
                                        // false.
                                        boolean anchored = true;
                                        if (!popupHelper.isShowing()) {
                                            if (popupHelper.anchor == null) {
                                                anchored = false;
                                            } else {
                                                popupHelper.showPopup(0, 0, false, false);
                                            }
                                        }
                                        if (!anchored) {
                                            // This exception is caught just below, so a missing
                                            // anchor also ends in local playback.
                                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                                        }
                                        return;
                                    } catch (Exception e) {
                                        // The menu could not be built or shown, so the error is
                                        // logged and the episode is played locally.
                                        e.printStackTrace();
                                        Log.e("df", "" + e);
                                        AppUtils.playSeriesEpisode(context, model, adapter.episodes, adapter.streamData);
                                        return;
                                    }
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    Log.e("df", "" + e2);
                                    AppUtils.playSeriesEpisode(context, model, adapter.episodes, adapter.streamData);
                                    return;
                                }
                            } else {
                                AppUtils.playSeriesEpisode(context, model, adapter.episodes, adapter.streamData);
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }
}

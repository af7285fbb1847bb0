package fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.repository.AppDatabase;

import com.player.devplayer.activities.SeriesDetailActivity;
import com.player.devplayer.models.StreamDataModel;

import java.util.List;

/** The streams of the type, of one category when "category_id" is given; a series row opens the series screen. */
public final class ListFragment extends BaseFragment {
    @Override
    public final String title() {
        return typeTitle(type());
    }

    @Override
    public final List<String> rows() {
        return streamNames(requireContext(), type(), getArguments().getString("category_id", ""), "");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (type().equals("series")) {
            for (int i = 0; i < rows.getChildCount(); i++) {
                rows.getChildAt(i).setOnClickListener(row -> openSeries(((TextView) row).getText().toString()));
            }
        }
    }

    /** Opens the series screen for the stored series of that name. */
    public final void openSeries(String name) {
        try (Cursor c = AppDatabase.get(requireContext()).getReadableDatabase().rawQuery("SELECT stream_id, icon, category_id FROM streams"
                + " WHERE user_id = ? AND stream_type = 'series' AND name = ?", new String[] {userId(), name})) {
            if (c.moveToFirst()) {
                StreamDataModel series = new StreamDataModel();
                series.name = name;
                series.streamId = c.getString(0);
                series.streamType = "series";
                series.streamIcon = c.getString(1);
                series.categoryId = c.getString(2);
                requireContext().startActivity(new Intent(requireContext(), SeriesDetailActivity.class).putExtra("model", series));
            }
        }
    }
}

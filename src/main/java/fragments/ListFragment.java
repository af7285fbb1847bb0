package fragments;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.repository.AppDatabase;
import app.utils.AppUtils;

import com.player.devplayer.activities.SeriesDetailActivity;
import com.player.devplayer.models.StreamDataModel;

import java.util.List;

/**
 * The streams of the type, of one category when "category_id" is given; a series row of a panel login opens the series
 * screen, any other row (an m3u login's entries are single files) is played or cast.
 */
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
        for (int i = 0; i < rows.getChildCount(); i++) {
            rows.getChildAt(i).setOnClickListener(row -> openStream(((TextView) row).getText().toString()));
        }
    }

    /** Opens the stored stream of that name: the series screen for a panel's series, else AppUtils.castOrPlayStream. */
    public final void openStream(String name) {
        try (Cursor c = AppDatabase.get(requireContext()).getReadableDatabase().rawQuery("SELECT stream_id, icon, category_id,"
                + " container_extension FROM streams WHERE user_id = ? AND stream_type = ? AND name = ?", new String[] {userId(), type(), name})) {
            if (c.moveToFirst()) {
                StreamDataModel stream = new StreamDataModel();
                stream.name = name;
                stream.streamId = c.getString(0);
                stream.streamType = type();
                stream.streamIcon = c.getString(1);
                stream.categoryId = c.getString(2);
                stream.containerExtension = c.getString(3);
                if (type().equals("series") && !AppUtils.INSTANCE.isM3uLogin()) {
                    requireContext().startActivity(new Intent(requireContext(), SeriesDetailActivity.class).putExtra("model", stream));
                } else {
                    AppUtils.INSTANCE.castOrPlayStream(requireContext(), stream, stream.categoryId, type());
                }
            }
        }
    }
}

package androidx.fragment.app;

import com.player.devplayer.activities.AddedExternalPlayerActivity;
import com.player.devplayer.models.ExternalPlayerModelClass;
import com.player.devplayer.models.ProfileFragmentModel;

import adapters.AboutAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A handler of the app, by kind: 3 shows the kept external players (or the empty view). */
public final class h_2 implements Function1 {
    public final int kind;
    public final Object owner;

    public h_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                AddedExternalPlayerActivity activity = (AddedExternalPlayerActivity) owner;
                ArrayList<ProfileFragmentModel> rows = new ArrayList<>();
                for (Object item : (List) value) {
                    ProfileFragmentModel row = new ProfileFragmentModel();
                    row.setItemId(((ExternalPlayerModelClass) item).getPackageName());
                    row.setName(((ExternalPlayerModelClass) item).getAppName());
                    rows.add(row);
                }
                activity.adapter = new AboutAdapter(activity, rows, null);
                ((bindings.AddedExternalBinding) activity.getBinding()).recyclerView.setAdapter(activity.adapter);
                AddedExternalPlayerActivity.updateVisibility(activity, rows.isEmpty());
                break;
        }
        return Unit.INSTANCE;
    }
}

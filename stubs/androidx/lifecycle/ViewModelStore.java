// Stand-in for androidx's ViewModelStore: the view models of one screen, cleared with it.
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, w0_2> models = new HashMap<>();

    public final w0_2 get(String key) {
        return models.get(key);
    }

    public final void put(String key, w0_2 model) {
        w0_2 old = models.put(key, model);
        if (old != null) {
            old.clear();
        }
    }

    public final void clear() {
        for (w0_2 model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}

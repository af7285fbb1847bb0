package ui;

import androidx.appcompat.app.n_2;

import app.ui.BaseActivity;

import kotlin.jvm.functions.Function1;

/** A screen whose injected fields are set, by its kind, before its setup hooks run (GUIDE point 9). */
public class InjectableBaseActivity extends BaseActivity {
    public InjectableBaseActivity(Function1 inflater, int kind) {
        super(inflater);
        x(new n_2(this, kind));
    }
}

/*
 * Base activity that builds a screen from a view binding and then runs a fixed chain of empty
 * hooks that subclasses override. onCreate inflates the binding through the inflater function and
 * makes its root the content view. It then calls the setup hooks in one set order, so each hook
 * can rely on the views being in place and on what earlier hooks prepared. getBinding returns null
 * until onCreate has inflated the binding. The final helpers set colours, focus and visibility
 * using values from AppUtils.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.utils.AppUtils;

import kotlin.jvm.functions.Function1;

import ui.BaseCompatActivity;

/**
 * The screens' base: inflates the binding, makes its root the content view, then runs the setup
 * hooks the screen overrides.
 */
public abstract class BaseActivity<T extends ViewBinding> extends BaseCompatActivity {
    /**
     * The function takes a LayoutInflater and returns the screen's binding. onCreate casts the
     * result to T, so the function must produce that binding type or a ClassCastException follows.
     */
    public final Function1 inflater;
    private T binding;

    public BaseActivity(Function1 inflater) {
        this.inflater = inflater;
    }

    public final T getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation happens after super.onCreate, and setContentView runs before any hook, so
        // every hook below can use getBinding and the attached views.
        binding = (T) inflater.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        // The hooks always run in this order; a hook that needs views or data that another hook
        // prepares must come later in the chain.
        setupToolbar();
        initViews();
        setupClickListeners();
        initData();
        observeViewModel();
        setupObservers();
        setupViews();
        bindSettings();
    }

    public void setupToolbar() {
    }

    public void initViews() {
    }

    public void setupClickListeners() {
    }

    public void initData() {
    }

    public void observeViewModel() {
    }

    public void setupObservers() {
    }

    public void setupViews() {
    }

    public void bindSettings() {
    }

    /** The screen's background: the theme's main background colour behind the background image. */
    public final void applyBackground(ImageView backgroundImage, ViewGroup root) {
        root.setBackgroundColor(AppUtils.getMainBackgroundColor(this));
        // On tablets the image is hidden, leaving only the root's colour.
        backgroundImage.setVisibility(AppUtils.isTablet(this) ? View.GONE : View.VISIBLE);
    }

    /** Gives the D-pad focus to the screen's focus view. */
    public final void setupFocusContainer(View focusView, ViewGroup root) {
        // FOCUS_AFTER_DESCENDANTS lets children take focus before the root does, so requestFocus
        // can land on focusView.
        root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        focusView.requestFocus();
    }

    /** The remote-control hints footer shows on TVs only. */
    public final void setupFooter(View footerView, View footerLayout) {
        footerLayout.setVisibility(AppUtils.isTv(this) ? View.VISIBLE : View.GONE);
    }

    public final void updateSystemBars() {
        getWindow().setStatusBarColor(AppUtils.getPrimaryDarkColor(this));
        getWindow().setNavigationBarColor(AppUtils.getMainBackgroundColor(this));
    }

    /** The screen's binding comes from the inflater the layout id names. */
    public BaseActivity(LayoutIds ids) {
        // For example, BaseActivity(LayoutIds.SETTINGS) inflates its binding with
        // SettingInflater.INSTANCE.
        this(ids.inflater);
    }
}

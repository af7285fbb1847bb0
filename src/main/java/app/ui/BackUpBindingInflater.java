/*
 * Inflates the backup screen layout without a parent and collects its views into an
 * ActivityBackUpBinding, working as a one-argument function that takes a LayoutInflater. Required
 * views are looked up in a fixed order, and i always holds the id being checked, so the first
 * missing view is named in the NullPointerException thrown at the end. The two included layouts
 * are wrapped in their own ToolbarBinding and IncludedButtonBinding before everything is passed to
 * the binding's constructor. A single shared instance is exposed as instance.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tppro.telecom.R;

import common.Checks;
import databinding.ActivityBackUpBinding;
import databinding.IncludedButtonBinding;
import databinding.ToolbarBinding;
import functionrefs.MethodReference;
import functions.UnaryFunction;
import views.ViewFinder;

public final class BackUpBindingInflater extends MethodReference implements UnaryFunction {
    public static final BackUpBindingInflater instance = new BackUpBindingInflater();

    public BackUpBindingInflater() {
        // Describes the function to MethodReference: arity 1, owner class ActivityBackUpBinding,
        // the name inflate and a JVM signature that takes a LayoutInflater and returns the
        // binding.
        super(1, ActivityBackUpBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/player/databinding/ActivityBackUpBinding;");
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // The input must be a non-null LayoutInflater; any other type fails the cast above.
        Checks.checkParameterNotNull(layoutInflater, "p0");
        // With a null root and attachToRoot false, the inflated view comes back detached from any
        // parent.
        View inflate = layoutInflater.inflate(R.layout.activity_back_up, null, false);
        // adGroup and rlAds2 are optional, every other view is required
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChild(inflate, R.id.adGroup);
        // i is set to each id just before it is looked up, so when a check fails it still names
        // that view; for example, a missing checkboxFavorite leaves i at R.id.checkboxFavorite.
        int i = R.id.btnBrowse;
        Button button = (Button) ViewFinder.findChild(inflate, R.id.btnBrowse);
        if (button != null) {
            i = R.id.checkboxExternalPlayer;
            CheckBox checkBox = (CheckBox) ViewFinder.findChild(inflate, R.id.checkboxExternalPlayer);
            if (checkBox != null) {
                i = R.id.checkboxFavorite;
                CheckBox checkBox2 = (CheckBox) ViewFinder.findChild(inflate, R.id.checkboxFavorite);
                if (checkBox2 != null) {
                    i = R.id.checkboxParentalControl;
                    CheckBox checkBox3 = (CheckBox) ViewFinder.findChild(inflate, R.id.checkboxParentalControl);
                    if (checkBox3 != null) {
                        i = R.id.checkboxPlaylist;
                        CheckBox checkBox4 = (CheckBox) ViewFinder.findChild(inflate, R.id.checkboxPlaylist);
                        if (checkBox4 != null) {
                            i = R.id.checkboxRecentWatch;
                            CheckBox checkBox5 = (CheckBox) ViewFinder.findChild(inflate, R.id.checkboxRecentWatch);
                            if (checkBox5 != null) {
                                i = R.id.checkboxSettings;
                                CheckBox checkBox6 = (CheckBox) ViewFinder.findChild(inflate, R.id.checkboxSettings);
                                if (checkBox6 != null) {
                                    i = R.id.checkboxUserProfile;
                                    // checkboxUserProfile must be present, but it is not stored in
                                    // the binding.
                                    if (((CheckBox) ViewFinder.findChild(inflate, R.id.checkboxUserProfile)) != null) {
                                        i = R.id.includeAppBar;
                                        View appBarView = ViewFinder.findChild(inflate, R.id.includeAppBar);
                                        if (appBarView != null) {
                                            // The included toolbar is wrapped in its own binding,
                                            // built from the root view of the include.
                                            ToolbarBinding appBarBinding = ToolbarBinding.bind(appBarView);
                                            i = R.id.includedButton;
                                            View includedButtonView = ViewFinder.findChild(inflate, R.id.includedButton);
                                            if (includedButtonView != null) {
                                                // The included button layout is bound the same way
                                                // and passed to the binding as a single object.
                                                IncludedButtonBinding buttonBinding = IncludedButtonBinding.bind(includedButtonView);
                                                i = R.id.rlAds;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChild(inflate, R.id.rlAds);
                                                if (relativeLayout != null) {
                                                    // rlAds2 is looked up without a null check, so the
                                                    // binding can hold null for it, just as adGroup is
                                                    // optional above.
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChild(inflate, R.id.rlAds2);
                                                    i = R.id.textTitle;
                                                    TextView textView = (TextView) ViewFinder.findChild(inflate, R.id.textTitle);
                                                    if (textView != null) {
                                                        i = R.id.tvPath;
                                                        TextView textView2 = (TextView) ViewFinder.findChild(inflate, R.id.tvPath);
                                                        if (textView2 != null) {
                                                            // The arguments follow the constructor's order: the
                                                            // root view, the button, six checkboxes, the two
                                                            // included bindings, both ad layouts and the two
                                                            // text views.
                                                            return new ActivityBackUpBinding(inflate, button, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, appBarBinding, buttonBinding, relativeLayout, relativeLayout2, textView, textView2);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the error
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

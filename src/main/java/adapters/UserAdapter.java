/*
 * Lists the saved users as plain text rows from the platform's simple_list_item_1. A tap records
 * the user in selected and launches a LoginTask for that user on the listener's view model scope.
 * The login therefore runs for the view model's lifetime, not the row's.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;

import com.player.devplayer.models.MultiUserDBModel;

import extensions.Extensions;

import interfaces.UserActionListener;

import java.util.List;

import usertasks.LoginTask;

/** The saved users, one row each; a tapped row logs in with that user (and stays the selected one). */
public final class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {
    public final Context context;
    public final List<MultiUserDBModel> users;
    public final UserActionListener listener;
    public MultiUserDBModel selected;

    public UserAdapter(Context context, List<MultiUserDBModel> users, UserActionListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of simple_list_item_1 is a TextView, so the cast holds and Holder keeps the row
        // itself as name.
        return new Holder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        MultiUserDBModel user = users.get(position);
        holder.name.setText(user.name);
        holder.itemView.setOnClickListener(v -> {
            // selected is set before the launch, so it already names this user while the login
            // runs.
            selected = user;
            Extensions.launch(ViewModelKt.getViewModelScope(listener.getViewModel()), new LoginTask(listener.getViewModel(), user, 1));
        });
    }

    @Override
    public final int getItemCount() {
        return users.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}

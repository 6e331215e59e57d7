/*
 * Shows PromoItem records as session rows in a RecyclerView, one detalle_sesion_list_item per
 * item, each showing number, date, user and branch. Missing values arrive as the literal text
 * "null": a missing date is shown as "Disponible", and a missing user or branch as "-".
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.PromoItem;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

public class SessionAdapter extends RecyclerView.Adapter {
    /**
     * Backing array read by position; its length is the row count, so it must not be null.
     */
    public PromoItem[] sessions;

    public SessionAdapter(Context context, PromoItem[] sessions) {
        this.sessions = sessions;
    }

    public class SessionHolder extends RecyclerView.ViewHolder {
        public TextView numberText, dateText, userText, branchText;

        public SessionHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.numeroSesion);
            dateText = itemView.findViewById(R.id.fechaSesion);
            userText = itemView.findViewById(R.id.usuarioSesion);
            branchText = itemView.findViewById(R.id.sucursalSesion);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUtils.inflateView(parent, R.layout.detalle_sesion_list_item, parent, false);
        return new SessionHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SessionHolder sessionHolder = (SessionHolder) holder;
        PromoItem session = sessions[position];
        sessionHolder.numberText.setText(session.number);
        // Values are copied to locals so the substitutions below change only what is displayed,
        // not the PromoItem.
        String dateVal = session.date;
        String userVal = session.user;
        String branchVal = session.branch;
        // Example: date "null", user "u1", branch "null" show as "Disponible", "u1" and "-". Each
        // field must be non-null or equals throws.
        if(dateVal.equals("null")) dateVal = "Disponible";
        if(userVal.equals("null")) userVal = "-";
        if(branchVal.equals("null")) branchVal = "-";
        sessionHolder.dateText.setText(dateVal);
        sessionHolder.userText.setText(userVal);
        sessionHolder.branchText.setText(branchVal);
    }

    @Override
    public int getItemCount() {
        return sessions.length;
    }
}

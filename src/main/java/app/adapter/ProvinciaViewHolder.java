/*
 * Holds the province name text view and the image view for a group row of an expandable
 * RecyclerView list, looking both up once when the holder is built.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivatec.cec.R;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class ProvinciaViewHolder extends GroupViewHolder {
    public ImageView image;
    public TextView provincia;

    public ProvinciaViewHolder(View view) {
        super(view);
        provincia = view.findViewById(R.id.nombreProvincia);
        image = view.findViewById(R.id.imageView);

    }
}

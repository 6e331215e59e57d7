/*
 * Lists Photo prizes in a RecyclerView and draws a divider under each row. Each row layout has a
 * winner banner plus a left and a right prize panel. bindPremio shows the banner only when a
 * winner is present, always shows the left panel, hides the right one, and loads the photo with
 * Picasso into the left image. DividerDecoration is a separate ItemDecoration that must be added
 * to the list; it draws the divider drawable below every attached child.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.model.Photo;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PremioSorteoAdapter extends RecyclerView.Adapter {
    public Photo[] premios;
    /**
     * Kept for Picasso, which needs a context to load images in bindPremio.
     */
    public Context context;

    public PremioSorteoAdapter(Context context, Photo[] premios) {
        this.context = context;
        this.premios = premios;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.premiosorteo_list_item, parent, false);
        return new PremioSorteoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PremioSorteoViewHolder) holder).bindPremio(premios[position], position);
    }

    @Override
    public int getItemCount() {
        return premios.length;
    }

    public class PremioSorteoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout layout;
        public TextView ganadorText;
        public LinearLayout leftLayout;
        public ImageView leftImage;
        public TextView leftTitle;
        public TextView leftDescription;
        public LinearLayout rightLayout;

        /**
         * Finds the banner, both panels and the left panel's image and texts once per holder, so
         * binding only updates them.
         */
        public PremioSorteoViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layoutGanador);
            ganadorText = itemView.findViewById(R.id.ganadorTV);
            leftLayout = itemView.findViewById(R.id.layoutPremioIzq);
            leftImage = itemView.findViewById(R.id.imagenPremioSorteoIzq);
            leftTitle = itemView.findViewById(R.id.tituloPremioSorteoTVIzq);
            leftDescription = itemView.findViewById(R.id.descripcionPremioSorteoTVIzq);
            rightLayout = itemView.findViewById(R.id.layoutPremioDer);
            ImageView rightImage = itemView.findViewById(R.id.imagenPremioSorteoDer);
            TextView rightTitle = itemView.findViewById(R.id.tituloPremioSorteoTVDer);
            TextView rightDescription = itemView.findViewById(R.id.descripcionPremioSorteoTVDer);
        }

        public void bindPremio(Photo photo, int position) {
            // A winner counts as absent when the field is null or holds the text "null". Both
            // branches set the banner's visibility, so a recycled row never keeps the banner state
            // of the item it showed before; GONE also frees the banner's space.
            if (photo.winner != null && !photo.winner.equals("null")) {
                layout.setVisibility(View.VISIBLE);
                ganadorText.setText(photo.winner);
            } else {
                layout.setVisibility(View.GONE);
            }
            // Both panel visibilities are reset on every bind, so each row shows exactly one prize
            // on the left whatever the recycled holder showed earlier.
            leftLayout.setVisibility(View.VISIBLE);
            rightLayout.setVisibility(View.GONE);
            // Picasso loads photo.url asynchronously and shows the launcher icon until the image
            // arrives; the null callback means nothing is notified on success or error.
            RequestCreator request = Picasso.with(context).load(photo.url);
            request.placeholder(R.mipmap.ic_launcher);
            request.into(leftImage, null);
            leftTitle.setText(photo.title);
            leftDescription.setText(photo.description);
        }

    }

    /**
     * Static, so it can be created without an adapter instance; it needs only a context to fetch
     * the divider drawable.
     */
    public static class DividerDecoration extends RecyclerView.ItemDecoration {

        public Drawable divider;

        public DividerDecoration(Context context) {
            this.divider = ContextCompat.getDrawable(context, R.drawable.divisor_premiosorteo);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            // The divider spans the list's inner width, from the left padding to the width minus
            // the right padding.
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Only the children currently attached are walked, so every visible row, the last one
            // included, gets a divider; onDrawOver paints after the items, so dividers sit on top
            // of them.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height: a child ending at 200 with margin 8 and a 2-pixel
                // drawable gets top 208 and bottom 210.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = divider.getIntrinsicHeight() + top;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }
}

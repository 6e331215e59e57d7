/*
 * Shows product rows in a RecyclerView from an Address array. Binding puts the date and
 * description in as they are. The price and quantity text is built by placing a fixed label before
 * the value through AppUtils.setTextFrom, and the branch is wrapped in parentheses. Row views are
 * found once per holder and reused when RecyclerView recycles rows.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.Address;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

/**
 * Address fields are reused for product data: date, description, price, quantity and branch.
 */
public class ProductoAdapter extends RecyclerView.Adapter {
    public Address[] productos;

    /**
     * Keeps the caller's array by reference; getItemCount reads its length on every call.
     */
    public ProductoAdapter(Context context, Address[] promociones) {
        productos = promociones;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.producto_list_item, parent, false);
        return new ProductoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductoViewHolder holder = (ProductoViewHolder) viewHolder;
        Address producto = productos[position];
        holder.fecha.setText(producto.date);
        holder.descripcion.setText(producto.description);

        // A fresh builder is needed on each bind because setTextFrom appends to it; a shared
        // builder would carry earlier rows' text into this one.
        StringBuilder precioBuilder = new StringBuilder();
        // Example: price "150" is displayed as "$150".
        precioBuilder.append("$");
        AppUtils.setTextFrom(precioBuilder, producto.price, holder.precio);

        StringBuilder cantidadBuilder = new StringBuilder();
        // Example: quantity "3" is displayed as "Cantidad: 3".
        cantidadBuilder.append("Cantidad: ");
        AppUtils.setTextFrom(cantidadBuilder, producto.quantity, holder.cantidad);

        // Branch "Centro" becomes "(Centro)"; a null branch would show "(null)", because
        // StringBuilder appends null as that text.
        holder.sucursal.setText(AppUtils.newBuilder("(").append(producto.branch).append(")").toString());
    }

    @Override
    public int getItemCount() {
        return productos.length;
    }

    public class ProductoViewHolder extends RecyclerView.ViewHolder {
        public TextView fecha;
        public TextView descripcion;
        public TextView precio;
        public TextView cantidad;
        public TextView sucursal;

        /**
         * Looks up the five text views once, so later binds on this recycled holder only change
         * text.
         */
        public ProductoViewHolder(View itemView) {
            super(itemView);
            fecha = itemView.findViewById(R.id.fechaProducto);
            descripcion = itemView.findViewById(R.id.descripcionProducto);
            precio = itemView.findViewById(R.id.precioProducto);
            cantidad = itemView.findViewById(R.id.cantidadProducto);
            sucursal = itemView.findViewById(R.id.sucursalProducto);
        }
    }

}

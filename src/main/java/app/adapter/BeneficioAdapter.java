/*
 * Shows an array of LabelledValue entries as a RecyclerView list, one row per array element.
 * onCreateViewHolder inflates the beneficio row layout and wraps it in a BeneficioViewHolder,
 * which looks up four text views once. onBindViewHolder then copies the benefit, state, date and
 * code of the element at the given position into those views. The array is held by reference, so
 * the item count follows the length of whatever array the field currently points to.
 */
package app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.club.model.LabelledValue;
import app.helpers.AppUtils;

import com.mivatec.cec.R;

public class BeneficioAdapter extends RecyclerView.Adapter {
    public LabelledValue[] beneficios;

    public BeneficioAdapter(Context context, LabelledValue[] beneficios) {
        this.beneficios = beneficios;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AppUtils.inflateView(parent, R.layout.beneficio_list_item, parent, false);
        return new BeneficioViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BeneficioViewHolder holder = (BeneficioViewHolder) viewHolder;
        // Position maps straight to an array index, and it stays in range because getItemCount
        // reports the array length.
        LabelledValue beneficio = beneficios[position];
        holder.beneficio.setText(beneficio.benefit);
        holder.estado.setText(beneficio.state);
        holder.fecha.setText(beneficio.date);
        holder.codigo.setText(beneficio.code);
    }

    @Override
    public int getItemCount() {
        return beneficios.length;
    }

    public class BeneficioViewHolder extends RecyclerView.ViewHolder {
        public TextView beneficio;
        public TextView estado;
        public TextView fecha;
        public TextView codigo;

        /**
         * Views are looked up once per holder, so rebinding a recycled row only sets its text.
         */
        public BeneficioViewHolder(View itemView) {
            super(itemView);
            beneficio = itemView.findViewById(R.id.beneficioBeneficio);
            estado = itemView.findViewById(R.id.beneficioEstado);
            fecha = itemView.findViewById(R.id.beneficioFecha);
            codigo = itemView.findViewById(R.id.beneficioCodigo);
        }
    }
}

/*
 * Turns the localidades JSON into grouped lists on the UI thread, stores them on
 * SeleccionLocalidadActivity and asks the activity to display them.
 */
package app.ui.callbacks;

import java.util.ArrayList;
import java.util.List;

import app.club.model.ItemList;
import app.club.model.ListItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalidadParseTask implements Runnable {
    public final LocalidadLoadCallback owner;
    public final String json;

    public LocalidadParseTask(LocalidadLoadCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            // Expects a top-level array of groups; each has a nombre and a localidades array whose
            // objects carry nombre and idLocalidad.
            JSONArray array = new JSONArray(json);
            // The list is replaced before filling, so a repeat load does not append to earlier
            // groups; LocalidadSearchWatcher filters this same list.
            owner.activity.localidades = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                List<ListItem> items = new ArrayList<>();
                JSONArray subItems = item.getJSONArray("localidades");
                for (int j = 0; j < subItems.length(); j++) {
                    JSONObject subItem = subItems.getJSONObject(j);
                    // Each ListItem also records its group's nombre as the third argument.
                    items.add(new ListItem(subItem.getString("nombre"), subItem.getString("idLocalidad"), item.getString("nombre")));
                }
                ItemList itemList = new ItemList(item.getString("nombre") , items);
                owner.activity.localidades.add(itemList);
            }
            owner.activity.showLocalidades(owner.activity.localidades);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

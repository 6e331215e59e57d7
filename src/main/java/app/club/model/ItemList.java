package app.club.model;

import java.util.List;

import d.h.a.b.b_2;

/**
 * Named group of ListItem entries, passed straight to the superclass.
 */
public class ItemList extends b_2<ListItem> {

	public ItemList(String groupTitle, List<ListItem> items) {
		super(groupTitle, items);
	}

}

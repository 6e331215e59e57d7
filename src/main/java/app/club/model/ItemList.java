/*
 * Groups a title with a list of ListItem entries for the expandable RecyclerView library, passing
 * both unchanged to ExpandableGroup.
 */
package app.club.model;

import java.util.List;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public class ItemList extends ExpandableGroup<ListItem> {

	public ItemList(String groupTitle, List<ListItem> items) {
		super(groupTitle, items);
	}

}

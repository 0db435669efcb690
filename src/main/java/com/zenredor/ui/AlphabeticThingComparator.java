/*
 * Orders items by name by handing their names to AlphabeticComparator. A null item or a null name
 * is replaced by an empty string first, so that comparator never receives null from here.
 */
package com.zenredor.ui;

import at.intros.api.models.GenericModel;

import java.util.Comparator;

/**
 * comparator for sorting things of a list by name, like AlphabeticComparator does for letters
 */
public class AlphabeticThingComparator implements Comparator<GenericModel> {

	private final AlphabeticComparator alphabeticComparator = new AlphabeticComparator();

	/**
	 * A thing without a name sorts as an empty name, so before the named ones.
	 */
	@Override
	public int compare(GenericModel o1, GenericModel o2) {
		return alphabeticComparator.compare(nameOf(o1), nameOf(o2));
	}

	private static String nameOf(GenericModel thing) {
		// A null item and an item with a null name both become "", so they compare as equal to
		// each other.
		return thing == null || thing.getName() == null ? "" : thing.getName();
	}
}

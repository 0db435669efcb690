package com.zenredor.ui;

import java.util.Comparator;

/**
 * comparator for letters and alphabetical sorting
 */
public class AlphabeticComparator implements Comparator<String> {

	/**
	 * Case-insensitive ordering, so "apple" and "Apple" compare equal; null input throws.
	 */
	@Override
	public int compare(String o1, String o2) {
		return o1.compareToIgnoreCase(o2);
	}
			
}

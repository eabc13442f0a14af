package com.google.android.gms.common.data;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Google Play Games services (play-services-games is not served here): the entries of an answer, empty once released.
 */
public abstract class AbstractDataBuffer<T> {

	private List<T> items;

	protected AbstractDataBuffer(List<T> items) {
		this.items = items;
	}

	public int getCount() {
		return items.size();
	}

	public T get(int position) {
		return items.get(position);
	}

	public void release() {
		items = Collections.emptyList();
	}
}

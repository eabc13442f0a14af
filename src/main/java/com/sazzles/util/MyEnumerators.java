package com.sazzles.util;

public class MyEnumerators {

	/**
	 * the state of the data retrieval, shared with the game by its number
	 */
	public enum RetrieveDataState {
		idle(0), retrieving(1);

		private final int value;

		RetrieveDataState(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		public static RetrieveDataState valueOf(int value) {
			for (RetrieveDataState state : values()) {
				if (state.value == value) {
					return state;
				}
			}
			throw new IllegalArgumentException("No RetrieveDataState " + value);
		}
	}
}

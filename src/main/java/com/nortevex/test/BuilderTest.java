/*
 * A value with an id and a name that is built through the nested Builder's chained setters.
 * build() copies the builder's current fields into a new instance, which has getters only.
 */
package com.nortevex.test;

public class BuilderTest {
	private int id;
	private String name;

	private BuilderTest(Builder builder) {
		this.id = builder.id;
		this.name = builder.name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public static class Builder {
		private int id;
		private String name;

		public Builder SetID(int id) {
			this.id = id;
			return this;
		}

		public Builder SetName(String name) {
			this.name = name;
			return this;
		}

		public BuilderTest build() {
			return new BuilderTest(this);
		}
	}
}

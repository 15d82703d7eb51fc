/*
 * An immutable menu item that pairs a drawable id with its label. The Builder takes both values in
 * its constructor, and build() copies them.
 */
package com.pelvomex.xiaoniuandroid.actionsheet;

/**
 * One item of an ActionSheet menu: an icon and a text. The icon's drawable id is what the sheet
 * reports when the item is chosen. Built with new MenuConfig.Builder(drawable, text).build().
 */
public class MenuConfig {
	private int resourceId;
	private String text;

	/**
	 * The constructor is private, so instances come only from Builder.build(), and there are no
	 * setters.
	 */
	private MenuConfig(Builder builder) {
		this.resourceId = builder.resourceId;
		this.text = builder.text;
	}

	public int getResourceId() {
		return resourceId;
	}

	public String getText() {
		return text;
	}

	public static class Builder {
		private int resourceId;
		private String text;

		public Builder(int resourceId, String text) {
			this.resourceId = resourceId;
			this.text = text;
		}

		public MenuConfig build() {
			return new MenuConfig(this);
		}
	}
}
